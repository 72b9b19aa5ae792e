// Stand-in for the front door of the app's servers: routes every request that reaches the
// stand-in's HTTP and HTTPS listeners by host and path to one endpoint method, parses its
// parameters and SESSION cookie, and writes the reply.
package com.calvetor.merchant.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Route table plus the HttpHandler of both listeners. Endpoints are registered per host and
 * path; {@link #open} endpoints answer without a session, {@link #secured} ones reply
 * NOT_LOGGEDIN unless the SESSION cookie names a live session. {@link #anyPath} serves every
 * path of a host (image hosts). Every endpoint runs while holding the State lock.
 */
public final class Dispatcher implements HttpHandler {

    /** One endpoint method. */
    public interface Endpoint {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final Endpoint endpoint;
        final boolean needsSession;

        Route(Endpoint endpoint, boolean needsSession) {
            this.endpoint = endpoint;
            this.needsSession = needsSession;
        }
    }

    private final State state;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> hostRoutes = new ConcurrentHashMap<>();
    private final Set<String> hosts = ConcurrentHashMap.newKeySet();

    Dispatcher(State state) {
        this.state = state;
    }

    /** Declares a host as served: unknown paths on it get a 404 envelope. */
    public Dispatcher host(String host) {
        hosts.add(host.toLowerCase(Locale.ROOT));
        return this;
    }

    /** An endpoint that needs no session (login, version, global parameters...). */
    public Dispatcher open(String host, String path, Endpoint e) {
        return add(host, path, e, false);
    }

    /** An endpoint that needs a live session. */
    public Dispatcher secured(String host, String path, Endpoint e) {
        return add(host, path, e, true);
    }

    /** Serves every path of a host for which no exact route exists (no session needed). */
    public Dispatcher anyPath(String host, Endpoint e) {
        host(host);
        hostRoutes.put(host.toLowerCase(Locale.ROOT), new Route(e, false));
        return this;
    }

    private Dispatcher add(String host, String path, Endpoint e, boolean needsSession) {
        host(host);
        routes.put(key(host, normalizePath(path)), new Route(e, needsSession));
        return this;
    }

    /** Whether requests for this host are answered here. */
    public boolean serves(String host) {
        return host != null && hosts.contains(host.toLowerCase(Locale.ROOT));
    }

    private static String key(String host, String path) {
        return host.toLowerCase(Locale.ROOT) + path;
    }

    static String normalizePath(String path) {
        if (path == null || path.isEmpty()) {
            return "/";
        }
        String p = path.replaceAll("/{2,}", "/");
        return p.startsWith("/") ? p : "/" + p;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.failed(500, "SERVER_ERROR", "Server error: " + e);
        }
        try {
            send(ex, reply);
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        // The request target as sent: "/a/b?q", "//a/b" (not an authority here) or, through
        // the proxy, "http://host/a/b?q".
        String target = ex.getRequestURI().toString();
        String host = null;
        String lower = target.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            int start = target.indexOf("//") + 2;
            int slash = target.indexOf('/', start);
            int end = slash < 0 ? target.length() : slash;
            int q = target.indexOf('?', start);
            if (q >= 0 && q < end) {
                end = q;
            }
            host = target.substring(start, end);
            target = target.substring(end);
        }
        if (host == null || host.isEmpty()) {
            host = ex.getRequestHeaders().getFirst("Host");
        }
        host = stripPort(host);
        int q = target.indexOf('?');
        String rawPath = q < 0 ? target : target.substring(0, q);
        String rawQuery = q < 0 ? null : target.substring(q + 1);
        String path = normalizePath(decode(rawPath.replace("+", "%2B")));
        byte[] body = readAll(ex.getRequestBody());

        Map<String, String> params = new LinkedHashMap<>();
        parseForm(rawQuery, params);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && (contentType == null
                || contentType.toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Map<String, List<String>> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue());
        }
        Call call = new Call(ex.getRequestMethod(), host, path, params, headers, body,
                sessionCookie(ex.getRequestHeaders().get("Cookie")));

        if (!serves(host)) {
            return Reply.failed(502, "UNKNOWN_HOST", "Host not served: " + host);
        }
        Route route = routes.get(key(host, path));
        if (route == null) {
            route = hostRoutes.get(host);
        }
        if (route == null) {
            return Reply.notFound(path);
        }
        synchronized (state) {
            if (route.needsSession) {
                call.account = state.sessionAccount(call.sessionId);
                if (call.account == null) {
                    return Reply.notLoggedIn();
                }
            }
            return route.endpoint.handle(call);
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] body = reply.body();
        if (body == null) {
            body = new byte[0];
        }
        if (reply.contentType != null) {
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        for (String[] h : reply.headers) {
            ex.getResponseHeaders().add(h[0], h[1]);
        }
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String stripPort(String host) {
        if (host == null) {
            return "";
        }
        String h = host.trim().toLowerCase(Locale.ROOT);
        int colon = h.lastIndexOf(':');
        if (colon > 0 && h.indexOf(']') < colon) {
            h = h.substring(0, colon);
        }
        return h;
    }

    /** The SESSION value from Cookie headers such as "SESSION=abc; Path=/". */
    static String sessionCookie(List<String> cookieHeaders) {
        if (cookieHeaders == null) {
            return null;
        }
        for (String header : cookieHeaders) {
            if (header == null) {
                continue;
            }
            for (String part : header.split("[;,]")) {
                String p = part.trim();
                if (p.startsWith("SESSION=")) {
                    String v = p.substring("SESSION=".length()).trim();
                    if (!v.isEmpty()) {
                        return v;
                    }
                }
            }
        }
        return null;
    }

    /** Adds the fields of an "a=1&b=2" text (URL-encoded UTF-8) to params. */
    static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
