package com.calvetor.merchant;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.show;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): launches the launcher activity against the stand-in server, lets the
 * splash timer run, and walks welcome, login (as the seeded merchant "merchant" / "123456"), home
 * and settings, printing each screen's texts and saving a PNG of it under target/screens/.
 * Run with: mvn -B test -Pstart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() {
        AppDriver.server();
        String user = System.getProperty("start.user", "merchant");
        String password = System.getProperty("start.password", "123456");

        Activity splash = AppDriver.launch();
        show(splash, "01-splash");
        AppDriver.idleFor(2100);

        Activity welcome = follow();
        show(welcome, "02-welcome");
        ((android.support.v4.view.ViewPager) welcome.findViewById(R.id.viewPager)).setCurrentItem(2);
        AppDriver.waitFor("the welcome pages", () -> welcome.findViewById(R.id.btnStart) != null);
        welcome.findViewById(R.id.btnStart).performClick();

        Activity login = follow();
        show(login, "03-login");
        ((EditText) login.findViewById(R.id.etUserName)).setText(user);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();

        Activity next = follow();
        Activity shown = next;
        AppDriver.waitFor("the merchant info", () -> AppDriver.texts(shown.getWindow().getDecorView()).size() > 2);
        show(next, "04-" + next.getClass().getSimpleName());
        if (next instanceof com.calvetor.merchant.activity.merchant.AuditActivity
                && next.findViewById(R.id.btnComplete).isShown()) {
            next.findViewById(R.id.btnComplete).performClick();
            next = follow();
            show(next, "05-home");
        }
        if (next instanceof com.calvetor.merchant.activity.MainActivity) {
            next.findViewById(R.id.btnImage).performClick();
            show(follow(), "06-settings");
        }
    }
}
