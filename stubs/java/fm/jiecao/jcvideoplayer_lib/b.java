// Stand-in for fm.jiecao.jcvideoplayer_lib (video player library, not served): written from the app's calls.
package fm.jiecao.jcvideoplayer_lib;

/**
 * JCMediaManager: holds the one player that is playing. Obfuscated names as the app calls them:
 * a() = instance(), d() = releaseMediaPlayer().
 */
public class b {

    private static b instance;

    /**
     * The player now playing, or null.
     */
    JCVideoPlayer c;

    public static synchronized b a() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public void d() {
        JCVideoPlayer player = c;
        c = null;
        if (player != null) {
            player.release();
        }
    }
}
