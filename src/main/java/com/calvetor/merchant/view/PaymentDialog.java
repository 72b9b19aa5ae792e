/*
 * A centered, title-less dialog that asks for a payment password and reports the outcome through
 * PaymentListener. onCreateView styles the window and binds the views. Each onResume posts a task
 * that runs 300 ms later, and onDestroyView removes that task and unbinds. Confirm with non-blank
 * text passes the trimmed password to onConfirm and dismisses; blank text shows a hint toast and
 * keeps the dialog open. Cancel calls onCancel, hides the keyboard and posts a second delayed
 * task.
 */
package com.calvetor.merchant.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.KeyboardUtils;
import com.calvetor.merchant.utils.ToastUtil;

import java.lang.ref.WeakReference;

public class PaymentDialog extends DialogFragment {

    @Bind(R.id.etPayPassword)
    EditText etPayPassword;
    @Bind(R.id.btnCancel)
    Button btnCancel;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    private PaymentListener listener;

    public void setListener(PaymentListener listener){
        this.listener = listener;
    }

    /**
     * The delayed focus and dismiss tasks are posted on this handler.
     */
    private Handler handler = new DialogHandler(this);

    private class DialogHandler extends Handler {

        /**
         * Holds the dialog weakly, so a queued message does not keep it reachable.
         */
        private WeakReference<PaymentDialog> dialogRef;

        public DialogHandler(PaymentDialog dialog){
            this.dialogRef = new WeakReference<PaymentDialog>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is styled before inflation because requestWindowFeature has to be called
        // before the dialog's content is added.
        setupWindow();
        View rootView = inflater.inflate(R.layout.dialog_payment,container,false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void setupWindow(){
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onResume() {
        super.onResume();

        postShowKeyboard();
    }

    private Runnable focusRunnable;

    private void postShowKeyboard(){
        // Only the latest focus task is kept in focusRunnable, so onDestroyView can remove that
        // one.
        focusRunnable = new PaymentDialogFocusRunnable(this);
        handler.postDelayed(focusRunnable, 300L);

    }

    private void postHideKeyboard(){
        handler.postDelayed(new PaymentDialogDismissRunnable(this), 300L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending focus task so it does not run against a view that is already
        // destroyed.
        handler.removeCallbacks(focusRunnable);
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnConfirm:
                // With no listener set, both buttons do nothing, not even dismiss.
                if (listener == null){
                    return;
                }
                // Because of trim, input of only spaces counts as empty: "  " becomes "" and shows
                // the hint.
                String psw = etPayPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(psw)){
                    listener.onConfirm(psw);
                    KeyboardUtils.hideKeyboard(btnConfirm);
                    dismiss();

                } else {
                    ToastUtil.showToast(AppUtil.getInstance().getContext().getResources().getString(R.string.payPasswordHint));
                }
                break;
            case R.id.btnCancel:
                if (listener == null){
                    return;
                }
                listener.onCancel();
                KeyboardUtils.hideKeyboard(btnCancel);
                // Unlike confirm, cancel does not dismiss directly; it posts a task that runs 300
                // ms later.
                postHideKeyboard();
                break;
        }
    }

    /**
     * 密码弹窗回调
     */
    public interface PaymentListener{
        /**
         * 点击确定时回调输入的密码
         * @param password 密码
         */
        void onConfirm(String password);

        /**
         * 点击取消时的回调
         */
        void onCancel();
    }
}
