// Stand-in for fm.jiecao.jcvideoplayer_lib (video player library, not served): written from the app's calls.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The player with a thumbnail (aq = thumbImageView) covering the video until it plays, and a
 * start/pause mark in the middle.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {

    public ImageView aq;
    public TextView startButton;

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        aq = new ImageView(context);
        aq.setScaleType(ImageView.ScaleType.FIT_CENTER);
        aq.setBackgroundColor(Color.BLACK);
        addView(aq, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        startButton = new TextView(context);
        startButton.setText("\u25B6");
        startButton.setTextSize(36);
        startButton.setTextColor(Color.WHITE);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        if (aq == null) {
            return;
        }
        boolean showing = state == CURRENT_STATE_PREPARING || state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        aq.setVisibility(showing ? View.GONE : View.VISIBLE);
        startButton.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPARING ? View.GONE : View.VISIBLE);
        startButton.setText(state == CURRENT_STATE_ERROR ? "!" : "\u25B6");
    }
}
