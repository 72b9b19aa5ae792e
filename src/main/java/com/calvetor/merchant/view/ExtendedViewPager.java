/*
 * Lets a TouchImageView inside the pager pan horizontally before the pager takes over a horizontal
 * drag. For such a view, canScroll asks whether the image can still pan in the drag direction, and
 * the pager only turns the page when it cannot.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overview: 让ViewPager中的TouchImageView优先横向拖动图片
 */
public class ExtendedViewPager extends ViewPager {
    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            // dx is the drag distance. It is negated to turn finger movement into a scroll
            // direction, the same way ViewPager passes -dx for ordinary views.
            return ((TouchImageView) v).canPanHorizontally(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
