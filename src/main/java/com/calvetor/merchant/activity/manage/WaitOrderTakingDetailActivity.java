/*
 * Loads one order's detail by the orderId extra, fills the labels and goods list from it, and lets
 * the merchant accept or refuse the order. Every network reply arrives at onSuccess or onError,
 * which tell them apart by request code: 5 for the detail load, 1 and 2 for accept and refuse.
 * orderRecord is set only when a detail reply carries one, and the refuse, accept and address
 * actions all do nothing until it is set.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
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
import com.calvetor.merchant.entitys.manage.ConfirmRefuseOrderInfo;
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
 * 待接单中管理-订单详情
 * Same screen as the to-ship detail, with the accept / refuse bar instead of the send button.
 * receiveOrder flagType: 1 = accept, 2 = refuse (after a confirmation). Either success returns
 * RESULT_OK to the list, which reloads.
 */
public class WaitOrderTakingDetailActivity extends BaseActivity implements NetCallback {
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

    /** receiveOrder flagType values. */
    private static final int FLAG_ACCEPT = 1;
    /**
     * The flag values double as request codes, which keeps them apart from the detail load's code
     * 5 in the callbacks.
     */
    private static final int FLAG_REFUSE = 2;

    /**
     * Starts empty; initViews overwrites it from the intent, with null if the extra is missing.
     */
    private String orderId = "";
    private OrderDetailInfo.OrderRecordBean orderRecord;
    private GoodsListAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_sendgoods_order_detail);
        ButterKnife.bind(this);
        initViews();
        initAdapter();
        showProgressDialog();
        loadOrderDetail();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        orderId = getIntent().getStringExtra("orderId");
        // This screen accepts or refuses the order: the bar shows and the send button is hidden.
        llOrderTaking.setVisibility(View.VISIBLE);
        btnSendGoods.setVisibility(View.GONE);
    }

    private void loadOrderDetail() {
        // TextUtils.isEmpty covers both null and "", so a missing orderId sends no request at all.
        if (!TextUtils.isEmpty(orderId)) {
            MerchantApi.queryOrderDetailNew(orderId, "orderDetail", 5, this);
        }
    }

    private void initAdapter() {
        goodsAdapter = new GoodsListAdapter(mContext);
        listView.setAdapter(goodsAdapter);
    }

    @OnClick({R.id.rlReceiverAddress, R.id.btnRefuse, R.id.btnConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlReceiverAddress://查看收货人信息
                openReceivingInfo();
                break;
            case R.id.btnRefuse://拒单
                // Refusing asks for confirmation first, while accepting below sends its request at
                // once.
                if (orderRecord != null) {
                    new AlertDialog.Builder(this)
                            .setMessage(getStringResources(R.string.confirmRefuseOrder))
                            .setNegativeButton(getStringResources(R.string.cancel), new WaitOrderTakingDialogListenerA(this))
                            .setPositiveButton(getStringResources(R.string.confirm), new WaitOrderTakingDialogListenerB(this))
                            .show();
                }
                break;
            case R.id.btnConfirm://接单
                if (orderRecord != null) {
                    showProgressDialog();
                    // The fourth argument is the request code reported back to onSuccess, so
                    // FLAG_ACCEPT here routes the reply to the ConfirmRefuseOrderInfo branch.
                    MerchantApi.receiveOrder(orderId, FLAG_ACCEPT, "receiveOrder", FLAG_ACCEPT, this);
                }
                break;
        }
    }

    /**
     * Sends the refuse request with FLAG_REFUSE as both flag and request code, so its reply takes
     * the same path as an accept reply.
     */
    void refuseOrder() {
        showProgressDialog();
        MerchantApi.receiveOrder(orderId, FLAG_REFUSE, "refuseOrder", FLAG_REFUSE, this);
    }

    private void openReceivingInfo() {
        // Before the detail has loaded, a tap on the address row does nothing.
        if (orderRecord != null) {
            Intent i = new Intent(mContext, ReceivingInfoActivity.class);
            i.putExtra("buyUsername", orderRecord.buyUsername);
            i.putExtra("phone", orderRecord.phone);
            i.putExtra("postCode", orderRecord.postCode);
            i.putExtra("receiptAddress", orderRecord.receiptAddress);
            startActivity(i);
        }
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        try {
            dismissProgressDialog();
            // Replies to 1 and 2 finish the screen on success, handing RESULT_OK to the list,
            // which refreshes only for that result.
            if (requestCode == FLAG_ACCEPT || requestCode == FLAG_REFUSE) {
                ConfirmRefuseOrderInfo info = (ConfirmRefuseOrderInfo) result;
                if (info.isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else if (info.isFailed()) {
                    ToastUtil.showToast(info.getMsg());
                }
                return;
            }
            // Any other request code, which in this class can only be 5, is read as an order
            // detail reply; a reply of another type would throw ClassCastException, caught below
            // and printed.
            OrderDetailInfo info = (OrderDetailInfo) result;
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
    public void onError(VolleyError error, int requestCode) {
        // Only a failed detail load shows tvEmpty; a failed accept or refuse just shows the error
        // toast and leaves the detail in place.
        if (requestCode == 5) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
        try {
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showOrderDetail(OrderDetailInfo.DataBean data) {
        if (data != null) {
            scrollView.setVisibility(View.VISIBLE);
            flBottomView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // orderRecord is stored only when present, so data without a record shows the content
            // while the buttons stay inert.
            if (data.orderRecord != null) {
                orderRecord = data.orderRecord;
                setTextViewData(tvUserName, data.orderRecord.buyUsername);
                setTextViewData(tvPhoneNum, data.orderRecord.phone);
                setTextViewData(tvReceiverAddress, data.orderRecord.receiptAddress);
                setTextViewData(tvOrderNumber, getStringResources(R.string.orderNumber) + " " + data.orderRecord.id);
                setTextViewData(tvOrderTime, AppUtil.formatDate(data.orderRecord.createAt, "yyyy-MM-dd HH:mm"));
                setTextViewHtmlData(tvPostage, AppUtil.formatFourDecimals(data.orderRecord.courierFee + "") + " " + getUnitPai(R.color.text_gray_99));
                setTextViewHtmlData(tvReturnTotalPrice, AppUtil.formatFourDecimals(data.orderRecord.productProfitAmount + "") + " " + getUnitPai(R.color.text_gray_99));
                // The order total is orderAmount plus courierFee, added with add2 and then
                // formatted: an amount of 10.5 and a fee of 2 give 12.5 before formatting.
                setTextViewHtmlData(tvOrderTotalPrice, AppUtil.formatFourDecimals(AppUtil.formatNumber(AppUtil.add2(data.orderRecord.orderAmount, data.orderRecord.courierFee))) + " " + getUnitPai(R.color.text_black_1a));
                // The product count is wrapped in a font tag coloured from yellow_ba14, so this
                // label is set with setTextViewHtmlData rather than setTextViewData.
                setTextViewHtmlData(tvGoodsNumber, getStringResources(R.string.altogether) + "<font color=" + getColorResources(R.color.yellow_ba14) + ">"
                        + data.orderRecord.productCount + "</font>" + getStringResources(R.string.goodsNumbers));
            }
            List<OrderDetailInfo.OrderDetailsBean> goodsList = data.orderDetails;
            // A null or empty goods list leaves the adapter's data untouched.
            if (goodsList != null && !goodsList.isEmpty()) {
                goodsAdapter.setData(goodsList);
            }
        } else {
            // Null data hides the content and the bottom bar, leaving only tvEmpty.
            scrollView.setVisibility(View.GONE);
            flBottomView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
