// Stand-in for the unserved com.common_library pull-to-refresh library: written from the app's calls.
package com.common_library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Pull-to-refresh around a ScrollView. The single child given in XML becomes the ScrollView's
 * child.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context, attrs);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return isScrolledToTop(getRefreshableView());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return isScrolledToBottom(getRefreshableView());
    }

    static boolean isScrolledToTop(ScrollView scrollView) {
        return scrollView.getScrollY() <= 0;
    }

    static boolean isScrolledToBottom(ScrollView scrollView) {
        View child = scrollView.getChildAt(0);
        if (child == null) {
            return true;
        }
        int visibleHeight = scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom();
        return scrollView.getScrollY() >= child.getHeight() - visibleHeight;
    }
}
