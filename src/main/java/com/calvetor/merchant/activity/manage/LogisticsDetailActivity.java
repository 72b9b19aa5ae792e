/*
 * Shows the tracking history of one order's shipment. The order id, carrier name and tracking
 * number arrive as intent extras. The name and number are displayed at once, and the order id
 * drives a request whose result returns through onSuccess or onError. Pull-to-refresh repeats the
 * same request. Both callbacks dismiss the progress dialog and end the refresh, so neither
 * indicator is left running.
 */
package com.calvetor.merchant.activity.manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.manage.LogisticsAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.manage.LogisticsDetailInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.NoScrollListView;
import com.calvetor.merchant.view.TitleBar;

public class LogisticsDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, NetCallback {

    @Bind(R.id.ptrLogistic)
    PullToRefreshScrollView ptrLogistic;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.btnCopyCode)
    Button btnCopyCode;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.tvLogisticsName)
    TextView tvLogisticsName;
    @Bind(R.id.tvLogisticsCode)
    TextView tvLogisticsCode;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * These defaults are replaced in initView by the intent extras. getStringExtra returns null
     * when an extra is absent, so after initView these fields may be null.
     */
    private String orderId = "";
    private String expressName = "";
    private String expressNumber = "";
    private LogisticsAdapter logisticsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_detail);
        ButterKnife.bind(this);

        // initView must run before requestDetail because it reads orderId from the intent. The
        // progress dialog is shown only for this first load; refreshes rely on the pull indicator.
        initView();
        initAdapter();
        showProgressDialog();
        requestDetail();
    }

    private void initView(){
        titleBar.setOnBackListener(this);
        ptrLogistic.setOnRefreshListener(this);

        orderId = getIntent().getStringExtra("orderId");
        expressName = getIntent().getStringExtra("expressName");
        expressNumber = getIntent().getStringExtra("expressNumber");
        setTextViewData(tvLogisticsName,expressName);
        setTextViewData(tvLogisticsCode,expressNumber);
    }

    private void initAdapter(){
        logisticsAdapter = new LogisticsAdapter(mContext);
        listView.setAdapter(logisticsAdapter);
    }

    private void requestDetail(){
        // The same call serves the first load and every refresh, and this activity is passed as
        // the callback that receives the result.
        MerchantApi.queryOrderExpress(orderId, "logisticsDetail", 5, this);
    }

    @OnClick(R.id.btnCopyCode)
    public void onClick() {
        // TextUtils.isEmpty is true for both null and "", so with no tracking number nothing is
        // copied and no success toast appears.
        if(!TextUtils.isEmpty(expressNumber)){
            copy(expressNumber,mContext);
            ToastUtil.showToast(getStringResources(R.string.copySuccess));
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestDetail();
    }

    @Override
    public void onSuccess(Object o, int requestCode) {
        // Dismissing the dialog and completing the refresh come first, so the screen is not left
        // busy if the cast or the access to data throws. Any such exception is caught and printed.
        try {
            dismissProgressDialog();
            ptrLogistic.onRefreshComplete();
            LogisticsDetailInfo logisticsDetailInfo = (LogisticsDetailInfo) o;
            if (logisticsDetailInfo.isSuccess()) {
                // A null or empty list shows the empty label. The adapter keeps whatever it last
                // held, so the list is hidden.
                if(logisticsDetailInfo.data.expressInfoList==null||logisticsDetailInfo.data.expressInfoList.isEmpty()) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    logisticsAdapter.setData(logisticsDetailInfo.data.expressInfoList);
                }
            } else if (logisticsDetailInfo.isFailed()) {
                // A response that is neither success nor failed falls through with no message and
                // leaves the list as it was.
                ToastUtil.showToast(logisticsDetailInfo.getMsg());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        try{
            dismissProgressDialog();
            ptrLogistic.onRefreshComplete();
            // NetErrorHelper turns the Volley error into display text, using this activity's
            // context.
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(volleyError,mContext));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
