/*
 * Provides an in-layout popup for choosing one of three currencies. show slides the inner panel
 * up, dims the root background and makes the view visible. hide slides the panel down, removes the
 * dim at once, and makes the view invisible when the slide ends. The showing flag turns a repeat
 * call in the same state into a no-op, and a show during the slide-out keeps the view visible. A
 * tap on the root hides the popup, while the three buttons call the CurrencyListener, which must
 * be set before any of them is tapped.
 */
package com.calvetor.merchant.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseFrameLayout;
import com.calvetor.merchant.utils.AnimationUtil;

public class CurrencyPopupView  extends BaseFrameLayout {

	@Bind(R.id.rl_root)
	RelativeLayout rlRoot;
	@Bind(R.id.ll_popup)
	LinearLayout llPopup;
	/**
	 * This is true from show until hide, and the hide animation's end callback reads it.
	 */
	private boolean showing;
	private Context context2;
	private CurrencyListener listener;

	public CurrencyPopupView(Context context) {
		this(context, null);
	}

	public CurrencyPopupView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CurrencyPopupView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context2 = context;
		initView();
	}

	private void initView() {
		View contentView = LayoutInflater.from(context2).inflate(R.layout.popup_choose_currency, this);
		ButterKnife.bind(contentView);
	}

	public void setCurrencyListener(CurrencyListener currencyListener) {
		listener = currencyListener;
	}

	public void hide() {
		if (showing) {
			showing = false;
			// Stops any slide still running before the new one starts.
			llPopup.clearAnimation();
			Animation animation = AnimationUtil.createTopToBottomAnimation();
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation a) {
				}

				@Override
				public void onAnimationEnd(Animation a) {
					if (!showing) {
						setVisibility(INVISIBLE);
					}
				}

				@Override
				public void onAnimationRepeat(Animation a) {
				}
			});
			llPopup.startAnimation(animation);
			rlRoot.setBackgroundColor(context2.getResources().getColor(R.color.transparent));
			// The view becomes invisible once the slide-out ends, unless shown again meanwhile.
		}
	}

	public void show() {
		if (!showing) {
			showing = true;
			llPopup.clearAnimation();
			llPopup.startAnimation(AnimationUtil.createBottomToTopAnimation());
			// The color string is ARGB: dark gray at partial opacity over the content behind.
			rlRoot.setBackgroundColor(Color.parseColor("#86222222"));
			setVisibility(VISIBLE);
		}
	}

	public boolean isShowing() {
		return showing;
	}

	@OnClick({R.id.rl_root, R.id.btnPai, R.id.btnCny, R.id.btnUsd})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_root:
				hide();
				break;
			case R.id.btnPai:
				// These calls do not check for null, and the popup stays showing after a currency
				// tap unless hide is called.
				listener.onPaiClick();
				break;
			case R.id.btnCny:
				listener.onCnyClick();
				break;
			case R.id.btnUsd:
				listener.onUsdClick();
				break;
		}
	}

	public interface CurrencyListener {
		void onPaiClick();

		void onCnyClick();

		void onUsdClick();
	}
}
