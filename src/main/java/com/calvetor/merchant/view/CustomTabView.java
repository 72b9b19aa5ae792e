/*
 * A tab item made of an icon and a label that switches between a selected and an unselected icon
 * and text color. The constructor inflates the layout, binds the views and reads the styleable
 * attributes. It then calls updateViews once to apply the status, the icon size and the label
 * text. After construction, setTabStatus is the only public method, and it changes just the icon
 * and the text color.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseFrameLayout;

public class CustomTabView extends BaseFrameLayout {
    @Bind(R.id.tvTabName)
    TextView tvTabName;
    @Bind(R.id.ivTab)
    ImageView ivTab;

    /**
     * These values are defaults used when an attribute is absent. After reading, textSize,
     * iconWidth, iconHeight and spacing hold pixels.
     */
    private String tabName = "";
    private int selectedColor = Color.parseColor("#19191a"); // 选中文字颜色
    private int unselectedColor = Color.parseColor("#c8c8cc"); // 未选中文字颜色
    private int textSize = 14;
    private int iconWidth = 20; // 图标宽
    private int iconHeight = 20; // 图标高
    private int tabType = 3;
    private int spacing = 5;
    private boolean selected = false;

    private Drawable selectedIcon;
    private Drawable unselectedIcon;

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_custom_tab, this);
        ButterKnife.bind(this, view);

        // Keeps the tab container transparent so the parent's background shows through.
        this.setBackgroundColor(getColorResources(R.color.transparent));

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTabView);
        // getString returns null when the attribute is unset, replacing the "" default.
        // updateViews tests it with TextUtils.isEmpty, which accepts null.
        tabName = array.getString(0);
        // The integer indexes must match the order of attributes in the CustomTabView styleable.
        textSize = array.getDimensionPixelSize(3, textSize);
        selectedColor = array.getColor(1, selectedColor);
        unselectedColor = array.getColor(2, unselectedColor);
        iconWidth = array.getDimensionPixelSize(6, iconWidth);
        iconHeight = array.getDimensionPixelSize(7, iconHeight);
        spacing = array.getDimensionPixelSize(8, spacing);
        tabType = array.getInt(10, tabType);
        selectedIcon = array.getDrawable(4);
        unselectedIcon = array.getDrawable(5);
        selected = array.getBoolean(9, selected);
        array.recycle();

        // updateViews touches the bound views, which is why inflation and binding come first in
        // the constructor.
        updateViews();
    }

    private void updateViews(){
        setTabStatus(selected);

        // The cast requires ivTab's parent in the layout to be a LinearLayout, otherwise a
        // ClassCastException is thrown here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivTab.getLayoutParams();
        params.width = iconWidth;
        params.height = iconHeight;
        ivTab.setLayoutParams(params);
        ivTab.requestLayout();

        // Text size is applied only together with a non-empty name, so a tab without a name keeps
        // the text size from the layout.
        if (!TextUtils.isEmpty(tabName)) {
            tvTabName.setText(tabName);
            tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }


    /**
     * The passed state only changes the views and is not stored in the selected field.
     */
    public void setTabStatus(boolean selected) {
        if (selected) {
            setIcon(selectedIcon);
            tvTabName.setTextColor(selectedColor);
        } else {
            setIcon(unselectedIcon);
            tvTabName.setTextColor(unselectedColor);
        }
    }

    /**
     * A null icon leaves the current image in place, so switching to a state that has no drawable
     * keeps the other state's icon.
     */
    private void setIcon(Drawable icon) {
        if (icon != null) {
            ivTab.setImageDrawable(icon);
        }
    }
}
