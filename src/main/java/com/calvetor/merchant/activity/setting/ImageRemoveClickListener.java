/*
 * Removes one picked image when its remove control is tapped. The entry at the stored position is
 * taken out of the shared ImageSelectionUtil.selectedImages list, and the counter sampleFactor is
 * lowered without going below zero. The image view is then hidden and the activity's image adapter
 * is refreshed.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;
import android.widget.ImageView;

import com.calvetor.merchant.utils.ImageSelectionUtil;

class ImageRemoveClickListener implements View.OnClickListener {
    final SubmitFeedBackActivity activity;
    final int position;
    final ImageView imageView;


    ImageRemoveClickListener(SubmitFeedBackActivity activity, int position, ImageView imageView) {
        this.activity = activity;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        ImageSelectionUtil.selectedImages.remove(position);
        // Example: a sampleFactor of 3 becomes 2, while a value of 0 or -1 is set to 0; the view
        // is hidden in both cases.
        if (ImageSelectionUtil.sampleFactor > 0) {
            ImageSelectionUtil.sampleFactor--;
            imageView.setVisibility(View.GONE);
        } else {
            ImageSelectionUtil.sampleFactor = 0;
            imageView.setVisibility(View.GONE);
        }
        // The refresh runs after the shared list has changed, so the adapter redraws from the
        // updated selection.
        activity.imageAdapter.refresh();
    }
}
