/*
 * Shows the progress of a merchant's application review and lets the user resubmit or move on once
 * the application is approved. onCreate binds the views, then initViews registers the listeners,
 * shows a progress dialog and requests the merchant info, and setupTitleBar sets the title from
 * the applyStatus extra. The response arrives through the NetCallback methods, where onSuccess
 * stores the result and showMerchantInfo rebuilds the three-step list and the button visibility;
 * pulling down repeats the request. The two buttons read the stored merchantInfo and pass it on to
 * the next screen.
 */
package com.calvetor.merchant.activity.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.MainActivity;
import com.calvetor.merchant.activity.other.LoginActivity;
import com.calvetor.merchant.adapters.AuditAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.AuditStepInfo;
import com.calvetor.merchant.entitys.MerchantEnums;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.view.NoScrollListView;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AuditActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.btnResubmit)
    Button btnResubmit;
    @Bind(R.id.ptrAudit)
    PullToRefreshScrollView ptrAudit;
    @Bind(R.id.btnComplete)
    Button btnComplete;
    @Bind(R.id.ivLogo)
    ImageView ivLogo;



    private AuditAdapter adapter;
    /**
     * Backing list shared with the adapter; showMerchantInfo refills it in place and notifies the
     * adapter, so the list reference itself must not be replaced.
     */
    private List<AuditStepInfo> auditSteps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit);
        // Binding has to come before initViews and setupTitleBar, which both use the bound fields.
        ButterKnife.bind(this);
        initViews();
        setupTitleBar();
    }

    /**
     * Cleared after the first logo load, so later refreshes keep the image already shown even if
     * arLogoImg changes.
     */
    private boolean shouldLoadLogo = true;
    private void setupTitleBar() {

        // Defaults to 1 when the extra is absent. The status is mapped to an enum whose
        // description string id becomes the title, so an intent without applyStatus shows the
        // description for status 1.
        int status = getIntent().getIntExtra("applyStatus",1);
        titleBar.setTitleText(resolveString(MerchantEnums.MerchantStatus.getMerchantStatus(status).getDescriptionId()));
    }

    @Override
    public void onBack(TitleBar titleBar) {
        // Going back opens LoginActivity with isRefreshData set to false before the base class
        // handles the back action.
        Intent toLogin = new Intent(mContext,LoginActivity.class);
        toLogin.putExtra("isRefreshData",false);
        startActivity(toLogin);
        super.onBack(titleBar);
    }

    private String resolveString(int resId) {
        return mContext.getResources().getString(resId);
    }


    private void initViews() {
        titleBar.setOnBackListener(this);
        ptrAudit.setOnRefreshListener(this);

        adapter = new AuditAdapter(mContext,auditSteps);
        listView.setAdapter(adapter);
        // The dialog is dismissed in onSuccess or onError. Request code 5 marks this first load
        // and a pull-to-refresh uses 6, but both responses are handled the same way.
        showProgressDialog();
        MerchantApi.getMerchantInfo("merchantInfo",5,this);
    }


    @OnClick({R.id.btnResubmit, R.id.btnComplete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnResubmit:
            {
                Intent toApply = new Intent(mContext,MerchantApplyActivity.class);
                // Reads merchantInfo, which is set only by a successful response in onSuccess.
                toApply.putExtra("merchantInfo",merchantInfo.data.merchantInfo);
                startActivity(toApply);
                finish();
            }
                break;
            case R.id.btnComplete:
            {
                // Records in AppCache that the merchant status succeeded, then hands the info to
                // MainActivity and returns RESULT_OK to a caller that started this screen for a
                // result.
                AppCache.setMerchantStatusSuccess(true);
                Intent toMain = new Intent(mContext,MainActivity.class);
                toMain.putExtra("merchantInfo",merchantInfo.data.merchantInfo);
                startActivity(toMain);
                setResult(RESULT_OK);
                finish();
            }
                break;
        }
    }

    private MerchantInfo merchantInfo;

    @Override
    public void onSuccess(Object object, int requestCode) {

        try {
            // Ends the refresh indicator and dismisses the dialog before looking at the result, so
            // both stop whether the response succeeded or failed. Any exception, including a
            // failed cast, is printed and otherwise ignored.
            ptrAudit.onRefreshComplete();

            dismissProgressDialog();
            MerchantInfo merchantInfo = (MerchantInfo) object;
            if (merchantInfo.isSuccess()) {
                this.merchantInfo = merchantInfo;
                showMerchantInfo(merchantInfo.data.merchantInfo);

            } else if (merchantInfo.isFailed()) {
                ToastUtil.showToast(merchantInfo.getMsg());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onError(VolleyError error, int requestCode) {

        try {
            ptrAudit.onRefreshComplete();

            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Bind(R.id.tvMerchantName)
    TextView tvMerchantName;

    private void showMerchantInfo(MerchantInfo.DataBean.MerchantInfoBean merchantInfo) {
        // A null merchant info leaves the screen as it was.
        if (merchantInfo != null){
            if (shouldLoadLogo&&!TextUtils.isEmpty(merchantInfo.arLogoImg)){
                ImageLoader2.loadFitted(mContext, AppUtil.buildImageUrl(true,merchantInfo.arLogoImg),R.drawable.iv_default,ivLogo);
                shouldLoadLogo = false;
            }
            tvMerchantName.setText(merchantInfo.merchantName);
            // All three steps share the merchant status and carry their position, 1 to 3. The
            // first two use fixed title strings and the creation time. The last has no title id
            // (0) and shows the update time together with the audit description.
            AuditStepInfo step1 = new AuditStepInfo(merchantInfo.status, R.string.submitDataAudit,merchantInfo.createAt,"",1);
            AuditStepInfo step2 = new AuditStepInfo(merchantInfo.status, R.string.systemDataAudit,merchantInfo.createAt,"",2);
            AuditStepInfo step3 = new AuditStepInfo(merchantInfo.status, 0,merchantInfo.updateAt,merchantInfo.auditDesc,3);
            auditSteps.clear();
            auditSteps.add(step1);
            auditSteps.add(step2);
            auditSteps.add(step3);
            adapter.notifyDataSetChanged();
            // Status 1 hides both buttons and 2 shows only Complete. Statuses 3 and 4 fall through
            // to 5, which shows only Resubmit. Any other value leaves the buttons' visibility as
            // it was.
            switch (merchantInfo.status){
                case 1:
                    btnComplete.setVisibility(View.GONE);
                    btnResubmit.setVisibility(View.GONE);
                    break;
                case 2:
                    btnComplete.setVisibility(View.VISIBLE);
                    btnResubmit.setVisibility(View.GONE);
                    break;
                case 3:
                case 4:

                case 5:
                    btnResubmit.setVisibility(View.VISIBLE);
                    btnComplete.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Requests again with code 6. The response goes through onSuccess or onError like the
        // first load, which rebuilds the steps and ends the refresh.
        MerchantApi.getMerchantInfo("merchantInfo",6,this);

    }
}
