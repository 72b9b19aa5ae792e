/*
 * Tests the store comments screens reached from home tile 8: three praise tabs with counts and
 * paged lists, the comment detail with stars, text, photos and replies, the photo preview behind a
 * storage permission, the reply screen, and a retry after a failed page load. setUp resets the
 * shared server state, so the seed gives 12, 11 and 3 comments per tab. openComments must run
 * first because it sets the comments field, and tab, count and openRow all read it. tab() can
 * return null while a fragment has no view yet, and rows() turns that into -1 so the waits keep
 * polling. Paging is driven by real touch drags on the pull-to-refresh lists, and results between
 * screens are handed back explicitly.
 */
package com.calvetor.merchant.comments;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.home;
import static com.calvetor.merchant.AppDriver.nextStarted;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.texts;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.merchant.AppDriver;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.MainActivity;
import com.calvetor.merchant.activity.comments.CommentDetailActivity;
import com.calvetor.merchant.activity.comments.CommentsReplyActivity;
import com.calvetor.merchant.activity.comments.StoreCommentsActivity;
import com.calvetor.merchant.entitys.StoreCommentsInfo;
import com.calvetor.merchant.view.StarBar;
import com.common_library.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

/** Store comments by praise tab, comment detail with photos and replies, reply. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * Set by openComments; null until then.
     */
    private Activity comments;

    @Before
    public void setUp() {
        server().state().reset();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Home tile 8 opens the comments; waits until the three tabs have their first pages. */
    private void openComments() {
        MainActivity main = home();
        AdapterView<?> grid = main.findViewById(R.id.gridView);
        grid.performItemClick(null, 8, 8);
        comments = follow();
        assertTrue(comments instanceof StoreCommentsActivity);
        // First pages: 10 high, 10 mid and all 3 bad reviews.
        waitFor("the three first pages", () -> rows(tab(0)) == 10 && rows(tab(1)) == 10 && rows(tab(2)) == 3);
    }

    private PullToRefreshListView tab(int page) {
        ViewPager pager = comments.findViewById(R.id.viewPager);
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        // A fragment whose view has not been created yet yields null here.
        return view == null ? null : (PullToRefreshListView) view.findViewById(R.id.ptrComments);
    }

    private static int rows(PullToRefreshListView ptr) {
        if (ptr == null) {
            // -1 never equals an expected count, so a wait keeps polling instead of failing on
            // null.
            return -1;
        }
        ListView list = ptr.getRefreshableView();
        return list.getCount() - list.getHeaderViewsCount();
    }

    private String count(int tabId) {
        return ((TextView) comments.findViewById(tabId).findViewById(R.id.tvNum)).getText().toString();
    }

    /** Drags the list down from its top (refresh) or up from its bottom (load more). */
    private static void pull(PullToRefreshListView ptr, boolean down) {
        ListView list = ptr.getRefreshableView();
        // Puts the list at its top or bottom edge so the pull library accepts the drag.
        list.setSelection(down ? 0 : list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // A downward drag starts 10 px from the top. An upward drag starts 10 px above the bottom.
        float y = down ? 10 : ptr.getHeight() - 10;
        float step = down ? 40 : -40;
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Twelve moves of 40 px give a 480 px drag, well past the pull threshold.
        for (int i = 1; i <= 12; i++) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y + i * step, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y + 12 * step, 0));
    }

    /** Taps row `row` (1 = first) of the tab's list and returns the detail screen it opens. */
    private CommentDetailActivity openRow(int page, int row) {
        // Positions count the header as 0, so row 1 is the first comment.
        tab(page).getRefreshableView().performItemClick(null, row, row);
        return (CommentDetailActivity) follow();
    }

    private static ListView replies(Activity detail) {
        return detail.findViewById(R.id.listView);
    }

    @Test
    public void tabsShowTheirCountsAndPagedLists() {
        openComments();
        // The tab counts come from the server totals, not from the loaded rows.
        assertEquals(Arrays.asList("(12)", "(11)", "(3)"),
                Arrays.asList(count(R.id.cnvHighPraise), count(R.id.cnvMidPraise), count(R.id.cnvBadReview)));
        assertTrue(texts(tab(0)).contains("Friendly staff and fresh bread every morning."));
        assertTrue(texts(tab(2)).contains("The chips were past their date."));

        comments.findViewById(R.id.cnvMidPraise).performClick();
        assertEquals(1, ((ViewPager) comments.findViewById(R.id.viewPager)).getCurrentItem());
        pull(tab(1), false);
        // The second mid page adds the 11th and last comment.
        waitFor("the second mid page", () -> rows(tab(1)) == 11);
        pull(tab(1), false);
        // A further pull finds no more and toasts allLoadComplete; the row count stays at 11.
        waitFor("the end of the list", () -> string(R.string.allLoadComplete).equals(toast()));
        assertEquals(11, rows(tab(1)));
        pull(tab(1), true);
        // Pulling down reloads from the first page, back to 10 rows.
        waitFor("the first page again", () -> rows(tab(1)) == 10);
    }

    @Test
    public void detailShowsStarsTextPhotosAndReplies() {
        openComments();
        CommentDetailActivity detail = openRow(0, 1);
        assertEquals(5f, ((StarBar) detail.findViewById(R.id.starBar)).getStarMark(), 0f);
        assertEquals("Friendly staff and fresh bread every morning.",
                ((TextView) detail.findViewById(R.id.tvComments)).getText().toString());
        // The first comment already has a reply, so its reply button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.btnReply).getVisibility());
        waitFor("the replies", () -> replies(detail).getCount() == 1);
        assertTrue(texts(replies(detail)).containsAll(Arrays.asList(
                "Calvetor Corner Shop replied: ", "Thank you, see you tomorrow!")));

        AdapterView<?> photos = detail.findViewById(R.id.gridView);
        assertEquals(3, photos.getCount());
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The first tap only asks for storage permission and opens nothing.
        photos.performItemClick(null, 1, 1);
        assertEquals(perms[0], shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        // Request code 1 is passed to the callback, together with the granted result.
        detail.onRequestPermissionsResult(1, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        // With the permission granted, the same tap now starts the preview.
        photos.performItemClick(null, 1, 1);
        Intent intent = nextStarted();
        assertEquals(BGAPhotoPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // Index 1 is the second photo, the one tapped.
        assertEquals("http://bucket.example/comments/5001-2.png",
                intent.getStringArrayListExtra(BGAPhotoPreviewActivity.EXTRA_PREVIEW_IMAGES).get(1));
        Activity preview = AppDriver.start(intent);
        // The preview shows its position as 2 of 3.
        assertTrue(texts(preview.getWindow().getDecorView()).contains("2/3"));
        ViewPager pager = findPager(preview.getWindow().getDecorView());
        waitFor("the photo from the image host", () -> {
            // Picasso hands results over in batches on its own clocked thread.
            AppDriver.idleFor(250);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (((ImageView) pager.getChildAt(i)).getDrawable() == null) {
                    return false;
                }
            }
            // Succeeds only once there is at least one page and every page has a drawable.
            return pager.getChildCount() > 0;
        });
    }

    /**
     * Depth-first search that returns the first ViewPager found, or null when there is none.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void replyIsCheckedSentShownAndCountsAsAnswered() {
        openComments();
        // The second comment has no reply yet, so its button is shown.
        CommentDetailActivity detail = openRow(0, 2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnReply).getVisibility());
        detail.findViewById(R.id.btnReply).performClick();
        Intent replyIntent = nextStarted();
        Activity reply = AppDriver.start(replyIntent);
        assertTrue(reply instanceof CommentsReplyActivity);
        assertTrue(texts(reply.getWindow().getDecorView()).contains("Mia"));

        ((TextView) reply.findViewById(R.id.etReply)).setText("   ");
        reply.findViewById(R.id.btnConfirm).performClick();
        // A reply of spaces only is refused as empty.
        assertEquals(string(R.string.error_submit_empty_content), toast());
        ((TextView) reply.findViewById(R.id.etReply)).setText("Thanks Mia, come again!");
        shadowOf(Looper.getMainLooper()).idle();
        reply.findViewById(R.id.btnConfirm).performClick();
        waitFor("the reply to be sent", reply::isFinishing);
        // The reply screen closes with result code 102 after the server accepts the reply.
        assertEquals(102, shadowOf(reply).getResultCode());

        // Handing 102 back hides the reply button and makes the detail load its replies again.
        shadowOf(detail).receiveResult(replyIntent, 102, null);
        assertEquals(View.GONE, detail.findViewById(R.id.btnReply).getVisibility());
        waitFor("the new reply", () -> texts(replies(detail)).contains("Thanks Mia, come again!"));

        pull(tab(0), true);
        // Position 2 counts the header, so this is the second comment; after a refresh it is
        // marked answered with 1.
        waitFor("the comment listed as answered", () -> "1".equals(((StoreCommentsInfo.MapDataBean.CommentRecordListBean)
                tab(0).getRefreshableView().getItemAtPosition(2)).getIshave()));
        CommentDetailActivity again = openRow(0, 2);
        assertEquals(View.GONE, again.findViewById(R.id.btnReply).getVisibility());
        waitFor("the reply on a fresh detail", () -> texts(replies(again)).contains("Thanks Mia, come again!"));
    }

    @Test
    public void afterLoadMoreTheTappedCommentOpens() {
        openComments();
        String[] oldest = {"My favourite corner shop since I moved here.", "Good location, small choice."};
        int[] tabs = {R.id.cnvHighPraise, R.id.cnvMidPraise};
        for (int page = 0; page < 2; page++) {
            final int p = page;
            comments.findViewById(tabs[page]).performClick();
            pull(tab(page), false);
            waitFor("the second page", () -> rows(tab(p)) > 10);
            // Because positions count the header, the row count is the position of the last row.
            // For example, with 12 rows, position 12 opens the 12th and oldest comment.
            CommentDetailActivity detail = openRow(page, rows(tab(page)));
            assertEquals(oldest[page], ((TextView) detail.findViewById(R.id.tvComments)).getText().toString());
        }
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        openComments();
        comments.findViewById(R.id.cnvMidPraise).performClick();
        // Nothing listens on port 1, so the next load fails as a network error.
        System.setProperty("http.proxyPort", "1");
        System.setProperty("https.proxyPort", "1");
        pull(tab(1), false);
        waitFor("the network error", () -> string(R.string.netErrorNoConnection).equals(toast()));
        // Points the proxies back at the server.
        server();
        pull(tab(1), false);
        // The retry loads the same second page, giving 11 rows rather than skipping a page.
        waitFor("the second mid page", () -> rows(tab(1)) == 11);
    }
}
