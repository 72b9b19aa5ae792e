/*
 * Ties the price input to the postage screen through the activity's updateCommitButton.
 */
package com.calvetor.merchant.activity.setting;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-evaluates the postage commit button whenever the price text changes.
 */
class PriceTextWatcher implements TextWatcher {
    final PostageSettingActivity activity;

    PriceTextWatcher(PostageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback acts, so the button check runs once per edit with the final text already
     * in place.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Runs for any text, including empty, leaving the decision to the activity.
        activity.updateCommitButton();
    }
}
