// Stand-in for the app's order service on https://shop.example/shopMine/*: the merchant's sale
// orders by status (awaiting acceptance, to ship, awaiting receipt, finished), order detail,
// accepting or refusing an order, the courier list, shipping with a courier and tracking number,
// and the logistics trace. Orders and couriers are seeded from /seed-orders.json.
package com.calvetor.merchant.stub;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Endpoints of shop.example for the order screens. One method per endpoint.
 *
 * Order status (field status, orderType 1): 1 awaiting acceptance, 9 to ship, 4 awaiting receipt
 * (shipped), 5 finished, 2 refused. receiveOrder flagType: 1 accepts (1 -> 9), 2 refuses (1 -> 2).
 * startOrderExpress ships an order to ship (9 -> 4).
 */
final class OrderApi {

    static final String HOST = "shop.example";
    static final String SEED_RESOURCE = "/seed-orders.json";

    static final int AWAITING_ACCEPTANCE = 1;
    static final int REFUSED = 2;
    static final int AWAITING_RECEIPT = 4;
    static final int FINISHED = 5;
    static final int TO_SHIP = 9;

    static final int FLAG_ACCEPT = 1;
    static final int FLAG_REFUSE = 2;

    /** A courier company; the fields of ExpressInfo. */
    static class Courier {
        String id;
        String expressName;
        String expressCode;
        Integer status;
    }

    /** One goods line of an order; the fields of OrderDetailInfo.OrderDetailsBean. */
    static class Item {
        String id;
        String orderId;
        String productId;
        String productName;
        double price;
        String num;
        String currency;
        String imageList;
        long createAt;
        long updateAt;
    }

    /** One trace step; the fields of ExpressInfoListBean, newest first in the trace. */
    static class Step {
        String time;
        String ftime;
        String context;
    }

    /** A sale order; the fields of OrderDetailInfo.OrderRecordBean (and OrderListInfo.ListBean). */
    static class Order {
        String id;
        int orderType = 1;
        int status;
        String saleUsername;
        String merchantName;
        String buyUsername;
        String realname;
        String phone;
        String postCode;
        String receiptAddress;
        String currency = "PI";
        long createAt;
        long updateAt;
        double courierFee;
        double productProfitRate;
        double productProfitAmount;
        double orderAmount;
        double paitotal;
        String productCount;
        String imageList;
        String expressId;
        String expressName;
        String expressNumber;
        transient List<Item> details = new ArrayList<>();
        transient List<Step> trace = new ArrayList<>();
    }

    /** Layout of seed-orders.json: the couriers and, per seller user name, its orders. */
    static class Seed {
        List<Courier> couriers;
        Map<String, List<SeedOrder>> orders;
    }

    static class SeedOrder {
        String id;
        int status;
        String buyUsername;
        String realname;
        String phone;
        String postCode;
        String receiptAddress;
        long createAt;
        double courierFee;
        double productProfitRate;
        String expressId;
        String expressNumber;
        List<Item> details;
        List<Step> trace;
    }

    private static final Gson GSON = new Gson();
    private static Seed seed;
    /**
     * Orders per account record. State.reset() makes new account records, so a reset also starts
     * the orders again from the seed.
     */
    private static final Map<State.Account, List<Order>> BOOKS = new WeakHashMap<>();

    private final State state;

    OrderApi(State state) {
        this.state = state;
    }

    void register(Dispatcher d) {
        d.host(HOST);
        // /shopMine/querySellOrder is registered by TradeApi (the trade records); it hands the
        // calls that carry orderType (the app's queryOrderList) to this hook.
        TradeApi.orderList = this::queryOrderList;
        d.secured(HOST, "/shopMine/queryOrderDetailNew", this::queryOrderDetailNew);
        d.secured(HOST, "/shopMine/receiveOrder", this::receiveOrder);
        d.secured(HOST, "/shopMine/queryExpressList", this::queryExpressList);
        d.secured(HOST, "/shopMine/startOrderExpress", this::startOrderExpress);
        d.secured(HOST, "/shopMine/queryOrderExpress", this::queryOrderExpress);
    }

    /**
     * OrderListInfo: a page (pageIndex from 1, pageSize) of the merchant's orders of orderType
     * and status, newest first; orderId, when given, keeps the orders whose id contains it.
     */
    Reply queryOrderList(Call c) {
        State.Account a = c.account();
        if (a.merchant == null) {
            return ShopApi.noMerchant();
        }
        int type = c.intParam("orderType", 0);
        int status = c.intParam("status", -1);
        String search = c.text("orderId").trim();
        List<Order> found = new ArrayList<>();
        for (Order o : book(a)) {
            if (o.orderType == type && (status < 0 || o.status == status)
                    && (search.isEmpty() || o.id.contains(search))) {
                found.add(o);
            }
        }
        found.sort((x, y) -> Long.compare(y.createAt, x.createAt));
        int pageIndex = Math.max(1, c.intParam("pageIndex", 1));
        int pageSize = Math.max(1, c.intParam("pageSize", 10));
        int totalPage = (found.size() + pageSize - 1) / pageSize;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", ShopApi.page(found, pageIndex, pageSize));
        data.put("pageIndex", pageIndex);
        data.put("pageSize", pageSize);
        data.put("totalCount", found.size());
        data.put("totalPage", totalPage);
        data.put("firstPage", pageIndex == 1);
        data.put("lastPage", pageIndex >= totalPage);
        data.put("prePage", Math.max(1, pageIndex - 1));
        data.put("nextPage", pageIndex < totalPage ? pageIndex + 1 : pageIndex);
        data.put("firstResult", (pageIndex - 1) * pageSize);
        return Reply.success(data);
    }

    /** OrderDetailInfo: orderRecord, its goods (orderDetails) and, once shipped, expressInfo. */
    Reply queryOrderDetailNew(Call c) {
        Order o = find(c);
        if (o == null) {
            return noOrder(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderRecord", o);
        data.put("expressInfo", o.expressNumber == null ? null : expressInfo(o));
        data.put("orderDetails", o.details);
        return Reply.success(data);
    }

    /** ConfirmRefuseOrderInfo: accepts (flagType 1) or refuses (2) an order awaiting acceptance. */
    Reply receiveOrder(Call c) {
        Order o = find(c);
        if (o == null) {
            return noOrder(c);
        }
        int flag = c.intParam("flagType", 0);
        if (flag != FLAG_ACCEPT && flag != FLAG_REFUSE) {
            return Reply.badParam("Invalid flagType: " + c.text("flagType"));
        }
        if (o.status != AWAITING_ACCEPTANCE) {
            return Reply.failed("ORDER_STATUS_ERROR", "This order is no longer awaiting acceptance");
        }
        o.status = flag == FLAG_ACCEPT ? TO_SHIP : REFUSED;
        o.updateAt = state.now();
        return Reply.success(o, flag == FLAG_ACCEPT ? "Order accepted" : "Order refused");
    }

    /** QueryExpressListInfo: the courier companies. */
    Reply queryExpressList(Call c) {
        return Reply.success(seed().couriers);
    }

    /**
     * BaseEntity: ships an order to ship with the courier expressId and the tracking number
     * expressCode; the order then awaits receipt and its trace starts.
     */
    Reply startOrderExpress(Call c) {
        Order o = find(c);
        if (o == null) {
            return noOrder(c);
        }
        Courier courier = courier(c.text("expressId"));
        if (courier == null) {
            return Reply.badParam("Please choose a courier");
        }
        String number = c.text("expressCode").trim();
        if (number.isEmpty()) {
            return Reply.badParam("Please enter the tracking number");
        }
        if (o.status != TO_SHIP) {
            return Reply.failed("ORDER_STATUS_ERROR", "This order is not waiting to be shipped");
        }
        long now = state.now();
        o.status = AWAITING_RECEIPT;
        o.expressId = courier.id;
        o.expressName = courier.expressName;
        o.expressNumber = number;
        o.updateAt = now;
        Step step = new Step();
        step.time = step.ftime = format(now);
        step.context = courier.expressName + " picked up the parcel from " + o.merchantName;
        o.trace.add(0, step);
        return Reply.success(null, "Shipped");
    }

    /** LogisticsDetailInfo: courier, tracking number and trace (newest first) of a shipped order. */
    Reply queryOrderExpress(Call c) {
        Order o = find(c);
        if (o == null) {
            return noOrder(c);
        }
        if (o.expressNumber == null) {
            return Reply.failed("NO_EXPRESS", "This order has not been shipped yet");
        }
        return Reply.success(expressInfo(o));
    }

    // ---- helpers

    private Map<String, Object> expressInfo(Order o) {
        Courier courier = courier(o.expressId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("expressCode", courier == null ? null : courier.expressCode);
        info.put("expressNumber", o.expressNumber);
        info.put("message", "ok");
        // 3 = signed for, 0 = in transit
        info.put("state", o.status == FINISHED ? 3 : 0);
        info.put("expressInfoList", o.trace);
        return info;
    }

    /** The signed-in merchant's order named by the orderId parameter, or null. */
    private Order find(Call c) {
        String id = c.text("orderId");
        for (Order o : book(c.account())) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static Reply noOrder(Call c) {
        return Reply.failed("NO_ORDER", "No such order: " + c.text("orderId"));
    }

    private static Courier courier(String id) {
        for (Courier k : seed().couriers) {
            if (k.id.equals(id)) {
                return k;
            }
        }
        return null;
    }

    /** The account's orders, made from the seed on first use. */
    private static List<Order> book(State.Account a) {
        List<Order> orders = BOOKS.get(a);
        if (orders == null) {
            orders = new ArrayList<>();
            List<SeedOrder> seeded = seed().orders == null ? null : seed().orders.get(a.username);
            if (seeded != null) {
                for (SeedOrder s : seeded) {
                    orders.add(order(a, GSON.fromJson(GSON.toJson(s), SeedOrder.class)));
                }
            }
            BOOKS.put(a, orders);
        }
        return orders;
    }

    /** An order from its seed entry: totals, goods count and thumbnails follow from the goods. */
    private static Order order(State.Account a, SeedOrder s) {
        Order o = new Order();
        o.id = s.id;
        o.status = s.status;
        o.saleUsername = a.username;
        o.merchantName = a.merchant == null ? null : a.merchant.merchantName;
        o.buyUsername = s.buyUsername;
        o.realname = s.realname;
        o.phone = s.phone;
        o.postCode = s.postCode;
        o.receiptAddress = s.receiptAddress;
        o.createAt = s.createAt;
        o.updateAt = s.createAt;
        o.courierFee = s.courierFee;
        o.productProfitRate = s.productProfitRate;
        double amount = 0;
        int count = 0;
        List<String> images = new ArrayList<>();
        int n = 0;
        for (Item i : s.details) {
            i.id = o.id + "-" + (++n);
            i.orderId = o.id;
            i.currency = o.currency;
            i.createAt = i.updateAt = o.createAt;
            int num = Integer.parseInt(i.num);
            amount += i.price * num;
            count += num;
            if (i.imageList != null && !i.imageList.isEmpty()) {
                images.add(i.imageList.split(",")[0]);
            }
            o.details.add(i);
        }
        o.orderAmount = round(amount);
        // Goods are paid in the same currency, so the paid total is the goods amount.
        o.paitotal = o.orderAmount;
        o.productCount = String.valueOf(count);
        o.productProfitAmount = round(amount * o.productProfitRate / 100);
        o.imageList = String.join(",", images);
        if (s.expressId != null) {
            Courier courier = courier(s.expressId);
            o.expressId = s.expressId;
            o.expressName = courier == null ? null : courier.expressName;
            o.expressNumber = s.expressNumber;
        }
        if (s.trace != null) {
            for (Step step : s.trace) {
                step.ftime = step.time;
                o.trace.add(step);
            }
        }
        return o;
    }

    private static double round(double v) {
        return Math.round(v * 10000) / 10000.0;
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static synchronized Seed seed() {
        if (seed == null) {
            try (InputStream in = OrderApi.class.getResourceAsStream(SEED_RESOURCE)) {
                if (in == null) {
                    throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
                }
                seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
            }
        }
        return seed;
    }
}
