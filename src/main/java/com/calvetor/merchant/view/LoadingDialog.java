/*
 * Loading indicator: show() builds a fresh dialog from progressbar_loading with the common_dialog
 * style, centers its window, stores it in the static instance field and returns it without calling
 * Dialog.show(). When the window gains or loses focus, the custom_loading animation starts on
 * iv_progress_icon of whichever dialog instance currently holds.
 */
package com.calvetor.merchant.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.calvetor.merchant.R;

/**
 * 加载提试框
 */
public class LoadingDialog extends Dialog {
    private Context context;
    /**
     * Replaced on every show() call; onWindowFocusChanged uses it to find the icon.
     */
    private static LoadingDialog instance = null;

    private LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    private LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public static LoadingDialog show(Context context) {
        instance = new LoadingDialog(context, R.style.common_dialog);
        instance.setContentView(R.layout.progressbar_loading);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        return instance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (instance != null) {
            ImageView imageView = (ImageView) instance.findViewById(R.id.iv_progress_icon);
            // 加载动画
            Animation animation = AnimationUtils.loadAnimation(context,
                    R.anim.custom_loading);
            // Linear interpolation keeps the animation at a constant rate, with no easing at the
            // start and end of each cycle.
            animation.setInterpolator(new LinearInterpolator());
            imageView.startAnimation(animation);
        }
    }
}
