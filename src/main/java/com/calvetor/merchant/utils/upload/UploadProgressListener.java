/*
 * Turns the library's upload progress into the dialog's percentage, only when a dialog is shown.
 */
package com.calvetor.merchant.utils.upload;

import com.qiniu.android.storage.UpProgressHandler;

/**
 * 文件上传进度回调
 */

class UploadProgressListener implements UpProgressHandler {

    final QiniuUploader uploader;

    UploadProgressListener(QiniuUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void progress(String s, double percent) {
        if (uploader.showProgress) { //显示进度条
            int prog = 100;
            // percent runs from 0 to 1, so 0.42 becomes 42.
            int uploadProgress = (int) (prog * percent);
            uploader.progressDialog.setProgress(uploadProgress);
        }
    }
}
