// Stand-in for the comments part of the app's shop service on https://shop.example/comment/*:
// the customers' comments on the merchant's shop by praise type (paged, with the three counts),
// a comment's replies, and the merchant's reply. Held in memory and seeded from
// /seed-comments.json; the comments' photos go into the picture storage of the image hosts
// (QiniuApi) under their keys.
package com.calvetor.merchant.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Endpoints of shop.example/comment. One method per endpoint. */
final class CommentApi {

    static final String HOST = "shop.example";
    static final String SEED_RESOURCE = "/seed-comments.json";
    /** The image host the app's QiniuConstants.qiniuBaseUrl names; photos are served there by key. */
    static final String IMAGE_HOST = "bucket.example";
    /** Rows per page of both lists (the app sends no page size). */
    static final int PAGE_SIZE = 10;
    static final int MAX_REPLY_LENGTH = 500;

    /** A merchant's reply; the fields of CommentDetailInfo.DataBean / CommentsReplyInfo.DataBean. */
    static class ReplyRecord {
        long id;
        long orderId;
        long commnetSourceId;
        String commentContent;
        int type = 2;
        int star;
        long createAt;
        String userName;
        int isread;
    }

    /** A customer's comment; the fields of StoreCommentsInfo...CommentRecordListBean. */
    static class Comment {
        long id;
        long orderId;
        String userName;
        int star;
        String commentContent;
        /** Comma-separated image keys. */
        String imgurls;
        long createAt;
        int isread;
        List<ReplyRecord> replies = new ArrayList<>();

        /** 1 high praise (4-5 stars), 2 mid (3), 3 bad (0-2). */
        int praiseType() {
            return star >= 4 ? 1 : star == 3 ? 2 : 3;
        }
    }

    /** Layout of seed-comments.json: the comments on the shop of the merchant with that user name. */
    static class Seed {
        String username;
        List<Comment> comments;
    }

    private final State state;
    private final String seedUsername = loadSeed().username;
    /** The comments of each account; a State.reset() makes new accounts, which are seeded afresh. */
    private final Map<State.Account, List<Comment>> byAccount = new WeakHashMap<>();

    CommentApi(State state) {
        this.state = state;
    }

    void register(Dispatcher d) {
        d.host(HOST);
        d.secured(HOST, "/comment/queryMerchantComment", this::queryMerchantComment);
        d.secured(HOST, "/comment/queryCommentDetail", this::queryCommentDetail);
        d.secured(HOST, "/comment/queryMerchantCommentDetail", this::queryMerchantCommentDetail);
        d.secured(HOST, "/comment/sendComment", this::sendComment);
    }

    /** StoreCommentsInfo: mapData = page `page` of the comments of `type`, newest first, and the counts. */
    Reply queryMerchantComment(Call c) {
        List<Comment> all = comments(c.account());
        if (all == null) {
            return ShopApi.noMerchant();
        }
        int type = c.intParam("type", 0);
        int page = c.intParam("page", 0);
        if (type < 1 || type > 3 || page < 1) {
            return Reply.badParam("Invalid comment type or page");
        }
        int[] counts = new int[4];
        List<Map<String, Object>> ofType = new ArrayList<>();
        for (Comment cm : all) {
            counts[cm.praiseType()]++;
            if (cm.praiseType() == type) {
                ofType.add(record(cm));
            }
        }
        Map<String, Object> mapData = new LinkedHashMap<>();
        mapData.put("nicecount", String.valueOf(counts[1]));
        mapData.put("goodcount", String.valueOf(counts[2]));
        mapData.put("count", String.valueOf(counts[3]));
        mapData.put("commentRecordList", ShopApi.page(ofType, page, PAGE_SIZE));
        return Reply.success(null).field("mapData", mapData);
    }

    /** BaseEntity: whether the comment is one on this merchant's shop. */
    Reply queryCommentDetail(Call c) {
        Comment cm = comment(c);
        return cm == null ? noComment() : Reply.success(null);
    }

    /** CommentDetailInfo: data = page `page` of the comment's replies, oldest first. */
    Reply queryMerchantCommentDetail(Call c) {
        Comment cm = comment(c);
        if (cm == null) {
            return noComment();
        }
        return Reply.success(ShopApi.page(cm.replies, Math.max(1, c.intParam("page", 1)), PAGE_SIZE));
    }

    /** CommentsReplyInfo: stores the merchant's reply (type 2) to comment commnetSourceId of order orderId. */
    Reply sendComment(Call c) {
        State.Account a = c.account();
        List<Comment> all = comments(a);
        if (all == null) {
            return ShopApi.noMerchant();
        }
        Comment cm = find(all, c.longParam("commnetSourceId", -1));
        if (cm == null) {
            return noComment();
        }
        String content = c.text("commentContent").trim();
        if (content.isEmpty()) {
            return Reply.badParam("Please enter your reply");
        }
        if (content.length() > MAX_REPLY_LENGTH) {
            return Reply.badParam("The reply must not be longer than " + MAX_REPLY_LENGTH + " characters");
        }
        if (c.longParam("orderId", -1) != cm.orderId || !"2".equals(c.text("type"))) {
            return Reply.badParam("The reply does not match the comment");
        }
        ReplyRecord r = new ReplyRecord();
        r.id = state.nextId();
        r.orderId = cm.orderId;
        r.commnetSourceId = cm.id;
        r.commentContent = content;
        r.star = c.intParam("star", 0);
        r.createAt = state.now();
        r.userName = a.merchant.merchantName;
        cm.replies.add(r);
        return Reply.success(r, "Reply sent");
    }

    private static Reply noComment() {
        return Reply.failed("NOT_FOUND", "No such comment");
    }

    /** The list's record: the comment's fields, ishave "1" when replied to, photos as image-host URLs. */
    private static Map<String, Object> record(Comment cm) {
        List<String> urls = new ArrayList<>();
        for (String key : keys(cm.imgurls)) {
            urls.add("http://" + IMAGE_HOST + "/" + key);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", cm.id);
        r.put("orderId", cm.orderId);
        r.put("userName", cm.userName);
        r.put("star", cm.star);
        r.put("commentContent", cm.commentContent);
        r.put("imgurls", String.join(",", urls));
        r.put("createAt", cm.createAt);
        r.put("isread", cm.isread);
        r.put("ishave", cm.replies.isEmpty() ? "" : "1");
        return r;
    }

    private Comment comment(Call c) {
        List<Comment> all = comments(c.account());
        return all == null ? null : find(all, c.longParam("commentId", -1));
    }

    private static Comment find(List<Comment> all, long id) {
        for (Comment cm : all) {
            if (cm.id == id) {
                return cm;
            }
        }
        return null;
    }

    /** The comments on the account's shop, newest first; null when the account is no merchant. */
    private List<Comment> comments(State.Account a) {
        if (a.merchant == null) {
            return null;
        }
        List<Comment> all = byAccount.get(a);
        if (all == null) {
            all = new ArrayList<>();
            if (a.username.equals(seedUsername)) {
                // A fresh copy, so that changes don't outlive a reset.
                all.addAll(loadSeed().comments);
                for (Comment cm : all) {
                    storePhotos(cm);
                    for (ReplyRecord r : cm.replies) {
                        r.orderId = cm.orderId;
                        r.commnetSourceId = cm.id;
                        r.userName = a.merchant.merchantName;
                    }
                }
                all.sort(Comparator.comparingLong((Comment cm) -> cm.createAt).reversed());
            }
            byAccount.put(a, all);
        }
        return all;
    }

    /** Puts the comment's photos (files of the same name next to the seed) on the image hosts. */
    private void storePhotos(Comment cm) {
        for (String key : keys(cm.imgurls)) {
            try (InputStream in = CommentApi.class.getResourceAsStream("/" + key)) {
                if (in == null) {
                    throw new IllegalStateException("/" + key + " is not on the class path");
                }
                QiniuApi.of(state).put("treasure", key, in.readAllBytes());
            } catch (IOException e) {
                throw new IllegalStateException("cannot read /" + key, e);
            }
        }
    }

    private static List<String> keys(String imgurls) {
        List<String> out = new ArrayList<>();
        for (String k : (imgurls == null ? "" : imgurls).split(",")) {
            if (!k.trim().isEmpty()) {
                out.add(k.trim());
            }
        }
        return out;
    }

    private static Seed loadSeed() {
        try (InputStream in = CommentApi.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
        }
    }
}
