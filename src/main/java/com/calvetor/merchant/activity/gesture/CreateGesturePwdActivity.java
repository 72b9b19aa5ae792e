/*
 * Runs a gesture-password setup in which the user draws a pattern, draws it again to confirm, and
 * then saves it. The current step is kept in uiStage. Every change of step goes through
 * updateStage, which sets the header, both footer buttons, whether input is enabled and the
 * display mode from the fields of the Stage constant. Drawing events and the delayed clear are
 * handled by separate listener and runnable objects that receive this activity. Footer clicks in
 * onClick move between stages, and saveAndFinish persists chosenPattern. uiStage and chosenPattern
 * are carried across recreation in the saved-instance Bundle.
 */
package com.calvetor.merchant.activity.gesture;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.gesture.GestureManager;
import com.calvetor.merchant.utils.gesture.LockPatternView;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码页面
 */

public class CreateGesturePwdActivity extends BaseActivity implements View.OnClickListener {
	
	@Bind(R.id.titleBar)
	com.calvetor.merchant.view.TitleBar titleBar;
	
	@Bind(R.id.tvHead)
	TextView mHeaderText;
	@Bind(R.id.lockPatternView)
	LockPatternView mLockPatternView;
	@Bind(R.id.btnRedraw)
	Button mFooterLeftButton;
	@Bind(R.id.btnConfirm)
	Button mFooterRightButton;
	private GestureManager gestureUtil = null;
	/**
	 * Is reset to null by Retry, and saveAndFinish passes it on unchanged. onSaveInstanceState
	 * stores it only when it is non-null.
	 */
	protected List<LockPatternView.PatternCell> chosenPattern = null;
	/**
	 * Is saved as its ordinal, so reordering the Stage constants changes which stage an existing
	 * saved Bundle restores.
	 */
	Stage uiStage = Stage.Introduction;
	private final List<LockPatternView.PatternCell> patternBuffer = new ArrayList<LockPatternView.PatternCell>();
	
	// clear the wrong pattern unless they have started a new one already
	Runnable resetRunnable = new CreateGesturePwdClearRunnable(this);
	
	/**
	 * Is read from the "mode" extra and defaults to 1. Value 3 selects the modify title and toast,
	 * value 2 the create ones, and any other value sets neither.
	 */
	private int launchMode;
	private static final int NO_VALUE = -1;
	
	protected LockPatternView.PatternListener patternListener = new CreateGesturePwdPatternListener(this);
	
	private static final String UI_STAGE_KEY = "uiStage";
	private static final String PATTERN_KEY = "chosenPattern";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_gesture_pwd);
		// Binding must run before the setup calls below, because they use the bound views.
		ButterKnife.bind(this);
		setupTitleBar();
		setupPatternView(savedInstanceState);
		
	}
	
	private void setupTitleBar() {
		titleBar.setOnBackListener(this);
		launchMode = getIntent().getIntExtra("mode", 1);
		if (launchMode == 3) {
			titleBar.setTitleText(getStringOrBlank(R.string.modifyGesture));
		} else if (launchMode == 2) {
			titleBar.setTitleText(getStringOrBlank(R.string.gesturePassword));
		}
	}
	
	private void setupPatternView(Bundle savedInstanceState) {
		gestureUtil = new GestureManager(mContext);
		mLockPatternView.setOnPatternListener(patternListener);
		mLockPatternView.setTactileFeedbackEnabled(true);
		// A fresh start enters Introduction. A recreated activity resumes the saved stage instead.
		if (savedInstanceState == null) {
			updateStage(Stage.Introduction);
			
		} else {
			// restore from previous state
			final String patternString = savedInstanceState.getString(PATTERN_KEY);
			// A pattern is present only if one was non-null when state was saved.
			if (patternString != null) {
				chosenPattern = GestureManager.stringToPattern(patternString);
			}
			// The saved int indexes Stage.values(). If the key is missing, getInt returns 0, which
			// is Introduction.
			updateStage(Stage.values()[savedInstanceState.getInt(UI_STAGE_KEY)]);
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(UI_STAGE_KEY, uiStage.ordinal());
		if (chosenPattern != null) {
			outState.putString(PATTERN_KEY, GestureManager.patternToString(chosenPattern));
		}
	}
	
	
	@Override
	@OnClick({R.id.btnRedraw, R.id.btnConfirm})
	public void onClick(View v) {
		// Both footer buttons route here, and the view id picks the branch.
		int i = v.getId();
		if (i == R.id.btnRedraw) {
			// Every Stage uses Retry or Gone for the left button, and Gone hides it. So Retry,
			// which drops the pattern and restarts, is the branch that runs; any other mode
			// throws.
			if (uiStage.leftMode == FooterLeftMode.Retry) {
				chosenPattern = null;
				mLockPatternView.clearPattern();
				updateStage(Stage.Introduction);
			} else {
				if (uiStage.leftMode == FooterLeftMode.Cancel) {
					finish();
				} else {
					throw new IllegalStateException(
							"left footer button pressed, but stage of " + uiStage
									+ " doesn't make sense");
				}
			}
		}
		if (i == R.id.btnConfirm) {
			// Continue appears only in FirstChoiceValid and advances to NeedToConfirm. Confirm
			// appears only in ChoiceConfirmed and saves. ConfirmDisabled leaves the button
			// disabled, so it has no branch.
			if (uiStage.rightMode == FooterButtonMode.Continue) {
				if (uiStage == Stage.FirstChoiceValid) {
					updateStage(Stage.NeedToConfirm);
				} else {
					throw new IllegalStateException("expected ui stage " + Stage.FirstChoiceValid
							+ " when button is " + FooterButtonMode.Continue);
				}
			} else if (uiStage.rightMode == FooterButtonMode.Confirm) {
				if (uiStage == Stage.ChoiceConfirmed) {
					saveAndFinish();
				} else {
					throw new IllegalStateException("expected ui stage " + Stage.ChoiceConfirmed
							+ " when button is " + FooterButtonMode.Confirm);
				}
			} else if (uiStage.rightMode == FooterButtonMode.Ok) {
				mLockPatternView.clearPattern();
				mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
				updateStage(Stage.Introduction);
			}
		}
	}
	
	/**
	 * Each constant bundles a header string, the left and right footer modes, a footer message and
	 * whether drawing is allowed. footerMessage is -1 in every constant and updateStage never
	 * reads it. FirstChoiceValid and ChoiceConfirmed disable drawing, so the user has to act
	 * through the footer buttons.
	 */
	protected enum Stage {
		
		
		Introduction(
				R.string.lock_create_gesture_pwd,
				FooterLeftMode.Gone, FooterButtonMode.Gone, -1, true),
		ChoiceTooShort(
				R.string.lock_recording_incorrect_too_short,
				FooterLeftMode.Retry, FooterButtonMode.Gone, -1, true),
		FirstChoiceValid(
				R.string.lock_pattern_already_record,
				FooterLeftMode.Retry, FooterButtonMode.Continue, -1, false),
		NeedToConfirm(
				R.string.lock_pattern_need_draw_again,
				FooterLeftMode.Retry, FooterButtonMode.ConfirmDisabled, -1,
				true),
		ConfirmWrong(
				R.string.lock_input_error,
				FooterLeftMode.Retry, FooterButtonMode.ConfirmDisabled, -1, true),
		ChoiceConfirmed(
				R.string.lock_confirm_gesture_pwd,
				FooterLeftMode.Retry, FooterButtonMode.Confirm, -1, false);
		
		/**
		 * @param headerMessage       The message displayed at the top.
		 * @param leftMode            The mode of the left button.
		 * @param rightMode           The mode of the right button.
		 * @param footerMessage       The footer message.
		 * @param patternEnabled      Whether the pattern widget is enabled.
		 */
		Stage(int headerMessage,
				FooterLeftMode leftMode,
				FooterButtonMode rightMode,
				int footerMessage,
				boolean patternEnabled) {
			this.headerMessage = headerMessage;
			this.leftMode = leftMode;
			this.rightMode = rightMode;
			this.footerMessage = footerMessage;
			this.patternEnabled = patternEnabled;
		}
		
		final int headerMessage;
		final FooterLeftMode leftMode;
		final FooterButtonMode rightMode;
		final int footerMessage;
		final boolean patternEnabled;
	}
	
	/**
	 * The states of the left footer button.
	 */
	enum FooterLeftMode {
		Cancel(R.string.cancel, true),
		CancelDisabled(R.string.cancel, false),
		Retry(R.string.lock_retry_button_text, true),
		RetryDisabled(R.string.lock_retry_button_text, false),
		Gone(-1, false);
		
		FooterLeftMode(int text, boolean enabled) {
			this.labelRes = text;
			this.enabled = enabled;
		}
		
		final int labelRes;
		final boolean enabled;
	}
	
	/**
	 * The states of the right button.
	 */
	enum FooterButtonMode {
		Continue(R.string.lock_continue_button_text, true),
		Gone(-1, false),
		Confirm(R.string.lock_confirm_button_text, true),
		ConfirmDisabled(R.string.lock_confirm_button_text, false),
		Ok(android.R.string.ok, true);
		
		FooterButtonMode(int text, boolean enabled) {
			this.labelRes = text;
			this.enabled = enabled;
		}
		
		final int labelRes;
		final boolean enabled;
	}
	
	/**
	 * Is the only place uiStage changes in this class, so the widgets always reflect the latest
	 * stage.
	 */
	void updateStage(Stage stage) {
		uiStage = stage;
		
		// header text
		if (stage == Stage.ChoiceTooShort) {
			// This header resource takes a format argument and is filled with 4. Every other stage
			// sets its resource directly.
			mHeaderText.setText(
					getResources().getString(
							uiStage.headerMessage,
							4));
		} else {
			mHeaderText.setText(uiStage.headerMessage);
		}
		
		// same for left button
		if (uiStage.leftMode == FooterLeftMode.Gone) {
			mFooterLeftButton.setVisibility(View.GONE);
		} else {
			mFooterLeftButton.setVisibility(View.VISIBLE);
			mFooterLeftButton.setText(uiStage.leftMode.labelRes);
			mFooterLeftButton.setEnabled(uiStage.leftMode.enabled);
		}
		
		// same for right button
		if (uiStage.rightMode == FooterButtonMode.Gone) {
			mFooterRightButton.setVisibility(View.GONE);
		} else {
			mFooterRightButton.setVisibility(View.VISIBLE);
			mFooterRightButton.setText(uiStage.rightMode.labelRes);
			mFooterRightButton.setEnabled(uiStage.rightMode.enabled);
		}
		
		// pattern
		if (uiStage.patternEnabled) {
			mLockPatternView.enableInput();
		} else {
			mLockPatternView.disableInput();
		}
		
		// the rest of the stuff varies enough that it is easier just to handle
		// on a case by case basis.
		mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
		
		switch (uiStage) {
			case Introduction:
				// Clearing here means a Retry, or the first entry, starts on an empty grid.
				mLockPatternView.clearPattern();
				break;
			case ChoiceTooShort:
				mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
				// The rejected pattern stays visible in Wrong mode until the delayed clear runs.
				resetPatternDelayed();
				break;
			case FirstChoiceValid:
				break;
			case NeedToConfirm:
				// Clears the first drawing so the confirming draw starts from an empty grid.
				mLockPatternView.clearPattern();
				break;
			
			case ConfirmWrong:
				
				mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
				resetPatternDelayed();
				break;
			case ChoiceConfirmed:
				
				break;
		}
		
		
	}
	
	/**
	 * Posts the clear on the pattern view after 2000 ms. Removing any pending copy first means
	 * repeated errors restart the two-second wait instead of queuing two clears.
	 */
	private void resetPatternDelayed() {
		// clear the wrong pattern unless they have started a new one
		
		mLockPatternView.removeCallbacks(resetRunnable);
		mLockPatternView.postDelayed(resetRunnable, 2000);
	}
	
	
	/**
	 * Stores the pattern, sets LAUNCH_APP_MODE to 1 and the gesture switch to "1", shows a toast
	 * for mode 3 or 2, and then always finishes.
	 */
	private void saveAndFinish() {
		gestureUtil.saveLockPattern(chosenPattern);
		mSpUtil.putInt2("LAUNCH_APP_MODE", 1);
		mSpUtil.putString2("GESTURE_PASSWORD_SWITCH", "1");
		if (launchMode == 3) {
			ToastUtil.showToast(getStringOrBlank(R.string.modifyGesturePwdSuccess));
		} else if (launchMode == 2) {
			ToastUtil.showToast(getStringOrBlank(R.string.createGesturePwdSuccess));
		}
		finish();
	}
	
	/**
	 * Substitutes a single space for an empty resource string, so an empty modifyGesture text
	 * yields " " instead of "".
	 */
	private String getStringOrBlank(int resId) {
		String str = getResources().getString(resId);
		return TextUtils.isEmpty(str) ? " " : str;
	}
}
