/*
 * Lets the upload library poll for cancellation by reading the uploader's cancelled flag, which
 * cancelUpload sets.
 */
package com.calvetor.merchant.utils.upload;

import com.qiniu.android.storage.UpCancellationSignal;

/**
 * 七牛中断上传标识
 */

class UploadCancelSignal implements UpCancellationSignal {

    final QiniuUploader uploader;

    UploadCancelSignal(QiniuUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public boolean isCancelled() {
        return uploader.cancelled;
    }
}
