// Stand-in for the merchant application and merchant data services of https://shop.example
// (/shopMine/applyMerchant, modifyMerchantInfo, modifyMerchantAudit, modifyMerchantTask), for the
// operator's review of an application (a call the app never makes), and for Google Places nearby
// and text search on https://maps.googleapis.com, answered from the place list places.json.
package com.calvetor.merchant.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/** Endpoints of the merchant application, the merchant data, the task and Google Places. */
public final class StubMerchantApi {

    static final String HOST = "shop.example";
    static final String PLACES_HOST = "maps.googleapis.com";
    static final String PLACES_RESOURCE = "/places.json";

    /** One entry of places.json. */
    static class Place {
        String name;
        String address;
        double lat;
        double lng;
    }

    /** The calling code sent with each merchant record (MerchantInfoBean has no field for it). */
    private static final Map<State.Merchant, String> PHONE_CODES = new WeakHashMap<>();

    private final State state;
    private List<Place> places;

    StubMerchantApi(State state) {
        this.state = state;
    }

    void register(Dispatcher d) {
        d.host(HOST);
        d.secured(HOST, "/shopMine/applyMerchant", this::applyMerchant);
        d.secured(HOST, "/shopMine/modifyMerchantInfo", this::modifyMerchantInfo);
        d.secured(HOST, "/shopMine/modifyMerchantAudit", this::modifyMerchantAudit);
        d.secured(HOST, "/shopMine/modifyMerchantTask", this::modifyMerchantTask);
        d.host(PLACES_HOST);
        d.open(PLACES_HOST, "/maps/api/place/nearbysearch/json", this::nearbySearch);
        d.open(PLACES_HOST, "/maps/api/place/textsearch/json", this::textSearch);
    }

    // ---- the operator's review (not an endpoint of the app)

    /**
     * Decides the application of the user: 2 approves it, 3, 4 or 5 rejects it with the reason.
     * Returns false when the user has no application under review.
     */
    public static boolean review(State state, String username, int status, String reason) {
        synchronized (state) {
            State.Merchant m = state.merchant(username);
            if (m == null || m.status != 1 || status < 2 || status > 5) {
                return false;
            }
            m.status = status;
            m.auditDesc = reason == null ? "" : reason;
            m.updateAt = state.now();
            return true;
        }
    }

    /** The calling code last sent for the user's merchant record, or null. */
    public static String phoneCode(State state, String username) {
        synchronized (state) {
            State.Merchant m = state.merchant(username);
            return m == null ? null : PHONE_CODES.get(m);
        }
    }

    // ---- shop.example

    /** MerchantInfo: a new application, kept with its images and documents, under review. */
    Reply applyMerchant(Call c) {
        State.Account a = c.account();
        if (a.merchant != null && a.merchant.status != 3 && a.merchant.status != 4 && a.merchant.status != 5) {
            return Reply.failed("MERCHANT_EXISTS", "You have already applied");
        }
        String missing = missingBasics(c, true);
        if (missing != null) {
            return Reply.badParam(missing);
        }
        State.Merchant m = new State.Merchant();
        m.id = state.nextId();
        m.sourceUserAddress = a.address;
        m.merchatFlag = 1;
        m.defaultProfitRate = 15;
        m.createAt = state.now();
        m.merImgList = "";
        m.merDesc = "";
        m.auditDesc = "";
        a.merchant = m;
        keepApplication(c, m);
        return Reply.success(merchantData(a), "Application submitted");
    }

    /** MerchantInfo: the application edited (after a rejection), under review again. */
    Reply modifyMerchantInfo(Call c) {
        State.Account a = c.account();
        if (a.merchant == null) {
            return ShopApi.noMerchant();
        }
        String missing = missingBasics(c, true);
        if (missing != null) {
            return Reply.badParam(missing);
        }
        keepApplication(c, a.merchant);
        return Reply.success(merchantData(a), "Application submitted");
    }

    /** MerchantInfo: the merchant data (Settings) changed; the merchant goes back to review. */
    Reply modifyMerchantAudit(Call c) {
        State.Account a = c.account();
        if (a.merchant == null) {
            return ShopApi.noMerchant();
        }
        String missing = missingBasics(c, false);
        if (missing != null) {
            return Reply.badParam(missing);
        }
        keepBasics(c, a.merchant);
        underReview(a.merchant);
        return Reply.success(merchantData(a), "Submitted for review");
    }

    /** ModifyMerchantTaskInfo: changes the task named by id, or adds one; replies the task. */
    Reply modifyMerchantTask(Call c) {
        State.Account a = c.account();
        if (a.merchant == null) {
            return ShopApi.noMerchant();
        }
        int rate = c.intParam("profitRate", -1);
        if (rate < 0 || rate > 100) {
            return Reply.badParam("Invalid rebate rate: " + c.text("profitRate"));
        }
        for (String field : new String[]{"content", "address", "realAddress", "minetime", "minedate", "imglist"}) {
            if (!c.has(field)) {
                return Reply.badParam("Missing " + field);
            }
        }
        if (!c.text("minetime").matches("\\d{2}:\\d{2}-\\d{2}:\\d{2}")) {
            return Reply.badParam("Invalid time range: " + c.text("minetime"));
        }
        State.Task task = null;
        long id = c.longParam("id", 0);
        if (id > 0) {
            for (State.Task t : a.tasks) {
                if (t.id == id) {
                    task = t;
                }
            }
            if (task == null) {
                return Reply.failed("NO_TASK", "No such task");
            }
        } else {
            task = new State.Task();
            task.id = state.nextId();
            task.merchantId = a.merchant.id;
            task.createAt = state.now();
            task.whereMine = 1;
            a.tasks.add(0, task);
        }
        task.content = c.text("content");
        task.profitRate = rate;
        task.longitude = c.text("longitude");
        task.latitude = c.text("latitude");
        task.address = c.text("address");
        task.realAddress = c.text("realAddress");
        task.minetime = c.text("minetime");
        task.minedate = c.text("minedate");
        task.imglist = c.text("imglist");
        task.active = c.intParam("active", 1);
        task.defaultTask = Boolean.parseBoolean(c.text("defaultTask"));
        task.updateAt = state.now();
        task.merchantName = a.merchant.merchantName;
        task.merchantAddress = a.merchant.merchantAddress;
        return Reply.success(task, "Task saved");
    }

    /** The first missing or invalid field of the merchant's basic data, or null. */
    private static String missingBasics(Call c, boolean documents) {
        if (!c.has("merchantName")) return "Please enter the merchant name";
        if (!c.has("legalName")) return "Please enter the legal person's name";
        if (!c.has("mobile")) return "Please enter the phone number";
        if (!c.has("phoneCode")) return "Please choose the calling code";
        int type = c.intParam("merType", 0);
        if (type < 1 || type > 6) return "Invalid merchant type: " + c.text("merType");
        int applyType = c.intParam("applyType", 0);
        if (applyType == 2 && (!c.has("merchantAddress") || !c.has("detailedAddress"))) return "Please choose the shop address";
        if (applyType == 1 && !c.has("shopUrl")) return "Please enter the shop URL";
        if (applyType != 1 && applyType != 2) return "Invalid apply type: " + c.text("applyType");
        if (documents) {
            if (!c.has("arLogoImg")) return "Please upload the logo";
            if (!c.has("businessLicenseImg")) return "Please upload the business licence";
            if (!c.has("idCardPositiveImg") || !c.has("idCardNegativeImg")) return "Please upload both sides of the ID card";
        }
        return null;
    }

    private void keepBasics(Call c, State.Merchant m) {
        m.merchantName = c.text("merchantName");
        m.legalName = c.text("legalName");
        m.mobile = c.text("mobile");
        m.merType = String.valueOf(c.intParam("merType", 0));
        m.applyType = c.intParam("applyType", 0);
        if (c.has("merchantAddress")) m.merchantAddress = c.text("merchantAddress");
        if (c.has("detailedAddress")) m.detailedAddress = c.text("detailedAddress");
        if (c.has("longitude")) m.longitude = c.text("longitude");
        if (c.has("latitude")) m.latitude = c.text("latitude");
        if (c.has("shopUrl")) m.shopUrl = c.text("shopUrl");
        PHONE_CODES.put(m, c.text("phoneCode"));
    }

    private void keepApplication(Call c, State.Merchant m) {
        keepBasics(c, m);
        m.arLogoImg = c.text("arLogoImg");
        m.businessLicenseImg = c.text("businessLicenseImg");
        m.idCardPositiveImg = c.text("idCardPositiveImg");
        m.idCardNegativeImg = c.text("idCardNegativeImg");
        if (c.has("merImgList")) m.merImgList = c.text("merImgList");
        if (c.has("merDesc")) m.merDesc = c.text("merDesc");
        underReview(m);
    }

    private void underReview(State.Merchant m) {
        m.status = 1;
        m.auditDesc = "";
        m.updateAt = state.now();
    }

    private static Map<String, Object> merchantData(State.Account a) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("merchantInfo", a.merchant);
        data.put("mineTotal", a.mineTotal);
        return data;
    }

    // ---- maps.googleapis.com

    /** Places within radius metres of location ("lat,lng"), nearest first; vicinity = address. */
    Reply nearbySearch(Call c) {
        // The key parameter is never read, whereas Google's Places API answers REQUEST_DENIED when
        // the key is missing or invalid; keyword, type, rankby and pagetoken are ignored as well.
        String[] point = c.text("location").split(",");
        int radius = c.intParam("radius", 0);
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(point[0].trim());
            lng = Double.parseDouble(point[1].trim());
        } catch (RuntimeException e) {
            return placesReply("INVALID_REQUEST", Collections.<Map<String, Object>>emptyList());
        }
        if (radius <= 0) {
            return placesReply("INVALID_REQUEST", Collections.<Map<String, Object>>emptyList());
        }
        List<Place> found = new ArrayList<>();
        for (Place p : places()) {
            if (distance(p.lat, p.lng, lat, lng) <= radius) {
                found.add(p);
            }
        }
        // Matches are ordered by distance here, while Google's Nearby Search ranks by prominence
        // unless rankby=distance is sent.
        Collections.sort(found, Comparator.comparingDouble(p -> distance(p.lat, p.lng, lat, lng)));
        // Every match goes into one reply with no next_page_token, unlike Google, which returns at
        // most twenty results per page.
        List<Map<String, Object>> results = new ArrayList<>();
        for (Place p : found) {
            Map<String, Object> r = result(p);
            r.put("vicinity", p.address);
            results.add(r);
        }
        return placesReply(results.isEmpty() ? "ZERO_RESULTS" : "OK", results);
    }

    /** Places whose name or address contains the query; formatted_address = address. */
    Reply textSearch(Call c) {
        // The key parameter is ignored here too, so a request without a key still gets results,
        // unlike Google.
        String query = c.text("query").trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return placesReply("INVALID_REQUEST", Collections.<Map<String, Object>>emptyList());
        }
        List<Map<String, Object>> results = new ArrayList<>();
        for (Place p : places()) {
            // This is a plain case-insensitive substring test on name or address, whereas Google's
            // Text Search ranks by relevance and can return places whose name and address do not
            // contain the query text.
            if (p.name.toLowerCase(Locale.ROOT).contains(query) || p.address.toLowerCase(Locale.ROOT).contains(query)) {
                Map<String, Object> r = result(p);
                r.put("formatted_address", p.address);
                results.add(r);
            }
        }
        return placesReply(results.isEmpty() ? "ZERO_RESULTS" : "OK", results);
    }

    private static Map<String, Object> result(Place p) {
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("lat", p.lat);
        location.put("lng", p.lng);
        Map<String, Object> geometry = new LinkedHashMap<>();
        geometry.put("location", location);
        // Only name and geometry.location are filled in (plus vicinity or formatted_address from
        // the caller), whereas Google's results also carry fields such as place_id and types.
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("name", p.name);
        r.put("geometry", geometry);
        return r;
    }

    private static Reply placesReply(String status, List<Map<String, Object>> results) {
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("results", results);
        doc.put("status", status);
        return Reply.json(200, doc);
    }

    private synchronized List<Place> places() {
        if (places == null) {
            try (InputStream in = StubMerchantApi.class.getResourceAsStream(PLACES_RESOURCE)) {
                if (in == null) {
                    throw new IllegalStateException(PLACES_RESOURCE + " is not on the class path");
                }
                places = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<List<Place>>() { }.getType());
            } catch (java.io.IOException e) {
                throw new IllegalStateException("cannot read " + PLACES_RESOURCE, e);
            }
        }
        return places;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
