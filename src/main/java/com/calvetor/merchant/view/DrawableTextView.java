/*
 * A TextView that shows a single icon on one chosen side at a fixed size given by attributes. When
 * the icon is on the left, it centers the icon and the text together horizontally. The constructor
 * reads the size, icon and position, then applyDrawableBounds sizes the icon and sets it on that
 * side. setDrawable swaps the icon and repeats that step, and onDraw shifts the canvas so a left
 * icon plus the text sit in the middle of the view.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calvetor.merchant.R;

public class DrawableTextView extends TextView {

	/**
	 * position is compared against the DrawablePosition codes, and any other value leaves no
	 * compound drawable set.
	 */
	private int iconWidth, iconHeight, position;
	private Drawable icon;

	public DrawableTextView(Context context) {
		this(context, null);
	}

	public DrawableTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DrawableTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
		// Both sizes default to 0, so without the width and height attributes the icon gets empty
		// bounds and draws nothing.
		iconWidth = typedArray.getDimensionPixelSize(2, 0);
		iconHeight = typedArray.getDimensionPixelSize(1, 0);
		icon = typedArray.getDrawable(0);
		position = typedArray.getInt(3, DrawablePosition.LEFT);
		typedArray.recycle();
		
		applyDrawableBounds();
	}

	/**
	 * Codes compared with the integer read from attribute index 3.
	 */
	public class DrawablePosition {
		public static final int LEFT = 1;
		public static final int TOP = 2;
		public static final int RIGHT = 3;
		public static final int BOTTOM = 4;
	}

	public void applyDrawableBounds() {
		if (null != icon) {
			// setCompoundDrawables uses the bounds already on the drawable, so they are set first.
			icon.setBounds(0, 0, iconWidth, iconHeight);

			switch (position) {
				case DrawablePosition.LEFT:
					setCompoundDrawables(icon, null, null, null);
					break;
				case DrawablePosition.TOP:
					setCompoundDrawables(null, icon, null, null);
					break;
				case DrawablePosition.RIGHT:
					setCompoundDrawables(null, null, icon, null);
					break;
				case DrawablePosition.BOTTOM:
					setCompoundDrawables(null, null, null, icon);
					break;
				default:
					break;
			}
		}
	}

	public void setDrawable(int resId) {
		// Resource ids are positive, so 0 or a negative value is ignored and the current icon
		// stays.
		if (resId > 0) {
			icon = getResources().getDrawable(resId);
			applyDrawableBounds();
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable[] drawables = getCompoundDrawables();
		if (null != drawables) {
			Drawable drawableLeft = drawables[0];
			float textWidth = getPaint().measureText(getText().toString());
			int drawablePadding = getCompoundDrawablePadding();
			if (drawableLeft != null) {
				// Example: a 200 px wide view with 80 px of text, a 20 px icon and 10 px of
				// padding gives a 110 px body, so the canvas moves right by (200 - 110) / 2 = 45
				// px.
				float bodyWidth = textWidth + drawableLeft.getBounds().width() + drawablePadding;
				canvas.translate((getWidth() - bodyWidth) / 2, 0);
			}

			// Top, right and bottom icons are left where TextView places them, so only a left icon
			// shifts the canvas.
		}
		super.onDraw(canvas);
	}
}
