/*
 * Slide-up panel with pick-picture and take-camera buttons over a tinted root. show and hide
 * animate the inner panel, set the root's background and change visibility, with the shown flag
 * making repeated calls do nothing and keeping a late hide animation from undoing a new show.
 * Button taps go to the upload listener, and a tap on the root hides the panel.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseFrameLayout;
import com.calvetor.merchant.utils.AnimationUtil;

public class UploadPopupView extends BaseFrameLayout {
    private PopupUploadListener uploadListener;
    /**
     * Flips as soon as show or hide starts, so isShowing reports the target state while the
     * animation is still running.
     */
    private boolean shown;
    @Bind(R.id.rl_root)
    RelativeLayout rlRoot;
    @Bind(R.id.ll_popup)
    LinearLayout llPopup;
    private Context context;

    public UploadPopupView(Context context) {
        this(context, null);
    }

    public UploadPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public UploadPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void setUploadListener(PopupUploadListener listener) {
        this.uploadListener = listener;
    }

    private void init() {
        LayoutInflater li = LayoutInflater.from(context);
        // Inflated with attach set to true, so bind receives this view itself.
        View v = li.inflate(R.layout.popup_upload_picture, this, true);
        ButterKnife.bind(v);
    }

    public void hide() {
        if (shown) {
            shown = false;
            // Cancels any slide-in still running before the slide-out starts.
            llPopup.clearAnimation();
            Animation animation = AnimationUtil.createTopToBottomAnimation();
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    if (!shown) {
                        setVisibility(INVISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            llPopup.startAnimation(animation);
            // The tint goes at once, while the panel is still sliding out.
            rlRoot.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            // Once the slide-out ends the view turns INVISIBLE, which rather than GONE keeps its
            // layout space, unless it was shown again meanwhile.
        }
    }

    public void show() {
        if (!shown) {
            shown = true;
            llPopup.clearAnimation();
            llPopup.startAnimation(AnimationUtil.createBottomToTopAnimation());
            rlRoot.setBackgroundColor(Color.parseColor("#86222222"));
            // The view turns visible in the same call that starts the slide-in, not when it ends.
            setVisibility(VISIBLE);
        }
    }

    public boolean isShowing() {
        return shown;
    }

    @OnClick({R.id.btn_pick_picture, R.id.btn_take_camera, R.id.rl_root})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pick_picture:
                // uploadListener is called without a null check, so setUploadListener must run
                // before the buttons can be tapped; these two taps leave the panel open.
                uploadListener.onPickPicture();
                break;
            case R.id.btn_take_camera:
                uploadListener.onTakeCamera();
                break;
            case R.id.rl_root:
                hide();
                break;
        }
    }

    public interface PopupUploadListener {
        void onPickPicture();

        void onTakeCamera();
    }
}
