// Stand-in for the unserved com.common_library pull-to-refresh library: written from the app's calls.
package com.common_library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view wrapped by {@link PullToRefreshHoveringScrollView}. The app uses it only as a
 * type, so it scrolls like a plain ScrollView.
 */
public class HoveringScrollView extends ScrollView {

    public HoveringScrollView(Context context) {
        super(context);
    }

    public HoveringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HoveringScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
