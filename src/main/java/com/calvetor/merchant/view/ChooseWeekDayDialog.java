/*
 * Provides a dialog fragment for choosing days of the week in a grid. Days live in seven-slot int
 * arrays with Sunday at index 0 and days 1 to 6 at their own index. A 0 marks a chosen day, and
 * any other value, such as the -1 from setSelectedDays, marks an unchosen one. Callers exchange
 * days as comma-separated numbers with Sunday written as 7. Each onResume copies the committed
 * selectedDays into the working tempDays and refreshes the adapter. Confirm commits tempDays and
 * notifies the listener only when at least one day is chosen, while cancel leaves selectedDays as
 * it was.
 */
package com.calvetor.merchant.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.utils.ToastUtil;

/**
 * @aboutContent : 选择周几的dilog
 */

public class ChooseWeekDayDialog extends DialogFragment {
    String[] weekDayNames;
    BaseAdapter adapter;
    WeekDaySelectListener listener;
    /**
     * Starts as all zeros, so a fresh dialog counts every day as chosen.
     */
    public int[] selectedDays = new int[7];
    /**
     * This is the working copy, refilled from selectedDays on each resume and read by confirm.
     */
    int[] tempDays = new int[7];

    /**
     * Writes 0 to every slot, and 0 is the value the rest of the class counts as chosen.
     */
    public void clearSelection() {
        for (int i = 0; i < selectedDays.length; i++) {
            selectedDays[i] = 0;
        }
    }

    /**
     * "1,3,7" first marks every slot -1, then sets slots 1, 3 and 0 to 0. A number above 7 or
     * below 0 overflows the array, and an empty or non-numeric entry makes parseInt throw.
     */
    public void setSelectedDays(String selectedDays) {
        String[] days = selectedDays.split(",");
        for (int i = 0; i < this.selectedDays.length; i++) {
            this.selectedDays[i] = -1;
        }
        for (int i = 0; i < days.length; i++) {
            int day = Integer.parseInt(days[i]);
            if (day == 7) {
                this.selectedDays[0] = 0;
            } else {
                this.selectedDays[day] = 0;
            }
        }
    }

    public void setListener(WeekDaySelectListener listener) {
        this.listener = listener;
        // The day names are loaded only here, so they stay null until a listener is set.
        weekDayNames = (MerchantApplication.getInstance().getResources().getStringArray(R.array.WeekDays_));
    }

    public String formatSelectedDays() {
        StringBuilder sb = new StringBuilder();
        // The walk starts at slot 0, so Sunday comes first: slots 0, 1 and 3 give "7,1,3".
        for (int i = 0; i < selectedDays.length ; i++) {
            int selectedDay = selectedDays[i];
            if (selectedDay == 0) {
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(",");
                }
                if (i == 0) {//周日
                    sb.append(7);
                } else {
                    sb.append(i);
                }
            }
        }
        return sb.toString();
    }

    View contentView;
    @Bind(R.id.gv_weekDay)
    GridView lvWeekDay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        contentView = inflater.inflate(R.layout.dialog_choose_week_day, container);
        ButterKnife.bind(this, contentView);
        // This has to follow ButterKnife.bind, because lvWeekDay is null until then.
        initAdapter();
        return contentView;
    }

    private void initAdapter() {
        adapter = new WeekDayAdapter(this);
        lvWeekDay.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        for (int i = 0; i < selectedDays.length; i++) {
            tempDays[i] = selectedDays[i];
        }
        // adapter is created in onCreateView, which comes before onResume, so it is set by this
        // point.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                boolean isSelectOne = false;
                for (int i = 0; i < tempDays.length; i++) {
                    if (tempDays[i] == 0) {
                        isSelectOne = true;
                    }
                }
                if (isSelectOne) {
                    for (int i = 0; i < selectedDays.length; i++) {
                        selectedDays[i] = tempDays[i];
                    }
                    // The listener gets the live selectedDays array, so any change it makes shows
                    // in the dialog.
                    if (listener != null) listener.onDaysSelected(selectedDays);
                } else {
                    ToastUtil.showToast(MerchantApplication.getInstance().getResources().getString(R.string.selectAtLeastOneDay));
                }
                // The dialog dismisses after the toast too, and selectedDays keeps its previous
                // contents.
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    public interface WeekDaySelectListener{
        void onDaysSelected(int[] selectedDays);
    }
}
