/*
 * Follows one application through rejection, resubmission and approval. The application's status
 * is changed on the server with StubMerchantApi.review, and the audit screen is then pulled down
 * to reload it. Status 3 with a reason shows the resubmit button; resubmitting through the three
 * apply screens returns it to status 1; status 2 shows the complete button, which leads home.
 * setUp gives the stored application paths of pictures, and the resubmission must keep them. The
 * test also holds background loads while leaving the pictures screen, to check that the static
 * selection stays empty.
 */
package com.calvetor.merchant.merchant;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.signIn;
import static com.calvetor.merchant.AppDriver.texts;
import static com.calvetor.merchant.AppDriver.waitFor;
import static com.calvetor.merchant.merchant.Steps.click;
import static com.calvetor.merchant.merchant.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import com.calvetor.merchant.AppDriver;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.MainActivity;
import com.calvetor.merchant.activity.merchant.AuditActivity;
import com.calvetor.merchant.activity.merchant.MerchantApplyActivity;
import com.calvetor.merchant.stub.State;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.stub.StubMerchantApi;
import com.calvetor.merchant.utils.AppUtil;
import com.common_library.pulltorefresh.PullToRefreshScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The audit screen; rejected, resubmitted, approved. */
@RunWith(RobolectricTestRunner.class)
public class AuditTest {

    @Before
    public void setUp() {
        server().state().reset();
        ImageSelectionUtil.selectedImages.clear(); // static: a new process starts without chosen pictures
        // The application under review carries its logo, picture and documents (stored pictures).
        State.Merchant m = server().state().merchant("reviewing");
        // The paths set here are compared again after resubmission, to show that unchanged
        // pictures are sent back as they were.
        m.arLogoImg = "merchant/logo.png";
        m.merImgList = "merchant/shop-counter.png";
        m.businessLicenseImg = "merchant/shop-front.png";
        m.idCardPositiveImg = "merchant/shop-front.png";
        m.idCardNegativeImg = "merchant/shop-counter.png";
    }

    /**
     * The row texts of the progress list, which hold both step names and dates.
     */
    static List<String> steps(Activity audit) {
        return texts(audit.findViewById(R.id.listView));
    }

    /**
     * Sets the refreshing state from code instead of a drag. Callers then wait for the reloaded
     * state to appear.
     */
    static void pullDown(Activity audit) {
        ((PullToRefreshScrollView) audit.findViewById(R.id.ptrAudit)).setRefreshing();
    }

    @Test
    public void rejectedApplicationIsResubmittedThenApprovedAndHomeFollows() {
        State state = server().state();
        State.Merchant m = state.merchant("reviewing");
        Activity audit = signIn("reviewing", "123456");
        assertTrue(audit instanceof AuditActivity);
        waitFor("the application", () -> Steps.settled() && "Robin's Noodle Bar".equals(text(audit, R.id.tvMerchantName)));
        List<String> steps = steps(audit);
        // Formats the expected date with the app's own format string, so the check follows
        // whatever pattern that string holds.
        String created = AppUtil.formatDate(m.createAt, audit.getString(R.string.date_format));
        assertTrue(steps.toString(), steps.contains("Application submitted") && steps.contains("Under system review")
                && steps.contains("Under review") && steps.contains(created));
        assertFalse(audit.findViewById(R.id.btnComplete).isShown() || audit.findViewById(R.id.btnResubmit).isShown());

        // Status 3 with a reason; after the reload, the reason appears as a progress row next to
        // "Not approved".
        StubMerchantApi.review(state, "reviewing", 3, "The licence photo is unreadable");
        pullDown(audit);
        waitFor("the rejection", () -> audit.findViewById(R.id.btnResubmit).isShown());
        assertTrue(steps(audit).contains("The licence photo is unreadable"));
        assertTrue(steps(audit).contains("Not approved"));

        click(audit, R.id.btnResubmit);
        Activity apply = follow();
        assertTrue(apply instanceof MerchantApplyActivity);
        // The apply screen opens filled in from the stored application.
        assertEquals("Robin's Noodle Bar", text(apply, R.id.etMerchantName));
        assertEquals("Robin Lee", text(apply, R.id.etLegalPersonName));
        assertEquals("Food and drink", text(apply, R.id.tvMerchantType));
        ((EditText) apply.findViewById(R.id.etMerchantName)).setText("Robin's Noodle House");
        click(apply, R.id.rbEntity);
        assertEquals("12 Queen's Road Central", text(apply, R.id.tvMerchantAddress));
        // Leaving the pictures while they still load keeps them out of the shared selection.
        CountDownLatch loads = AppDriver.holdAsyncTasks();
        click(apply, R.id.btnNext);
        follow().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        loads.countDown();
        AppDriver.waitForAsyncTasks();
        assertEquals(0, ImageSelectionUtil.selectedImages.size());
        click(apply, R.id.btnNext);
        Activity images = follow();
        assertTrue(images.findViewById(R.id.ivLogo).isShown());
        // A count of 2 is the one stored picture plus the add tile.
        waitFor("the stored picture", () -> Steps.settled()
                && ((android.widget.GridView) images.findViewById(R.id.gridView)).getAdapter().getCount() == 2);
        assertEquals("Hand-pulled noodles.", text(images, R.id.etIntroduce));
        click(images, R.id.btnNext);
        Activity documents = follow();
        click(documents, R.id.btnFinish);
        Activity again = follow();
        assertTrue(again instanceof AuditActivity);
        waitFor("the resubmitted application", () -> Steps.settled()
                && "Robin's Noodle House".equals(text(again, R.id.tvMerchantName)));
        // Resubmission puts the status back to 1 and leaves the picture paths as set in setUp.
        assertEquals(1, m.status);
        assertEquals(2, m.applyType);
        assertEquals("merchant/shop-front.png", m.businessLicenseImg);
        assertEquals("merchant/shop-counter.png", m.merImgList);

        // Status 2 with an empty reason stands for approval.
        StubMerchantApi.review(state, "reviewing", 2, "");
        pullDown(again);
        waitFor("the approval", () -> again.findViewById(R.id.btnComplete).isShown());
        click(again, R.id.btnComplete);
        assertTrue(follow() instanceof MainActivity);
        // Signing in again lands on the home screen, so an approved merchant no longer sees the
        // audit screen.
        assertTrue(signIn("reviewing", "123456") instanceof MainActivity);
    }
}
