/*
 * A RadioButton that draws all of its compound drawables at one fixed size read from its styleable
 * attributes, instead of at each drawable's intrinsic size. The constructor reads a width, a
 * height and an icon. It then places the icon on the left through the overridden
 * setCompoundDrawablesWithIntrinsicBounds, which resizes every non-null drawable before applying
 * them.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.calvetor.merchant.R;

public class CustomRadioButton  extends RadioButton {
    /**
     * Fallback sizes, used when the attributes are not set, are raw pixels rather than dp.
     */
    private int iconWidth = 20;
    private int iconHeight = 20;

    public CustomRadioButton(Context context) {
        this(context, null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Indexes 0, 1 and 2 follow the order of entries in the CustomRadioButton styleable.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton);
        iconWidth = array.getDimensionPixelSize(0, iconWidth);
        iconHeight = array.getDimensionPixelSize(1, iconHeight);
        Drawable icon = array.getDrawable(2);
        // recycle returns the TypedArray to the pool, so every read must happen before this line.
        array.recycle();

        this.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // The super call sets intrinsic bounds, which the checks below overwrite.
        // setCompoundDrawables then applies the drawables with their new bounds, because it keeps
        // whatever bounds each drawable already has.
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        // 调整大小
        if (left != null) {
            // 有左偏移（左侧显示）
            left.setBounds(0,0,iconWidth, iconHeight);
        }
        if (right != null) {
            // 有右偏移（右侧显示）
            right.setBounds(0,0,iconWidth, iconHeight);
        }
        if (top != null) {
            // 有上偏移（上侧显示）
            top.setBounds(0,0,iconWidth, iconHeight);

        }
        if (bottom != null) {
            // 有下偏移（下侧显示）
            bottom.setBounds(0,0,iconWidth, iconHeight);
        }
        setCompoundDrawables(left, top, right, bottom);
    }
}
