/*
 * Lists finished orders page by page, with pull-down refresh, pull-up load-more and keyword
 * search. Every load goes through loadOrders with a request code: 5 for the first load and for
 * searches, 6 for a reload from page 1, and 7 for the next page. onSuccess and onError use that
 * code to route results to showOrders or to undo a page step. Two lists share one adapter: orders
 * holds the paged results and searchResults holds the latest search. isSearching decides which
 * list is displayed and which one a clicked position indexes.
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

public class AlreadyFinishOrderActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,
            OnItemClickListener, NetCallback, OrderSearchView.OnSearchListener {

    @Bind(R.id.ptrOrder)
    PullToRefreshListView ptrOrder;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;
    @Bind(R.id.searchView)
    OrderSearchView searchView;

    /**
     * Shared by both lists; setData switches which list it shows.
     */
    private OrderAdapter orderAdapter;
    /**
     * Holds the paging state (page index, page size, request code and whether a page has arrived)
     * that is reused on every query.
     */
    private OrderRequest orderRequest;
    private List<OrderListInfo.ListBean> orders = new ArrayList<>();
    // 搜索结果
    private List<OrderListInfo.ListBean> searchResults = new ArrayList<>();
    /**
     * Must stay in step with the list last given to the adapter, because onItemClick2 and
     * showOrders both branch on it.
     */
    private boolean isSearching = false; // 是否为搜索状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_finish_order);
        ButterKnife.bind(this);
        initListeners();
        initAdapter();
        initRequest();
        // The empty keyword makes this a normal first page, and the dialog is shown only for this
        // initial load.
        loadOrders(true, "");
    }

    private void initListeners() {
        ptrOrder.setOnRefreshListener(this);
        searchView.setSearchListener(this);
    }

    private void initAdapter() {
        orderAdapter = new OrderAdapter(mContext, this);
        ptrOrder.setAdapter(orderAdapter);
    }

    private void initRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        // Ten orders per page, and the request code starts at 5 so the first response replaces the
        // list.
        orderRequest.setPageSize(10);
        orderRequest.setRequestCode(5);

        // These type and status values are sent unchanged with every query from this screen.
        orderRequest.setOrderType(1);
        orderRequest.setOrderStatus(5);
    }

    private void loadOrders(boolean showLoadingDialog, String keywords) {
        if (showLoadingDialog) {
            showProgressDialog();
        }
        // A search always asks for page 1 but leaves the stored pageIndex alone, so paging resumes
        // where it was. For example, with pageIndex 3, searching "abc" queries page 1, and the
        // next load-more asks for page 4.
        MerchantApi.queryOrderList(TextUtils.isEmpty(keywords) ? orderRequest.getPageIndex() : 1, orderRequest.getPageSize(),
                orderRequest.getOrderType(), orderRequest.getOrderStatus(), keywords,
                "alreadyFinishOrder", orderRequest.getRequestCode(), this);
    }

    @Override
    public void onItemClick2(View view, ViewGroup viewGroup, int position, int rowId) {
        Intent intent = new Intent(mContext, AlreadyFinishOrderDetailActivity.class);
        // position refers to whichever list the adapter is showing, so the same flag that picked
        // that list picks the list to read from here.
        if (isSearching) {
            intent.putExtra("orderId", searchResults.get(position).id);
        } else {
            intent.putExtra("orderId", orders.get(position).id);
        }
        startActivity(intent);
    }

    // 下拉刷新
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Refreshing leaves search mode and shows the paged list again before reloading page 1
        // under code 6, which replaces rather than appends.
        isSearching = false;
        orderAdapter.setData(orders);
        orderRequest.setPageIndex(1);
        orderRequest.setRequestCode(6);
        loadOrders(false, "");
    }

    // 加载更多
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        isSearching = false;
        orderAdapter.setData(orders);
        // hasNetData becomes true once a non-empty page is shown. Until then, pulling up reloads
        // page 1 under code 6 instead of asking for page 2.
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
    public void onSearch(String keywords) {
        // Only a non-empty keyword queries the server. Clearing the keyword just switches the
        // adapter back to the cached orders without a request.
        if (!TextUtils.isEmpty(keywords)) {
            isSearching = true;
            orderRequest.setRequestCode(5);
            loadOrders(true, keywords);
        } else {
            isSearching = false;
            orderAdapter.setData(orders);
        }
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        try {
            dismissProgressDialog();
            OrderListInfo orderListInfo = (OrderListInfo) response;
            if (orderListInfo.isSuccess()) {
                switch (requestCode) {
                    // Codes 5 and 6 both replace the shown list, while 7 appends to it.
                    // isSearching inside showOrders decides whether the target is the search list.
                    case 5:
                    case 6:
                        showOrders(orderListInfo.data.list, false);
                        break;
                    case 7:
                        showOrders(orderListInfo.data.list, true);
                        break;
                }
            } else {
                // Undoes the page increment made for load-more. For example, pageIndex went from 2
                // to 3, the server refused, and it returns to 2 so the next pull asks for page 3
                // again.
                if (requestCode == 7) {
                    orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                }
                // Stops the refresh indicator, which otherwise keeps spinning after a failed
                // response.
                ptrOrder.onRefreshComplete();
                ptrOrder.setEmptyView(tvEmpty);
                ToastUtil.showToast(orderListInfo.getMsg());
            }
        } catch (Exception e) {
            // A failed cast or a null field in the response ends up here, and the refresh
            // indicator is not completed in that case.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            // Same rollback as a refused response, so a network failure on load-more does not skip
            // a page.
            if (requestCode == 7) {
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            }
            dismissProgressDialog();
            ptrOrder.onRefreshComplete();
            ptrOrder.setEmptyView(tvEmpty);
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A search result always replaces searchResults. For the paged list, load-more appends and
     * anything else replaces. An empty or null page with load-more toasts that everything is
     * loaded and steps pageIndex back, while an empty refresh clears the list.
     */
    public void showOrders(List<OrderListInfo.ListBean> data, boolean isLoadMore){
        if(isSearching){
            if (data != null && !data.isEmpty()) {
                searchResults.clear();
                searchResults.addAll(data);
            } else {
                searchResults.clear();
            }
            orderAdapter.setData(searchResults);
        } else {
            if(data != null && !data.isEmpty()){
                if(isLoadMore){ // 加载更多
                    orders.addAll(data);
                } else { // 下拉刷新
                    orders.clear();
                    orders.addAll(data);
                }
                // Marks that at least one page arrived, which makes the next pull-up advance the
                // page instead of restarting.
                orderRequest.setHasNetData(true);
                orderAdapter.setData(orders);
            } else {
                if(isLoadMore){ // 加载更多
                    ToastUtil.showToast(getString(R.string.allLoadComplete));
                    // The empty page was beyond the end, so pageIndex returns to the last page
                    // that had data. For example, 4 becomes 3.
                    orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                } else { // 下拉刷新
                    orders.clear();
                    orderAdapter.setData(orders);
                }
            }
        }
        // Runs on every path through this method so the pull indicator always stops and the empty
        // text appears when the adapter has no rows.
        ptrOrder.onRefreshComplete();
        ptrOrder.setEmptyView(tvEmpty);
    }
}
