/*
 * Screen for editing one merchant task: an address from a map picker, a detail address, weekdays,
 * a time range, a profit rate, a task text and a set of uploaded pictures. On creation it loads
 * the existing task (request type 1), fills the form in fillTaskData and downloads the task's
 * pictures in background tasks. New pictures come from the gallery or camera through
 * onActivityResult, are uploaded with QiniuUploader and are added in onUploadSuccess. Saving
 * validates the input and sends everything through modifyMerchantTask (request type 2). The chosen
 * pictures live in static state on ImageSelectionUtil, the grid adapter is refreshed after each
 * change to it, and every path that finishes this screen calls clearSelectedImages first.
 */
package com.calvetor.merchant.activity.setting;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.amap.SelectAddressAMapActivity;
import com.calvetor.merchant.activity.google.SelectAddressGoogleActivity;
import com.calvetor.merchant.activity.other.ImageDetailActivity;
import com.calvetor.merchant.adapters.HideTreasureAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.ImageItem;
import com.calvetor.merchant.entitys.MerchantTaskInfo;
import com.calvetor.merchant.entitys.ModifyMerchantTaskInfo;
import com.calvetor.merchant.callback.InputLimitWatcher;
import com.calvetor.merchant.callback.OnItemClickListener;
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
import com.calvetor.merchant.view.ChooseTimeDialog;
import com.calvetor.merchant.view.ChooseWeekDayDialog;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.NoAutoScrollView;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;
import com.squareup.picasso.Picasso;

import java.io.File;

public class HideTreasureSettingActivity extends BaseActivity implements OnItemClickListener, NetCallback, QiniuUploader.UploadCallback, UploadPopupView.PopupUploadListener {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvPlus)
    TextView tvPlus;
    @Bind(R.id.percentUnit)
    TextView percentUnit;
    @Bind(R.id.tvMinus)
    TextView tvMinus;
    @Bind(R.id.etDetailAddress)
    ClearEditText etDetailAddress;
    @Bind(R.id.tvTreasureDate)
    TextView tvTreasureDate;
    @Bind(R.id.llTreasureDate)
    LinearLayout llTreasureDate;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.llTime)
    LinearLayout llTime;
    @Bind(R.id.tvInputNum)
    TextView tvInputNum;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btnSave)
    Button btnSave;
    @Bind(R.id.etTask)
    EditText etTask;
    @Bind(R.id.tvHideTreasureAddress)
    TextView tvHideTreasureAddress;
    @Bind(R.id.ivLocation)
    ImageView ivLocation;
    @Bind(R.id.llAddress)
    LinearLayout llAddress;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    @Bind(R.id.scrollView)
    NoAutoScrollView scrollView;
    @Bind(R.id.flRoot)
    FrameLayout flRoot;
    /**
     * Request codes matched in onActivityResult. The address pickers use 10, and 11 is also
     * handled there.
     */
    private final int pickRequestCode = 1;
    private final int captureRequestCode = 2;
    private HideTreasureAdapter imageAdapter;
    private QiniuUploader imageUploader;

    private ChooseTimeDialog timeDialog;
    private ChooseWeekDayDialog weekDayDialog;

    private double longitude;	//经度
    private double latitude;	//纬度
    private String address = "";

    /**
     * Kept between 0 and 100 by adjustProfitRate. It starts at 15, is replaced by the cached value
     * in initView, and is replaced again by the server's value in fillTaskData.
     */
    private int profitRate = 15;

    private String capturePath = "";	//保存通过相机拍照的文件路径，相机返回使用，否则onActivityResult data 为null
    /**
     * Task loaded by request type 1. Its id is sent on save, and 0 is sent while it is null.
     */
    private MerchantTaskInfo.DataBean taskData;

    /**
     * Indexed in step with weekDayDialog.selectedDays in updateWeekDaysText.
     */
    String[] weekDayNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_treasure_setting);
        // Binding must come before initView and initListeners, because both use the bound fields.
        ButterKnife.bind(this);
        initView();
        initListeners();
    }

    private void initView() {
        uploadView.setUploadListener(this);
        imageUploader = new QiniuUploader(mContext, getFragmentManager());
        imageUploader.setCallback(this);
        AppUtil.bindScrollOnLayout(flRoot, scrollView, 200);
        // The cached rate is shown until the loaded task replaces it in fillTaskData.
        profitRate = AppCache.getRebatePercent();

        percentUnit.setText(String.format("%s%%", profitRate));

        weekDayNames = getResources().getStringArray(R.array.WeekDays);
        weekDayDialog = new ChooseWeekDayDialog();
        // Starts with no days chosen until fillTaskData sets them from the loaded task.
        weekDayDialog.clearSelection();
        weekDayDialog.setListener(new TreasureWeekDayListener(this));

        showProgressDialog();
        // The reply arrives in onSuccess or onError, and both dismiss this progress dialog.
        MerchantApi.getMerchantTask(0, 0, "merchantTask", 1, this);
    }

    private void initListeners() {
        titleBar.setOnBackListener(this);
        etTask.addTextChangedListener(new InputLimitWatcher(500, etTask, tvInputNum));
        imageAdapter = new HideTreasureAdapter(mContext, this);

        // The adapter is refreshed before it is attached, so the grid first draws the current
        // selection.
        imageAdapter.refresh();
        gridView.setAdapter(imageAdapter);
    }

    @OnClick({R.id.llAddress, R.id.tvPlus, R.id.tvMinus, R.id.llTreasureDate, R.id.llTime, R.id.btnSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAddress:
                // When getIpArea() returns 1 the AMap picker opens, and any other value opens the
                // Google one. Both use request code 10, whose result sets address and coordinates.
                if (AppUtil.getIpArea() == 1) {
                    Intent intent = new Intent(mContext, SelectAddressAMapActivity.class);
                    startActivityForResult(intent, 10);
                } else {
                    startActivityForResult(new Intent(mContext, SelectAddressGoogleActivity.class), 10);
                }
                break;
            case R.id.tvPlus:
                adjustProfitRate(true);
                break;
            case R.id.tvMinus:
                adjustProfitRate(false);
                break;
            case R.id.llTreasureDate:
                weekDayDialog.show(HideTreasureSettingActivity.this.getFragmentManager(), "chooseWeek");
                break;
            case R.id.llTime:
                // A new dialog is built on each tap, seeded with the current time text so it opens
                // on the value shown.
                timeDialog = new ChooseTimeDialog(tvTime.getText().toString());
                timeDialog.setListener(new TreasureTimeListener(this));
                timeDialog.show(HideTreasureSettingActivity.this.getFragmentManager(), "chooseTime");
                break;
            case R.id.btnSave:
                // Nothing is sent when validateInput fails, because it has already shown the
                // reason.
                if (validateInput()) {
                    String detailAddress = etDetailAddress.getText().toString().trim();
                    String days = weekDayDialog.formatSelectedDays();
                    String timeRegion = tvTime.getText().toString();
                    String taskInfo = etTask.getText().toString().trim();

                    long taskId = 0;
                    if (taskData != null) {
                        taskId = taskData.id;
                    }
                    showProgressDialog();
                    // The thumbnail paths are the keys stored per image in onUploadSuccess and
                    // DownloadImageTask. The reply returns as requestType 2.
                    MerchantApi.modifyMerchantTask(taskId, taskInfo, profitRate, longitude, latitude, address, detailAddress, timeRegion, days, ImageSelectionUtil.getThumbnailPaths(), "modifyMerchantTask",
                            2, this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the address, then the detail address, then the task text, then the pictures, and
     * reports only the first one missing. For example, with an address chosen but an empty detail
     * address, the field gets an error mark and a toast, and false is returned.
     */
    private boolean validateInput() {
        boolean submitData = false;
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast(mContext.getString(R.string.merchantAddressHint));
        } else if (TextUtils.isEmpty(etDetailAddress.getText().toString().trim())) {
            etDetailAddress.setError(mContext.getString(R.string.detailAddressHint));
            ToastUtil.showToast(mContext.getString(R.string.detailAddressHint));
        } else if (TextUtils.isEmpty(etTask.getText().toString().trim())) {
            ToastUtil.showToast(mContext.getString(R.string.hideTreasureTaskHint));
        } else if (TextUtils.isEmpty(ImageSelectionUtil.getThumbnailPaths())) {
            ToastUtil.showToast(mContext.getString(R.string.taskPictureHint));
        } else {
            submitData = true;
        }

        return submitData;
    }

    /**
     * Steps profitRate by one within 0 to 100 and refreshes the label. For example, at 100 a plus
     * does nothing; at 0 a minus leaves the rate at 0 and rewrites the label as 0%.
     */
    private void adjustProfitRate(boolean isPlus) {
        if (isPlus) {
            if (profitRate < 100) {
                profitRate++;
                percentUnit.setText(String.format("%s%%", profitRate));
            }
        } else {
            if (profitRate > 0) {
                profitRate--;
                percentUnit.setText(String.format("%s%%", profitRate));
            } else {
                percentUnit.setText(String.format("%s%%", 0));
            }
        }
    }

    @Override
    public void onItemClick2(View v, ViewGroup parent, int position, int resId) {
        switch (resId) {
            case R.id.iv_delete:
                // Removes the image from the static list. sampleFactor is lowered by one but never
                // taken below 0.
                ImageSelectionUtil.selectedImages.remove(position);
                if (ImageSelectionUtil.sampleFactor > 0) {
                    ImageSelectionUtil.sampleFactor--;
                } else {
                    ImageSelectionUtil.sampleFactor = 0;
                }
                imageAdapter.refresh();
                break;
            case R.id.item_grid_image:
                // 如果是点击添加图标
                if (position == ImageSelectionUtil.selectedImages.size()) {
                    if (!uploadView.isShowing()) {
                        uploadView.show();
                    }
                } else {
                    Intent detailIntent = new Intent(mContext, ImageDetailActivity.class);
                    // The detail screen gets the network paths of all images plus the index of the
                    // tapped one.
                    detailIntent.putStringArrayListExtra("imgUrlList", ImageSelectionUtil.getNetPaths());
                    detailIntent.putExtra("currentPos", position);

                    startActivity(detailIntent);

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadSuccess(String fileKey, String fileLocalPath, Bitmap bitmap) {
        String baseUrl = "http://cdn.example/";
        ImageItem imageItem = new ImageItem();
        imageItem.setImagePath(fileLocalPath);

        //保存图片的网络路径
        imageItem.setImageNetPath(baseUrl + fileKey);
        imageItem.setThumbnailPath(fileKey);
        imageItem.setBitmap(bitmap);

        ImageSelectionUtil.selectedImages.add(imageItem);
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadSuccess));
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadFailure(String fileKey, ResponseInfo info) {
        // A failed upload only shows a toast, and nothing is added to the selection.
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
    }

    @Override
    public void onPickPicture() {
        uploadView.hide();
        openGallery();
    }

    @Override
    public void onTakeCamera() {
        uploadView.hide();
        openCamera();
    }

    /**
     * Runs only when external storage is mounted; otherwise it shows a toast. The target file path
     * is stored in capturePath before the camera starts, and onActivityResult later decodes and
     * uploads from that path.
     */
    private void openCamera() {
        //判断SD卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            try {
                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                FileUtils.createImageDir();

                File cameraFile = new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
                capturePath = cameraFile.getAbsolutePath();
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                intentFromCapture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                // The media entry for capturePath is added once the camera has written the file.
                addToGallery(false);
                HideTreasureSettingActivity.this.startActivityForResult(intentFromCapture, captureRequestCode);
            } catch (Exception e) {
                // Any exception, including one from creating the image folder, is printed, and the
                // camera is then not started.
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
        }
    }

    /**
     * Always asks the media scanner to scan the image folder. With isSavePic true, it also inserts
     * a MediaStore row for capturePath as a JPEG.
     */
    private void addToGallery(boolean isSavePic) {
        //扫描图片目录
        MediaScannerConnection.scanFile(this, new String[]{AppConstants.IMAGE_PATH}, null, null);
        //添加到相册
        if (isSavePic) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, capturePath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    private void openGallery() {
        try {
            //选择打开外部相册
            Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            addToGallery(false);

            HideTreasureSettingActivity.this.startActivityForResult(intentFromGallery, pickRequestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("photo Picker Not Found");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case pickRequestCode:
                // The result is ignored unless it is OK with an intent that carries a Uri.
                if (resultCode == RESULT_OK && intent != null) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        try {
                            String imagePath = FileUtils.getPathFromUri(this, uri);
                            if (!TextUtils.isEmpty(imagePath)) {
                                // A path that is already selected is not uploaded again. The
                                // bitmap is a sampled decode at a 100 by 100 target and is carried
                                // through the upload into the ImageItem.
                                if (!ImageSelectionUtil.isImageSelected(imagePath)) {
                                    Bitmap bitmap = BitmapLoader.decodeSampledBitmap(imagePath, 100, 100);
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
            case captureRequestCode://拍照
                if (resultCode == RESULT_OK) {
                    try {
                        // The camera writes a full-size file, so the file is decoded with the
                        // sample size from FileUtils.getSampleSize to keep the bitmap small.
                        int factor = FileUtils.getSampleSize(capturePath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = factor;
                        Bitmap bitmap = BitmapFactory.decodeFile(capturePath, options);
                        if (!TextUtils.isEmpty(capturePath)) {
                            addToGallery(true);
                            uploadImage(capturePath, bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 10:
                // Coordinates are taken even when place is empty, and default to 0. address and
                // its label change only for a non-empty place.
                if (resultCode == RESULT_OK && intent != null) {
                    String place = intent.getStringExtra("myPlace");
                    latitude = intent.getDoubleExtra("latitude", 0);
                    longitude = intent.getDoubleExtra("longitude", 0);

                    if (!TextUtils.isEmpty(place)) {
                        address = place;
                        tvHideTreasureAddress.setTextColor(mContext.getResources().getColor(R.color.text_black_1a));
                        tvHideTreasureAddress.setText(place);
                    }
                }
                break;
            case 11:
                // An OK result here passes RESULT_OK on to the caller, then clears the selection
                // and leaves.
                if (resultCode == RESULT_OK) {
                    this.setResult(RESULT_OK);
                    clearSelectedImages();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The upload gets a fresh name from buildMediaFileName. The outcome reaches onUploadSuccess or
     * onUploadFailure through the callback set in initView.
     */
    private void uploadImage(String imagePath, Bitmap bitmap) {
        String fileName = AppUtil.buildMediaFileName(true);
        imageUploader.upload(fileName, imagePath, true, bitmap);
    }

    @Override
    public void onBack(TitleBar v) {
        KeyboardUtils.hideKeyboard(v);
        clearSelectedImages();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            clearSelectedImages();
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Resets the static selection and its sampleFactor, so a later opening of this screen starts
     * empty.
     */
    private void clearSelectedImages() {
        ImageSelectionUtil.selectedImages.clear();
        ImageSelectionUtil.sampleFactor = 0;
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(Object result, int requestType) {
        dismissProgressDialog();
        switch (requestType) {
            case 1:
                try {
                    MerchantTaskInfo taskInfo = (MerchantTaskInfo) result;
                    if (taskInfo.isSuccess()) {
                        if (taskInfo.data != null) {
                            // Only the first entry of data is kept and shown. Any exception while
                            // reading the result is printed and the form stays as it was.
                            taskData = taskInfo.data.get(0);
                            fillTaskData(taskInfo.data.get(0));
                        }
                    } else if (taskInfo.isFailed()) {
                        ToastUtil.showToast(taskInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    ModifyMerchantTaskInfo modifyTaskInfo = (ModifyMerchantTaskInfo) result;
                    if (modifyTaskInfo.isSuccess()) {
                        // The rate returned by the save becomes the cached value that initView
                        // shows the next time this screen opens.
                        AppCache.saveRebatePercent(modifyTaskInfo.data.profitRate);
                        ToastUtil.showToast(modifyTaskInfo.getMsg());
                        clearSelectedImages();
                        finish();
                    } else if (modifyTaskInfo.isFailed()) {
                        ToastUtil.showToast(modifyTaskInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        try {
            // The progress dialog is dismissed first so a failed request does not leave it
            // showing, and then the error is turned into a message.
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fillTaskData(MerchantTaskInfo.DataBean taskData) {
        // A null task leaves the form unchanged.
        if (taskData != null) {
            profitRate = taskData.profitRate;
            AppCache.saveRebatePercent(profitRate);
            percentUnit.setText(String.format("%s%%", profitRate));

            address = taskData.address;
            if (!TextUtils.isEmpty(address)) {
                tvHideTreasureAddress.setTextColor(getColorResources(R.color.text_black_1a));
                tvHideTreasureAddress.setText(address);
            } else {
                // An empty address keeps the hint colour, and the label text is left as it was.
                tvHideTreasureAddress.setTextColor(getColorResources(R.color.et_hint_gray));
            }

            setEditTextData(etDetailAddress, taskData.realAddress);

            weekDayDialog.setSelectedDays(taskData.minedate);
            // The dialog's days are set first because updateWeekDaysText reads them back from the
            // dialog.
            updateWeekDaysText();

            longitude = AppUtil.parseDoubleSafe(taskData.longitude);
            latitude = AppUtil.parseDoubleSafe(taskData.latitude);

            setTextViewData(tvTime, taskData.minetime);
            setEditTextData(etTask, taskData.content);
            // Any earlier selection is cleared before the task's pictures are added back by the
            // downloads below.
            clearSelectedImages();

            String imglist = taskData.imglist;
            if (!TextUtils.isEmpty(imglist)) {
                // imglist is comma separated, and each entry starts its own DownloadImageTask that
                // adds one image when it completes.
                String[] array = imglist.split(",");
                if (array.length > 0) {
                    for (String filePath : array) {
                        new DownloadImageTask(filePath).execute();
                    }
                }
            }
        }
    }

    /**
     * An entry of 0 in selectedDays marks a chosen day, and the chosen names are joined with a
     * slash. For example, chosen entries 0 and 2 give weekDayNames[0]/weekDayNames[2]. Nothing
     * changes while selectedDays is null.
     */
    private void updateWeekDaysText() {
        if (weekDayDialog.selectedDays != null) {
            String days = "";
            for (int i = 0; i < weekDayDialog.selectedDays.length; i++) {
                if (weekDayDialog.selectedDays[i] == 0) {
                    if (TextUtils.isEmpty(days)) {
                        days += weekDayNames[i];
                    } else {
                        days += "/" + weekDayNames[i];
                    }
                }
            }

            setTextViewData(tvTreasureDate, days);
        }
    }

    /**
     * Fetches one stored picture of the loaded task and adds it to the shared selection.
     */
    private class DownloadImageTask extends AsyncTask<Void, Void, Bitmap> {
        private String imageUrl;

        public DownloadImageTask(String filePath) {
            imageUrl = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Each task shows the progress dialog and dismisses it in onPostExecute.
            showProgressDialog();
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            try {
                String imgUrl = AppUtil.buildImageUrl(true, imageUrl);
                // Picasso's get() loads synchronously, which is why it runs in doInBackground. A
                // failure is printed and leaves bitmap null.
                bitmap = Picasso.with(mContext).load(imgUrl).placeholder(R.drawable.iv_default)
                        .error(R.drawable.iv_default)
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            dismissProgressDialog();
            // A null bitmap, or an activity that is finishing, adds nothing.
            if (bitmap != null && !isFinishing()) {
                ImageItem item = new ImageItem();
                item.setBitmap(bitmap);
                item.setImageNetPath(AppUtil.buildImageUrl(true, imageUrl));
                // The thumbnail path holds the image key that save sends, as onUploadSuccess
                // stores it for new uploads.
                item.setThumbnailPath(AppUtil.toImageKey(imageUrl));
                ImageSelectionUtil.selectedImages.add(item);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

}
