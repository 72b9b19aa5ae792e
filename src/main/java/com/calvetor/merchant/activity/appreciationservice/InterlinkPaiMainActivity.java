/*
 * Shows today's joined-activity count from the preGiveAr query and routes taps to the booked list,
 * the finished list or the join screen. The query is sent once in onCreate and again from
 * onRefresh on each pull-down of scrollView. Its reply goes to onSuccess or onError whatever the
 * request code, and both close the progress dialog and the refresh indicator. Of the three
 * targets, only the join screen is started with the request code that onActivityResult checks.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.appreciationservice.PreGiveArInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

//连环派的主页面,包括今日已参加的活动数,申请过的列表,已结束的列表
public class InterlinkPaiMainActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.llBooked)
    LinearLayout llBooked;
    @Bind(R.id.llFinished)
    LinearLayout llFinished;
    @Bind(R.id.btnJoin)
    Button btnJoin;
    @Bind(R.id.tvActivityNumber)
    TextView tvActivityNumber;
    /**
     * A pull-down on this view calls onRefresh, which sends the count query again.
     */
    @Bind(R.id.scrollView)
    PullToRefreshScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interlink_pai_main);
        ButterKnife.bind(this);
        initViews();
        // The dialog shown here is closed in onSuccess or onError. Those callbacks ignore
        // requestCode, since preGiveAr is the only request this screen sends.
        showProgressDialog();
        MerchantApi.preGiveAr(1,"enterInterLink",this);
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        scrollView.setOnRefreshListener(this);

    }

    @OnClick({R.id.llFinished, R.id.llBooked, R.id.btnJoin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llFinished://已结束的活动列表
                startIntent(AlreadyFinishedActivity.class);
                break;
            case R.id.llBooked://已预约的活动列表
                startIntent(BookedActivity.class);
                break;
            case R.id.btnJoin://加入到活动
                // Started with 1, the request code that onActivityResult matches.
                start(JoinActivity.class,1);
                break;

        }
    }

    @Override
    public void onSuccess(Object o, int requestCode) {
        // Any failure, including a null or wrong-typed reply, is only printed. The dialog is
        // dismissed and scrollView.onRefreshComplete() runs before the cast.
        try {
            dismissProgressDialog();
            scrollView.onRefreshComplete();
            PreGiveArInfo info = (PreGiveArInfo)o;
            if(info.isSuccess()){
                // info.data sits between two string resources separated by single spaces, so a
                // count of 3 gives "<todayAlreadyJoin> 3 <activityNum>".
                setTextViewData(tvActivityNumber,getStringResources(R.string.todayAlreadyJoin) + " " + info.data + " " + getStringResources(R.string.activityNum));
            }else if(info.isFailed()){
                // A failed reply shows the server's message, and the count text keeps its previous
                // value.
                ToastUtil.showToast(info.getMsg());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            dismissProgressDialog();
            scrollView.onRefreshComplete();
            // NetErrorHelper turns the Volley error into the toast text, and the try keeps any
            // failure here inside the callback.
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Sends the same request as onCreate but without the progress dialog. The pull indicator
        // stays until onSuccess or onError calls onRefreshComplete().
        MerchantApi.preGiveAr(1,"enterInterLink",this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only RESULT_OK for request code 1, the code passed with JoinActivity, calls
                // scrollView.setRefreshing(). Other results change nothing.
                if (resultCode == RESULT_OK) {
                    scrollView.setRefreshing();
                }
                break;
        }
    }
}
