/*
 * Fills the intent for the comment-detail screen with the mid-praise fragment's comment at the
 * tapped row.
 */
package com.calvetor.merchant.fragment.comments;

import android.content.Intent;

import com.calvetor.merchant.base.BaseActivity;

class MidPraiseDetailIntentSetter implements BaseActivity.IntentConfigurer {
    final MidPraiseItemClickListener parent;
    final int position;

    MidPraiseDetailIntentSetter(MidPraiseItemClickListener midPraiseItemClickListener, int i) {
        parent = midPraiseItemClickListener;
        position = i;
    }

    @Override
    public void configure(Intent intent) {
        // The row position is shifted down by one, so row 1 sends comments index 0.
        intent.putExtra("StoreComments", parent.fragment.comments.get(position-1));
    }
}
