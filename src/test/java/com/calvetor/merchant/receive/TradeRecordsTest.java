/*
 * Drives the trade records screen from the home grid's tile at position 1 and checks today's three
 * trades. It then uses the calendar screen to move one month back and pick the cell the checks
 * treat as the 15th, pages the list up and down, and opens one trade's detail. The stub server's
 * state is reset before the test, so the trade counts and ids it serves are known. rows and
 * firstRow skip the list's header views, so positions refer to data rows.
 */
package com.calvetor.merchant.receive;

import static com.calvetor.merchant.AppDriver.home;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.start;
import static com.calvetor.merchant.AppDriver.texts;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static com.calvetor.merchant.receive.ReceiveMoneyTest.click;
import static com.calvetor.merchant.receive.ReceiveMoneyTest.next;
import static com.calvetor.merchant.receive.ReceiveMoneyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.record.TradeRecordActivity;
import com.calvetor.merchant.adapters.appreciationservice.CalendarAdapter;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

/** The trade records from home tile 1, by day. */
@RunWith(RobolectricTestRunner.class)
public class TradeRecordsTest {

    @Before
    public void setUp() {
        // Resetting the shared stub server makes the counts below hold, such as 3 trades today and
        // 20, then 25, rows on the 15th.
        server().state().reset();
    }

    static int rows(ListView list) {
        // The adapter also counts the header views the pull-to-refresh list adds, so they are
        // subtracted. For example, an adapter count of 4 with 1 header gives 3 rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    /** The texts of the list's first row. */
    static List<String> firstRow(ListView list) {
        // The position equal to the header count is the first data row, and a null convertView
        // makes the adapter build a fresh view.
        return texts(list.getAdapter().getView(list.getHeaderViewsCount(), null, list));
    }

    @Test
    public void tradeRecordsOfADay() {
        ((GridView) home().findViewById(R.id.gridView)).performItemClick(null, 1, 1);
        TradeRecordActivity records = (TradeRecordActivity) start(next());
        PullToRefreshListView pull = records.findViewById(R.id.prTradeRecord);
        ListView list = pull.getRefreshableView();
        waitFor("today's trades", () -> rows(list) == 3);
        Calendar day = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1 in the "year /month /day" form the screen
        // shows.
        assertEquals(day.get(Calendar.YEAR) + " /" + (day.get(Calendar.MONTH) + 1) + " /"
                + day.get(Calendar.DAY_OF_MONTH), text(records, R.id.tvDate));
        // Index 0 of the row's texts is skipped, and indexes 1 to 5 are compared.
        assertEquals("[9003, Paid, 48.50π, Net receipts, 41.225π]", firstRow(list).subList(1, 6).toString());

        click(records, R.id.rlDate);
        Intent toCalendar = next();
        Activity calendar = start(toCalendar);
        // Two steps back and one forward leave the calendar one month before the current one.
        click(calendar, R.id.ivLeft);
        click(calendar, R.id.ivLeft);
        click(calendar, R.id.ivRight);
        // Only the year and month of day are read from here on, and they now match the month the
        // calendar should show.
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.MONTH, -1);
        CalendarAdapter month = (CalendarAdapter) ((GridView) calendar.findViewById(R.id.gridView)).getAdapter();
        assertEquals(day.get(Calendar.YEAR) + "", month.getYear());
        assertEquals(day.get(Calendar.MONTH) + 1 + "", month.getMonth());
        ((GridView) calendar.findViewById(R.id.gridView)).performItemClick(null, month.getStartPosition() - 7 + 14, 0);
        assertTrue(calendar.isFinishing());
        // The calendar's result is handed back to the records screen by hand through its shadow,
        // using the intent that started the calendar.
        shadowOf(records).receiveResult(toCalendar, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        waitFor("the first page of the 15th", () -> rows(list) == 20);
        assertEquals(day.get(Calendar.YEAR) + " /" + (day.get(Calendar.MONTH) + 1) + " /15", text(records, R.id.tvDate));

        records.onPullUpToRefresh(pull);
        // The second page adds 5 rows to the first 20.
        waitFor("the second page", () -> rows(list) == 25);
        records.onPullUpToRefresh(pull);
        // A third pull finds no more rows and shows the all-loaded toast instead of adding any.
        waitFor("the end of the list", () -> records.getString(R.string.allLoadComplete).equals(toast()));
        records.onPullDownToRefresh(pull);
        // Pulling down starts again from the first page, so the count drops back to 20.
        waitFor("the first page again", () -> rows(list) == 20);
        assertEquals("9029", firstRow(list).get(1));

        // Position 1 is expected to open trade 9029, which firstRow just reported as the first
        // data row.
        list.performItemClick(null, 1, 0);
        Activity detail = start(next());
        waitFor("the trade's detail", () -> "9029".equals(text(detail, R.id.tvTradeId)));
        assertEquals("newcomer", text(detail, R.id.tv_user));
        assertEquals("13800138003", text(detail, R.id.tv_contactWay));
        assertEquals("42USD", text(detail, R.id.tv_money));
        assertEquals("10%", text(detail, R.id.tv_returnRate));
    }
}
