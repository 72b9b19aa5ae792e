/*
 * Loads one order's detail using the orderId from the intent, then fills the receiver, order,
 * price and goods views; on this screen llOrderTaking is hidden and btnSendGoods is shown. The
 * fetched orderRecord is kept, and both the receiver-info screen and SendGoodsActivity are built
 * from it, so those taps do nothing until a detail response has arrived. When SendGoodsActivity
 * returns RESULT_OK under request code 1, this screen also returns RESULT_OK and closes, and the
 * list screen then reloads.
 */
package com.calvetor.merchant.activity.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.manage.GoodsListAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.manage.OrderDetailInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.NoAutoScrollView;
import com.calvetor.merchant.view.NoScrollListView;
import com.calvetor.merchant.view.TitleBar;

import java.util.List;

/**
 * 待发货中管理-订单详情
 */

public class WaitSendGoodsOrderDetailActivity extends BaseActivity implements NetCallback{
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvUserName)
    TextView tvUserName;//收货人姓名
    @Bind(R.id.tvPhoneNum)
    TextView tvPhoneNum;//收货人电话
    @Bind(R.id.tvReceiverAddress)
    TextView tvReceiverAddress;//收货人地址
    @Bind(R.id.rlReceiverAddress)
    RelativeLayout rlReceiverAddress;
    @Bind(R.id.tvOrderTime)
    TextView tvOrderTime;//下单时间
    @Bind(R.id.tvOrderNumber)
    TextView tvOrderNumber;//订单编号
    @Bind(R.id.tvGoodsNumber)
    TextView tvGoodsNumber;//商品总数量
    @Bind(R.id.listView)
    NoScrollListView listView;//商品列表
    @Bind(R.id.tvFixPostage)
    TextView tvFixPostage;//一口价控件
    @Bind(R.id.tvPostage)
    TextView tvPostage;//运费
    @Bind(R.id.tvReturnTotalPrice)
    TextView tvReturnTotalPrice;//总返现金额
    @Bind(R.id.tvOrderTotalPrice)
    TextView tvOrderTotalPrice;//订单总价
    @Bind(R.id.btnRefuse)
    Button btnRefuse;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.llOrderTaking)
    LinearLayout llOrderTaking;
    @Bind(R.id.btnSendGoods)
    Button btnSendGoods;
    @Bind(R.id.scrollView)
    NoAutoScrollView scrollView;
    @Bind(R.id.flBottomView)
    FrameLayout flBottomView;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Stays empty until initViews reads the intent extra. It is also passed on to
     * SendGoodsActivity.
     */
    private String orderId = "";
    /**
     * Null until a successful response carries an orderRecord. While it is null, both
     * openReceivingInfo and openSendGoods do nothing.
     */
    private OrderDetailInfo.OrderRecordBean orderRecord;
    private GoodsListAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_sendgoods_order_detail);
        ButterKnife.bind(this);
        initViews();
        initAdapter();
        // The dialog is shown before the request so that onSuccess and onError can dismiss it.
        showProgressDialog();
        loadOrderDetail();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        // getStringExtra returns null when the extra is absent, and loadOrderDetail treats that
        // like an empty id.
        orderId = getIntent().getStringExtra("orderId");
        llOrderTaking.setVisibility(View.GONE);
        btnSendGoods.setVisibility(View.VISIBLE);
    }

    private void loadOrderDetail() {
        if (!TextUtils.isEmpty(orderId)) {
            // Request code 5 is the value onError checks before showing tvEmpty.
            MerchantApi.queryOrderDetailNew(orderId,"orderDetail",5,this);
        }
    }

    private void initAdapter() {
        goodsAdapter = new GoodsListAdapter(mContext);
        listView.setAdapter(goodsAdapter);
    }

    @OnClick({R.id.rlReceiverAddress, R.id.btnSendGoods})
    public void onClick(View view) {
        // Switches on the view id for the two views that have click listeners; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.rlReceiverAddress://查看收货人信息
                openReceivingInfo();
                break;
            case R.id.btnSendGoods://发货
                openSendGoods();
                break;
        }
    }

    private void openReceivingInfo() {
        if (orderRecord != null){
            Intent i = new Intent(mContext,ReceivingInfoActivity.class);
            i.putExtra("buyUsername",orderRecord.buyUsername);
            i.putExtra("phone",orderRecord.phone);
            i.putExtra("postCode",orderRecord.postCode);
            i.putExtra("receiptAddress",orderRecord.receiptAddress);
            startActivity(i);
        }
    }

    private void openSendGoods() {
        if (orderRecord != null){
            Intent i = new Intent(mContext,SendGoodsActivity.class);
            i.putExtra("orderId",orderId);
            i.putExtra("buyUsername",orderRecord.buyUsername);
            i.putExtra("phone",orderRecord.phone);
            i.putExtra("postCode",orderRecord.postCode);
            i.putExtra("receiptAddress",orderRecord.receiptAddress);
            // Request code 1 lets onActivityResult recognise the return from SendGoodsActivity.
            startActivityForResult(i,1);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {//发货成功
            // Passes the success on to the list screen, which reloads when it gets RESULT_OK under
            // its own request code 1.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        try {
            dismissProgressDialog();
            OrderDetailInfo info = (OrderDetailInfo)result;
            // A response that is neither successful nor failed only dismisses the dialog.
            if (info.isSuccess()){
                showOrderDetail(info.data);
            }else if (info.isFailed()){
                ToastUtil.showToast(info.getMsg());
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // tvEmpty is shown before the try block, so it appears even if dismissing the dialog or
        // showing the toast throws.
        if (requestCode == 5) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
        try {
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void showOrderDetail(OrderDetailInfo.DataBean data) {
        // A null data hides the content and bottom views and shows tvEmpty instead.
        if (data != null) {
            scrollView.setVisibility(View.VISIBLE);
            flBottomView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // Without an orderRecord the header fields keep their layout text and the stored
            // orderRecord stays null, so both taps stay inactive.
            if (data.orderRecord != null) {
                orderRecord = data.orderRecord;
                setTextViewData(tvUserName, data.orderRecord.buyUsername);
                setTextViewData(tvPhoneNum, data.orderRecord.phone);
                setTextViewData(tvReceiverAddress, data.orderRecord.receiptAddress);
                // Shows the label, a space, then the order id.
                setTextViewData(tvOrderNumber, getStringResources(R.string.orderNumber) + " " + data.orderRecord.id);
                // createAt is shown with the pattern yyyy-MM-dd HH:mm.
                setTextViewData(tvOrderTime, AppUtil.formatDate(data.orderRecord.createAt,"yyyy-MM-dd HH:mm"));
                // Numeric fees become strings before formatAmount. The formatted amount plus
                // getUnitPai's text goes through the HTML setter.
                setTextViewHtmlData(tvPostage, AppUtil.formatAmount(data.orderRecord.courierFee + "") + " " + getUnitPai(R.color.text_gray_99));
                setTextViewHtmlData(tvReturnTotalPrice, AppUtil.formatAmount(data.orderRecord.productProfitAmount + "") + " " + getUnitPai(R.color.text_gray_99));
                // The displayed total is orderAmount and courierFee combined through AppUtil.add,
                // then turned into an amount string and formatted.
                setTextViewHtmlData(tvOrderTotalPrice, AppUtil.formatAmount(AppUtil.toAmountString(AppUtil.add(data.orderRecord.orderAmount,data.orderRecord.courierFee))) + " " + getUnitPai(R.color.text_black_1a));
                // The product count is wrapped in a font tag coloured with yellow_ba14, between
                // the altogether and goodsNumbers strings.
                setTextViewHtmlData(tvGoodsNumber, getStringResources(R.string.altogether) + "<font color=" + getColorResources(R.color.yellow_ba14) + ">"
                                        + data.orderRecord.productCount + "</font>" + getStringResources(R.string.goodsNumbers));
            }
            List<OrderDetailInfo.OrderDetailsBean> goodsList = data.orderDetails;
            // A null or empty goods list leaves the adapter's previous data in place.
            if (goodsList != null && !goodsList.isEmpty()) {
                goodsAdapter.setData(goodsList);
            }

        }else {
            scrollView.setVisibility(View.GONE);
            flBottomView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
