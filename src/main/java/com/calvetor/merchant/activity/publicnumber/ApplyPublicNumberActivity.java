/*
 * Collects an official-account application (name, discovery account, area language, introduction
 * and head image) and posts it with MerchantApi.applyMerchantAccount. When launched with a
 * prefilled application, it copies those values into the form and into headImageUrl and
 * areaLanguageCode. The discovery-account and language rows open picker screens whose results
 * return through onActivityResult, keyed by request code. The head row opens the upload popup,
 * whose pick or camera choice leads to a file path, a bitmap and an upload through QiniuUploader,
 * whose callback stores the uploaded key. The title bar button validates and submits, the network
 * callbacks open the auditing screen or show the error, and a CloseEvent from the EventBus
 * finishes the screen.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.roundedimageview.RoundedImageView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.base.BaseEvent;
import com.calvetor.merchant.events.CloseEvent;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.appreciationservice.PublicNumberApplicationInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import de.greenrobot.event.EventBus;

import java.io.File;

public class ApplyPublicNumberActivity extends BaseActivity implements NetCallback,QiniuUploader.UploadCallback, UploadPopupView.PopupUploadListener {

    @Bind(R.id.titleBar) TitleBar titleBar;
    @Bind(R.id.ivHead) RoundedImageView ivHead;
    @Bind(R.id.cetPublicNumberName) ClearEditText cetPublicNumberName;
    @Bind(R.id.tvDiscoveryAccount) TextView tvDiscoveryAccount;
    @Bind(R.id.llDiscoveryAccount) LinearLayout llDiscoveryAccount;
    @Bind(R.id.tvAreaLanguage) TextView tvAreaLanguage;
    @Bind(R.id.llAreaLanguage) LinearLayout llAreaLanguage;
    @Bind(R.id.etIntroduce) EditText etIntroduce;
    @Bind(R.id.tvInputNum) TextView tvInputNum;
    @Bind(R.id.flDescription) FrameLayout flDescription;
    @Bind(R.id.tvDescription) TextView tvDescription;
    @Bind(R.id.llHead)RelativeLayout llHead;
    @Bind(R.id.uploadView)UploadPopupView uploadView;

    PublicNumberApplicationInfo.DataBean publicNumberInfo;
    /**
     * Request codes must stay distinct, because onActivityResult picks its branch by them alone.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1;
    private static final int REQUEST_CODE_CAPTURE_CAMERA = 2;
    private static final int REQUEST_CODE_SELECT_DISCOVERY_ACCOUNT = 3;
    private static final int REQUEST_CODE_SELECT_AREA_LANGUAGE = 4;
    private QiniuUploader imageUploader;
    /**
     * Absolute path of the pending camera file: takePhoto sets it before launching the camera and
     * the capture result decodes from it, which is why it is also saved and restored across
     * recreation.
     */
    private String imagePath = "";
    /**
     * headImageUrl and areaLanguageCode start from the prefilled application, if any, and are then
     * set by a successful upload and by the language picker. Otherwise both stay null and are
     * passed to the request as they are.
     */
    private String publicNumberName,headImageUrl,areaLanguageCode,introduce;
    /**
     * Both are refreshed from the on-screen labels at the start of submit, so the values
     * onActivityResult assigns here matter only through the text they put on the labels.
     */
    private String discoveryAccount,areaLanguage;
    TextWatcher introduceWatcher = new IntroduceTextWatcher(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the layout is bound, so a capture result delivered to a recreated
        // activity still finds the file path; the default keeps it empty rather than null.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("imagePath", "");
        }
        setContentView(R.layout.activity_apply_public_number);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }


    private void initView() {
        // The extra is optional; without it every field starts empty and headImageUrl and
        // areaLanguageCode stay null.
        publicNumberInfo = (PublicNumberApplicationInfo.DataBean) getIntent().getSerializableExtra("PublicNumberInfo");
        if (publicNumberInfo != null) {
            ImageLoader2.loadFitted(mContext,AppUtil.buildImageUrl(true,publicNumberInfo.officialAccount.headimg,true),R.drawable.iv_default_head,ivHead);
            cetPublicNumberName.setText(publicNumberInfo.officialAccount.nickname);
            tvAreaLanguage.setText(publicNumberInfo.officialAccount.languageValue);
            // The raw headimg value is kept, not the display URL built above, so an unchanged head
            // image is resubmitted in its stored form.
            headImageUrl = publicNumberInfo.officialAccount.headimg;
            areaLanguageCode = publicNumberInfo.officialAccount.language;
            etIntroduce.setText(publicNumberInfo.officialAccount.content);
            etIntroduce.setSelection(publicNumberInfo.officialAccount.content.length());
            // The counter shows the length over the 300 limit, e.g. an introduction of 42
            // characters gives "42/300".
            tvInputNum.setText(publicNumberInfo.officialAccount.content.length() + "/" + 300);
            tvDiscoveryAccount.setText(publicNumberInfo.officialAccount.discoveryname);
        }
        // Registration here pairs with unregister in onDestroy, and between them onEventMainThread
        // receives bus events.
        EventBus.getDefault().register(this);
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        uploadView.setUploadListener(this);
        // The uploader is given the fragment manager and reports to onUploadSuccess or
        // onUploadFailure through the callback set next.
        imageUploader=new QiniuUploader(mContext,getFragmentManager());
        imageUploader.setCallback(this);
        etIntroduce.addTextChangedListener(introduceWatcher);
    }

    @Override
    public void onRightBtnClick(TitleBar titleBar) {
        super.onRightBtnClick(titleBar);
        submit();
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof CloseEvent) {
            finish();
        }
    }

    public void submit() {
        publicNumberName = cetPublicNumberName.getText().toString();
        discoveryAccount = tvDiscoveryAccount.getText().toString();
        areaLanguage = tvAreaLanguage.getText().toString();
        introduce = etIntroduce.getText().toString();
        // Checks run in form order and stop at the first empty value with its own hint, e.g. a
        // blank name with everything else filled shows only the name hint; headImageUrl and
        // areaLanguageCode are not checked.
        if (TextUtils.isEmpty(publicNumberName)) {
            ToastUtil.showToast(getString(R.string.publicNumberNameHint));
            return;
        }
        if (TextUtils.isEmpty(discoveryAccount)) {
            ToastUtil.showToast(getString(R.string.discoveryAccountHint));
            return;
        }
        if (TextUtils.isEmpty(areaLanguage)) {
            ToastUtil.showToast(getString(R.string.selectAreaLanguage));
            return;
        }
        if (TextUtils.isEmpty(introduce)) {
            ToastUtil.showToast(getString(R.string.publicNumberIntroduceHint));
            return;
        }

        // The dialog stays up until onSuccess or onError dismisses it.
        showProgressDialog();
        MerchantApi.applyMerchantAccount(headImageUrl,publicNumberName,discoveryAccount,areaLanguageCode,introduce,"merchantApplyAccount",1,this);
    }

    @OnClick({R.id.llDiscoveryAccount, R.id.llAreaLanguage, R.id.llHead})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDiscoveryAccount:
                startActivityForResult(new Intent(mContext, DiscoveryAccountActivity.class),REQUEST_CODE_SELECT_DISCOVERY_ACCOUNT);
                break;
            case R.id.llAreaLanguage:
                startActivityForResult(new Intent(mContext, SelectAreaLanguageActivity.class),REQUEST_CODE_SELECT_AREA_LANGUAGE);
                break;
            case R.id.llHead:
                // The guard keeps a second tap from calling show on a popup that is already open.
                if (!uploadView.isShowing()) {
                    uploadView.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SELECT_DISCOVERY_ACCOUNT:
                if (resultCode == RESULT_OK) {
                    // The extra key must match the spelling DiscoveryAccountActivity puts in its
                    // result; an empty value leaves the previous label in place.
                    discoveryAccount = data.getStringExtra("discorveryname");
                    if (!TextUtils.isEmpty(discoveryAccount))
                        tvDiscoveryAccount.setText(discoveryAccount);
                }
                break;
            case REQUEST_CODE_SELECT_AREA_LANGUAGE:
                if (resultCode == RESULT_OK) {
                    // The code is stored even when the display value is empty, in which case the
                    // label keeps its old text.
                    areaLanguageCode = data.getStringExtra("code");
                    areaLanguage = data.getStringExtra("value");
                    if (!TextUtils.isEmpty(areaLanguage))
                        tvAreaLanguage.setText(areaLanguage);
                }
                break;
            case REQUEST_CODE_PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String imgPath = "";
                        try {
                            Uri imageUri = data.getData();
                            if (imageUri != null) {
                                // The picked Uri is turned into a file path; an empty path skips
                                // the upload without a message, while any exception shows the
                                // upload-failed toast.
                                imgPath = FileUtils.getPathFromUri(this, imageUri);
                                if (!TextUtils.isEmpty(imgPath)) {
                                    // The requested size of 100 by 100 is passed with the path,
                                    // and both the path and the bitmap go to uploadImage.
                                    Bitmap bmp = BitmapLoader.decodeSampledBitmap(imgPath,
                                            100,
                                            100);
                                    uploadImage(imgPath, bmp);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
                        }
                    }
                }
                break;
            case REQUEST_CODE_CAPTURE_CAMERA:
                if (resultCode == RESULT_OK) {
                    try {
                        // imagePath is the file chosen in takePhoto, or the restored value if the
                        // activity was recreated while the camera was open; the inSampleSize from
                        // FileUtils shrinks the decode, e.g. 4 gives a quarter of the width and
                        // height.
                        int sampleSize = FileUtils.getSampleSize(imagePath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = sampleSize;
                        Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);
                        if (!TextUtils.isEmpty(imagePath)) {
                            // Before the upload, the photo is scanned and inserted into MediaStore
                            // as a JPEG; failures in this branch are only printed.
                            scanMedia(true);
                            uploadImage(imagePath, bmp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void uploadImage(String path, Bitmap bmp) {
        // Each upload gets a fresh name from AppUtil.buildMediaFileName, and the outcome comes
        // back through the callbacks set in initView.
        imageUploader.uploadOfficialAccount(AppUtil.buildMediaFileName(true), path, bmp);
    }

    @Override
    public void onUploadSuccess(String key, String path, Bitmap bitmap) {
        // The key is prefixed with the image host for display, and the bare key is kept for
        // submit.
        ImageLoader2.loadFitted(mContext, "http://officialaccount.example/" +key, R.drawable.iv_default_head, ivHead);
        LogUtils.info("url:"+key+"=path="+path);
        headImageUrl=key;
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadSuccess));
    }

    @Override
    public void onUploadFailure(String path, ResponseInfo info) {
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
    }

    @Override
    public void onPickPicture() {
        uploadView.hide();
        pickPhoto();
    }

    @Override
    public void onTakeCamera() {
        uploadView.hide();
        takePhoto();
    }

    //调用相机拍照
    private void takePhoto() {
        String status = Environment.getExternalStorageState();
        // The camera writes to external storage, so when it is not mounted only a toast is shown.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                FileUtils.createImageDir();
                File imageFile = new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
                // The path is recorded before launching, so the capture branch of onActivityResult
                // can read the file the camera writes to the EXTRA_OUTPUT Uri.
                imagePath = imageFile.getAbsolutePath();
                Uri uri = Uri.fromFile(imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                scanMedia(false);
                startActivityForResult(intent, REQUEST_CODE_CAPTURE_CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("camera Not Available");
            }
        } else {
            ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
        }
    }

    /**
     * Scans the image directory. With true it also inserts a JPEG row for imagePath into
     * MediaStore once the capture has returned.
     */
    private void scanMedia(boolean insertCapture) {
        MediaScannerConnection.scanFile(this, new String[]{AppConstants.IMAGE_PATH}, null, null);
        if (insertCapture) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DATA, imagePath);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }


    private void pickPhoto() {
        try {
            // ACTION_PICK over external images returns the chosen image's Uri in the result data;
            // if no app handles it, a toast is shown instead.
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            scanMedia(false);
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("photo Picker Not Found");
        }
    }

    @Override
    public void onSuccess(Object result, int actionId) {
        dismissProgressDialog();
        BaseEntity bs=(BaseEntity)result;
        // On success the auditing screen starts while this one stays open; otherwise the server's
        // message is shown and the form is kept for another try.
        if(bs.isSuccess()){
            startIntent(PublicNumberAuditingActivity.class);
        }else {
            ToastUtil.showToast(bs.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int actionId) {
        dismissProgressDialog();
        // NetErrorHelper turns the Volley error into a message for the toast.
        String message = NetErrorHelper.getErrorMessage(error, mContext);
        ToastUtil.showToast(message);
    }
    /**
     * Unregistering pairs with the register call in initView, so the bus stops delivering to this
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
