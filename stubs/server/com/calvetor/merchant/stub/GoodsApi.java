// Stand-in for the goods part of the app's shop service on https://shop.example/shopMine/*: the
// merchant's goods categories (add, list, rename, delete) and goods (list by category, name and
// status, add, modify, stock change, delete), held in memory and seeded from /seed-goods.json.
package com.calvetor.merchant.stub;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Endpoints of shop.example for goods and their categories. One method per endpoint. */
public final class GoodsApi {

    static final String HOST = "shop.example";
    public static final String SEED_RESOURCE = "/seed-goods.json";

    private static final Map<State, GoodsApi> BY_STATE = new WeakHashMap<>();

    /** A goods category; the fields of MerchantGoodsCategorytList.DataEntity. */
    public static class Category {
        public int id;
        public int parentId;
        public String updateAt;
        public String createAt;
        public int status = 1;
        public int sortOrder;
        public String name;
        public String merchantName;
        public int isParent;
        public String merchantId;
        public String parentName;
    }

    /** A product; the fields of GoodsListInfo.DataEntity and GoodsInfo.DataEntity. */
    public static class Goods {
        public String id;
        public int merchantId;
        public String merchantName;
        public int catId;
        public String catName;
        public String productName;
        public String productPrice;
        public int productProfitRate;
        public int stock;
        /** 1 on sale, 2 off sale. */
        public int status;
        public String productContent;
        /** Comma-separated image keys; the first is the thumbnail. */
        public String imageList;
        public String auditDesc;
        public String createAt;
        public String updateAt;
    }

    /** Layout of seed-goods.json: records of the merchant with that user name. */
    static class Seed {
        String username;
        List<Category> categories;
        List<Goods> goods;
    }

    private final State state;
    private final List<Category> categories = new ArrayList<>();
    private final List<Goods> goods = new ArrayList<>();

    private GoodsApi(State state) {
        this.state = state;
        reset();
    }

    /** Registers the endpoints on the dispatcher, keeping their data next to the given state. */
    static void register(Dispatcher d, State s) {
        GoodsApi api = of(s);
        d.host(HOST);
        d.secured(HOST, "/shopMine/getMerchantProductCatList", api::categoryList);
        d.secured(HOST, "/shopMine/addMerchantProductCat", api::addCategory);
        d.secured(HOST, "/shopMine/modifyMerchantProductCat", api::modifyCategory);
        d.secured(HOST, "/shopMine/deleteMerchantProductCat", api::deleteCategories);
        d.secured(HOST, "/shopMine/merchantGetProductRecordList", api::goodsList);
        d.secured(HOST, "/shopMine/addProduct", api::addGoods);
        d.secured(HOST, "/shopMine/modifyProductAudit", api::modifyGoods);
        d.secured(HOST, "/shopMine/merchantProductAddStock", api::addStock);
        d.secured(HOST, "/shopMine/deleteProductRecord", api::deleteGoods);
    }

    /** The goods data kept next to this state. */
    public static GoodsApi of(State s) {
        synchronized (BY_STATE) {
            GoodsApi api = BY_STATE.get(s);
            if (api == null) {
                api = new GoodsApi(s);
                BY_STATE.put(s, api);
            }
            return api;
        }
    }

    /** Drops every change and loads the seed again. */
    public void reset() {
        synchronized (state) {
            categories.clear();
            goods.clear();
            Seed seed = loadSeed();
            State.Merchant m = state.merchant(seed.username);
            if (m == null) {
                return;
            }
            for (Category c : seed.categories != null ? seed.categories : new ArrayList<Category>()) {
                c.merchantId = m.id + "";
                c.merchantName = m.merchantName;
                categories.add(c);
            }
            for (Goods g : seed.goods != null ? seed.goods : new ArrayList<Goods>()) {
                g.merchantId = (int) m.id;
                g.merchantName = m.merchantName;
                Category c = category(m, g.catId);
                g.catName = c == null ? g.catName : c.name;
                goods.add(g);
            }
        }
    }

    /** The merchant's categories (a copy, oldest first). */
    public List<Category> categories(String username) {
        synchronized (state) {
            return ownCategories(state.merchant(username));
        }
    }

    /** The merchant's goods (a copy, newest first). */
    public List<Goods> goods(String username) {
        synchronized (state) {
            return ownGoods(state.merchant(username));
        }
    }

    private static Seed loadSeed() {
        try (InputStream in = GoodsApi.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
        }
    }

    // ---- categories

    /** MerchantGoodsCategorytList: the merchant's categories, filtered by catName, paged. */
    Reply categoryList(Call c) {
        State.Merchant m = c.account().merchant;
        if (m == null) {
            return ShopApi.noMerchant();
        }
        String name = c.text("catName").trim().toLowerCase(Locale.ROOT);
        List<Category> out = new ArrayList<>();
        for (Category cat : ownCategories(m)) {
            if (name.isEmpty() || cat.name.toLowerCase(Locale.ROOT).contains(name)) {
                out.add(cat);
            }
        }
        return Reply.success(ShopApi.page(out, c.intParam("page", 0), c.intParam("pageSize", 0)));
    }

    /** AddCategoryInfo: a new category; data = its id. */
    Reply addCategory(Call c) {
        State.Merchant m = c.account().merchant;
        if (m == null) {
            return ShopApi.noMerchant();
        }
        String name = c.text("name").trim();
        Reply bad = checkCategoryName(m, name, -1);
        if (bad != null) {
            return bad;
        }
        Category cat = new Category();
        cat.id = (int) state.nextId();
        cat.name = name;
        cat.sortOrder = c.intParam("sortOrder", 0);
        cat.merchantId = m.id + "";
        cat.merchantName = m.merchantName;
        cat.createAt = cat.updateAt = state.now() + "";
        categories.add(cat);
        return Reply.success(cat.id + "", "Category added");
    }

    /** ModifyProductcatInfo: renames a category (and sets sortOrder/status when sent). */
    Reply modifyCategory(Call c) {
        State.Merchant m = c.account().merchant;
        if (m == null) {
            return ShopApi.noMerchant();
        }
        Category cat = category(m, c.intParam("catId", -1));
        if (cat == null) {
            return Reply.failed("NOT_FOUND", "No such category");
        }
        String name = c.text("name").trim();
        Reply bad = checkCategoryName(m, name, cat.id);
        if (bad != null) {
            return bad;
        }
        cat.name = name;
        cat.sortOrder = c.intParam("sortOrder", cat.sortOrder);
        cat.status = c.intParam("status", cat.status);
        cat.updateAt = state.now() + "";
        for (Goods g : ownGoods(m)) {
            if (g.catId == cat.id) {
                g.catName = name;
            }
        }
        return Reply.success(cat.id + "", "Category renamed");
    }

    /** DeleteCategoryInfo: deletes the listed categories; their goods stay (the app removes them). */
    Reply deleteCategories(Call c) {
        State.Merchant m = c.account().merchant;
        if (m == null) {
            return ShopApi.noMerchant();
        }
        Set<Integer> ids = ids(c.text("catIds"));
        if (ids.isEmpty()) {
            return Reply.failed("PARAM_ERROR", "Please select a category");
        }
        int removed = 0;
        for (Iterator<Category> it = categories.iterator(); it.hasNext(); ) {
            Category cat = it.next();
            if (cat.merchantId.equals(m.id + "") && ids.contains(cat.id)) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            return Reply.failed("NOT_FOUND", "No such category");
        }
        return Reply.success(removed + "", "Category deleted");
    }

    private Reply checkCategoryName(State.Merchant m, String name, int self) {
        if (name.isEmpty()) {
            return Reply.failed("PARAM_ERROR", "Please enter a category name");
        }
        for (Category other : ownCategories(m)) {
            if (other.id != self && other.name.equalsIgnoreCase(name)) {
                return Reply.failed("CATEGORY_EXISTS", "This category already exists");
            }
        }
        return null;
    }

    // ---- goods

    /** GoodsListInfo / GoodsInfo: the merchant's goods by catId list, name part and status, paged. */
    Reply goodsList(Call c) {
        State.Merchant m = c.account().merchant;
        if (m == null) {
            return ShopApi.noMerchant();
        }
        Set<Integer> cats = ids(c.text("catId"));
        String name = c.text("productName").trim().toLowerCase(Locale.ROOT);
        int status = c.intParam("status", 0);
        List<Goods> out = new ArrayList<>();
        for (Goods g : ownGoods(m)) {
            if ((cats.isEmpty() || cats.contains(g.catId))
                    && (name.isEmpty() || g.productName.toLowerCase(Locale.ROOT).contains(name))
                    && (status == 0 || g.status == status)) {
                out.add(g);
            }
        }
        return Reply.success(ShopApi.page(out, c.intParam("page", 0), c.intParam("pageSize", 0)));
    }

    /** AddGoodsInfo: a new product; data = its id. */
    Reply addGoods(Call c) {
        State.Merchant m = c.account().merchant;
        if (m == null) {
            return ShopApi.noMerchant();
        }
        Goods g = new Goods();
        Reply bad = fill(m, g, c);
        if (bad != null) {
            return bad;
        }
        int stock = c.intParam("stock", -1);
        if (stock < 0) {
            return Reply.failed("PARAM_ERROR", "Please enter the stock");
        }
        g.stock = stock;
        g.id = state.nextId() + "";
        g.merchantId = (int) m.id;
        g.merchantName = m.merchantName;
        g.createAt = g.updateAt = state.now() + "";
        goods.add(0, g);
        return Reply.success(g.id, "Product added");
    }

    /** ModifyGoodsInfo: changes a product's data and sale status (stock is changed apart). */
    Reply modifyGoods(Call c) {
        State.Merchant m = c.account().merchant;
        if (m == null) {
            return ShopApi.noMerchant();
        }
        Goods g = product(m, c.text("productId"));
        if (g == null) {
            return Reply.failed("NOT_FOUND", "No such product");
        }
        Goods edited = new Goods();
        Reply bad = fill(m, edited, c);
        if (bad != null) {
            return bad;
        }
        g.catId = edited.catId;
        g.catName = edited.catName;
        g.productName = edited.productName;
        g.productPrice = edited.productPrice;
        g.productProfitRate = edited.productProfitRate;
        g.status = edited.status;
        g.productContent = edited.productContent;
        g.imageList = edited.imageList;
        g.updateAt = state.now() + "";
        return Reply.success(g.id, "Product changed");
    }

    /** DeleteGoodsInfo: adds the signed stock change to a product's stock. */
    Reply addStock(Call c) {
        State.Merchant m = c.account().merchant;
        if (m == null) {
            return ShopApi.noMerchant();
        }
        Goods g = product(m, c.text("productId"));
        if (g == null) {
            return Reply.failed("NOT_FOUND", "No such product");
        }
        long change = c.longParam("stock", Long.MIN_VALUE);
        if (change == Long.MIN_VALUE) {
            return Reply.failed("PARAM_ERROR", "Please enter the stock change");
        }
        long stock = g.stock + change;
        if (stock < 0 || stock > Integer.MAX_VALUE) {
            return Reply.failed("STOCK_ERROR", "Stock cannot go below zero");
        }
        g.stock = (int) stock;
        g.updateAt = state.now() + "";
        return Reply.success(g.stock + "", "Stock changed");
    }

    /** DeleteGoodsInfo: deletes the listed products. */
    Reply deleteGoods(Call c) {
        State.Merchant m = c.account().merchant;
        if (m == null) {
            return ShopApi.noMerchant();
        }
        Set<String> ids = new LinkedHashSet<>();
        for (String id : c.text("productIds").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            return Reply.failed("PARAM_ERROR", "Please select the goods to delete");
        }
        int removed = 0;
        for (Iterator<Goods> it = goods.iterator(); it.hasNext(); ) {
            Goods g = it.next();
            if (g.merchantId == m.id && ids.contains(g.id)) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            return Reply.failed("NOT_FOUND", "No such product");
        }
        return Reply.success(removed + "", "Deleted");
    }

    /** Checks and copies the fields add and modify share; a failed reply when one is wrong. */
    private Reply fill(State.Merchant m, Goods g, Call c) {
        Category cat = category(m, c.intParam("catId", -1));
        if (cat == null) {
            return Reply.failed("PARAM_ERROR", "Please choose a category");
        }
        String name = c.text("productName").trim();
        if (name.isEmpty()) {
            return Reply.failed("PARAM_ERROR", "Please enter the product name");
        }
        double price = c.doubleParam("productPrice", -1);
        if (!(price > 0)) {
            return Reply.failed("PARAM_ERROR", "Please enter a price above zero");
        }
        int rate = c.intParam("productProfitRate", -1);
        if (rate < 0 || rate > 100) {
            return Reply.failed("PARAM_ERROR", "The profit rate must be 0 to 100");
        }
        int status = c.intParam("status", 0);
        if (status != 1 && status != 2) {
            return Reply.failed("PARAM_ERROR", "Invalid sale status: " + c.text("status"));
        }
        g.catId = cat.id;
        g.catName = cat.name;
        g.productName = name;
        g.productPrice = c.text("productPrice").trim();
        g.productProfitRate = rate;
        g.status = status;
        g.productContent = c.text("productContent");
        g.imageList = c.text("imageList");
        g.auditDesc = "";
        return null;
    }

    private List<Category> ownCategories(State.Merchant m) {
        List<Category> out = new ArrayList<>();
        for (Category cat : categories) {
            if (m != null && cat.merchantId.equals(m.id + "")) {
                out.add(cat);
            }
        }
        return out;
    }

    private List<Goods> ownGoods(State.Merchant m) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : goods) {
            if (m != null && g.merchantId == m.id) {
                out.add(g);
            }
        }
        return out;
    }

    private Category category(State.Merchant m, int id) {
        for (Category cat : ownCategories(m)) {
            if (cat.id == id) {
                return cat;
            }
        }
        return null;
    }

    private Goods product(State.Merchant m, String id) {
        for (Goods g : ownGoods(m)) {
            if (g.id.equals(id.trim())) {
                return g;
            }
        }
        return null;
    }

    /** The numbers of a "5,9" list; empty for "", "null" or no numbers. */
    private static Set<Integer> ids(String list) {
        Set<Integer> out = new LinkedHashSet<>();
        for (String s : list.split(",")) {
            try {
                out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return out;
    }
}
