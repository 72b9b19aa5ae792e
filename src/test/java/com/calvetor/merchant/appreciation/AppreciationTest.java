/*
 * Drives the value-added-services screens under Robolectric against the shared StubServer state.
 * Each test signs in through AppDriver, opens home tile 6 and a service row, then taps views and
 * checks screens, toasts and the server-side records: red-packet gives and videos, Qiniu files and
 * the merchant's balance. setUp resets the state before every test, so seeded counts hold from a
 * known start, such as eight booked rows on the first page and zero activities today. Small
 * helpers click and idle the main looper, build adapter rows, pick calendar days and hand a closed
 * screen's result back to its caller explicitly. The network-failure tests point the HTTPS proxy
 * port at 1 and call server() in a finally block to point the proxies back at the server.
 */
package com.calvetor.merchant.appreciation;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.nextStarted;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.texts;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.calvetor.merchant.AppDriver;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.appreciationservice.AlreadyFinishedActivity;
import com.calvetor.merchant.activity.appreciationservice.BookDetailActivity;
import com.calvetor.merchant.activity.appreciationservice.BookedActivity;
import com.calvetor.merchant.activity.appreciationservice.InterlinkPaiMainActivity;
import com.calvetor.merchant.activity.video.ArVideoDetailActivity;
import com.calvetor.merchant.activity.video.MerchantVideoActivity;
import com.calvetor.merchant.stub.QiniuApi;
import com.calvetor.merchant.stub.RedPageApi;
import com.calvetor.merchant.stub.State;
import com.calvetor.merchant.upload.GalleryStore;
import com.calvetor.merchant.upload.Pictures;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.view.UploadVideoView;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Calendar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/** Value-added services (home tile 6): AR red-packet activities with payment, AR videos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppreciationTest {

    /**
     * Passed to Pictures.pickFromGallery as the picked picture, then compared with what the screen
     * shows and with the bytes stored on the upload host.
     */
    static final int PICTURE = 0xff22aa66;

    /**
     * Red-packet part of the server state: seeded gives and videos and the SMS codes sent. It is
     * fetched again in every setUp, after the reset.
     */
    private RedPageApi redpage;
    /**
     * The seeded merchant account on the server side. Tests read and write its fields, such as
     * piBalance, directly instead of going through the app.
     */
    private State.Account merchant;

    @Before
    public void setUp() {
        // Runs first so that every object fetched below belongs to the freshly reset state.
        server().state().reset();
        QiniuApi.of(server().state()).reset();
        redpage = RedPageApi.of(server().state());
        redpage.reset();
        merchant = server().state().account("merchant");
        // Set on the account fetched after the reset, so the value holds for this test only.
        merchant.openMobileCode = 2;
        Pictures.setUpHost();
    }

    /** Home, tile 6, then the service list's row (0 Interlink Pai, 1 AR videos). */
    static Activity service(int row) {
        Activity home = AppDriver.home();
        // The tile is tapped only after the home screen's balance load has reached AppCache.
        waitFor("the cached balance", () -> AppCache.getBalanceInfo() != null);
        ((GridView) home.findViewById(R.id.gridView)).performItemClick(null, 6, 6);
        ((ListView) follow().findViewById(R.id.listView)).performItemClick(null, row, row);
        // Returns whichever screen the tapped service row starts; callers check its type.
        return follow();
    }

    static void click(View v) {
        v.performClick();
        // Idling after each click runs the work the click posted before the next assertion reads
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Hands the finished screen's result back to the screen that opened it. */
    static void returnResult(Activity caller, Activity callee) {
        // The callee sets its result before it finishes, so once isFinishing is true the result
        // code and intent can be read.
        waitFor("the screen to close", callee::isFinishing);
        // The callee's own starting intent is passed so that the caller's shadow can match it to
        // the request it started for result.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** The row i of a list as its adapter makes it. */
    static View row(AdapterView<?> list, int i) {
        // Builds a fresh, detached row each call, with no convertView, so it works whether or not
        // the list has laid out its children. Clicks then receive this detached view.
        return list.getAdapter().getView(i, null, list);
    }

    static ListView ptrList(Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    static int rows(ListView l) {
        // Leaves out the pull-to-refresh header, so 9 items with one header count as 8 rows.
        return l.getCount() - l.getHeaderViewsCount();
    }

    /** Taps the calendar cell of the day shown in the grid. */
    static void pickDay(Activity join, int day) {
        GridView grid = join.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getCount(); i++) {
            View cell = row(grid, i);
            // Cells the adapter marks as not enabled are skipped, even when they show the same day
            // number.
            if (grid.getAdapter().isEnabled(i) && ((TextView) cell).getText().toString().equals("" + day)) {
                grid.performItemClick(cell, i, i);
                return;
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    static String slotStatus(ListView slots, int i) {
        View r = row(slots, i);
        TextView status = r.findViewById(R.id.tvBookStatus);
        // Status text takes precedence. Otherwise the choose mark means the slot is free, and with
        // neither shown the result is an empty string.
        return status.getVisibility() == View.VISIBLE ? status.getText().toString()
                : r.findViewById(R.id.ivChoose).getVisibility() == View.VISIBLE ? "free" : "";
    }

    /** The payment screen's SMS code: the send button, then the code the phone got. */
    String smsCode(Activity pay) {
        ViewGroup row = pay.findViewById(R.id.llSmsCode);
        // The send button lives in child 1 of the SMS row.
        click(row.getChildAt(1).findViewById(R.id.btnSend));
        // Waits for the server to record a code sent to the merchant; the code is then read back
        // from the server, not from the screen.
        waitFor("the SMS code", () -> redpage.smsCode("merchant") != null);
        return redpage.smsCode("merchant");
    }

    @Test
    public void joinAnActivityPaysAndUploadsItsPicture() {
        Activity main = service(0);
        assertTrue(main instanceof InterlinkPaiMainActivity);
        // Zero comes from the reset seed and is checked again as 1 after the payment.
        waitFor("today's count", () -> text(main, R.id.tvActivityNumber).equals("Today 0 activities have joined"));

        click(main.findViewById(R.id.btnJoin));
        Activity join = follow();
        ListView slots = join.findViewById(R.id.listView);
        waitFor("today's slots", () -> slots.getAdapter().getCount() == 5);
        Calendar today = Calendar.getInstance();
        // Today's slot 1 is seeded as not bookable, so pressing next is refused with the
        // thisTimeNotJoin toast.
        pickDay(join, today.get(Calendar.DAY_OF_MONTH));
        assertEquals("Not bookable", slotStatus(slots, 1));
        click(join.findViewById(R.id.btnNext));
        assertEquals(join.getString(R.string.thisTimeNotJoin), toast());

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        // Three days ahead can fall in the next month, for example the 30th of a 31-day month
        // gives the 2nd. The calendar is then moved forward one month before the day is picked.
        if (day.get(Calendar.MONTH) != today.get(Calendar.MONTH)) {
            click(join.findViewById(R.id.ivRight));
        }
        pickDay(join, day.get(Calendar.DAY_OF_MONTH));
        // On that day, slot 0 is seeded as booked and slot 1 as free.
        waitFor("the day's slots", () -> "Booked".equals(slotStatus(slots, 0)));
        assertEquals("free", slotStatus(slots, 1));
        click(join.findViewById(R.id.btnNext));
        // Pressing next with no slot chosen gives the choose-time toast without asking the server.
        assertEquals(join.getString(R.string.pleaseChooseBooksTime), toast());
        slots.performItemClick(row(slots, 0), 0, 0);
        click(join.findViewById(R.id.btnNext));
        // Choosing the booked slot passes the screen's own check but is refused by the server.
        waitToast("This time is already booked");
        slots.performItemClick(row(slots, 1), 1, 1);
        click(join.findViewById(R.id.btnNext));

        Activity award = follow();
        assertEquals("90π", text(award, R.id.tvTotal));
        click(award.findViewById(R.id.tvAdd));
        // One tap on the add control raises the total from 90 to 100.
        assertEquals("100π", text(award, R.id.tvTotal));
        click(award.findViewById(R.id.btnPayment));

        Activity pay = follow();
        assertEquals("100", text(pay, R.id.tvPayAmount));
        click(pay.findViewById(R.id.btnConfirm));
        // An empty trade password is refused before any request is sent.
        assertEquals(pay.getString(R.string.payPasswordHint), toast());
        type(pay, R.id.cetPayPwd, "111111");
        type(pay, R.id.cetSmsCode, smsCode(pay));
        click(pay.findViewById(R.id.btnConfirm));
        // A wrong password is refused by the server after the SMS code has been filled in.
        waitToast("Wrong trade password");
        type(pay, R.id.cetPayPwd, "654321");
        click(pay.findViewById(R.id.btnConfirm));
        waitToast(pay.getString(R.string.paymentSuccess));
        // Results are handed back innermost first: pay to award, award to join, then join to main.
        returnResult(award, pay);
        returnResult(join, award);
        returnResult(main, join);
        waitFor("today's new count", () -> text(main, R.id.tvActivityNumber).equals("Today 1 activities have joined"));
        // The seeded balance of 1250.5 less the 100 paid.
        assertEquals(1250.5 - 100, merchant.piBalance, 1e-9);

        // After the result reaches main, the app opens the picture upload screen.
        Activity upload = follow();
        click(upload.findViewById(R.id.ivActivity));
        click(upload.findViewById(R.id.btn_pick_picture));
        Pictures.pickFromGallery(upload, PICTURE);
        // Drains the gallery intent, so the next follow() does not take it for a new screen.
        nextStarted();
        waitFor("the uploaded picture", () -> Pictures.shownColor((ImageView) upload.findViewById(R.id.ivActivity)) == PICTURE);
        click(upload.findViewById(R.id.btnFinish));

        Activity detail = follow();
        assertTrue(detail instanceof BookDetailActivity);
        waitFor("the booking's detail", () -> text(detail, R.id.tv_status).equals("Under review"));
        // The merchant's first give is the booking just paid for; its id must be the code the
        // detail shows.
        RedPageApi.Give booked = redpage.gives("merchant").get(0);
        assertEquals(booked.id + "", text(detail, R.id.tv_activity_Code));
        assertEquals("11:00-12:00", text(detail, R.id.tv_booking_time));
        assertEquals("100π", text(detail, R.id.tv_total));
        // The bytes the upload host stored decode back to the picked value.
        assertEquals(PICTURE, Pictures.colorOf(QiniuApi.of(server().state()).file(booked.imageUrl).bytes));
    }

    @Test
    public void bookedAndFinishedListsCancelAndDelete() {
        Activity main = service(0);
        click(main.findViewById(R.id.llBooked));
        BookedActivity booked = (BookedActivity) follow();
        ListView list = ptrList(booked, R.id.ptrBooked);
        // The first page holds 8 rows; pulling up loads a second page of 1 more row.
        waitFor("the first page", () -> rows(list) == 8);
        booked.onPullUpToRefresh(booked.findViewById(R.id.ptrBooked));
        waitFor("the second page", () -> rows(list) == 9);
        // Position 1 because position 0 is the refresh header.
        View first = row(list, 1);
        assertEquals("Waiting to start", ((TextView) first.findViewById(R.id.tv_state)).getText().toString());
        String id = ((TextView) first.findViewById(R.id.tv_activityNumber)).getText().toString();

        list.performItemClick(first, 1, 1);
        Activity detail = follow();
        waitFor("the detail", () -> text(detail, R.id.tv_activity_Code).equals(id));
        assertEquals("Waiting to start", text(detail, R.id.tv_status));
        click(detail.findViewById(R.id.btn_cancel_order));
        // The confirm dialog is found through the fragment manager under the tag paymentDialog.
        DialogFragment cancel = (DialogFragment) detail.getFragmentManager().findFragmentByTag("paymentDialog");
        click(cancel.getView().findViewById(R.id.btnConfirm));
        waitToast(detail.getString(R.string.cancelOrderSuccess));
        assertTrue(detail.isFinishing());

        click(main.findViewById(R.id.llBooked));
        ListView again = ptrList(follow(), R.id.ptrBooked);
        // Reopening the list from main shows the cancelled booking gone: 8 rows again.
        waitFor("the booked list without it", () -> rows(again) == 8);

        click(main.findViewById(R.id.llFinished));
        AlreadyFinishedActivity finished = (AlreadyFinishedActivity) follow();
        ListView done = ptrList(finished, R.id.ptrFinish);
        // The finished list now has 3 rows, with the cancelled booking at the top.
        waitFor("the finished list", () -> rows(done) == 3);
        View top = row(done, 1);
        assertEquals(id, ((TextView) top.findViewById(R.id.tv_activityNumber)).getText().toString());
        assertEquals("Cancelled", ((TextView) top.findViewById(R.id.tv_state)).getText().toString());

        done.performItemClick(top, 1, 1);
        Activity gone = follow();
        // On a cancelled booking the same button reads Delete once the detail has loaded.
        waitFor("the delete button", () -> text(gone, R.id.btn_cancel_order).equals("Delete"));
        click(gone.findViewById(R.id.btn_cancel_order));
        DialogFragment delete = (DialogFragment) gone.getFragmentManager().findFragmentByTag("paymentDialog");
        click(delete.getView().findViewById(R.id.btnConfirm));
        waitToast(gone.getString(R.string.deleteSuccess));
        click(main.findViewById(R.id.llFinished));
        ListView left = ptrList(follow(), R.id.ptrFinish);
        // After the delete, 2 rows are left.
        waitFor("the finished list without it", () -> rows(left) == 2);
    }

    @Test
    public void merchantVideoIsAddedReviewedAndPlayed() throws Exception {
        Activity videos = service(1);
        assertTrue(videos instanceof MerchantVideoActivity);
        ListView list = videos.findViewById(R.id.listView);
        // One seeded video, whose picture was not approved.
        waitFor("the video list", () -> list.getAdapter().getCount() == 1);
        assertEquals("Picture not approved, upload it again", ((TextView) row(list, 0).findViewById(R.id.tvVideoStatus)).getText().toString());

        click(videos.findViewById(R.id.llAddVideo));
        Activity add = follow();
        click(add.findViewById(R.id.llImage));
        click(add.findViewById(R.id.btn_pick_picture));
        Pictures.pickFromGallery(add, PICTURE);
        // Drains the gallery intent before the upload toast is awaited.
        nextStarted();
        waitToast(add.getString(R.string.uploadSuccess));

        byte[] clip = "a short AR clip".getBytes("UTF-8");
        addVideo(add, R.id.btnChooseVideo, Intent.ACTION_GET_CONTENT, clip);
        click(add.findViewById(R.id.btnSubmit));
        // The add screen's result makes the video list reload.
        returnResult(videos, add);

        waitFor("the new video", () -> list.getAdapter().getCount() == 2);
        // With the second video listed, the add row is hidden.
        assertEquals(View.GONE, videos.findViewById(R.id.llAddVideo).getVisibility());
        assertEquals("Under review", ((TextView) row(list, 0).findViewById(R.id.tvVideoStatus)).getText().toString());

        list.performItemClick(row(list, 0), 0, 0);
        ArVideoDetailActivity detail = (ArVideoDetailActivity) follow();
        waitFor("the video detail", () -> text(detail, R.id.tvVideoStatus).equals("Under review"));
        JCVideoPlayerStandard player = detail.findViewById(R.id.videoPlayer);
        // The expected URL is built from the stored video path in the same way the app builds it.
        String url = AppUtil.buildImageUrl(false, redpage.videos("merchant").get(0).shiPingUrl);
        click(player);
        // Tapping the player starts preparing and hands the URL to the inner VideoView.
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        assertEquals(url, shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());
        // Fetching that URL through the JVM proxies returns exactly the uploaded bytes.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(clip, in.readAllBytes());
        }
    }

    @Test
    public void merchantVideoIsShotWithTheCamera() throws Exception {
        click(service(1).findViewById(R.id.llAddVideo));
        Activity add = follow();
        addVideo(add, R.id.btnShoot, MediaStore.ACTION_VIDEO_CAPTURE, "a shot clip".getBytes("UTF-8"));
        // After the shot clip has uploaded, the video popup is closed.
        assertFalse(((UploadVideoView) add.findViewById(R.id.uploadVideo)).isShowing());
    }

    /**
     * Opens the video popup, taps its button, checks the intent the app started and answers it
     * with a media-store video holding the bytes; waits for the upload.
     */
    static void addVideo(Activity add, int button, String action, byte[] clip) throws Exception {
        click(add.findViewById(R.id.llVideo));
        click(add.findViewById(button));
        // Read before nextStarted() drains the same start from the application's queue.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        nextStarted();
        assertEquals(action, pick.intent.getAction());
        // nanoTime names keep two calls in one test from writing the same file.
        File file = new File(add.getFilesDir(), System.nanoTime() + ".mp4");
        Files.write(file.toPath(), clip);
        // The file is registered through the image provider, and its id is reused under the video
        // URI so the app resolves it as a video.
        Uri image = ((GalleryStore) ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).add(file);
        Uri video = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(image));
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
        waitToast(add.getString(R.string.uploadVideoSuccess));
    }

    /** The pay-now path of a booking waiting for payment: a wrong code and a short balance are refused. */
    @Test
    public void paymentIsRefusedForAWrongCodeOrAShortBalance() {
        Activity main = service(0);
        click(main.findViewById(R.id.llBooked));
        Activity booked = follow();
        ListView list = ptrList(booked, R.id.ptrBooked);
        waitFor("the booked list", () -> rows(list) == 8);
        // Row 8 is the last row of the first page, seeded as waiting for payment.
        View waiting = row(list, 8);
        assertEquals("Waiting for payment", ((TextView) waiting.findViewById(R.id.tv_state)).getText().toString());
        list.performItemClick(waiting, 8, 8);
        Activity payNow = follow();
        waitFor("the detail", () -> text(payNow, R.id.tv_total).equals("90π"));
        click(payNow.findViewById(R.id.btn_pay_now));
        Activity pay = follow();

        type(pay, R.id.cetPayPwd, "654321");
        click(pay.findViewById(R.id.btnConfirm));
        // With a password but no SMS code, the screen asks for the code first.
        assertEquals(pay.getString(R.string.smsCodeHint), toast());
        String code = smsCode(pay);
        // Chooses a code that surely differs from the one sent.
        type(pay, R.id.cetSmsCode, code.equals("000000") ? "000001" : "000000");
        click(pay.findViewById(R.id.btnConfirm));
        waitToast("Wrong SMS code");
        // The balance is set below the 90 due, so the correct code now fails on balance.
        merchant.piBalance = 89;
        type(pay, R.id.cetSmsCode, code);
        click(pay.findViewById(R.id.btnConfirm));
        waitToast("Not enough balance");
        assertFalse(pay.isFinishing());
        // Nothing was charged, and give index 7, which is row 8, is still waiting for payment.
        assertEquals(89, merchant.piBalance, 0);
        assertEquals(RedPageApi.WAITING_PAY, redpage.gives("merchant").get(7).status);
    }

    /** Pay now on a detail that has not loaded stays on the detail. */
    @Test
    public void payNowWaitsForTheDetail() {
        Activity main = service(0);
        click(main.findViewById(R.id.llBooked));
        ListView list = ptrList(follow(), R.id.ptrBooked);
        waitFor("the booked list", () -> rows(list) == 8);
        // Nothing listens on port 1, so the detail request fails and the detail never loads.
        System.setProperty("https.proxyPort", "1");
        try {
            list.performItemClick(row(list, 8), 8, 8);
            click(follow().findViewById(R.id.btn_pay_now));
            // Pay now on the unloaded detail starts no screen.
            assertNull(nextStarted());
        } finally {
            // server() points the proxies back at the server for the tests that follow.
            server();
        }
    }

    /** A failed reload of the finished list stops its spinner. */
    @Test
    public void finishedListStopsRefreshingOnANetworkError() {
        Activity main = service(0);
        click(main.findViewById(R.id.llFinished));
        Activity finished = follow();
        PullToRefreshListView ptr = finished.findViewById(R.id.ptrFinish);
        waitFor("the finished list", () -> rows(ptr.getRefreshableView()) == 2);
        System.setProperty("https.proxyPort", "1");
        try {
            // The reload fails on the dead port; the spinner text must show first, then disappear.
            ptr.setRefreshing();
            assertTrue(texts(ptr).contains("Refreshing..."));
            waitFor("the spinner to stop", () -> !texts(ptr).contains("Refreshing..."));
        } finally {
            server();
        }
    }
}
