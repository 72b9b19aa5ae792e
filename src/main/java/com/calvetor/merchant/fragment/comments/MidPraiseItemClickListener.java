/*
 * Handles taps on the mid-praise comment list by opening the comment detail activity, with an
 * intent setter that attaches the tapped row's comment.
 */
package com.calvetor.merchant.fragment.comments;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.merchant.activity.comments.CommentDetailActivity;
import com.calvetor.merchant.activity.comments.StoreCommentsActivity;

class MidPraiseItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentsMidPraise fragment;

    MidPraiseItemClickListener(FragmentsMidPraise FragmentsMidPraise) {
        fragment = FragmentsMidPraise;
    }

    /**
     * The host activity must be a StoreCommentsActivity, or the cast fails.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        ((StoreCommentsActivity)fragment.getActivity()).start(CommentDetailActivity.class, new MidPraiseDetailIntentSetter(this, position));
    }
}
