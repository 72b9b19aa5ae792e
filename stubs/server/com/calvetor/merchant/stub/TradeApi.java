// Stand-in for the receive-money part of the app's shop service on https://shop.example/shopMine/*
// (create a receive order, ask whether it is paid, the merchant's trade records by day and one
// record's detail) and for the customer's wallet that pays such an order
// (POST https://api.example/stub/payOrder). Orders are held in memory per merchant account and
// seeded from /seed-receive.json.
package com.calvetor.merchant.stub;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/** Endpoints of the receive orders and trade records. One method per endpoint. */
public final class TradeApi {

    static final String HOST = "shop.example";
    static final String WALLET_HOST = "api.example";
    public static final String SEED_RESOURCE = "/seed-receive.json";

    /** Order status: 1 waiting for payment, 2 paid. */
    static final int UNPAID = 1;
    static final int PAID = 2;

    /**
     * Hook for the goods orders: the app's queryOrderList posts to the same URL as querySellOrder
     * (/shopMine/querySellOrder) and tells itself apart by the param orderType. Requests with
     * orderType go to this endpoint. The orders helper sets it in its own register method, e.g.
     * {@code TradeApi.orderList = api::orderList;}, instead of registering the path again.
     */
    public static volatile Dispatcher.Endpoint orderList;

    /** A receive order; the fields of TradeRecordInfo.Data and TradeRecordListInfo.ListData. */
    public static class Order {
        public long id;
        public String code;
        public int status;
        public String saleUserAddress;
        public String saleUsername;
        public String buyUsername;
        public String buyUserAddress;
        public String phone;
        public String phonecall;
        public double orderAmount;
        public String currency;
        public double productProfitRate;
        public double productProfitAmount;
        public double pairate;
        public double cnyrate;
        public double usdrate;
        public double paitotal;
        public double cnytotal;
        public double usdtotal;
        public long createAt;
        public long updateAt;
    }

    /** One record of seed-receive.json. */
    static class SeedRecord {
        long id;
        int daysAgo;
        int monthsAgo;
        int dayOfMonth;
        String time;
        double orderAmount;
        String currency;
        int productProfitRate;
        String buyer;
        int status;
    }

    static class SeedMerchant {
        String username;
        List<SeedRecord> records;
    }

    /** Layout of seed-receive.json. */
    static class Seed {
        Map<String, Double> rates;
        List<SeedMerchant> merchants;
    }

    private static final Seed SEED = loadSeed();

    private final State state;
    /**
     * Orders of each merchant account, newest last. Keyed by the account object: State.reset()
     * makes new accounts, so their orders start again from the seed.
     */
    private final Map<State.Account, List<Order>> books = new WeakHashMap<>();

    private TradeApi(State state) {
        this.state = state;
    }

    static void register(Dispatcher d, State s) {
        TradeApi api = new TradeApi(s);
        d.host(HOST);
        d.secured(HOST, "/shopMine/createDownLineOrder", api::createDownLineOrder);
        d.secured(HOST, "/shopMine/queryOrderIsPayed", api::queryOrderIsPayed);
        d.secured(HOST, "/shopMine/querySellOrder", api::querySellOrder);
        d.secured(HOST, "/shopMine/queryOrderDetail", api::queryOrderDetail);
        d.host(WALLET_HOST);
        d.open(WALLET_HOST, "/stub/payOrder", api::payOrder);
    }

    private static Seed loadSeed() {
        try (InputStream in = TradeApi.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
        }
    }

    /** The orders of the account, seeded on first use. */
    private List<Order> book(State.Account a) {
        List<Order> orders = books.get(a);
        if (orders == null) {
            orders = new ArrayList<>();
            for (SeedMerchant sm : SEED.merchants) {
                if (sm.username.equals(a.username)) {
                    for (SeedRecord r : sm.records) {
                        orders.add(seeded(a, r));
                    }
                }
            }
            books.put(a, orders);
        }
        return orders;
    }

    private Order seeded(State.Account seller, SeedRecord r) {
        Calendar cal = Calendar.getInstance();
        if (r.monthsAgo > 0) {
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.add(Calendar.MONTH, -r.monthsAgo);
            cal.set(Calendar.DAY_OF_MONTH, Math.min(r.dayOfMonth, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            cal.add(Calendar.DAY_OF_MONTH, -r.daysAgo);
        }
        String[] hm = r.time.split(":");
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Order o = newOrder(seller, r.id, r.orderAmount, r.productProfitRate, r.currency, cal.getTimeInMillis());
        if (r.status != UNPAID) {
            markPaid(o, state.account(r.buyer), o.createAt);
        }
        return o;
    }

    private static Order newOrder(State.Account seller, long id, double amount, int rate, String currency, long at) {
        Order o = new Order();
        o.id = id;
        o.code = "DL" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(at)) + id;
        o.status = UNPAID;
        o.saleUserAddress = seller.address;
        o.saleUsername = seller.nickname;
        o.orderAmount = amount;
        o.currency = currency;
        o.productProfitRate = rate;
        o.pairate = SEED.rates.get("PAI");
        o.cnyrate = SEED.rates.get("CNY");
        o.usdrate = SEED.rates.get("USD");
        o.paitotal = round(amount / SEED.rates.get(currency));
        o.cnytotal = round(o.paitotal * o.cnyrate);
        o.usdtotal = round(o.paitotal * o.usdrate);
        o.productProfitAmount = round(o.paitotal * rate / 100);
        o.createAt = at;
        o.updateAt = at;
        return o;
    }

    private static void markPaid(Order o, State.Account buyer, long at) {
        o.status = PAID;
        o.buyUsername = buyer.username;
        o.buyUserAddress = buyer.address;
        o.phone = buyer.mobile;
        o.phonecall = buyer.mobile;
        o.updateAt = at;
    }

    private static double round(double v) {
        return BigDecimal.valueOf(v).setScale(4, RoundingMode.HALF_UP).doubleValue();
    }

    private Order find(State.Account a, long id) {
        for (Order o : book(a)) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    private static Reply noOrder() {
        return Reply.failed("ORDER_NOT_FOUND", "No such order");
    }

    // ---- merchant side

    /** TradeRecordInfo: a new unpaid order of the amount in the currency, with the rebate share. */
    Reply createDownLineOrder(Call c) {
        State.Account a = c.account();
        if (a.merchant == null) {
            return ShopApi.noMerchant();
        }
        if (a.merchant.status != 2) {
            return Reply.failed("MERCHANT_NOT_APPROVED", "Your shop is not approved yet");
        }
        double amount = c.doubleParam("orderAmount", 0);
        if (!(amount > 0)) {
            return Reply.badParam("Please enter the amount");
        }
        int rate = c.intParam("productProfitRate", -1);
        if (rate < 0 || rate > 100) {
            return Reply.badParam("Invalid rebate rate: " + c.text("productProfitRate"));
        }
        String currency = c.text("currency");
        if (!SEED.rates.containsKey(currency)) {
            return Reply.badParam("Unknown currency: " + currency);
        }
        Order o = newOrder(a, state.nextId(), amount, rate, currency, state.now());
        book(a).add(o);
        return Reply.success(o);
    }

    /** BaseEntity: success once the order is paid, failed while it waits. */
    Reply queryOrderIsPayed(Call c) {
        Order o = find(c.account(), c.longParam("orderid", 0));
        if (o == null) {
            return noOrder();
        }
        if (o.status != PAID) {
            return Reply.failed("NOT_PAYED", "Waiting for payment");
        }
        return Reply.success(null, "Paid");
    }

    /**
     * TradeRecordListInfo: the merchant's orders created between starttime and endtime
     * ("yyyy-M-d", whole days, either may be empty), newest first, page pageIndex of pageSize.
     * With orderType it is the app's queryOrderList, answered by {@link #orderList}.
     */
    Reply querySellOrder(Call c) throws Exception {
        if (c.params.containsKey("orderType")) {
            Dispatcher.Endpoint hook = orderList;
            return hook != null ? hook.handle(c) : Reply.failed("NOT_SUPPORTED", "Order lists are not served");
        }
        long from;
        long to;
        try {
            from = c.has("starttime") ? day(c.param("starttime")) : Long.MIN_VALUE;
            to = c.has("endtime") ? day(c.param("endtime")) + 24L * 3600 * 1000 : Long.MAX_VALUE;
        } catch (ParseException e) {
            return Reply.badParam("Invalid date: " + e.getMessage());
        }
        List<Order> found = new ArrayList<>();
        List<Order> all = book(c.account());
        for (int i = all.size() - 1; i >= 0; i--) {
            Order o = all.get(i);
            if (o.createAt >= from && o.createAt < to) {
                found.add(o);
            }
        }
        found.sort((x, y) -> Long.compare(y.createAt, x.createAt));
        int pageIndex = Math.max(1, c.intParam("pageIndex", 1));
        int pageSize = Math.max(1, c.intParam("pageSize", 20));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("firstResult", (pageIndex - 1) * pageSize);
        data.put("list", ShopApi.page(found, pageIndex, pageSize));
        data.put("pageSize", pageSize);
        data.put("totalCount", found.size());
        data.put("totalPage", (found.size() + pageSize - 1) / pageSize);
        return Reply.success(data);
    }

    /** Start of the day "yyyy-M-d" in the local time zone. */
    private static long day(String text) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d", Locale.ROOT);
        f.setLenient(false);
        return f.parse(text.trim()).getTime();
    }

    /** TradeRecordInfo: one of the merchant's orders by id. */
    Reply queryOrderDetail(Call c) {
        Order o = find(c.account(), c.longParam("id", 0));
        return o == null ? noOrder() : Reply.success(o);
    }

    // ---- customer side

    /**
     * The customer's wallet pays the order whose code the QR code carries: params code, username
     * (the payer) and tradePwd. Takes paitotal from the payer's π balance, gives the merchant the
     * net receipts (paitotal less the rebate share), marks the order paid and counts the trade.
     */
    Reply payOrder(Call c) {
        String code = c.text("code");
        if (code.startsWith("pipay:||")) {
            code = code.substring("pipay:||".length());
        }
        State.Account seller = null;
        Order order = null;
        for (State.Account a : state.accounts()) {
            if (a.merchant != null) {
                for (Order o : book(a)) {
                    if (o.code.equals(code)) {
                        seller = a;
                        order = o;
                    }
                }
            }
        }
        if (order == null) {
            return noOrder();
        }
        if (order.status != UNPAID) {
            return Reply.failed("ORDER_PAID", "This order is already paid");
        }
        State.Account payer = state.account(c.text("username"));
        if (payer == null || !c.text("tradePwd").equals(payer.tradePassword)) {
            return Reply.failed("TRADE_PASSWORD_ERROR", "Wrong user name or trade password");
        }
        if (payer == seller) {
            return Reply.failed("OWN_ORDER", "You cannot pay your own order");
        }
        if (payer.piBalance < order.paitotal) {
            return Reply.failed("BALANCE_NOT_ENOUGH", "Not enough balance");
        }
        payer.piBalance = round(payer.piBalance - order.paitotal);
        seller.piBalance = round(seller.piBalance + order.paitotal - order.productProfitAmount);
        markPaid(order, payer, state.now());
        seller.merchant.dayTradeCount++;
        seller.merchant.dayTradeAmt = round(seller.merchant.dayTradeAmt + order.paitotal);
        return Reply.success(order, "Paid");
    }
}
