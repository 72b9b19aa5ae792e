// Stand-in for the app's user service on https://api.example/user/*: sign-in (password or the
// token handed out earlier), logout, balance and the published app version.
package com.calvetor.merchant.stub;

import java.util.LinkedHashMap;
import java.util.Map;

/** Endpoints of api.example/user. One method per endpoint. */
final class UserApi {

    static final String HOST = "api.example";
    static final String APP_NAME = "mclient_android";

    private final State state;

    UserApi(State state) {
        this.state = state;
    }

    void register(Dispatcher d) {
        d.host(HOST);
        d.open(HOST, "/user/version", this::version);
        d.open(HOST, "/user/applogin", this::login);
        d.secured(HOST, "/user/logout", this::logout);
        d.secured(HOST, "/user/balance", this::balance);
    }

    /** VersionInfo: the published version of the app named by appName. */
    Reply version(Call c) {
        if (!APP_NAME.equals(c.param("appName"))) {
            return Reply.badParam("Unknown app: " + c.text("appName"));
        }
        State.Version v = state.version();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("versionCode", v.versionCode);
        data.put("version", v.version);
        data.put("url", v.url);
        data.put("mustUpdate", v.mustUpdate);
        return Reply.success(data);
    }

    /** UserInfo: signs in by password, or with an empty password by the account's token. */
    Reply login(Call c) {
        String username = c.text("username").trim();
        if (username.isEmpty()) {
            return Reply.badParam("Please enter your user name");
        }
        State.Account a = state.account(username);
        boolean ok = false;
        if (a != null) {
            if (c.has("password")) {
                ok = c.param("password").equals(a.password);
            } else if (c.has("token")) {
                ok = a.loginToken != null && c.param("token").equals(a.loginToken);
            }
        }
        if (!ok) {
            return Reply.failed("LOGIN_FAILED", "Wrong user name or password");
        }
        String token = state.issueToken(a);
        String session = state.openSession(a);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("username", a.username);
        user.put("address", a.address);
        user.put("email", a.email);
        user.put("mobile", a.mobile);
        user.put("phoheCode", a.phoheCode);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appLoginToken", token);
        data.put("user", user);
        return Reply.success(data, "Login successful")
                .header("Set-Cookie", "SESSION=" + session + "; Path=/");
    }

    /** BaseEntity: ends the session and withdraws the sign-in token. */
    Reply logout(Call c) {
        state.endSession(c.sessionId);
        state.logout(c.account().username);
        return Reply.success(null, "Logged out");
    }

    /** BalanceInfo: wallet, profile and map area of the signed-in account. */
    Reply balance(Call c) {
        State.Account a = c.account();
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", a.id);
        account.put("createAt", a.createAt);
        account.put("updateAt", state.now());
        account.put("address", a.address);
        account.put("piBalance", a.piBalance);
        account.put("piBalanceFreeze", 0.0);
        account.put("piBalanceEntrustFreeze", 0.0);
        account.put("piBalancePackageFreeze", 0.0);
        account.put("usdBalance", a.usdBalance);
        account.put("usdBalanceFreeze", 0.0);
        account.put("usdBalanceEntrustFreeze", 0.0);
        account.put("usdBalancePackageFreeze", 0.0);

        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", a.id);
        user.put("username", a.username);
        user.put("nickname", a.nickname);
        user.put("mobile", a.mobile);
        user.put("phoheCode", a.phoheCode);
        user.put("address", a.address);
        user.put("status", 1);
        user.put("createAt", a.createAt);
        user.put("updateAt", a.createAt);
        user.put("iOS", false);
        user.put("activeState", 1);
        user.put("isboss", a.merchant != null && a.merchant.status == 2 ? 1 : 0);
        user.put("contactWay", a.mobile);
        user.put("openTradePassword", a.openTradePassword);
        user.put("openGoogleCode", a.openGoogleCode);
        user.put("openMobileCode", a.openMobileCode);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account", account);
        data.put("user", user);
        data.put("tradeVolume", null);
        data.put("ipArea", a.ipArea);
        data.put("ios", false);
        data.put("newMsg", 0);
        return Reply.success(data).field("success", true);
    }
}
