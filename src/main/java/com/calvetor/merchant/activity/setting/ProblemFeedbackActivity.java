/*
 * Shows feedback in two pages, unsolved and solved, switched by two tab titles above a
 * NoScrollViewPager. The commit button opens SubmitFeedBackActivity. The pager's pages come from a
 * ProblemFeedbackFragmentList built with this activity and wrapped in a CommentsFragmentAdapter.
 * Clicking a tab marks it chosen, unmarks the other and moves the pager to the same index.
 */
package com.calvetor.merchant.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.CommentsFragmentAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.NoScrollViewPager;
import com.calvetor.merchant.view.SwitchTitleView;
import com.calvetor.merchant.view.TitleBar;

public class ProblemFeedbackActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.stv_unSolved)
    SwitchTitleView stvUnSolved;
    @Bind(R.id.stv_solved)
    SwitchTitleView stvSolved;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_feedback);
        ButterKnife.bind(this);
        initViewPager();
    }


    public void initViewPager() {
        titleBar.setOnBackListener(this);
        // Page order matters, because selectTab assumes index 0 is the unsolved page and index 1
        // is the solved page.
        ProblemFeedbackFragmentList list = new ProblemFeedbackFragmentList(this);
        CommentsFragmentAdapter adapter = new CommentsFragmentAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onBack(TitleBar titleBar) {
        // The back button closes the screen after the base handling runs.
        super.onBack(titleBar);
        finish();
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        //提交反馈页面
        startActivity(new Intent(mContext, SubmitFeedBackActivity.class));
    }


    /**
     * This is separate from the no-argument onClick, which handles only the commit button.
     */
    @OnClick({R.id.stv_unSolved, R.id.stv_solved})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_unSolved:
                selectTab(0);
                break;
            case R.id.stv_solved:
                selectTab(1);
                break;
        }
    }

    /**
     * Only 0 and 1 are handled; any other index changes neither the tabs nor the page.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                stvUnSolved.setChooseStatue(true);
                stvSolved.setChooseStatue(false);
                viewPager.setCurrentItem(0);
                break;

            case 1:
                stvUnSolved.setChooseStatue(false);
                stvSolved.setChooseStatue(true);
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
