// Stand-in for the value-added services of the app's shop service on https://shop.example/redpage/*
// (AR red-packet activities: the day's time slots, booking a slot, the award and its pay order, the
// activity picture, the booked and finished lists, detail, cancel, delete; and the merchant's AR
// videos) and for the wallet side of the app's own API on https://api.example: paying such an order
// from the merchant's π balance (/pay/payOrder, trade password and, by the account's flags, an SMS
// or authenticator code) and sending the SMS code (/user/sendSmsCode, kept in an outbox the test
// reads as the phone would). Held in memory and seeded from /seed-redpage.json.
package com.calvetor.merchant.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Endpoints of the AR red-packet activities, AR videos, their payment and the SMS code. */
public final class RedPageApi {

    static final String HOST = "shop.example";
    static final String WALLET_HOST = "api.example";
    public static final String SEED_RESOURCE = "/seed-redpage.json";

    /** Activity status: 1 set the reward ... 7 cancelled, 8 ended (see the app's detail screens). */
    public static final int SET_REWARD = 1, WAITING_PAY = 2, WAITING_PICTURE = 3, AUDIT = 4,
            WAITING_START = 5, PICTURE_FAILED = 6, CANCELLED = 7, ENDED = 8;

    private static final Map<State, RedPageApi> BY_STATE = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** An AR red-packet activity; the fields of GiveArDetail.DataEntity and GiveArList.DataBean. */
    public static class Give {
        public long id;
        public String userAddress;
        public String userName;
        /** Local midnight of the day, epoch ms. */
        public long giveDate;
        public String giveTime;
        public int giveNumber;
        public int topPai;
        public int morePai;
        public int giveAmount;
        public int status;
        public String payId;
        /** 1 paid. */
        public int payStatus;
        public int refundFlag;
        public String imageUrl;
        public String auditDesc;
        public int type = 1;
        public long createAt;
        public long updateAt;
    }

    /** A pay order; the fields of PaymentInfo.DataBean. */
    public static class PayOrder {
        public long id;
        public String orderId;
        public int paymentType = 1;
        public String amount;
        public String currency = "PAI";
        public String remark;
        public String sendAddress;
        public String receiveAddress = "0x414354495649545950414900000000000000000001";
        /** 1 unpaid, 2 paid. */
        public int state = 1;
        public int orderState = 1;
        public long createAt;
        public long updateAt;
        transient Give give;
        transient double total;
    }

    /** A merchant AR video; the fields of MerchantVideoInfo.DataBean and VideoDetailInfo.DataBean. */
    public static class Video {
        public long id;
        public String userAddress;
        public String userName;
        public String imageUrl;
        public String shiPingUrl;
        public int type = 2;
        /** 4 under review, 6 rejected. */
        public int status;
        public String auditDesc;
        /** "1" the picture, "2" the video was rejected. */
        public String arAuditFailType;
        public long createAt;
    }

    static class SeedGive extends Give {
        int daysAhead;
        int createdDaysAgo;
    }

    static class SeedVideo extends Video {
        int createdDaysAgo;
    }

    static class SeedMerchant {
        String username;
        List<SeedGive> gives;
        List<SeedVideo> videos;
    }

    /** Layout of seed-redpage.json. */
    static class Seed {
        List<String> slots;
        int giveNumber;
        int topPai;
        int morePai;
        Map<String, String> googleSecrets;
        List<SeedMerchant> merchants;
    }

    private final State state;
    private Seed seed;
    private final List<Give> gives = new ArrayList<>();
    private final List<PayOrder> orders = new ArrayList<>();
    private final List<Video> videos = new ArrayList<>();
    /** user name -> the last SMS code sent to the user's phone. */
    private final Map<String, String> outbox = new HashMap<>();

    private RedPageApi(State state) {
        this.state = state;
        reset();
    }

    static void register(Dispatcher d, State s) {
        RedPageApi api = of(s);
        d.host(HOST);
        d.secured(HOST, "/redpage/preGiveAr", api::preGiveAr);
        d.secured(HOST, "/redpage/queryNoApplyAr", api::queryNoApplyAr);
        d.secured(HOST, "/redpage/sendGiveRrOfDate", api::sendGiveRrOfDate);
        d.secured(HOST, "/redpage/sendGiveArOfApply", api::sendGiveArOfApply);
        d.secured(HOST, "/redpage/sendGiveArOfImage", api::sendGiveArOfImage);
        d.secured(HOST, "/redpage/queryGiveArList", api::queryGiveArList);
        d.secured(HOST, "/redpage/queryAiveArDetail", api::queryAiveArDetail);
        d.secured(HOST, "/redpage/cancleGiveAr", api::cancelGiveAr);
        d.secured(HOST, "/redpage/deleteGiveAr", api::deleteGiveAr);
        d.secured(HOST, "/redpage/queryGiveArVideo", api::queryGiveArVideo);
        d.secured(HOST, "/redpage/applyGiveArVideo", api::applyGiveArVideo);
        d.secured(HOST, "/redpage/queryAiveVideoDetail", api::queryAiveVideoDetail);
        d.host(WALLET_HOST);
        d.secured(WALLET_HOST, "/pay/payOrder", api::payOrder);
        d.open(WALLET_HOST, "/user/sendSmsCode", api::sendSmsCode);
    }

    /** The data kept next to this state. */
    public static RedPageApi of(State s) {
        synchronized (BY_STATE) {
            RedPageApi api = BY_STATE.get(s);
            if (api == null) {
                api = new RedPageApi(s);
                BY_STATE.put(s, api);
            }
            return api;
        }
    }

    /** Drops every change and loads the seed again. */
    public void reset() {
        synchronized (state) {
            seed = loadSeed();
            gives.clear();
            orders.clear();
            videos.clear();
            outbox.clear();
            long today = day(state.now(), 0);
            for (SeedMerchant sm : seed.merchants) {
                State.Account a = state.account(sm.username);
                for (SeedGive sg : sm.gives) {
                    Give g = newGive(a, day(today, sg.daysAhead), sg.giveTime);
                    g.status = sg.status;
                    g.giveAmount = sg.giveAmount;
                    g.imageUrl = sg.imageUrl;
                    g.auditDesc = sg.auditDesc;
                    g.createAt = g.updateAt = state.now() - sg.createdDaysAgo * 86400000L;
                    if (g.status == WAITING_PAY) {
                        newOrder(a, g);
                    } else if (g.status > WAITING_PAY && g.status != CANCELLED) {
                        g.payStatus = 1;
                    }
                    gives.add(g);
                }
                for (SeedVideo sv : sm.videos) {
                    Video v = new Video();
                    v.id = state.nextId();
                    v.userAddress = a.address;
                    v.userName = a.username;
                    v.imageUrl = sv.imageUrl;
                    v.shiPingUrl = sv.shiPingUrl;
                    v.status = sv.status;
                    v.auditDesc = sv.auditDesc;
                    v.arAuditFailType = sv.arAuditFailType;
                    v.createAt = state.now() - sv.createdDaysAgo * 86400000L;
                    videos.add(v);
                }
            }
        }
    }

    /** The user's activities, newest first (live records). */
    public List<Give> gives(String username) {
        synchronized (state) {
            List<Give> out = new ArrayList<>();
            for (int i = gives.size() - 1; i >= 0; i--) {
                if (gives.get(i).userName.equals(username)) {
                    out.add(gives.get(i));
                }
            }
            out.sort((x, y) -> Long.compare(y.createAt, x.createAt));
            return out;
        }
    }

    /** The user's AR videos, newest first (live records). */
    public List<Video> videos(String username) {
        synchronized (state) {
            List<Video> out = new ArrayList<>();
            for (int i = videos.size() - 1; i >= 0; i--) {
                if (videos.get(i).userName.equals(username)) {
                    out.add(videos.get(i));
                }
            }
            return out;
        }
    }

    /** The last SMS code sent to the user's phone, or null. */
    public String smsCode(String username) {
        synchronized (state) {
            return outbox.get(username);
        }
    }

    private static Seed loadSeed() {
        try (InputStream in = RedPageApi.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
        }
    }

    /** Local midnight of the day that is days after the day of time. */
    static long day(long time, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** The day of a "yyyy-M-d" or "yyyy-MM-dd" date, or -1. */
    private static long parseDay(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d", Locale.US);
            f.setLenient(false);
            return f.parse(text.trim()).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    private Give newGive(State.Account a, long giveDate, String giveTime) {
        Give g = new Give();
        g.id = state.nextId();
        g.userAddress = a.address;
        g.userName = a.username;
        g.giveDate = giveDate;
        g.giveTime = giveTime;
        g.giveNumber = seed.giveNumber;
        g.topPai = seed.topPai;
        g.morePai = seed.morePai;
        g.createAt = g.updateAt = state.now();
        return g;
    }

    private PayOrder newOrder(State.Account a, Give g) {
        orders.removeIf(o -> o.give == g && o.state == 1);
        PayOrder o = new PayOrder();
        o.id = state.nextId();
        o.orderId = String.valueOf(o.id);
        o.give = g;
        o.total = g.topPai + g.morePai + g.giveAmount;
        o.amount = String.valueOf(o.total);
        o.remark = "Interlink Pai activity " + g.id;
        o.sendAddress = a.address;
        o.createAt = o.updateAt = state.now();
        orders.add(o);
        g.payId = o.orderId;
        g.status = WAITING_PAY;
        return o;
    }

    /** The signed-in user's activity named by giveId, or null. */
    private Give own(Call c) {
        for (Give g : gives) {
            if (String.valueOf(g.id).equals(c.text("giveId").trim()) && g.userName.equals(c.account().username)) {
                return g;
            }
        }
        return null;
    }

    private static Reply noGive() {
        return Reply.failed("NOT_FOUND", "No such activity");
    }

    /** Whether a slot of the day is taken by an activity that is not cancelled. */
    private boolean taken(long day, String time) {
        for (Give g : gives) {
            if (g.giveDate == day && g.giveTime.equals(time) && g.status != CANCELLED) {
                return true;
            }
        }
        return false;
    }

    // ---- activities

    /** PreGiveArInfo: how many activities the merchant joined today. */
    Reply preGiveAr(Call c) {
        if (c.account().merchant == null) {
            return ShopApi.noMerchant();
        }
        long today = day(state.now(), 0);
        int n = 0;
        for (Give g : gives(c.account().username)) {
            if (g.createAt >= today) {
                n++;
            }
        }
        return Reply.success(n);
    }

    /** JoinActivityInfo: the slots of a day, applyFlag "0" free, "1" booked. */
    Reply queryNoApplyAr(Call c) {
        long day = parseDay(c.text("giveDate"));
        if (day < 0) {
            return Reply.badParam("Invalid date: " + c.text("giveDate"));
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (String time : seed.slots) {
            Map<String, String> slot = new HashMap<>();
            slot.put("giveTime", time);
            slot.put("applyFlag", taken(day, time) ? "1" : "0");
            out.add(slot);
        }
        return Reply.success(out);
    }

    /** JoinActivityNextInfo: books a free slot at least two days ahead; a new activity (status 1). */
    Reply sendGiveRrOfDate(Call c) {
        State.Account a = c.account();
        if (a.merchant == null) {
            return ShopApi.noMerchant();
        }
        long day = parseDay(c.text("giveDate"));
        String time = c.text("giveTime");
        if (day < 0 || !seed.slots.contains(time)) {
            return Reply.badParam("Please choose a date and a time");
        }
        if (day < day(state.now(), 2)) {
            return Reply.failed("DATE_TOO_SOON", "This day can no longer be booked");
        }
        if (taken(day, time)) {
            return Reply.failed("SLOT_TAKEN", "This time is already booked");
        }
        Give g = newGive(a, day, time);
        g.status = SET_REWARD;
        gives.add(g);
        return Reply.success(g);
    }

    /** SendGiveArOfApply: sets the extra award and makes the pay order (topPai + morePai + award). */
    Reply sendGiveArOfApply(Call c) {
        Give g = own(c);
        if (g == null) {
            return noGive();
        }
        if (g.status != SET_REWARD && g.status != WAITING_PAY) {
            return Reply.failed("STATUS_ERROR", "This activity is already paid");
        }
        double amount = c.doubleParam("giveAmount", -1);
        if (amount < 0 || amount != Math.rint(amount)) {
            return Reply.badParam("Invalid award: " + c.text("giveAmount"));
        }
        g.giveAmount = (int) amount;
        g.updateAt = state.now();
        newOrder(c.account(), g);
        return Reply.success(g);
    }

    /**
     * PaymentInfo: pays a pay order from the signed-in user's π balance. Checks the trade password,
     * then the authenticator code (openGoogleCode 2) or else the SMS code (openMobileCode 2), then
     * the balance; marks the order paid and its activity waiting for its picture.
     */
    Reply payOrder(Call c) {
        State.Account a = c.account();
        PayOrder o = null;
        for (PayOrder x : orders) {
            if (x.orderId.equals(c.text("id")) && x.give.userName.equals(a.username)) {
                o = x;
            }
        }
        if (o == null) {
            return Reply.failed("NOT_FOUND", "No such order");
        }
        if (o.state != 1) {
            return Reply.failed("ORDER_PAID", "This order is already paid");
        }
        if (!c.text("tradePwd").equals(a.tradePassword)) {
            return Reply.failed("TRADE_PASSWORD_ERROR", "Wrong trade password");
        }
        String code = c.text("mobileCode");
        if (a.openGoogleCode == 2) {
            if (!googleCodeMatches(a.username, code)) {
                return Reply.failed("GOOGLE_CODE_ERROR", "Wrong Google code");
            }
        } else if (a.openMobileCode == 2) {
            if (code.isEmpty() || !code.equals(outbox.get(a.username))) {
                return Reply.failed("SMS_CODE_ERROR", "Wrong SMS code");
            }
        }
        if (a.piBalance < o.total) {
            return Reply.failed("BALANCE_NOT_ENOUGH", "Not enough balance");
        }
        outbox.remove(a.username);
        a.piBalance = Math.round((a.piBalance - o.total) * 1e8) / 1e8;
        o.state = 2;
        o.orderState = 2;
        o.updateAt = state.now();
        o.give.payStatus = 1;
        o.give.status = WAITING_PICTURE;
        o.give.updateAt = o.updateAt;
        return Reply.success(o, "Paid");
    }

    /** SmsCodeInfo: sends a six-digit code to the phone of the user named by json.nick. */
    Reply sendSmsCode(Call c) {
        JsonObject json;
        try {
            json = new Gson().fromJson(c.text("json"), JsonObject.class);
        } catch (RuntimeException e) {
            json = null;
        }
        String nick = json != null && json.has("nick") ? json.get("nick").getAsString() : "";
        State.Account a = state.account(nick);
        if (a == null || a.mobile == null || a.mobile.isEmpty()) {
            return Reply.failed("NO_PHONE", "No phone number for this user");
        }
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        outbox.put(a.username, code);
        return Reply.success("", "The code was sent").field("success", true);
    }

    /** RFC 6238 (30 s steps, six digits, one step either way) with the user's seeded secret. */
    private boolean googleCodeMatches(String username, String code) {
        String secret = seed.googleSecrets == null ? null : seed.googleSecrets.get(username);
        if (secret == null || !code.matches("\\d{6}")) {
            return false;
        }
        long step = state.now() / 30000;
        for (long t = step - 1; t <= step + 1; t++) {
            if (code.equals(totp(base32(secret), t))) {
                return true;
            }
        }
        return false;
    }

    static String totp(byte[] key, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
            int off = h[h.length - 1] & 0xf;
            int bin = ((h[off] & 0x7f) << 24) | ((h[off + 1] & 0xff) << 16) | ((h[off + 2] & 0xff) << 8) | (h[off + 3] & 0xff);
            return String.format(Locale.US, "%06d", bin % 1000000);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] base32(String text) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char ch : text.toUpperCase(Locale.ROOT).toCharArray()) {
            buffer = (buffer << 5) | alphabet.indexOf(ch);
            bits += 5;
            if (bits >= 8) {
                out.write(buffer >> (bits - 8) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    /** SendGiveArOfImage: the activity picture (an uploaded key) of a paid activity; goes to review. */
    Reply sendGiveArOfImage(Call c) {
        Give g = own(c);
        if (g == null) {
            return noGive();
        }
        if (g.status != WAITING_PICTURE && g.status != PICTURE_FAILED) {
            return Reply.failed("STATUS_ERROR", "This activity takes no picture now");
        }
        if (QiniuApi.of(state).file(c.text("imgUrl")) == null) {
            return Reply.failed("NO_PICTURE", "The picture was not uploaded");
        }
        g.imageUrl = c.text("imgUrl");
        g.auditDesc = null;
        g.status = AUDIT;
        g.updateAt = state.now();
        return Reply.success(g);
    }

    /** GiveArList: type 1 booked (status 1-6), type 2 finished (7, 8); newest first, paged. */
    Reply queryGiveArList(Call c) {
        int type = c.intParam("type", 1);
        List<Give> out = new ArrayList<>();
        for (Give g : gives(c.account().username)) {
            boolean finished = g.status == CANCELLED || g.status == ENDED;
            if (finished == (type == 2)) {
                out.add(g);
            }
        }
        return Reply.success(ShopApi.page(out, c.intParam("pageIndex", 0), c.intParam("pageSize", 0)));
    }

    /** GiveArDetail: one of the user's activities. */
    Reply queryAiveArDetail(Call c) {
        Give g = own(c);
        return g == null ? noGive() : Reply.success(g);
    }

    /** CancelArOrder: cancels a booking that has not ended; a paid award goes back to the balance. */
    Reply cancelGiveAr(Call c) {
        Give g = own(c);
        if (g == null) {
            return noGive();
        }
        if (g.status == CANCELLED || g.status == ENDED) {
            return Reply.failed("STATUS_ERROR", "This activity is already finished");
        }
        if (g.payStatus == 1) {
            c.account().piBalance = Math.round((c.account().piBalance + g.topPai + g.morePai + g.giveAmount) * 1e8) / 1e8;
            g.refundFlag = 1;
        }
        orders.removeIf(o -> o.give == g && o.state == 1);
        g.status = CANCELLED;
        g.updateAt = state.now();
        return Reply.success(g, "Cancelled");
    }

    /** BaseEntity: deletes a finished (cancelled or ended) activity. */
    Reply deleteGiveAr(Call c) {
        Give g = own(c);
        if (g == null) {
            return noGive();
        }
        if (g.status != CANCELLED && g.status != ENDED) {
            return Reply.failed("STATUS_ERROR", "Only finished activities can be deleted");
        }
        gives.remove(g);
        return Reply.success(null, "Deleted");
    }

    // ---- AR videos

    /** MerchantVideoInfo: the merchant's AR videos, newest first, paged. */
    Reply queryGiveArVideo(Call c) {
        return Reply.success(ShopApi.page(videos(c.account().username), c.intParam("pageIndex", 0), c.intParam("pageSize", 0)));
    }

    /** AddVideoInfo: a new AR video (uploaded cover and video keys), under review; two at most. */
    Reply applyGiveArVideo(Call c) {
        State.Account a = c.account();
        if (a.merchant == null) {
            return ShopApi.noMerchant();
        }
        QiniuApi files = QiniuApi.of(state);
        if (files.file(c.text("imgUrl")) == null || files.file(c.text("videoUrl")) == null) {
            return Reply.failed("NOT_UPLOADED", "Please upload the picture and the video");
        }
        if (videos(a.username).size() >= 2) {
            return Reply.failed("VIDEO_LIMIT", "You can have two AR videos at most");
        }
        Video v = new Video();
        v.id = state.nextId();
        v.userAddress = a.address;
        v.userName = a.username;
        v.imageUrl = c.text("imgUrl");
        v.shiPingUrl = c.text("videoUrl");
        v.status = 4;
        v.createAt = state.now();
        videos.add(v);
        return Reply.success(v);
    }

    /** VideoDetailInfo: one of the merchant's AR videos. */
    Reply queryAiveVideoDetail(Call c) {
        for (Video v : videos(c.account().username)) {
            if (String.valueOf(v.id).equals(c.text("giveId").trim())) {
                return Reply.success(v);
            }
        }
        return Reply.failed("NOT_FOUND", "No such video");
    }
}
