/*
 * A compound input that pairs an EditText with a unit label, both styled from XML attributes. The
 * constructor inflates and binds the views and reads the text, hint, colors and sizes.
 * applyAttributes then attaches the text watcher and pushes those values onto the two views.
 * Callers read the trimmed input with getEditText, set it with setEditText, or take the EditText
 * itself from getEditTextView.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseFrameLayout;

public class EditTextUnit extends BaseFrameLayout {
    @Bind(R.id.tvUnit)
    TextView tvUnit;
    @Bind(R.id.etUnit)
    EditText etUnit;

    /**
     * initialText, hint and unit become null when their attributes are absent.
     */
    private String initialText;
    private String hint;
    String unit;
    private int textColor = Color.parseColor("#19191a");
    /**
     * Starts as 14 sp but is converted to pixels when read, so after construction it holds px.
     */
    private int textSize = 14;
    private int hintColor = Color.parseColor("#c8c8cc");
    private int unitTextSize = 14;
    private int unitColor = Color.parseColor("#19191a");

    String defaultText = "";

    public EditTextUnit(Context context) {
        this(context, null);
    }

    public EditTextUnit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextUnit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_edittext_unit, this);
        ButterKnife.bind(this, view);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextUnit);
        initialText = typedArray.getString(5);
        hint = typedArray.getString(3);
        unit = typedArray.getString(0);
        textColor = typedArray.getColor(7, textColor);
        // The fallback converts 14 sp to pixels at the current scale, for example 14 sp at a
        // scaled density of 2.0 gives 28 px.
        textSize = typedArray.getDimensionPixelSize(6, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        hintColor = typedArray.getColor(4, hintColor);
        unitTextSize = typedArray.getDimensionPixelSize(1, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, unitTextSize, getResources().getDisplayMetrics()));
        unitColor = typedArray.getColor(2, unitColor);
        typedArray.recycle();
        applyAttributes();
    }

    private void applyAttributes() {
        // textWatcher is a field initializer, which Java runs right after the super constructor,
        // so it is already set here. It is attached before setText, so the watcher also sees the
        // initial text.
        etUnit.addTextChangedListener(textWatcher);
        if (!TextUtils.isEmpty(initialText)) etUnit.setText(initialText);
        if (!TextUtils.isEmpty(hint)) etUnit.setHint(hint);
        etUnit.setTextColor(textColor);
        // The sizes are already in pixels, so COMPLEX_UNIT_PX keeps them from being scaled a
        // second time.
        if (textSize > 0) etUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        etUnit.setHintTextColor(hintColor);
        tvUnit.setTextColor(unitColor);
        if (unitTextSize > 0) tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
    }

    public void setEditText(String content) {
        // Null or empty content is ignored, so this method cannot clear the field.
        if (!TextUtils.isEmpty(content)) {
            etUnit.setText(content);
        }
    }

    public EditText getEditTextView(){
        return etUnit;
    }

    public String getEditText() {
        // Trims leading and trailing whitespace, so "  12 " is returned as "12".
        return etUnit.getText().toString().trim();
    }

    /**
     * Only stores the value, without changing the label's text.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    private TextWatcher textWatcher = new EditTextUnitWatcher(this);
}
