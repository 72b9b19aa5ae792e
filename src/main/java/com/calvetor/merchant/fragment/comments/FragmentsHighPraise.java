/*
 * Lists reviews of comment type 1 one page at a time, with pull-down refresh and pull-up paging.
 * initViews sets up the adapter, the request and the listeners, then sends the first query.
 * HighPraiseRefreshListener changes the page and code on the shared orderRequest and calls
 * loadComments. updateComments merges a received page into comments, using commentsInfo for the
 * counts it reports to the host activity.
 */
package com.calvetor.merchant.fragment.comments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.StoreCommentsAdapter;
import com.calvetor.merchant.base.BaseFragment;
import com.calvetor.merchant.entitys.OrderRequest;
import com.calvetor.merchant.entitys.StoreCommentsInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FragmentsHighPraise extends BaseFragment {


    @Bind(R.id.ptrComments)
    PullToRefreshListView ptrComments;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;

    private StoreCommentsAdapter adapter;
    /**
     * Holds the last parsed response; updateComments reads the three counts from it, so it must be
     * assigned before that call.
     */
    StoreCommentsInfo commentsInfo;
    /**
     * Type 1 selects which reviews the query returns; the other two review fragments use 2 and 3.
     */
    private int commentType = 1;
    OrderRequest orderRequest;

    /**
     * Set in onAttach and cleared in onDetach, so an updateComments call after detach throws a
     * NullPointerException on this field.
     */
    private FragmentInteraction fragmentInteraction;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement this fragment's own FragmentInteraction is rejected when
        // the fragment attaches, not at the first count update.
        if (!(activity instanceof FragmentInteraction)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        } else {
            fragmentInteraction = (FragmentInteraction) activity;
        }
    }
    /**
     * This nested type is distinct from the same-named interfaces in the other review fragments,
     * so a shared host must implement each of them.
     */
    public interface FragmentInteraction {
        void updateCounts(String nicecount, String goodcount, String count);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        fragmentInteraction = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comments;
    }

    @Override
    protected void initViews(View view) {
        adapter = new StoreCommentsAdapter(context);
        // The request must exist before the refresh listener can fire, because the listener edits
        // orderRequest directly.
        initRequest();
        ptrComments.setAdapter(adapter);
        ptrComments.setOnItemClickListener(itemClickListener);
        ptrComments.setMode(PullToRefreshBase.Mode.BOTH);
        ptrComments.setOnRefreshListener(new HighPraiseRefreshListener(this));

        // The first load passes true so the progress dialog is shown; refresh-driven loads pass
        // false.
        loadComments(true);
    }

    private void initRequest(){
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        // Code 5 marks the first load; pull-down switches the code to 6 and pull-up to 7.
        orderRequest.setRequestCode(5);
    }

    void loadComments(boolean firstGoTo){
        if (firstGoTo) {
            showProgressDialog();
        }
        // Page index and request code are read from orderRequest at the moment of the call, so the
        // refresh listener updates them before calling here.
        MerchantApi.queryMerchantComment(commentType,orderRequest.getPageIndex(),orderRequest.getRequestCode(),
                "getMerchantComment1", new HighPraiseListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    /**
     * Backs the adapter across pages: a replace clears it first, while an append keeps the rows
     * already loaded.
     */
    List<StoreCommentsInfo.MapDataBean.CommentRecordListBean> comments = new ArrayList<>();
    /**
     * Initialised when the fragment is constructed, so it is ready when initViews registers it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new HighPraiseItemClickListener(this);
    void updateComments(List<StoreCommentsInfo.MapDataBean.CommentRecordListBean> commentResult, boolean hasHistory) {
        // A null or empty page counts as no data.
        if (commentResult != null && !commentResult.isEmpty()) {

            if (hasHistory) {
                comments.addAll(commentResult);
            } else {
                comments.clear();
                comments.addAll(commentResult);
            }
            // Once set, it makes HighPraiseRefreshListener page forward on a pull-up instead of
            // restarting at page 1.
            orderRequest.setHasNetData(true);
            adapter.setData(comments);
        } else {
            if (hasHistory) {
                ToastUtil.showToast(getString(R.string.allLoadComplete));
                // Undoes the pull-up's increment. For example, an empty page 3 puts the index back
                // to 2, so a later pull-up asks for page 3 again.
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                // An empty first page or refresh clears the old rows, so the list shows tvEmpty.
                comments.clear();
                adapter.setData(comments);
            }

        }
        // This runs on every path, so commentsInfo and its map data must be non-null here.
        fragmentInteraction.updateCounts(commentsInfo.getMapData().getNicecount(), commentsInfo.getMapData().getGoodcount(), commentsInfo.getMapData().getCount());
        ptrComments.onRefreshComplete();
        // The list shows tvEmpty whenever the adapter holds no rows.
        ptrComments.setEmptyView(tvEmpty);
    }

}
