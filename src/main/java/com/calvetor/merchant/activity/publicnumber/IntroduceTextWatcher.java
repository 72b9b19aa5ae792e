/*
 * Keeps a character counter for the introduction field and cuts back input that goes over a limit.
 * onTextChanged writes the current length over maxLength into tvInputNum. afterTextChanged checks
 * the text captured in beforeTextChanged, and if it is longer than the limit it deletes the text
 * just before the cursor.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;

class IntroduceTextWatcher implements TextWatcher {
    // The apply and the edit screen both pass themselves; they share activity_apply_public_number.
    final BaseActivity activity;
    int maxLength;

    IntroduceTextWatcher(BaseActivity activity) {
        this.activity = activity;
        // With a limit of 300 and 12 characters typed, the counter reads "12/300".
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
        ((TextView) activity.findViewById(R.id.tvInputNum)).setText(s.length() + "/" + maxLength);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The views are looked up by id on each call, so tvInputNum and etIntroduce must both
        // exist in the layout of whichever activity was passed in.
        EditText etIntroduce = (EditText) activity.findViewById(R.id.etIntroduce);
        selectionStart = etIntroduce.getSelectionStart();
        selectionEnd = etIntroduce.getSelectionEnd();
        if (textBefore.length() > maxLength) {
            // The deletion runs from one character before the cursor to the end of the selection.
            // setText then resets the cursor, so it is put back afterwards.
            s.delete(selectionStart - 1, selectionEnd);
            int cursorPosition = selectionStart;
            etIntroduce.setText(s);
            etIntroduce.setSelection(cursorPosition);
        }
    }
}
