/*
 * Lets the merchant choose an activity image, upload it through QiniuUploader, and submit the
 * returned key with the giveId from the intent. Tapping the image opens the popup. Its callbacks
 * hide the popup and start the gallery (request 1) or the camera (request 2), and onActivityResult
 * decodes the result and uploads it. A successful upload shows the bitmap and stores uploadKey.
 * btnFinish submits only once that key is set, and a successful submit opens BookDetailActivity
 * and closes this screen.
 */
package com.calvetor.merchant.activity.appreciationservice;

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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.appreciationservice.SendGiveArOfImage;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;

/**
 * 上传活动图片
 */
public class UploadActivityImageActivity extends BaseActivity implements NetCallback, QiniuUploader.UploadCallback,UploadPopupView.PopupUploadListener {
  @Bind(R.id.titleBar) TitleBar titleBar;
  @Bind(R.id.ivActivity) ImageView ivActivity;
  @Bind(R.id.btnFinish) Button btnFinish;
  @Bind(R.id.uploadView) UploadPopupView uploadView;

  /**
   * The camera's target file path. It is set before the capture starts and read when request 2
   * returns; gallery picks do not use it.
   */
  private String imagePath = "";
  /**
   * Empty until an upload succeeds; a later successful upload replaces it.
   */
  private String uploadKey = "";
  private QiniuUploader imageUploader;
  /**
   * Null when the intent has no "giveId" extra.
   */
  private String giveId = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_upload_image);
    ButterKnife.bind(this);

    initViews();

    loadGiveId();
  }


  private void initViews() {
    titleBar.setOnBackListener(this);
    uploadView.setUploadListener(this);
    // Upload results come back to this screen through onUploadSuccess and onUploadFailure.
    imageUploader = new QiniuUploader(mContext,getFragmentManager());
    imageUploader.setCallback(this);
  }

  private void loadGiveId() {
    giveId = getIntent().getStringExtra("giveId");
  }

  @OnClick({R.id.btnFinish,R.id.ivActivity})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnFinish:
          if(!TextUtils.isEmpty(uploadKey)){
            MerchantApi.sendGiveArOfImage(giveId,uploadKey,"sendGiveArOfImage",1,this);
          }else{
            ToastUtil.showToast(getStringResources(R.string.uploadActivityHint));
          }
        break;
      case R.id.ivActivity:
        // The isShowing check keeps a second tap from opening the popup again.
        if (!uploadView.isShowing()) {
          uploadView.show();
        }
        break;

    }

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
   * 打开相机
   */
  private void openCamera() {
    final String state = Environment.getExternalStorageState();
    // The camera writes into external storage, so it is started only when that storage is mounted.
    if (Environment.MEDIA_MOUNTED.equals(state)) {
      try {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        FileUtils.createImageDir();
        File photo = new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
        // With EXTRA_OUTPUT set, the photo is read from this file when request 2 returns, not from
        // the result intent.
        imagePath = photo.getAbsolutePath();

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // imagePath is registered in the media store once the capture returns.
        saveToGallery(false);
        startActivityForResult(intent, 2);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
    }
  }

  /**
   * Always rescans the image directory. With true it also inserts imagePath as a JPEG row in the
   * external images table, so the photo appears in the gallery.
   */
  private void saveToGallery(boolean saveToGallery) {
    MediaScannerConnection.scanFile(this, new String[]{AppConstants.IMAGE_PATH}, null, null);
    if (saveToGallery) {
      ContentValues values = new ContentValues();
      values.put(MediaStore.Images.Media.DATA, imagePath);
      values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
      values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
      getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
  }


  private void openGallery() {
    try {
      Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      saveToGallery(false);
      startActivityForResult(intent, 1);
    } catch (ActivityNotFoundException ex) {
      ToastUtil.showToast("photo Picker Not Found");
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case 1:
        if (resultCode == Activity.RESULT_OK && data != null) {
          Uri uri = data.getData();
          if (uri != null) {
            try {
              // The gallery returns a content uri. It is resolved to a file path, which is decoded
              // by BitmapLoader with 400 and 400 and then uploaded.
              String path = FileUtils.getPathFromUri(this, uri);
              if (!TextUtils.isEmpty(path)) {
                uploadImage(path, BitmapLoader.decodeSampledBitmap(path, 400, 400));
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        break;

      case 2:
        if (resultCode == Activity.RESULT_OK) {
          try {
            // The photo is decoded with FileUtils' sample size. An inSampleSize of 4 decodes a
            // quarter of the width and height.
            int sampleSize = FileUtils.getSampleSize(imagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            if (!TextUtils.isEmpty(imagePath)) {
              saveToGallery(true);
              uploadImage(imagePath, bitmap);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
    }
  }

  private void uploadImage(String imagePath, Bitmap bitmap){
    // Each upload gets a new file name from AppUtil, and the bitmap goes to the uploader together
    // with the path.
    String fileName = AppUtil.buildMediaFileName(true);
    imageUploader.upload(fileName, imagePath, true, bitmap);
  }


  /*
  * 上传成功回调
  */
  @Override
  public void onUploadSuccess(String key, String url, Bitmap bitmap) {
    ivActivity.setImageBitmap(bitmap);
    uploadKey = key;
  }

  /*
  * 上传失败
  */
  @Override
  public void onUploadFailure(String filePath, ResponseInfo responseInfo) {
    // A failure leaves uploadKey as it was, so an earlier successful upload can still be
    // submitted.
    ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
  }


  @Override
  public void onSuccess(Object response, int method) {
    try{
      dismissProgressDialog();
      SendGiveArOfImage info = (SendGiveArOfImage)response;
      // The next screen gets the id from the server reply, not the giveId this screen received.
      if(info.isSuccess()){
        //这里带入的是 giveId
        Intent intent = new Intent(mContext,BookDetailActivity.class);
        intent.putExtra("giveId",info.data.id);
        startActivity(intent);
        this.finish();
      }else if(info.isFailed()){
        ToastUtil.showToast(info.getMsg());
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void onError(VolleyError error, int method) {
    try{
      dismissProgressDialog();
      ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
    }catch (Exception e){
      e.printStackTrace();
    }
  }

}
