/*
 * Puts the tapped review into the detail screen's intent under the key StoreComments, reading it
 * from the host fragment's comment list.
 */
package com.calvetor.merchant.fragment.comments;

import android.content.Intent;

import com.calvetor.merchant.base.BaseActivity;

class CommentDetailIntentSetter implements BaseActivity.IntentConfigurer {

    final BadReviewItemClickListener listener;
    final int position;

    CommentDetailIntentSetter(BadReviewItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    /**
     * For example, the first data row arrives as position 1 and maps to comments.get(0).
     */
    @Override
    public void configure(Intent intent) {
        //列表位置减一即为数据下标
        intent.putExtra("StoreComments", listener.host.comments.get(position - 1));
    }
}
