/*
 * Shows a paged list of orders through OrderAdapter and keeps a second list for search results,
 * with isSearching deciding which list the adapter and row taps use. Pull-down reloads page 1,
 * pull-up asks for the next page, and a search sends its query for page 1. Each reply comes back
 * through onSuccess or onError with the request code it was sent with. The shared OrderRequest
 * carries page index, page size and current code between these calls, and its page index steps
 * back when a next-page request fails or returns nothing.
 */
package com.calvetor.merchant.activity.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.manage.OrderAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.entitys.OrderRequest;
import com.calvetor.merchant.entitys.manage.OrderListInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.KeyboardUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.OrderSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理-待接单页
 * List of orders awaiting acceptance: order type 1, status 1. Request codes as on the other order
 * lists: 5 first load or search, 6 reload of page 1, 7 next page. A row opens the detail, where the
 * order is accepted or refused; the list reloads when the detail reports RESULT_OK.
 */
public class WaitOrderTakingActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, OnItemClickListener, NetCallback, OrderSearchView.OnSearchListener {

    @Bind(R.id.ptrOrder)
    PullToRefreshListView ptrOrder;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;
    @Bind(R.id.searchView)
    OrderSearchView searchView;

    private OrderAdapter adapter;
    private List<OrderListInfo.ListBean> orders = new ArrayList<>();
    //搜索的结果
    private List<OrderListInfo.ListBean> searchOrders = new ArrayList<>();
    private OrderRequest orderRequest;
    /**
     * True while the adapter shows searchOrders; every pull gesture and an empty query set it back
     * to false.
     */
    private boolean isSearching = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_order_taking);
        ButterKnife.bind(this);
        bindListeners();
        initAdapter();
        initRequest();
        // The first load shows the progress dialog and sends no query, so it fetches page 1 with
        // the code set in initRequest.
        loadOrders(true, "");
    }

    private void bindListeners() {
        ptrOrder.setOnRefreshListener(this);
        searchView.setSearchListener(this);
    }

    private void initAdapter() {
        adapter = new OrderAdapter(mContext, this);
        ptrOrder.setAdapter(adapter);
    }

    private void initRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderType(1);
        // 1 = awaiting acceptance
        orderRequest.setOrderStatus(1);
    }

    private void loadOrders(boolean showProgress, String queryName) {
        if (showProgress) {
            showProgressDialog();
        }
        // A non-empty query always asks for page 1 without touching orderRequest's pageIndex:
        // after two successful pull-ups the index is 3, a search for "abc" requests page 1, and
        // the next pull-up still continues with page 4 of the unfiltered list.
        MerchantApi.queryOrderList(TextUtils.isEmpty(queryName) ? orderRequest.getPageIndex() : 1, orderRequest.getPageSize(), orderRequest.getOrderType(), orderRequest.getOrderStatus(), queryName, "waitOrderTaking", orderRequest.getRequestCode(), this);
    }

    @Override
    public void onItemClick2(View itemView, ViewGroup parent, int position, int fromId) {
        Intent intent = new Intent(mContext, WaitOrderTakingDetailActivity.class);
        // position indexes whichever list the adapter currently shows, so this choice must follow
        // isSearching exactly as the adapter does.
        if (isSearching) {
            intent.putExtra("orderId", searchOrders.get(position).id);
        } else {
            intent.putExtra("orderId", orders.get(position).id);
        }
        // The detail returns RESULT_OK once the order is accepted or refused.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK refreshes the list; leaving the detail with back returns
        // RESULT_CANCELED and keeps the current rows.
        if (requestCode == 1 && resultCode == RESULT_OK) {//接单或拒单后刷新页面
            ptrOrder.setRefreshing();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        isSearching = false;
        // Switching the adapter back to the unfiltered list before the request means the old rows
        // stay visible until the reply replaces them.
        adapter.setData(orders);
        orderRequest.setPageIndex(1);
        orderRequest.setRequestCode(6);
        loadOrders(false, "");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        isSearching = false;
        adapter.setData(orders);
        // hasNetData becomes true in showOrders when a non-empty page arrives; while it is false,
        // a pull-up reloads page 1 with code 6 instead of asking for the next page.
        if (orderRequest.isHasNetData()) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
            orderRequest.setRequestCode(7);
        } else {
            orderRequest.setPageIndex(1);
            orderRequest.setRequestCode(6);
        }
        loadOrders(false, "");
    }

    @Override
    public void onBack2() {
        KeyboardUtils.hideKeyboard(searchView);
        finish();
    }

    @Override
    public void onSearch(String queryName) {
        // An empty query sends no request and just shows the unfiltered orders again.
        if (!TextUtils.isEmpty(queryName)) {
            isSearching = true;
            orderRequest.setRequestCode(5);
            loadOrders(true, queryName);
        } else {
            isSearching = false;
            adapter.setData(orders);
        }
    }

    @Override
    public void onSuccess(Object response, int reqCode) {
        try {
            dismissProgressDialog();
            OrderListInfo info = (OrderListInfo) response;
            if (info.isSuccess()) {
                switch (reqCode) {
                    case 5:
                    case 6:
                        showOrders(info.data.list, false);
                        break;
                    case 7:
                        showOrders(info.data.list, true);
                        break;
                }
            } else {
                if (reqCode == 7) {
                    // Undoes the increment made in onPullUpToRefresh so the next pull-up asks for
                    // the same page again: at page 2 a pull-up sets 3, and a failed reply returns
                    // it to 2.
                    orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                }
                ptrOrder.onRefreshComplete();
                ptrOrder.setEmptyView(tvEmpty);
                ToastUtil.showToast(info.getMsg());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int resCode) {
        try {
            if (resCode == 7) {
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            }
            dismissProgressDialog();
            ptrOrder.onRefreshComplete();
            ptrOrder.setEmptyView(tvEmpty);
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showOrders(List<OrderListInfo.ListBean> pageOrders, boolean isLoadMore) {
        if (isSearching) {
            // Search results are never paged: each reply replaces searchOrders, and a null list
            // leaves it empty.
            searchOrders.clear();
            if (pageOrders != null) {
                searchOrders.addAll(pageOrders);
            }
            adapter.setData(searchOrders);
        } else {
            if (pageOrders != null && !pageOrders.isEmpty()) {
                if (!isLoadMore) {
                    orders.clear();
                }
                orders.addAll(pageOrders);
                orderRequest.setHasNetData(true);
                adapter.setData(orders);
            } else {
                if (isLoadMore) {
                    ToastUtil.showToast(getString(R.string.allLoadComplete));
                    // An empty next page means the end of the list; the index goes back so a later
                    // pull-up asks for that same page again instead of skipping past it.
                    orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                } else {
                    orders.clear();
                    adapter.setData(orders);
                }
            }
        }
        // Runs for every branch so the pull indicator stops and tvEmpty shows whenever the shown
        // list has no rows.
        ptrOrder.onRefreshComplete();
        ptrOrder.setEmptyView(tvEmpty);
    }
}
