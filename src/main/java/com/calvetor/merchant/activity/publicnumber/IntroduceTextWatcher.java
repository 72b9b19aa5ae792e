package com.calvetor.merchant.activity.publicnumber;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the introduction field's counter current and trims input past maxLength.
 */
class IntroduceTextWatcher implements TextWatcher {
    final ApplyPublicNumberActivity activity;
    int maxLength;

    IntroduceTextWatcher(ApplyPublicNumberActivity activity) {
        this.activity = activity;
        maxLength = 300;
    }

    private CharSequence textBefore;
    private int selectionStart;
    private int selectionEnd;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        textBefore = s;

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the running count against the limit, e.g. "120/300".
        activity.tvInputNum.setText(s.length() + "/" + maxLength);
    }

    @Override
    public void afterTextChanged(Editable s) {

        selectionStart = activity.etIntroduce.getSelectionStart();
        selectionEnd = activity.etIntroduce.getSelectionEnd();
        if (textBefore.length() > maxLength) {
            // Deletes from one before the cursor to the selection end; cursor at 301 removes index
            // 300 only.
            s.delete(selectionStart - 1, selectionEnd);
            // Kept because setText moves the cursor back to the start.
            int temp = selectionStart;
            activity.etIntroduce.setText(s);
            activity.etIntroduce.setSelection(temp);
        }
    }
}
