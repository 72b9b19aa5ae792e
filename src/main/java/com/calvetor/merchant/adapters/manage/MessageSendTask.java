/*
 * Steps ImageSelectionUtil.sampleFactor up to the selected-image count, sending a what=1 message
 * to the adapter's handler per step and once more at the end.
 */
package com.calvetor.merchant.adapters.manage;

import android.os.Message;

import com.calvetor.merchant.utils.ImageSelectionUtil;

class MessageSendTask implements Runnable {
    final AddGoodsAdapter adapter;

    MessageSendTask(AddGoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // With factor 0 and 3 images: three messages here, then one after.
        while (ImageSelectionUtil.sampleFactor != ImageSelectionUtil.selectedImages.size()) {
            ImageSelectionUtil.sampleFactor++;
            Message msg = new Message();
            msg.what = 1;
            adapter.handler.sendMessage(msg);
        }
        Message msg = new Message();
        msg.what = 1;
        adapter.handler.sendMessage(msg);
    }
}
