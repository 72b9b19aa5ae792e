/*
 * Builds a dialog from the dialog_common layout. CommonDialogBuilder collects a title, a message
 * or a custom view, and button texts with their DialogInterface.OnClickListener callbacks.
 * create() inflates the layout, hides each part left unset, and wires each button to a listener
 * object that calls back into the builder. Those objects read the builder's callback fields when a
 * button is pressed, not when create() runs, so changing a callback after create() changes what a
 * later press calls.
 */
package com.calvetor.merchant.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetor.merchant.R;

/**
 * 自定义dialog
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonDialog(Context context) {
        super(context);
    }



    /**
     * Each setter stores a value and returns the builder for chaining; no view is touched until
     * create().
     */
    public static class CommonDialogBuilder {
        private Context context;
        private String message;
        private String title, positiveText, negativeText;
        private TextView titleView, messageView;
        /**
         * Package-private; CommonDialogNegativeClickListener and CommonDialogPositiveClickListener
         * read these when a button is pressed.
         */
        OnClickListener positiveListener, negativeListener;
        private View customView;
        /**
         * create() stores the button references from the new layout here, overwriting those from
         * any earlier create() call.
         */
        private Button positiveButton, negativeButton;

        public CommonDialogBuilder(Context context) {
            this.context = context;
        }

        public CommonDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CommonDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommonDialogBuilder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog custom view.
         */
        public CommonDialogBuilder setCustomView(View v) {
            // Used only when message is null; create() then clears layout_middle and puts this
            // view in it.
            customView = v;
            return this;
        }

        /**
         * Set the negative button resourceId and listener to the dialog.
         */
        public CommonDialogBuilder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            this.negativeText = (String) context.getText(negativeButtonText);
            this.negativeListener = listener;
            return this;
        }

        /**
         * Set the negative button text and listener to the dialog.
         */
        public CommonDialogBuilder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Set the positive button resourceId and listener to the dialog.
         */
        public CommonDialogBuilder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveButtonText);
            this.positiveListener = listener;
            return this;
        }

        /**
         * Set the positive button text and listener to the dialog.
         */
        public CommonDialogBuilder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        @SuppressLint("Override")
        public CommonDialog create() {
            final CommonDialog dialog = new CommonDialog(context, R.style.common_dialog);
            // Inflated with a null parent, so the XML root's layout attributes are not applied
            // during inflation.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //设置取消按钮
            negativeButton = (Button) layout.findViewById(R.id.btn_cancel);
            // A button appears only when its text is set; if it has text but no listener it stays
            // visible, yet a tap neither calls back nor dismisses.
            if (negativeText != null) {
                negativeButton.setText(negativeText);
                if (negativeListener != null) {
                    negativeButton.setOnClickListener(
                            new CommonDialogNegativeClickListener(this, dialog));
                }
            } else {
                negativeButton.setVisibility(View.GONE);
            }
            //设置确认按钮
            positiveButton = (Button) layout.findViewById(R.id.btn_confirm);
            // Same visibility and listener rules as the cancel button above, reporting through the
            // positive callback.
            if (positiveText != null) {
                positiveButton.setText(positiveText);
                if (positiveListener != null) {
                    positiveButton.setOnClickListener(
                            new CommonDialogPositiveClickListener(this, dialog));
                }
            } else {
                positiveButton.setVisibility(View.GONE);
            }

            //若无下面按钮，隐藏下面区域
            if(positiveText == null && negativeText == null) {
                // Only when both texts are null, for example a notice with a message only, does
                // the whole bottom button strip disappear.
                layout.findViewById(R.id.layout_bottom).setVisibility(View.GONE);
            }

            //设置标题
            if (title != null) {
                // Setting a title also recolors tv_message to text_black_1a and makes tv_title
                // visible; with no title, both keep their layout defaults.
                titleView = (TextView) layout.findViewById(R.id.tv_title);
                messageView = (TextView) layout.findViewById(R.id.tv_message);
                titleView.setText(title);
                messageView.setTextColor(context.getResources().getColor(R.color.text_black_1a));
                titleView.setVisibility(View.VISIBLE);
            }

            //设置内容
            if (message != null) {
                // A message takes precedence over a custom view: when both are set, the custom
                // view is ignored.
                messageView = (TextView) layout.findViewById(R.id.tv_message);
                messageView.setText(message);
            } else if (customView != null) {
                ((LinearLayout) layout.findViewById(R.id.layout_middle)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.layout_middle)).addView(customView,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            dialog.setContentView(layout);
            // Returned unshown; the caller must call show() on it.
            return dialog;
        }
    }


}
