// Stand-in for the app's settings services: the merchant's postage (courier, courier fee and
// free-shipping flag, https://shop.example/shopMine/setMerchantCourierFee) and problem feedback
// (https://api.example/user/addFeedback: a description and the upload keys of its pictures).
// The couriers are the ones of /seed-orders.json (queryExpressList is OrderApi's).
package com.calvetor.merchant.stub;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Endpoints of the settings screens. One method per endpoint. */
public final class SettingApi {

    static final String SHOP_HOST = "shop.example";
    static final String API_HOST = "api.example";
    static final String COURIERS_RESOURCE = "/seed-orders.json";

    /** One problem report as the stand-in keeps it. */
    public static final class Feedback {
        public long id;
        public String content;
        public List<String> imgList = new ArrayList<>();
        public long createAt;
    }

    /** A courier company of the seed. */
    static class Courier {
        String id;
        String expressName;
    }

    static class Couriers {
        List<Courier> couriers;
    }

    /**
     * Reports per account record. State.reset() makes new account records, so a reset also drops
     * the reports.
     */
    private static final Map<State.Account, List<Feedback>> FEEDBACKS = new WeakHashMap<>();

    private final State state;

    SettingApi(State state) {
        this.state = state;
    }

    void register(Dispatcher d) {
        d.secured(SHOP_HOST, "/shopMine/setMerchantCourierFee", this::setMerchantCourierFee);
        d.secured(API_HOST, "/user/addFeedback", this::addFeedback);
    }

    /** The reports the account has sent, oldest first. */
    public static List<Feedback> feedbacks(State.Account account) {
        synchronized (FEEDBACKS) {
            List<Feedback> list = FEEDBACKS.get(account);
            return list == null ? new ArrayList<Feedback>() : new ArrayList<>(list);
        }
    }

    /**
     * BaseEntity: sets the merchant's courier (expressId, one of the couriers), courierFee (a
     * number >= 0, kept as sent) and freeMailFlag ("1" free shipping, "0" not); getMerchantInfo
     * then returns them.
     */
    Reply setMerchantCourierFee(Call c) {
        State.Merchant m = c.account().merchant;
        if (m == null) {
            return ShopApi.noMerchant();
        }
        Courier courier = courier(c.text("expressId"));
        if (courier == null) {
            return Reply.badParam("Please choose a courier");
        }
        if (c.doubleParam("courierFee", -1) < 0) {
            return Reply.badParam("Invalid postage: " + c.text("courierFee"));
        }
        String flag = c.text("freeMailFlag");
        if (!"0".equals(flag) && !"1".equals(flag)) {
            return Reply.badParam("Invalid free shipping flag: " + flag);
        }
        m.expressId = courier.id;
        m.expressName = courier.expressName;
        m.courierFee = c.text("courierFee").trim();
        m.freeMailFlag = Integer.parseInt(flag);
        m.updateAt = state.now();
        return Reply.success(null, "Postage saved");
    }

    /** BaseEntity: keeps a report; content must not be blank, imgList is a comma list of keys. */
    Reply addFeedback(Call c) {
        String content = c.text("content").trim();
        if (content.isEmpty()) {
            return Reply.badParam("Please describe the problem");
        }
        Feedback f = new Feedback();
        f.id = state.nextId();
        f.content = content;
        for (String key : c.text("imgList").split(",")) {
            if (!key.trim().isEmpty()) {
                f.imgList.add(key.trim());
            }
        }
        f.createAt = state.now();
        synchronized (FEEDBACKS) {
            List<Feedback> list = FEEDBACKS.get(c.account());
            if (list == null) {
                list = new ArrayList<>();
                FEEDBACKS.put(c.account(), list);
            }
            list.add(f);
        }
        return Reply.success(null, "Thank you for your feedback");
    }

    private static Courier courier(String id) {
        try (InputStream in = SettingApi.class.getResourceAsStream(COURIERS_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(COURIERS_RESOURCE + " is not on the class path");
            }
            Couriers seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Couriers.class);
            for (Courier courier : seed.couriers) {
                if (courier.id.equals(id)) {
                    return courier;
                }
            }
            return null;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + COURIERS_RESOURCE, e);
        }
    }
}
