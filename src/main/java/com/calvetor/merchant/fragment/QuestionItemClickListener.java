/*
 * Opens the question detail screen when a row of the unsolved-question list is tapped, and logs
 * the tapped position first.
 */
package com.calvetor.merchant.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.merchant.activity.setting.QuestionDetailActivity;
import com.calvetor.merchant.utils.LogUtils;

class QuestionItemClickListener implements AdapterView.OnItemClickListener {

    final UnSolvedFragment fragment;

    QuestionItemClickListener(UnSolvedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtils.i("position="+position);
        // The intent is built from the fragment's activity, so this must run while the fragment is
        // attached; getActivity() returns null after detach.
        Intent intent = new Intent(fragment.getActivity(), QuestionDetailActivity.class);
        fragment.startActivity(intent);
    }
}
