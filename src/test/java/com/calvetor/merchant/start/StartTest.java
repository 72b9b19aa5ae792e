/*
 * Exercises launch and sign-in: the welcome pages on first launch only, the login screen's input
 * checks and server messages, the update dialog, the screen each merchant state opens, and a later
 * token login. It also covers home's trade count reload, re-login during balance polling,
 * back-twice exit, and the settings business switch and logout. Every test starts from the stub
 * server's State reset in setUp, and reads that state again to see which session or flag the app
 * left on the server.
 */
package com.calvetor.merchant.start;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.calvetor.merchant.AppDriver;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.MainActivity;
import com.calvetor.merchant.activity.merchant.AuditActivity;
import com.calvetor.merchant.activity.merchant.MerchantApplyActivity;
import com.calvetor.merchant.activity.other.LoginActivity;
import com.calvetor.merchant.activity.other.WelcomeActivity;
import com.calvetor.merchant.activity.setting.SettingActivity;
import com.calvetor.merchant.stub.State;
import com.calvetor.merchant.utils.AppCache;
import com.common_library.pulltorefresh.PullToRefreshScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Launch, log in, home, settings. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Tests end sessions, change counts and set versions here, then check which sessions exist.
     */
    private State state;

    @Before
    public void setUp() {
        state = server().state();
        state.reset();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void launchShowsWelcomeUntilStartIsTappedThenLogin() {
        AppDriver.launch();
        // The launch waits for the global parameters before the splash's two-second wait is let
        // pass.
        waitFor("the global parameters", () -> AppCache.getGlobalParamInfo() != null);
        AppDriver.idleFor(2000);
        Activity welcome = follow();
        assertTrue(welcome instanceof WelcomeActivity);
        ((android.support.v4.view.ViewPager) welcome.findViewById(R.id.viewPager)).setCurrentItem(2);
        welcome.findViewById(R.id.btnStart).performClick();
        assertTrue(follow() instanceof LoginActivity);

        // The second launch skips the welcome pages and goes straight to login.
        AppDriver.launch();
        AppDriver.idleFor(2000);
        assertTrue(follow() instanceof LoginActivity);
    }

    @Test
    public void loginChecksInputAndShowsTheServersMessage() {
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.btnLogin).performClick();
        // With no user name, the user name hint is shown as a toast.
        assertEquals(string(R.string.userNameHint), toast());
        ((TextView) login.findViewById(R.id.etUserName)).setText("merchant");
        AppDriver.idleFor(10);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(string(R.string.passwordHint), toast());
        ((TextView) login.findViewById(R.id.etPwd)).setText("wrong");
        AppDriver.idleFor(10);
        login.findViewById(R.id.btnLogin).performClick();
        // The refusal has arrived once the toast is no longer the password hint, and the toast
        // then shows the server's message.
        waitFor("the refusal", () -> !string(R.string.passwordHint).equals(toast()));
        assertEquals("Wrong user name or password", toast());
        assertFalse(AppCache.isLoggedIn());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWhichCannotBeCancelledWhenRequired() {
        // The final true marks the update as required, so the dialog shows no cancel button.
        state.setVersion(8, "1.0.7", "https://shop.example/app.apk", true);
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        waitFor("the update dialog", () -> login.getFragmentManager().findFragmentByTag("checkVersion") != null);
        DialogFragment dialog = (DialogFragment) login.getFragmentManager().findFragmentByTag("checkVersion");
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.btnCancel).getVisibility());

        // The same version, not required, leaves cancel visible.
        state.setVersion(8, "1.0.7", "https://shop.example/app.apk", false);
        Activity again = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        waitFor("the update dialog", () -> again.getFragmentManager().findFragmentByTag("checkVersion") != null);
        DialogFragment optional = (DialogFragment) again.getFragmentManager().findFragmentByTag("checkVersion");
        assertEquals(View.VISIBLE, optional.getDialog().findViewById(R.id.btnCancel).getVisibility());
    }

    @Test
    public void loginOpensTheScreenOfEachMerchantState() {
        // A merchant still under review opens the audit screen with the auditing title.
        Activity audit = AppDriver.signIn("reviewing", "123456");
        assertTrue(audit instanceof AuditActivity);
        assertEquals(string(R.string.merchantStatusAuditing),
                ((TextView) audit.findViewById(R.id.tvTitle)).getText().toString());

        AppCache.clearMerchantLoginFlag(); // signed out, so the next login screen does not log in by itself
        assertTrue(AppDriver.signIn("newcomer", "123456") instanceof MerchantApplyActivity);
        AppCache.clearMerchantLoginFlag();

        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextView) login.findViewById(R.id.etUserName)).setText("starter");
        ((TextView) login.findViewById(R.id.etPwd)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        // This account is refused with the apply-for-merchant message instead of opening a screen.
        waitFor("the refusal", () -> string(R.string.applyMerchantDemand).equals(toast()));
        AppCache.clearMerchantLoginFlag();

        MainActivity home = AppDriver.home();
        assertEquals("Calvetor Corner Shop", ((TextView) home.findViewById(R.id.tvShopName)).getText().toString());
    }

    @Test
    public void laterLaunchLogsInWithTheStoredToken() {
        AppDriver.home();
        // After the server drops every session, the login screen signs in again with the stored
        // token, opens home, and leaves a new session on the server.
        state.endAllSessions();
        AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertTrue(follow() instanceof MainActivity);
        assertTrue(state.isLoggedIn("merchant"));
    }

    @Test
    public void homeShowsTheShopAndReloadsTheTradeCount() {
        MainActivity home = AppDriver.home();
        TextView count = home.findViewById(R.id.tvTradeNum);
        assertEquals("3", count.getText().toString());
        // The server's count changes first, so the refreshed number can only come from a new
        // request.
        state.merchant("merchant").dayTradeCount = 5;
        ((PullToRefreshScrollView) home.findViewById(R.id.ptrMain)).setRefreshing();
        waitFor("the new count", () -> "5".equals(count.getText().toString()));
    }

    @Test
    public void balancePollingLogsInAgainWhenTheSessionIsGone() {
        AppDriver.home();
        waitFor("the balance", () -> AppCache.getBalanceInfo() != null);
        state.endAllSessions();
        // Twenty seconds of polling meet the missing session, and the app signs in again by
        // itself.
        AppDriver.idleFor(20000);
        waitFor("the new session", () -> state.isLoggedIn("merchant"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity home = AppDriver.home();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only shows the exit toast, and a second back within two seconds exits.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(string(R.string.exitApp), toast());
        SecurityManager previous = System.getSecurityManager();
        final int[] status = {-1};
        // checkExit records the exit status and throws, so System.exit cannot end the test JVM.
        // checkPermission allows everything else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            // The previous security manager is restored even when the second back throws.
            System.setSecurityManager(previous);
        }
        // The status stays -1 unless exit was called, and 0 shows exit(0).
        assertEquals(0, status[0]);
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsSwitchesBusinessAndLogsOut() {
        MainActivity home = AppDriver.home();
        home.findViewById(R.id.btnImage).performClick();
        Activity settings = follow();
        assertTrue(settings instanceof SettingActivity);
        ToggleButton flag = settings.findViewById(R.id.tbMerchantFlag);
        assertTrue(flag.isChecked());
        flag.performClick();
        // The app stores whether the shop is open under this key, and true is the default when the
        // key is absent.
        waitFor("the confirmed closed flag", () -> !com.calvetor.merchant.MerchantApplication.getInstance()
                .dataStore.getBooleanOrDefault("MERCHANT_IS_START_BUSINESS", true));
        // The server keeps 2 as the closed flag.
        assertEquals(2, state.merchant("merchant").merchatFlag);
        settings.finish();
        // A new settings screen must read the closed state back.
        Activity reopened = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertFalse(((ToggleButton) reopened.findViewById(R.id.tbMerchantFlag)).isChecked());

        reopened.findViewById(R.id.btnLogout).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The session lasts until the dialog is confirmed.
        assertTrue(state.isLoggedIn("merchant"));
        dialog.findViewById(R.id.btn_confirm).performClick();
        Activity login = follow();
        assertTrue(login instanceof LoginActivity);
        // Confirming ends both the server session and the app's own logged-in flag.
        assertFalse(state.isLoggedIn("merchant"));
        assertFalse(AppCache.isLoggedIn());
    }
}
