/*
 * When an adapter item is tapped, opens the photo preview with the number of image URLs the
 * activity holds and the tapped position.
 */
package com.calvetor.merchant.activity.comments;

import android.view.View;
import android.widget.AdapterView;

class CommentDetailItemClickListener implements AdapterView.OnItemClickListener {
    final CommentDetailActivity activity;

    CommentDetailItemClickListener(CommentDetailActivity commentDetailActivity) {
        activity = commentDetailActivity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.previewPhoto(activity.imageUrls.size(), position);
    }
}
