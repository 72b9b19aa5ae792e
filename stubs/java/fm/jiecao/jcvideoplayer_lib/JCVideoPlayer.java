// Stand-in for fm.jiecao.jcvideoplayer_lib (video player library, not served): written from the app's calls.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * A player view over android.widget.VideoView: setUp(url, screen, title) sets the source, a tap
 * starts, pauses or resumes it. Only one player plays at a time (JCMediaManager keeps it); the
 * position of a video left unfinished is kept per URL in the "JCVD_PROGRESS" preferences and
 * resumed next time.
 */
public class JCVideoPlayer extends FrameLayout implements View.OnClickListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public static final int SCREEN_LAYOUT_NORMAL = 0;

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final String PROGRESS_PREFS = "JCVD_PROGRESS";

    protected VideoView videoView;
    public String url = "";
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public Object[] objects;
    public int currentState = CURRENT_STATE_NORMAL;

    public JCVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnClickListener(this);
    }

    /**
     * The video to play (a URL or a local path), the screen layout and the title. Returns
     * false when url is empty or already playing here.
     */
    public boolean setUp(String url, int screen, Object... objects) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.equals(this.url) && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            return false;
        }
        release();
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (currentState) {
            case CURRENT_STATE_PLAYING:
                videoView.pause();
                setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                videoView.start();
                setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_PREPARING:
                break;
            default:
                startVideo();
                break;
        }
    }

    public void startVideo() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        releaseAllVideos();
        JCMediaManager.instance().playing = this;
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        if (url.startsWith("/")) {
            videoView.setVideoPath(url);
        } else {
            videoView.setVideoURI(Uri.parse(url));
        }
        setUiWitStateAndScreen(CURRENT_STATE_PREPARING);
        videoView.start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        int saved = progressPrefs(getContext()).getInt(url, 0);
        if (saved > 0) {
            videoView.seekTo(saved);
        }
        setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        clearSavedProgress(getContext(), url);
        setUiWitStateAndScreen(CURRENT_STATE_AUTO_COMPLETE);
        if (JCMediaManager.instance().playing == this) {
            JCMediaManager.instance().playing = null;
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        setUiWitStateAndScreen(CURRENT_STATE_ERROR);
        if (JCMediaManager.instance().playing == this) {
            JCMediaManager.instance().playing = null;
        }
        return true;
    }

    /**
     * Stops playback, keeping the position of a started video for the next start.
     */
    public void release() {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            int position = videoView.getCurrentPosition();
            if (position > 0 && !TextUtils.isEmpty(url)) {
                progressPrefs(getContext()).edit().putInt(url, position).apply();
            }
        }
        if (currentState != CURRENT_STATE_NORMAL) {
            videoView.stopPlayback();
            setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        }
        if (JCMediaManager.instance().playing == this) {
            JCMediaManager.instance().playing = null;
        }
    }

    /**
     * Shows the state; JCVideoPlayerStandard adds its thumbnail and start button.
     */
    public void setUiWitStateAndScreen(int state) {
        currentState = state;
    }

    private static SharedPreferences progressPrefs(Context context) {
        return context.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Stops whichever player is playing.
     */
    public static void releaseAllVideos() {
        JCMediaManager.instance().releaseMediaPlayer();
    }

    /**
     * True when the player consumed the back key (leaving full screen). This player
     * has no full-screen mode, so back is never consumed.
     */
    public static boolean backPress() {
        return false;
    }

    /**
     * Forgets the kept position of url, or of every video when url is null.
     */
    public static void clearSavedProgress(Context context, String url) {
        if (url == null) {
            progressPrefs(context).edit().clear().apply();
        } else {
            progressPrefs(context).edit().remove(url).apply();
        }
    }
}
