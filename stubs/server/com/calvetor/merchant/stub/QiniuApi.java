// Stand-in for the picture storage the app uploads to: the app's token service
// (https://api.example/upload/gettoken, which signs a Qiniu upload token), the Qiniu service the
// real Qiniu Android SDK 7.3.3 calls (zone query on https://uc.qbox.me/v1/query, then the form
// upload, or above 512 KB the chunked one, to the host that reply names) and the image hosts
// http://<name>.example/<key> that serve the stored files back. Files are kept in memory under
// their key, seeded from /seed-upload.json.
package com.calvetor.merchant.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Upload tokens, the Qiniu zone query and form upload, and the image hosts. */
public final class QiniuApi {

    public static final String SEED_RESOURCE = "/seed-upload.json";
    static final String TOKEN_HOST = "api.example";
    static final String UC_HOST = "uc.qbox.me";
    /** The upload hosts the zone query names (https main, http main and backup). */
    static final String UP_HOST = "up.qiniup.com";
    static final String UP_BACKUP_HOST = "upload.qiniup.com";
    /** The image hosts the app builds picture addresses on; each serves every stored key. */
    static final List<String> IMAGE_HOSTS = Arrays.asList("bucket.example", "officialaccount.example",
            "image-cdn.example", "images.example", "cdn.example", "cdn.merchant.example",
            "media.example", "avatars.example");
    /** The app's folder names (filetype) and the bucket each one uploads to. */
    static final Map<String, String> BUCKETS = new LinkedHashMap<>();

    static {
        BUCKETS.put("treasure", "treasure");
        BUCKETS.put("officialaccount", "officialaccount");
    }

    private static final Map<State, QiniuApi> BY_STATE = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One stored file. */
    public static final class Stored {
        public final String bucket;
        public final String key;
        public final byte[] bytes;
        public final String hash;

        Stored(String bucket, String key, byte[] bytes) {
            this.bucket = bucket;
            this.key = key;
            this.bytes = bytes;
            this.hash = etag(bytes);
        }
    }

    /** Layout of seed-upload.json: pictures made as plain-colour PNGs under their keys. */
    static class Seed {
        List<SeedPicture> pictures;
    }

    static class SeedPicture {
        String bucket;
        String key;
        int width;
        int height;
        String color;
    }

    private final State state;
    /** The access key and the secret the stand-in signs its tokens with (new each run). */
    final String accessKey;
    private final byte[] secretKey = new byte[32];
    private final Map<String, Stored> files = new LinkedHashMap<>();
    /** Blocks of chunked uploads in progress, by ctx. */
    private final Map<String, ByteArrayOutputStream> blocks = new LinkedHashMap<>();

    private QiniuApi(State state) {
        this.state = state;
        RANDOM.nextBytes(secretKey);
        accessKey = "stub-" + State.randomId().substring(0, 16);
        reset();
    }

    /** Registers the endpoints on the dispatcher, keeping their files next to the given state. */
    static void register(Dispatcher d, State s) {
        QiniuApi api = of(s);
        d.secured(TOKEN_HOST, "/upload/gettoken", api::getToken);
        d.open(UC_HOST, "/v1/query", api::zoneQuery);
        d.open(UP_HOST, "/", api::formUpload);
        d.open(UP_BACKUP_HOST, "/", api::formUpload);
        d.anyPath(UP_HOST, api::chunkedUpload);
        d.anyPath(UP_BACKUP_HOST, api::chunkedUpload);
        for (String host : IMAGE_HOSTS) {
            d.anyPath(host, api::image);
        }
    }

    /** The files kept next to this state. */
    public static QiniuApi of(State s) {
        synchronized (BY_STATE) {
            QiniuApi api = BY_STATE.get(s);
            if (api == null) {
                api = new QiniuApi(s);
                BY_STATE.put(s, api);
            }
            return api;
        }
    }

    /** Drops every upload and makes the seeded pictures again. */
    public void reset() {
        synchronized (state) {
            files.clear();
            Seed seed = loadSeed();
            for (SeedPicture p : seed.pictures != null ? seed.pictures : new ArrayList<SeedPicture>()) {
                files.put(p.key, new Stored(p.bucket, p.key, png(p.width, p.height, Integer.parseInt(p.color, 16))));
            }
        }
    }

    /** The file stored under the key, or null. */
    public Stored file(String key) {
        synchronized (state) {
            return files.get(key);
        }
    }

    /** Stores a file under the key, as an upload would. */
    public void put(String bucket, String key, byte[] bytes) {
        synchronized (state) {
            files.put(key, new Stored(bucket, key, bytes));
        }
    }

    private static Seed loadSeed() {
        try (InputStream in = QiniuApi.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
        }
    }

    // ---- api.example/upload/gettoken

    /**
     * QiNiuTokenInfo: data is an upload token "accessKey:sign:policy" for the bucket of filetype,
     * limited to the one key asked for and valid for an hour. policy is the URL-safe Base64 of
     * {"scope":"bucket:key","deadline":seconds}, sign the URL-safe Base64 of its HMAC-SHA1.
     */
    Reply getToken(Call c) {
        String bucket = BUCKETS.get(c.text("filetype"));
        if (bucket == null) {
            return Reply.badParam("Unknown file type: " + c.text("filetype"));
        }
        String key = c.text("key").trim();
        if (key.isEmpty()) {
            return Reply.badParam("File name is empty");
        }
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", bucket + ":" + key);
        policy.addProperty("deadline", state.now() / 1000 + 3600);
        String encoded = base64(Reply.GSON.toJson(policy).getBytes(StandardCharsets.UTF_8));
        return Reply.success(accessKey + ":" + sign(encoded) + ":" + encoded);
    }

    // ---- uc.qbox.me/v1/query?ak=&bucket=

    /** The upload hosts of the bucket, in the shape AutoZone reads; 631 for a bucket it doesn't know. */
    Reply zoneQuery(Call c) {
        if (!accessKey.equals(c.param("ak")) || !BUCKETS.containsValue(c.text("bucket"))) {
            return qiniuError(631, "no such bucket");
        }
        JsonObject http = new JsonObject();
        http.add("up", strings("http://" + UP_BACKUP_HOST, "http://" + UP_HOST, "-H " + UP_HOST + " http://127.0.0.1"));
        http.add("io", strings("http://iovip.qbox.me"));
        JsonObject https = new JsonObject();
        https.add("up", strings("https://" + UP_HOST));
        https.add("io", strings("https://iovip.qbox.me"));
        JsonObject reply = new JsonObject();
        reply.addProperty("ttl", 86400);
        reply.add("http", http);
        reply.add("https", https);
        return qiniu(200, reply);
    }

    // ---- form upload: multipart fields token, key, file, optional crc32

    /**
     * Stores the file under its key and replies {"key","hash"}. Refused: a token the stand-in
     * did not sign (401 bad token), an expired one (401), a key outside the token's scope (403),
     * a missing file (400) or a crc32 that does not match the bytes (406).
     */
    Reply formUpload(Call c) {
        if (!"POST".equals(c.method)) {
            return qiniuError(405, "only allow POST method");
        }
        Map<String, Part> form = multipart(c);
        Part tokenPart = form.get("token");
        Part keyPart = form.get("key");
        String key = keyPart == null ? null : keyPart.text();
        String[] scope = new String[1];
        Reply refused = checkToken(tokenPart == null ? null : tokenPart.text(), key, scope);
        if (refused != null) {
            return refused;
        }
        String bucket = scope[0];
        Part file = form.get("file");
        if (file == null || file.bytes.length == 0) {
            return qiniuError(400, "file is empty");
        }
        Part crc = form.get("crc32");
        if (crc != null) {
            CRC32 sum = new CRC32();
            sum.update(file.bytes);
            if (!String.valueOf(sum.getValue()).equals(crc.text())) {
                return qiniuError(406, "crc32 not match");
            }
        }
        return store(bucket, key, file.bytes);
    }

    /**
     * The chunked upload the SDK uses above its put threshold (Authorization: UpToken <token>):
     * mkblk/<blockSize> starts a block with the first chunk, bput/<ctx>/<offset> appends a chunk,
     * each answered {"ctx","crc32","offset","host"}; mkfile/<size>[/mimeType/..][/fname/..]/key/<b64>
     * joins the blocks named in the body (ctx list) into the file and answers {"key","hash"}.
     */
    Reply chunkedUpload(Call c) {
        String auth = c.header("Authorization");
        String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : null;
        String[] path = c.path.substring(1).split("/");
        if (path[0].equals("mkblk") || path[0].equals("bput")) {
            Reply refused = checkToken(token, null, new String[1]);
            if (refused != null) {
                return refused;
            }
            ByteArrayOutputStream block;
            String ctx;
            if (path[0].equals("mkblk")) {
                ctx = State.randomId();
                block = new ByteArrayOutputStream();
                blocks.put(ctx, block);
            } else {
                ctx = path.length > 2 ? path[1] : "";
                block = blocks.get(ctx);
                if (block == null || !String.valueOf(block.size()).equals(path[2])) {
                    return qiniuError(701, "block's context or offset is wrong");
                }
            }
            block.write(c.body, 0, c.body.length);
            CRC32 crc = new CRC32();
            crc.update(c.body);
            JsonObject reply = new JsonObject();
            reply.addProperty("ctx", ctx);
            reply.addProperty("checksum", etag(c.body));
            reply.addProperty("crc32", crc.getValue());
            reply.addProperty("offset", block.size());
            reply.addProperty("host", "https://" + c.host);
            return qiniu(200, reply);
        }
        if (!path[0].equals("mkfile") || path.length < 2) {
            return qiniuError(404, "no such service");
        }
        String key = null;
        for (int i = 2; i + 1 < path.length; i += 2) {
            if (path[i].equals("key")) {
                key = new String(Base64.getUrlDecoder().decode(path[i + 1]), StandardCharsets.UTF_8);
            }
        }
        String[] scope = new String[1];
        Reply refused = checkToken(token, key, scope);
        if (refused != null) {
            return refused;
        }
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        for (String ctx : new String(c.body, StandardCharsets.UTF_8).split(",")) {
            ByteArrayOutputStream block = blocks.remove(ctx.trim());
            if (block == null) {
                return qiniuError(701, "block's context is wrong");
            }
            whole.write(block.toByteArray(), 0, block.size());
        }
        if (!String.valueOf(whole.size()).equals(path[1])) {
            return qiniuError(400, "file size doesn't match");
        }
        return store(scope[0], key, whole.toByteArray());
    }

    /**
     * Null when the token is one the stand-in signed, not expired, and (when key is not null)
     * its scope allows the key; then scope[0] is its bucket. Otherwise the refusal.
     */
    private Reply checkToken(String text, String key, String[] scope) {
        String[] token = text == null ? new String[0] : text.split(":");
        if (token.length != 3 || !accessKey.equals(token[0]) || !sign(token[2]).equals(token[1])) {
            return qiniuError(401, "bad token");
        }
        JsonObject policy;
        try {
            policy = Reply.GSON.fromJson(new String(Base64.getUrlDecoder().decode(token[2]),
                    StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            return qiniuError(401, "bad token");
        }
        if (policy.get("deadline").getAsLong() < state.now() / 1000) {
            return qiniuError(401, "expired token");
        }
        String s = policy.get("scope").getAsString();
        int colon = s.indexOf(':');
        scope[0] = colon < 0 ? s : s.substring(0, colon);
        if (key != null && colon >= 0 && !s.substring(colon + 1).equals(key)) {
            return qiniuError(403, "key doesn't match with scope");
        }
        return null;
    }

    /** Keeps the bytes under the key (their hash when no key is given) and answers {"key","hash"}. */
    private Reply store(String bucket, String key, byte[] bytes) {
        if (key == null) {
            key = etag(bytes);
        }
        Stored stored = new Stored(bucket, key, bytes);
        files.put(key, stored);
        JsonObject reply = new JsonObject();
        reply.addProperty("key", key);
        reply.addProperty("hash", stored.hash);
        return qiniu(200, reply);
    }

    // ---- http://<image host>/<key>[?processing]

    /** The stored bytes of the key named by the path; 404 when nothing is stored there. */
    Reply image(Call c) {
        Stored f = files.get(c.path.substring(1));
        if (f == null) {
            return qiniuError(404, "Document not found");
        }
        return Reply.bytes(200, contentType(f.bytes), f.bytes);
    }

    // ---- helpers

    private static Reply qiniu(int code, JsonObject body) {
        return Reply.json(code, body).header("X-Reqid", State.randomId().substring(0, 16));
    }

    private static Reply qiniuError(int code, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        return qiniu(code, o);
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey, "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    /**
     * Qiniu's etag: URL-safe Base64 of 0x16 and the SHA-1 of a file up to 4 MB; above that, of
     * 0x96 and the SHA-1 of its 4 MB blocks' SHA-1s.
     */
    static String etag(byte[] bytes) {
        try {
            int blockSize = 4 * 1024 * 1024;
            byte[] sha1;
            if (bytes.length <= blockSize) {
                sha1 = MessageDigest.getInstance("SHA-1").digest(bytes);
            } else {
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int at = 0; at < bytes.length; at += blockSize) {
                    MessageDigest one = MessageDigest.getInstance("SHA-1");
                    one.update(bytes, at, Math.min(blockSize, bytes.length - at));
                    all.update(one.digest());
                }
                sha1 = all.digest();
            }
            byte[] out = new byte[sha1.length + 1];
            out[0] = (byte) (bytes.length <= blockSize ? 0x16 : 0x96);
            System.arraycopy(sha1, 0, out, 1, sha1.length);
            return base64(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    /** One field of a multipart/form-data body. */
    static final class Part {
        final byte[] bytes;

        Part(byte[] bytes) {
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The fields of a multipart/form-data body by name. */
    static Map<String, Part> multipart(Call c) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String type = c.header("content-type");
        int at = type == null ? -1 : type.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = type.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] body = c.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || next < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    int n = line.indexOf("name=\"");
                    if (n >= 0) {
                        name = line.substring(n + 6, line.indexOf('"', n + 6));
                    }
                }
            }
            if (name != null) {
                parts.put(name, new Part(Arrays.copyOfRange(body, headEnd + 4, next)));
            }
            pos = next + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A plain-colour RGB PNG. */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] ihdr = new byte[13];
            int32(ihdr, 0, width);
            int32(ihdr, 4, height);
            ihdr[8] = 8;
            ihdr[9] = 2;
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] len = new byte[4];
        int32(len, 0, data.length);
        out.write(len);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] sum = new byte[4];
        int32(sum, 0, (int) crc.getValue());
        out.write(sum);
    }

    private static void int32(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
