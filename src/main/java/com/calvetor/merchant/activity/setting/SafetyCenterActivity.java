/*
 * Shows whether gesture login is on in the safety center, and opens GesturePwdSettingActivity when
 * the gesture row is tapped. The GestureManager is created in onCreate, before onResume first
 * runs. onResume reads it together with the AppCache flag to recolour the status text and swap the
 * arrow. Because the check runs on every resume, the status is refreshed when the user comes back
 * from the gesture settings screen.
 */
package com.calvetor.merchant.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.gesture.GesturePwdSettingActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.gesture.GestureManager;
import com.calvetor.merchant.view.TitleBar;

/**
 * 安全中心
 */
public class SafetyCenterActivity extends BaseActivity{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvGestureStatus)
    TextView tvGestureStatus;
    @Bind(R.id.ivArrow)
    ImageView ivArrow;

    private GestureManager gestureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_center);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setOnBackListener(this);
        gestureManager = new GestureManager(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新手势登录状态
        if (gestureManager.hasPattern()) {
            if (AppCache.isGestureEnabled()) {
                updateGestureStatus(true);
            } else {
                updateGestureStatus(false);
            }
        } else {
            updateGestureStatus(false);
        }
    }

    private void updateGestureStatus(boolean isGestureEnable) {
        // On uses the yellow colour and its matching arrow; off uses gray text and the gray arrow.
        if (isGestureEnable) {
            tvGestureStatus.setTextColor(mContext.getResources().getColor(R.color.yellow_ba14));
            tvGestureStatus.setText(mContext.getString(R.string.gestureOn));
            ivArrow.setImageResource(R.drawable.iv_date_right_arrow);
        } else {
            tvGestureStatus.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            tvGestureStatus.setText(mContext.getString(R.string.gestureOff));
            ivArrow.setImageResource(R.drawable.iv_gray_right_arrow);
        }
    }

    @OnClick(R.id.llGesture)
    public void onClick() {
        startActivity(new Intent(mContext, GesturePwdSettingActivity.class));
    }
}
