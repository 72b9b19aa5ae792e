/*
 * Screen for sending feedback text with pictures. Typing updates the confirm button. Tapping the
 * grid's add cell opens a popup for camera or gallery, the chosen picture comes back in
 * onActivityResult, and it is uploaded through QiniuUploader. Each successful upload adds an
 * ImageItem to the static ImageSelectionUtil.selectedImages, which this class uses for grid
 * positions, the picture limit and the submitted list. Confirm sends the description and the
 * joined keys with request code 1, and success empties the shared selection and closes the screen.
 */
package com.calvetor.merchant.activity.setting;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.ImageDetailActivity;
import com.calvetor.merchant.adapters.ImageGridAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.callback.OnItemLongClickListener;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.ImageItem;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;

/**
 * 进行问题反馈的提交
 */
public class SubmitFeedBackActivity extends BaseActivity implements OnItemLongClickListener, OnItemClickListener, NetCallback, QiniuUploader.UploadCallback, UploadPopupView.PopupUploadListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;

    /**
     * Set by takePhoto before the camera starts and read in onActivityResult, because the camera
     * writes the picture to this file through EXTRA_OUTPUT.
     */
    private String imagePath = "";//拍照路径
    /**
     * Declared final with constant values so they can serve as case labels in onActivityResult.
     */
    private final int pickRequestCode = 1;
    private final int captureRequestCode = 2;
    private final int resultOk = -1;
    /**
     * Uploads each chosen picture and reports back through onUploadSuccess and onUploadFailure.
     */
    private QiniuUploader photoPicker;

    String description;
    String sourceAddress;
    ImageGridAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_feed_back);
        ButterKnife.bind(this);
        initViews();
        initAdapter();
    }

    private void initAdapter() {
        // This activity is passed as both item listeners, so it receives both the click and the
        // long-click callbacks from the grid.
        imageAdapter = new ImageGridAdapter(1, mContext,this, this);
        imageAdapter.initData();
        gridView.setAdapter(imageAdapter);
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        uploadView.setUploadListener(this);
        sourceAddress = getIntent().getStringExtra("sourceUserAddress");
        photoPicker = new QiniuUploader(mContext,getFragmentManager());
        photoPicker.setCallback(this);
        etDescription.addTextChangedListener(textWatcher);
    }

    @Override
    public void onBack(TitleBar view) {
        super.onBack(view);
        finish();
    }

    /**
     * Returns whether the description is non-empty and sets the button state to match: "" disables
     * it and returns false, while "a" enables it and returns true. Text made only of spaces counts
     * as non-empty.
     */
    final boolean updateConfirmButton() {
        description = etDescription.getText().toString();
        boolean hasDescription = true;
        if (TextUtils.isEmpty(description)) {
            AppUtil.getInstance().setButtonState(btnConfirm, false);
            hasDescription = false;
        } else {
            AppUtil.getInstance().setButtonState(btnConfirm, true);
        }
        return hasDescription;
    }


    /**
     * Joins the thumbnail paths, which onUploadSuccess fills with the uploader's key, separated by
     * commas: keys k1 and k2 give "k1,k2", and no pictures give an empty string. Deleting the last
     * character removes the trailing comma.
     */
    private String joinImagePaths(){
        StringBuffer buffer = new StringBuffer();
        if(ImageSelectionUtil.selectedImages.size() > 0){
            for(ImageItem item : ImageSelectionUtil.selectedImages){
                buffer.append(item.getThumbnailPath()).append(",");
            }
            if(!TextUtils.isEmpty(buffer.toString())){
                buffer.deleteCharAt(buffer.toString().length() - 1);
            }
        }
        return buffer.toString();
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // The check runs again at click time, so an empty description never reaches
        // MerchantApi.addFeedback.
        if (updateConfirmButton()){
            showProgressDialog();
            MerchantApi.addFeedback(description, joinImagePaths(), "addFeedback", 1, this);
        }
    }

    @Override
    public void onItemClick2(View v, ViewGroup parent, int position, int id) {
        // The cell at index size is the add cell that follows the selected pictures. With 3
        // pictures, position 3 opens the popup, and positions 0 to 2 open the detail screen at
        // that index.
        if (position == ImageSelectionUtil.selectedImages.size()) {
            if (!uploadView.isShowing()){
                uploadView.show();
            }
        }else
        {//进图片详情
            Intent intent = new Intent(mContext,ImageDetailActivity.class);
            intent.putExtra("currentPos",position);
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View v, ViewGroup parent, int position, int id) {
        bindDeleteButton(v, position);
    }

    public void bindDeleteButton(View convertView, final int position) {
        try {
            final ImageView ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            // The add cell gets no delete icon; every picture cell shows one whose click listener
            // carries that cell's position.
            if (position == ImageSelectionUtil.selectedImages.size()) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
            ivDelete.setOnClickListener(new ImageRemoveClickListener(this, position, ivDelete));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        LogUtils.i("onRequestSuccess");
        dismissProgressDialog();
        BaseEntity entity = (BaseEntity) result;
        if (entity.isSuccess()){
            // On success the shared selection and sampleFactor are reset before finishing. On
            // failure the screen stays with the text and pictures.
            etDescription.setText("");
            clearAndFinish();
        }else {
            ToastUtil.showToast(entity.getMsg());
        }
    }

    private void clearAndFinish() {
        // The selection is static and outlives this screen, so without this reset the next visit
        // would still count these pictures.
        ImageSelectionUtil.selectedImages.clear();
        ImageSelectionUtil.sampleFactor =0;
        imageAdapter.notifyDataSetChanged();
        finish();
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        LogUtils.i("onRequestFail");
        // A network failure only dismisses the progress dialog and shows a toast; the text and
        // pictures stay for a retry.
        dismissProgressDialog();
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
    }

    @Override
    public void onTakeCamera() {
        uploadView.hide();
        takePhoto();
    }

    @Override
    public void onPickPicture() {
        uploadView.hide();
        pickPhoto();
    }

    @Override
    public void onUploadSuccess(String key, String localPath, Bitmap bmp) {
        // The image path is the local file, the thumbnail path holds the key that joinImagePaths
        // later sends, and the bitmap is the preview decoded before the upload.
        ImageItem item = new ImageItem();
        item.setImagePath(localPath);
        item.setThumbnailPath(key);
        item.setBitmap(bmp);
        ImageSelectionUtil.selectedImages.add(item);
        imageAdapter.refresh();
    }

    @Override
    public void onUploadFailure(String key, ResponseInfo responseInfo) {

    }

    private void takePhoto() {
        // The camera writes under AppConstants.IMAGE_PATH, so external storage has to be mounted.
        // Otherwise only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent;
            try {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                FileUtils.createImageDir();
                File imgFile = new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
                imagePath = imgFile.getAbsolutePath();// 保存路径
                // The camera saves the full picture to imgFile, which is why the capture branch of
                // onActivityResult decodes from imagePath rather than from the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile)); // 指定路径
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                saveToGallery(false);
                startActivityForResult(intent, captureRequestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
        }
    }

    /**
     * The scan covers the whole AppConstants.IMAGE_PATH folder. A MediaStore row for imagePath is
     * inserted only when needUpdate is true.
     */
    private void saveToGallery(boolean needUpdate) {
        MediaScannerConnection.scanFile(this, new String[]{AppConstants.IMAGE_PATH}, null, null);
        if (needUpdate) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DATA, imagePath);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            MerchantApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    private void addImage(final String path, final Bitmap bmp) {
        // The file name for the upload comes from AppUtil.buildMediaFileName, and the decoded
        // bitmap is passed along with the upload.
        photoPicker.upload(AppUtil.buildMediaFileName(true), path, true, bmp);
    }

    private void pickPhoto() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            saveToGallery(false);
            startActivityForResult(intent, pickRequestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("photo Picker Not Found");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When more than 8 pictures are already selected, any returned result is dropped: with 8
        // selected a ninth gets through, and with 9 a tenth is refused.
        if (ImageSelectionUtil.selectedImages.size() > 8) {
            return;
        }
        switch (requestCode) {
            case pickRequestCode:
                // A gallery result needs RESULT_OK and an intent carrying a data URI; a cancelled
                // pick changes nothing.
                if (resultCode == resultOk && data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        try {
                            String picPath = FileUtils.getPathFromUri(this, selectedImage);
                            if (!TextUtils.isEmpty(picPath)) {
                                // A path that is already in the selection is refused with a toast,
                                // so it is not uploaded twice.
                                if (!ImageSelectionUtil.isImageSelected(picPath)) {
                                    addImage(picPath, BitmapLoader.decodeSampledBitmap(picPath, 100, 100));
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
            case captureRequestCode:
                if (resultCode == resultOk) {
                    try {
                        // The captured file is decoded with a sample size taken from FileUtils, so
                        // a large photo is loaded at a reduced scale: a size of 4 gives a bitmap a
                        // quarter of the width and height.
                        int sampleSize = FileUtils.getSampleSize(imagePath);
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inSampleSize = sampleSize;
                        Bitmap bmp = BitmapFactory.decodeFile(imagePath, opts);
                        if (!TextUtils.isEmpty(imagePath)) {
                            // A MediaStore row for the photo is inserted only here, after a
                            // capture succeeds.
                            saveToGallery(true);
                            addImage(imagePath, bmp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    /**
     * Created as a field initializer, so it already exists when initViews attaches it; only
     * onTextChanged does anything, recomputing the button state on every edit.
     */
    TextWatcher textWatcher =new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
