// Stand-in for the shop-settings part of the app's shop service on
// https://shop.example/shopMine/modifyMerchantSet: the merchant's logo, pictures and description,
// kept on the merchant record (the pictures must have been uploaded to the picture storage).
package com.calvetor.merchant.stub;

import java.util.LinkedHashMap;
import java.util.Map;

/** Endpoints of shop.example for the shop's pictures. One method per endpoint. */
final class MerchantImageApi {

    static final String HOST = "shop.example";

    private final State state;

    private MerchantImageApi(State state) {
        this.state = state;
    }

    static void register(Dispatcher d, State s) {
        MerchantImageApi api = new MerchantImageApi(s);
        d.host(HOST);
        d.secured(HOST, "/shopMine/modifyMerchantSet", api::modifyMerchantSet);
    }

    /**
     * MerchantInfo: sets the logo (arLogoImg, required) and, when sent, the pictures (merImgList,
     * keys joined by ",") and the description (merDesc); replies the record. Every key must name
     * an uploaded file.
     */
    Reply modifyMerchantSet(Call c) {
        State.Account a = c.account();
        State.Merchant m = a.merchant;
        if (m == null) {
            return ShopApi.noMerchant();
        }
        String logo = c.text("arLogoImg").trim();
        if (logo.isEmpty()) {
            return Reply.badParam("Please upload the shop logo");
        }
        QiniuApi files = QiniuApi.of(state);
        if (files.file(logo) == null) {
            return Reply.badParam("Picture not found: " + logo);
        }
        if (c.has("merImgList")) {
            for (String key : c.param("merImgList").split(",")) {
                if (files.file(key) == null) {
                    return Reply.badParam("Picture not found: " + key);
                }
            }
            m.merImgList = c.param("merImgList");
        }
        m.arLogoImg = logo;
        if (c.has("merDesc")) {
            m.merDesc = c.param("merDesc");
        }
        m.updateAt = state.now();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("merchantInfo", m);
        data.put("mineTotal", a.mineTotal);
        return Reply.success(data, "Saved");
    }
}
