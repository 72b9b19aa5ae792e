/*
 * Edits the data of an existing merchant, reached from settings row 1, and submits it. The
 * submission leaves the merchant under review on the audit screen, and the server record is then
 * checked. Along the way it checks the loaded values, the empty-name toast, and the phone-code and
 * type pickers. The launch first caches the phone codes that the code picker lists.
 */
package com.calvetor.merchant.merchant;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.home;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static com.calvetor.merchant.merchant.Steps.back;
import static com.calvetor.merchant.merchant.Steps.click;
import static com.calvetor.merchant.merchant.Steps.hostAt;
import static com.calvetor.merchant.merchant.Steps.pick;
import static com.calvetor.merchant.merchant.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.merchant.AuditActivity;
import com.calvetor.merchant.activity.setting.MerchantDataActivity;
import com.calvetor.merchant.stub.State;
import com.calvetor.merchant.stub.StubMerchantApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The merchant data (Settings row 1). */
@RunWith(RobolectricTestRunner.class)
public class MerchantDataTest {

    @Before
    public void setUp() {
        server().state().reset();
        hostAt(22.5431, 114.0579);
    }

    @Test
    public void changedDataGoesToReview() {
        Steps.launchForParameters();
        Activity home = home();
        // This button opens settings, and row 1 there is the merchant data screen.
        click(home, R.id.btnImage);
        Activity settings = follow();
        pick(settings.findViewById(R.id.listView), 1);
        Activity data = follow();
        assertTrue(data instanceof MerchantDataActivity);
        waitFor("the merchant's data", () -> "Calvetor Corner Shop".equals(text(data, R.id.etMerchantName)));
        assertEquals("Alex Chen", text(data, R.id.etLegalPersonName));
        assertEquals("Retail", text(data, R.id.tvMerchantType));
        // The URL row is visible at load, with the stored shop URL in it.
        assertTrue(data.findViewById(R.id.llNetUrl).isShown());
        assertEquals("https://shop.example/store/501", text(data, R.id.etNetUrl));

        ((EditText) data.findViewById(R.id.etMerchantName)).setText("");
        click(data, R.id.btnSubmit);
        assertEquals("Please enter the merchant name", toast());
        ((EditText) data.findViewById(R.id.etMerchantName)).setText("Calvetor Noodle House");

        click(data, R.id.llPhoneCode);
        Activity codes = follow();
        // Row 3 shows "+44" and is stored without the plus, as "44".
        pick(codes.findViewById(R.id.listView), 3);
        back(data, codes);
        assertEquals("+44", text(data, R.id.tvPhoneCode));
        click(data, R.id.rlMerchantType);
        Activity types = follow();
        ListView typeList = types.findViewById(R.id.listView);
        // Six types are listed. Row 2, "Hotel", is stored as merType "3", which is position plus
        // one.
        assertEquals(6, typeList.getCount());
        pick(typeList, 2);
        back(data, types);
        assertEquals("Hotel", text(data, R.id.tvMerchantType));

        // Choosing a shop shows the address row; the stored applyType becomes 2.
        click(data, R.id.rbEntity);
        assertTrue(data.findViewById(R.id.llAddress).isShown());
        String here = Steps.pickHere(data, R.id.llAddress);
        assertEquals(here, text(data, R.id.tvMerchantAddress));
        ((EditText) data.findViewById(R.id.etDetailAddress)).setText("Unit 5");
        // Submitting moves to the audit screen with a toast, and the record changes to status 1.
        click(data, R.id.btnSubmit);
        Activity audit = follow();
        assertTrue(audit instanceof AuditActivity);
        assertEquals("Submitted for review", toast());
        waitFor("the review", () -> Steps.settled() && "Calvetor Noodle House".equals(text(audit, R.id.tvMerchantName)));
        assertEquals("Under review", text(audit, R.id.tvTitle));

        State.Merchant m = server().state().merchant("merchant");
        assertEquals(1, m.status);
        assertEquals("3", m.merType);
        assertEquals(2, m.applyType);
        assertEquals(here, m.merchantAddress);
        assertEquals("Unit 5", m.detailedAddress);
        assertEquals("44", StubMerchantApi.phoneCode(server().state(), "merchant"));
    }
}
