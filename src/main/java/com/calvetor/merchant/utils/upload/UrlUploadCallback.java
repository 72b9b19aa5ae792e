/*
 * Closes the progress dialog if shown, then reports the uncompressed upload's result to
 * UploadCallback: the server's returned key with the source path and bitmap on success, the
 * library's key and response on failure.
 */
package com.calvetor.merchant.utils.upload;

import com.calvetor.merchant.utils.LogUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * 原文件上传回调
 */

class UrlUploadCallback implements UpCompletionHandler {

    final QiniuUploader uploader;

    UrlUploadCallback(QiniuUploader uploader) {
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
                // A null reply or missing "key" throws and is only printed, so no callback runs.
                uploader.callback.onUploadSuccess(jsonObject.getString("key"), uploader.sourcePath, uploader.bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else { //上传失败
            uploader.callback.onUploadFailure(key, responseInfo);
        }
    }
}
