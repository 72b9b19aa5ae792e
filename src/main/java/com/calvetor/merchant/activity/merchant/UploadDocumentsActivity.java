/*
 * Collects three document images for a merchant application and submits them with merchant details
 * handed over in the starting intent. Tapping a tile stores its slot number in uploadTarget and
 * shows the upload popup. Choosing camera or gallery starts an activity for result, and the
 * returned image goes to QiniuUploader; onUploadSuccess writes the returned key into whichever
 * slot uploadTarget names at that moment. The finish button requires all three keys, then calls
 * modifyMerchantInfo if merchant info came in the intent or applyMerchant otherwise. The server
 * reply either opens AuditActivity or shows its message.
 */
package com.calvetor.merchant.activity.merchant;

import android.app.Activity;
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;

/**
 * 上传身份证
 */

public class UploadDocumentsActivity extends BaseActivity implements NetCallback,
        QiniuUploader.UploadCallback, UploadPopupView.PopupUploadListener{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.llBusinessLicense)
    LinearLayout llBusinessLicense;
    @Bind(R.id.ivBusinessLicense)
    ImageView ivBusinessLicense;
    @Bind(R.id.rlBusinessLicense)
    RelativeLayout rlBusinessLicense;

    @Bind(R.id.llCardPositive)
    LinearLayout llCardPositive;
    @Bind(R.id.ivCardPositive)
    ImageView ivCardPositive;
    @Bind(R.id.rlCardPositive)
    RelativeLayout rlCardPositive;

    @Bind(R.id.llCardNegative)
    LinearLayout llCardNegative;
    @Bind(R.id.ivCardNegative)
    ImageView ivCardNegative;
    @Bind(R.id.rlCardNegative)
    RelativeLayout rlCardNegative;
    @Bind(R.id.btnFinish)
    Button btnFinish;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;

    /**
     * These merchant details are only carried from the intent to the submit call; nothing on this
     * screen edits them.
     */
    private String merchantName = "";
    private String legalName = "";
    private String phoneNum = "";
    private int merchantType = 0;
    private String merchantAddress = "";
    private int applyType;
    private String detailAddress = "";
    private String merImgList = "";
    private String logoImage = "";
    private String introduce = "";
    private double longitude = 0;
    private double latitude = 0;
    private String phoneCode = "";
    private String netUrl = "";
    /**
     * Absolute path of the file the camera is told to write. It is set in openCamera and read back
     * when request code 2 returns.
     */
    private String photoPath = "";
    /**
     * Each slot holds an upload key, not a local path: either the key of an image already on file
     * from merchantInfo, or the key of a finished upload. validateDocuments checks these, and the
     * submit call sends them.
     */
    private String businessLicensePath = "";
    private String idCardPositivePath = "";
    private String idCardNegativePath = "";
    /**
     * Chooses which slot the next finished upload fills: 1 business license, 2 card positive, 3
     * card negative. It is read when the upload callback arrives, so the slot is whichever tile
     * was tapped last.
     */
    private int uploadTarget = 1;
    private QiniuUploader uploader;
    /**
     * Non-null only when the intent carried existing merchant info. That turns on prefill and
     * makes the finish button modify instead of apply.
     */
    private MerchantInfo.DataBean.MerchantInfoBean merchantInfo;//商户信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before setupViews touches titleBar and uploadView. Extras are read
        // last because the prefill loads images into those bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_documents);
        ButterKnife.bind(this);
        setupViews();
        readIntentExtras();
    }

    public void setupViews() {
        titleBar.setOnBackListener(this);
        uploadView.setUploadListener(this);
        // The uploader reports back through onUploadSuccess and onUploadFailure, and the popup
        // through onPickPicture and onTakeCamera.
        uploader = new QiniuUploader(mContext, getFragmentManager());
        uploader.setCallback(this);
    }

    private void readIntentExtras() {
        merchantName = getIntent().getStringExtra("merchantName");
        legalName = getIntent().getStringExtra("legalName");
        phoneNum = getIntent().getStringExtra("phoneNum");
        merchantType = getIntent().getIntExtra("merchantType", 0);

        // Without the extra, applyType falls back to 2, while merchantType falls back to 0.
        applyType = getIntent().getIntExtra("applyType", 2);
        merchantAddress = getIntent().getStringExtra("merchantAddress");
        detailAddress = getIntent().getStringExtra("detailAddress");
        merImgList = getIntent().getStringExtra("merImgList");
        logoImage = getIntent().getStringExtra("arLogoImg");
        introduce = getIntent().getStringExtra("introduce");
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        phoneCode = getIntent().getStringExtra("phoneCode");
        netUrl = getIntent().getStringExtra("netUrl");
        merchantInfo = (MerchantInfo.DataBean.MerchantInfoBean)getIntent().getSerializableExtra("merchantInfo");
        // For each image already on file, the view loads the full URL while the slot stores the
        // key form. An untouched slot therefore passes validation and is resubmitted as is.
        if(merchantInfo != null) {
            String businessLicenseImg = merchantInfo.businessLicenseImg;
            if (!TextUtils.isEmpty(businessLicenseImg)) {
                ImageLoader2.loadFitted(mContext, AppUtil.buildImageUrl(true, businessLicenseImg), R.drawable.iv_default, ivBusinessLicense);
                businessLicensePath = AppUtil.toImageKey(businessLicenseImg);
            }
            String idCardPositiveImg = merchantInfo.idCardPositiveImg;
            if (!TextUtils.isEmpty(idCardPositiveImg)) {
                ImageLoader2.loadFitted(mContext, AppUtil.buildImageUrl(true, idCardPositiveImg), R.drawable.iv_default, ivCardPositive);
                idCardPositivePath = AppUtil.toImageKey(idCardPositiveImg);
            }
            String idCardNegativeImg = merchantInfo.idCardNegativeImg;
            if (!TextUtils.isEmpty(idCardNegativeImg)) {
                ImageLoader2.loadFitted(mContext, AppUtil.buildImageUrl(true, idCardNegativeImg), R.drawable.iv_default, ivCardNegative);
                idCardNegativePath = AppUtil.toImageKey(idCardNegativeImg);
            }
        }
    }

    @Override
    public void onBack(TitleBar view) {
        super.onBack(view);
        // Leaving this way submits nothing, and any uploaded keys are dropped with the activity.
        finish();
    }

    @OnClick({R.id.rlBusinessLicense, R.id.rlCardPositive, R.id.rlCardNegative, R.id.btnFinish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlBusinessLicense:
                // The isShowing check stops a second tile tap from changing uploadTarget while the
                // popup is already open.
                if (!uploadView.isShowing()) {
                    uploadTarget = 1;
                    uploadView.show();
                }
                break;

            case R.id.rlCardPositive:
                if (!uploadView.isShowing()) {
                    uploadTarget = 2;
                    uploadView.show();
                }
                break;

            case R.id.rlCardNegative:
                if (!uploadView.isShowing()) {
                    uploadTarget = 3;
                    uploadView.show();
                }
                break;

            case R.id.btnFinish:
                // validateDocuments shows its own toast when it fails, so nothing more happens
                // here. Both submit calls send the same fields in the same order and report to
                // this activity's onSuccess and onError.
                if (validateDocuments()) {
                    showProgressDialog();
                    if(merchantInfo != null){
                        MerchantApi.modifyMerchantInfo(merchantName, legalName, merchantAddress, longitude,
                                latitude, detailAddress, merchantType, applyType,
                                phoneNum, idCardPositivePath, idCardNegativePath,
                                businessLicensePath, logoImage, merImgList, introduce,
                                phoneCode, netUrl, "modifyMerchant", 1, this);
                    }else {
                        MerchantApi.applyMerchant(merchantName, legalName, merchantAddress, longitude,
                                latitude, detailAddress, merchantType, applyType,
                                phoneNum, idCardPositivePath, idCardNegativePath,
                                businessLicensePath, logoImage,  merImgList, introduce,
                                phoneCode, netUrl, "applyMerchant", 1, this);
                    }

                }
                break;
        }
    }

    /**
     * Checks the slots in a fixed order and stops at the first empty one, so with all three empty
     * only the business-license message appears. A value equal to "null" in any letter case, for
     * example "NULL", counts as empty just like an empty string.
     */
    private boolean validateDocuments() {
        boolean result = false;
        if (TextUtils.isEmpty(businessLicensePath) || businessLicensePath.equalsIgnoreCase("null")) {
            ToastUtil.showToast(mContext.getString(R.string.businessLicense));
        } else if (TextUtils.isEmpty(idCardPositivePath) || idCardPositivePath.equalsIgnoreCase("null")) {
            ToastUtil.showToast(mContext.getString(R.string.positiveIdentityCard));
        } else if (TextUtils.isEmpty(idCardNegativePath) || idCardNegativePath.equalsIgnoreCase("null")) {
            ToastUtil.showToast(mContext.getString(R.string.oppositeIdentityCard));
        } else {
            result = true;
        }
        return result;
    }

    // 响应从弹出列表选择从相册上传图片
    @Override
    public void onPickPicture() {
        // Hiding the popup first lets a later tile tap pass the isShowing check again.
        uploadView.hide();
        openGallery();
    }

    // 响应从弹出列表选择拍照
    @Override
    public void onTakeCamera() {
        uploadView.hide();
        openCamera();
    }

    // 打开照相机
    private void openCamera() {
        // The camera writes straight into a new file under AppConstants.IMAGE_PATH, so external
        // storage must be mounted. Otherwise only a toast appears and no activity starts.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                FileUtils.createImageDir();
                File file = new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
                // Kept in a field because the camera branch of onActivityResult takes its path
                // from here, not from the returned intent.
                this.photoPath = file.getAbsolutePath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                addToGallery(true);
                // Request code 2 must match the camera branch in onActivityResult. An exception
                // while preparing is only logged, and nothing starts.
                startActivityForResult(intent, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
        }
    }

    /**
     * Unconditionally asks the media scanner to scan the image directory. With addGallery true, it
     * also inserts a MediaStore image row for photoPath as a JPEG.
     */
    private void addToGallery(boolean addGallery) {
        MediaScannerConnection.scanFile(this, new String[]{AppConstants.IMAGE_PATH}, null, null);
        if (addGallery) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photoPath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            this.getApplicationContext().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    // 打开相册，从图册扫在选择图片
    private void openGallery() {
        // Request code 1 must match the gallery branch in onActivityResult. A device with no
        // picker gets a toast instead of a crash.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            addToGallery(false);
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("photo Picker Not Found");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // 相册选择图片返回
            case 1:
                // A cancelled pick leaves every slot unchanged.
                if (resultCode == RESULT_OK) {
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            try {
                                String imagePath = FileUtils.getPathFromUri(this, uri);
                                if (!TextUtils.isEmpty(imagePath)) {
                                    // The returned Uri is first resolved to a file path, and an
                                    // empty path skips the upload. Any exception while resolving,
                                    // decoding or uploading is only logged, so the slot keeps its
                                    // old key.
                                    Bitmap bitmap = BitmapLoader.decodeSampledBitmap(imagePath, 400, 400);
                                    this.uploadImage(imagePath, bitmap);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            // 拍照返回
            case 2:
                if (resultCode == RESULT_OK) {
                    try {
                        // inSampleSize divides each side by that factor when decoding. For
                        // example, with 4 a 4000x3000 photo decodes to 1000x750.
                        int sampleSize = FileUtils.getSampleSize(this.photoPath);
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inSampleSize = sampleSize;
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, opts);
                        if (!TextUtils.isEmpty(this.photoPath)) {
                            this.uploadImage(this.photoPath, bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void uploadImage(String path, Bitmap bitmap) {
        // Each upload gets a fresh name from buildMediaFileName. The slot it lands in is decided
        // only later, in onUploadSuccess.
        uploader.upload(AppUtil.buildMediaFileName(true), path, true, bitmap);
    }

    @Override
    public void onUploadSuccess(String key, String localPath, Bitmap bitmap) {
        // The bitmap argument is replaced by one reloaded from localPath before it is shown.
        // Hiding the matching ll view and setting the image marks the slot as filled, and the key
        // is what gets submitted. An uploadTarget outside 1 to 3 changes nothing.
        switch (uploadTarget) {
            case 1:
                llBusinessLicense.setVisibility(View.GONE);
                bitmap = AppUtil.loadBitmapFromFile(localPath);
                ivBusinessLicense.setImageBitmap(bitmap);
                businessLicensePath = key;
                break;

            case 2:
                llCardPositive.setVisibility(View.GONE);
                bitmap = AppUtil.loadBitmapFromFile(localPath);
                ivCardPositive.setImageBitmap(bitmap);
                idCardPositivePath = key;
                break;

            case 3:
                llCardNegative.setVisibility(View.GONE);
                bitmap = AppUtil.loadBitmapFromFile(localPath);
                ivCardNegative.setImageBitmap(bitmap);
                idCardNegativePath = key;
                break;
        }
    }

    @Override
    public void onUploadFailure(String localPath, ResponseInfo error) {
        // The slot keeps its previous key, so an earlier image still counts for validation.
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
    }


    @Override
    public void onSuccess(Object object, int requestType) {
        try {
            // The dialog is dismissed before the cast, so it closes even when the reply is not a
            // MerchantInfo. A reply that is neither success nor failed leaves the screen open with
            // no message.
            dismissProgressDialog();
            MerchantInfo response = (MerchantInfo) object;
            if (response.isSuccess()) {
                startActivity(new Intent(mContext, AuditActivity.class));
                // RESULT_OK is set before finish so the screen that started this one for a result
                // receives it.
                setResult(Activity.RESULT_OK);
                finish();
            } else if (response.isFailed()) {
                ToastUtil.showToast(response.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        try {
            // On a network error the screen stays open with every slot intact, so finish can be
            // pressed again.
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
