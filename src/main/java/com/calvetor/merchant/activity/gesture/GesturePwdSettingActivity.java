/*
 * Settings screen for the gesture password: a toggle, plus modify and forget entries shown only
 * while gestures are on. On each resume, GestureManager.hasPattern and AppCache.isGestureEnabled
 * decide that state. If no pattern is stored, the saved switch is cleared. The modify entry opens
 * GesturePasswordActivity in mode 3 and the forget entry opens GestureForgetPwdActivity in mode 4.
 * Toggle changes go to GesturePwdSwitchListener, which is built on this activity.
 */
package com.calvetor.merchant.activity.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.gesture.GestureManager;
import com.calvetor.merchant.view.TitleBar;

/**
 * 类描述：设置手势密码页面
 */
public class GesturePwdSettingActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.toggleButton)
    ToggleButton mToggleButton;
    @Bind(R.id.tvModifyGesture)
    TextView tvModifyGesture;
    @Bind(R.id.tvForgetGesture)
    TextView tvForgetGesture;
    @Bind(R.id.viewModifyLine)
    View viewModifyLine;
    @Bind(R.id.viewForgetLine)
    View viewForgetLine;

    /**
     * Package-private, and set again on every onResume from the stored pattern and the cached
     * switch.
     */
    boolean gestureEnabled = false;//是否开启手势密码

    private GestureManager lockManager;//手势控制器
    /**
     * Built with this activity at field initialisation, and attached to the toggle in initViews.
     */
    private CompoundButton.OnCheckedChangeListener toggleListener = new GesturePwdSwitchListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_setting_pwd);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        // Must be created here in onCreate, because onResume calls lockManager straight after.
        lockManager = new GestureManager(mContext);
        mToggleButton.setOnCheckedChangeListener(toggleListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 已设置手势
        if (lockManager.hasPattern()) {
            // A stored pattern shows as on only while AppCache reports the switch as enabled.
            if (AppCache.isGestureEnabled()) {
                // 开启了
                gestureEnabled = true;
                updateGestureViews(true);
            } else {
                // 没有开启
                gestureEnabled = false;
                updateGestureViews(false);
            }
        } else {
            // 没有锁
            gestureEnabled = false;
            updateGestureViews(false);
            // 清除锁
            mSpUtil.putString2("GESTURE_PASSWORD_SWITCH", "");
            AppCache.gestureSwitchCache = "";
        }
    }

    /**
     * 根据手势密码是否开启，刷新几个view
     */

    private void updateGestureViews(boolean isOn) {
        // The toggle's look comes from its background drawable. Modify, forget and both divider
        // lines share one visibility.
        if (isOn) {
            // Update views
            mToggleButton.setBackgroundResource(R.drawable.toggle_check);
            tvModifyGesture.setVisibility(View.VISIBLE);
            tvForgetGesture.setVisibility(View.VISIBLE);
            viewForgetLine.setVisibility(View.VISIBLE);
            viewModifyLine.setVisibility(View.VISIBLE);
        } else {
            // Update views
            mToggleButton.setBackgroundResource(R.drawable.toggle_uncheck);
            tvModifyGesture.setVisibility(View.GONE);
            tvForgetGesture.setVisibility(View.GONE);
            viewForgetLine.setVisibility(View.GONE);
            viewModifyLine.setVisibility(View.GONE);
        }
    }

    /*注解点击事件*/
    @OnClick({R.id.tvModifyGesture, R.id.tvForgetGesture})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvModifyGesture:// 修改手势密码
                Intent intent = new Intent(mContext, GesturePasswordActivity.class);
                // Mode 3 makes the verification screen check the current gesture first and then
                // open the creation screen.
                intent.putExtra("mode", 3);
                startActivity(intent);
                break;
            case R.id.tvForgetGesture://忘记手势密码
                intent = new Intent(mContext, GestureForgetPwdActivity.class);
                // Mode 4 is passed to the forget screen.
                intent.putExtra("mode", 4);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
