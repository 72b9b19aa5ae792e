/*
 * Closes the progress dialog if one was shown, then reports the compressed upload's result to the
 * uploader's UploadCallback: on success with the server's returned key plus the original path and
 * bitmap, on failure with the library's key and response.
 */
package com.calvetor.merchant.utils.upload;

import com.calvetor.merchant.utils.LogUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * 文件上传回调
 */

class FileUploadCallback implements UpCompletionHandler {

    final QiniuUploader uploader;

    FileUploadCallback(QiniuUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void complete(String key, ResponseInfo responseInfo, JSONObject jsonObject) {
        if (uploader.showProgress) {
            LogUtils.log("================isShowProgress================");
            uploader.progressDialog.dismiss();
        }
        if (responseInfo.isOK()) { //上传成功
            try {
                LogUtils.log("json-" + jsonObject.toString());
                // A null reply or one without "key" throws here and is only printed, so neither
                // callback method runs.
                uploader.callback.onUploadSuccess(jsonObject.getString("key"), uploader.sourcePath, uploader.bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else { //上传失败
            uploader.callback.onUploadFailure(key, responseInfo);
        }
    }
}
