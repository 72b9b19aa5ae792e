/*
 * Uploads a local image to Qiniu storage in two steps: uploadWithType stores the path, bitmap and
 * dialog flag, optionally shows the dialog, and asks MerchantApi for an upload token with this
 * object as the NetCallback. onSuccess then either compresses the image into a temp PNG and
 * uploads that, or uploads the source file unchanged. The package's helper classes read its
 * package-private fields: the progress listener drives the dialog, the cancel signal reads
 * cancelled, and the completion callbacks close the dialog and notify UploadCallback. Because
 * per-upload state lives in fields, one instance serves one upload at a time.
 */
package com.calvetor.merchant.utils.upload;

import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.QiNiuTokenInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.ProgressDialogFragment;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The token request's result arrives in onSuccess or onError; the mark argument is not read, and
 * every request uses mark 1.
 */
public class QiniuUploader implements NetCallback {

    //上传配置
    private UploadManager uploadManager;
    private UpProgressHandler progressHandler;
    private UpCancellationSignal cancellationSignal;
    /**
     * Built once and passed to every put, so all uploads share the same progress listener and
     * cancel signal.
     */
    private UploadOptions uploadOptions;
    //上传上下文
    private Context context;
    /**
     * Set per call in uploadWithType and read in onSuccess: true sends the source file as is,
     * false sends the compressed temp copy.
     */
    private boolean rawUpload = false;
    private FragmentManager fragmentManager;
    //进度条
    ProgressDialogFragment progressDialog;
    //上传的 key
    private String uploadKey;
    //上传路径
    String sourcePath;
    //是否显示进度条
    boolean showProgress = true;
    //是否已取消上传
    boolean cancelled = false;
    //默认上传到宝藏文件夹
    private static final int defaultUploadType = QiniuConstants.uploadTypeTreasure;
    //上传结果回调
    UploadCallback callback;
    //上传的 Bitmap 数据
    Bitmap bitmap;

    /**
     * fragmentManager is used only to show the loading dialog.
     */
    public QiniuUploader(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        initUploader();
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * Files above the 512 KB threshold go up in 256 KB chunks, smaller ones in one request;
     * connect timeout 15 s, response timeout 60 s, region chosen automatically over HTTPS.
     */
    private void initUploader() {
        //进度条
        progressDialog = new ProgressDialogFragment();
        // The user cannot dismiss it; it is closed by the completion callbacks or the token error
        // paths.
        progressDialog.setCancelable(false);
        //进度回调
        progressHandler = new UploadProgressListener(this);
        //中断标识
        cancellationSignal = new UploadCancelSignal(this);
        //上传选项
        uploadOptions = new UploadOptions(null, null, false, progressHandler, cancellationSignal);
        //上传配置
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)
                .putThreshhold(512 * 1024)
                .connectTimeout(15)
                .responseTimeout(60)
                .zone(Zone.httpsAutoZone)
                .build();
        //上传管理
        uploadManager = new UploadManager(config);
    }

    /**
     * 上传宝藏图片
     *
     * @param fileName    文件名
     * @param sourcePath  本地路径
     * @param showLoading 是否显示加载框
     * @param bmp         Bitmap 信息
     */
    public void upload(String fileName, String sourcePath, boolean showLoading, Bitmap bmp) {
        uploadWithType(fileName, sourcePath, showLoading, bmp, defaultUploadType);
    }

    /**
     * 上传官方账号图片
     *
     * @param fileName   文件名
     * @param sourcePath 本地路径
     * @param bmp        Bitmap 信息
     */
    public void uploadOfficialAccount(String fileName, String sourcePath, Bitmap bmp) {
        // Passes the current showProgress field, not a parameter, so the dialog follows the
        // previous call's choice, true on a fresh instance.
        uploadWithType(fileName, sourcePath, showProgress, bmp, QiniuConstants.uploadTypeOfficial);
    }

    /**
     * 上传宝藏原文件 (不压缩)
     *
     * @param fileName   文件名
     * @param sourcePath 本地路径
     * @param bmp        Bitmap 信息
     */
    public void uploadTreasureRaw(String fileName, String sourcePath, Bitmap bmp) {
        // Uses the treasure folder like upload, but with rawUpload set so the file is sent
        // uncompressed.
        uploadWithType(fileName, sourcePath, showProgress, bmp, QiniuConstants.uploadTypeTreasureUrl);
    }

    /**
     * 根据上传类型选择上传文件夹
     *
     * @param fileName    文件名
     * @param sourcePath  本地路径
     * @param showLoading 是否显示加载框
     * @param bmp         Bitmap 信息
     * @param type        文件夹类型
     */
    public void uploadWithType(String fileName, String sourcePath, boolean showLoading, Bitmap bmp, int type) {
        // These must be set before the token request, since the callbacks and progress listener
        // read them later.
        this.sourcePath = sourcePath;
        this.showProgress = showLoading;
        this.bitmap = bmp;
        if (showLoading) {
            progressDialog.show(fragmentManager, "qiNiuProgress");
        }
        switch (type) {
            case QiniuConstants.uploadTypeTreasure:
                rawUpload = false;
                // For example fileName "a.jpg" gives key "QINIUa.jpg", sent both with the token
                // request and with the upload.
                uploadKey = QiniuConstants.qiniuTag + fileName;
                // The first argument selects the server-side folder.
                MerchantApi.getQiniuToken("treasure", uploadKey, "qiNiuUpload", 1, this);
                break;
            case QiniuConstants.uploadTypeOfficial:
                rawUpload = false;
                uploadKey = QiniuConstants.qiniuTag + fileName;
                MerchantApi.getQiniuToken("officialaccount", uploadKey, "qiNiuUpload", 1, this);
                break;
            case QiniuConstants.uploadTypeTreasureUrl:
                rawUpload = true;
                uploadKey = QiniuConstants.qiniuTag + fileName;
                MerchantApi.getQiniuToken("treasure", uploadKey, "qiNiuUpload", 1, this);
                break;
            // Any other type requests no token, so nothing is uploaded.
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object result, int mark) {
        try {
            // A result of another type throws ClassCastException, which is caught and only
            // printed.
            QiNiuTokenInfo tokenInfo = (QiNiuTokenInfo) result;
            if (tokenInfo.isSuccess()) {
                if (rawUpload) {
                    putUrl(tokenInfo.data);
                } else {
                    putFile(tokenInfo.data);
                }
            } else if (tokenInfo.isFailed()) {
                // No upload starts on a failed token reply, so the dialog is closed here instead
                // of by a completion callback.
                ToastUtil.showToast(tokenInfo.getMsg());
                if (showProgress && progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError, int mark) {
        // A network error while fetching the token ends the flow: message shown, dialog closed,
        // UploadCallback not called.
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(volleyError, context));
        LogUtils.log("================onRequestFail================");
        if (showProgress && progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    //压缩后上传
    private void putFile(String token) {
        // The temp file is what gets uploaded, while success still reports the original
        // sourcePath.
        uploadManager.put(compressToTemp(sourcePath), uploadKey, token, new FileUploadCallback(this), uploadOptions);
    }

    //直接上传原文件路径
    private void putUrl(String token) {
        uploadManager.put(sourcePath, uploadKey, token, new UrlUploadCallback(this), uploadOptions);
    }

    //压缩图片到临时文件
    private File compressToTemp(String path) {
        FileUtils.createImageDir();
        // The fixed name means each compression overwrites the previous temp file.
        String tmpFilePath = AppConstants.IMAGE_PATH + "qiNiu.temp";
        File file = new File(tmpFilePath);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // The bitmap is decoded downsampled for a 640x640 target; PNG is lossless, so Android
            // ignores the quality value 70.
            BitmapLoader.decodeSampledBitmap(path, 640, 640).compress(Bitmap.CompressFormat.PNG, 70, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // An empty file is refused by the upload manager as zero size, so a partial one is not
            // sent.
            file.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        return file;
    }

    //手动中断上传
    public void cancelUpload() {
        // Only sets the flag; the library polls it through UploadCancelSignal and stops the upload
        // once it reads true.
        cancelled = true;
    }

    //上传成功或失败的回调
    public interface UploadCallback {
        /**
         * key comes from the server's JSON reply; path and bmp are the values given to the upload
         * call.
         */
        void onUploadSuccess(String key, String path, Bitmap bmp);

        /**
         * Called on a non-OK result with the completion handler's key and the library's response.
         */
        void onUploadFailure(String key, ResponseInfo responseInfo);
    }

}
