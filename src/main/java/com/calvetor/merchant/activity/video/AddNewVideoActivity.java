/*
 * Lets a merchant attach one image and one video, uploads each through QiniuUploader, and submits
 * both upload keys with MerchantApi.applyGiveArVideo. Taps on the image or video area set
 * videoMode and open a popup, whose callbacks start the gallery (request 1), the camera (2), or
 * video capture or selection (both 3). onActivityResult turns each result into a file path and
 * thumbnail and hands them to the uploader. onUploadSuccess uses videoMode to decide which key it
 * stores. A successful submit sets RESULT_OK and closes the screen.
 */
package com.calvetor.merchant.activity.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseAppCompatActivity;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.video.AddVideoInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.calvetor.merchant.view.UploadVideoView;
import com.qiniu.android.http.ResponseInfo;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.io.FileInputStream;

public class AddNewVideoActivity extends BaseAppCompatActivity implements NetCallback, QiniuUploader.UploadCallback,UploadPopupView.PopupUploadListener,
        UploadVideoView.VideoListener
{
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.llImage)
    LinearLayout llImage;

    @Bind(R.id.ivImage)
    ImageView ivImage;

    @Bind(R.id.llVideo)
    LinearLayout llVideo;

    @Bind(R.id.tvVideoPrompt)
    TextView tvVideoPrompt;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;


    @Bind(R.id.uploadView)
    UploadPopupView uploadView;

    @Bind(R.id.uploadVideo)
    UploadVideoView uploadVideo;


    @Bind(R.id.videoPlayer)
    JCVideoPlayerStandard videoPlayer;

    /**
     * Created once in initView with this activity as its callback, so every upload result arrives
     * in onUploadSuccess or onUploadFailure.
     */
    private QiniuUploader uploader;

    /**
     * Set by onTakeCamera before the camera starts, because the request 2 result is decoded from
     * this path rather than from the returned intent.
     */
    private String imagePath = "";
    /**
     * Local path of the last accepted video; the player plays it after upload, and onDestroy
     * clears saved progress under this key.
     */
    private String videoPath = "";
    /**
     * True after a tap on llVideo and false after a tap on llImage. Its value when onUploadSuccess
     * runs decides whether the result fills the video slot or the image slot.
     */
    private Boolean videoMode=false;

    /**
     * Holds the upload key, not a full URL, and stays empty until an image upload succeeds; submit
     * refuses to send while it is empty.
     */
    private String imageUrl = "";
    /**
     * Upload key of the video, filled only by a successful upload in video mode.
     */
    private String videoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_video);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        titleBar.setOnBackListener(this);

        uploader = new QiniuUploader(context, getFragmentManager());
        uploader.setCallback(this);
        uploadView.setUploadListener(this);
        uploadVideo.setVideoListener(this);

        // The prompt is the remind string followed directly by the size-limit string, with no
        // separator.
        tvVideoPrompt.setText(getStringResources(R.string.remind) + getStringResources(R.string.videoSizeLimit));
    }

    /**
     * Image and video taps set videoMode before opening their popup. If a popup is already
     * showing, only the mode changes.
     */
    @OnClick({R.id.llImage, R.id.llVideo, R.id.btnSubmit}) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llImage:
                videoMode=false;
                if (!uploadView.isShowing()) {
                    uploadView.show();
                }
                break;
            case R.id.llVideo:
                videoMode=true;
                if (!uploadVideo.isShowing()) {
                    uploadVideo.show();
                }
                break;
            case R.id.btnSubmit:
                submit();
                break;
        }
    }


    /**
     * The image is checked first, so only one hint shows at a time. For example, with an image key
     * and no video key, the uploadVideoHint toast appears and nothing is sent.
     */
    private void submit(){
        if(TextUtils.isEmpty(imageUrl)){
            ToastUtil.showToast(getStringResources(R.string.uploadImageHint));
        }else if(TextUtils.isEmpty(videoUrl)){
            ToastUtil.showToast(getStringResources(R.string.uploadVideoHint));
        }else{
            showProgressDialog();
            // The progress dialog opened here is dismissed in onSuccess or onError, which receive
            // the response because this activity is passed as the callback.
            MerchantApi.applyGiveArVideo(imageUrl,videoUrl,1,"addARVideo", this);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles both onShoot and onChooseVideo, which share request code 3. A null intent, or a
        // uri that getFileFromUri cannot resolve, throws inside the try and is only printed.
        if(requestCode == 3 && resultCode == RESULT_OK ){
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            FileInputStream fis = null;
            try {
               File f = getFileFromUri(data.getData());
               fis = new FileInputStream(f);
               LogUtils.log("FileSize--"+fis.available());
               // The limit is 100 × 1024 × 1024 = 104,857,600 bytes. For example, a 120 MB file
               // gets the videoSizeLimit toast and is not uploaded. For a file stream, available()
               // reports the remaining bytes, which is the file size before any read.
               if (fis.available() <= 100*1024*1024) {
                   videoPath = f.getAbsolutePath();
                   final Bitmap bitmap ;
                   media.setDataSource(f.getAbsolutePath());
                   // getFrameAtTime() with no time picks a representative frame, which becomes the
                   // thumbnail passed to the uploader.
                   bitmap = media.getFrameAtTime();
                   uploadVideo(videoPath,bitmap);
               } else {
                   ToastUtil.showToast(getResources().getString(R.string.videoSizeLimit));
               }
           }catch(Exception e) {
                e.printStackTrace();
           }finally{
               // Released in finally so the retriever is freed whether or not the file was
               // accepted. release() declares IOException on newer platforms.
               try {
                   // Runs whether the file was accepted, rejected or threw, so the retriever and
                   // stream are always closed.
                   media.release();
               } catch (Exception e) {
                   e.printStackTrace();
               }
               try {
                   if (fis != null) {
                       fis.close();
                   }
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }
        }

        // 获取手机相册图片
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            // Gallery result: the content uri is turned into a file path before uploading.
            Uri selectedImage = data.getData();

            if (null != selectedImage) {
                try {
                    String realPath = FileUtils.getPathFromUri(this, selectedImage);

                    if (!TextUtils.isEmpty(realPath)) {
                        // The bitmap is decoded sampled toward 100 by 100, so only a small
                        // thumbnail is kept in memory, while the full file at realPath is what
                        // gets uploaded.
                        uploadImage(realPath, BitmapLoader.decodeSampledBitmap(realPath, 100, 100));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 拍摄照片
        if (requestCode == 2 && resultCode == RESULT_OK) {
            try {
                // Camera result: the photo is read from imagePath, where EXTRA_OUTPUT told the
                // camera to write it. The sample size from FileUtils shrinks the decoded bitmap.
                int sampleSize = FileUtils.getSampleSize(imagePath);

                // 使用BitmapFactory.Options的inSampleSize参数来缩放
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = sampleSize;
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath, opts);

                if (!TextUtils.isEmpty(imagePath)) {
                    uploadImage(imagePath, bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The true flag to buildMediaFileName marks the name as an image name. The call returns at
     * once, and the result comes back through onUploadSuccess.
     */
    private void uploadImage(String path,Bitmap bitmap){
        // 上传图片
        uploader.upload(AppUtil.buildMediaFileName(true), path, true, bitmap);
    }

    /**
     * Videos go through uploadTreasureRaw, with false for the file-name kind. The frame bitmap
     * travels with the upload.
     */
    private void uploadVideo(String path,Bitmap bitmap){
        // 上传视频
        uploader.uploadTreasureRaw(AppUtil.buildMediaFileName(false), path, bitmap);
    }

    /**
     * The key, not url, is stored as imageUrl or videoUrl, and that key is what submit sends. In
     * video mode the add area is replaced by the player, which plays the local videoPath with the
     * returned thumb as its cover.
     */
    @Override
    public void onUploadSuccess(String key, String url, Bitmap thumb) {
        if (videoMode) {
            videoPlayer.setVisibility(View.VISIBLE);
            llVideo.setVisibility(View.GONE);

            videoPlayer.setUp(videoPath, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videoPlayer.thumbImageView.setImageBitmap(thumb);

            videoUrl = key;

            ToastUtil.showToast(getStringResources(R.string.uploadVideoSuccess));
        } else {
            llImage.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageBitmap(thumb);
            imageUrl = key;

            ToastUtil.showToast(getStringResources(R.string.uploadSuccess));
        }

    }

    /**
     * Neither key changes here, so submit stays blocked until a later upload succeeds.
     */
    @Override
    public void onUploadFailure(String key, ResponseInfo info) {
        ToastUtil.showToast(getResources().getString(R.string.uploadFail));
    }

    /**
     * The popup is hidden before the picker opens, and IMAGE_PATH is rescanned without inserting a
     * row. Its result returns as request 1.
     */
    @Override
    public void onPickPicture() {
        uploadView.hide();

        Intent intent;

        try {
            intent = new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            saveImageToGallery(false);
            startActivityForResult(intent, 1);
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtil.showToast("photo Picker Not Found");
        }
    }

    @Override
    public void onTakeCamera() {
        uploadView.hide();
        // The camera writes to external storage, so without a mounted card only a toast is shown.
        String storageState = android.os.Environment.getExternalStorageState();
        // 检查存储卡是否可用
        if (storageState.equals(android.os.Environment.MEDIA_MOUNTED)) {
            // 打开系统相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {

                FileUtils.createImageDir();
                // 初始化文件保存的路径
                File captureFile = new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
                // imagePath is assigned before startActivityForResult so the request 2 branch can
                // find the file.
                imagePath = captureFile.getAbsolutePath();
                
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
                // EXTRA_VIDEO_QUALITY is a video-capture extra, and it has no documented meaning
                // for image capture.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

                // Inserts a MediaStore row for imagePath before the camera has written the file
                // there.
                saveImageToGallery(true);
                startActivityForResult(intent, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(getString(R.string.noHaveSDCard));
        }
    }

    /**
     * Always asks the media scanner to rescan IMAGE_PATH. When insertCapture is true it also inserts a
     * MediaStore image row for the current imagePath, typed as JPEG.
     */
    private void saveImageToGallery(boolean insertCapture) {
        // 通知图库更新
        MediaScannerConnection
                .scanFile(this, new String[] { AppConstants.IMAGE_PATH }, null, null);

        if (insertCapture) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, imagePath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");// 描述
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");// 类型
            getApplicationContext().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * The popup is hidden only after the capture activity starts. If starting it throws, the popup
     * stays open. The result arrives as request 3.
     */
    @Override
    public void onShoot() {
        Intent intent = null;
            try {
                intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                startActivityForResult(intent, 3);
                uploadVideo.hide();
            }catch (Exception e) {
                e.printStackTrace();
            }

    }

    @Override
    public void onChooseVideo() {
        Intent intent = null;
            try {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, 3);
                uploadVideo.hide();
            }catch (Exception e) {
                e.printStackTrace();
            }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops any playing video when the screen comes back, as onPause does when it leaves.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When JCVideoPlayer.backPress() reports it used the press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fm.jiecao.jcvideoplayer_lib.JCMediaManager.instance().releaseMediaPlayer();
        // Saved playback progress is keyed by the local videoPath, the same path given to setUp.
        JCVideoPlayer.clearSavedProgress(this, videoPath);
    }

    /**
     * 通过uri获取文件
     */
    public File getFileFromUri(Uri uri){

        // For file uris, the decoded path is looked up in the MediaStore images table. The
        // returned File uses the DATA value of the last matching row, or the decoded path if no
        // row matches.
        if ("file".equals(uri.getScheme())) {
            String realPath = uri.getEncodedPath();
            if (realPath != null) {
                realPath = Uri.decode(realPath);
                ContentResolver cr = this.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[] { MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA },
                        buff.toString(), new String[] { realPath }, null);
                int index = 0;
                // Every matching row overwrites index and realPath, so the last row wins. With no
                // rows, index stays 0 and the content-uri rewrite is skipped.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    // set _id value
                    index = cur.getInt(cur
                            .getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    realPath = cur.getString(cur
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                }
                cur.close();
                if (index != 0) {
                    Uri uri_temp = Uri
                            .parse("content://media/external/images/media/" + index);
                    if (uri_temp != null) {
                        uri = uri_temp;
                        System.out.println("temp uri is :" + uri);
                    }
                }
            }
            if (realPath != null) {
                return new File(realPath);
            }
        } else if ("content".equals(uri.getScheme())) {

            String[] proj = { MediaStore.Images.Media.DATA };

            // For content uris, the DATA column gives the file path. If the cursor has no rows,
            // path stays null, and new File(null) throws NullPointerException, which the caller
            // catches.
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);

            String path = null;
            if (cursor.moveToFirst()) {

                int column_index = cursor .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                path = cursor.getString(column_index);
            }
            cursor.close();

            return new File(path);
        } else {
            // Any other scheme is logged and null is returned.
            LogUtils.log("Uri Scheme:" + uri.getScheme());
        }
        return null;
    }

    /**
     * The response is cast to AddVideoInfo. Success returns RESULT_OK to the caller and closes the
     * screen, failure shows the server message, and any other state only dismisses the dialog.
     */
    @Override
    public void onSuccess(Object response, int requestId) {
        try {
            dismissProgressDialog();

            AddVideoInfo info = (AddVideoInfo)response;

            if (info.isSuccess()) {
                setResult(RESULT_OK);
                finish();
            } else if (info.isFailed()){
                ToastUtil.showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
        try {
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
