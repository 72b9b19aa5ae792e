/*
 * Collects a merchant's application (names, phone, type, online or physical mode, map address,
 * detail address, images, logo and introduction) and passes it as extras to
 * UploadDocumentsActivity. A "merchantInfo" extra pre-fills the form, and background tasks fetch
 * the existing images. Images picked from the gallery or camera are decoded small and uploaded
 * with QiniuUploader. The forLogo flag then sends a success either to the logo or to
 * ImageSelectionUtil.selectedImages, a static list, and the grid adapter is notified after each
 * change. Sub-screens answer in onActivityResult by request code (1 gallery, 2 camera, 10 address,
 * 11 documents, 12 type), and every exit path clears the shared list.
 */
package com.calvetor.merchant.activity.merchant;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.utils.KeyboardUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.CustomRadioButton;
import com.calvetor.merchant.view.DrawableTextView;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**申请入驻
 */
public class ApplyJoinActivity extends BaseActivity implements OnItemClickListener,QiniuUploader.UploadCallback,UploadPopupView.PopupUploadListener{
    /**
     * These fields are filled by ApplyJoinActivity$$ViewBinder when ButterKnife.bind runs in
     * onCreate, and set to null by its unbind.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.etMerchantName)
    ClearEditText etMerchantName;
    @Bind(R.id.etLegalPersonName)
    ClearEditText etLegalPersonName;
    @Bind(R.id.etPhoneNumber)
    ClearEditText etPhoneNumber;
    @Bind(R.id.tvMerchantType)
    DrawableTextView tvMerchantType;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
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
    @Bind(R.id.tvInputNum)
    TextView tvInputNum;
    @Bind(R.id.btnNext)
    Button btnNext;

    @Bind(R.id.etIntroduce)
    EditText etIntroduce;

    @Bind(R.id.uploadView)
    UploadPopupView uploadView;

    @Bind(R.id.rlMerchantType)
    RelativeLayout rlMerchantType;

    @Bind(R.id.viewBlack)
    View viewBlack;
    @Bind(R.id.llAddress)
    LinearLayout llAddress;

    @Bind(R.id.ivLogo)
    ImageView ivLogo;

    @Bind(R.id.ivDelete)
    ImageView ivDelete;

    @Bind(R.id.ivLogoAdd)
    ImageView ivLogoAdd;


    /**
     * These constants are compile-time, so they can serve as case labels in onActivityResult: 1
     * for a gallery pick and 2 for a camera shot.
     */
    private final int pickRequestCode=1,cameraRequestCode=2,unusedRequestCode=-1;
    /**
     * takePhoto sets this before the camera starts, because the camera writes to that file and its
     * result is read back from this path.
     */
    private String photoPath="";

    private MerchantGridAdapter gridAdapter;
    /**
     * Pre-filling maps 1 to rbOnline and 2 to rbEntity. The value is sent as the "applyType" extra
     * and defaults to 2.
     */
    int applyType=2;
    /**
     * True means the next uploaded image becomes the logo (set from ivLogoAdd), and false means it
     * joins the grid. Gallery picks and camera shots both follow it.
     */
    private boolean forLogo=false;
    /**
     * Holds the logo's storage key, or an empty string when there is no logo. validateInput
     * rejects an empty value, ivDelete resets it, and it is sent as "arLogoImg".
     */
    private  String logoPath="";

    /**
     * Set by pre-filling or by the address picker's result. validateInput requires it to be
     * non-empty.
     */
    private String merchantAddress="";
    /**
     * Both stay 0 unless pre-filled or returned by the address picker, whose missing extras also
     * default to 0.
     */
    private double longitude=0,latitude=0;
    private QiniuUploader imageUploader;

    /**
     * This is non-null only when the screen was opened with existing data, and in that case it is
     * forwarded to UploadDocumentsActivity.
     */
    private MerchantInfo.DataBean.MerchantInfoBean merchantInfo;
    /**
     * The order is needed. Views must be bound before initListeners attaches to them, and
     * initGridView must create gridAdapter before loadMerchantInfo, because loadMerchantInfo's
     * clearSelectedImages notifies that adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_join);
        ButterKnife.bind(this);

        initListeners();
        initGridView();

        loadMerchantInfo();
    }

    private void initListeners(){
        titleBar.setOnBackListener(this);
        uploadView.setUploadListener(this);
        radioGroup.setOnCheckedChangeListener(checkedListener);
        // The introduction field gets a watcher built with 500, the field itself and the counter
        // view tvInputNum.
        etIntroduce.addTextChangedListener(new InputLimitWatcher(500,etIntroduce,tvInputNum));

        // Because this activity is the callback, every upload ends in onUploadSuccess or
        // onUploadFailure here.
        imageUploader=new QiniuUploader(mContext,getFragmentManager());
        imageUploader.setCallback(this);
    }
    private void initGridView(){
        gridAdapter=new MerchantGridAdapter(mContext,this);
        gridAdapter.refresh();
        gridView.setAdapter(gridAdapter);
    }
    /**
     * A field initializer runs during construction, so the listener already exists when
     * initListeners registers it.
     */
    private RadioGroup.OnCheckedChangeListener checkedListener=new ApplyJoinCheckedChangeListener(this);

    private void loadMerchantInfo(){

            // The extra is absent when a new application is started, so the result is null and no
            // field is pre-filled.
            merchantInfo= (MerchantInfo.DataBean.MerchantInfoBean) getIntent().getSerializableExtra("merchantInfo");

            if(merchantInfo!=null) {
                //商户名称
                String name = merchantInfo.merchantName;
                setTextIfNotEmpty(etMerchantName, name);
                //      法人名字
                String price = merchantInfo.legalName;
                setTextIfNotEmpty(etLegalPersonName, price);
                //手机号码
                String orderId = merchantInfo.mobile;
                setTextIfNotEmpty(etPhoneNumber, orderId);
                //商户类型
                longitude = AppUtil.parseDoubleSafe(merchantInfo.longitude);
                latitude = AppUtil.parseDoubleSafe(merchantInfo.latitude);
                // The stored type code is turned into a display name through the enum's string
                // resource. On submit, getMerchantTypeCode maps the displayed text back to a code.
                int merchantTypeCode = AppUtil.parseIntSafe(merchantInfo.merType);
                int resId = MerchantEnums.MerchantType.getMerchantType(merchantTypeCode).getTypeResId();
                String merchantTypeName = mContext.getResources().getString(resId);
                tvMerchantType.setText(merchantTypeName);
                applyType = merchantInfo.applyType;

                // Any value other than 1 or 2 leaves both radio buttons as the layout set them.
                switch (applyType) {
                    case 1:
                        rbOnline.setChecked(true);
                        rbEntity.setChecked(false);
                        break;
                    case 2:
                        rbOnline.setChecked(false);
                        rbEntity.setChecked(true);
                        break;
                }
                //商户地址
                this.merchantAddress = merchantInfo.merchantAddress;
                // The darker text color is applied only when an address exists, so an empty
                // address keeps the layout's styling.
                if (!TextUtils.isEmpty(merchantAddress)) {
                    tvMerchantAddress.setText(merchantAddress);
                    tvMerchantAddress.setTextColor(mContext.getResources().getColor(R.color.text_black_1a));
                }

                //详细地址
                String address = merchantInfo.detailedAddress;
                setTextIfNotEmpty(etDetailAddress, address);

                //商户图片
                String merImgs = merchantInfo.merImgList;
                // Clearing the static list first keeps images from an earlier visit out of this
                // one.
                clearSelectedImages();
                if (!TextUtils.isEmpty(merImgs)) {
                    // Each comma-separated entry gets its own task, so "a.jpg,b.jpg" starts two
                    // downloads, and each task adds its image when it finishes.
                    String[] imgArr = merImgs.split(",");
                    if (imgArr.length > 0) {
                        for (String img : imgArr){
                            LoadImageTask loadImageTask = new LoadImageTask(img);
                            loadImageTask.execute();
                        }
                    }
                }

                //商户Logo
                if (!TextUtils.isEmpty(merchantInfo.arLogoImg)) {
                    // The logo is displayed from the built URL, but logoPath keeps the form
                    // returned by AppUtil.toImageKey, which the preview and the submission use.
                    String logoUrl = AppUtil.buildImageUrl(true,merchantInfo.arLogoImg);
                    ImageLoader2.loadFitted(mContext, logoUrl, R.drawable.iv_default, ivLogo);
                    logoPath= AppUtil.toImageKey(merchantInfo.arLogoImg);
                    ivLogo.setVisibility(View.VISIBLE);
                    ivLogoAdd.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.VISIBLE);
                }

                //商户介绍
                String desc = merchantInfo.merDesc;
                setTextIfNotEmpty(etIntroduce, desc);
            }

    }
    /**
     * Null or empty text leaves the field as it is. Otherwise the cursor is placed after the last
     * character.
     */
    private void setTextIfNotEmpty(EditText editText, String text){
        if (!TextUtils.isEmpty(text)){
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }

    @OnClick({R.id.tvMerchantType, R.id.llAddress, R.id.ivLogoAdd, R.id.ivLogo, R.id.btnNext,R.id.ivDelete})
    public void onClick(View view) {
        // Handles the six views that the ViewBinder connects. The type and address pickers report
        // back through onActivityResult under request codes 12 and 10.
        switch (view.getId()){
            case R.id.tvMerchantType:
                String merchantType = tvMerchantType.getText().toString().trim();
                Intent intent = new Intent(mContext, MerchantTypeActivity.class);
                intent.putExtra("merchantType", merchantType);
                startActivityForResult(intent, 12);
                break;
            case R.id.llAddress:
                Intent placeIntent ;
                // An IP area of 1 picks the SelectAddressAMapActivity screen, and any other value
                // picks the Google one. Both return under request code 10.
                if(AppUtil.getIpArea()==1){
                    placeIntent= new Intent(mContext, SelectAddressAMapActivity.class);
                    startActivityForResult(placeIntent, 10);
                }
                else {
                    placeIntent= new Intent(mContext, SelectAddressGoogleActivity.class);
                    startActivityForResult(placeIntent, 10);
                }
                break;
            case R.id.ivLogoAdd:
                // The isShowing guard stops a second tap from changing forLogo while the popup is
                // already open.
                if(!uploadView.isShowing()){
                    forLogo=true;
                    uploadView.show();
                }
                break;
            case R.id.ivLogo:
                // A preview opens only when a logo key exists. The key is appended to a fixed base
                // URL and shown as a one-item list at position 0.
                if(!TextUtils.isEmpty(logoPath)) {
                    ArrayList<String> list=new ArrayList<>();
                    list.add("http://cdn.merchant.example/"+logoPath);
                    Intent showIntent = new Intent(mContext, ImageDetailActivity.class);
                    showIntent.putStringArrayListExtra("imgUrlList", list);
                    showIntent.putExtra("currentPos", 0);
                    startActivity(showIntent);
                }
                break;
            case R.id.ivDelete:
                // With logoPath empty, validateInput fails until a new logo is uploaded.
                logoPath="";
                ivLogo.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                ivLogoAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.btnNext:
                // On success, all text is trimmed and the type name is converted back to a code.
                // Grid images are sent as their thumbnail keys from getThumbnailPaths.
                if (validateInput()){
                    String merchantName = etMerchantName.getText().toString().trim();
                    String legalPersonName = etLegalPersonName.getText().toString().trim();
                    String phoneNumber = etPhoneNumber.getText().toString().trim();
                    String detailAddress = etDetailAddress.getText().toString().trim();

                    String introduce = etIntroduce.getText().toString().trim();
                    Intent UploadIntent=new Intent(mContext,UploadDocumentsActivity.class);
                    UploadIntent.putExtra("merchantName",merchantName);
                    UploadIntent.putExtra("legalName",legalPersonName);
                    UploadIntent.putExtra("phoneNum",phoneNumber);
                    int merType=getMerchantTypeCode();
                    UploadIntent.putExtra("merchantType",merType);
                    UploadIntent.putExtra("applyType",applyType);
                    UploadIntent.putExtra("merchantAddress",merchantAddress);
                    UploadIntent.putExtra("detailAddress", detailAddress);
                    UploadIntent.putExtra("merImgList", ImageSelectionUtil.getThumbnailPaths());
                    UploadIntent.putExtra("arLogoImg", logoPath);
                    UploadIntent.putExtra("introduce", introduce);
                    UploadIntent.putExtra("longitude",longitude);
                    UploadIntent.putExtra("latitude",latitude);

                    if(merchantInfo!=null){
                        UploadIntent.putExtra("merchantInfo",merchantInfo);
                    }
                    // If this screen returns RESULT_OK, onActivityResult passes OK on to this
                    // screen's caller and closes it.
                    startActivityForResult(UploadIntent, 11);

                }
            break;
        }
    }

    /**获取商户类型*/
    private int getMerchantTypeCode(){
        // This is the reverse of the lookup in loadMerchantInfo, and it uses the text currently
        // shown.
        String merTypeName = tvMerchantType.getText().toString().trim();
        return MerchantEnums.MerchantType.getMerchantType(merTypeName);
    }
    //输入有效性验证
    private boolean validateInput() {
        // Checks run in order: name, legal person, phone, address, detail address, logo. The first
        // failure toasts its hint and returns false, and text fields also get an inline error. For
        // example, a filled name with an empty legal person name stops at the second check. Images
        // and introduction are optional.
        boolean ok = false;
        String merchantName = etMerchantName.getText().toString().trim();
        if (TextUtils.isEmpty(merchantName)){
            etMerchantName.setError(mContext.getString(R.string.merchantNameHint));
            ToastUtil.showToast(mContext.getString(R.string.merchantNameHint));
            return ok;
        }
        String legalPersonName = etLegalPersonName.getText().toString().trim();
        if (TextUtils.isEmpty(legalPersonName)){
            etLegalPersonName.setError(mContext.getString(R.string.legalPersonNameHint));
            ToastUtil.showToast(mContext.getString(R.string.legalPersonNameHint));
            ok = false;
            return ok;
        }

        String phoneNumber = etPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            etPhoneNumber.setError(mContext.getString(R.string.phoneNumberHint));
            ToastUtil.showToast(mContext.getString(R.string.phoneNumberHint));
            ok = false;
            return ok;
        }
        if (TextUtils.isEmpty(merchantAddress)) {
            ToastUtil.showToast(mContext.getString(R.string.merchantAddressHint));
            ok = false;
            return ok;
        }

        String detailAddress = etDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(detailAddress)){
            etDetailAddress.setError(mContext.getString(R.string.detailAddressHint));
            ToastUtil.showToast(mContext.getString(R.string.detailAddressHint));
            ok = false;
            return ok;
        }
        if(TextUtils.isEmpty(logoPath)){
            ToastUtil.showToast(mContext.getString(R.string.uploadLogoHint));
            ok = false;
            return ok;
        }

        ok = true;
        return ok;
    }


    /**点击事件*/
    @Override
    public void onItemClick2(View view, ViewGroup viewGroup, int position,int typeId) {
        // typeId separates the delete icon from the image cell. A delete removes the item at that
        // position and lowers sampleFactor without letting it go below 0.
        switch (typeId){
         case R.id.iv_delete:
             ImageSelectionUtil.selectedImages.remove(position);
             if(ImageSelectionUtil.sampleFactor>0){
                 ImageSelectionUtil.sampleFactor--;
             }else{
                 ImageSelectionUtil.sampleFactor=0;
             }
             gridAdapter.refresh();
             break;
         case R.id.item_grid_image:
             //选择图片
             if(position==ImageSelectionUtil.selectedImages.size()){
                 if(!uploadView.isShowing()){
                     forLogo=false;
                     uploadView.show();
                 }
             }else {
                 Intent imageIntent=new Intent(mContext,ImageDetailActivity.class);
                 imageIntent.putStringArrayListExtra("imgUrlList",ImageSelectionUtil.getNetPaths());
                 imageIntent.putExtra("currentPos",position);
                 startActivity(imageIntent);
             }
             break;
        }
    }

    /**
     * A logo success replaces the logo and its key. A grid success appends an item whose thumbnail
     * path is the key, which btnNext later sends.
     */
    @Override
    public void onUploadSuccess(String key,String filename,Bitmap bitmap) {
        // key is the storage key and filename the local file. forLogo is read when the callback
        // fires, so changing it while an upload runs sends the result to the other target.
        if(forLogo){
            ivLogo.setImageBitmap(bitmap);
            ivLogo.setVisibility(View.VISIBLE);
            ivLogoAdd.setVisibility(View.GONE);
            logoPath=key;
            ivDelete.setVisibility(View.VISIBLE);
        }else {
            ImageItem imageItem=new ImageItem();
            imageItem.setImagePath(filename);
            imageItem.setImageNetPath("http://cdn.merchant.example/"+key);
            imageItem.setThumbnailPath(key);
            imageItem.setBitmap(bitmap);

            ImageSelectionUtil.selectedImages.add(imageItem);
            String message=mContext.getResources().getString(R.string.uploadSuccess);
            ToastUtil.showToast(message);
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUploadFailure(String key, ResponseInfo info) {
        // Only a toast is shown, so neither the grid nor logoPath changes.
        String failMessage=mContext.getResources().getString(R.string.uploadFail);
        ToastUtil.showToast(failMessage);
    }

    @Override
    public void onPickPicture() {
        // The popup is hidden before leaving for the gallery picker or the camera.
        uploadView.hide();
        pickFromGallery();
    }

    @Override
    public void onTakeCamera() {
        uploadView.hide();
        takePhoto();
    }
    /**调用相机*/
    private void takePhoto() {
        // The photo is written under AppConstants.IMAGE_PATH, so the camera starts only when
        // external storage is mounted, and otherwise a toast is shown.
        String status=Environment.getExternalStorageState();
        if(status.equals(Environment.MEDIA_MOUNTED)){
            try {
                Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE );
                FileUtils.createImageDir();
                File file=new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
                // Only this field keeps the path, because the camera writes to the EXTRA_OUTPUT
                // file and the result handler reads it back from photoPath.
                photoPath=file.getAbsolutePath();

                Uri uri=Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                saveToGallery(false);
                startActivityForResult(intent, cameraRequestCode);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
        }

    }
    /**
     * Always asks the media scanner to scan the image directory. With isCamera true, it also
     * inserts a MediaStore row that records photoPath as a JPEG. Both pickers call it with false
     * before starting, and the camera result calls it with true.
     */
    private void saveToGallery(boolean isCamera) {
        String[] paths = new String[1];
        paths[0] = AppConstants.IMAGE_PATH;
        MediaScannerConnection.scanFile(this, paths, null, null);
        if(isCamera) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, photoPath);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "save image ---");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            Context context = getApplicationContext();
            ContentResolver cr = context.getContentResolver();
            cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }
    /**photo photoPicker Action*/
    private void pickFromGallery() {
        // Opens a picker over external images. If no app can handle ACTION_PICK, a toast is shown
        // instead.
        try {
            Intent intentFromGallery = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            saveToGallery(false);
            startActivityForResult(intentFromGallery, pickRequestCode);
        }catch (ActivityNotFoundException ex){
            ToastUtil.showToast("photo Picker Not Found");
        }
    }


    /**
     * Uses the request code to tell which sub-screen answered. Results other than RESULT_OK are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case pickRequestCode:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            try {
                                // The content URI is resolved to a file path, and an empty path
                                // ends the handling without a message.
                                String filename=FileUtils.getPathFromUri(this,uri);//图片路径
                                if(!TextUtils.isEmpty(filename)){
                                    if(forLogo){
                                        // A logo skips the duplicate check. A grid image already
                                        // in the selection is not uploaded again, and a toast says
                                        // so. Either way the file is decoded to a bitmap of about
                                        // 100 by 100 before the upload.
                                        Bitmap bitmap=BitmapLoader.decodeSampledBitmap(filename,100,100);
                                        uploadImage(filename,bitmap);
                                    }else {
                                        if(!ImageSelectionUtil.isImageSelected(filename)){
                                            Bitmap bitmap=BitmapLoader.decodeSampledBitmap(filename,100,100);
                                            uploadImage(filename,bitmap);
                                        }else {
                                            ToastUtil.showToast(mContext.getString(R.string.fileIsExist));
                                        }
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            case cameraRequestCode:
                if(resultCode==RESULT_OK ){
                    try {
                        // The photo is decoded with a sample size from FileUtils.getSampleSize,
                        // which keeps the bitmap small. It is then registered with the gallery and
                        // uploaded.
                        int scale = FileUtils.getSampleSize(photoPath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = scale;
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
                        if (!TextUtils.isEmpty(photoPath)) {
                            saveToGallery(true);
                            uploadImage(photoPath, bitmap);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;

            case 10:
                // An empty place name keeps the old address, but the coordinates are still
                // replaced, with 0 when they are missing.
                if (resultCode == RESULT_OK && data!=null){
                    String placeName = data.getStringExtra("myPlace");
                    if (!TextUtils.isEmpty(placeName)){
                        merchantAddress = placeName;
                        tvMerchantAddress.setTextColor(mContext.getResources().getColor(R.color.text_black_1a));
                        tvMerchantAddress.setText(placeName);
                    }
                    longitude = data.getDoubleExtra("longitude",0);
                    latitude = data.getDoubleExtra("latitude",0);
                }
                break;
            case 11:
                if (resultCode == RESULT_OK){
                    // A successful document upload is passed back to this screen's caller, and the
                    // form's images are discarded.
                    setResult(RESULT_OK);
                    clearSelectedImages();
                    finish();
                }
                break;
            case 12:
                if (resultCode == RESULT_OK) {
                    // The chosen name only updates the label. getMerchantTypeCode turns it into a
                    // code when the form is submitted.
                    String merchantType = data.getStringExtra("merchantType");
                    if (!TextUtils.isEmpty(merchantType)) {
                        tvMerchantType.setText(merchantType);
                    }
                }
                break;

        }
    }
    /**
     * The remote name comes from AppUtil.buildMediaFileName(true), and the local file and its
     * decoded bitmap go to the uploader.
     */
    private void uploadImage(String filename,Bitmap bitmap){
        // The result arrives in onUploadSuccess or onUploadFailure, routed by forLogo at that
        // moment.
        imageUploader.upload(AppUtil.buildMediaFileName(true),filename,true,bitmap);
    }
    @Override
    public void onBack(TitleBar titleBar) {
        // The title-bar back button hides the keyboard and clears the shared image list before
        // closing.
        KeyboardUtils.hideKeyboard(titleBar);
        clearSelectedImages();
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Only the first BACK event (repeat count 0) clears images and closes the screen.
        // Held-down repeats and other keys go to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            clearSelectedImages();
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
    /**
     * The list and sampleFactor are static. Without this reset, their contents would still be
     * there the next time this screen opens.
     */
    private void clearSelectedImages(){
        ImageSelectionUtil.selectedImages.clear();
        ImageSelectionUtil.sampleFactor=0;
        gridAdapter.notifyDataSetChanged();
    }

    /**加载商户网络图片*/
    private class LoadImageTask extends AsyncTask<Void,Void,Bitmap> {
        /**
         * Holds the stored image reference from merImgList, and each task loads one of them. The
         * progress dialog is shown before the load and dismissed after it.
         */
        private String imageUrl;
        public LoadImageTask(String url){
            this.imageUrl=url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return loadBitmap(params);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            onBitmapLoaded(bitmap);
        }

        /**
         * Picasso's get() blocks, which is why it is called from doInBackground. The bitmap is
         * resized to 200 by 200, and any failure gives null.
         */
        protected Bitmap loadBitmap(Void... params){
            Bitmap bitmap = null;
            try {
                bitmap = Picasso.with(mContext).load(AppUtil.buildImageUrl(true,imageUrl)).placeholder(R.drawable.iv_default).resize(200, 200).error(R.drawable.iv_default).get();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return bitmap;
        }
        /**
         * The isFinishing check keeps late downloads out of the shared list after the screen has
         * started closing and has already cleared it.
         */
        protected void onBitmapLoaded(Bitmap bitmap){
            super.onPostExecute(bitmap);
            dismissProgressDialog();
            if (bitmap != null && !isFinishing()) {
                ImageItem imageItem=new ImageItem();
                imageItem.setBitmap(bitmap);
                // These items have no local file path. The net path is the full URL and the
                // thumbnail path is the key that btnNext sends.
                imageItem.setImageNetPath(AppUtil.buildImageUrl(true, imageUrl));
                imageItem.setThumbnailPath(AppUtil.toImageKey(imageUrl));
                ImageSelectionUtil.selectedImages.add(imageItem);
               gridAdapter.notifyDataSetChanged();
            }
        }
    }


}
