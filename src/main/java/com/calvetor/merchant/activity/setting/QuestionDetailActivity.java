/*
 * Shows the details of one feedback item as a pull-to-refresh list under a title bar, and lets the
 * user open SubmitFeedBackActivity to send more feedback. initView attaches the back handler and a
 * QuestionDetailAdapter built from the context alone.
 */
package com.calvetor.merchant.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.QuestionDetailAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

/**
 * 我的反馈详情
 */
public class QuestionDetailActivity extends BaseActivity{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.btn_again)
    Button btnAgain;
    @Bind(R.id.btn_solved)
    Button btnSolved;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;


    QuestionDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        // Back is routed through onBack below, which closes the screen after the base handling.
        titleBar.setOnBackListener(this);
        adapter = new QuestionDetailAdapter(mContext);
        listview.setAdapter(adapter);
    }

    @Override
    public void onBack(TitleBar titleBar) {
        super.onBack(titleBar);
        finish();
    }

    /**
     * Only btn_again triggers this; the other bound buttons have no click handler in this class.
     */
    @OnClick({R.id.btn_again})
    public void onClick() {
        //我要反馈
        startActivity(new Intent(mContext, SubmitFeedBackActivity.class));
    }
}
