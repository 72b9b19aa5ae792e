/*
 * A centered, untitled confirmation dialog with Cancel and Confirm buttons that reports the user's
 * choice to an OnDeleteListener. Confirm calls the listener, hides the keyboard and dismisses at
 * once. Cancel calls the listener and hides the keyboard, then posts a Runnable through the
 * handler to run 300 ms later. That pending Runnable is posted again on every resume, removed on
 * pause, and dropped in onDestroyView, which also unbinds the views. Both buttons do nothing while
 * no listener is set.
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

public class DeleteDialog extends DialogFragment {
    /**
     * Delay in milliseconds for both posted Runnables.
     */
    private static final int DELAY_300MS = 300;
    @Bind(R.id.btnCancel)
    Button btnCancel;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    private OnDeleteListener listener;
    /**
     * Created by the first cancel and reused after that, so removeCallbacks can match it by
     * identity.
     */
    private Runnable pendingDismiss;
    /**
     * The handler is created with the fragment, so posted Runnables run on the looper of the
     * thread that constructs the dialog.
     */
    private Handler handler = new DeleteDialog.DismissHandler(this);

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation because requestWindowFeature has to be called before the dialog's
        // content is set.
        configureWindow();
        View view = inflater.inflate(R.layout.dialog_delete, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void configureWindow() {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background removes the default dialog frame around the inflated
        // layout.
        this.getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        this.getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a cancel, the Runnable is posted again here, so leaving and returning still runs
        // it 300 ms after resume.
        if (pendingDismiss != null) {
            handler.postDelayed(pendingDismiss, DELAY_300MS);
        }
    }

    @Override
    public void onPause() {
        // Removing it on pause keeps it from running while the fragment is not resumed.
        if (pendingDismiss != null) {
            handler.removeCallbacks(pendingDismiss);
        }
        super.onPause();
    }

    private void dismissDelayedAfterConfirm() {
        handler.postDelayed(new DeleteDialogNoopRunnable(this), DELAY_300MS);
    }

    private void dismissDelayedAfterCancel() {
        // Because repeated cancels post this same instance, a single removeCallbacks call removes
        // every queued copy.
        if (pendingDismiss == null) {
            pendingDismiss = new DeleteDialogDismissRunnable(this);
        }
        handler.postDelayed(pendingDismiss, DELAY_300MS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing and clearing the Runnable here stops it from running, or from being posted
        // again by a later onResume, after the view is gone.
        if (pendingDismiss != null) {
            handler.removeCallbacks(pendingDismiss);
            pendingDismiss = null;
        }
        // Nulls the bound buttons through DeleteDialog$$ViewBinder.unbind.
        ButterKnife.unbind(this);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @OnClick({R.id.btnConfirm, R.id.btnCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                if (null != listener) {
                    listener.onConfirm();
                    KeyboardUtils.hideKeyboard(btnConfirm);
                    // Dismisses immediately, unlike the cancel path, which waits for the posted
                    // Runnable.
                    dismiss();
                }
                break;
            case R.id.btnCancel:
                if (null != listener) {
                    listener.onCancel();
                    KeyboardUtils.hideKeyboard(btnCancel);
                    dismissDelayedAfterCancel();
                }
                break;
        }
    }

    public interface OnDeleteListener {
        void onConfirm();

        void onCancel();
    }

    private class DismissHandler extends Handler {

        /**
         * A weak reference does not keep the dialog alive while messages are queued. handleMessage
         * only defers to Handler and never reads it.
         */
        private WeakReference<com.calvetor.merchant.view.DeleteDialog> dialogRef;

        public DismissHandler(DeleteDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
