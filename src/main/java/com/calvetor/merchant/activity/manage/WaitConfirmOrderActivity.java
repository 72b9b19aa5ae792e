/*
 * Shows orders in a pull-to-refresh list, paging through MerchantApi.queryOrderList, and switches
 * to a separate result list while a search query is active. onCreate binds the views, wires the
 * listeners, builds the adapter and the shared OrderRequest, then loads page 1. Pull gestures and
 * searches change the page index and request code in orderRequest before calling loadOrders.
 * onSuccess dispatches on that request code to showOrders, which fills orders or searchOrders
 * according to isSearching and points the adapter at that list. onItemClick2 reads from the same
 * list the adapter shows.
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

public class WaitConfirmOrderActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, OnItemClickListener, NetCallback, OrderSearchView.OnSearchListener {

    @Bind(R.id.ptrOrder)
    PullToRefreshListView ptrOrder;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;
    @Bind(R.id.searchView)
    OrderSearchView searchView;

    private OrderAdapter adapter;
    /**
     * Paged order list, grown by pull-up and replaced by refreshes; searches never write to it.
     */
    private List<OrderListInfo.ListBean> orders = new ArrayList<>();
    /**
     * Results of the latest search, replaced in full on each search reply.
     */
    private List<OrderListInfo.ListBean> searchOrders = new ArrayList<>();
    /**
     * Shared paging state (page index, page size, request code, hasNetData) that the refresh
     * handlers change and the reply callbacks read or roll back.
     */
    private OrderRequest orderRequest;
    /**
     * Chooses which list showOrders fills and the adapter shows, and so which list item positions
     * index into.
     */
    private boolean isSearching = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_confirm_order);
        // Must follow setContentView, because binding looks up the ids in the content view;
        // bindListeners and initAdapter come after it because the view fields are null before.
        ButterKnife.bind(this);
        bindListeners();
        initAdapter();
        initRequest();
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
        // Code 5 makes onSuccess replace the list; the order type and status values are sent as
        // they are.
        orderRequest.setRequestCode(5);
        orderRequest.setOrderType(1);
        orderRequest.setOrderStatus(4);
    }

    private void loadOrders(boolean showProgress, String queryName) {
        if (showProgress) {
            showProgressDialog();
        }
        // The stored page index is sent only without a query, and a search always asks for page 1
        // while leaving orderRequest's index untouched. For example, with pages 1 to 3 loaded the
        // index is 3, a search sends 1, and a later pull-up still goes on from 3. The request code
        // set in orderRequest decides how the callbacks treat the reply.
        MerchantApi.queryOrderList(TextUtils.isEmpty(queryName) ? orderRequest.getPageIndex() : 1, orderRequest.getPageSize(), orderRequest.getOrderType(), orderRequest.getOrderStatus(), queryName, "waitConfirmOrder", orderRequest.getRequestCode(), this);
    }

    @Override
    public void onItemClick2(View itemView, ViewGroup parent, int position, int fromId) {
        Intent intent = new Intent(mContext, WaitConfirmOrderDetailActivity.class);
        // The position is valid only for the list the adapter currently shows, which isSearching
        // tracks.
        if (isSearching) {
            intent.putExtra("orderId", searchOrders.get(position).id);
        } else {
            intent.putExtra("orderId", orders.get(position).id);
        }
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        isSearching = false;
        // Pulling leaves search mode and shows the paged list again before the reload arrives.
        adapter.setData(orders);
        orderRequest.setPageIndex(1);
        // Code 6 makes onSuccess replace orders with the fresh first page.
        orderRequest.setRequestCode(6);
        loadOrders(false, "");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        isSearching = false;
        adapter.setData(orders);
        // hasNetData is set by showOrders after a non-empty normal page. While it is set, pull-up
        // asks for the next page with code 7, so index 2 requests page 3. Otherwise it falls back
        // to reloading page 1 with code 6.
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
        if (!TextUtils.isEmpty(queryName)) {
            isSearching = true;
            // With isSearching already true, showOrders puts the reply into searchOrders instead
            // of orders.
            orderRequest.setRequestCode(5);
            loadOrders(true, queryName);
        }else{
            // An empty query sends no request and just shows the paged list again.
            isSearching = false;
            adapter.setData(orders);
        }

    }

    @Override
    public void onSuccess(Object response, int reqCode) {
        try {
            // Dismissed on every reply, whether or not the reply carries orders.
            dismissProgressDialog();
            OrderListInfo info = (OrderListInfo) response;
            if (info.isSuccess()) {
                // 5 and 6 replace the list, 7 appends the next page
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
                // A rejected load-more rolls back the increment from onPullUpToRefresh, so the
                // same page is asked for next time; for example, index 3 goes back to 2.
                if (reqCode == 7) {
                    orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                }
                ptrOrder.onRefreshComplete();
                // Ends the pull animation and lets the list show tvEmpty when it has no rows.
                ptrOrder.setEmptyView(tvEmpty);
                ToastUtil.showToast(info.getMsg());
            }
        } catch (Exception ex) {
            // Any exception, including a failed cast of response, is only printed.
            ex.printStackTrace();
        }

    }

    @Override
    public void onError(VolleyError error, int resCode) {
        try {
            // Same rollback as for a rejected reply: a failed load-more keeps the index at the
            // last page that loaded.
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

    /**
     * Puts one reply page into the list chosen by isSearching and always ends the refresh state.
     * isLoadMore is true only for code 7.
     */
    public void showOrders(List<OrderListInfo.ListBean> pageOrders, boolean isLoadMore) {
        if (isSearching) {
            // Search results replace the whole search list; an empty or null page clears it, so
            // the list shows no rows. Search replies change neither the page index nor hasNetData.
            if (pageOrders != null && !pageOrders.isEmpty()) {
                searchOrders.clear();
                searchOrders.addAll(pageOrders);
            }else{
                searchOrders.clear();
            }
            adapter.setData(searchOrders);
        }else{
            if (pageOrders != null && !pageOrders.isEmpty()) {
                if (isLoadMore) {
                    orders.addAll(pageOrders);
                } else {
                    orders.clear();
                    orders.addAll(pageOrders);
                }
                // Lets the next pull-up request the following page rather than restart at page 1.
                orderRequest.setHasNetData(true);
                adapter.setData(orders);
            } else {
                if (isLoadMore) {
                    ToastUtil.showToast(getString(R.string.allLoadComplete));
                    // Undoes the increment from onPullUpToRefresh(), so the next attempt asks for
                    // the same page again. For example, with pages 1 and 2 loaded,
                    // onPullUpToRefresh() asks for page 3. An empty reply sets the index back to 2.
                    orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                } else {
                    // A reload that returns no orders empties the shown list instead of keeping
                    // stale rows.
                    orders.clear();
                    adapter.setData(orders);
                }
            }
        }

        // Runs on every path, so the pull animation always stops after a successful reply.
        ptrOrder.onRefreshComplete();
        ptrOrder.setEmptyView(tvEmpty);
    }

}
