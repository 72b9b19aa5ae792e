/*
 * Collects a merchant logo, a grid of merchant photos and an introduction text, uploads each
 * picked or photographed image through QiniuUploader, and hands everything it received plus the
 * uploaded keys to UploadDocumentsActivity. The photo grid is driven by the static
 * ImageSelectionUtil.selectedImages list. That list is cleared when existing merchant data is
 * loaded and again when this screen is left or completed. The logoPending flag, set when the
 * upload popup opens, decides whether a finished upload becomes the logo or a grid photo. Request
 * codes are 1 for the gallery, 2 for the camera and 10 for the next screen.
 */
package com.calvetor.merchant.activity.merchant;

import android.content.ActivityNotFoundException;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.ImageDetailActivity;
import com.calvetor.merchant.adapters.MerchantGridAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.callback.InputLimitWatcher;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.ImageItem;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.utils.KeyboardUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.NoAutoScrollView;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * 商家入驻 - 上传商家信息页面
 */
public class UploadMerchantImageActivity extends BaseActivity implements OnItemClickListener,
        QiniuUploader.UploadCallback, UploadPopupView.PopupUploadListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.ivLogoAdd)
    ImageView ivLogoAdd;
    @Bind(R.id.ivLogo)
    ImageView ivLogo;
    @Bind(R.id.ivDelete)
    ImageView ivDelete;
    @Bind(R.id.etIntroduce)
    EditText etIntroduce;
    @Bind(R.id.tvInputNum)
    TextView tvInputNum;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    @Bind(R.id.scrollView)
    NoAutoScrollView scrollView;
    @Bind(R.id.flRoot)
    FrameLayout flRoot;

    /**
     * Grid adapter that is notified after every change to ImageSelectionUtil.selectedImages. It
     * must exist before clearImageList runs or any LoadImageTask finishes, because both of them
     * call it.
     */
    private MerchantGridAdapter adapter;

    /**
     * Upload results come back to this activity through onUploadSuccess and onUploadFailure.
     */
    private QiniuUploader imageUploader;      //图片上传工具

    /**
     * Absolute path the camera is told to write to. takePhoto sets it and the request-2 result
     * reads it back, so it must hold its value between those two steps.
     */
    private String imagePath = "";
    /**
     * True when the upload popup was opened from ivLogoAdd, false when it was opened from the
     * grid's add cell. It is read when a gallery image returns, to skip the duplicate check, and
     * again when an upload succeeds, to route the result.
     */
    private boolean logoPending = false;  //商家Logo

    /**
     * Storage key of the logo, not a full URL. It is set from toImageKey for existing data or from
     * the upload callback's key, and ivDelete clears it. Empty means no logo, and checkLogoSet
     * then blocks the Next button.
     */
    private String logoUrl = "";

    /**
     * These fields only carry values from the incoming Intent to the next screen; nothing on this
     * screen edits them.
     */
    private String merchantName = "";
    private String legalName = "";
    private String phoneNum = "";
    private int merchantType = 0;
    private String merchantAddress = "";
    private String detailAddress = "";
    private double longitude = 0; //经度
    private double latitude = 0;  //维度
    private String phoneCode = "";
    private String netUrl = "";

    /**
     * Defaults to 2 when the Intent has no applyType extra, and is forwarded unchanged.
     */
    private int applyType;

    /**
     * Non-null only when the caller passed existing merchant data. In that case the photos, logo
     * and introduction are prefilled, and the object is forwarded to the next step.
     */
    private MerchantInfo.DataBean.MerchantInfoBean merchantInfo;

    /**
     * The order of these steps matters. Views must be bound before setupListeners touches them.
     * The adapter must be set before loadIntentData, because loading existing data clears the
     * image list and notifies the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_merchant_image);
        ButterKnife.bind(this);
        setupListeners();
        setupAdapter();
        loadIntentData();
    }

    /**
     * 事件绑定
     */
    private void setupListeners() {
        titleBar.setOnBackListener(this);
        // The activity receives the popup's choices through onPickPicture and onTakeCamera.
        uploadView.setUploadListener(this);
        AppUtil.bindScrollOnLayout(flRoot, scrollView, 250);
        etIntroduce.addTextChangedListener(new InputLimitWatcher(500, etIntroduce, tvInputNum));
        //初始化文件上传工具
        imageUploader = new QiniuUploader(mContext, getFragmentManager());
        // The callback is registered here, long before any upload can start, since uploads begin
        // only after the user picks an image.
        imageUploader.setCallback(this);
    }

    /**
     * 商家图片的适配器
     */
    private void setupAdapter() {
        adapter = new MerchantGridAdapter(mContext, this);
        adapter.refresh();
        gridView.setAdapter(adapter);
    }

    /**
     * 获取界面传递数据
     */
    private void loadIntentData() {
        // getStringExtra returns null for a missing key. These fields can therefore become null
        // here, replacing their empty-string defaults, and are forwarded as null.
        merchantName = getIntent().getStringExtra("merchantName");
        legalName = getIntent().getStringExtra("legalName");
        phoneNum = getIntent().getStringExtra("phoneNum");
        merchantType = getIntent().getIntExtra("merchantType", 0);
        applyType = getIntent().getIntExtra("applyType", 2);
        merchantAddress = getIntent().getStringExtra("merchantAddress");
        detailAddress = getIntent().getStringExtra("detailAddress");
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        phoneCode = getIntent().getStringExtra("phoneCode");
        netUrl = getIntent().getStringExtra("netUrl");
        merchantInfo = (MerchantInfo.DataBean.MerchantInfoBean)getIntent().getSerializableExtra("merchantInfo");

        if (merchantInfo != null) {
            String urls = merchantInfo.merImgList;
            // The static list may still hold images from an earlier visit; clearing it first keeps
            // the prefill from duplicating them.
            clearImageList();    //先清空集合中的数据
            if(!TextUtils.isEmpty(urls)) {
                // merImgList holds comma-separated image references; for example "a.jpg,b.jpg"
                // starts two tasks. A string made only of commas, such as ",", splits to an empty
                // array and starts none.
                String[] imgUrl = urls.split(",");
                if(imgUrl.length > 0) {
                    for(String url:imgUrl) {
                        // Each image loads in its own task and is added to the list only when its
                        // download finishes.
                        new LoadImageTask(url).execute();
                    }
                }
            }

            if(!TextUtils.isEmpty(merchantInfo.arLogoImg)) {
                // The full URL built from the stored value is displayed, but only its key is kept
                // in logoUrl. That is the same form an upload callback stores, so Next sends a key
                // in both cases.
                ImageLoader2.loadFitted(mContext, AppUtil.buildImageUrl(true, merchantInfo.arLogoImg), R.drawable.iv_default, ivLogo);
                logoUrl = AppUtil.toImageKey(merchantInfo.arLogoImg);
                // Shows the logo and its delete button and hides the add button; the ivDelete
                // branch of onClick switches these three views back.
                ivLogo.setVisibility(View.VISIBLE);
                ivLogoAdd.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
            }

            //商家介绍
            String merDesc = merchantInfo.merDesc;
            fillIntroduce(etIntroduce, merDesc);
        }
    }

    /**
     * 商家介绍
     */
    private void fillIntroduce(EditText editText, String value) {
        // A null or empty value leaves the field untouched; otherwise the cursor is moved to the
        // end of the prefilled text.
        if(!TextUtils.isEmpty(value)) {
            editText.setText(value);
            editText.setSelection(value.length());
        }
    }

    /**
     * 拓展类 异步加载图片
     */
    private class LoadImageTask extends AsyncTask<Void, Void, Bitmap> {

        /**
         * The reference as it appears in merImgList. buildImageUrl expands it to a full URL, both
         * for the download and for the item's net path.
         */
        private String imageUrl;

        public LoadImageTask(String url) {
            this.imageUrl = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each task shows the progress dialog here and dismisses it in onPostExecute, also
            // when the download fails.
            showProgressDialog();
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap result = null;

            try{
                // Picasso's get() blocks until the image is loaded and must not run on the main
                // thread, so it lives in the background step. The image is resized to 200 by 200
                // pixels.
                result = Picasso.with(mContext).load(AppUtil.buildImageUrl(true, imageUrl))
                        .placeholder(R.drawable.iv_default).resize(200, 200).error(R.drawable.iv_default).get();
            }catch(Exception ex) {
                // Any failure leaves result null. onPostExecute then adds nothing for this URL and
                // does not tell the user.
                ex.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            dismissProgressDialog();
            // Skipped while the activity is finishing, so a late download cannot refill the static
            // list after clearImageList has run on exit.
            if(result != null && !isFinishing()) {
                ImageItem item = new ImageItem();
                item.setBitmap(result);
                // The net path feeds the full-screen viewer. The thumbnail path holds the key that
                // btnNext forwards through getThumbnailPaths.
                item.setImageNetPath(AppUtil.buildImageUrl(true, imageUrl));
                item.setThumbnailPath(AppUtil.toImageKey(imageUrl));
                ImageSelectionUtil.selectedImages.add(item);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.ivLogoAdd, R.id.ivLogo, R.id.ivDelete, R.id.btnNext})
    public void onClick(View view) {
        // Hides the soft keyboard for every handled click, since the introduction field may still
        // have focus.
        KeyboardUtils.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.ivLogoAdd:
                //商家LOGO添加
                if(!uploadView.isShowing()) {
                    logoPending = true;
                    uploadView.show();
                }
                break;
            case R.id.ivLogo:
                //商家LOGO
                if(!TextUtils.isEmpty(logoUrl)) {
                    ArrayList<String> picList = new ArrayList<>();
                    // The viewer gets a full URL made by prefixing the CDN host to the stored key.
                    // With an empty key this branch opens nothing.
                    picList.add("http://cdn.example/" + logoUrl);
                    Intent intent = new Intent(mContext, ImageDetailActivity.class);
                    intent.putStringArrayListExtra("imgUrlList", picList);
                    intent.putExtra("currentPos", 0);
                    startActivity(intent);
                }
                break;
            case R.id.ivDelete:
                //商家LOGO删除
                logoUrl = "";
                ivLogo.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                ivLogoAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.btnNext:
                // Only the logo is required here; an empty photo grid or an empty introduction
                // still passes.
                if(checkLogoSet()) {
                    //下一步按钮转跳
                    String introduce = etIntroduce.getText().toString().trim();
                    Intent intent = new Intent(mContext, UploadDocumentsActivity.class);
                    intent.putExtra("merchantName", merchantName);
                    intent.putExtra("legalName", legalName);
                    intent.putExtra("phoneNum", phoneNum);
                    intent.putExtra("merchantType", merchantType);
                    intent.putExtra("applyType", applyType);
                    intent.putExtra("merchantAddress", merchantAddress);
                    intent.putExtra("detailAddress", detailAddress);
                    // Photos are sent as the keys held by the static selection list.
                    intent.putExtra("merImgList", ImageSelectionUtil.getThumbnailPaths());
                    intent.putExtra("arLogoImg", logoUrl);
                    // The introduction is trimmed above, so text made only of whitespace is sent
                    // as an empty string.
                    intent.putExtra("introduce", introduce);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("phoneCode", phoneCode);
                    intent.putExtra("netUrl", netUrl);
                    // Forwarded only when present, that is, when existing merchant data was passed
                    // in.
                    if(merchantInfo != null) {
                        intent.putExtra("merchantInfo", merchantInfo);
                    }
                    // Request 10: when the next screen returns RESULT_OK, onActivityResult
                    // finishes this screen as well.
                    startActivityForResult(intent, 10);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 操作文件上传回调
     *
     * @param key
     * @param filePath
     * @param bitmap
     */
    @Override
    public void onUploadSuccess(String key, String filePath, Bitmap bitmap) {
        // logoPending is read when the upload completes, so it reflects whichever add control last
        // opened the popup. The logo branch shows the bitmap passed to the upload directly and
        // shows no toast.
        if (logoPending) {
            //商家LOGO回调
            ivLogo.setImageBitmap(bitmap);
            ivLogo.setVisibility(View.VISIBLE);
            ivLogoAdd.setVisibility(View.GONE);
            this.logoUrl = key;
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            //商家的图片回调
            ImageItem imageItem = new ImageItem();
            // A grid photo keeps its local path, a display URL made from the CDN host and the key,
            // and the key itself as its thumbnail path.
            imageItem.setImagePath(filePath);
            imageItem.setImageNetPath("http://cdn.example/" + key);
            imageItem.setThumbnailPath(key);
            imageItem.setBitmap(bitmap);
            ImageSelectionUtil.selectedImages.add(imageItem);
            ToastUtil.showToast(mContext.getResources().getString(R.string.uploadSuccess));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 操作文件上传失败回调
     *
     * @param filePath
     * @param errorInfo
     */
    @Override
    public void onUploadFailure(String filePath, ResponseInfo errorInfo) {
        // A failure only shows a toast. No item is added and logoUrl keeps its previous value, so
        // the user can try again from the same control.
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
    }

    /**
     * 检查LOGO有没有设置
     * @return
     */
    private boolean checkLogoSet() {
        // Returns false and shows a hint when logoUrl is null or empty; otherwise returns true.
        boolean submitPass = true;
        if (TextUtils.isEmpty(logoUrl)) {
            submitPass = false;
            ToastUtil.showToast(mContext.getString(R.string.uploadLogoHint));
        }
        return submitPass;
    }


    @Override
    public void onPickPicture() {
        // The popup is hidden before the picker opens; logoPending keeps the value it got when the
        // popup was shown.
        uploadView.hide();
        pickImage();
    }

    @Override
    public void onTakeCamera() {
        uploadView.hide();
        takePhoto();
    }


    /**
     * 拍照上传
     */
    private void takePhoto() {
        // The photo is written under AppConstants.IMAGE_PATH, so external storage must be mounted.
        // Otherwise a toast is shown and no camera starts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // 调用手机拍照功能
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 保存照相图片路径
                FileUtils.createImageDir();
                String fileName = FileUtils.createImageFileName();
                File file = new File(AppConstants.IMAGE_PATH, fileName);
                // Saved before the camera launches, because the request-2 result carries no path
                // and must find the file through this field.
                this.imagePath = file.getAbsolutePath();
                // 把文件路径转换成Uri
                Uri imageUri = Uri.fromFile(file);
                // With EXTRA_OUTPUT the camera writes the full-size image to this file, which is
                // why the request-2 result ignores the returned Intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                // A MediaStore row for this path is inserted before the camera runs.
                addToMediaStore(true);
                startActivityForResult(intent, 2);
            } catch (Exception e) {
                // Any failure while preparing the file or launching the camera is only logged.
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
        }
    }

    /**
     * 扫描图片目录，拍照时将图片记录加入手机媒体库
     *
     * @param isTakePhoto 是否为拍照
     */
    private void addToMediaStore(boolean isTakePhoto) {
        // Asks the media scanner to scan the image directory on every call, with no completion
        // callback.
        MediaScannerConnection.scanFile(this, new String[]{
                        AppConstants.IMAGE_PATH},
                null, null);
        // Only the camera path inserts a row, with DATA pointing at imagePath as a JPEG; the
        // gallery path only triggers the scan.
        if (isTakePhoto) {
            // 保存图片记录信息
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DATA, imagePath);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            getApplicationContext().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * 从图库中选取图片
     */
    private void pickImage() {
        Intent pickIntent = null;
        try {
            // Picks from external images. If no app can handle the request, a toast is shown
            // instead of the activity crashing.
            pickIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            addToMediaStore(false);
            startActivityForResult(pickIntent, 1);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("photo Picker Not Found");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 is the gallery pick, 2 the camera, 10 the next screen; any other code
        // is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                //图库图片上传
                if (resultCode == RESULT_OK && data != null) {
                    Uri originalUri = data.getData();
                    if (originalUri != null) {
                        try {
                            // Resolves the content Uri to a file path. A null or empty path ends
                            // the flow silently, and so does any exception, which is only logged.
                            String filePath = FileUtils.getPathFromUri(this, originalUri);
                            if (!TextUtils.isEmpty(filePath)) {
                                // The logo skips the duplicate check, so any image can replace it.
                                // A grid photo that is already selected is rejected with a toast
                                // instead of being uploaded.
                                if (logoPending) {
                                    //LOGO设置
                                    uploadImage(filePath, BitmapLoader.decodeSampledBitmap(filePath, 100, 100));
                                } else {
                                    if (!ImageSelectionUtil.isImageSelected(filePath)) {
                                        uploadImage(filePath, BitmapLoader.decodeSampledBitmap(filePath, 100, 100));
                                    } else {
                                        ToastUtil.showToast(mContext.getString(R.string.fileIsExist));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 2:
                //相机拍照上传
                if (resultCode == RESULT_OK) {
                    try {
                        // inSampleSize makes the decoder skip pixels; for example, a sample size
                        // of 4 turns a 4000 by 3000 photo into a 1000 by 750 bitmap. This branch
                        // neither checks for duplicates nor reads logoPending, because
                        // onUploadSuccess does the routing.
                        int sampleSize = FileUtils.getSampleSize(imagePath);
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inSampleSize = sampleSize;
                        Bitmap tempBitmap = BitmapFactory.decodeFile(imagePath, opts);
                        if (!TextUtils.isEmpty(imagePath)) {
                            uploadImage(imagePath, tempBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 10:
                if (resultCode == RESULT_OK) {
                    // The next screen finished successfully. This screen reports RESULT_OK to its
                    // own caller, clears the shared list and closes. Any other result code leaves
                    // the screen as it was, so the user can keep editing.
                    setResult(RESULT_OK);
                    clearImageList();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 操作文件上传
     *
     * @param fileName
     * @param bitmap
     */
    private void uploadImage(String fileName, Bitmap bitmap) {
        // The remote name comes from buildMediaFileName. The outcome arrives later through
        // onUploadSuccess or onUploadFailure.
        imageUploader.upload(AppUtil.buildMediaFileName(true), fileName, true, bitmap);
    }

    /**
     * 界面返回监听
     *
     * @param view
     */
    @Override
    public void onBack(TitleBar view) {
        // Both exit paths clear the static selection first; otherwise its images would stay in
        // ImageSelectionUtil.selectedImages after this screen closes.
        KeyboardUtils.hideSoftKeyboard(view);
        clearImageList();
        finish();
    }

    /**
     * 页面点击回退键事件监听
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back-key event; repeats from a held key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            clearImageList();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 清空图片集合中的数据
     */
    private void clearImageList() {
        // Also resets sampleFactor to 0; deleting a grid photo decrements that counter.
        ImageSelectionUtil.selectedImages.clear();
        ImageSelectionUtil.sampleFactor = 0;
        // Needs adapter to be set, so this must not run before setupAdapter.
        adapter.notifyDataSetChanged();
    }

    /**
     *点击Item事件监听
     *
     * @param convertView
     * @param parent
     * @param position
     * @param type
     */
    @Override
    public void onItemClick2(View convertView, ViewGroup parent, int position, int type) {
        //type区分点击事件，position标识被点击item的位置
        switch (type) {
            // A position equal to the list size is the cell after the last photo, and it opens the
            // upload popup for a grid photo. For example, with 3 photos, positions 0 to 2 open the
            // viewer and position 3 adds.
            case R.id.item_grid_image:
                //商家照片上传
                if (position == ImageSelectionUtil.selectedImages.size()) {
                    if (!uploadView.isShowing()) {
                        logoPending = false;
                        uploadView.show();
                    }
                } else {
                    // Opens the viewer over the net paths of all photos, starting at the tapped
                    // one.
                    Intent intent = new Intent(mContext, ImageDetailActivity.class);
                    intent.putStringArrayListExtra("imgUrlList", ImageSelectionUtil.getNetPaths());
                    intent.putExtra("currentPos", position);
                    startActivity(intent);
                }
                break;
            // Removes the item at that position from the static list. sampleFactor is decremented
            // but never goes below 0, and the adapter is refreshed.
            case R.id.iv_delete:
                //删除选择的图片
                ImageSelectionUtil.selectedImages.remove(position);
                if (ImageSelectionUtil.sampleFactor > 0) {
                    ImageSelectionUtil.sampleFactor--;
                } else {
                    ImageSelectionUtil.sampleFactor = 0;
                }
                adapter.refresh();
                break;
            default:
                break;
        }
    }

}
