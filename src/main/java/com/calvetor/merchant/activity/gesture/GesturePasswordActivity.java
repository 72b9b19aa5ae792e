/*
 * Checks the saved gesture before login, before changing it, or before turning it off, with the
 * purpose taken from the "mode" extra. Each finished drawing goes to GestureManager.checkPattern.
 * A match opens the next screen or clears the stored switch. A miss of four or more cells counts
 * toward a limit of three tries. At the limit a lockout runnable is posted. The countdown lives in
 * TaskScheduler under tag, so a later instance finds it again in resumeCountdown and keeps the
 * pattern view disabled.
 */
package com.calvetor.merchant.activity.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.LoginActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEvent;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.gesture.GestureManager;
import com.calvetor.merchant.utils.gesture.GestureState;
import com.calvetor.merchant.utils.gesture.IndexHolder;
import com.calvetor.merchant.utils.gesture.KeyedTask;
import com.calvetor.merchant.utils.gesture.LockPatternView;
import com.calvetor.merchant.utils.gesture.TaskScheduler;
import com.calvetor.merchant.view.TitleBar;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 类描述：手势密码验证
 */

public class GesturePasswordActivity extends BaseActivity implements LockPatternView.PatternListener {
    // mode = 1时，登录
    // mode = 3时，要修改手势密码
    // mode = 4时，要取消手势密码
    int mode;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.tvHead)
    TextView tvHead;
    @Bind(R.id.lockPatternView)
    LockPatternView mLockPatternView;
    @Bind(R.id.tvForgetGesture)
    TextView tvForgetGesture;//忘记手势密码
    @Bind(R.id.tvUsePwdLogin)
    TextView tvUsePwdLogin;//密码登录

    /**
     * Length handed to KeyedTask in startCountdown. The countdown listener shows the remaining
     * count followed by the secondRetry text.
     */
    private static final long timeoutSeconds = 30;//倒计时时间秒
    private KeyedTask countdownTimer;//倒计时定时任务
    /**
     * Counts only failed drawings of four or more cells. It is package-private so
     * GesturePasswordCountdownListener can reset it to 0 when the lockout ends.
     */
    int wrongAttempts = 0;//输入密码错误次数
    /**
     * Created while the activity is built, and used to run lockoutRunnable 2000 ms after the third
     * counted miss.
     */
    private final Handler handler = new Handler();
    private Animation shakeAnimation;//抖动动画
    private GestureManager patternChecker;//解锁手势控制器
    private GestureState gestureState = new GestureState();
    /**
     * Key under which the countdown task is scheduled, looked up and cancelled. It is the same for
     * every instance, so a lockout outlives this activity object.
     */
    private String tag = "GesturePasswordActivity";
    private Runnable lockoutRunnable = new ResetPatternTask(this);
    /**
     * Posted on the pattern view 2000 ms after a miss below the limit. It is removed again when a
     * new drawing starts or the pattern is cleared.
     */
    private Runnable resetPatternRunnable = new ClearPatternTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_password);
        // Views must be bound before titleBar and the pattern view are used below. The EventBus
        // registration is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleBar.setOnBackListener(this);
        initPatternView();
    }

    /*刷新头部信息*/
    private void refreshHeaderForMode() {
        // Read again on every resume. With no extra the mode is 0, no branch matches, and the
        // views keep their layout state.
        mode = getIntent().getIntExtra("mode", 0);
        // 需要登录才能执行
        if (mode == 1 && TaskScheduler.getInstance().getTask(tag) == null) {
            titleBar.setVisibility(View.INVISIBLE);
            // The header is HTML: the useGestureLogin text, then the paiMerchant text wrapped in a
            // font tag coloured with yellow_ba14.
            tvHead.setText(Html.fromHtml(getStringOrBlank(R.string.useGestureLogin)
                    + "<font color=" + resolveColor(R.color.yellow_ba14) + ">" + getStringOrBlank(R.string.paiMerchant) + "</font>"));
            tvUsePwdLogin.setVisibility(View.VISIBLE);
            tvForgetGesture.setVisibility(View.GONE);
        } else if (mode == 3 && TaskScheduler.getInstance().getTask(tag) == null) {
            // 修改时要验证密码
            tvHead.setTextColor(resolveColor(R.color.text_black_1a));
            titleBar.setVisibility(View.VISIBLE);
            tvHead.setText(getStringOrBlank(R.string.lock_input_current_pwd));
            tvForgetGesture.setVisibility(View.GONE);
            tvUsePwdLogin.setVisibility(View.GONE);

        } else if (mode == 4) {
            // 关闭时要验证密码
            titleBar.setVisibility(View.INVISIBLE);
            tvHead.setText(getStringOrBlank(R.string.lock_input_current_pwd));
            tvForgetGesture.setVisibility(View.GONE);
            tvUsePwdLogin.setVisibility(View.GONE);
        }
    }

    /*获取颜色*/
    int resolveColor(int resId) {
        // Uses mContext from BaseActivity. It is package-private so the countdown listener can
        // colour the header too.
        return mContext.getResources().getColor(resId);
    }

    /**
     * 初始化手势控制器，以及手势输入下方点点区域的按钮
     */
    private void initPatternView() {
        gestureState.setMode(1);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        patternChecker = new GestureManager(mContext);
        mLockPatternView.setInStealthMode(false);
        mLockPatternView.setTactileFeedbackEnabled(true);
        mLockPatternView.setOnPatternListener(this);

        // Must run after the view setup above, because a running lockout clears and disables
        // mLockPatternView.
        resumeCountdown();
    }

    @Override
    public void onPatternStart() {
        // Cancels a pending delayed clear so that it cannot wipe the drawing the user has just
        // started.
        mLockPatternView.removeCallbacks(resetPatternRunnable);
    }

    @Override
    public void onPatternCleared() {
        mLockPatternView.removeCallbacks(resetPatternRunnable);
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.PatternCell> pattern) {

    }

    @Override
    public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
        if (pattern == null) {//没有图案
            return;
        }
        // On a match each mode goes its own way. Mode 1 opens LoginActivity with LAUNCH_APP_MODE
        // 1, mode 3 opens CreateGesturePwdActivity to draw a new gesture, and mode 4 switches
        // gestures off. Any other mode only shows the correct display.
        if (patternChecker.checkPattern(pattern)) {//输入正确回调
            mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            if (mode == 1) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("LAUNCH_APP_MODE", 1);
                startActivity(intent);
                finish();
                return;
            }
            if (mode == 3) {
                Intent intent = new Intent(mContext, CreateGesturePwdActivity.class);
                intent.putExtra("mode", 3);
                startActivity(intent);
                finish();
                return;
            }
            // 取消采用手势解锁
            if (mode == 4) {
                // Clears both the stored switch and its in-memory copy in AppCache, so the two
                // agree.
                mSpUtil.putString2("GESTURE_PASSWORD_SWITCH", "");
                AppCache.gestureSwitchCache = "";
                finish();
            }

        } else {//输入错误回调
            // 显示错误
            mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            // Drawings under four cells do not count as tries and only show a toast.
            if (pattern.size() >= 4) {
                wrongAttempts++;
                // Example: the first counted miss gives wrongAttempts 1 and retry 2. The third
                // gives retry 0, which is still shown. Later misses give negative values, which
                // skip the header update.
                final int retry = 3 - wrongAttempts;//剩余重试次数
                if (retry >= 0) {
                    // 提示剩余可重试次数
                    tvHead.setText(String.format("%s%s%s",
                            getStringOrBlank(R.string.pwdWrong), retry, getStringOrBlank(R.string.number)));
                    tvHead.setTextColor(getResources()
                            .getColor(R.color.gesture_pwd_error));
                    tvHead.startAnimation(shakeAnimation);
                }
            } else {
                ToastUtil.showToast(getStringOrBlank(R.string.pwdLengthShort));//图案点数不足
            }


            // From the third counted miss on, only lockoutRunnable is posted, through handler, and
            // resetPatternRunnable is not.
            if (wrongAttempts >= 3) {//输入错误次数达到3次后
                handler.postDelayed(lockoutRunnable, 2000);
            } else {
                mLockPatternView.postDelayed(resetPatternRunnable, 2000);//经过一段时间之后重置图案
            }
        }
    }

    /*返回字符串*/
    String getStringOrBlank(int resId) {
        // An empty resource string comes back as a single space. Callers join the result into
        // header text.
        String str = getResources().getString(resId);
        if (TextUtils.isEmpty(str)) {
            return " ";
        } else {
            return str;
        }
    }

    /*开始倒计时*/
    public void startCountdown() {
        //倒计时结束后解锁
        countdownTimer = new KeyedTask(timeoutSeconds, tag);
        // The listener ties each tick and the final reset to this instance's header and pattern
        // view.
        countdownTimer.setCallback(new GesturePasswordCountdownListener(this));
        // Scheduled under tag with the arguments 0 and 1000, so resumeCountdown and clearCountdown
        // can reach it by the same key.
        TaskScheduler.getInstance().scheduleTask(countdownTimer, 0, 1000);
    }

    /*恢复倒计时*/
    public void resumeCountdown() {
        // A task under tag means a lockout is still running, possibly started by an earlier
        // instance. The view is cleared and disabled, and the task gets a new callback built on
        // this activity, so its updates reach these views.
        if (TaskScheduler.getInstance().getTask(tag) != null) {
            tvHead.setTextColor(resolveColor(R.color.gesture_pwd_error));
            mLockPatternView.clearPattern();
            mLockPatternView.setEnabled(false);
            countdownTimer = (KeyedTask) TaskScheduler.getInstance().getTask(tag);
            countdownTimer.setCallback(new GestureLockCallback(this));
        }
    }

    /*清除倒计时*/
    public void clearCountdown() {
        // Called before leaving through the password-login or forget path, so the next gesture
        // screen opens without a lockout.
        TaskScheduler.getInstance().cancelTask(tag);
    }

    /**
     * 两个点击事件
     **/
    @OnClick({R.id.tvForgetGesture, R.id.tvUsePwdLogin})
    public void onClick(View v) {
        // tvForgetGesture opens GestureForgetPwdActivity with mode 6 for a result under request
        // code 1. tvUsePwdLogin opens LoginActivity with mode 5, cancels the countdown and closes
        // this screen.
        switch (v.getId()) {
            case R.id.tvForgetGesture:// 忘记手势密码
                Intent intent = new Intent(mContext, GestureForgetPwdActivity.class);
                intent.putExtra("mode", 6);
                startActivityForResult(intent, 1);

                break;
            case R.id.tvUsePwdLogin://密码登录
                intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("mode", 5);
                startActivity(intent);
                clearCountdown();
                finish();
                break;

            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the forget screen ends the lockout and closes this screen.
        // A cancelled return leaves both as they were.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            clearCountdown();
            finish();
        }
    }

    /*事件总线*/
    @Override
    public void onEventMainThread(BaseEvent event) {
        try {
            // An IndexHolder event with index 255 closes this screen. Other events are ignored,
            // and any exception is printed rather than thrown.
            if (event instanceof IndexHolder) {
                if (((IndexHolder) event).getIndex() == 255) {
                    finish();
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header depends on mode, which onNewIntent may have changed, so it is worked out here
        // rather than in onCreate.
        refreshHeaderForMode();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in refreshHeaderForMode would still return the first intent
        // and its old mode.
        setIntent(intent);
    }
}
