package com.calvetor.merchant.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base of the compound views: keeps the context under both names the views use, and offers the
 * visibility, resource and text helpers they call on themselves and on each other.
 */
public class BaseFrameLayout extends FrameLayout {

    protected Context context;
    protected Context mContext;

    public BaseFrameLayout(Context context) {
        this(context, null);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before any subclass constructor body runs, since subclasses inflate with them.
        this.context = context;
        this.mContext = context;
    }

    public void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the view but keeps its space, so the views beside it stay where they are.
     */
    public void makeInvisible(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public int getColorResources(int id) {
        return getResources().getColor(id);
    }

    public String getStringResources(int id) {
        return getResources().getString(id);
    }

    public void setTextViewData(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }
}
