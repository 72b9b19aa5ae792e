/*
 * Turns drawings on the lock view into stage changes while a new gesture is being created. In
 * Introduction or ChoiceTooShort, a drawing of at least four cells is stored as chosenPattern. In
 * NeedToConfirm or ConfirmWrong, the next drawing is compared with the stored one. The activity's
 * updateStage reacts to each result, and this class shares the activity's fields for the stage,
 * the pattern and the reset runnable.
 */
package com.calvetor.merchant.activity.gesture;

import com.calvetor.merchant.R;
import com.calvetor.merchant.utils.gesture.LockPatternView;

import java.util.ArrayList;
import java.util.List;

class CreateGesturePwdPatternListener implements LockPatternView.PatternListener {
  private final CreateGesturePwdActivity activity;

  CreateGesturePwdPatternListener(CreateGesturePwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPatternStart() {
    // Cancels a pending delayed reset so that it cannot wipe out a drawing the user has just
    // started.
    activity.mLockPatternView.removeCallbacks(activity.resetRunnable);
    showLoosenFingersHint();
  }

  @Override
  public void onPatternCleared() {
    activity.mLockPatternView.removeCallbacks(activity.resetRunnable);
  }

  @Override
  public void onPatternCellAdded(List<LockPatternView.PatternCell> pattern) {
  }

  @Override
  public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
    if (pattern == null)
      return;
    if (activity.uiStage == CreateGesturePwdActivity.Stage.NeedToConfirm
        || activity.uiStage == CreateGesturePwdActivity.Stage.ConfirmWrong) {
      // The confirm stages can only be reached after a valid first choice, so a missing stored
      // pattern is treated as a broken state.
      if (activity.chosenPattern == null)
        throw new IllegalStateException("null chosen pattern in stage 'need to confirm");
      if (activity.chosenPattern.equals(pattern)) {
        activity.updateStage(CreateGesturePwdActivity.Stage.ChoiceConfirmed);
      } else {
        activity.updateStage(CreateGesturePwdActivity.Stage.ConfirmWrong);
      }
    } else if (activity.uiStage == CreateGesturePwdActivity.Stage.Introduction
        || activity.uiStage == CreateGesturePwdActivity.Stage.ChoiceTooShort) {
      // Example: a three-cell drawing gives ChoiceTooShort and the user keeps drawing in a choose
      // stage. A four-cell drawing is accepted.
      if (pattern.size() < 4) {
        activity.updateStage(CreateGesturePwdActivity.Stage.ChoiceTooShort);
      } else {
        // Stores a copy, so the stored pattern does not depend on the list the view passed in.
        activity.chosenPattern = new ArrayList<>(pattern);
        activity.updateStage(CreateGesturePwdActivity.Stage.FirstChoiceValid);
      }
    } else {
      // Any other stage, such as ChoiceConfirmed, rejects further drawings with an exception.
      throw new IllegalStateException("Unexpected stage " + activity.uiStage
          + " when " + "entering the pattern.");
    }
  }

  /*松开手指*/
  private void showLoosenFingersHint() {
    activity.mHeaderText.setText(R.string.lock_loosen_fingers);//请松开手指
    // Both footer buttons stay disabled while a finger is down, until the next stage update sets
    // them again.
    activity.mFooterLeftButton.setEnabled(false);
    activity.mFooterRightButton.setEnabled(false);
  }
}
