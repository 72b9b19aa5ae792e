// Stand-in for the data kept by the app's servers (api.example, shop.example, social.example):
// accounts, sessions, merchant records, tasks and the published app version, held in memory and
// seeded from /stub-seed.json. Tests may read and change it through StubServer.start().state().
package com.calvetor.merchant.stub;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All data of the stand-in servers. Field names of the nested record classes are the JSON names
 * the app reads, so a record can be sent as it is. The dispatcher runs every endpoint while
 * holding this object's lock; code outside an endpoint should change the records inside
 * {@code synchronized (state) {...}} or through the synchronized methods.
 */
public final class State {

    public static final String SEED_RESOURCE = "/stub-seed.json";

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The published app version (api.example/user/version). */
    public static class Version {
        public int versionCode;
        public String version;
        public String url;
        public boolean mustUpdate;
    }

    /** One {code, value} entry of the global parameters. */
    public static class CodeValue {
        public String code;
        public String value;
    }

    /** shop.example/app/globalParam: calling codes and languages. */
    public static class GlobalParam {
        public List<CodeValue> phonecodes = new ArrayList<>();
        public List<CodeValue> languages = new ArrayList<>();
    }

    /** A user account: sign-in data, profile and wallet. */
    public static class Account {
        public long id;
        public String username;
        public String password;
        public String tradePassword;
        public String nickname;
        public String email;
        public String mobile;
        public String phoheCode;
        /** Wallet address; the app keys its per-merchant caches by it. */
        public String address;
        /** 1 = domestic (AMap), otherwise Google maps. */
        public int ipArea;
        public double mineTotal;
        /** 2 = a Google code is required when paying. */
        public int openGoogleCode;
        /** 2 = an SMS code is required when paying. */
        public int openMobileCode;
        public int openTradePassword;
        public double piBalance;
        public double usdBalance;
        public long createAt;
        /** Null when the account never applied as a merchant. */
        public Merchant merchant;
        public List<Task> tasks = new ArrayList<>();
        /** Token handed out at sign-in, replayed by the app for token sign-in; null when none. */
        public transient String loginToken;
    }

    /** A merchant record; the fields of MerchantInfo.DataBean.MerchantInfoBean. */
    public static class Merchant {
        public long id;
        public int applyType;
        public String sourceUserAddress;
        /** 1 open, 2 closed. */
        public int merchatFlag;
        public String merchantName;
        public String legalName;
        public String legalCardNumber;
        public String businessLicenseImg;
        public String idCardPositiveImg;
        public String idCardNegativeImg;
        public String arLogoImg;
        public String merDesc;
        public String arFileUrl;
        /** 1 under review, 2 approved, 3/4/5 rejected. */
        public int status;
        public String auditDesc;
        public String merchantAddress;
        public String detailedAddress;
        public String mobile;
        public String merType;
        public String licenseNumber;
        public long createAt;
        public long updateAt;
        public double defaultProfitRate;
        public double dayTradeAmt;
        public long dayTradeCount;
        public String shopUrl;
        public String merImgList;
        public String latitude;
        public String longitude;
        public String expressName;
        public String courierFee;
        public int freeMailFlag;
        public String expressId;
    }

    /** A merchant task (treasure setting); the fields of MerchantTaskInfo.DataBean. */
    public static class Task {
        public long id;
        public long merchantId;
        public String merchantName;
        public String merchantAddress;
        public String realAddress;
        public String content;
        public String latitude;
        public String longitude;
        public String address;
        public String minedate;
        public String minetime;
        public int profitRate;
        public int active;
        public long createAt;
        public long updateAt;
        public String imglist;
        public int whereMine;
        public boolean defaultTask;
    }

    /** Layout of stub-seed.json. */
    static class Seed {
        Version version;
        GlobalParam globalParam;
        List<Account> accounts;
    }

    private Version version;
    private GlobalParam globalParam;
    private final Map<String, Account> accounts = new HashMap<>();
    /** session id -> user name */
    private final Map<String, String> sessions = new HashMap<>();
    private long lastId;

    State() {
        reset();
    }

    /** Drops every change and session and loads the seed again. */
    public synchronized void reset() {
        Seed seed = loadSeed();
        version = seed.version != null ? seed.version : new Version();
        globalParam = seed.globalParam != null ? seed.globalParam : new GlobalParam();
        accounts.clear();
        sessions.clear();
        lastId = 100000;
        if (seed.accounts != null) {
            for (Account a : seed.accounts) {
                if (a.tasks == null) {
                    a.tasks = new ArrayList<>();
                }
                for (Task t : a.tasks) {
                    if (a.merchant != null && t.merchantId == 0) {
                        t.merchantId = a.merchant.id;
                    }
                }
                accounts.put(a.username, a);
            }
        }
    }

    private static Seed loadSeed() {
        try (InputStream in = State.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
        }
    }

    // ---- version and global parameters

    public synchronized Version version() {
        return version;
    }

    /** Publishes an app version; versionCode above 7 (the installed one) offers an update. */
    public synchronized void setVersion(int versionCode, String versionName, String url, boolean mustUpdate) {
        version.versionCode = versionCode;
        version.version = versionName;
        version.url = url;
        version.mustUpdate = mustUpdate;
    }

    public synchronized GlobalParam globalParam() {
        return globalParam;
    }

    // ---- accounts

    /** The account with this user name, or null. */
    public synchronized Account account(String username) {
        return username == null ? null : accounts.get(username);
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** The merchant record of this user, or null. */
    public synchronized Merchant merchant(String username) {
        Account a = account(username);
        return a == null ? null : a.merchant;
    }

    // ---- sign-in tokens and sessions

    /** The account's sign-in token, made on first use and kept until logout. */
    public synchronized String issueToken(Account account) {
        if (account.loginToken == null) {
            account.loginToken = randomId();
        }
        return account.loginToken;
    }

    /** Starts a session for the account and returns its id (the SESSION cookie value). */
    public synchronized String openSession(Account account) {
        String id = randomId();
        sessions.put(id, account.username);
        return id;
    }

    /** The account of a live session, or null. */
    public synchronized Account sessionAccount(String sessionId) {
        return sessionId == null ? null : account(sessions.get(sessionId));
    }

    public synchronized void endSession(String sessionId) {
        sessions.remove(sessionId);
    }

    /** Ends every session (the app then gets NOT_LOGGEDIN and signs in again by token). */
    public synchronized void endAllSessions() {
        sessions.clear();
    }

    /** Ends the sessions of one user and withdraws its sign-in token. */
    public synchronized void logout(String username) {
        sessions.values().removeIf(username::equals);
        Account a = account(username);
        if (a != null) {
            a.loginToken = null;
        }
    }

    public synchronized boolean isLoggedIn(String username) {
        return sessions.containsValue(username);
    }

    // ---- helpers for endpoints

    /** A fresh record id. */
    public synchronized long nextId() {
        return ++lastId;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    static String randomId() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
