/*
 * Provides a dialog fragment with two 24-hour time pickers for choosing a start and an end time of
 * day. A caller builds it, optionally from a range string, sets a listener and shows it.
 * onCreateView inflates and binds the layout, and onResume writes the stored hour and minute
 * fields into the pickers. Confirm checks the pickers, copies them back into those fields and
 * reports an "HH:mm-HH:mm" string, so the stored range carries over between showings of the same
 * instance until resetTime restores the full-day default.
 */
package com.calvetor.merchant.view;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.utils.ToastUtil;

/**
 * Callers use the constructor that takes the range, so the lint rule asking fragments for only a
 * no-argument constructor is silenced; the no-argument one lets the system recreate the dialog.
 */
@SuppressLint("ValidFragment")
public class ChooseTimeDialog extends DialogFragment {
    View contentView;
    TimeSelectListener listener;
    @Bind(R.id.tp_start)
    TimePicker tpStart;
    @Bind(R.id.tp_end)
    TimePicker tpEnd;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.v_line)
    View vLine;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * These defaults cover the whole day, 00:00 to 23:59.
     */
    int startHour = 0;
    int startMinute = 0;
    int endHour = 23;
    int endMinute = 59;

    public ChooseTimeDialog() {
    }

    /**
     * Expects fixed offsets once spaces are removed: "09:00 - 18:30" becomes "09:00-18:30", and
     * offsets 0, 3, 6 and 9 give 09, 00, 18 and 30. A shorter string throws from substring, and a
     * non-digit pair throws from parseInt.
     */
    public ChooseTimeDialog(String timeRange) {
        timeRange = timeRange.replaceAll(" ", "");
        String startHour = timeRange.substring(0, 2);
        String startMinute = timeRange.substring(3, 5);
        String endHour = timeRange.substring(6, 8);
        String endMinute = timeRange.substring(9, 11);
        this.startHour = Integer.parseInt(startHour);
        this.startMinute = Integer.parseInt(startMinute);
        this.endHour = Integer.parseInt(endHour);
        this.endMinute = Integer.parseInt(endMinute);
    }

    public void resetTime() {
        startHour = 0;
        startMinute = 0;
        endHour = 23;
        endMinute = 59;
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs before any content is placed in the dialog window, which a window feature
        // request needs.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        contentView = inflater.inflate(R.layout.dialog_choose_time, container);
        ButterKnife.bind(this, contentView);
        initPickers();
        return contentView;
    }

    private void initPickers() {
        tpStart.setIs24HourView(true);
        tpEnd.setIs24HourView(true);
        // Keeps the child fields inside each picker from taking focus.
        tpStart.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        tpEnd.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the pickers show the last confirmed or constructed range
        // each time the dialog reappears.
        tpStart.setCurrentHour(startHour);
        tpStart.setCurrentMinute(startMinute);
        tpEnd.setCurrentHour(endHour);
        tpEnd.setCurrentMinute(endMinute);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // Equal times such as 09:00 and 09:00 are rejected.
                if (formatTime(tpStart).equals(formatTime(tpEnd))) {
                    ToastUtil.showToast(MerchantApplication.getInstance().getResources().getString(R.string.timeIsUnEnable));
                }else if ((tpStart.getCurrentHour() > tpEnd.getCurrentHour()) || (tpStart.getCurrentHour() == tpEnd.getCurrentHour() && tpStart.getCurrentMinute() > tpEnd.getCurrentMinute())){
                    ToastUtil.showToast(MerchantApplication.getInstance().getResources().getString(R.string.timeIsUnEnable));
                } else{
                    // Only an accepted range is stored, so the next onResume brings it back.
                    startHour = tpStart.getCurrentHour();
                    startMinute = tpStart.getCurrentMinute();
                    endHour = tpEnd.getCurrentHour();
                    endMinute = tpEnd.getCurrentMinute();
                    if (listener != null) listener.onTimeSelected(formatTime(tpStart) + "-" + formatTime(tpEnd));
                }
                // Every confirm dismisses, including the rejected cases after their toast.
                dismiss();
                break;
        }
    }

    /**
     * Pads each part to two digits, so hour 9 and minute 5 give "09:05".
     */
    private String formatTime(TimePicker tp) {
        String startHour = tp.getCurrentHour() < 10 ? "0" + tp.getCurrentHour() : tp.getCurrentHour() + "";
        String startMinute = tp.getCurrentMinute() < 10 ? "0" + tp.getCurrentMinute() : tp.getCurrentMinute() + "";
        return startHour + ":" + startMinute;
    }

    public interface TimeSelectListener{
        void onTimeSelected(String timeRange);
    }

}
