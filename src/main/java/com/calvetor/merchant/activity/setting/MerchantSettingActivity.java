/*
 * Shows a merchant's profile fields, logo and photo grid, loaded from the network when the screen
 * is created (tag 5) and on pull-to-refresh (tag 6). The title bar's right button opens a
 * confirmation dialog whose buttons are handled by MerchantSettingCancelListener and
 * MerchantSettingEditListener. Each successful response is stored in merchantInfo and then
 * rendered by showMerchantInfo, which also resets the image selection state held in
 * ImageSelectionUtil. A RESULT_OK for request code 1 puts the scroll view back into its refreshing
 * state.
 */
package com.calvetor.merchant.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.MerchantPhotoAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.MerchantEnums;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.CommonDialog;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MerchantSettingActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, NetCallback{
    @Bind(R.id.titleBar)        TitleBar                 titleBar;
    @Bind(R.id.gridView)        NoScrollGridView         gridView;
    @Bind(R.id.ptrSetting)      PullToRefreshScrollView  ptrSetting;
    @Bind(R.id.ivStoreImg)      ImageView                ivStoreImg;
    @Bind(R.id.tvStoreName)     TextView                 tvStoreName;
    @Bind(R.id.fixPhoneNum)     TextView                 fixPhoneNum;
    @Bind(R.id.tvPhoneNum)      TextView                 tvPhoneNum;
    @Bind(R.id.tvLegalPersonName) TextView               tvLegalPersonName;
    @Bind(R.id.tvMerchantAddress) TextView               tvMerchantAddress;
    @Bind(R.id.tvDetailAddress)   TextView               tvDetailAddress;
    @Bind(R.id.tvMerchantType)    TextView               tvMerchantType;
    @Bind(R.id.tvMerchantIntroduce) TextView             tvMerchantIntroduce;

    /**
     * This is the list instance the adapter holds; showMerchantInfo changes it in place and then
     * notifies.
     */
    private List<String> imageList = new ArrayList<String>();
    private MerchantPhotoAdapter photoAdapter;
    /**
     * Assigned on each successful load before showMerchantInfo runs, and that method reads merType
     * from this field rather than from its parameter, so the order in onSuccess matters.
     */
    MerchantInfo.DataBean.MerchantInfoBean merchantInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_setting);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        ptrSetting.setOnRefreshListener(this);
        // The adapter is attached before the request starts, so the grid is ready when
        // showMerchantInfo notifies it.
        photoAdapter = new MerchantPhotoAdapter(mContext, imageList);
        gridView.setAdapter(photoAdapter);
        showProgressDialog();
        MerchantApi.getMerchantInfo("getMerchantInfo", 5,this);
    }

    @Override
    public void onRightBtnClick(TitleBar view) {
        showModifyDialog();
    }

    public void showModifyDialog(){
        CommonDialog dialog = null;
        if(dialog==null){
            CommonDialog.CommonDialogBuilder commonDialogBuilder = new CommonDialog.CommonDialogBuilder(this);
            commonDialogBuilder.setMessage(mContext.getResources().getString(R.string.modifyMerchantInfoNeedApply));
            commonDialogBuilder.setNegativeButton(mContext.getResources().getString(R.string.cancel), new MerchantSettingCancelListener(this));
            // Both listeners are given this activity, and what cancel and confirm do is decided by
            // those listener classes.
            commonDialogBuilder.setPositiveButton(mContext.getResources().getString(R.string.confirm), new MerchantSettingEditListener(this));
            dialog = commonDialogBuilder.create();
        }
        // With both flags off, neither back nor an outside tap closes the dialog, so the user has
        // to pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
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
                    // The cast and the info.data lookups sit inside the try, so a wrong response
                    // type or a missing data object is only logged and the screen is left as it
                    // was.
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
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMerchantInfo(MerchantInfo.DataBean.MerchantInfoBean merchantInfo){
        if(merchantInfo!=null){
            String merchantName = merchantInfo.merchantName;
            setTextViewData(tvStoreName, merchantName);
            String legalName = merchantInfo.legalName;
            setTextViewData(tvLegalPersonName, legalName);
            String mobile = merchantInfo.mobile;
            setTextViewData(tvPhoneNum, mobile);
            //将商家类型转为对应的字符串
            int resId = MerchantEnums.MerchantType.getMerchantType(AppUtil.parseIntSafe(this.merchantInfo.merType)).getTypeResId();
            tvMerchantType.setText(mContext.getResources().getString(resId));
            String merchantAddress = merchantInfo.merchantAddress;
            setTextViewData(tvMerchantAddress, merchantAddress);
            String detailedAddress = merchantInfo.detailedAddress;
            setTextViewData(tvDetailAddress, detailedAddress);
            // Runs on every render, including each refresh, so the selection state kept statically
            // in ImageSelectionUtil does not survive a reload of this screen.
            clearSelectedImages();
            String merImgList = merchantInfo.merImgList;
            if(!TextUtils.isEmpty(merImgList)){
                // Only non-empty text replaces the photo list. For example, "x.png,y.png" gives
                // two entries, while "," gives an empty array because trailing empty strings are
                // dropped, so the old photos stay.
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
                // An empty arLogoImg skips this, leaving the previous image in place; unlike a
                // sized load, loadFitted is given no width or height.
                ImageLoader2.loadFitted(mContext,AppUtil.buildImageUrl(true,merchantInfo.arLogoImg),R.drawable.iv_default,ivStoreImg);
            }
            String merDesc = merchantInfo.merDesc;
            setTextViewData(tvMerchantIntroduce, merDesc);
        }
    }

    private void clearSelectedImages() {
        ImageSelectionUtil.selectedImages.clear();
        // sampleFactor goes back to 0 along with the selection, and the adapter is notified so the
        // grid redraws.
        ImageSelectionUtil.sampleFactor = 0;
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Tag 6 is handled by the same onSuccess branch as the first load.
        MerchantApi.getMerchantInfo("merchantInfo", 6, this);
    }
}
