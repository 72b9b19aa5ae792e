// Stand-in for the app's official-account ("public number") service on https://social.example:
// the merchant's application for an account and its review, the account's profile, fans, user
// groups, material library, mass messages with their records, and the conversations with fans.
// Seeded from /seed-publicnumber.json. The review is the operator's: the application stays under
// review until a run calls approve() or reject() (never reached from the app).
package com.calvetor.merchant.stub;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Endpoints of social.example for the official account. One method per endpoint. */
public final class PublicNumberApi {

    static final String HOST = "social.example";
    public static final String SEED_RESOURCE = "/seed-publicnumber.json";

    /** Application status: 1 approved, 3 under review, 4 rejected (2, disabled, is never set here). */
    public static final int APPROVED = 1;
    public static final int REVIEWING = 3;
    public static final int REJECTED = 4;

    /** All fans, offered as the first user group. */
    static final long ALL_FANS = 0;

    private static final Map<State, PublicNumberApi> BY_STATE = new WeakHashMap<>();
    private static final Seed SEED = loadSeed();

    /** The official account; the fields of PublicNumberApplicationInfo.DataBean.OfficialAccountBean. */
    public static class Official {
        public long id;
        public String username;
        public long creatAt;
        public long updateAt;
        public String content;
        public String discoveryname;
        public String headimg;
        public String nickname;
        public String img;
        /** Reason of a rejection. */
        public String season;
        /** Language code. */
        public String language;
        public String languageValue;
        public String userAddress;
        public int status;
    }

    /** A fan; the fields of FansInfo.DataBean. */
    public static class Fan {
        public long id;
        public long creatAt;
        public long updateAt;
        public String officialAddress;
        public String officialUsername;
        public String userAddress;
        public String username;
        public String remark;
        public String tag;
    }

    /** A user group (tag) with its members' addresses. */
    public static class Group {
        public long id;
        public long creatAt;
        public long updateAt;
        public String officialAddress;
        public String officialUsername;
        public String tagname;
        public List<String> members = new ArrayList<>();
    }

    /** A material; the fields of MaterialLibraryInfo.DataBean. */
    public static class Material {
        public long id;
        public long creatAt;
        public long updateAt;
        public String officialAddress;
        public String officialUsername;
        public long groupby;
        public String title;
        public String content;
        public String detail;
        public int newtype;
        public String imgshow;
    }

    /** A message between the account and a fan, or a mass message; the fields of MessageListInfo.DataBean. */
    public static class Message {
        public long id;
        public long createAt;
        public long updateAt;
        /** Mass messages: the number of fans it went to. */
        public int sendType;
        public long groupbyid;
        public String sendaddress;
        public String receiveAddress;
        /** The fan's name (the other party of the conversation). */
        public String receiveUserName;
        public long sourceNewId;
        /** 1 text, 3 material (graphic-text), 5 picture. */
        public int messageType;
        public int status;
        public String imgUrl;
        public String message;
    }

    /** Everything one user's official account holds. */
    static class Book {
        Official official;
        List<Fan> fans = new ArrayList<>();
        List<Group> groups = new ArrayList<>();
        List<List<Material>> materials = new ArrayList<>();
        /** Conversations with fans, oldest first. */
        List<Message> messages = new ArrayList<>();
        /** Mass messages, oldest first. */
        List<Message> massMessages = new ArrayList<>();
    }

    /** Layout of seed-publicnumber.json. */
    static class Seed {
        List<String> takenDiscoveryNames;
        Map<String, SeedBook> accounts;
    }

    static class SeedBook {
        List<SeedFan> fans;
        List<Group> groups;
        List<List<Material>> materials;
        List<SeedMessage> messages;
    }

    static class SeedFan {
        String username;
        String userAddress;
        String remark;
        String tag;
        /** Followed this many days ago; 0 is today. */
        int daysAgo;
    }

    static class SeedMessage {
        String from;
        String message;
        int minutesAgo;
    }

    private final State state;
    /**
     * The official account of each user account, seeded on first use. Keyed by the account
     * object: State.reset() makes new accounts, so theirs start again from the seed.
     */
    private final Map<State.Account, Book> books = new WeakHashMap<>();

    PublicNumberApi(State state) {
        this.state = state;
        synchronized (BY_STATE) {
            BY_STATE.put(state, this);
        }
    }

    /** The official-account service answering from this state. */
    public static PublicNumberApi of(State state) {
        synchronized (BY_STATE) {
            return BY_STATE.get(state);
        }
    }

    void register(Dispatcher d) {
        d.host(HOST);
        d.secured(HOST, "/officialaccount/canApply", this::canApply);
        d.secured(HOST, "/applyaccount/merchantApplyAccount", this::applyAccount);
        d.secured(HOST, "/applyaccount/checkDiscoveryAccount", this::checkDiscoveryAccount);
        d.secured(HOST, "/applyaccount/updateOfficialAccount", this::updateOfficialAccount);
        d.secured(HOST, "/applyaccount/queryUserGroup", this::queryUserGroup);
        d.secured(HOST, "/applyaccount/queryFansByGroupId", this::queryFansByGroupId);
        d.secured(HOST, "/applyaccount/addTagRecord", this::addTagRecord);
        d.secured(HOST, "/applyaccount/userGroupBy", this::userGroupBy);
        d.secured(HOST, "/fans/queryFans", this::queryFans);
        d.secured(HOST, "/sourceNewRecord/querySourceNewList", this::querySourceNewList);
        d.secured(HOST, "/message/sendMessage", this::sendMessage);
        d.secured(HOST, "/message/massMessageList", this::massMessageList);
        d.secured(HOST, "/message/massMessageDetail", this::massMessageDetail);
        d.secured(HOST, "/message/messageList", this::messageList);
    }

    /** The account's book: fans, groups, materials and messages from the seed, no application. */
    private Book book(State.Account a) {
        Book b = books.get(a);
        if (b != null) {
            return b;
        }
        b = new Book();
        books.put(a, b);
        Seed seed = loadSeed();
        SeedBook s = seed.accounts == null ? null : seed.accounts.get(a.username);
        if (s == null) {
            return b;
        }
        long now = state.now();
        int n = 0;
        for (SeedFan sf : list(s.fans)) {
            Fan f = new Fan();
            f.id = state.nextId();
            f.username = sf.username;
            f.userAddress = sf.userAddress;
            f.remark = sf.remark;
            f.tag = sf.tag;
            // Followed daysAgo days ago; today's fans a few minutes apart.
            f.creatAt = sf.daysAgo == 0 ? now - 60000L * ++n : now - sf.daysAgo * 86400000L;
            f.updateAt = f.creatAt;
            f.officialAddress = a.address;
            b.fans.add(f);
        }
        for (Group g : list(s.groups)) {
            g.creatAt = now;
            g.updateAt = now;
            g.officialAddress = a.address;
            if (g.members == null) {
                g.members = new ArrayList<>();
            }
            b.groups.add(g);
        }
        long groupby = 0;
        for (List<Material> group : list(s.materials)) {
            groupby++;
            for (Material m : group) {
                m.groupby = groupby;
                m.creatAt = now;
                m.updateAt = now;
                m.officialAddress = a.address;
            }
            b.materials.add(new ArrayList<>(group));
        }
        List<SeedMessage> messages = new ArrayList<>(list(s.messages));
        messages.sort((x, y) -> Integer.compare(y.minutesAgo, x.minutesAgo));
        for (SeedMessage sm : messages) {
            Fan f = fan(b, sm.from);
            Message m = new Message();
            m.id = state.nextId();
            m.createAt = now - sm.minutesAgo * 60000L;
            m.updateAt = m.createAt;
            m.sendaddress = sm.from;
            m.receiveAddress = a.address;
            m.receiveUserName = f == null ? "" : f.username;
            m.messageType = 1;
            m.status = 1;
            m.message = sm.message;
            b.messages.add(m);
        }
        return b;
    }

    // ---- for runs: the operator's review

    /**
     * Stores an application of the user as the apply endpoint does (status under review); a run
     * uses it to give an account one without going through the form.
     */
    public Official apply(String username, String imgurl, String name, String discoveryName,
                          String language, String content) {
        synchronized (state) {
            String error = applicationError(username, name, discoveryName, language, content);
            if (error != null) {
                throw new IllegalArgumentException(error);
            }
            return store(account(username), imgurl, name, discoveryName, language, content);
        }
    }

    /** The operator approves the user's application. */
    public void approve(String username) {
        review(username, APPROVED, null);
    }

    /** The operator rejects the user's application, giving the reason the app shows. */
    public void reject(String username, String reason) {
        review(username, REJECTED, reason);
    }

    /** The user's official account (application), or null. */
    public Official official(String username) {
        synchronized (state) {
            return book(account(username)).official;
        }
    }

    /** The user's mass messages, oldest first. */
    public List<Message> massMessages(String username) {
        synchronized (state) {
            return new ArrayList<>(book(account(username)).massMessages);
        }
    }

    private void review(String username, int status, String reason) {
        synchronized (state) {
            Official o = book(account(username)).official;
            if (o == null || o.status != REVIEWING) {
                throw new IllegalStateException(username + " has no application under review");
            }
            o.status = status;
            o.season = reason;
            o.updateAt = state.now();
        }
    }

    // ---- the application

    /**
     * PublicNumberApplicationInfo: success when the user may apply (no application yet);
     * otherwise failed, with the application and the fan counts in data.
     */
    Reply canApply(Call c) {
        Book b = book(c.account());
        if (b.official == null) {
            return Reply.success(null, "You can apply for an official account");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("officialAccount", b.official);
        data.put("sumcurrent", String.valueOf(newFans(b).size()));
        data.put("sumzong", String.valueOf(b.fans.size()));
        String msg;
        switch (b.official.status) {
            case APPROVED: msg = "Your official account is open"; break;
            case REVIEWING: msg = "Your application is under review"; break;
            case REJECTED: msg = "Your application was not approved"; break;
            default: msg = "Your official account is disabled"; break;
        }
        return Reply.failed("APPLIED", msg).field("data", data);
    }

    /** BaseEntity: applies, or applies again after a rejection; the application goes under review. */
    Reply applyAccount(Call c) {
        State.Account a = c.account();
        Official o = book(a).official;
        if (o != null && o.status != REJECTED) {
            return Reply.failed("APPLIED", o.status == REVIEWING
                    ? "Your application is under review" : "You already have an official account");
        }
        String error = applicationError(a.username, c.text("accountname"), c.text("discorveryname"),
                c.text("language"), c.text("content"));
        if (error != null) {
            return Reply.badParam(error);
        }
        store(a, c.text("imgurl"), c.text("accountname"), c.text("discorveryname"),
                c.text("language"), c.text("content"));
        return Reply.success(null, "Application submitted");
    }

    /** BaseEntity: success when the discovery name is free (or already the user's own). */
    Reply checkDiscoveryAccount(Call c) {
        String name = c.text("discorveryname").trim();
        if (name.isEmpty() || "null".equals(name)) {
            return Reply.badParam("Please enter the discovery name");
        }
        if (discoveryTaken(c.account().username, name)) {
            return Reply.failed("DISCOVERY_NAME_TAKEN", "The discovery name " + name + " is already taken");
        }
        return Reply.success(null, "The discovery name is available");
    }

    /** BaseEntity: changes the approved account's profile. */
    Reply updateOfficialAccount(Call c) {
        State.Account a = c.account();
        Official o = book(a).official;
        if (o == null || o.status != APPROVED || o.id != c.longParam("officialAccountId", -1)) {
            return Reply.failed("NO_OFFICIAL_ACCOUNT", "No such official account");
        }
        String error = applicationError(a.username, c.text("accountname"), c.text("discorveryname"),
                c.text("language"), c.text("content"));
        if (error != null) {
            return Reply.badParam(error);
        }
        String img = imageKey(c.text("imgurl"));
        if (img != null) {
            o.headimg = img;
        }
        o.nickname = c.text("accountname").trim();
        o.discoveryname = c.text("discorveryname").trim();
        o.language = c.text("language");
        o.languageValue = languageValue(o.language);
        o.content = c.text("content");
        o.updateAt = state.now();
        return Reply.success(null, "Saved");
    }

    /** The first problem of an application's fields, or null. */
    private String applicationError(String username, String name, String discoveryName, String language, String content) {
        if (blank(name)) {
            return "Please enter the account name";
        }
        if (blank(discoveryName)) {
            return "Please enter the discovery name";
        }
        if (discoveryTaken(username, discoveryName.trim())) {
            return "The discovery name " + discoveryName.trim() + " is already taken";
        }
        if (languageValue(language) == null) {
            return "Please choose the area and language";
        }
        if (blank(content)) {
            return "Please enter the introduction";
        }
        if (content.length() > 300) {
            return "The introduction is longer than 300 characters";
        }
        return null;
    }

    private Official store(State.Account a, String imgurl, String name, String discoveryName, String language, String content) {
        Book b = book(a);
        Official o = b.official;
        long now = state.now();
        if (o == null) {
            o = new Official();
            o.id = state.nextId();
            o.username = a.username;
            o.userAddress = a.address;
            o.creatAt = now;
            b.official = o;
        }
        String img = imageKey(imgurl);
        if (img != null || o.headimg == null) {
            o.headimg = img;
        }
        o.nickname = name.trim();
        o.discoveryname = discoveryName.trim();
        o.language = language;
        o.languageValue = languageValue(language);
        o.content = content;
        o.season = null;
        o.status = REVIEWING;
        o.updateAt = now;
        return o;
    }

    private boolean discoveryTaken(String username, String name) {
        for (String t : list(SEED.takenDiscoveryNames)) {
            if (t.equalsIgnoreCase(name)) {
                return true;
            }
        }
        for (State.Account a : state.accounts()) {
            Book b = books.get(a);
            Official o = b == null ? null : b.official;
            if (!a.username.equals(username) && o != null && name.equalsIgnoreCase(o.discoveryname)) {
                return true;
            }
        }
        return false;
    }

    /** The display name of a language code of the global parameters, or null when unknown. */
    private String languageValue(String code) {
        for (State.CodeValue v : state.globalParam().languages) {
            if (v.code.equals(code)) {
                return v.value;
            }
        }
        return null;
    }

    // ---- fans and groups

    /** FansInfo: a page of the fans (only today's with iscurrentday=yes), newest first; mapData.count. */
    Reply queryFans(Call c) {
        Book b = book(c.account());
        if (!approved(b)) {
            return noAccount();
        }
        List<Fan> fans = "yes".equals(c.param("iscurrentday")) ? newFans(b) : new ArrayList<>(b.fans);
        fans.sort((x, y) -> Long.compare(y.creatAt, x.creatAt));
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("count", String.valueOf(fans.size()));
        return Reply.success(ShopApi.page(fans, c.intParam("page", 0), c.intParam("pageSize", 0)))
                .field("mapData", count);
    }

    /** UserGroupByInfo: a page of the user groups, "All fans" (id 0) first. */
    Reply queryUserGroup(Call c) {
        Book b = book(c.account());
        if (!approved(b)) {
            return noAccount();
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(groupRow(b, ALL_FANS, "All fans", b.official.creatAt, b.fans.size()));
        for (Group g : b.groups) {
            groups.add(groupRow(b, g.id, g.tagname, g.creatAt, g.members.size()));
        }
        return Reply.success(ShopApi.page(groups, c.intParam("page", 0), c.intParam("pageSize", 0)));
    }

    /** MessageListInfo: a page of the fans of one group (0: all fans): name and address. */
    Reply queryFansByGroupId(Call c) {
        Book b = book(c.account());
        if (!approved(b)) {
            return noAccount();
        }
        List<Fan> members = members(b, c.longParam("groupid", -1));
        if (members == null) {
            return Reply.failed("NO_GROUP", "No such user group");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Fan f : members) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", f.id);
            row.put("createAt", f.creatAt);
            row.put("userAddress", f.userAddress);
            row.put("username", f.username);
            row.put("officialAddress", f.officialAddress);
            rows.add(row);
        }
        return Reply.success(ShopApi.page(rows, c.intParam("page", 0), c.intParam("pageSize", 0)));
    }

    /** BaseEntity: adds a user group (tag) by name. */
    Reply addTagRecord(Call c) {
        Book b = book(c.account());
        if (!approved(b)) {
            return noAccount();
        }
        String name = c.text("tagname").trim();
        if (name.isEmpty() || "null".equals(name)) {
            return Reply.badParam("Please enter the group name");
        }
        if (group(b, name) != null) {
            return Reply.failed("GROUP_EXISTS", "The group " + name + " already exists");
        }
        Group g = new Group();
        g.id = state.nextId();
        g.creatAt = state.now();
        g.updateAt = g.creatAt;
        g.officialAddress = b.official.userAddress;
        g.tagname = name;
        b.groups.add(g);
        return Reply.success(null, "Group added");
    }

    /** BaseEntity: puts a fan (useraddress) into the group named tagnamem. */
    Reply userGroupBy(Call c) {
        Book b = book(c.account());
        if (!approved(b)) {
            return noAccount();
        }
        Fan f = fan(b, c.text("useraddress"));
        Group g = group(b, c.text("tagnamem").trim());
        if (f == null) {
            return Reply.failed("NO_FAN", "No such fan");
        }
        if (g == null) {
            return Reply.failed("NO_GROUP", "No such user group");
        }
        if (!g.members.contains(f.userAddress)) {
            g.members.add(f.userAddress);
            g.updateAt = state.now();
        }
        f.tag = g.tagname;
        return Reply.success(null, "Fan added to " + g.tagname);
    }

    // ---- material library and messages

    /** MaterialLibraryInfo: a page of the material groups, each a list of materials. */
    Reply querySourceNewList(Call c) {
        Book b = book(c.account());
        if (!approved(b)) {
            return noAccount();
        }
        return Reply.success(ShopApi.page(b.materials, c.intParam("page", 0), c.intParam("pageSize", 0)));
    }

    /**
     * BaseEntity: with receiveAddress a text reply to that fan; otherwise a mass message of
     * messageType 1 (content), 3 (material sourceNewId) or 5 (picture imgUrl) to the fans of
     * group groupbyid (0: all fans).
     */
    Reply sendMessage(Call c) {
        Book b = book(c.account());
        if (!approved(b)) {
            return noAccount();
        }
        long now = state.now();
        if (c.has("receiveAddress")) {
            Fan f = fan(b, c.param("receiveAddress"));
            if (f == null) {
                return Reply.failed("NO_FAN", "This user does not follow the account");
            }
            if (blank(c.param("content"))) {
                return Reply.badParam("The reply must not be empty");
            }
            Message m = new Message();
            m.id = state.nextId();
            m.createAt = now;
            m.updateAt = now;
            m.sendaddress = b.official.userAddress;
            m.receiveAddress = f.userAddress;
            m.receiveUserName = f.username;
            m.messageType = 1;
            m.status = 1;
            m.message = c.param("content");
            b.messages.add(m);
            return Reply.success(null, "Reply sent");
        }
        if (!c.has("groupbyid")) {
            return Reply.badParam("Please choose a user group");
        }
        long groupId = c.longParam("groupbyid", -1);
        List<Fan> to = members(b, groupId);
        if (to == null) {
            return Reply.failed("NO_GROUP", "No such user group");
        }
        if (to.isEmpty()) {
            return Reply.failed("NO_FANS", "The group has no fans");
        }
        Message m = new Message();
        m.messageType = c.intParam("messageType", 0);
        switch (m.messageType) {
            case 1:
                if (blank(c.param("content"))) {
                    return Reply.badParam("Please enter the message text");
                }
                m.message = c.param("content");
                break;
            case 3:
                Material material = material(b, c.longParam("sourceNewId", -1));
                if (material == null) {
                    return Reply.badParam("Please choose a material from the library");
                }
                m.sourceNewId = material.id;
                m.message = material.title;
                break;
            case 5:
                if (blank(c.param("imgUrl"))) {
                    return Reply.badParam("Please upload a picture");
                }
                m.imgUrl = c.param("imgUrl");
                break;
            default:
                return Reply.badParam("Unknown message type: " + c.text("messageType"));
        }
        m.id = state.nextId();
        m.createAt = now;
        m.updateAt = now;
        m.sendType = to.size();
        m.groupbyid = groupId;
        m.sendaddress = b.official.userAddress;
        m.status = 1;
        b.massMessages.add(m);
        return Reply.success(null, "Sent to " + to.size() + " fans");
    }

    /** SendsRecordInfo: a page of the mass messages, newest first. */
    Reply massMessageList(Call c) {
        Book b = book(c.account());
        if (!approved(b)) {
            return noAccount();
        }
        List<Message> all = new ArrayList<>(b.massMessages);
        java.util.Collections.reverse(all);
        return Reply.success(ShopApi.page(all, c.intParam("page", 0), c.intParam("pageSize", 0)));
    }

    /** SendsRecordDetailsInfo: one mass message and, for a material, the material sent. */
    Reply massMessageDetail(Call c) {
        Book b = book(c.account());
        if (!approved(b)) {
            return noAccount();
        }
        long id = c.longParam("messageid", -1);
        for (Message m : b.massMessages) {
            if (m.id == id) {
                List<Material> sent = new ArrayList<>();
                Material material = m.messageType == 3 ? material(b, m.sourceNewId) : null;
                if (material != null) {
                    sent.add(material);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("messageRecord", m);
                data.put("sourceNewRecords", sent);
                return Reply.success(data);
            }
        }
        return Reply.failed("NO_MESSAGE", "No such message");
    }

    /**
     * MessageListInfo: without userAddress a page of the conversations (one row per fan who
     * wrote, with the latest message), with it a page of that conversation's messages; newest first.
     */
    Reply messageList(Call c) {
        Book b = book(c.account());
        if (!approved(b)) {
            return noAccount();
        }
        int page = c.intParam("page", 0);
        int pageSize = c.intParam("pageSize", 0);
        List<Message> newestFirst = new ArrayList<>(b.messages);
        java.util.Collections.reverse(newestFirst);
        String official = b.official.userAddress;
        if (c.has("userAddress")) {
            String fan = c.param("userAddress");
            List<Message> conversation = new ArrayList<>();
            for (Message m : newestFirst) {
                if (fan.equals(m.sendaddress) || fan.equals(m.receiveAddress)) {
                    conversation.add(m);
                }
            }
            return Reply.success(ShopApi.page(conversation, page, pageSize));
        }
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Message m : newestFirst) {
            String fanAddress = official.equals(m.sendaddress) ? m.receiveAddress : m.sendaddress;
            Fan f = fan(b, fanAddress);
            if (rows.containsKey(fanAddress) || f == null || !wrote(b, fanAddress)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", m.id);
            row.put("createAt", m.createAt);
            row.put("message", m.message);
            row.put("messageType", m.messageType);
            row.put("sendaddress", m.sendaddress);
            row.put("receiveAddress", m.receiveAddress);
            row.put("receiveUserName", f.username);
            row.put("userAddress", f.userAddress);
            row.put("username", f.username);
            row.put("officialAddress", official);
            rows.put(fanAddress, row);
        }
        return Reply.success(ShopApi.page(new ArrayList<>(rows.values()), page, pageSize));
    }

    // ---- helpers

    private State.Account account(String username) {
        State.Account a = state.account(username);
        if (a == null) {
            throw new IllegalArgumentException("no account " + username);
        }
        return a;
    }

    private static boolean approved(Book b) {
        return b.official != null && b.official.status == APPROVED;
    }

    private static Reply noAccount() {
        return Reply.failed("NO_OFFICIAL_ACCOUNT", "You have no open official account");
    }

    /** Fans who followed today. */
    private List<Fan> newFans(Book b) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(state.now());
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        List<Fan> out = new ArrayList<>();
        for (Fan f : b.fans) {
            if (f.creatAt >= today.getTimeInMillis()) {
                out.add(f);
            }
        }
        return out;
    }

    private static Fan fan(Book b, String address) {
        for (Fan f : b.fans) {
            if (f.userAddress.equals(address)) {
                return f;
            }
        }
        return null;
    }

    private static boolean wrote(Book b, String fanAddress) {
        for (Message m : b.messages) {
            if (fanAddress.equals(m.sendaddress)) {
                return true;
            }
        }
        return false;
    }

    private static Group group(Book b, String tagname) {
        for (Group g : b.groups) {
            if (g.tagname.equalsIgnoreCase(tagname)) {
                return g;
            }
        }
        return null;
    }

    /** The fans of a group (0: all), or null when there is no such group. */
    private static List<Fan> members(Book b, long groupId) {
        if (groupId == ALL_FANS) {
            return new ArrayList<>(b.fans);
        }
        for (Group g : b.groups) {
            if (g.id == groupId) {
                List<Fan> out = new ArrayList<>();
                for (String address : g.members) {
                    Fan f = fan(b, address);
                    if (f != null) {
                        out.add(f);
                    }
                }
                return out;
            }
        }
        return null;
    }

    private static Material material(Book b, long id) {
        for (List<Material> group : b.materials) {
            for (Material m : group) {
                if (m.id == id) {
                    return m;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> groupRow(Book b, long id, String tagname, long creatAt, int size) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("creatAt", creatAt);
        row.put("updateAt", creatAt);
        row.put("officialAddress", b.official.userAddress);
        row.put("officialUsername", b.official.nickname);
        row.put("tagname", tagname);
        row.put("ids", size);
        row.put("isCheck", 0);
        return row;
    }

    /** The stored key of an uploaded picture; null when none was sent ("" or "null"). */
    private static String imageKey(String imgurl) {
        return blank(imgurl) || "null".equals(imgurl.trim()) ? null : imgurl.trim();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static <T> List<T> list(List<T> l) {
        return l == null ? new ArrayList<>() : l;
    }

    private static Seed loadSeed() {
        try (InputStream in = PublicNumberApi.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
        }
    }
}
