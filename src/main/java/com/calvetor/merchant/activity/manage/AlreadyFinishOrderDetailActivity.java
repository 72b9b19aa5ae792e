/*
 * Shows one finished order: the receiver, the status, logistics, the goods list and the amounts.
 * The order id arrives as the "orderId" intent extra, loadDetail queries it under request code 5,
 * and onSuccess/onError either fill the screen through showDetail or show the empty text.
 * Pull-down calls loadDetail again. Taps on the address and logistics rows open other screens
 * using fields of orderRecord, so they act only after a detail response has been shown.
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

public class AlreadyFinishOrderDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, NetCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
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
    @Bind(R.id.ptrOrder)
    PullToRefreshScrollView ptrOrder;

    /**
     * Replaced in setupListeners by the intent extra, which is null if the extra is absent.
     * TextUtils.isEmpty in loadDetail covers both null and "".
     */
    private String orderId = "";
    private GoodsListAdapter goodsAdapter;
    /**
     * Set only when a response carries an orderRecord. The click handlers use it, so it keeps the
     * last loaded record across refreshes.
     */
    private OrderDetailInfo.OrderRecordBean orderRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the wait-confirm detail layout. The status text is overwritten with the
        // finished label in showDetail.
        setContentView(R.layout.activity_wait_confirm_order_detail);
        ButterKnife.bind(this);
        setupListeners();
        initAdapter();
        // The progress dialog is closed in onSuccess or onError, which only run if loadDetail
        // actually sends a request.
        showProgressDialog();
        loadDetail();
    }

    private void setupListeners() {
        titleBar.setOnBackListener(this);
        ptrOrder.setOnRefreshListener(this);

        // Must run before loadDetail in onCreate, since loadDetail sends nothing while orderId is
        // empty.
        orderId = getIntent().getStringExtra("orderId");
    }

    private void initAdapter() {
        goodsAdapter = new GoodsListAdapter(mContext);
        listView.setAdapter(goodsAdapter);
    }

    private void loadDetail() {
        if (!TextUtils.isEmpty(orderId)) {
            // Code 5 is the only request code this screen sends, so onError's check for 5 matches
            // every failure.
            MerchantApi.queryOrderDetailNew(orderId, "orderDetail", 5, this);
        }
    }

    @OnClick({R.id.rlReceiverAddress, R.id.rlLogistics})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlReceiverAddress: // 收货信息
                openReceivingInfo();
                break;
            case R.id.rlLogistics: // 物流
                // Before the first successful load there is no record, and the tap is ignored.
                if (orderRecord != null) {
                    Intent intent = new Intent(mContext, LogisticsDetailActivity.class);
                    intent.putExtra("orderId", orderRecord.id);
                    intent.putExtra("expressName", orderRecord.expressName);
                    intent.putExtra("expressNumber", orderRecord.expressNumber);
                    startActivity(intent);
                }
                break;
        }
    }

    private void openReceivingInfo() {
        // Passes the receiver's name, phone, postcode and address as separate extras, taken from
        // the last loaded record.
        if(orderRecord != null){
            Intent intent = new Intent(mContext, ReceivingInfoActivity.class);
            intent.putExtra("buyUsername", orderRecord.buyUsername);
            intent.putExtra("phone", orderRecord.phone);
            intent.putExtra("postCode", orderRecord.postCode);
            intent.putExtra("receiptAddress", orderRecord.receiptAddress);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        try {
            dismissProgressDialog();
            // Completes the pull indicator whether or not the response succeeded.
            ptrOrder.onRefreshComplete();
            OrderDetailInfo orderDetailInfo = (OrderDetailInfo) response;
            if (orderDetailInfo.isSuccess()) {
                showDetail(orderDetailInfo.data);
            } else if (orderDetailInfo.isFailed()) {
                ToastUtil.showToast(orderDetailInfo.getMsg());
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // Shown before the try block, so the empty text appears even if dismissing the dialog
        // throws.
        if(requestCode == 5){
            tvEmpty.setVisibility(View.VISIBLE);
        }
        try {
            dismissProgressDialog();
            ptrOrder.onRefreshComplete();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDetail(OrderDetailInfo.DataBean data) {
        if (data != null) {
            llContent.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // A missing orderRecord keeps the earlier record and texts, so the click targets may
            // still point at the previous load.
            if (data.orderRecord != null) {
                orderRecord = data.orderRecord;
                setTextViewData(tvUserName, data.orderRecord.buyUsername);
                setTextViewData(tvPhoneNum, data.orderRecord.phone);
                setTextViewData(tvReceiverAddress, data.orderRecord.receiptAddress);
                setTextViewData(tvOrderNumber, getStringResources(R.string.orderNumber) + " " + data.orderRecord.id);
                setTextViewData(tvOrderStatus, getStringResources(R.string.alreadyFinish));
                setTextViewData(tvLogisticsCode, data.orderRecord.expressNumber);
                // Each amount is formatted by AppUtil.formatFourDecimals and followed by the unit
                // markup from getUnitPai in the given colour, which is why the HTML setter is
                // used.
                setTextViewHtmlData(tvPostage, AppUtil.formatFourDecimals("" + data.orderRecord.courierFee) + " " + getUnitPai(R.color.text_gray_99));
                setTextViewHtmlData(tvReturnTotalPrice, AppUtil.formatFourDecimals("" + data.orderRecord.productProfitAmount) + " " + getUnitPai(R.color.text_gray_99));
                // The total is orderAmount and courierFee combined by AppUtil.add2, then passed
                // through formatNumber and formatFourDecimals before the unit is appended.
                setTextViewHtmlData(tvOrderTotalPrice, AppUtil.formatFourDecimals(AppUtil.formatNumber(AppUtil.add2(data.orderRecord.orderAmount, data.orderRecord.courierFee))) + " " + getUnitPai(R.color.text_black_1a));
                // Builds HTML where only productCount is coloured, between the two string
                // resources.
                setTextViewHtmlData(tvGoodsNumber, getStringResources(R.string.altogether) + "<font color=" + getColorResources(R.color.yellow_ba14) + ">" + data.orderRecord.productCount + "</font>" + getStringResources(R.string.goodsNumbers));
            }
            if(data.expressInfo != null){
                // Overrides the express number set from orderRecord above whenever expressInfo is
                // present.
                setTextViewData(tvLogisticsCode, data.expressInfo.expressNumber);
                List<OrderDetailInfo.ExpressInfoListBean> expressInfoList = data.expressInfo.expressInfoList;
                if(expressInfoList != null &&!expressInfoList.isEmpty()){
                    // Only the first entry of the express list is shown as the current location.
                    OrderDetailInfo.ExpressInfoListBean expressInfoBean = expressInfoList.get(0);
                    setTextViewData(tvLogisticsLocation, expressInfoBean.context);
                }
            }
            List<OrderDetailInfo.OrderDetailsBean> orderDetails = data.orderDetails;
            // An empty or null goods list leaves the adapter's previous rows in place.
            if (orderDetails != null && !orderDetails.isEmpty()) {
                goodsAdapter.setData(orderDetails);
            }
        } else {
            llContent.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // A refresh calls loadDetail without the progress dialog, so only the pull indicator shows
        // while loading.
        loadDetail();
    }
}
