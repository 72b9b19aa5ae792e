package com.calvetor.merchant.upload;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.merchant.AppDriver;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.merchant.ModifyMerchantImageActivity;
import com.calvetor.merchant.activity.other.ImageDetailActivity;
import com.calvetor.merchant.activity.setting.MerchantImageSetting;
import com.calvetor.merchant.stub.QiniuApi;
import com.calvetor.merchant.stub.State;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.view.ProgressDialogFragment;
import com.calvetor.merchant.view.TouchImageView;
import com.common_library.pulltorefresh.PullToRefreshScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

/** The shop's pictures, logo and description (Settings row 0), their upload and viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantImageTest {

    static final int FRONT = 0xff3366cc;
    static final int COUNTER = 0xff33aa55;
    static final int LOGO = 0xffee8822;

    private State.Merchant merchant;
    private QiniuApi files;

    @Before
    public void setUp() {
        server().state().reset();
        files = QiniuApi.of(server().state());
        files.reset();
        merchant = server().state().merchant("merchant");
        merchant.merImgList = "merchant/shop-front.png,merchant/shop-counter.png";
        merchant.arLogoImg = "merchant/logo.png";
        merchant.merDesc = "Snacks and drinks.";
        ImageSelectionUtil.selectedImages.clear();
        Pictures.setUpHost();
    }

    /** Home, settings, row 0. */
    static MerchantImageSetting openRowZero() {
        AppDriver.home().findViewById(R.id.btnImage).performClick();
        ListView rows = follow().findViewById(R.id.listView);
        rows.performItemClick(null, 0, 0);
        return (MerchantImageSetting) follow();
    }

    static int gridColor(GridView grid, int position) {
        return Pictures.shownColor((ImageView) grid.getChildAt(position).findViewById(R.id.item_grid_image));
    }

    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2560);
    }

    @Test
    public void rowZeroShowsPicturesLogoAndDescriptionAndPullReloads() {
        MerchantImageSetting setting = openRowZero();
        GridView grid = setting.findViewById(R.id.gridView);
        TextView desc = setting.findViewById(R.id.tvDescription);
        ImageView logo = setting.findViewById(R.id.ivLogo);
        waitFor("the description", () -> "Snacks and drinks.".equals(desc.getText().toString()));
        assertEquals(2, grid.getAdapter().getCount());
        waitFor("the pictures and logo", () -> {
            layout(setting);
            AppDriver.idleFor(100);
            return grid.getChildCount() == 2 && gridColor(grid, 0) == FRONT && gridColor(grid, 1) == COUNTER
                    && Pictures.shownColor(logo) == LOGO;
        });

        synchronized (server().state()) {
            merchant.merImgList = "merchant/shop-counter.png";
            merchant.merDesc = "Open late.";
        }
        ((PullToRefreshScrollView) setting.findViewById(R.id.ptrSetting)).setRefreshing();
        waitFor("the reloaded description", () -> "Open late.".equals(desc.getText().toString()));
        waitFor("the reloaded pictures", () -> {
            layout(setting);
            AppDriver.idleFor(100);
            return grid.getAdapter().getCount() == 1 && gridColor(grid, 0) == COUNTER;
        });
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks or takes a picture through the popup and waits for its upload; the progress dialog shows meanwhile. */
    static void addPicture(Activity a, View opener, boolean camera, int color) {
        boolean[] shownThenClosed = new boolean[2];
        FragmentManager.FragmentLifecycleCallbacks watch = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                shownThenClosed[0] |= f instanceof ProgressDialogFragment && ((DialogFragment) f).getDialog().isShowing();
            }

            @Override
            public void onFragmentDetached(FragmentManager fm, Fragment f) {
                shownThenClosed[1] |= shownThenClosed[0] && f instanceof ProgressDialogFragment;
            }
        };
        a.getFragmentManager().registerFragmentLifecycleCallbacks(watch, false);
        click(opener);
        click(a.findViewById(camera ? R.id.btn_take_camera : R.id.btn_pick_picture));
        if (camera) {
            Pictures.takePhoto(a, color);
        } else {
            Pictures.pickFromGallery(a, color);
        }
        waitFor("the upload's progress dialog to show and close", () -> shownThenClosed[1]);
        a.getFragmentManager().unregisterFragmentLifecycleCallbacks(watch);
    }

    /** The edit screen, opened from row 0 once the shop's info is there, with its pictures loaded. */
    static Activity openEdit(MerchantImageSetting setting) {
        waitFor("the merchant info", () -> ((TextView) setting.findViewById(R.id.tvDescription)).length() > 0);
        click(setting.findViewById(R.id.btnRight));
        Activity edit = follow();
        assertTrue(edit instanceof ModifyMerchantImageActivity);
        waitFor("the shop's pictures", () -> ImageSelectionUtil.selectedImages.size() == 2);
        layout(edit);
        return edit;
    }

    /** Where the counter picture landed (the pictures join in the order their loads finish). */
    static int counterPosition() {
        return "merchant/shop-counter.png".equals(ImageSelectionUtil.selectedImages.get(0).getThumbnailPath()) ? 0 : 1;
    }

    @Test
    public void editAddsRemovesAndSavesPicturesLogoAndDescription() {
        MerchantImageSetting setting = openRowZero();
        Activity edit = openEdit(setting);
        GridView grid = edit.findViewById(R.id.gridView);
        int counter = counterPosition();
        click(grid.getChildAt(counter).findViewById(R.id.iv_delete));
        assertEquals(1, ImageSelectionUtil.selectedImages.size());

        layout(edit);
        addPicture(edit, grid.getChildAt(1).findViewById(R.id.item_grid_image), false, Color.RED);
        assertEquals(2, ImageSelectionUtil.selectedImages.size());
        layout(edit);
        addPicture(edit, grid.getChildAt(2).findViewById(R.id.item_grid_image), true, Color.BLUE);
        assertEquals(3, ImageSelectionUtil.selectedImages.size());

        click(edit.findViewById(R.id.ivDelete));
        addPicture(edit, edit.findViewById(R.id.ivLogoAdd), false, Color.GREEN);
        ((EditText) edit.findViewById(R.id.etIntroduce)).setText("Fresh bread daily.");
        click(edit.findViewById(R.id.btnConfirm));
        waitFor("the saved settings", edit::isFinishing);

        String[] keys = merchant.merImgList.split(",");
        assertEquals(3, keys.length);
        assertEquals("merchant/shop-front.png", keys[0]);
        assertEquals(Color.RED, Pictures.colorOf(files.file(keys[1]).bytes));
        assertEquals(Color.BLUE, Pictures.colorOf(files.file(keys[2]).bytes));
        assertEquals(Color.GREEN, Pictures.colorOf(files.file(merchant.arLogoImg).bytes));
        assertEquals("Fresh bread daily.", merchant.merDesc);

        ShadowActivity.IntentForResult started = shadowOf(setting).getNextStartedActivityForResult();
        shadowOf(setting).receiveResult(started.intent, shadowOf(edit).getResultCode(), null);
        GridView shown = setting.findViewById(R.id.gridView);
        waitFor("the new pictures", () -> {
            layout(setting);
            AppDriver.idleFor(100);
            return shown.getChildCount() == 3 && gridColor(shown, 1) == Color.RED && gridColor(shown, 2) == Color.BLUE
                    && Pictures.shownColor((ImageView) setting.findViewById(R.id.ivLogo)) == Color.GREEN;
        });
    }

    @Test
    public void tappingAPictureOpensItInTheViewer() {
        Activity edit = openEdit(openRowZero());
        int counter = counterPosition();
        click(((GridView) edit.findViewById(R.id.gridView)).getChildAt(counter).findViewById(R.id.item_grid_image));
        Activity detail = follow();
        assertTrue(detail instanceof ImageDetailActivity);
        assertEquals("(" + (counter + 1) + "/2)", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());
        ViewGroup pager = detail.findViewById(R.id.viewPager);
        waitFor("the picture", () -> {
            layout(detail);
            AppDriver.idleFor(100);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    return Pictures.shownColor((ImageView) pager.getChildAt(i)) == COUNTER;
                }
            }
            return false;
        });
        // A slow pinch: each step spreads the fingers by a pixel, far below a 1% zoom.
        TouchImageView picture = (TouchImageView) pager.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(pinch(t, MotionEvent.ACTION_DOWN, 1, 150));
        picture.dispatchTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 150));
        for (int i = 1; i <= 60; i++) {
            picture.dispatchTouchEvent(pinch(t + i * 16, MotionEvent.ACTION_MOVE, 2, 150 + i));
        }
        assertTrue(picture.isZoomed());
    }

    /** Fingers on a row through (360, 400), each `half` pixels from the middle. */
    private static MotionEvent pinch(long time, int action, int fingers, float half) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? 360 - half : 360 + half;
            coords[i].y = 400;
        }
        return MotionEvent.obtain(time, time, action, fingers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void nothingIsSentOrAddedWithoutALogoAPictureOrASession() throws IOException {
        MerchantImageSetting setting = openRowZero();
        Activity edit = openEdit(setting);
        long saved = merchant.updateAt;
        click(edit.findViewById(R.id.ivDelete));
        click(edit.findViewById(R.id.btnConfirm));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.uploadLogoHint), toast());
        AppDriver.idleFor(500);
        assertFalse(edit.isFinishing());
        assertEquals(saved, merchant.updateAt);

        // A picked file that is no picture: the upload fails, the dialog closes, nothing is added.
        View add = ((GridView) edit.findViewById(R.id.gridView)).getChildAt(2).findViewById(R.id.item_grid_image);
        click(add);
        click(edit.findViewById(R.id.btn_pick_picture));
        File notAPicture = new File(edit.getFilesDir(), "notes.txt");
        Files.write(notAPicture.toPath(), "not a picture".getBytes());
        Pictures.pickFromGallery(edit, notAPicture);
        waitFor("the failed upload", () -> RuntimeEnvironment.getApplication().getString(R.string.uploadFail).equals(toast()));
        assertNull(edit.getFragmentManager().findFragmentByTag("qiNiuProgress"));
        assertEquals(2, ImageSelectionUtil.selectedImages.size());

        // The session is gone: the token is refused with the server's message.
        server().state().endAllSessions();
        click(add);
        click(edit.findViewById(R.id.btn_pick_picture));
        Pictures.pickFromGallery(edit, Color.RED);
        waitFor("the refused token", () -> "Not logged in".equals(toast()));
        AppDriver.idleFor(500);
        assertNull(edit.getFragmentManager().findFragmentByTag("qiNiuProgress"));
        assertEquals(2, ImageSelectionUtil.selectedImages.size());
    }

    @Test
    public void picturesThatLoadAfterLeavingAreNotKept() {
        MerchantImageSetting setting = openRowZero();
        waitFor("the merchant info", () -> ((TextView) setting.findViewById(R.id.tvDescription)).length() > 0);
        click(setting.findViewById(R.id.btnRight));
        CountDownLatch loads = AppDriver.holdAsyncTasks();
        Activity edit = AppDriver.start(AppDriver.nextStarted());
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        loads.countDown();
        AppDriver.waitForAsyncTasks();
        assertEquals(0, ImageSelectionUtil.selectedImages.size());
    }
}
