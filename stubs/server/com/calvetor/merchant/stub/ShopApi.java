// Stand-in for the app's shop service on https://shop.example: global parameters and the
// merchant's own record, tasks and open/closed flag (/shopMine/*).
package com.calvetor.merchant.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Endpoints of shop.example. One method per endpoint. */
final class ShopApi {

    static final String HOST = "shop.example";

    private final State state;

    ShopApi(State state) {
        this.state = state;
    }

    void register(Dispatcher d) {
        d.host(HOST);
        d.open(HOST, "/app/globalParam", this::globalParam);
        d.secured(HOST, "/shopMine/getMerchantInfo", this::getMerchantInfo);
        d.secured(HOST, "/shopMine/getMerchantTask", this::getMerchantTask);
        d.secured(HOST, "/shopMine/modifyMerchantFlag", this::modifyMerchantFlag);
    }

    /** GlobalParamInfo: data.phonecode.cn and data.language.en, {code, value} lists. */
    Reply globalParam(Call c) {
        State.GlobalParam g = state.globalParam();
        Map<String, Object> phonecode = new LinkedHashMap<>();
        phonecode.put("cn", g.phonecodes);
        Map<String, Object> language = new LinkedHashMap<>();
        language.put("en", g.languages);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("phonecode", phonecode);
        data.put("language", language);
        data.put("lastUpdateDate", state.now());
        return Reply.success(data);
    }

    /** MerchantInfo: the merchant record (null when never applied) and the mining total. */
    Reply getMerchantInfo(Call c) {
        State.Account a = c.account();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("merchantInfo", a.merchant);
        data.put("mineTotal", a.mineTotal);
        return Reply.success(data);
    }

    /** MerchantTaskInfo: the merchant's tasks, a page of them when page and pageSize are > 0. */
    Reply getMerchantTask(Call c) {
        State.Account a = c.account();
        if (a.merchant == null) {
            return noMerchant();
        }
        for (State.Task t : a.tasks) {
            t.merchantName = a.merchant.merchantName;
            t.merchantAddress = a.merchant.merchantAddress;
        }
        return Reply.success(page(a.tasks, c.intParam("page", 0), c.intParam("pageSize", 0)));
    }

    /** ModifyMerchantFlagInfo: opens (1) or closes (2) the shop; replies the record. */
    Reply modifyMerchantFlag(Call c) {
        State.Merchant m = c.account().merchant;
        if (m == null) {
            return noMerchant();
        }
        int flag = c.intParam("merchatFlag", 0);
        if (flag != 1 && flag != 2) {
            return Reply.badParam("Invalid business status: " + c.text("merchatFlag"));
        }
        m.merchatFlag = flag;
        m.updateAt = state.now();
        return Reply.success(m, flag == 1 ? "Shop opened" : "Shop closed");
    }

    static Reply noMerchant() {
        return Reply.failed("NO_MERCHANT", "You are not a merchant yet");
    }

    /** Page number page (from 1) of pageSize items; the whole list when either is <= 0. */
    static <T> List<T> page(List<T> all, int page, int pageSize) {
        if (page <= 0 || pageSize <= 0) {
            return new ArrayList<>(all);
        }
        int from = (int) Math.min((long) (page - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        return new ArrayList<>(all.subList(from, to));
    }
}
