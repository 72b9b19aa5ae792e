/*
 * Builds the fragment list for ProblemFeedbackActivity. It is filled at construction with two
 * separate UnSolvedFragment instances, so it starts with exactly two entries.
 */
package com.calvetor.merchant.activity.setting;

import com.calvetor.merchant.base.BaseFragment;
import com.calvetor.merchant.fragment.UnSolvedFragment;

import java.util.ArrayList;

class ProblemFeedbackFragmentList extends ArrayList<BaseFragment> {
    final ProblemFeedbackActivity activity;

    ProblemFeedbackFragmentList(ProblemFeedbackActivity mainActivity) {
        this.activity = mainActivity;
        add(new UnSolvedFragment());
        add(new UnSolvedFragment());
    }
}
