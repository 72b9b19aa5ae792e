/*
 * Provides an EditText that shows a clear icon at its right edge while it has focus and holds
 * text, and empties itself when that icon is tapped. The icon is the right compound drawable from
 * XML, or a default resource. Focus changes and text changes both go through setClearIconVisible,
 * which swaps only the right drawable and keeps the other three. shake and the static
 * shakeAnimation supply a short horizontal wobble.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.calvetor.merchant.R;

/**
 * The view registers itself as its own focus listener, so calling setOnFocusChangeListener from
 * outside replaces the icon handling.
 */
public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

	// 定义删除按钮的图片

	private Drawable clearDrawable;

	public ClearEditText(Context context) {

		this(context, null);

	}

	public ClearEditText(Context paramContext, AttributeSet paramAttributeSet) {

		// 这里构造方法也很重要，不加这个很多属性不能再XML里面定义

		this(paramContext, paramAttributeSet, android.R.attr.editTextStyle);

	}

	public ClearEditText(Context paramContext, AttributeSet paramAttributeSet,
						 int paramInt) {

		super(paramContext, paramAttributeSet, paramInt);

		initClearIcon();

	}

	/**
	 * init clear icon drawable
	 */
	private void initClearIcon() {
		// 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片

		clearDrawable = getCompoundDrawables()[2];

		if (clearDrawable == null) {

			clearDrawable = getResources().getDrawable(R.drawable.iv_et_clear);

		}

		// setCompoundDrawables draws a drawable only at its set bounds, so the intrinsic size is
		// applied once here.
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());

		// 默认设置隐藏图标

		setClearIconVisible(false);

		// 设置焦点改变的监听

		setOnFocusChangeListener(this);

		// 设置输入框里面内容发生改变的监听

		addTextChangedListener(this);

	}

	/**
	 * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在 EditText的宽度 -

	 * 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 -
	 * 图标到控件右边的间距之间我们就算点击了图标，
	 * 竖直方向没有考虑

	 */

	@Override
	public boolean onTouchEvent(MotionEvent paramMotionEvent) {

		switch (paramMotionEvent.getAction()) {

			case MotionEvent.ACTION_UP:
				// The current right drawable is null while the icon is hidden, so taps in that
				// spot do nothing then.
				if (getCompoundDrawables()[2] != null) {

					// The hit zone runs from width minus total right padding, which includes the
					// drawable, to width minus plain right padding. Width 300, total right padding
					// 60 and right padding 10 accept x between 240 and 290.
					boolean isValid = paramMotionEvent.getX() > getWidth() - getTotalPaddingRight()

						&& paramMotionEvent.getX() < getWidth() - getPaddingRight();

					if (isValid)

						this.setText("");

				}

				break;

			default:

				break;

		}

		// The event is always passed on, so focus and cursor handling still happen after a clear.
		return super.onTouchEvent(paramMotionEvent);

	}

	/**
	 * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
	 */

	@Override
	public void onFocusChange(View paramView, boolean paramBoolean) {

		if (paramBoolean) {

			setClearIconVisible(getText().length() > 0);

		} else {

			setClearIconVisible(false);

		}

	}

	/**
	 *设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
	 */

	public void setClearIconVisible(boolean paramBoolean) {

		Drawable rightDrawable = null;

		if (paramBoolean) {

			rightDrawable = clearDrawable;

		}

		setCompoundDrawables(getCompoundDrawables()[0],
            getCompoundDrawables()[1], rightDrawable,
          getCompoundDrawables()[3]);

	}

	/**
	 *当输入框里面内容发生变化的时候回调的方法 当输入框里面的内容厂大于0，显示删除图标，否则则隐藏
	 */

	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {

		// Only a focused field shows the icon, matching onFocusChange. The setText("") from an
		// icon tap also arrives here and hides it.
		if (isFocused()) {

			setClearIconVisible(getText().length() > 0);

		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {

	}

	@Override
	public void afterTextChanged(Editable paramEditable) {

	}

	// 设置晃动动画

	public void shake() {

		this.setAnimation(shakeAnimation(5));

	}

	public static Animation shakeAnimation(int CycleTimes) {

		// The cycle interpolator makes the 10-pixel x offset swing back and forth CycleTimes times
		// in 1000 ms, so 5 cycles take about 200 ms each.
		Animation translateAnimation = new TranslateAnimation(0f, 10f, 0f, 0f);

		translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));  //根据动画设置循环次数

		translateAnimation.setDuration(1000);

		return translateAnimation;

	}

}
