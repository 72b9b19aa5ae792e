/*
 * A GridView that measures tall enough to show every row, so it can sit inside a scrolling parent
 * without scrolling itself. A public flag is true from the start of each measure pass until the
 * next layout.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * Overview: 没有滚动的GridView
 */
public class NoScrollGridView extends GridView {
    public boolean measuring;

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuring = true;
        // AT_MOST with a very large height makes GridView measure all of its rows. The value is
        // shifted right by 2 because the top two bits of a MeasureSpec hold the mode, so the size
        // must fit in 30 bits.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        measuring = false;
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 是否处于测量之后、布局之前的阶段
     */
    public boolean isMeasuring() {
        return measuring;
    }
}
