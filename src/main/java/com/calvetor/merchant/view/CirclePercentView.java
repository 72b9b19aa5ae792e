/*
 * Draws the progress from currentPercent alone. Any thread may call setPercent, which clamps the
 * value and schedules a redraw; onMeasure defaults to a 90 dp square, and onDraw fits the ring
 * inside the smaller side.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Upload progress ring: a grey circle, an arc of 360 * currentPercent / 100 degrees from the top,
 * and "n%" in the middle.
 */
public class CirclePercentView extends View {
    /**
     * The percent asked for last. CirclePercentAnimator sweeps currentPercent up to it.
     */
    int targetPercent = 0;
    /**
     * The percent drawn.
     */
    int currentPercent = 0;

    private int ringColor = Color.parseColor("#e5e5e5");
    private int arcColor = Color.parseColor("#3162e3");
    private int textColor = Color.parseColor("#19191a");
    private float strokeWidth;
    private float defaultSize;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and scaled to pixels, so at density 2 the stroke is 12 px and the
        // default size is 180 px.
        strokeWidth = 6 * density;
        defaultSize = 90 * density;

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(ringColor);

        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(arcColor);

        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
    }

    /**
     * Shows the given percent at once (clamped to 0..100). The upload reports many times a
     * second, so no sweep is started here.
     */
    public void setPercent(int percent) {
        targetPercent = Math.max(0, Math.min(100, percent));
        currentPercent = targetPercent;
        // postInvalidate rather than invalidate, so this works when progress arrives on a
        // background thread.
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) defaultSize;
        // resolveSize keeps the 90 dp default for an unspecified spec, takes the smaller of the
        // default and the limit under AT_MOST, and uses the given size under EXACTLY.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 270 px view with an 18 px stroke, the radius is 135 - 18 = 117 px. A view too
        // small to hold the stroke gives a radius of 0 or less and draws nothing.
        float radius = Math.min(getWidth(), getHeight()) / 2f - strokeWidth;
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, ringPaint);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // -90 degrees starts the arc at the top, and a positive sweep runs clockwise; 33% gives
        // 118.8 degrees.
        canvas.drawArc(arcRect, -90, 360f * currentPercent / 100, false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so with ascent -40 and descent 10 the baseline
        // lands at cy + 15, which centers the text vertically.
        float baseline = cy - (fm.ascent + fm.descent) / 2;
        canvas.drawText(currentPercent + "%", cx, baseline, textPaint);
    }
}
