/*
 * Untitled, centred confirmation dialog with cancel and confirm buttons. Each tap is reported to
 * the listener set through setListener. Confirm then dismisses at once, while cancel dismisses
 * after 300 ms through a Handler. The pending dismiss runnable is kept in a field so that onPause
 * can remove it, onResume can post it again, and onDestroyView can drop it before the views are
 * unbound.
 */
package com.calvetor.merchant.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.utils.KeyboardUtils;

import java.lang.ref.WeakReference;

public class CancelDialog extends DialogFragment {
    @Bind(R.id.btnCancel)
    Button btnCancel;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    private CancelDialogListener listener;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * fragment, so the delayed runnables run on that thread.
     */
    private Handler handler = new DialogHandler(this);
    private Runnable pendingDismiss;

    public CancelDialog() {
    }

    public void setListener(CancelDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup runs before inflation because requestWindowFeature must be called before
        // the dialog's content is added.
        setupWindow();
        View view = inflater.inflate(R.layout.dialog_cancel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void setupWindow(){
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//将对话框的标题隐藏，设置背景。
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingDismiss != null) {
            // Posts again a dismiss that onPause removed, which restarts the full 300 ms wait.
            this.handler.postDelayed(pendingDismiss, 300l);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pendingDismiss != null) {
            this.handler.removeCallbacks(pendingDismiss);
        }
    }

    private void confirmDelayed() {
        this.handler.postDelayed(new CancelDialogNoOpRunnable(this), 300l);
    }

    private void dismissDelayed() {
        // The runnable is created once and then reused so that removeCallbacks can find it.
        // Repeated cancel taps post the same instance more than once.
        if (pendingDismiss == null) {
            pendingDismiss = new CancelDialogDismissRunnable(this);
        }
        this.handler.postDelayed(pendingDismiss, 300l);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a dismiss that is still pending so it cannot run after the view is gone, and
        // nulls it so onResume does not post it again.
        if (pendingDismiss != null) {
            this.handler.removeCallbacks(pendingDismiss);
            pendingDismiss = null;
        }
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btnConfirm, R.id.btnCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // With no listener set, neither button does anything, not even dismiss.
                if (null != listener) {
                    listener.onConfirm2();
                    KeyboardUtils.hideKeyboard(btnConfirm);
                    dismiss();
                }
                break;
            case R.id.btnCancel:
                if (null != listener) {
                    listener.onCancel();
                    KeyboardUtils.hideKeyboard(btnCancel);
                    dismissDelayed();
                }
                break;
        }
    }

    private class DialogHandler extends Handler {
        private WeakReference<CancelDialog> dialogRef;

        public DialogHandler(CancelDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public interface CancelDialogListener {
        void onCancel();

        void onConfirm2();
    }

}
