/*
 * Shows a pull-to-refresh list of feedback rows with an empty-text view, and keeps one paging
 * request whose page index and request code the pull gestures change. Views are bound in
 * onCreateView after the base class builds the view, and unbound in onDestroyView. Network results
 * arrive through the NetCallback methods, and both of them close the progress dialog.
 */
package com.calvetor.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.FeedbackAdapter;
import com.calvetor.merchant.base.BaseFragment;
import com.calvetor.merchant.entitys.OrderRequest;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;

public class UnSolvedFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, NetCallback{
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    FeedbackAdapter adapter;
    OrderRequest orderRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_pulllistview;
    }

    /**
     * Starts at page 1 with 10 rows per page, request code 5 and hasNetData false; these are the
     * same starting values the comment fragments use.
     */
    private void initRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
    }

    @Override
    protected void initViews(View view) {
        initRequest();

        // Mode BOTH turns on both pull-down and pull-up, and sends both gestures to this
        // fragment's OnRefreshListener2 methods.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        adapter = new FeedbackAdapter(context);
        listview.setAdapter(adapter);
        // Row taps go to QuestionItemClickListener, which opens the question detail screen.
        listview.setOnItemClickListener(new QuestionItemClickListener(this));
    }

    @Override
    public void markLoaded() {
        super.markLoaded();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up moves to the next page under code 7; for example, page 1 becomes page 2.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down resets the request to page 1 under code 6.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
    }

    @Override
    public void onSuccess(Object obj, int requestCode) {
        dismissProgressDialog();
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        dismissProgressDialog();
        // NetErrorHelper turns the Volley error into the text shown in the toast.
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(volleyError,context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Until this runs, listview and tvEmpty are null; UnSolvedFragment$$ViewBinder assigns
        // them here.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both view fields, so nothing that runs after the view is destroyed may
        // use them.
        ButterKnife.unbind(this);
    }
}
