// Stand-in for fm.jiecao.jcvideoplayer_lib (video player library, not served): written from the app's calls.
package fm.jiecao.jcvideoplayer_lib;

/**
 * Holds the one player that is playing.
 */
public class JCMediaManager {

    private static JCMediaManager instance;

    /**
     * The player now playing, or null.
     */
    JCVideoPlayer playing;

    public static synchronized JCMediaManager instance() {
        if (instance == null) {
            instance = new JCMediaManager();
        }
        return instance;
    }

    public void releaseMediaPlayer() {
        JCVideoPlayer player = playing;
        playing = null;
        if (player != null) {
            player.release();
        }
    }
}
