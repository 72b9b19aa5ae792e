/*
 * Slide-up panel with choose-video and shoot buttons over a tinted root. show slides the inner
 * panel in, tints the root and makes the view visible; hide slides it out, clears the tint and
 * turns the view invisible when the animation ends. The shown flag turns repeated calls into
 * no-ops and stops a late slide-out from hiding a panel shown again. Button taps go to the video
 * listener and a root tap hides.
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

public class UploadVideoView extends BaseFrameLayout {
    @Bind(R.id.rl_root)
    RelativeLayout rlRoot;
    @Bind(R.id.ll_popup)
    LinearLayout llPopup;
    private VideoListener videoListener;
    /**
     * Set the moment show or hide begins, so isShowing gives the target state even mid-animation.
     */
    private boolean shown;
    private Context context;

    public UploadVideoView(Context context) {
        this(context, null);
    }

    public UploadVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public UploadVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    private void init() {
        LayoutInflater li = LayoutInflater.from(context);
        // Attached to this view on inflate, so bind runs on the panel itself.
        View v = li.inflate(R.layout.popup_upload_video, this, true);
        ButterKnife.bind(v);
    }

    public void hide() {
        if (shown) {
            shown = false;
            // Any slide-in still in progress is cancelled before the slide-out begins.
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
            // The root tint is removed immediately, before the panel finishes sliding away.
            rlRoot.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            // Once the slide-out ends the view turns INVISIBLE, which keeps the layout space,
            // unlike GONE, unless it was shown again meanwhile.
        }
    }

    public void show() {
        if (!shown) {
            shown = true;
            llPopup.clearAnimation();
            llPopup.startAnimation(AnimationUtil.createBottomToTopAnimation());
            rlRoot.setBackgroundColor(Color.parseColor("#86222222"));
            // Visibility is set in the same call that starts the slide-in, not when it finishes.
            setVisibility(VISIBLE);
        }
    }

    public boolean isShowing() {
        return shown;
    }

    @OnClick({R.id.btnChooseVideo, R.id.btnShoot, R.id.rl_root})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnChooseVideo:
                // videoListener has no null check, so setVideoListener must be called before
                // either button can be tapped; neither tap closes the panel.
                videoListener.onChooseVideo();
                break;
            case R.id.btnShoot:
                videoListener.onShoot();
                break;
            case R.id.rl_root:
                hide();
                break;
        }
    }


    public interface VideoListener {
        void onChooseVideo();

        void onShoot();
    }
}
