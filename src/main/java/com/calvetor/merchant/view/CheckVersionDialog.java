/*
 * Centred, untitled dialog that shows a version message with a confirm button and an optional
 * cancel button. The message and the hide-cancel flag are set before the dialog is shown and
 * applied to the views in onResume, after binding. Touching outside and the back key do not cancel
 * it, and key events go to CheckVersionDialogKeyListener. Cancel reports to the listener and
 * dismisses, while confirm only reports and leaves the dialog open.
 */
package com.calvetor.merchant.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;

public class CheckVersionDialog extends DialogFragment {
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Bind(R.id.btnCancel)
    Button btnCancel;
    @Bind(R.id.viewLine)
    View viewLine;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    private VersionCheckListener listener;
    private String message;
    private boolean hideCancel = false;

    public CheckVersionDialog() {
    }

    public void setListener(VersionCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupWindow();
        View view = inflater.inflate(R.layout.dialog_check_version, container);
        ButterKnife.bind(this, view);
        return view;
    }

    private void setupWindow(){
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//将对话框的标题隐藏，设置背景。
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new CheckVersionDialogKeyListener(this));
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty message leaves the layout's default text in place.
        if(!TextUtils.isEmpty(this.message)){
            tvMessage.setText(message);
        }

        // When cancel is hidden, the divider is hidden too, and confirm gets the
        // shape_left_right_bottom_white background in place of its own.
        if(this.hideCancel){
            btnCancel.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            btnConfirm.setBackgroundResource(R.drawable.shape_left_right_bottom_white);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btnConfirm, R.id.btnCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // The listener is called without a null check, so setListener must come before any
                // tap.
                listener.onConfirm();
                break;
            case R.id.btnCancel:
                listener.onCancel();
                dismiss();
                break;
        }
    }

    public void setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
    }

    public interface VersionCheckListener {
        void onConfirm();

        void onCancel();
    }
}
