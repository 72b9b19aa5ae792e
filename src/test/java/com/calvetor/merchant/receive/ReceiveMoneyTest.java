/*
 * Robolectric test of receiving money by QR code from home tile 0, against the server AppDriver
 * exposes. The amount screen works out the rebate and amounts from the merchant's rate and chosen
 * currency; the QR screen shows the code and polls the server until the order is paid. The test
 * plays the paying customer by posting the scanned code to the server over HTTP, then starts
 * screens from the intents the app asked for and passes results back by hand so home reloads its
 * trade count.
 */
package com.calvetor.merchant.receive;

import static com.calvetor.merchant.AppDriver.home;
import static com.calvetor.merchant.AppDriver.idleFor;
import static com.calvetor.merchant.AppDriver.nextStarted;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.start;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.MainActivity;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.QrCodeUtil;
import com.calvetor.merchant.view.CurrencyPopupView;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Receive money by QR code from home tile 0. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveMoneyTest {

    @Before
    public void setUp() {
        server().state().reset();
    }

    /** Waits for the next screen the app asks for and returns its intent. */
    static Intent next() {
        // A one-element array lets the lambda store the intent, since it cannot assign a local
        // variable.
        Intent[] next = new Intent[1];
        // Polls until nextStarted hands back an intent the app asked to start.
        waitFor("a screen to start", () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks, then lets the debounced listeners take the next click. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper lets the debounce expire, so a quick second click is not
        // swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The customer's wallet pays the scanned code; returns the stand-in's message. */
    static String pay(String scanned, String user, String tradePwd) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.example/stub/payOrder").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The scanned code is URL-encoded since it holds characters such as ':' and '|' that a
            // form body cannot carry as they are.
            out.write(("code=" + URLEncoder.encode(scanned, "UTF-8") + "&username=" + user
                    + "&tradePwd=" + tradePwd).getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The reply is JSON; only its msg field is returned, which the test compares with the
        // expected answer.
        return JsonParser.parseString(reply).getAsJsonObject().get("msg").getAsString();
    }

    @Test
    public void receiveMoneyByQrCode() throws Exception {
        MainActivity home = home();
        // The home screen loads the merchant's rebate rate asynchronously; 12 must be cached
        // before tile 0's screen reads it.
        waitFor("the rebate rate of the merchant task", () -> AppCache.getRebatePercent() == 12);
        // The fixture starts with 3 trades, checked again at the end.
        assertEquals("3", text(home, R.id.tvTradeNum));
        ((GridView) home.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        Intent toReceive = next();
        Activity receive = start(toReceive);
        assertEquals("12", text(receive, R.id.tv_rate));
        // With the amount field empty, the next button stays disabled.
        assertFalse("no amount, no next", receive.findViewById(R.id.btnNext).isEnabled());

        EditText money = receive.findViewById(R.id.etMoney);
        money.setText("0");
        // An amount of 0 enables the button, but the click only shows the inputTotalMoney toast
        // and starts no screen.
        click(receive, R.id.btnNext);
        assertEquals(receive.getString(R.string.inputTotalMoney), toast());
        assertEquals(null, nextStarted());

        money.setText("100");
        click(receive, R.id.iv_add);
        click(receive, R.id.iv_add);
        // Two raises and one lowering take the rate from 12 to 13.
        click(receive, R.id.iv_reduce);
        assertEquals("13", text(receive, R.id.tv_rate));
        // 13% of 100 is kept back, so the amount received is 87.00.
        assertEquals("87.00", text(receive, R.id.tvReceivedAmount));
        assertEquals("100.00", text(receive, R.id.tvUserReturn));
        assertEquals("26.00", text(receive, R.id.tvSellerAmount));
        CurrencyPopupView currencies = receive.findViewById(R.id.currencyView);
        // The currency button opens the currency popup and picking CNY closes it, updating both
        // currency labels.
        click(receive, R.id.dtvCurrency);
        assertTrue(currencies.isShowing());
        click(receive, R.id.btnCny);
        assertFalse(currencies.isShowing());
        assertEquals("CNY", text(receive, R.id.dtvCurrency));
        assertEquals("CNY", text(receive, R.id.tvReceivedCurrency));

        click(receive, R.id.btnNext);
        Intent toQr = next();
        Activity qr = start(toQr);
        // 100 CNY at 2.5 CNY per π is 40π; 13% of it (5.2π) goes back, 34.8π is the merchant's.
        assertEquals("100.00CNY", text(qr, R.id.iv_receiveMoney));
        assertEquals("34.8π", text(qr, R.id.tv_NetReceipts));
        assertEquals("5.2π", text(qr, R.id.iv_returnMoney));
        ImageView code = qr.findViewById(R.id.iv_qr);
        String scanned = QrCodeUtil.decodeQrCode(((BitmapDrawable) code.getDrawable()).getBitmap());
        // Only the fixed prefix is checked, since the rest of the code varies.
        assertTrue(scanned, scanned.startsWith("pipay:||DL"));

        // Lets the QR screen's scheduled poll run while the order is still unpaid.
        idleFor(4000);
        long answered = System.currentTimeMillis() + 1000;
        // Gives the poll's answer a second of real time to come back before checking that the
        // screen stayed.
        waitFor("the unpaid answer of the poll", () -> System.currentTimeMillis() > answered);
        assertFalse("unpaid: the QR code stays", qr.isFinishing());

        assertEquals("Paid", pay(scanned, "newcomer", "654321"));
        idleFor(4000);
        // The next poll sees the payment, closes the QR screen and shows the receivedSuccess
        // toast.
        waitFor("the poll that sees the payment", qr::isFinishing);
        assertEquals(qr.getString(R.string.receivedSuccess), toast());
        // The QR screen's result closes the amount screen, and that screen's result makes home
        // reload its trade count from 3 to 4.
        shadowOf(receive).receiveResult(toQr, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        assertTrue(receive.isFinishing());
        shadowOf(home).receiveResult(toReceive, shadowOf(receive).getResultCode(), null);
        waitFor("home's trade count", () -> "4".equals(text(home, R.id.tvTradeNum)));
    }
}
