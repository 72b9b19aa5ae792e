package com.calvetor.merchant.merchant;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.idleFor;
import static com.calvetor.merchant.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.merchant.AppDriver;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.MainActivity;
import com.calvetor.merchant.upload.Pictures;
import com.calvetor.merchant.utils.AppCache;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the merchant tests share: the host's location, taps, results handed back. */
final class Steps {

    private Steps() {
    }

    /**
     * Launches the app as a user would, so that the splash caches the global parameters (the phone
     * codes), and lets the splash move on; a sign-in after this does not follow that screen.
     */
    static void launchForParameters() {
        AppDriver.launch();
        waitFor("the global parameters", () -> AppCache.getGlobalParamInfo() != null);
        idleFor(2000);
    }

    /** Puts the host (gps and network) at the point, as a location fix would. */
    static void hostAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setAccuracy(10);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(l);
        }
    }

    /** A finger tap at (dx, dy) pixels from the view's centre. */
    static void tap(View view, float dx, float dy) {
        float x = view.getWidth() / 2f + dx;
        float y = view.getHeight() / 2f + dy;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    static void back(Activity caller, Activity finished) {
        waitFor(finished.getClass().getSimpleName() + " to finish", finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Clicks a list row. */
    static void pick(ListView list, int position) {
        list.performItemClick(null, position, position);
    }

    /**
     * Clicks the view, letting ButterKnife's click debounce pass before and after (its flag is
     * static: left set, it would swallow the clicks of the next test).
     */
    static void click(Activity a, int id) {
        idleFor(10);
        a.findViewById(id).performClick();
        idleFor(10);
    }

    /** The picture cell of a grid row (the add tile at the end). */
    static View cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.item_grid_image);
    }

    /**
     * Taps the view that asks for a picture, chooses the gallery in the screen's upload popup and
     * answers it with a picture of the colour (the upload path does the rest).
     */
    static void upload(Activity a, View trigger, int color) {
        idleFor(10);
        trigger.performClick();
        idleFor(10);
        a.findViewById(R.id.uploadView).findViewById(R.id.btn_pick_picture).performClick();
        Pictures.pickFromGallery(a, color);
        // The gallery counts as a started screen too; it has been answered.
        android.content.Intent gallery = AppDriver.nextStarted();
        if (gallery == null || !android.content.Intent.ACTION_PICK.equals(gallery.getAction())) {
            throw new AssertionError("the gallery was not asked for: " + gallery);
        }
    }

    /** Opens the (AMap) address picker from the caller, confirms the host's address and hands it back. */
    static String pickHere(Activity caller, int trigger) {
        click(caller, trigger);
        Activity picker = follow();
        waitFor("the host's address", () -> picker.findViewById(R.id.btnConfirm).isEnabled());
        String address = text(picker, R.id.tvTreasureAddress);
        click(picker, R.id.btnConfirm);
        back(caller, picker);
        return address;
    }

    /** True when no progress dialog is up. */
    static boolean settled() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens home tile 2, the hidden-treasure task, and waits for its load. */
    static Activity treasure(MainActivity home) {
        ((GridView) home.findViewById(R.id.gridView)).performItemClick(null, 2, 2);
        Activity task = follow();
        waitFor("the task to load", Steps::settled);
        return task;
    }
}
