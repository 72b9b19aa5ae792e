/*
 * Lets the merchant edit an official account's avatar, name, discovery account, area language and
 * introduction, then sends them all in one update request. populateViews fills the form from the
 * serialized DataBean passed in the intent and keeps the stored avatar key and language code. Taps
 * on the rows open a photo popup or start picker activities, and their results come back through
 * onActivityResult by request code: 1 album, 2 camera, 3 discovery account, 4 language. A chosen
 * photo is uploaded first and its returned key replaces avatarUrl. submitInfo validates the
 * visible values and sends them, and a successful response posts a CloseEvent and finishes.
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
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.appreciationservice.PublicNumberApplicationInfo;
import com.calvetor.merchant.events.CloseEvent;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * The activity is its own network, upload and popup callback, so every response arrives in the
 * methods below on this instance.
 */
public class EditPublicNumInfoActivity extends BaseActivity implements NetCallback, QiniuUploader.UploadCallback, UploadPopupView.PopupUploadListener {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ivHead)
    RoundedImageView ivHead;
    @Bind(R.id.cetPublicNumberName)
    ClearEditText cetPublicNumberName;
    @Bind(R.id.tvDiscoveryAccount)
    TextView tvDiscoveryAccount;
    @Bind(R.id.llDiscoveryAccount)
    LinearLayout llDiscoveryAccount;
    @Bind(R.id.tvAreaLanguage)
    TextView tvAreaLanguage;
    @Bind(R.id.llAreaLanguage)
    LinearLayout llAreaLanguage;

    @Bind(R.id.etIntroduce)
    EditText etIntroduce;
    @Bind(R.id.tvInputNum)
    TextView tvInputNum;
    @Bind(R.id.flDescription)
    FrameLayout flDescription;
    @Bind(R.id.tvDescription)
    TextView tvDescription;
    @Bind(R.id.llHead)
    RelativeLayout llHead;
    /**
     * Set once from the intent in populateViews; it must carry a non-null officialAccount whose
     * nickname and content are non-null, since their lengths are read.
     */
    PublicNumberApplicationInfo.DataBean publicNumberInfo;
    private String publicNumberName;
    private String discoveryName;
    private String areaLanguage;
    /**
     * The language code sent on submit: the stored one, or the code the picker returned.
     */
    private String languageCode;
    private String introduce;
    private QiniuUploader photoUploader;
    /**
     * Starts as the stored headimg value and becomes the upload key after a successful upload; it
     * is sent unchanged if no new photo is chosen.
     */
    private String avatarUrl;
    private long accountId;

    /**
     * Absolute path the camera writes to; it stays empty until openCamera sets it.
     */
    private String photoPath = "";
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    TextWatcher introduceWatcher = new IntroduceTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_public_number);
        ButterKnife.bind(this);
        // The camera app may run while this activity is destroyed; restoring photoPath lets the
        // request-2 result still find the captured file.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath", "");
        }
        populateViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    private void populateViews() {
        publicNumberInfo = (PublicNumberApplicationInfo.DataBean) getIntent().getSerializableExtra("PublicNumberApplicationInfo");
        avatarUrl=publicNumberInfo.officialAccount.headimg;
        cetPublicNumberName.setText(publicNumberInfo.officialAccount.nickname);
        // Puts the cursor after the last character of the prefilled name.
        cetPublicNumberName.setSelection(publicNumberInfo.officialAccount.nickname.length());
        tvDiscoveryAccount.setText(publicNumberInfo.officialAccount.discoveryname);
        tvAreaLanguage.setText(publicNumberInfo.officialAccount.languageValue);
        languageCode = publicNumberInfo.officialAccount.language;
        etIntroduce.setText(publicNumberInfo.officialAccount.content);
        // Sets the initial counter; for example, content of 42 characters shows "42/300".
        tvInputNum.setText(publicNumberInfo.officialAccount.content.length() + "/" + 300);
        ImageLoader2.loadFitted(mContext, AppUtil.buildImageUrl(true,publicNumberInfo.officialAccount.headimg,true),R.drawable.iv_default_head,ivHead);
        titleBar.setOnBackListener(this);

        titleBar.setBtnListener(this);
        uploadView.setUploadListener(this);
        photoUploader = new QiniuUploader(mContext, getFragmentManager());
        photoUploader.setCallback(this);
        // The watcher is added after etIntroduce.setText, so filling in the stored text does not
        // pass through it.
        etIntroduce.addTextChangedListener(introduceWatcher);
        // A missing extra gives 0, which is then sent as the id of the account to update.
        accountId=getIntent().getLongExtra("id",0);
    }

    @Override
    public void onRightBtnClick(TitleBar titleBar) {
        super.onRightBtnClick(titleBar);
        submitInfo();
    }

    public void submitInfo() {
        publicNumberName = cetPublicNumberName.getText().toString();
        discoveryName = tvDiscoveryAccount.getText().toString();
        areaLanguage = tvAreaLanguage.getText().toString();
        introduce = etIntroduce.getText().toString();
        // The values come from the views rather than the fields set in onActivityResult, so
        // whatever the views show is what gets submitted; the language goes as its code.
        if (TextUtils.isEmpty(publicNumberName)) {
            // The first empty value, checked in the order name, discovery account, language,
            // introduction, gets its hint toast and stops the submit.
            ToastUtil.showToast(getString(R.string.publicNumberNameHint));
        } else if (TextUtils.isEmpty(discoveryName)) {
            ToastUtil.showToast(getString(R.string.discoveryAccountHint));
        } else if (TextUtils.isEmpty(areaLanguage)) {
            ToastUtil.showToast(getString(R.string.selectAreaLanguage));
        } else if (TextUtils.isEmpty(introduce)) {
            ToastUtil.showToast(getString(R.string.publicNumberIntroduceHint));
        } else {
            // Reached only when all four values are non-empty; onSuccess or onError dismisses the
            // dialog.
            showProgressDialog();
            // Request code 1 is passed through to onSuccess and onError, which here handle every
            // code alike.
            MerchantApi.updateOfficialAccount(accountId, avatarUrl, publicNumberName, discoveryName, languageCode, introduce, "updateOffcialAccount", 1, this);
        }
    }

    @OnClick({R.id.llHead, R.id.llDiscoveryAccount, R.id.llAreaLanguage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llHead:
                // The check keeps a second tap from calling show on a popup that is already
                // visible.
                if (!uploadView.isShowing()) {
                    uploadView.show();
                }
                break;
            case R.id.llDiscoveryAccount:
                // Codes 3 and 4 are matched in onActivityResult; that switch ignores results with
                // any other code.
                startActivityForResult(new Intent(mContext, DiscoveryAccountActivity.class), 3);
                break;
            case R.id.llAreaLanguage:
                startActivityForResult(new Intent(mContext, SelectAreaLanguageActivity.class), 4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // picked from album
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        try {
                            // Turns the picked content Uri into a file path; an empty path skips
                            // the upload without a message, while any exception shows the
                            // upload-failed toast.
                            String s_url = FileUtils.getPathFromUri(this, uri);
                            if (!TextUtils.isEmpty(s_url)) {
                                // The bitmap decoded here with 100 and 100 goes to the uploader
                                // together with the full file path.
                                Bitmap bitmap = BitmapLoader.decodeSampledBitmap(s_url, 100, 100);
                                uploadPhoto(s_url, bitmap);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
                        }

                    }
                }
                break;
            // taken with camera
            case 2:
                if (resultCode == RESULT_OK) {
                    try {
                        Bitmap bitmap;
                        // The sample size from FileUtils scales the decode down; for example, a
                        // size of 4 keeps every fourth pixel in each direction, a sixteenth of the
                        // pixels.
                        int size = FileUtils.getSampleSize(photoPath);
                        BitmapFactory.Options temOpt = new BitmapFactory.Options();
                        temOpt.inSampleSize = size;
                        bitmap = BitmapFactory.decodeFile(photoPath, temOpt);
                        // Only with a recorded path is the photo registered in MediaStore and
                        // uploaded; errors in this branch are only logged, with no toast.
                        if (!TextUtils.isEmpty(photoPath)) {
                            addToGallery(true);
                            uploadPhoto(photoPath, bitmap);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // discovery account chosen
            case 3:
                if (resultCode == RESULT_OK) {
                    // An empty or missing name leaves the shown account unchanged, and since
                    // submitInfo reads the view, the old value is what gets sent.
                    discoveryName = data.getStringExtra("discorveryname");
                    if (!TextUtils.isEmpty(discoveryName)) {
                        tvDiscoveryAccount.setText(discoveryName);
                    }
                }
                break;
            // area language chosen
            case 4:
                if (resultCode == RESULT_OK) {
                    // The picker returns "code" (sent) and "value" (shown).
                    languageCode = data.getStringExtra("code");
                    areaLanguage = data.getStringExtra("value");
                    if (!TextUtils.isEmpty(areaLanguage)) {
                        tvAreaLanguage.setText(areaLanguage);
                    }
                }
                break;

        }
    }

    private void uploadPhoto(String path, Bitmap bitmap) {
        // Uploads under a fresh media file name from AppUtil; the outcome arrives in
        // onUploadSuccess or onUploadFailure.
        photoUploader.uploadOfficialAccount(AppUtil.buildMediaFileName(true), path, bitmap);
    }

    @Override
    public void onUploadSuccess(String key, String path, Bitmap bitmap) {
        // Only the key is kept in avatarUrl for the update request; the prefixed URL is used just
        // to show the new image.
        String url = "http://images.example/" + key;
        ImageLoader2.loadFitted(mContext,url,R.drawable.iv_default_head,ivHead);
        avatarUrl = key;
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadSuccess));

    }

    @Override
    public void onUploadFailure(String key, ResponseInfo info) {
        // On failure avatarUrl keeps its previous value, so a later submit sends the old avatar.
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
    }

    @Override
    public void onPickPicture() {
        // The popup is hidden before the picker starts, so it is closed when the user returns.
        uploadView.hide();
        openAlbum();
    }

    @Override
    public void onTakeCamera() {
        uploadView.hide();
        openCamera();
    }

    private void openCamera() {
        // Without mounted external storage no file can be prepared, so the camera is not started.
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            try {
                Intent in = new Intent("android.media.action.IMAGE_CAPTURE");
                FileUtils.createImageDir();
                File file = new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
                // Recorded before the camera starts, because the result intent is not read for the
                // path; request 2 decodes this file.
                photoPath = file.getAbsolutePath();
                in.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                in.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                // The MediaStore row for photoPath is inserted once the camera has written the file.
                addToGallery(false);
                startActivityForResult(in, 2);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("camera Not Available");
            }
        } else {
            ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
        }
    }

    private void addToGallery(boolean isNeedSave) {
        // Scans the whole image directory, not a single file, and registers no callback.
        MediaScannerConnection.scanFile(this, new String[]{AppConstants.IMAGE_PATH},
                null, null);
        // Only the camera result path inserts a row, using the current photoPath as a JPEG entry;
        // the calls made before launching pass false and only scan.
        if (isNeedSave) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photoPath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    private void openAlbum() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            addToGallery(false);
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("photo Picker Not Found");
        }
    }

    @Override
    public void onSuccess(Object bean, int requestCode) {
        dismissProgressDialog();
        BaseEntity entity = (BaseEntity) bean;
        // A success posts CloseEvent to the default bus before finishing, so subscribers can react
        // to the update; otherwise the server message is shown and the form stays open for another
        // try.
        if (entity.isSuccess()) {
            ToastUtil.showToast(getString(R.string.SettingSuccess));
            EventBus.getDefault().post(new CloseEvent());
            finish();
        } else {
            ToastUtil.showToast(entity.getMsg());
        }

    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        dismissProgressDialog();
        // The form keeps its values after a network error, so submitting again resends them.
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));

    }
}
