/*
 * Shows one order's detail, fetched by the id from the starting Intent through
 * MerchantApi.queryOrderDetailNew; pull-to-refresh repeats the same request. onCreate binds the
 * views, reads orderId, sets the goods adapter, shows progress and requests the detail. A
 * successful reply goes through showOrderDetail, which fills the text fields, the latest logistics
 * line and the goods list and keeps orderRecord. The two clickable rows use orderRecord to open
 * ReceivingInfoActivity or LogisticsDetailActivity. Until such a reply arrives, orderRecord is
 * null and those clicks do nothing.
 */
package com.calvetor.merchant.activity.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.manage.GoodsListAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.manage.OrderDetailInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.NoScrollListView;
import com.calvetor.merchant.view.TitleBar;

import java.util.List;

public class WaitConfirmOrderDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,NetCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ptrOrder)
    PullToRefreshScrollView ptrOrder;
    @Bind(R.id.tvUserName)
    TextView tvUserName;
    @Bind(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @Bind(R.id.tvReceiverAddress)
    TextView tvReceiverAddress;
    @Bind(R.id.rlReceiverAddress)
    RelativeLayout rlReceiverAddress;
    @Bind(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @Bind(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @Bind(R.id.tvLogisticsCode)
    TextView tvLogisticsCode;
    @Bind(R.id.tvLogisticsLocation)
    TextView tvLogisticsLocation;
    @Bind(R.id.rlLogistics)
    RelativeLayout rlLogistics;
    @Bind(R.id.tvGoodsNumber)
    TextView tvGoodsNumber;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.tvPostage)
    TextView tvPostage;
    @Bind(R.id.tvReturnTotalPrice)
    TextView tvReturnTotalPrice;
    @Bind(R.id.tvOrderTotalPrice)
    TextView tvOrderTotalPrice;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;
    @Bind(R.id.llContent)
    LinearLayout llContent;

    private GoodsListAdapter goodsAdapter;
    /**
     * Set only by showOrderDetail from a reply that carries a record; both row handlers check it
     * for null.
     */
    private OrderDetailInfo.OrderRecordBean orderRecord;
    /**
     * Replaced in initData by the Intent extra, which may be null; TextUtils.isEmpty treats null
     * and empty alike.
     */
    private String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_confirm_order_detail);
        ButterKnife.bind(this);
        initData();
        initAdapter();
        showProgressDialog();
        requestOrderDetail();
    }

    private void initData(){
        titleBar.setOnBackListener(this);
        ptrOrder.setOnRefreshListener(this);
        // Read before any request, because requestOrderDetail sends nothing while this is empty.
        orderId = getIntent().getStringExtra("orderId");
    }

    private void initAdapter(){
        goodsAdapter = new GoodsListAdapter(mContext);
        listView.setAdapter(goodsAdapter);
    }

    private void requestOrderDetail(){
        if(!TextUtils.isEmpty(orderId)){
            // Request code 5 is the one onError checks before showing tvEmpty.
            MerchantApi.queryOrderDetailNew(orderId, "orderDetail", 5, this);
        }
    }

    /**
     * These ids match the rows the binder attaches click listeners to.
     */
    @OnClick({R.id.rlReceiverAddress,R.id.rlLogistics})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlReceiverAddress:
                openReceivingInfo();
                break;
            case R.id.rlLogistics:
                // Opens the logistics screen with the order id and the express name and number
                // from the stored record.
                if(orderRecord != null){
                    Intent intent = new Intent(mContext, LogisticsDetailActivity.class);
                    intent.putExtra("orderId",orderRecord.id);
                    intent.putExtra("expressName",orderRecord.expressName);
                    intent.putExtra("expressNumber",orderRecord.expressNumber);
                    startActivity(intent);
                }
                break;
        }
    }

    private void openReceivingInfo(){
        if(orderRecord != null){
            Intent intent = new Intent(mContext, ReceivingInfoActivity.class);
            // Passes the buyer name, phone, post code and address from the stored record to the
            // receiving-info screen.
            intent.putExtra("buyUsername",orderRecord.buyUsername);
            intent.putExtra("phone",orderRecord.phone);
            intent.putExtra("postCode",orderRecord.postCode);
            intent.putExtra("receiptAddress",orderRecord.receiptAddress);
            startActivity(intent);
        }

    }

    @Override
    public void onSuccess(Object response, int reqCode) {
        try {
            dismissProgressDialog();
            // Ends the pull animation before parsing, so the gesture finishes even when the reply
            // is rejected.
            ptrOrder.onRefreshComplete();
            OrderDetailInfo info = (OrderDetailInfo) response;
            if (info.isSuccess()) {
                showOrderDetail(info.data);
            } else if (info.isFailed()) {
                ToastUtil.showToast(info.getMsg());
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int resCode) {
        // Only errors for request code 5 reveal tvEmpty; llContent keeps its current visibility.
        if(resCode == 5){
            tvEmpty.setVisibility(View.VISIBLE);
        }
        try {
            dismissProgressDialog();
            ptrOrder.onRefreshComplete();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the screen from the reply data; each part is filled only when present, so missing
     * parts keep their earlier values.
     */
    private void showOrderDetail(OrderDetailInfo.DataBean dataBean){
        // Null data hides the whole content block and shows the empty text instead.
        if(dataBean != null){
            llContent.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);

            if(dataBean.orderRecord != null){
                // Kept so the address and logistics rows can pass its values on when clicked.
                orderRecord = dataBean.orderRecord;
                setTextViewData(tvUserName,dataBean.orderRecord.buyUsername);
                setTextViewData(tvPhoneNum,dataBean.orderRecord.phone);
                setTextViewData(tvReceiverAddress,dataBean.orderRecord.receiptAddress);
                setTextViewData(tvOrderNumber,getStringResources(R.string.orderNumber)+" "+dataBean.orderRecord.id);
                // The status text is always this fixed string; nothing from the record sets it.
                setTextViewData(tvOrderStatus,getStringResources(R.string.waitConfirmReceive));
                setTextViewData(tvLogisticsCode,dataBean.orderRecord.expressNumber);
                // Postage goes through formatFourDecimals, then gets the markup from getUnitPai in
                // gray, and is set as HTML.
                setTextViewHtmlData(tvPostage, AppUtil.formatFourDecimals("" + dataBean.orderRecord.courierFee) + " " + getUnitPai(R.color.text_gray_99));
                setTextViewHtmlData(tvReturnTotalPrice,(AppUtil.formatFourDecimals(dataBean.orderRecord.productProfitAmount + "") + " " + getUnitPai(R.color.text_gray_99)));
                // The total combines paitotal and courierFee with AppUtil.add2, then goes through
                // formatNumber and formatFourDecimals before the darker unit markup is added.
                setTextViewHtmlData(tvOrderTotalPrice, AppUtil.formatFourDecimals(AppUtil.formatNumber(AppUtil.add2(dataBean.orderRecord.paitotal,dataBean.orderRecord.courierFee))) + " " + getUnitPai(R.color.text_black_1a));
                // The font tag colors only the count. For example, a productCount of 3 gives the
                // altogether string, then 3 in the highlight color, then the goodsNumbers string.
                setTextViewHtmlData(tvGoodsNumber, getStringResources(R.string.altogether) + "<font color=" + getColorResources(R.color.yellow_ba14) + ">" + dataBean.orderRecord.productCount + "</font>" + getStringResources(R.string.goodsNumbers));

            }

            if(dataBean.expressInfo != null){
                List<OrderDetailInfo.ExpressInfoListBean> expressInfoList = dataBean.expressInfo.expressInfoList;
                // With no entries, tvLogisticsLocation keeps whatever text it had.
                if(expressInfoList != null && !expressInfoList.isEmpty()){
                    // the first entry is shown as the latest logistics location
                    OrderDetailInfo.ExpressInfoListBean bean = expressInfoList.get(0);
                    setTextViewData(tvLogisticsLocation,bean.context);
                }
            }

            List<OrderDetailInfo.OrderDetailsBean> goodsList = dataBean.orderDetails;

            // An empty or null goods list leaves the adapter's earlier rows in place after a
            // refresh.
            if(goodsList != null && !goodsList.isEmpty()){
                goodsAdapter.setData(goodsList);
            }

        }else{
            llContent.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // onRefresh() repeats the same detail request, so it also does nothing when orderId is empty.
        requestOrderDetail();
    }

}
