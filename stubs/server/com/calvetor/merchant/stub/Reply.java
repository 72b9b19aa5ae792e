// Stand-in for the reply side of the app's servers: the JSON envelope
// {"status":"success"|"failed","msg","resultCode","data"} the app parses into BaseEntity
// subclasses, plus raw JSON and raw bytes for the outside services (Places, Qiniu, image hosts).
package com.calvetor.merchant.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What an endpoint answers. */
public final class Reply {

    public static final String SUCCESS = "success";
    public static final String FAILED = "failed";
    public static final String JSON = "application/json;charset=UTF-8";

    /** Writes records with their Java field names; nulls are kept. */
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int code;
    final String contentType;
    /** Set for JSON replies; turned into bytes when sent. */
    final JsonElement json;
    final byte[] bytes;
    final List<String[]> headers = new ArrayList<>();

    private Reply(int code, String contentType, JsonElement json, byte[] bytes) {
        this.code = code;
        this.contentType = contentType;
        this.json = json;
        this.bytes = bytes;
    }

    /** status "success", data = the object written as JSON (null allowed). */
    public static Reply success(Object data) {
        return success(data, "");
    }

    public static Reply success(Object data, String msg) {
        return envelope(200, SUCCESS, msg, "SUCCESS", data);
    }

    /** status "failed" with a result code and the message the app toasts. */
    public static Reply failed(String resultCode, String msg) {
        return envelope(200, FAILED, msg, resultCode, null);
    }

    /** A failed envelope with an HTTP status other than 200. */
    public static Reply failed(int httpCode, String resultCode, String msg) {
        return envelope(httpCode, FAILED, msg, resultCode, null);
    }

    public static Reply notLoggedIn() {
        return failed("NOT_LOGGEDIN", "Not logged in");
    }

    public static Reply badParam(String msg) {
        return failed("PARAM_ERROR", msg);
    }

    public static Reply notFound(String path) {
        return failed(404, "NOT_FOUND", "No such service: " + path);
    }

    private static Reply envelope(int httpCode, String status, String msg, String resultCode, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.addProperty("resultCode", resultCode);
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return new Reply(httpCode, JSON, o, null);
    }

    /** Any JSON document, as it is (no envelope): Places search, Qiniu. */
    public static Reply json(int httpCode, Object document) {
        JsonElement e = document instanceof JsonElement ? (JsonElement) document : GSON.toJsonTree(document);
        return new Reply(httpCode, JSON, e, null);
    }

    /** Raw bytes, e.g. an uploaded image. */
    public static Reply bytes(int httpCode, String contentType, byte[] body) {
        return new Reply(httpCode, contentType, null, body);
    }

    /** Adds a top-level field to a JSON object reply (e.g. BalanceInfo's "success"). */
    public Reply field(String name, Object value) {
        if (json != null && json.isJsonObject()) {
            json.getAsJsonObject().add(name, value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value));
        }
        return this;
    }

    /** Adds a response header. */
    public Reply header(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }

    byte[] body() {
        return json != null ? GSON.toJson(json).getBytes(StandardCharsets.UTF_8) : bytes;
    }
}
