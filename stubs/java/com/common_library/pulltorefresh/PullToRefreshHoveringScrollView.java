// Stand-in for the unserved com.common_library pull-to-refresh library: written from the app's calls.
package com.common_library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh around a {@link HoveringScrollView}. The single child given in XML becomes the
 * scroll view's child.
 */
public class PullToRefreshHoveringScrollView extends PullToRefreshBase<HoveringScrollView> {

    public PullToRefreshHoveringScrollView(Context context) {
        super(context);
    }

    public PullToRefreshHoveringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected HoveringScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new HoveringScrollView(context, attrs);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return PullToRefreshScrollView.isScrolledToTop(getRefreshableView());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return PullToRefreshScrollView.isScrolledToBottom(getRefreshableView());
    }
}
