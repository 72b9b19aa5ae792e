/*
 * Title bar widget that inflates its layout into itself, binds four views, then copies the
 * TitleBar styleable attributes into fields and applies them. Public setters and show or hide
 * calls change the title, right text button and right image later. Clicks on back, image and right
 * button all arrive at onClick, which picks the matching optional listener by view id and passes
 * this bar to it.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseFrameLayout;

public class TitleBar extends BaseFrameLayout {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnImage)
    ImageView btnImage;
    @Bind(R.id.btnRight)
    Button btnRight;

    private OnBackListener backListener;
    private OnRightImageClickListener imageListener;
    private OnRightBtnClickListener rightBtnListener;

    /**
     * Default right button color, replaced by attribute index 2 when set; setRightBtnText applies
     * whatever value this holds at call time.
     */
    private int rightBtnTextColor = Color.parseColor("#19191a");
    private String titleText;
    private String rightBtnText;
    private boolean backVisible;
    private boolean imageVisible;
    private int rightImageResId = 0;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Views are bound before attributes are read because applyAttributes writes to them;
        // inflate with this as parent returns this, so binding runs on the bar itself.
        ButterKnife.bind(inflater.inflate(R.layout.view_title_bar, this));

        // With the one-argument constructor attrs is null, so each read below falls back to its
        // default: no texts, back visible, image hidden, image id 0.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);

        // attribute indices within R.styleable.TitleBar
        titleText = a.getString(0);
        rightBtnText = a.getString(1);
        rightBtnTextColor = a.getColor(2, rightBtnTextColor);
        backVisible = a.getBoolean(3, true);
        imageVisible = a.getBoolean(4, false);
        rightImageResId = a.getResourceId(5, 0);
        // Recycled once all six values are copied out; the array must not be read after this.
        a.recycle();

        applyAttributes();
    }

    private void applyAttributes() {
        setTitleText(titleText);

        setRightBtnText(rightBtnText);
        // A false back or image flag uses the base class's makeInvisible rather than hide.
        if (!backVisible) {
            makeInvisible(btnBack);
        }
        if (!imageVisible) {
            makeInvisible(btnImage);
        }

        // An id of 0 means none was given, so the layout's own image stays.
        if (rightImageResId > 0) {
            setRightImageResource(rightImageResId);
        }
    }

    public void setTitleText(String text) {
        // Null or empty text leaves the current title as it is, so this method cannot clear the
        // title.
        if (!TextUtils.isEmpty(text)) {
            tvTitle.setText(text);
        }
    }

    public void setRightBtnText(String btnText) {
        // With text, the button shows in the current color and the image is hidden, so this call
        // never leaves both showing; empty text hides only the button.
        if (!TextUtils.isEmpty(btnText)) {
            btnRight.setText(btnText);
            btnRight.setTextColor(rightBtnTextColor);
            show(btnRight);
            hide(btnImage);
        } else {
            hide(btnRight);
        }
    }

    public void setRightImageResource(int resId) {
        btnImage.setImageResource(resId);
    }

    public void hideImage() {
        hide(btnImage);
    }

    public void hideBack() {
        hide(btnBack);
    }

    public void hideRight() {
        hide(btnRight);
    }

    public void showImage() {
        show(btnImage);
    }

    public void showBack() {
        show(btnBack);
    }

    public void showRight() {
        show(btnRight);
    }

    @OnClick({R.id.btnBack, R.id.btnImage, R.id.btnRight})
    public void onClick(View v) {
        // A click whose listener is null is ignored.
        switch (v.getId()) {
            case R.id.btnBack:
                if (backListener != null) {
                    backListener.onBack(this);
                }
                break;

            case R.id.btnImage:
                if (imageListener != null) {
                    imageListener.onRightImageClick(this);
                }
                break;
            case R.id.btnRight:
                if (rightBtnListener !=null){
                    rightBtnListener.onRightBtnClick(this);
                }
                break;
        }
    }

    /**
     * Each of these setters replaces any earlier listener; passing null turns that click off.
     */
    public void setOnBackListener(OnBackListener listener) {
        backListener = listener;
    }

    public void setImageListener(OnRightImageClickListener listener) {
        imageListener = listener;
    }

    public void setBtnListener(OnRightBtnClickListener listener) {
        rightBtnListener = listener;
    }

    public interface OnBackListener {
        void onBack(TitleBar titleBar);
    }

    public interface OnRightImageClickListener {
        void onRightImageClick(TitleBar titleBar);
    }

    public interface OnRightBtnClickListener {
        void onRightBtnClick(TitleBar titleBar);
    }
}
