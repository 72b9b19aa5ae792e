/*
 * Shows one sell order's details, fetched by the id passed in the launching intent. onCreate binds
 * views, reads the id and sets the back listener, shows a progress dialog and sends the query. The
 * reply lands in onSuccess, which fills the labels through showDetail or toasts the server's
 * message, or in onError, which toasts a parsed error. Both paths dismiss the dialog first.
 */
package com.calvetor.merchant.activity.record;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.TradeRecordInfo;
import com.calvetor.merchant.entitys.TradeRecordListInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

public class TradeRecordDetailActivity extends BaseActivity implements NetCallback
{

    @Bind(R.id.titleBar)
    TitleBar         titleBar;
    @Bind(R.id.tv_time)
    TextView         tvTime;
    @Bind(R.id.tvTradeId)
    TextView         tvTradeId;
    @Bind(R.id.tv_user)
    TextView         tvUser;
    @Bind(R.id.tv_contactWay)
    TextView         tvContactWay;
    @Bind(R.id.tv_money)
    TextView         tvMoney;
    @Bind(R.id.tv_returnRate)
    TextView         tvReturnRate;
    /**
     * Defaults to 0 when the intent carries no "id" extra, and that 0 is still sent in the query.
     */
    long tradeId;
    TradeRecordListInfo.ListData listData;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_record_detail);
        ButterKnife.bind(this);
        loadIntentData();
        showProgressDialog();
        requestDetail();
    }

    public void loadIntentData()
    {
        tradeId=getIntent().getLongExtra("id",0L);
        titleBar.setOnBackListener(this);
    }

    public void showDetail(TradeRecordInfo detail)
    {
        // createAt is formatted with the date pattern read from string resources.
        tvTime.setText(AppUtil.getInstance().formatDate(detail.data.createAt, mContext.getString(R.string.date_format)));
        tvTradeId.setText(detail.data.id + "");
        tvUser.setText(detail.data.buyUsername);
        tvContactWay.setText(detail.data.phonecall);
        // PAI amounts get the pi sign as a suffix, any other currency code is appended as it is; a
        // null currency makes equals throw a NullPointerException.
        if(detail.data.currency.equals("PAI"))
        {
            tvMoney.setText(AppUtil.getInstance().formatDouble(detail.data.orderAmount) + "\u03c0");
        }
        else
        {
            tvMoney.setText(AppUtil.getInstance().formatDouble(detail.data.orderAmount) + detail.data.currency);
        }
        // The profit rate is formatted with formatDouble and a percent sign appended.
        tvReturnRate.setText(AppUtil.getInstance().formatDouble(detail.data.productProfitRate) + "%");
    }

    public void requestDetail()
    {
        // The tag and code 1 are fixed; onSuccess does not check the tag.
        MerchantApi.queryOrderDetail(tradeId, "ORDERDETAIL", 1, this);
    }

    @Override
    public void onBack(TitleBar titleBar)
    {
        super.onBack(titleBar);
        // finish closes the screen after the base class has handled the back event.
        finish();
    }



    @Override
    public void onSuccess(Object response, int tag)
    {
        dismissProgressDialog();
        TradeRecordInfo info = (TradeRecordInfo)response;
        if (info.isSuccess())
        {
            showDetail(info);
        }
        else
        {
            ToastUtil.showToast(info.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int tag)
    {
        dismissProgressDialog();
        // Only the error's message text is parsed here, where the list screen passes the whole
        // VolleyError.
        ToastUtil.showToast(NetErrorHelper.parseErrorMessage(error.getMessage(), mContext));
    }
}
