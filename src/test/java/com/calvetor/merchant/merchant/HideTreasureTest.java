/*
 * Edits the hidden-treasure task opened from home tile 2, saves it to the stub server and reopens
 * it. Each edit is checked in the fields the server stores: the profit rate, address, weekdays,
 * time range, text and pictures. The second test starts with no stored task and checks the
 * defaults. It also checks that the rate stops at 0 and at 100. setUp clears server state and the
 * static picture selection and places the host, so the address picker has a fix.
 */
package com.calvetor.merchant.merchant;

import static com.calvetor.merchant.AppDriver.home;
import static com.calvetor.merchant.AppDriver.idleFor;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static com.calvetor.merchant.merchant.Steps.cell;
import static com.calvetor.merchant.merchant.Steps.click;
import static com.calvetor.merchant.merchant.Steps.hostAt;
import static com.calvetor.merchant.merchant.Steps.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TimePicker;

import com.calvetor.merchant.AppDriver;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.MainActivity;
import com.calvetor.merchant.stub.State;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.upload.Pictures;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;

/** The hidden-treasure task (home tile 2). */
@RunWith(RobolectricTestRunner.class)
public class HideTreasureTest {

    @Before
    public void setUp() {
        server().state().reset();
        ImageSelectionUtil.selectedImages.clear(); // static: a new process starts without chosen pictures
        hostAt(22.5431, 114.0579);
        Pictures.setUpHost();
    }

    /**
     * The idle lets the dialog fragment's transaction commit before the lookup by tag. If no
     * fragment has that tag, the result is null.
     */
    static DialogFragment dialog(Activity a, String tag) {
        idleFor(10);
        return (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void taskIsEditedSavedAndShownAgain() {
        MainActivity home = home();
        Activity task = Steps.treasure(home);
        // These values come from the task the stub server holds for the merchant.
        assertEquals("12%", text(task, R.id.percentUnit));
        assertEquals("88 Harbour Road, Wan Chai", text(task, R.id.tvHideTreasureAddress));
        assertEquals("Mon/Tue/Wed/Thu/Fri", text(task, R.id.tvTreasureDate));
        assertEquals("09:00-21:00", text(task, R.id.tvTime));
        assertEquals("Find the treasure next to the counter", text(task, R.id.etTask));

        click(task, R.id.tvPlus);
        click(task, R.id.tvPlus);
        click(task, R.id.tvMinus);
        // Two pluses and one minus from 12 give 13, which is stored as profitRate 13.
        assertEquals("13%", text(task, R.id.percentUnit));
        String here = Steps.pickHere(task, R.id.llAddress);
        assertEquals(here, text(task, R.id.tvHideTreasureAddress));

        click(task, R.id.llTreasureDate);
        DialogFragment week = dialog(task, "chooseWeek");
        GridView days = week.getDialog().findViewById(R.id.gv_weekDay);
        // Day cells toggle. Cell 0 turns Sunday on and cell 1 turns Monday off, so Mon to Fri
        // becomes Sun/Tue/Wed/Thu/Fri. This is stored as "7,2,3,4,5", with Sunday coded 7.
        days.getAdapter().getView(0, null, days).performClick();
        days.getAdapter().getView(1, null, days).performClick();
        week.getDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("Sun/Tue/Wed/Thu/Fri", text(task, R.id.tvTreasureDate));

        click(task, R.id.llTime);
        DialogFragment time = dialog(task, "chooseTime");
        TimePicker start = time.getDialog().findViewById(R.id.tp_start);
        TimePicker end = time.getDialog().findViewById(R.id.tp_end);
        // The start picker opens on the stored start hour.
        assertEquals(9, (int) start.getCurrentHour());
        start.setCurrentHour(10);
        end.setCurrentHour(18);
        end.setCurrentMinute(30);
        time.getDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("10:00-18:30", text(task, R.id.tvTime));

        ((EditText) task.findViewById(R.id.etTask)).setText(" ");
        click(task, R.id.btnSave);
        assertEquals("Please describe the task", toast());
        ((EditText) task.findViewById(R.id.etTask)).setText("Look under the red lantern");
        click(task, R.id.btnSave);
        // With text present, the next check is for at least one picture.
        assertEquals("Please add at least one picture", toast());

        GridView grid = task.findViewById(R.id.gridView);
        Steps.upload(task, cell(grid, 0), 0xff3366cc);
        // A count of 2 is the one picture plus the add tile.
        waitFor("the uploaded picture", () -> grid.getAdapter().getCount() == 2);
        click(task, R.id.btnSave);
        // A successful save finishes the screen; the toast is read after that.
        waitFor("the save", task::isFinishing);
        assertEquals("Task saved", toast());

        State.Task saved = server().state().account("merchant").tasks.get(0);
        // The stub server gives the saved task id 701.
        assertEquals(701, saved.id);
        assertEquals(13, saved.profitRate);
        assertEquals(here, saved.address);
        assertEquals("7,2,3,4,5", saved.minedate);
        assertEquals("10:00-18:30", saved.minetime);
        assertEquals("Look under the red lantern", saved.content);
        assertEquals(1, saved.imglist.split(",").length);

        // Reopening reads the saved task back from the server, so every edited field should come
        // back unchanged.
        Activity again = Steps.treasure(home);
        assertEquals("13%", text(again, R.id.percentUnit));
        assertEquals(here, text(again, R.id.tvHideTreasureAddress));
        assertEquals("Sun/Tue/Wed/Thu/Fri", text(again, R.id.tvTreasureDate));
        assertEquals("10:00-18:30", text(again, R.id.tvTime));
        assertEquals("Look under the red lantern", text(again, R.id.etTask));
        GridView grid2 = again.findViewById(R.id.gridView);
        waitFor("the saved picture", () -> grid2.getAdapter().getCount() == 2);

        // Leaving while the picture still loads keeps it out of the shared selection.
        CountDownLatch loads = AppDriver.holdAsyncTasks();
        ((GridView) home.findViewById(R.id.gridView)).performItemClick(null, 2, 2);
        Activity left = AppDriver.follow();
        waitFor("the task", () -> text(left, R.id.etTask).length() > 0);
        left.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        loads.countDown();
        AppDriver.waitForAsyncTasks();
        assertEquals(0, ImageSelectionUtil.selectedImages.size());
    }

    @Test
    public void withoutTaskTheTimeDialogOpensAndTheRateStopsAtZeroAndHundred() {
        server().state().account("merchant").tasks.clear();
        Activity task = Steps.treasure(home());
        // With no stored task, the rate starts at 15 and the start picker at hour 0.
        assertEquals("15%", text(task, R.id.percentUnit));

        click(task, R.id.llTime);
        TimePicker start = dialog(task, "chooseTime").getDialog().findViewById(R.id.tp_start);
        assertEquals(0, (int) start.getCurrentHour());
        dialog(task, "chooseTime").dismiss();

        // Sixteen presses from 15 go one past zero, and the rate stays at 0%.
        for (int i = 0; i < 16; i++) {
            click(task, R.id.tvMinus);
        }
        assertEquals("0%", text(task, R.id.percentUnit));
        // From 0, a hundred and one presses go one past 100, and the rate stays at 100%.
        for (int i = 0; i < 101; i++) {
            click(task, R.id.tvPlus);
        }
        assertEquals("100%", text(task, R.id.percentUnit));

        // The screen is recreated while the time dialog is open, with no assertion: the test
        // passes if this does not throw.
        click(task, R.id.llTime);
        dialog(task, "chooseTime");
        task.recreate();
        idleFor(10);
    }
}
