/*
 * Shows a paged, pull-to-refresh list of fans, either all fans or only new ones depending on the
 * NewFans extra, together with a total count. One OrderRequest holds the page index, a page size
 * of 20 and a request code that tells the shared callbacks which load answered: 5 for the first
 * load, 6 for pull-down refresh and 7 for pull-up paging. Each successful response updates the
 * count and either replaces or extends fansList, which the adapter displays. Failed page loads
 * roll the page index back.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.publicnumber.PublicFansNumAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.OrderRequest;
import com.calvetor.merchant.entitys.publicnumber.FansInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：查看粉丝
 */
public class FansActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    PublicFansNumAdapter adapter;
    @Bind(R.id.tv_)
    TextView tv;
    /**
     * Shared with the adapter, so it is changed in place and never reassigned.
     */
    List<FansInfo.DataBean> fansList;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    OrderRequest request;
    FansInfo fansInfo;
    /**
     * A value of 1 selects the new-fans query and titles; any other value, including the default
     * 0, lists all fans.
     */
    int fansType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        ButterKnife.bind(this);
        initView();
        showProgressDialog();
        loadFans();
    }

    // request codes: 5 first load, 6 refresh, 7 load more
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
    }
    @Override
    public void onBack(TitleBar titleBar) {
        super.onBack(titleBar);
        finish();
    }
    public void initView(){
        // initRequest runs before anything reads request, and fansList exists before the adapter
        // is built around it.
        initRequest();
        fansList=new ArrayList<>();
        // BOTH enables pull-down refresh and pull-up loading of the next page.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        titleBar.setOnBackListener(this);
        fansType=getIntent().getIntExtra("NewFans",0);
        if(fansType==1){
            titleBar.setTitleText(getString(R.string.newFans));
            tv.setText(getResources().getString(R.string.currentNewFans));
        }else {
            titleBar.setTitleText(getString(R.string.publicNumFans));
            tv.setText(getResources().getString(R.string.fansCount));
        }
        adapter=new PublicFansNumAdapter(mContext,fansList);
        listview.setAdapter(adapter);

    }

    public void loadFans(){
        if(fansType==1){
            // "yes" asks for new fans only; the other branch sends an empty filter.
            MerchantApi.queryFans("yes",request.getPageIndex(), request.getPageSize(), "QUERY_FANS", request.getRequestCode(), this);
        }else{
            MerchantApi.queryFans("",request.getPageIndex(), request.getPageSize(), "QUERY_FANS", request.getRequestCode(), this);
        }
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        request.setPageIndex(1);
        request.setRequestCode(6);
        loadFans();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The index is raised before the call and lowered again on error, failure or an empty
        // page; for example, a failed request for page 3 leaves the index at 2.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        loadFans();
    }

    @Override
    public void onSuccess(Object bean, int requestCode) {
        dismissProgressDialog();
        listview.onRefreshComplete();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                fansInfo = (FansInfo) bean;
                if (fansInfo.isSuccess()) {
                    // The count is refreshed on every successful response, including page appends.
                    tvNum.setText(fansInfo.mapData.count);
                    switch (requestCode) {
                        case 5:
                        case 6:
                            updateFansList(fansInfo.data, false);
                            break;
                        case 7:
                            updateFansList(fansInfo.data, true);
                            break;
                    }
                } else {
                    listview.onRefreshComplete();
                    // Only paging rolls back; a failed first load or refresh keeps page 1.
                    if (requestCode == 7) {
                        request.setPageIndex(request.getPageIndex() - 1);
                    }
                    ToastUtil.showToast(fansInfo.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        dismissProgressDialog();
        listview.onRefreshComplete();
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
    }
    public void updateFansList(List<FansInfo.DataBean> datas, boolean isAppend) {
        if (datas == null || datas.isEmpty()) {
            if (isAppend) {
                ToastUtil.showToast(getString(R.string.allLoadComplete));
                // An empty page means there is nothing more to load; stepping back lets the next
                // pull-up ask for the same page again.
                this.request.setPageIndex(this.request.getPageIndex() - 1);
            }
        } else {
            if (isAppend) {
                fansList.addAll(datas);
            } else {
                fansList.clear();
                fansList.addAll(datas);
            }
        }
        try {
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            // Any exception while refreshing the list is caught and ignored, so the list stays as
            // it was.
            listview.setEmptyView(tvEmpty);
        } catch (Exception ignored) {

        }
    }
}
