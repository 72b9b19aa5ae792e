// Stand-in for the unserved com.common_library rounded image view: written from the app's calls.
package com.common_library.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose content is drawn clipped to rounded corners, or to an oval.
 * Optional XML attributes: riv_corner_radius (dimension, default 0) and riv_oval (boolean,
 * default false).
 */
public class RoundedImageView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();
    private float cornerRadius;
    private boolean isOval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int radiusAttr = context.getResources().getIdentifier("riv_corner_radius", "attr", context.getPackageName());
            int ovalAttr = context.getResources().getIdentifier("riv_oval", "attr", context.getPackageName());
            if (radiusAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{radiusAttr});
                cornerRadius = a.getDimension(0, 0f);
                a.recycle();
            }
            if (ovalAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ovalAttr});
                isOval = a.getBoolean(0, false);
                a.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null || (!isOval && cornerRadius <= 0f)) {
            super.onDraw(canvas);
            return;
        }
        clipRect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        if (isOval) {
            clipPath.addOval(clipRect, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
