/*
 * Exercises the settings rows reached from home: postage with courier, price and free shipping,
 * the courier list's refresh, the language switch and restart, feedback with a picture, and the
 * whole gesture password life. Every test works against the stub server's State, which setUp
 * resets. setUp also clears the gesture switch cache and cancels the gesture task, both static
 * state that outlives a test. Screens are reached through settingsRow and follow, and taps go
 * through click, which idles the main looper. Patterns are drawn by turning 3x3 cell indexes into
 * touch events.
 */
package com.calvetor.merchant.setting;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.texts;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.calvetor.merchant.AppDriver;
import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.gesture.GestureForgetPwdActivity;
import com.calvetor.merchant.activity.gesture.GesturePasswordActivity;
import com.calvetor.merchant.activity.other.LoginActivity;
import com.calvetor.merchant.activity.other.SplashActivity;
import com.calvetor.merchant.activity.setting.QuestionDetailActivity;
import com.calvetor.merchant.activity.setting.SubmitFeedBackActivity;
import com.calvetor.merchant.stub.SettingApi;
import com.calvetor.merchant.stub.State;
import com.calvetor.merchant.upload.Pictures;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.utils.gesture.GestureManager;
import com.calvetor.merchant.utils.gesture.TaskScheduler;
import com.calvetor.merchant.view.EditTextUnit;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

/** Postage, language, feedback and the gesture password, from the settings rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingTest {

    /**
     * Tests change merchants here before a screen loads and read back what the app saved.
     */
    private State state;

    @Before
    public void setUp() {
        state = server().state();
        state.reset();
        // Without these two lines a gesture setting or lock scheduled by an earlier test could
        // decide which screen a launch opens.
        AppCache.gestureSwitchCache = null;
        TaskScheduler.getInstance().cancelTask("GesturePasswordActivity");
    }

    private static String string(int id, Object... args) {
        // The args fill the string's format placeholders, for example the minimum length 4 in the
        // too-short message.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Taps the view, then lets the main looper run (ButterKnife ignores a tap until it has). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Signs in, opens settings from home and taps the row. */
    private static Activity settingsRow(int row) {
        AppDriver.home().findViewById(R.id.btnImage).performClick();
        ListView list = follow().findViewById(R.id.listView);
        // The row index is passed as both position and id.
        list.performItemClick(null, row, row);
        return follow();
    }

    /** Opens the courier list from the postage screen and picks its first courier. */
    private static void chooseFirstCourier(Activity postage) {
        click(postage, R.id.ll_dispatchingCompany);
        Activity chooser = follow();
        ListView list = ((PullToRefreshListView) chooser.findViewById(R.id.plv)).getRefreshableView();
        // A count above 1 means at least one entry beyond position 0, the position that is skipped
        // here. Position 1 is then tapped as the first courier.
        waitFor("the couriers", () -> list.getAdapter().getCount() > 1);
        list.performItemClick(null, 1, 1);
        // The chooser's result reaches the postage screen only through this hand-off. The
        // chooser's own intent stands in for the request.
        shadowOf(postage).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(),
                shadowOf(chooser).getResultIntent());
    }

    @Test
    public void postageKeepsCourierFreeShippingAndPrice() {
        State.Merchant m = state.merchant("merchant");
        // With no courier stored, the screen opens without one, so saving must wait for a courier
        // to be chosen.
        m.expressId = null;
        m.expressName = null;
        Activity postage = settingsRow(2);
        View save = postage.findViewById(R.id.btn_commit);
        TextView price = ((EditTextUnit) postage.findViewById(R.id.etDispatchingPrice)).getEditTextView();
        price.setText("8");
        // A price alone does not enable save.
        assertFalse(save.isEnabled());
        chooseFirstCourier(postage);
        assertEquals("SF Express", text(postage, R.id.tvDispatchingCompany));
        price.setText("");
        // A courier without a price does not enable save either.
        assertFalse(save.isEnabled());
        // The disabled fill is kept so the enabled button can be shown to look different.
        int offFill = fill(save);
        price.setText("8.5");
        assertTrue(drawnAs(postage.findViewById(R.id.toggleBtn), R.drawable.toggle_uncheck));
        // Turning free shipping on together with courier and price enables save.
        click(postage, R.id.toggleBtn);
        assertTrue(save.isEnabled());
        assertNotEquals(offFill, fill(save));
        save.performClick();
        waitFor("the save", postage::isFinishing);
        assertEquals(string(R.string.SettingSuccess), toast());
        // The stub recorded courier id 1, fee 8.5 and free-mail flag 1 from the save.
        assertEquals("1 8.5 1", m.expressId + " " + m.courierFee + " " + m.freeMailFlag);

        // A second visit must load all three values back, including the checked toggle and its
        // picture.
        Activity again = settingsRow(2);
        assertEquals("SF Express", text(again, R.id.tvDispatchingCompany));
        assertEquals("8.5", ((EditTextUnit) again.findViewById(R.id.etDispatchingPrice)).getEditText());
        assertTrue(((CompoundButton) again.findViewById(R.id.toggleBtn)).isChecked());
        assertTrue(drawnAs(again.findViewById(R.id.toggleBtn), R.drawable.toggle_check));
    }

    /** Whether the view's background shows the picture's pixels in its current state. */
    private static boolean drawnAs(View v, int picture) {
        // getCurrent picks the drawable for the view's current state, and sameAs compares the two
        // bitmaps pixel by pixel.
        Bitmap shown = ((BitmapDrawable) v.getBackground().getCurrent()).getBitmap();
        return shown.sameAs(((BitmapDrawable) v.getContext().getDrawable(picture)).getBitmap());
    }

    /** The colour the view's background fills with in its current state. */
    private static int fill(View v) {
        // The background's current state is expected to be a GradientDrawable, and its colour
        // list's default colour is taken.
        return ((GradientDrawable) v.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void courierPullReloadsAndAFailedReplyStopsTheSpinner() {
        Activity postage = settingsRow(2);
        click(postage, R.id.ll_dispatchingCompany);
        Activity chooser = follow();
        PullToRefreshListView plv = chooser.findViewById(R.id.plv);
        waitFor("the couriers", () -> plv.getRefreshableView().getAdapter().getCount() > 1);
        // With every session ended the next courier request fails, and the check is that the
        // refresh indicator still stops.
        state.endAllSessions();
        plv.setRefreshing();
        assertTrue(texts(plv).contains("Refreshing..."));
        waitFor("the spinner to stop", () -> !texts(plv).contains("Refreshing..."));
    }

    @Test
    public void languageChoiceRestartsIntoSplashInThatLanguage() {
        List<String> sent = new ArrayList<>();
        // Each finished globalParam request adds its language header to sent, so the language the
        // restarted app asks in can be checked.
        MerchantApplication.getInstance().getRequestQueue().addRequestFinishedListener(
                (RequestQueue.RequestFinishedListener<Object>) r -> {
                    if (r.getUrl().endsWith("globalParam")) {
                        sent.add(language(r));
                    }
                });
        // codes[i] is the language the list row at position i + 1 should select.
        String[] codes = {"zh", "en"};
        for (int i = 0; i < 2; i++) {
            Activity language = settingsRow(3);
            ((ListView) language.findViewById(R.id.listView)).performItemClick(null, i + 1, i + 1);
            // Clearing sent here means only requests made after the choice is confirmed are
            // counted.
            sent.clear();
            click(language, R.id.btnRight);
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
            // The new process: the system's language, then the application's start-up.
            RuntimeEnvironment.setQualifiers("fr-rFR");
            // Running onCreate again plays the restarted process's start-up after the kill.
            MerchantApplication.getInstance().onCreate();
            Activity splash = follow();
            assertTrue(splash instanceof SplashActivity);
            // The splash's first text must already be in the chosen language: "商家" for zh and
            // "Merchant" for en.
            assertEquals(i == 0 ? "商家" : "Merchant", texts(splash.getWindow().getDecorView()).get(0));
            waitFor("the global parameters", () -> !sent.isEmpty());
            assertEquals(codes[i], sent.get(0));
            // The splash's wait is let pass and the screen it opens is followed, so the next round
            // starts from home again.
            AppDriver.idleFor(2000);
            follow();
        }
    }

    private static String language(Request<?> r) {
        try {
            // Volley's getHeaders declares AuthFailureError, so any failure is rethrown unchecked
            // to fail the test from inside the listener.
            return r.getHeaders().get("pwallet-language");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void feedbackTabsDetailAndSubmitWithAPicture() {
        Pictures.setUpHost();
        Activity feedback = settingsRow(4);
        ViewPager pager = feedback.findViewById(R.id.viewPager);
        // The solved and unsolved tabs move the pager to pages 1 and 0.
        click(feedback, R.id.stv_solved);
        assertEquals(1, pager.getCurrentItem());
        click(feedback, R.id.stv_unSolved);
        assertEquals(0, pager.getCurrentItem());
        ListView rows = ((PullToRefreshListView) feedback.findViewById(R.id.listview)).getRefreshableView();
        // One adapter entry is not a question, so 5 questions are expected.
        assertEquals(5, rows.getAdapter().getCount() - 1);
        rows.performItemClick(null, 1, 1);
        Activity detail = follow();
        assertTrue(detail instanceof QuestionDetailActivity);
        assertEquals(5, ((PullToRefreshListView) detail.findViewById(R.id.listview)).getRefreshableView().getAdapter().getCount() - 1);

        click(feedback, R.id.btn_commit);
        Activity submit = follow();
        assertTrue(submit instanceof SubmitFeedBackActivity);
        View confirm = submit.findViewById(R.id.btn_confirm);
        assertFalse(confirm.isEnabled());
        ((TextView) submit.findViewById(R.id.et_description)).setText("The QR code does not scan");
        assertTrue(confirm.isEnabled());
        GridView grid = submit.findViewById(R.id.gridView);
        // The first grid cell's image and then the pick button lead to the gallery.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_grid_image).performClick();
        click(submit, R.id.btn_pick_picture);
        Pictures.pickFromGallery(submit, 0xFF2E7D32);
        waitFor("the upload", () -> ImageSelectionUtil.selectedImages.size() == 1);
        // One picked picture makes two grid cells.
        assertEquals(2, grid.getAdapter().getCount());
        // The thumbnail path is kept to check that the server stored this picture first.
        String key = ImageSelectionUtil.selectedImages.get(0).getThumbnailPath();
        // Spaces alone are refused by the server: the text and the picture stay.
        ((TextView) submit.findViewById(R.id.et_description)).setText("   ");
        confirm.performClick();
        waitFor("the refusal", () -> "Please describe the problem".equals(toast()));
        assertFalse(submit.isFinishing());
        assertEquals(1, ImageSelectionUtil.selectedImages.size());
        ((TextView) submit.findViewById(R.id.et_description)).setText("The QR code does not scan");
        confirm.performClick();
        waitFor("the report", submit::isFinishing);
        List<SettingApi.Feedback> kept = SettingApi.feedbacks(state.account("merchant"));
        assertEquals("The QR code does not scan", kept.get(0).content);
        assertEquals(key, kept.get(0).imgList.get(0));
        // A successful submit leaves the picture selection empty.
        assertEquals(0, ImageSelectionUtil.selectedImages.size());
    }

    /** Draws a pattern through the cells (0..8, row by row) on the screen's pattern view. */
    private static void draw(Activity a, int... cells) {
        // Cells count row by row, so cell 5 is column 5 % 3 = 2 and row 5 / 3 = 1. Its touch point
        // is x = 2.5 * width / 3 and y = 1.5 * height / 3, the centre of that cell.
        View v = a.findViewById(R.id.lockPatternView);
        long t = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < cells.length; i++) {
            x = (cells[i] % 3 + 0.5f) * v.getWidth() / 3;
            y = (cells[i] / 3 + 0.5f) * v.getHeight() / 3;
            // The first cell gets ACTION_DOWN and later cells ACTION_MOVE, all stamped with the
            // same time t.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger lifts at the last cell's point, or at 0,0 if no cells were given.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Switches the gesture password on from its settings screen with the pattern. */
    private static void create(Activity gestureSettings, int... cells) {
        click(gestureSettings, R.id.toggleButton);
        Activity create = follow();
        // The pattern is drawn twice, once to record it and once to confirm it, each followed by a
        // confirm tap.
        draw(create, cells);
        click(create, R.id.btnConfirm);
        draw(create, cells);
        click(create, R.id.btnConfirm);
        assertTrue(create.isFinishing());
    }

    /** Opens the gesture settings again from the safety centre. */
    private static Activity reopen(Activity safety) {
        click(safety, R.id.llGesture);
        return follow();
    }

    /** Launches the app; the welcome pages were seen before. */
    private static Activity launch() {
        MerchantApplication.getInstance().dataStore.putInt2("SPLASH_CHANGE_KEY", 3);
        AppDriver.launch();
        // The two seconds let the splash's wait pass before its next screen is followed.
        AppDriver.idleFor(2000);
        return follow();
    }

    @Test
    public void gesturePasswordOnLockScreenModifyOffAndForgot() {
        // The manager reads the stored pattern, so what the screens saved can be checked directly.
        GestureManager manager = new GestureManager(RuntimeEnvironment.getApplication());
        Activity safety = settingsRow(5);
        assertEquals(string(R.string.gestureOff), text(safety, R.id.tvGestureStatus));
        Activity settings = reopen(safety);
        click(settings, R.id.toggleButton);
        Activity create = follow();
        draw(create, 0, 1, 2);
        // Three cells are refused, and the message names 4 as the minimum.
        assertEquals(string(R.string.lock_recording_incorrect_too_short, 4), text(create, R.id.tvHead));
        draw(create, 0, 1, 2, 5);
        click(create, R.id.btnConfirm);
        // A confirmation that differs from the first drawing is rejected, and the next matching
        // drawing is accepted.
        draw(create, 0, 1, 2, 5, 8);
        assertEquals(string(R.string.lock_input_error), text(create, R.id.tvHead));
        draw(create, 0, 1, 2, 5);
        click(create, R.id.btnConfirm);
        assertEquals(string(R.string.createGesturePwdSuccess), toast());
        // The modify row is shown only while a gesture password exists.
        assertTrue(reopen(safety).findViewById(R.id.tvModifyGesture).isShown());

        // With a gesture set, a launch opens the lock screen.
        Activity lock = launch();
        assertTrue(lock instanceof GesturePasswordActivity);
        draw(lock, 0, 1);
        assertEquals(string(R.string.pwdLengthShort), toast());
        draw(lock, 0, 1, 2, 5);
        // The right pattern on the lock screen goes on to the login screen.
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());

        settings = reopen(safety);
        click(settings, R.id.tvModifyGesture);
        // Changing the pattern first asks for the current one, 0-1-2-5.
        draw(follow(), 0, 1, 2, 5);
        Activity modify = follow();
        draw(modify, 0, 3, 6, 7);
        click(modify, R.id.btnConfirm);
        draw(modify, 0, 3, 6, 7);
        click(modify, R.id.btnConfirm);
        assertEquals(string(R.string.modifyGesturePwdSuccess), toast());
        // "0367" names cells 0, 3, 6 and 7, the new pattern.
        assertTrue(manager.checkPattern(GestureManager.stringToPattern("0367")));

        settings = reopen(safety);
        click(settings, R.id.toggleButton);
        // Switching off also asks for the current pattern.
        draw(follow(), 0, 3, 6, 7);
        assertFalse(AppCache.isGestureEnabled());
        settings = reopen(safety);
        assertFalse(settings.findViewById(R.id.tvModifyGesture).isShown());

        create(settings, 4, 5, 8, 7);
        lock = launch();
        // Three wrong drawings lock the pattern view, and a 30-second countdown shows in the
        // heading.
        for (int i = 0; i < 3; i++) {
            draw(lock, 0, 1, 2, 5);
        }
        AppDriver.idleFor(2000);
        TextView head = lock.findViewById(R.id.tvHead);
        waitFor("the countdown", () -> head.getText().toString().equals("30" + string(R.string.secondRetry)));
        assertFalse(lock.findViewById(R.id.lockPatternView).isEnabled());
        draw(lock, 4, 5, 8, 7);
        // While locked even the right pattern, 4-5-8-7, starts nothing.
        assertNull(AppDriver.nextStarted());
        // The lock outlasts a relaunch.
        assertFalse(launch().findViewById(R.id.lockPatternView).isEnabled());

        settings = reopen(safety);
        click(settings, R.id.tvForgetGesture);
        Activity forgot = follow();
        assertTrue(forgot instanceof GestureForgetPwdActivity);
        ((TextView) forgot.findViewById(R.id.etPwd)).setText("123456");
        click(forgot, R.id.btnConfirm);
        waitFor("the password check", forgot::isFinishing);
        assertFalse(manager.hasPattern());
        assertFalse(AppCache.isGestureEnabled());
    }
}
