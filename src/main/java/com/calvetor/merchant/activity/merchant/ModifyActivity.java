/*
 * Lets a merchant edit an existing registration and submit it again. The record arrives as a
 * serialized intent extra and fills the screen, and its stored images are fetched one at a time in
 * background tasks into the list held on ImageSelectionUtil. Images the user picks or shoots are
 * uploaded first and then added to that same list. Submitting validates the form and gathers the
 * text fields, the record's document image keys and the list's keys, then sends them through
 * MerchantApi. The reply in onSuccess or onError closes the progress dialog. Because the image
 * list is held outside this instance, back, a successful submit and result 11 each clear it before
 * finishing.
 */
package com.calvetor.merchant.activity.merchant;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.amap.SelectAddressAMapActivity;
import com.calvetor.merchant.activity.google.SelectAddressGoogleActivity;
import com.calvetor.merchant.activity.other.ImageDetailActivity;
import com.calvetor.merchant.adapters.MerchantGridAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.callback.InputLimitWatcher;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.ImageItem;
import com.calvetor.merchant.entitys.MerchantEnums;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.utils.KeyboardUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.utils.upload.QiniuUploader.UploadCallback;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.CustomRadioButton;
import com.calvetor.merchant.view.DrawableTextView;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * The activity is its own listener for grid item clicks, network replies, upload results and the
 * upload popup's pick and camera choices, so all of those callbacks land on this instance.
 */
public class ModifyActivity extends BaseActivity implements OnItemClickListener,NetCallback, UploadCallback,
        UploadPopupView.PopupUploadListener{
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvMerchantName)
    TextView tvMerchantName;
    @Bind(R.id.etMerchantName)
    ClearEditText etMerchantName;
    @Bind(R.id.ivModifyMerchantName)
    ImageView ivModifyMerchantName;
    @Bind(R.id.tvLegalPersonName)
    TextView tvLegalPersonName;
    @Bind(R.id.etPhoneNumber)
    ClearEditText etPhoneNumber;
    @Bind(R.id.tvPhoneNum)
    TextView tvPhoneNum;
    @Bind(R.id.ivModifyPhoneNum)
    ImageView ivModifyPhoneNum;
    @Bind(R.id.tvMerchantType)
    DrawableTextView tvMerchantType;
    @Bind(R.id.rbOnline)
    CustomRadioButton rbOnline;
    @Bind(R.id.rbEntity)
    CustomRadioButton rbEntity;
    @Bind(R.id.tvMerchantAddress)
    TextView tvMerchantAddress;
    @Bind(R.id.ivLocation)
    ImageView ivLocation;
    @Bind(R.id.etDetailAddress)
    ClearEditText etDetailAddress;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.etIntroduce)
    EditText etIntroduce;
    @Bind(R.id.tvInputNum)
    TextView tvInputNum;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    @Bind(R.id.viewBlack)
    View viewBlack;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.rlMerchantType)
    RelativeLayout rlMerchantType;

    /**
     * Created in initGridView. clearImageList notifies it, so it must exist before
     * loadMerchantInfo runs.
     */
    private MerchantGridAdapter gridAdapter;
    /** 选择图片 */
    private final int pickRequestCode = 1;
    /** 从相机获取图片 */
    private final int captureRequestCode = 2;
    /**
     * Built in initListeners with this activity as its callback, so uploads report to
     * onUploadSuccess and onUploadFailure.
     */
    private QiniuUploader imageUploader;
    /**
     * Set by takePhoto to the file the camera is told to write, and read back when the capture
     * result arrives.
     */
    private String photoPath = "";

    /**
     * Stays null when the intent carries no record, and submit then does nothing.
     */
    private MerchantInfo.DataBean.MerchantInfoBean merchantInfo;

    /**
     * Per the switch in loadMerchantInfo, 1 is online and 2 is a physical store. It stays 2 until
     * the record or the radio group changes it.
     */
    int applyType = 2;
    /**
     * Set only from the record or from the address picker. validateInputs requires it to be
     * non-empty.
     */
    private String merchantAddress = "";
    /**
     * Taken from the record, then replaced by each address-picker result, and 0 when that result
     * lacks the extras.
     */
    private double longitude = 0, latitude = 0;
    /**
     * While false, submit reads the name from the read-only text view. Tapping the edit icon sets
     * it true, and nothing here sets it back.
     */
    private boolean isNameEditing = false;
    private boolean isPhoneEditing = false;

    /**
     * Passed to the modify request as they stand, since nothing here assigns them.
     */
    private String promoCode = "";
    private String promoSource = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        ButterKnife.bind(this);

        // Order matters here. Views must be bound before listeners attach, and the grid adapter
        // must exist before loadMerchantInfo, whose clearImageList notifies it.
        initListeners();
        initGridView();
        loadMerchantInfo();
    }

    private void initListeners() {
        titleBar.setOnBackListener(this);
        uploadView.setUploadListener(this);
        radioGroup.setOnCheckedChangeListener(checkedListener);
        // Watcher on the introduction field, given 500 and the counter view tvInputNum.
        etIntroduce.addTextChangedListener(new InputLimitWatcher(500, etIntroduce, tvInputNum));
        imageUploader = new QiniuUploader(mContext, getFragmentManager());
        imageUploader.setCallback(this);
    }

    private void initGridView() {
        gridAdapter = new MerchantGridAdapter(mContext, this);
        gridAdapter.refresh();
        gridView.setAdapter(gridAdapter);
    }

    /**
     * Fills the screen from the record passed under the intent extra "merchantInfo". With no
     * record, nothing is shown and merchantInfo stays null.
     */
    private void loadMerchantInfo() {
        MerchantInfo.DataBean.MerchantInfoBean merchantInfo = (MerchantInfo.DataBean.MerchantInfoBean) getIntent()
                .getSerializableExtra("merchantInfo");
        if (merchantInfo != null) {
            this.merchantInfo = merchantInfo;
            String bussinessName = merchantInfo.merchantName;
            setTextViewData(tvMerchantName, bussinessName);
            String legalPerson = merchantInfo.legalName;
            setTextViewData(tvLegalPersonName, legalPerson);
            String mobile = merchantInfo.mobile;
            setTextViewData(tvPhoneNum, mobile);
            longitude = AppUtil.parseDoubleSafe(merchantInfo.longitude);
            latitude = AppUtil.parseDoubleSafe(merchantInfo.latitude);

            // The record holds the type as text. It is parsed to an int, mapped to its
            // MerchantEnums entry and shown through that entry's string resource, and
            // getMerchantTypeCode later maps the shown text back to a code.
            int type = AppUtil.parseIntSafe(merchantInfo.merType);
            int typeStrId = MerchantEnums.MerchantType.getMerchantType(type).getTypeResId();
            tvMerchantType.setText(mContext.getResources().getString(typeStrId));

            applyType = merchantInfo.applyType;
            // Any value other than 1 or 2 leaves both buttons as they were but still keeps
            // applyType, which submit sends unchanged.
            switch (applyType) {
                case 1:// 线上
                    rbOnline.setChecked(true);
                    rbEntity.setChecked(false);
                    break;
                case 2:// 线下
                    rbOnline.setChecked(false);
                    rbEntity.setChecked(true);
                    break;
            }
            merchantAddress = merchantInfo.merchantAddress;

            // merchantAddress may be null or empty here. The label then keeps its hint text and
            // colour, and validation blocks submit until an address is picked.
            if (!TextUtils.isEmpty(merchantAddress)) {
                tvMerchantAddress.setText(merchantAddress);
                tvMerchantAddress.setTextColor(mContext.getResources().getColor(R.color.text_black_1a));
            }
            String detailAddress = merchantInfo.detailedAddress;
            setEditTextData(etDetailAddress, detailAddress);

            // The list lives on ImageSelectionUtil rather than on this instance, so images left
            // over from an earlier screen would otherwise mix with this record's images.
            clearImageList();// clear previously selected images first
            String imageList = merchantInfo.merImgList;
            if (!TextUtils.isEmpty(imageList)) {
                // Each comma-separated entry starts its own task, so "a.jpg,b.jpg" starts two. A
                // value of just "," splits to a zero-length array and loads nothing.
                String[] paths = imageList.split(",");
                if (paths.length > 0) {
                    for (String imagePath : paths) {
                        new LoadImageTask(imagePath).execute();//build net image url, then load image.
                    }
                }
            }// end of inner if
            String bussinessScope = merchantInfo.merDesc;
            setEditTextData(etIntroduce, bussinessScope);
        }// end of outer if
    }

    /**
     * A single handler serves five clickable views, told apart by id.
     */
    @OnClick({R.id.btnSubmit, R.id.tvMerchantType, R.id.llAddress, R.id.ivModifyMerchantName, R.id.ivModifyPhoneNum})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                boolean isValid = validateInputs();// 校验必填项
                // Validation runs first, so its toast shows even when no record was loaded.
                // Without a record the click is then ignored.
                if (!isValid || merchantInfo == null) { return; }

                // The name and phone come from their edit boxes only after the matching edit icon
                // was tapped. Otherwise the unchanged text view values are sent.
                String name;
                if (isNameEditing) {
                    name = etMerchantName.getText().toString().trim();// 名称
                } else {
                    name = tvMerchantName.getText().toString().trim();
                }
                String mobile;
                if (isPhoneEditing) {
                    mobile = etPhoneNumber.getText().toString().trim();// 手机号
                } else {
                    mobile = tvPhoneNum.getText().toString().trim();// 手机号
                }

                String legalPerson = tvLegalPersonName.getText().toString().trim();// 法人代表
                String detailAddress = etDetailAddress.getText().toString().trim();// 详细地址
                String bussinessScope = etIntroduce.getText().toString().trim();// 经营范围

                // The document images can't be edited on this screen. Their values from the record
                // are converted with AppUtil.toImageKey and sent back as they were.
                String businessLicensekey = AppUtil.toImageKey(merchantInfo.businessLicenseImg);// 营业执照
                String idCardFrontKey = AppUtil.toImageKey(merchantInfo.idCardPositiveImg);// 身份证照1
                String idCardReverseKey = AppUtil.toImageKey(merchantInfo.idCardNegativeImg);// 身份证照2
                String bankCardFrontKey = AppUtil.toImageKey(merchantInfo.arLogoImg);

                showProgressDialog();
                // Only the gallery images go through ImageSelectionUtil.getThumbnailPaths(). The reply
                // arrives in onSuccess or onError, which close the progress dialog.
                MerchantApi.modifyMerchantInfo(name, legalPerson, merchantAddress, longitude, latitude, detailAddress,
                        getMerchantTypeCode(), applyType, mobile,
                        idCardFrontKey, idCardReverseKey, businessLicensekey,
                        bankCardFrontKey, ImageSelectionUtil.getThumbnailPaths(), bussinessScope, promoCode, promoSource,
                        "modifyMerchant", 1, this);
                break;
            // The current type text is sent as "merchantType", and the choice comes back under
            // request 12 in onActivityResult.
            case R.id.tvMerchantType:
                String merchantTypeName = tvMerchantType.getText().toString().trim();
                Intent merchantTypeIntent = new Intent(mContext, MerchantTypeActivity.class);
                merchantTypeIntent.putExtra("merchantType", merchantTypeName);
                startActivityForResult(merchantTypeIntent, 12);
                break;
            case R.id.llAddress:
                // Area 1 opens SelectAddressAMapActivity and any other value opens
                // SelectAddressGoogleActivity. Both answer under request 10.
                int area = AppUtil.getIpArea();
                if (area == 1) {
                    startActivityForResult(new Intent(mContext, SelectAddressAMapActivity.class), 10);
                } else {
                    startActivityForResult(new Intent(mContext, SelectAddressGoogleActivity.class), 10);
                }
                break;
            case R.id.ivModifyMerchantName:// 编辑商户名称
                // Swaps the read-only name for an edit box seeded with the same text. From then
                // on, validation and submit read the box.
                isNameEditing = true;
                etMerchantName.setVisibility(View.VISIBLE);
                etMerchantName.requestFocus();
                tvMerchantName.setVisibility(View.GONE);
                String nameFromTextView = tvMerchantName.getText().toString().trim();
                setEditTextData(etMerchantName, nameFromTextView);
                break;
            case R.id.ivModifyPhoneNum:// 编辑商家手机号
                // Same swap for the phone number, which switches the reads onto isPhoneEditing.
                isPhoneEditing = true;
                etPhoneNumber.requestFocus();
                etPhoneNumber.setVisibility(View.VISIBLE);
                tvPhoneNum.setVisibility(View.GONE);
                String phoneNumberFromTextView = tvPhoneNum.getText().toString().trim();
                setEditTextData(etPhoneNumber, phoneNumberFromTextView);
                break;
        }
    }

    /**
     * Checks the name, phone, map address and detailed address in that order. It stops at the
     * first blank one with a toast, and adds an inline error when that field is an edit box. For
     * example, if the name is present but the phone box is open and blank, etPhoneNumber gets the
     * error, the toast shows, false is returned and the addresses are never checked. It returns
     * true only when all four are non-blank after trimming.
     */
    private boolean validateInputs() {
        boolean isValid = false;
        if (isNameEditing) {
            String name = etMerchantName.getText().toString().trim();// 商家名称
            if (TextUtils.isEmpty(name)) {
                etMerchantName.setError(mContext.getString(R.string.merchantNameHint));
                ToastUtil.showToast(mContext.getString(R.string.merchantNameHint));
                return isValid;
            }
        } else {
            String name = tvMerchantName.getText().toString().trim();// 商家名称
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast(mContext.getString(R.string.merchantNameHint));
                return isValid;
            }
        }
        if (isPhoneEditing) {
            String phoneNum = etPhoneNumber.getText().toString().trim();// 商家手机号
            if (TextUtils.isEmpty(phoneNum)) {
                etPhoneNumber.setError(mContext.getString(R.string.phoneNumberHint));
                ToastUtil.showToast(mContext.getString(R.string.phoneNumberHint));
                return isValid;
            }
        } else {
            String phoneNum = tvPhoneNum.getText().toString().trim();// 商家手机号
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtil.showToast(mContext.getString(R.string.phoneNumberHint));
                return isValid;
            }
        }
        // The map address has no edit box of its own, so only a toast is shown.
        if (TextUtils.isEmpty(merchantAddress)) {
            ToastUtil.showToast(mContext.getString(R.string.merchantAddressHint));
            return isValid;
        }
        String detailAddress = etDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(detailAddress)) {
            etDetailAddress.setError(mContext.getString(R.string.detailAddressHint));
            ToastUtil.showToast(mContext.getString(R.string.detailAddressHint));
            return isValid;
        }
        isValid = true;

        return isValid;
    }

    /**
     * Maps the displayed type name back to its code through MerchantEnums, so the label must match
     * a name the enum knows.
     */
    private int getMerchantTypeCode() {
        String typeName = tvMerchantType.getText().toString().trim();
        return MerchantEnums.MerchantType.getMerchantType(typeName);
    }

    /**
     * Fetches one stored image and adds it to the shared list. Each task opens the progress dialog
     * before it starts and dismisses it when it finishes.
     */
    private class LoadImageTask extends AsyncTask<Void, Void, Bitmap> {
        private String imagePath;

        public LoadImageTask(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // Runs on a worker thread, which Picasso's blocking get() needs.
            return loadBitmap(params);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            onBitmapLoaded(bitmap);
        }

        /**
         * Any load failure is printed and gives null, which onBitmapLoaded skips.
         */
        protected Bitmap loadBitmap(Void... params) {
            Bitmap bitmap = null;
            try {
                bitmap = Picasso.with(ModifyActivity.this.mContext)
                        .load(AppUtil.buildImageUrl(true, imagePath))
                        .placeholder(R.drawable.iv_default)
                        .error(R.drawable.iv_default)
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        protected void onBitmapLoaded(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            dismissProgressDialog();
            // Nothing is added once the activity is finishing, so a late task can't refill a list
            // that was just cleared on exit.
            if (bitmap != null && !isFinishing()) {
                ImageItem imageItem = new ImageItem();
                imageItem.setBitmap(bitmap);
                // As in onUploadSuccess, the net path holds a full URL for the image viewer and
                // the thumbnail path holds the image key.
                imageItem.setImageNetPath(AppUtil.buildImageUrl(true, imagePath));
                imageItem.setThumbnailPath(AppUtil.toImageKey(imagePath));
                ImageSelectionUtil.selectedImages.add(imageItem);
                gridAdapter.notifyDataSetChanged();
            }
        }
    }// end of inner class

    /**
     * Handles the modify reply, which is expected to be a MerchantInfo. Any exception, such as a
     * failed cast, is only printed.
     */
    @Override
    public void onSuccess(Object response, int requestCode) {
        try {
            dismissProgressDialog();
            MerchantInfo merchantInfo = (MerchantInfo) response;
            // On success, the merchant status in AppCache is set to false and this activity is
            // removed from the application's list before the others are finished. The audit screen
            // then opens, and only after that are the shared images cleared and this screen
            // finished. A reply that is neither success nor failed shows nothing.
            if (merchantInfo.isSuccess()) {
                ToastUtil.showToast(mContext.getResources().getString(R.string.modifySuccess));
                AppCache.setMerchantStatusSuccess(false);
                MerchantApplication.getInstance().removeActivity(this);
                MerchantApplication.getInstance().finishAllActivities();
                Intent intent = new Intent(mContext, AuditActivity.class);
                startActivity(intent);
                clearImageList();
                finish();
            } else if (merchantInfo.isFailed()) {
                ToastUtil.showToast(merchantInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            dismissProgressDialog();
            // Turns the network error into a message with NetErrorHelper and shows it.
            String msg = NetErrorHelper.getErrorMessage(error, mContext);
            ToastUtil.showToast(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick2(View view, ViewGroup viewGroup, int position, int resId) {
        switch (resId) {
            case R.id.item_grid_image:// 打开照片查看器
                if (position == ImageSelectionUtil.selectedImages.size()) {
                    if (!uploadView.isShowing()) {
                        uploadView.show();
                    }
                } else {
                    Intent intent = new Intent(mContext, ImageDetailActivity.class);
                    intent.putStringArrayListExtra("imgUrlList", ImageSelectionUtil.getNetPaths());
                    intent.putExtra("currentPos", position);
                    startActivity(intent);
                }
                break;
            case R.id.iv_delete:// 移除照片
                // Removing an item lowers sampleFactor by one, never below 0, and then redraws the
                // grid.
                ImageSelectionUtil.selectedImages.remove(position);
                if (ImageSelectionUtil.sampleFactor > 0) {
                    ImageSelectionUtil.sampleFactor -= 1;
                } else {
                    ImageSelectionUtil.sampleFactor = 0;
                }
                gridAdapter.refresh();
                break;
        }
    }

    @Override
    public void onUploadSuccess(String fileKey, String localFilePath, Bitmap bitmap) {
        ImageItem imageItem = new ImageItem();
        imageItem.setImagePath(localFilePath);
        imageItem.setImageNetPath("http://images.example/" + fileKey);// 七牛用户资源域名
        imageItem.setThumbnailPath(fileKey);
        imageItem.setBitmap(bitmap);
        ImageSelectionUtil.selectedImages.add(imageItem);// 添加新选择的图片
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadSuccess));
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadFailure(String fileKey, ResponseInfo info) {
        // On failure the image is not added, so the user has to pick or shoot it again.
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
    }

    @Override
    public void onPickPicture() {
        // The popup is hidden before the gallery or camera takes over.
        uploadView.hide();
        pickPhoto();
    }

    @Override
    public void onTakeCamera() {
        uploadView.hide();
        takePhoto();
    }

    /**
     * Needs mounted external storage. Otherwise only a toast is shown.
     */
    private void takePhoto() {
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
            return;
        }
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// "android.media.action.IMAGE_CAPTURE"
            // 文件保存目录
            FileUtils.createImageDir();
            // 设置拍照后图片保存的文件
            File lang = new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
            // 得到绝对路径
            photoPath = lang.getAbsolutePath();
            // 指定图片输出地址
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(lang));
            // 指定照片质量
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // 加入图库
            addToMediaStore(true);
            // The capture branch of onActivityResult decodes photoPath, set above, and reads no
            // path from the result intent.
            startActivityForResult(intent, captureRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加入图库
     */
    private void addToMediaStore(boolean isCapture) {
        // 通知系统，媒体信息发生变化，可使系统重新扫描相册文件。
        MediaScannerConnection.scanFile(this,
                new String[] {AppConstants.IMAGE_PATH}, null, null);
        // With isCapture true, a MediaStore row is inserted for photoPath as a JPEG. The directory
        // scan above runs in both cases.
        if (isCapture) {// 写入相册
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photoPath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            ContentResolver localContentResolver = getApplicationContext().getContentResolver();
            localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * 选择照片
     */
    private void pickPhoto() {
        // A missing gallery app is reported with a toast instead of crashing.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            addToMediaStore(false);// 加入图库
            startActivityForResult(intent, pickRequestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("photo Picker Not Found");
        }
    }

    /**
     * Dispatches on the request code: 1 is the gallery, 2 the camera, 10 the address, 11 as
     * handled below, and 12 the merchant type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String imagePath;
        switch (requestCode) {
            // Resolves the picked image to a file path and rejects one already in the list. A new
            // one is uploaded with a bitmap decoded using 100 and 100 as the size.
            case pickRequestCode:// from album
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        try {
                            // 获取真实路径
                            imagePath = FileUtils.getPathFromUri(this, selectedImage);
                            if (!TextUtils.isEmpty(imagePath)) {
                                boolean isExist = ImageSelectionUtil.isImageSelected(imagePath);
                                if (!isExist) {
                                    Bitmap bitmap = BitmapLoader.decodeSampledBitmap(
                                            imagePath, 100, 100);
                                    uploadImage(imagePath, bitmap);
                                } else {
                                    ToastUtil.showToast(mContext.getString(R.string.fileIsExist));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case captureRequestCode://from camera
                // The decode uses photoPath with the sample size that FileUtils.getSampleSize
                // picks for that file.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        int factor = FileUtils.getSampleSize(photoPath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = factor;
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
                        if (!TextUtils.isEmpty(photoPath)) {
                            uploadImage(photoPath, bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 10:// 选择地址
                // The address text and colour change only when the picker returns a non-empty
                // address. Longitude and latitude are replaced on every OK result, and become 0
                // when those extras are missing.
                if (resultCode == RESULT_OK) {
                    if (null != data) {
                        String address = data.getStringExtra("myPlace");
                        if (!TextUtils.isEmpty(address)) {
                            merchantAddress = address;
                            tvMerchantAddress.setTextColor(mContext.getResources().getColor(R.color.text_black_1a));
                            tvMerchantAddress.setText(address);
                        }
                        longitude = data.getDoubleExtra("longitude", 0);
                        latitude = data.getDoubleExtra("latitude", 0);
                    }
                }
                break;
            case 11:
                // On OK, the result is passed up to this screen's caller, and the screen closes
                // after clearing the shared images.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    clearImageList();
                    finish();
                }
                break;
            case 12:// 选择商户类型
                if (resultCode == Activity.RESULT_OK) {
                    // A blank type name keeps the current label.
                    String typeName = data.getStringExtra("merchantType");
                    if (!TextUtils.isEmpty(typeName)) {
                        tvMerchantType.setText(typeName);
                    }
                }
                break;
        }// end of switch
    }

    /**
     * Uploads under a name from AppUtil.buildMediaFileName(true). The result comes back to
     * onUploadSuccess or onUploadFailure.
     */
    private void uploadImage(String filePath, Bitmap bitmap) {
        imageUploader.upload(AppUtil.buildMediaFileName(true), filePath, true, bitmap);// 七牛
    }

    @Override
    public void onBack(TitleBar titleBar) {
        // Hides the keyboard before leaving, then clears the shared images.
        KeyboardUtils.hideKeyboard(titleBar);
        clearImageList();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is consumed, which clears the images and finishes. Repeats
        // from a held key and all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            clearImageList();
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Empties the shared list and resets sampleFactor so the next user of them starts empty.
     * gridAdapter must already exist.
     */
    private void clearImageList() {
        ImageSelectionUtil.selectedImages.clear();
        ImageSelectionUtil.sampleFactor = 0;
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps applyType in step with the radio buttons: rbOnline gives 1 and rbEntity gives 2. Each
     * choice also unchecks the other button directly.
     */
    private RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rbOnline:// online
                    applyType = 1;
                    rbOnline.setChecked(true);
                    rbEntity.setChecked(false);
                    break;
                case R.id.rbEntity:// offline
                    applyType = 2;
                    rbOnline.setChecked(false);
                    rbEntity.setChecked(true);
                    break;
            }
        }
    };

}
