/*
 * Opens the comment detail screen for a tapped row of the type-3 review list, and hands the tap
 * position to CommentDetailIntentSetter so the chosen review goes into the intent.
 */
package com.calvetor.merchant.fragment.comments;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.merchant.activity.comments.CommentDetailActivity;
import com.calvetor.merchant.activity.comments.StoreCommentsActivity;

class BadReviewItemClickListener implements AdapterView.OnItemClickListener {

    final FragmentsBadReview host;

    BadReviewItemClickListener(FragmentsBadReview host) {
        this.host = host;
    }

    /**
     * The cast requires StoreCommentsActivity to host the fragment; any other host throws
     * ClassCastException here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((StoreCommentsActivity)host.getActivity()).start(CommentDetailActivity.class, new CommentDetailIntentSetter(this,position));
    }
}
