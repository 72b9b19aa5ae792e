/*
 * Shows a merchant's photo grid, logo and description as a read-only screen, with a title bar
 * button that opens ModifyMerchantImageActivity for editing. onCreate binds the views, switches
 * off the editable controls, attaches the photo adapter and starts a load tagged 5, while pulling
 * to refresh sends the same request tagged 6. Both tags end in onSuccess, which stops the refresh
 * indicator, hides the progress dialog, keeps the returned bean and renders it. That kept bean is
 * what the edit screen receives, and a RESULT_OK from it puts the scroll view back into its
 * refreshing state.
 */
package com.calvetor.merchant.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.merchant.ModifyMerchantImageActivity;
import com.calvetor.merchant.adapters.MerchantPhotoAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MerchantImageSetting extends BaseActivity implements PullToRefreshBase.OnRefreshListener, NetCallback{
    @Bind(R.id.titleBar)        TitleBar                 titleBar;
    @Bind(R.id.gridView)        NoScrollGridView         gridView;
    @Bind(R.id.ivLogoAdd)       ImageView                ivLogoAdd;
    @Bind(R.id.ivLogo)          ImageView                ivLogo;
    @Bind(R.id.ivDelete)        ImageView                ivDelete;
    @Bind(R.id.etIntroduce)     EditText                 etIntroduce;
    @Bind(R.id.tvInputNum)      TextView                 tvInputNum;
    @Bind(R.id.ptrSetting)      PullToRefreshScrollView  ptrSetting;
    @Bind(R.id.tvDescription)   TextView                 tvDescription;
    @Bind(R.id.flDescription)   FrameLayout              flDescription;

    /**
     * This is the same list instance the adapter was built with, and showMerchantInfo edits it in
     * place and then notifies, so it must not be reassigned.
     */
    private List<String> imageList = new ArrayList<String>();
    private MerchantPhotoAdapter photoAdapter;
    /**
     * Null until the first successful response, and onRightBtnClick passes it as it stands, so a
     * tap before loading finishes sends null.
     */
    private MerchantInfo.DataBean.MerchantInfoBean merchantInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_image_setting);
        // Must follow setContentView and come before initViews, which dereferences the bound
        // fields.
        ButterKnife.bind(this);
        initViews();
        initAdapter();
        loadMerchantInfo();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        ptrSetting.setOnRefreshListener(this);

        etIntroduce.setInputType(InputType.TYPE_NULL);//只显示
        // The add and delete icons and the editable description frame are hidden while ivLogo and
        // tvDescription are shown, so nothing on this screen can be changed in place.
        ivLogoAdd.setVisibility(View.GONE);
        ivLogo.setVisibility(View.VISIBLE);
        ivDelete.setVisibility(View.GONE);

        flDescription.setVisibility(View.GONE);
        tvDescription.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        photoAdapter = new MerchantPhotoAdapter(mContext, imageList);
        gridView.setAdapter(photoAdapter);
    }

    private void loadMerchantInfo() {
        // The dialog is closed again in onSuccess for tags 5 and 6, and in onError for any tag.
        showProgressDialog();
        MerchantApi.getMerchantInfo("getMerchantInfo", 5,this);
    }

    @Override
    public void onRightBtnClick(TitleBar view) {
        Intent intent = new Intent(mContext, ModifyMerchantImageActivity.class);
        intent.putExtra("merchantInfo", merchantInfo);
        // Request code 1 is the one onActivityResult checks before refreshing.
        startActivityForResult(intent,1);
    }

    @Override
    public void onRightImageClick(TitleBar view) {
        super.onRightImageClick(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1&&resultCode==RESULT_OK){
            ptrSetting.setRefreshing();
        }
    }

    @Override
    public void onSuccess(Object response, int what) {
        switch (what) {
            // 5: initial load, 6: pull-to-refresh
            case 5:
            case 6:
                try {
                    ptrSetting.onRefreshComplete();
                    dismissProgressDialog();
                    // The cast and the info.data lookups run inside the try, so an unexpected
                    // response type or a missing data object is only logged and the screen keeps
                    // what it showed.
                    MerchantInfo info = (MerchantInfo) response;
                    if(info.isSuccess()){
                        merchantInfo = info.data.merchantInfo;
                        showMerchantInfo(info.data.merchantInfo);
                    }else if(info.isFailed()){
                        ToastUtil.showToast(info.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int what) {
        try {
            ptrSetting.onRefreshComplete();
            dismissProgressDialog();
            // Errors from the first load and from a refresh are handled alike, since what is not
            // checked.
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMerchantInfo(MerchantInfo.DataBean.MerchantInfoBean merchantInfo){
        if(merchantInfo!=null){
            String merImgList = merchantInfo.merImgList;
            // The photo list is replaced only when merImgList has text, and null or empty keeps
            // the old photos. For example, "a.jpg,b.jpg" splits into two entries, while ",,"
            // splits into an empty array because String.split drops trailing empty strings, so the
            // length check leaves the list untouched.
            if(!TextUtils.isEmpty(merImgList)){
                String[] array = merImgList.split(",");
                if(array.length>0){
                    imageList.clear();
                    for(String img : array){
                        imageList.add(img);
                    }
                    photoAdapter.notifyDataSetChanged();
                }
            }
            if(!TextUtils.isEmpty(merchantInfo.arLogoImg)){
                // Skipped when arLogoImg is empty, which leaves the previous logo in place;
                // otherwise the logo is loaded at 200 by 200 with iv_default passed as the default
                // drawable.
                ImageLoader2.loadResized(mContext,AppUtil.buildImageUrl(true,merchantInfo.arLogoImg),200, 200,R.drawable.iv_default,ivLogo);
            }
            String merDesc = merchantInfo.merDesc;
            setTextViewData(tvDescription, merDesc);
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Tag 6 sends the result through the same onSuccess branch as the first load.
        MerchantApi.getMerchantInfo("merchantInfo", 6, this);
    }
}
