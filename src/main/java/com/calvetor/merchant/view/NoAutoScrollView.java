/*
 * A ScrollView that does not scroll by itself when a child gains focus or asks to be shown on
 * screen. The scroll position is left to the user and to explicit scroll calls.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NoAutoScrollView extends ScrollView {
    
    public NoAutoScrollView(Context context) {
        super(context);
    }
    public NoAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoAutoScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 子视图获得焦点时不自动滚动
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // ScrollView scrolls by the delta this method returns, so returning 0 keeps the current
        // position.
        return 0;
    }
}
