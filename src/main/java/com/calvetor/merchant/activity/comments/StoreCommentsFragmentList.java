/*
 * Builds the store comments pager's fragments in a fixed order: high praise at index 0, mid praise
 * at 1, bad review at 2. The tab indices in StoreCommentsActivity rely on this order. The list is
 * fully populated in the constructor.
 */
package com.calvetor.merchant.activity.comments;

import com.calvetor.merchant.base.BaseFragment;
import com.calvetor.merchant.fragment.comments.FragmentsBadReview;
import com.calvetor.merchant.fragment.comments.FragmentsHighPraise;
import com.calvetor.merchant.fragment.comments.FragmentsMidPraise;

import java.util.ArrayList;

class StoreCommentsFragmentList extends ArrayList<BaseFragment> {
    final StoreCommentsActivity activity;

    StoreCommentsFragmentList(StoreCommentsActivity storeCommentsActivity) {
        activity = storeCommentsActivity;
        add(new FragmentsHighPraise());
        add(new FragmentsMidPraise());
        add(new FragmentsBadReview());
    }
}
