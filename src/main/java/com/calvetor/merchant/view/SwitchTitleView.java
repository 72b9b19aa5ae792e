/*
 * A title with an underline that switches between a chosen look and an unchosen look. The
 * constructor inflates the layout and reads the text, size, chosen state, four colors and line
 * width from the SwitchTitleView styleable, then applies them. setChooseStatue later swaps the
 * text and line colors between the two sets. By default a chosen title is blue with a blue line,
 * and an unchosen one is grey with a transparent line.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/**
 * 带下划线的标题栏
 *
 */
public class SwitchTitleView extends RelativeLayout {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.view_line)
    View viewLine;

    private String title = "";
    private int titleSize = 14;
    private boolean chooseStatus;

    /**
     * 默认的蓝色
     */
    private int chooseColor = Color.parseColor("#3162e3");
    /**
     * 默认的灰色
     */
    private int unchooseColor = Color.parseColor("#999999");

    /**
     * 默认下划线的宽度
     */
    private int lineWidth = 100;

    /**
     * 默认下划线选择的颜色值
     */
    private int lineChooseColor = chooseColor;
    /**
     * 默认下划线没选择的颜色值
     */
    private int lineUnchooseColor = Color.parseColor("#00000000");//默认为透明的

    public SwitchTitleView(Context context) {
        this(context, null);
    }

    public SwitchTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_switch_title, this);
        // inflate with a root returns that root, so view is this object and bind fills this
        // object's fields.
        ButterKnife.bind(view);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchTitleView);
        title = ta.getString(0);
        // Without the attribute the default 14sp is used. Either way the size is held in
        // pixels.
        titleSize = ta.getDimensionPixelSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                titleSize, context.getResources().getDisplayMetrics()));
        // Without the attribute, the title starts in the chosen look.
        chooseStatus = ta.getBoolean(2, true);
        chooseColor = ta.getColor(3, chooseColor);
        unchooseColor = ta.getColor(4, unchooseColor);
        lineChooseColor = ta.getColor(6, lineChooseColor);
        lineUnchooseColor = ta.getColor(7, lineUnchooseColor);
        // The default of 100 is used as a raw pixel count with no conversion, so its on-screen
        // length depends on screen density.
        lineWidth = ta.getDimensionPixelSize(5, lineWidth);
        ta.recycle();

        // When the attribute is missing, title is null and the layout's own text and size stay in
        // place.
        if (title != null && !TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        // A width of zero or less keeps the width set in the layout file.
        if (lineWidth > 0) {
            LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewLine.getLayoutParams();
            layoutParams.width = lineWidth;
            viewLine.setLayoutParams(layoutParams);

        }

        // Applied last, so the colors come from the attributes read above.
        setChooseStatue(chooseStatus);


    }

    /**
     * The size is applied only together with non-empty text; null or empty input leaves both text
     * and size unchanged.
     */
    public void setTitle(String title) {
        if (title != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
    }

    /**
     * 是否选择在色值切换
     */
    public void setChooseStatue(boolean chosen) {
        if (chosen) {
            tvTitle.setTextColor(chooseColor);
            viewLine.setBackgroundColor(lineChooseColor);
        } else {
            tvTitle.setTextColor(unchooseColor);
            viewLine.setBackgroundColor(lineUnchooseColor);

        }
    }
}
