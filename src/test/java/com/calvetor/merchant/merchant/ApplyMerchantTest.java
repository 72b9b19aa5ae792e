/*
 * Drives a newcomer through the three merchant-application screens against the stub server, then
 * checks what the server stored. It fills the details screen, then the pictures screen, then the
 * documents screen. On each screen it first clicks the button bare to read the validation toast,
 * then fills the field that toast names, which pins the order of the checks. The run ends on the
 * audit screen. setUp clears the server state and the static picture selection and places the
 * host's location, so the address picker has a fix to confirm. Calls must keep their order: each
 * follow() takes the screen the previous click started, and back() hands a picker's result to the
 * screen that opened it.
 */
package com.calvetor.merchant.merchant;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.signIn;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static com.calvetor.merchant.merchant.Steps.back;
import static com.calvetor.merchant.merchant.Steps.cell;
import static com.calvetor.merchant.merchant.Steps.click;
import static com.calvetor.merchant.merchant.Steps.hostAt;
import static com.calvetor.merchant.merchant.Steps.pick;
import static com.calvetor.merchant.merchant.Steps.text;
import static com.calvetor.merchant.merchant.Steps.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.merchant.AuditActivity;
import com.calvetor.merchant.activity.merchant.MerchantApplyActivity;
import com.calvetor.merchant.stub.State;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.upload.Pictures;
import com.calvetor.merchant.stub.StubMerchantApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Apply to become a merchant in three steps. */
@RunWith(RobolectricTestRunner.class)
public class ApplyMerchantTest {

    @Before
    public void setUp() {
        server().state().reset();
        ImageSelectionUtil.selectedImages.clear(); // static: a new process starts without chosen pictures
        // The address picker opened by pickHere reads this fix, and the address it confirms is
        // compared with the stored merchantAddress at the end.
        hostAt(22.5431, 114.0579);
        Pictures.setUpHost();
    }

    /**
     * Sets the text directly, with no key events. An id whose view is not an EditText fails here
     * with a ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the button and returns the prompt it toasts. */
    /** A finger's tap: down and up at the view's centre, then the posted click runs. */
    static void tap(View v) {
        // The centre of the view: a 200 by 80 view gives (100, 40). Both events carry time 0,
        // unlike Steps.tap, which stamps them with the uptime clock.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The condition is already true, so this call only gives the looper the turn in which the
        // click posted by ACTION_UP runs.
        waitFor("the tap", () -> true);
    }

    /**
     * Goes through Steps.click, so the debounce idles happen around the click, and returns the
     * toast text that the validation shows.
     */
    static String prompt(Activity a, int id) {
        click(a, id);
        return toast();
    }

    @Test
    public void applicationInThreeStepsGoesUnderReview() {
        // The splash caches the phone codes; without them the code list picked below would have
        // nothing for row 1.
        Steps.launchForParameters();
        // With no application on the server, the screen reached after sign-in is the apply screen.
        Activity apply = signIn("newcomer", "123456");
        assertTrue(apply instanceof MerchantApplyActivity);

        assertEquals("Please enter the merchant name", prompt(apply, R.id.btnNext));
        type(apply, R.id.etMerchantName, "Sam's Bakery");
        assertEquals("Please enter the legal person's name", prompt(apply, R.id.btnNext));
        type(apply, R.id.etLegalPersonName, "Sam Wong");
        assertEquals("Please enter the phone number", prompt(apply, R.id.btnNext));
        type(apply, R.id.etPhoneNumber, "91234567");
        assertEquals("Please choose the shop address", prompt(apply, R.id.btnNext));
        String here = Steps.pickHere(apply, R.id.llAddress);
        assertEquals(here, text(apply, R.id.tvMerchantAddress));
        assertEquals("Please enter the detailed address", prompt(apply, R.id.btnNext));
        // A real touch tap rather than performClick. Choosing online hides the address row, and
        // validation then asks for a URL instead of a detailed address.
        tap(apply.findViewById(R.id.rbOnline));
        assertFalse(apply.findViewById(R.id.llAddress).isShown());
        assertEquals("Please enter the shop URL", prompt(apply, R.id.btnNext));
        // Switches back to a shop, which is the final choice before submitting; the stored
        // applyType of 2 comes from this run.
        click(apply, R.id.rbEntity);
        type(apply, R.id.etDetailAddress, "Shop 2");
        click(apply, R.id.llPhoneCode);
        Activity codes = follow();
        // Row 1 is shown as "+852" and stored without the plus, as "852".
        pick(codes.findViewById(R.id.listView), 1);
        back(apply, codes);
        assertEquals("+852", text(apply, R.id.tvPhoneCode));
        click(apply, R.id.rlMerchantType);
        Activity types = follow();
        // Row 4 shows "Services" and is stored as merType "5": position plus one, as row 2 gives
        // "3" in MerchantDataTest.
        pick(types.findViewById(R.id.listView), 4);
        back(apply, types);
        assertEquals("Services", text(apply, R.id.tvMerchantType));

        click(apply, R.id.btnNext);
        Activity images = follow();
        assertEquals("Please upload the shop logo", prompt(images, R.id.btnNext));
        upload(images, images.findViewById(R.id.ivLogoAdd), 0xffee8822);
        waitFor("the logo", () -> images.findViewById(R.id.ivLogo).isShown());
        GridView grid = images.findViewById(R.id.gridView);
        // In an empty grid, cell 0 is the add tile. After one upload the count is 2: the picture
        // plus the add tile. That is why merImgList holds one entry at the end.
        upload(images, cell(grid, 0), 0xff3366cc);
        waitFor("the shop picture", () -> grid.getAdapter().getCount() == 2);
        type(images, R.id.etIntroduce, "Fresh bread every morning.");

        click(images, R.id.btnNext);
        Activity documents = follow();
        assertEquals("Please upload the business licence", prompt(documents, R.id.btnFinish));
        upload(documents, documents.findViewById(R.id.rlBusinessLicense), 0xff000000);
        // An upload counts as done once the placeholder layout inside the tile is GONE.
        waitFor("the licence", () -> documents.findViewById(R.id.llBusinessLicense).getVisibility() == View.GONE);
        assertEquals("Please upload the front of the ID card", prompt(documents, R.id.btnFinish));
        upload(documents, documents.findViewById(R.id.rlCardPositive), 0xff444444);
        waitFor("the card's front", () -> documents.findViewById(R.id.llCardPositive).getVisibility() == View.GONE);
        assertEquals("Please upload the back of the ID card", prompt(documents, R.id.btnFinish));
        upload(documents, documents.findViewById(R.id.rlCardNegative), 0xff888888);
        waitFor("the card's back", () -> documents.findViewById(R.id.llCardNegative).getVisibility() == View.GONE);

        click(documents, R.id.btnFinish);
        Activity audit = follow();
        assertTrue(audit instanceof AuditActivity);
        assertEquals("Under review", text(audit, R.id.tvTitle));
        // The name fills in only after the load, and settled() rules out a progress dialog still
        // showing.
        waitFor("the application", () -> Steps.settled() && "Sam's Bakery".equals(text(audit, R.id.tvMerchantName)));
        assertFalse(audit.findViewById(R.id.btnComplete).isShown() || audit.findViewById(R.id.btnResubmit).isShown());

        State.Merchant m = server().state().merchant("newcomer");
        // Status 1 is what the server holds while the screen reads "Under review".
        assertEquals(1, m.status);
        assertEquals("Sam Wong", m.legalName);
        assertEquals("91234567", m.mobile);
        assertEquals("5", m.merType);
        assertEquals(2, m.applyType);
        assertEquals(here, m.merchantAddress);
        assertEquals("Shop 2", m.detailedAddress);
        assertEquals("852", StubMerchantApi.phoneCode(server().state(), "newcomer"));
        assertEquals("Fresh bread every morning.", m.merDesc);
        assertEquals(1, m.merImgList.split(",").length);
        // Each single-picture field must have received a stored key from its upload.
        for (String key : new String[]{m.arLogoImg, m.businessLicenseImg, m.idCardPositiveImg, m.idCardNegativeImg}) {
            assertFalse(key.isEmpty());
        }
    }
}
