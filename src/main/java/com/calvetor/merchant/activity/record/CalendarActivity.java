package com.calvetor.merchant.activity.record;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.appreciationservice.CalendarAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.MerchantEnums;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;

import java.util.Calendar;

/**
 * Day picker for the trade records. Opens on the month of the day picked last time (extras
 * isChooseDate, year, month, day, selectIndex) or on the current month; the arrows and a swipe
 * change the month. A tapped day of the month is returned through CalendarItemClickListener.
 */
public class CalendarActivity extends BaseActivity implements GestureDetector.OnGestureListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ivLeft)
    ImageView ivLeft;
    @Bind(R.id.tvMonth)
    TextView tvMonth;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.tvToday)
    TextView tvToday;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;

    CalendarAdapter calendarAdapter;
    GestureDetector gestureDetector = null;

    /** Today; monthOffset counts months from here. */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    private int monthOffset = 0;

    /** The day chosen before, drawn as selected while its month is shown. */
    private int chosenOffset = 0;
    private int chosenDay = 0;
    private int selectIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);

        titleBar.setOnBackListener(this);
        gestureDetector = new GestureDetector(this, this);
        gridView.setOnItemClickListener(new CalendarItemClickListener(this));
        gridView.setOnTouchListener(new CalendarTouchListener(this));

        initDate();
        showMonth();
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // The trade records send the day picked last time once one has been chosen.
        if (getIntent().getBooleanExtra("isChooseDate", false)) {
            int chosenYear = getIntent().getIntExtra("year", year);
            int chosenMonth = getIntent().getIntExtra("month", month);
            chosenDay = getIntent().getIntExtra("day", 0);
            selectIndex = getIntent().getIntExtra("selectIndex", -1);
            chosenOffset = (chosenYear - year) * 12 + (chosenMonth - month);
            monthOffset = chosenOffset;
        }
    }

    /** Builds the grid of the month at monthOffset and shows its name. */
    private void showMonth() {
        int selectedDay = monthOffset == chosenOffset ? chosenDay : 0;
        calendarAdapter = new CalendarAdapter(this, monthOffset, selectedDay, year, month, day);
        if (selectedDay > 0 && selectIndex >= 0) {
            calendarAdapter.setSelectedPosition(selectIndex);
        }
        gridView.setAdapter(calendarAdapter);

        int resId = MerchantEnums.Month.getMonth(AppUtil.parseIntSafe(calendarAdapter.getCurrentMonth())).getMonthResId();
        setTextViewData(tvMonth, calendarAdapter.getCurrentYear() + " " + getStringResources(resId));
    }

    @OnClick({R.id.ivLeft, R.id.ivRight, R.id.tvToday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                monthOffset--;
                showMonth();
                break;
            case R.id.ivRight:
                monthOffset++;
                showMonth();
                break;
            case R.id.tvToday:
                monthOffset = 0;
                showMonth();
                break;
        }
    }

    /** Called once a day was picked, before the screen closes: redraws the grid with it. */
    final void onDaySelected() {
        calendarAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * A horizontal swipe of more than 120 pixels changes the month: leftward to the next one,
     * rightward to the previous one.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        if (e1.getX() - e2.getX() > 120) {
            monthOffset++;
            showMonth();
            return true;
        } else if (e1.getX() - e2.getX() < -120) {
            monthOffset--;
            showMonth();
            return true;
        }
        return false;
    }
}
