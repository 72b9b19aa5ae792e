/*
 * Provides a compound view that shows a title and a count in parentheses, both tinted with one of
 * two colors for a selected or unselected state. The constructor inflates the layout into the
 * view, binds the two text views, reads the title, colors and initial state from XML attributes
 * with the field values as fallbacks, and applies them. setTvNum and setSelectStatus change the
 * text and tint afterwards.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseFrameLayout;

public class CommentsNumView extends BaseFrameLayout {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvNum)
    TextView tvNum;

    private int selectedColor = Color.parseColor("#3162e3");
    private int unselectedColor = Color.parseColor("#999999");
    private Boolean selected = true;
    private String title = "";

    public CommentsNumView(Context context) {
        this(context, null);
    }

    public CommentsNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsNumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.view_comments_num, this);
        ButterKnife.bind(this,view);

        // styleable indices: 0 title, 1 selected color, 2 unselected color, 3 selected state
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommentsNum);
        // getString has no fallback and returns null when the attribute is absent, in which case
        // setTitle keeps the layout's own text.
        title = a.getString(0);
        selected = a.getBoolean(3, selected);
        selectedColor = a.getColor(1, selectedColor);
        unselectedColor = a.getColor(2, unselectedColor);
        a.recycle();

        setTitle(title);
        setSelectStatus(selected);
    }


    public void setTitle(String title) {
        if (title != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void setTvNum(String tvNum) {
        if (!TextUtils.isEmpty(tvNum)) {
            // Wraps the count, so "12" shows as "(12)". Null or empty input leaves the earlier
            // text in place.
            this.tvNum.setText("("+tvNum+")");
        }
    }

    /**
     * This only recolors the text; the selected field keeps the value read from XML.
     */
    public void setSelectStatus(boolean selected){
        if (selected){
            tvTitle.setTextColor(selectedColor);
            tvNum.setTextColor(selectedColor);
        }else {
            tvTitle.setTextColor(unselectedColor);
            tvNum.setTextColor(unselectedColor);
        }
    }

}
