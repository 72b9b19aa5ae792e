/*
 * Merchant home screen: onCreate binds views, registers listeners, starts balance polling,
 * requests the merchant task, fills the function grid and shows the merchant passed in the intent.
 * Network replies arrive in onSuccess and onError with the int method id given at request time: 1
 * for the official-account check, 5 for the merchant task, 6 for the merchant-info refresh. A
 * pull-to-refresh requests the merchant info again to update the trade count, and a successful
 * return from the receive-money screen puts the scroll view into its refreshing state. Back
 * pressed twice within two seconds cancels balance requests, finishes the tracked activities and
 * ends the process.
 */
package com.calvetor.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.publicnumber.PublicNumberActivity;
import com.calvetor.merchant.activity.publicnumber.PublicNumberAuditingActivity;
import com.calvetor.merchant.activity.publicnumber.PublicNumberMainActivity;
import com.calvetor.merchant.activity.setting.SettingActivity;
import com.calvetor.merchant.adapters.HomeGridAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.config.PrefKeys;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.entitys.MerchantTaskInfo;
import com.calvetor.merchant.entitys.appreciationservice.PublicNumberApplicationInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.BalancePoller;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;

/**
 * 商家主页
 */
public class MainActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, NetCallback {
    //=========================================view======================================================
    @Bind(R.id.titleBar)
    TitleBar titleBar;//标题栏
    @Bind(R.id.tvTradeNum)
    TextView tvTradeNum;//交易笔数
    @Bind(R.id.tvShopName)
    TextView tvShopName;//店铺名称

    @Bind(R.id.gridView)
    NoScrollGridView gridView;//首页控件

    @Bind(R.id.ptrMain)
    PullToRefreshScrollView ptrMain;// 滚动区域

    //========================================variable==================================================
    private long lastBackPressTime = 0;
    private HomeGridAdapter gridAdapter;
    /**
     * Created during field initialisation with this, before onCreate; the listener only stores the
     * reference, so no view is touched yet.
     */
    AdapterView.OnItemClickListener itemClickListener = new HomeItemClickListener(this);
    private BalancePoller helper;
    //========================================life circle===============================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before initListeners and the steps after it, which dereference titleBar,
        // ptrMain, gridView and the text views.
        ButterKnife.bind(this);

        initListeners();

        setupGridView();

        showMerchantInfo();
    }

    private void initListeners() {
        titleBar.setOnBackListener(this);
        titleBar.setImageListener(this);
        ptrMain.setOnRefreshListener(this);

        helper = new BalancePoller(this);
        helper.startBalancePolling();

        // Method id 5 routes the reply to case 5 of onSuccess, which caches the rebate percent.
        MerchantApi.getMerchantTask(0,0,"merchantTask", 5,this);
    }



    private void setupGridView() {
        // The item order built here fixes the positions HomeItemClickListener handles.
        HomeItemList dataList = new HomeItemList(this);
        gridAdapter = new HomeGridAdapter(mContext);
        gridView.setAdapter(gridAdapter);
        gridAdapter.setData(dataList);

        gridView.setOnItemClickListener(itemClickListener);
    }

    private void showMerchantInfo() {
        // If the intent carries no merchantInfo, the views keep their layout text and the business
        // flag is not written.
        MerchantInfo.DataBean.MerchantInfoBean merchantInfo = (MerchantInfo.DataBean.MerchantInfoBean) getIntent().getSerializableExtra("merchantInfo");
        if (merchantInfo != null) {
            String merchantName = merchantInfo.merchantName;
            if (!TextUtils.isEmpty(merchantName)){
                tvShopName.setText(merchantName);
            }
            // %s renders the count through String.valueOf, so a count of 12 shows as "12".
            tvTradeNum.setText(String.format("%s",merchantInfo.dayTradeCount));

            // merchatFlag 2 stores false under MERCHANT_IS_START_BUSINESS_KEY; any other value
            // stores true.
            if (merchantInfo.merchatFlag == 2){
                mSpUtil.putBoolean2(PrefKeys.MERCHANT_IS_START_BUSINESS_KEY,false);
            }else {
                mSpUtil.putBoolean2(PrefKeys.MERCHANT_IS_START_BUSINESS_KEY,true);
            }
        }
    }

    /**
     * 连续按钮 两次退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press counts; repeats from a held key, and other keys, go
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            long currentTime = System.currentTimeMillis();
            // lastBackPressTime starts at 0, so the first press always shows the hint. Example: a
            // press at 10000 ms stores 10000; another at 11500 (gap 1500) exits, while one at
            // 12500 (gap 2500) shows the hint again and stores 12500.
            if ((currentTime - lastBackPressTime) > 2000L) {
                ToastUtil.showToast(getString(R.string.exitApp));
                lastBackPressTime = currentTime;
            } else {
                ToastUtil.showToast(getString(R.string.exitAppSuccess));
                // Pending requests tagged "getBalance" are cancelled and the tracked activities
                // finished before System.exit ends the process.
                MerchantApplication.getInstance().cancelAll("getBalance");
                MerchantApplication.getInstance().finishAllActivities();
                System.exit(0);
            }
            // Consuming the event keeps the default back action from closing this activity on the
            // first press.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRightImageClick(TitleBar v) {
        startActivity(new Intent(mContext, SettingActivity.class));
    }

    // 查询是否已申请公众号，若已申请则进入我的公众号页面
    public void checkPublicNumberApplication(){
        showProgressDialog();
        // Method id 1 routes the reply to case 1 of onSuccess, where the dialog shown above is
        // closed.
        MerchantApi.canApplyPublicNumber("CANAPPLY",1,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 comes from grid position 0; on RESULT_OK the scroll view enters its
        // refreshing state.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ptrMain.setRefreshing();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // helper is non-null here because initListeners runs in onCreate.
        helper.stopBalancePolling();
    }
    //=============================================NetCallback=======================================

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onSuccess(Object result, int method) {
        // Closes the dialog for every reply, including the one opened by
        // checkPublicNumberApplication.
        dismissProgressDialog();
        switch (method) {
            case 1:
                PublicNumberApplicationInfo applicationInfo = (PublicNumberApplicationInfo)result;
                // A successful reply opens PublicNumberActivity; otherwise officialAccount.status
                // picks the next step: 1 opens the account page, 2 shows a tip, 3 and 4 open the
                // auditing screen.
                if (applicationInfo.isSuccess()){
                    startIntent(PublicNumberActivity.class);
                }else {
                    // 已申请过公众号 跳
                    if (applicationInfo.data.officialAccount.status == 1){
                        Intent intent = new Intent(mContext,PublicNumberMainActivity.class);
                        intent.putExtra("PublicNumberInfo",applicationInfo.data);
                        startActivity(intent);
                    }else if (applicationInfo.data.officialAccount.status == 2){
                        ToastUtil.showToast(getString(R.string.publicNumTips));
                    }else if (applicationInfo.data.officialAccount.status == 3){
                        // 等待审核
                        startActivity(new Intent(mContext,PublicNumberAuditingActivity.class));
                    }else if (applicationInfo.data.officialAccount.status == 4){
                        Intent intent = new Intent(mContext,PublicNumberAuditingActivity.class);
                        // Status 4 opens the same auditing screen as status 3 but adds status 1
                        // and the account data as extras.
                        intent.putExtra("status",1);
                        intent.putExtra("PublicNumberInfo",applicationInfo.data);
                        startActivity(intent);
                    }else {
                        // Any other status shows the server message.
                        ToastUtil.showToast(applicationInfo.getMsg());
                    }
                }
                break;
            case 5:
                try {
                    // The try also catches a failed cast and an empty data list, whose get(0)
                    // throws; both are only printed.
                    MerchantTaskInfo Info = (MerchantTaskInfo) result;
                    if (Info.isSuccess()){
                        if (Info.data != null){
                            // Only the first entry's profitRate is cached.
                            AppCache.saveRebatePercent(Info.data.get(0).profitRate);
                        }
                    }else {
                        // A reply that is neither success nor failed is ignored.
                        if (Info.isFailed()) {
                            LogUtils.logError(Info.getMsg());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    // Ends the pull-to-refresh animation whether or not the reply succeeded.
                    ptrMain.onRefreshComplete();
                    dismissProgressDialog();
                    MerchantInfo merchantInfo = (MerchantInfo) result;
                    if (merchantInfo.isSuccess()) {
                        // Only the trade count is refreshed; the shop name keeps the value set
                        // from the intent.
                        updateTradeNum(merchantInfo.data.merchantInfo);
                    } else {
                        if (merchantInfo.isFailed()) {
                            ToastUtil.showToast(merchantInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void updateTradeNum(MerchantInfo.DataBean.MerchantInfoBean merchantInfo) {
        if (merchantInfo!= null){
            tvTradeNum.setText(String.format("%s",merchantInfo.dayTradeCount));
        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        // Shared by every method id: ends any refresh, closes any dialog and shows the message
        // NetErrorHelper builds from the error.
        try {
            ptrMain.onRefreshComplete();
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error,mContext));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //========================================上拉下拉===================================================
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Method id 6 routes the reply to case 6 of onSuccess.
        MerchantApi.getMerchantInfo("getMerchantInfo",6, this);
    }

}
