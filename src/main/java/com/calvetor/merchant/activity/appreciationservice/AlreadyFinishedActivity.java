/*
 * Shows a paged list of finished entries fetched through MerchantApi.queryGiveArList, where
 * pull-down reloads page 1 and pull-up asks for the next page. onResume, onPullDownToRefresh and
 * onPullUpToRefresh set pageNumber and isLoadingMore before they call requestList. When the reply
 * arrives, the NetCallback methods read those same fields to decide whether to append rows,
 * replace them, or step the page back. Rows build up in dataList, which is handed to
 * AlreadyFinishedAdapter after each change.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.appreciationservice.AlreadyFinishedAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.appreciationservice.GiveArList;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AlreadyFinishedActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, NetCallback {

    /**
     * Holds the 1-based page last requested: it is reset to 1 on resume and on pull-down, raised
     * by pull-up, and lowered again by a failed pull-up.
     */
    private int pageNumber = 1;
    private int pageSize = 8;
    private AlreadyFinishedAdapter adapter;
    /**
     * True while the pending request is a pull-up, so onSuccess appends rows instead of replacing
     * them and onError knows to undo the page step.
     */
    private boolean isLoadingMore;

    /**
     * Holds every row shown so far; the adapter is given this list after each change.
     */
    List<GiveArList.DataBean> dataList = new ArrayList<>();
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ptrFinish)
    PullToRefreshListView ptrFinish;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    AdapterView.OnItemClickListener itemClickListener = new AlreadyFinishedItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_finished);
        ButterKnife.bind(this);
        initListeners();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here makes each return to the screen reload from page 1 instead of going on
        // from an earlier page.
        isLoadingMore = false;
        pageNumber = 1;

        showProgressDialog();
        requestList(1);
    }
    @Override
    public void onBack(TitleBar titleBar) {
        super.onBack(titleBar);
        finish();
    }
    //查询已结束的AR连环派
    private void requestList(int page) {
        MerchantApi.queryGiveArList(page, pageSize, 2, "queryGiveArList", 0, this);
    }

    public void initListeners() {
        titleBar.setOnBackListener(this);
        ptrFinish.setOnItemClickListener(itemClickListener);
        // BOTH allows pulling from either end, which drives the two refresh callbacks below.
        ptrFinish.setMode(PullToRefreshBase.Mode.BOTH);
        ptrFinish.setOnRefreshListener(this);
    }

    public void initAdapter() {
        adapter = new AlreadyFinishedAdapter(mContext);
        ptrFinish.setAdapter(adapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNumber = 1;
        isLoadingMore = false;
        requestList(1);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Example: with pages 1 and 2 shown, this requests page 3; if that request fails, onError
        // moves pageNumber back to 2.
        pageNumber += 1;
        isLoadingMore = true;
        requestList(pageNumber);
    }

    @Override
    public void onSuccess(Object result, int method) {
        dismissProgressDialog();
        try {
            switch (method) {
                case 0:
                    GiveArList bean = (GiveArList) result;
                    // The empty view is attached only once a reply for method 0 arrives, before
                    // the result is checked.
                    ptrFinish.setEmptyView(tvEmpty);
                    if (bean != null) {
                        if (bean.isSuccess()) {
                            // This local list shadows the field; setListData merges it into
                            // this.dataList.
                            List<GiveArList.DataBean> dataList = bean.getData();
                            if (isLoadingMore) {
                                //如果是上拉加载更多,之前的数据要保留
                                setListData(dataList, true);
                            } else {
                                //下拉刷新
                                setListData(dataList, false);
                            }
                        } else if (bean.isFailed()) {
                            ToastUtil.showToast(bean.getMsg());
                            ptrFinish.onRefreshComplete();
                        }
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null or empty page on load-more changes nothing, so the adapter keeps the rows it already
     * had; on refresh it clears the rows.
     */
    private void setListData(List<GiveArList.DataBean> dataList, boolean isLoadingMore) {
        // Stops the pull indicator on every successful page, empty ones included.
        ptrFinish.onRefreshComplete();
        dismissProgressDialog();

        if (dataList != null && dataList.size() > 0) {
            if (isLoadingMore) {
                // Example: 8 rows from page 1 plus 3 rows from page 2 leave 11 rows.
                this.dataList.addAll(dataList);
            } else {
                this.dataList.clear();
                this.dataList.addAll(dataList);
            }
            adapter.setData(this.dataList);
        } else if (!isLoadingMore) {
            this.dataList.clear();
            adapter.setData(this.dataList);
        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        dismissProgressDialog();
        ptrFinish.onRefreshComplete();
        switch (method) {
            case 0:
                // Only a failed pull-up undoes its page step, so the next pull-up asks for the
                // same page again; the check for more than 1 keeps pageNumber from dropping below
                // 1.
                if (isLoadingMore && pageNumber > 1) {
                    pageNumber -= 1;
                }
                LogUtils.error("查询申请AR连环派列表失败");
                break;
        }
    }
}
