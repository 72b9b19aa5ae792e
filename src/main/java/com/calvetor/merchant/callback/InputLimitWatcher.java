/*
 * Watches an EditText to show a trimmed character count against a limit (140 unless another is
 * given) in a TextView. When the sequence saved in temp is longer than the limit, it shows a toast
 * and deletes one character before the cursor. beforeTextChanged must run first to set temp,
 * because afterTextChanged reads it.
 */
package com.calvetor.merchant.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.utils.ToastUtil;

public class InputLimitWatcher implements TextWatcher {

    private CharSequence temp;
    private int selectionStart;
    private int selectionEnd;
    private EditText editText;
    private TextView textView;
    private int maxLength;

    public InputLimitWatcher(EditText editText, TextView textView) {
        this(140, editText, textView);
    }

    public InputLimitWatcher(int maxLength, EditText editText, TextView textView) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        temp = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The count is taken after trim, so leading and trailing spaces are not counted: with
        // maxLength 140, the text "  hi " shows "2/140".
        textView.setText(charSequence.toString().trim().length() + "/" + maxLength);
    }

    @Override
    public void afterTextChanged(Editable editable) {

        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
        if (temp.length() > maxLength) {
            ToastUtil.showToast(MerchantApplication.getInstance().
                    getResources().getString(R.string.
                            edit_input_limit));
            // Deletes from one before the selection start up to the selection end; with the cursor
            // at 141 and no selection, this is delete(140, 141), which removes the single
            // character at index 140.
            editable.delete(selectionStart - 1, selectionEnd);
            // The old selection start is kept in a local so the cursor can be put back after
            // setText replaces the content.
            int tempSelection = selectionStart;
            editText.setText(editable);
            editText.setSelection(tempSelection);
        }

    }
}
