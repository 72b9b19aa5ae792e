/*
 * Booking screen. The user picks a date on a swipeable month calendar, picks one of that date's
 * slots from a server-filled list, and submits both with the next button. Every request carries a
 * method id: onSuccess treats id 1 as a slot list and id 2 as the submit reply. A successful
 * submit opens AwardSettingActivity for a result. RESULT_OK from it closes this screen with
 * RESULT_OK, and result 11 records the join and reloads the slots. The month offset and selected
 * day are static, and resetState clears them on each exit path shown.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.appreciationservice.CalendarAdapter;
import com.calvetor.merchant.adapters.appreciationservice.JoinActivityAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.MerchantEnums;
import com.calvetor.merchant.entitys.appreciationservice.JoinActivityInfo;
import com.calvetor.merchant.entitys.appreciationservice.JoinActivityNextInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.DateUtil;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 提交报名活动
 */
public class JoinActivity extends BaseActivity implements GestureDetector.OnGestureListener, NetCallback{

  @Bind(R.id.titleBar) TitleBar titleBar;
  @Bind(R.id.ivLeft) ImageView ivLeft;
  @Bind(R.id.tvMonth) TextView tvMonth;
  @Bind(R.id.ivRight) ImageView ivRight;
  @Bind(R.id.gridView) NoScrollGridView gridView;
  @Bind(R.id.listView) ListView listView;
  @Bind(R.id.btnNext) Button btnNext;
  /**
   * Replaced on every month change and set on the grid at once, so this field and the grid's
   * adapter are the same object.
   */
  CalendarAdapter calendarAdapter;
  JoinActivityAdapter joinAdapter;

  /**
   * Static, so the month offset and the selected day outlive this screen instance. resetState
   * clears both when the user leaves by back or after the award screen reports RESULT_OK.
   */
  private static int monthOffset = 0;
  private static int selectedDay = 0;

  /**
   * Today's year, month and day, parsed in initDate. Every new CalendarAdapter receives them
   * together with monthOffset.
   */
  private int year = 0;
  private int month = 0;
  private int day = 0;
  private String currentDate = "";

  private int changeCount = 0;
  GestureDetector gestureDetector = null;

  private int unusedCount = 0;

  /**
   * The chosen date. It starts as today in unpadded yyyy-M-d form. After a grid tap it is
   * zero-padded, so month 3 is written 3 at first and 03 after a tap.
   */
  String giveDate = "";
  /**
   * The chosen slot's giveTime. It stays empty until a list row is tapped and is cleared on every
   * day tap. btnNext refuses to submit while it is empty.
   */
  String giveTime = "";
  List<JoinActivityInfo.DataBean> joinInfoList = new ArrayList<JoinActivityInfo.DataBean>();

  /**
   * Set when the award screen returns result 11. Leaving by back then reports RESULT_OK to this
   * screen's caller.
   */
  private boolean hasJoined = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_join);
    ButterKnife.bind(this);

    // The order matters. bind fills the views, initDate creates calendarAdapter and giveDate,
    // updateMonthTitle reads that adapter, and the first request uses that giveDate.
    initTitleBar();
    initDate();
    initListView();
    updateMonthTitle();
    requestBookedInfo(giveDate);
  }


  private void initTitleBar() {
    titleBar.setOnBackListener(this);
    // The activity is its own gesture listener. touchListener feeds grid touches into this
    // detector, so onFling can change the month.
    gestureDetector = new GestureDetector(this);
  }

  private void initDate() {
    Date date = new Date();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
    currentDate = sdf.format(date); // 当期日期
    LogUtils.debug("currentDate--"+currentDate);
    year = Integer.parseInt(currentDate.split("-")[0]);
    month = Integer.parseInt(currentDate.split("-")[1]);
    day = Integer.parseInt(currentDate.split("-")[2]);

    // Built from the static monthOffset and selectedDay. A new instance of this screen that was
    // not closed through resetState starts on the month last shown.
    calendarAdapter = new CalendarAdapter(this, JoinActivity.monthOffset, JoinActivity.selectedDay, year, month, day);
    gridView.setAdapter(calendarAdapter);
    gridView.setOnItemClickListener(gridItemClickListener);
    gridView.setOnTouchListener(touchListener);

    giveDate = currentDate;
    LogUtils.debug("giveDate--"+giveDate);
  }


  /**
   * Shows the progress dialog and asks for the slots of date with method id 1. onSuccess or
   * onError dismisses the dialog.
   */
  final void requestBookedInfo(String date) {
    showProgressDialog();
    MerchantApi.queryNoApplyAr(date, 1, "getOneDateBookedInfo", this);
  }


  /**
   * Dates in the current calendar year are bookable only when at least two days ahead. With today
   * at day 100 of the year, day 101 or earlier is refused and day 102 is accepted. Dates in an
   * earlier year are refused. Dates in a later year, and dates that fail to parse, return true.
   */
  final boolean isDateBookable(String date) {
    boolean canJoin = true;
    try {
      Calendar cur = Calendar.getInstance();
      cur.setTime(new Date(System.currentTimeMillis()));
      Calendar compare = Calendar.getInstance();
      compare.setTime(DateUtil.getDateFormat().parse(date));

      if (compare.get(Calendar.YEAR) == cur.get(Calendar.YEAR)) {
        int days = compare.get(Calendar.DAY_OF_YEAR) - cur.get(Calendar.DAY_OF_YEAR);
        // days == 1 is tomorrow; days <= 0 is today or a past day.
        if (days == 1 || days <= 0) {
          canJoin = false;
        }
      } else if (compare.get(Calendar.YEAR) < cur.get(Calendar.YEAR)) {
        canJoin = false;
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return canJoin;
  }

  private void initListView() {
    joinAdapter = new JoinActivityAdapter(mContext);
    listView.setAdapter(joinAdapter);
    listView.setOnItemClickListener(listItemClickListener);
  }

  /**
   * Clears the static calendar state, so the next opening starts at offset 0 with selectedDay 0.
   */
  private void resetState() {
    monthOffset = 0;
    selectedDay = 0;
    year = 0;
    month = 0;
    day = 0;
    currentDate = "";
    changeCount = 0;
  }

  /**
   * Same exit path as the hardware back key: report RESULT_OK only after a join, clear the state,
   * then finish.
   */
  @Override
  public void onBack(TitleBar titleBar) {
    if (hasJoined){
      setResult(Activity.RESULT_OK);
    }
    resetState();
    finish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // getRepeatCount() == 0 reacts only to the first key-down of a held back key. Other keys go to
    // the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      if (hasJoined){
        setResult(Activity.RESULT_OK);
      }
      resetState();
      finish();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }


  /**
   * The arrows step the month. btnNext submits with method id 2 only when giveDate is bookable and
   * a slot is chosen; otherwise it shows the matching hint.
   */
  @OnClick({R.id.ivLeft, R.id.ivRight, R.id.btnNext})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ivLeft:
        showPreviousMonth();
        break;

      case R.id.ivRight:
        showNextMonth();
        break;

      case R.id.btnNext:
        if(isDateBookable(giveDate)){
            if(!TextUtils.isEmpty(giveTime)){
              MerchantApi.sendGiveRrOfDate(giveDate,giveTime,2,"sendGiveArOfDate",this);
            }else{
              ToastUtil.showToast(getStringResources(R.string.pleaseChooseBooksTime));
            }
        }else{
          ToastUtil.showToast(getStringResources(R.string.thisTimeNotJoin));
        }
        break;

    }

  }

  /**
   * Parses the adapter's month text with parseIntSafe and maps it through MerchantEnums.Month to
   * the title's string resource.
   */
  private final void updateMonthTitle(){
    int resid = MerchantEnums.Month.getMonth(AppUtil.parseIntSafe(calendarAdapter.getCurrentMonth())).getMonthResId();
    setTextViewData(tvMonth, getStringResources(resid));
  }

  /**
   * The static offset drops by one on each call, so two taps give -2. A fresh adapter built from
   * it replaces the grid's adapter, and the title is then read from that new adapter.
   */
  private void showPreviousMonth() {
    changeCount = 0;
    monthOffset--;
    // update calendar gridview to previous month

    calendarAdapter = new CalendarAdapter(this, JoinActivity.monthOffset, JoinActivity.selectedDay, year, month, day);
    gridView.setAdapter(calendarAdapter);
    changeCount++;
    updateMonthTitle();
  }
  private void showNextMonth() {
    changeCount = 0;
    monthOffset++;
    // update calendar gridview to next month
    calendarAdapter = new CalendarAdapter(this, JoinActivity.monthOffset, JoinActivity.selectedDay, year, month, day);
    gridView.setAdapter(calendarAdapter);
    changeCount++;
    updateMonthTitle();
  }

  @Override
  public boolean onDown(MotionEvent arg0) {
    // Returning false reports the down event as unhandled, so the grid still processes the touch
    // and item clicks keep working.
    return false;
  }

  @Override
  public void onShowPress(MotionEvent arg0) {

  }

  @Override
  public boolean onSingleTapUp(MotionEvent arg0) {
    return false;
  }

  @Override
  public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
                          float arg3) {
    return false;
  }

  @Override
  public void onLongPress(MotionEvent arg0) {

  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                         float velocityY) {
    // Only horizontal travel of more than 120 pixels counts. Start x 400 and end x 250 give 150, a
    // fling to the left that shows the next month. Travel of 120 or less either way is ignored,
    // and velocity is not checked.
    if (e1.getX() - e2.getX() > 120) {
      // fling left
      showNextMonth();
      return true;
    } else if (e1.getX() - e2.getX() < -120) {
      // fling right
      showPreviousMonth();
      return true;
    }
    return false;
  }

  /**
   * Passes every grid touch to the detector and returns its verdict. A true after a fling keeps
   * the grid from also handling that touch.
   */
  private View.OnTouchListener touchListener = new View.OnTouchListener(){

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      return JoinActivity.this.gestureDetector.onTouchEvent(event);
    }
  };


  private AdapterView.OnItemClickListener gridItemClickListener = new AdapterView.OnItemClickListener() {

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position,
                            long id) {
      ((CalendarAdapter) parent.getAdapter()).setSelectedPosition(view, position);
      LogUtils.debug("position="+position+", dayString="+((TextView)view).getText());

      LogUtils.debug("gridView.month---"+calendarAdapter.getCurrentMonth());
      // Month and day are left-padded to two digits: month 3 and day 7 become 03 and 07 after the
      // year.
      String modifyMonth = calendarAdapter.getCurrentMonth();
      String modifyDay = ((TextView)view).getText().toString();
      String dayStr = ""+modifyDay;
      if (modifyMonth.length()<2){
        modifyMonth = "0"+modifyMonth;
      }

      if(modifyDay.length()<2){
        dayStr = "0"+dayStr;
      }
      giveDate = calendarAdapter.getCurrentYear()+"-"+modifyMonth+"-"+dayStr;
      // A new day drops the earlier slot choice and list selection. The list enters booking mode
      // only when the new date passes isDateBookable.
      giveTime = "";
      joinAdapter.setSelectedPosition(-1);
      joinAdapter.setBookingMode(isDateBookable(giveDate));
      requestBookedInfo(giveDate);
    }
  };


  /**
   * Marks the tapped row, redraws the list, and keeps that row's giveTime for the next-button
   * submit.
   */
  private AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
      ((JoinActivityAdapter) parent.getAdapter()).setSelectedPosition(position);
      ((JoinActivityAdapter) parent.getAdapter()).notifyDataSetInvalidated();
      JoinActivityInfo.DataBean data = (JoinActivityInfo.DataBean) joinAdapter.getItem(position);
      giveTime = data.giveTime;
      LogUtils.debug("giveTime=="+giveTime+",position="+data.giveTime);

    }

  };


  /**
   * method is the id sent with the request. Any other id only dismisses the dialog.
   */
  @Override
  public void onSuccess(Object response, int method) {
    dismissProgressDialog();
    switch (method){
      case 1:
        try {
          JoinActivityInfo info = (JoinActivityInfo)response;
          if(info.isSuccess()){
            // A null data list leaves the previously shown slots in place.
            if(info.data != null){
              //拿到预约信息
              this.joinInfoList = info.data;
              joinAdapter.setData(info.data);
            }
          }else if(info.isFailed()){
            ToastUtil.showToast(info.getMsg());
          }
        }catch (Exception e){
          e.printStackTrace();
        }
        break;
      case 2:
        try {
          JoinActivityNextInfo info = (JoinActivityNextInfo)response;
          if(info.isSuccess()){
            // The award screen gets the date, the slot and the server's data. Request code 1
            // brings its result back to onActivityResult.
            Intent intent = new Intent(mContext,AwardSettingActivity.class);
            intent.putExtra("giveDate",giveDate);
            intent.putExtra("giveTime",giveTime);
            intent.putExtra("joinActivityNextInfo",info.data);
            startActivityForResult(intent,1);
          }else if(info.isFailed()){
            ToastUtil.showToast(info.getMsg());
          }
        }catch (Exception e){
          e.printStackTrace();
        }
        default:
          break;
    }
  }

  /**
   * Any failed request, whatever its id, dismisses the dialog and shows a message derived from the
   * Volley error.
   */
  @Override
  public void onError(VolleyError error, int method) {
    try{
      dismissProgressDialog();
      ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1, the award screen, is handled. RESULT_OK is passed to this screen's
    // caller before this screen closes. Result 11 keeps the screen open and reloads giveDate's
    // slots.
    if(requestCode == 1 && resultCode == Activity.RESULT_OK){
      setResult(Activity.RESULT_OK);
      resetState();
      this.finish();
    }

    if(requestCode == 1 && resultCode == 11){
      hasJoined = true;
      requestBookedInfo(giveDate);
    }
  }

}
