package com.calvetor.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.calvetor.merchant.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the stand-in server: starts the server, follows the
 * activities the app starts, waits for replies while the main looper runs, and reads screens.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** The request queue of the app that the test before this one ran. */
    private static RequestQueue previousQueue;

    /**
     * Starts the stand-in server (once per JVM) and points the JVM's proxies and trust store at it.
     * Called first in each test: it also re-enables ButterKnife's clicks, whose static debounce
     * flag a previous test may have left off with its main looper gone, and cancels the previous
     * app's requests, whose replies would otherwise reach this test's app through the main looper.
     */
    public static StubServer server() {
        RequestQueue queue = com.calvetor.merchant.MerchantApplication.getInstance().getRequestQueue();
        if (previousQueue != null && previousQueue != queue) {
            previousQueue.cancelAll(request -> true);
            previousQueue.stop();
        }
        previousQueue = queue;
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return StubServer.start();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps the AsyncTasks that the app starts next waiting until the latch is counted down. */
    public static CountDownLatch holdAsyncTasks() {
        CountDownLatch hold = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return hold;
    }

    /** Waits until no AsyncTask runs or waits, then runs what they posted to the main looper. */
    public static void waitForAsyncTasks() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor("the background tasks", () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
    }

    /** Lets the main looper's clock run, e.g. past a splash delay. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The launcher activity, started through the manifest's MAIN/LAUNCHER intent. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> clazz = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(clazz, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity, then starts it. */
    public static Activity follow() {
        final Intent[] next = new Intent[1];
        waitFor("an activity to start", () -> (next[0] = nextStarted()) != null);
        return start(next[0]);
    }

    /**
     * Signs in through the login screen as the given seeded user and returns the screen the app
     * opens next; an approved merchant passes the audit screen's complete button to reach home.
     */
    public static Activity signIn(String user, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.calvetor.merchant.activity.other.LoginActivity.class);
        Activity login = start(intent);
        ((android.widget.EditText) login.findViewById(R.id.etUserName)).setText(user);
        ((android.widget.EditText) login.findViewById(R.id.etPwd)).setText(password);
        while (nextStarted() != null) {
            // screens asked for before this sign-in are not followed
        }
        login.findViewById(R.id.btnLogin).performClick();
        return follow();
    }

    /** Signs in as the seeded approved merchant and returns the home screen. */
    public static com.calvetor.merchant.activity.MainActivity home() {
        Activity next = signIn("merchant", "123456");
        if (next instanceof com.calvetor.merchant.activity.merchant.AuditActivity) {
            final Activity audit = next;
            waitFor("the audit screen's merchant info", () -> audit.findViewById(R.id.btnComplete).isShown());
            next.findViewById(R.id.btnComplete).performClick();
            next = follow();
        }
        return (com.calvetor.merchant.activity.MainActivity) next;
    }

    /** The text of the latest toast. */
    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown TextViews (buttons and edits included) under the view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Prints the activity's class and shown texts, and saves a PNG of it under target/screens/. */
    public static void show(Activity activity, String name) {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + " " + texts(decor));
        try {
            View root = decor.getRootView();
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 720, 1280);
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            System.out.println("   (no picture: " + e + ")");
        }
    }
}
