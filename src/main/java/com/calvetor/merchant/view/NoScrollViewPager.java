package com.calvetor.merchant.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Overview: 不能滑动的ViewPager, pages change only through setCurrentItem (the tab views above it).
 */
public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never takes the touch from the page, so lists inside still scroll and click.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A swipe would change the page without updating the tab highlight, so swipes are ignored.
        return false;
    }
}
