/*
 * Shows the merchant's orders awaiting shipment in a pull-to-refresh list, with paging and keyword
 * search. A single OrderRequest holds the page index, page size and request code. Each load sends
 * that code to MerchantApi, and onSuccess and onError use it to choose replace (5, 6) or append
 * (7) and to roll the page back on failure. Paged results are kept in orderList and search results
 * in searchResultList, and isSearching chooses which one the adapter shows and which one a tapped
 * position reads. Tapping an order opens the detail screen, and a RESULT_OK return reloads the
 * list.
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
 * 管理-待发货页
 */

public class WaitSendGoodsOrderActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,OnItemClickListener,NetCallback,OrderSearchView.OnSearchListener {
    @Bind(R.id.ptrOrder)
    PullToRefreshListView ptrOrder;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;
    @Bind(R.id.searchView)
    OrderSearchView searchView;
    /**
     * This one adapter shows either list; setData switches between orderList and searchResultList.
     */
    private OrderAdapter orderAdapter;
    /**
     * Holds the paging state for the unfiltered list: page index, page size, request code and
     * hasNetData. The load and response methods read and update it.
     */
    private OrderRequest request;
    private List<OrderListInfo.ListBean> orderList = new ArrayList<>();
    //搜索的结果
    private List<OrderListInfo.ListBean> searchResultList = new ArrayList<>();
    /**
     * True while a keyword search's results are shown. It decides where updateOrderList puts a
     * response and which list onItemClick2 indexes.
     */
    private boolean isSearching = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_sendgoods_order);
        ButterKnife.bind(this);
        initListeners();
        initAdapter();
        initRequest();
        // The first load uses initRequest's settings: page 1 with request code 5, so the result
        // replaces orderList.
        loadOrders(true,"");
    }

    private void initListeners() {
        ptrOrder.setOnRefreshListener(this);//设置列表的下拉刷新和上拉加载监听
        searchView.setSearchListener(this);//设置搜索监听方法
    }

    private void initAdapter() {
        orderAdapter = new OrderAdapter(mContext, this);
        ptrOrder.setAdapter(orderAdapter);
    }

    /**
     * Page size is 10. The order type and status values are sent to the server unchanged on every
     * query.
     */
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(10);
        request.setRequestCode(5);
        request.setOrderType(1);
        request.setOrderStatus(9);
    }

    private void loadOrders(boolean showDialog, String keyword) {
        if (showDialog){
            showProgressDialog();
        }
        // A keyword search always asks for page 1. Without a keyword the stored page index is
        // used, for example 3 after two successful pull-ups. The request code comes back in
        // onSuccess or onError.
        MerchantApi.queryOrderList(TextUtils.isEmpty(keyword) ? request.getPageIndex() : 1,request.getPageSize(),request.getOrderType(),request.getOrderStatus(),keyword,"waitSendGoods",request.getRequestCode(),this);
    }

    @Override
    public void onItemClick2(View parent, ViewGroup v, int positionSearch, int id) {
        Intent intent = new Intent(mContext, WaitSendGoodsOrderDetailActivity.class);
        if (isSearching){
            intent.putExtra("orderId",searchResultList.get(positionSearch).id);
        }else {
            intent.putExtra("orderId",orderList.get(positionSearch).id);
        }
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {//发货后刷新页面
            listViewAutoRefresh(ptrOrder);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down leaves search mode, shows orderList again and reloads page 1 with code 6,
        // which replaces the list.
        isSearching = false;
        orderAdapter.setData(orderList);
        request.setPageIndex(1);
        request.setRequestCode(6);
        loadOrders(false,"");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        isSearching = false;
        orderAdapter.setData(orderList);
        // hasNetData is set once a non-search page has returned items. Example: at page 2 a
        // pull-up asks for page 3 with code 7, which appends; if page 3 comes back empty,
        // updateOrderList moves the index back to 2.
        if (request.isHasNetData()){//获取下一页的网络数据
            request.setPageIndex(request.getPageIndex() + 1);
            request.setRequestCode(7);
        }else { //获取第一页网络数据
            request.setPageIndex(1);
            request.setRequestCode(6);
        }
        loadOrders(false,"");
    }

    @Override
    public void onBack2() {
        KeyboardUtils.hideKeyboard(searchView);
        finish();
    }

    //点击搜索回调
    @Override
    public void onSearch(String text) {
        if(!TextUtils.isEmpty(text)){//按条件搜索订单
            isSearching = true;
            // Code 5 makes results replace rather than append. The search asks for page 1 and leaves
            // the page index as it is.
            request.setRequestCode(5);
            loadOrders(true,text);
        }else {
            //显示全部订单
            isSearching = false;
            // An empty query shows orderList again without a network call.
            orderAdapter.setData(orderList);
        }
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        try {
            dismissProgressDialog();
            OrderListInfo info = (OrderListInfo)result;
            if (info.isSuccess()){
                // Codes 5 and 6 replace the shown list and code 7 appends to it; any other code is
                // ignored.
                switch (requestCode) {
                    case 5:
                    case 6:
                        updateOrderList(info.data.list, false);
                        break;
                    case 7:
                        updateOrderList(info.data.list,true);
                        break;
                }
            }else {
                // A failed load-more puts the page index back, so the next pull-up asks for the
                // same page again.
                if (requestCode == 7) {
                    request.setPageIndex(request.getPageIndex() - 1);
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
    public void onError(VolleyError error, int requestCode) {
        try {
            // Undoes the page increment of a failed pull-up, as in onSuccess.
            if (requestCode == 7) {
                request.setPageIndex(request.getPageIndex() - 1);
            }
            dismissProgressDialog();
            ptrOrder.onRefreshComplete();
            ptrOrder.setEmptyView(tvEmpty);
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Search results always replace searchResultList, and an empty or null result clears it. For
     * the paged list, a non-empty page is appended (load more) or replaces the list, and it marks
     * hasNetData. An empty page either rolls the page index back with a toast (load more) or
     * clears the list.
     */
    public void updateOrderList(List<OrderListInfo.ListBean> list,boolean isLoadMore) {
        if (isSearching){
            if (list != null && !list.isEmpty()) {
                searchResultList.clear();
                searchResultList.addAll(list);
                orderAdapter.setData(searchResultList);
            }else {
                searchResultList.clear();
                orderAdapter.setData(searchResultList);
            }
        }else {
            if (list != null && !list.isEmpty()) {
                if (isLoadMore) {
                    orderList.addAll(list);
                } else {
                    orderList.clear();
                    orderList.addAll(list);
                }
                request.setHasNetData(true);
                orderAdapter.setData(orderList);

            } else {
                if (isLoadMore) {//上拉加载没有更多数据，页码置为原数
                    ToastUtil.showToast(getString(R.string.allLoadComplete));
                    request.setPageIndex(request.getPageIndex() - 1);
                } else {
                    orderList.clear();
                    orderAdapter.setData(orderList);
                }
            }
        }
        // Every path ends the refresh animation and sets tvEmpty as the list's empty view.
        ptrOrder.onRefreshComplete();
        ptrOrder.setEmptyView(tvEmpty);
    }
}
