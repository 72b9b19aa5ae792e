// Stand-in for the request side of the app's servers: one incoming request as an endpoint of the
// stand-in sees it (host, path, form/query parameters, headers, body, signed-in account).
package com.calvetor.merchant.stub;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One request, parsed. */
public final class Call {

    public final String method;
    /** Lower case, without port. */
    public final String host;
    /** With runs of '/' collapsed to one. */
    public final String path;
    /** Query string and form body fields (body wins), URL-decoded as UTF-8. */
    public final Map<String, String> params;
    /** Header names in lower case. */
    public final Map<String, List<String>> headers;
    public final byte[] body;
    /** Value of the SESSION cookie, or null. */
    public final String sessionId;
    /** The signed-in account; set for endpoints that need a session. */
    State.Account account;

    Call(String method, String host, String path, Map<String, String> params,
         Map<String, List<String>> headers, byte[] body, String sessionId) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.params = Collections.unmodifiableMap(params);
        this.headers = headers;
        this.body = body;
        this.sessionId = sessionId;
    }

    /** The signed-in account (never null inside an endpoint that needs a session). */
    public State.Account account() {
        return account;
    }

    /** The parameter, or null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter, or "" when absent. */
    public String text(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty();
    }

    /** The parameter as an int; def when absent or not a number. */
    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The parameter as a long; def when absent or not a number. */
    public long longParam(String name, long def) {
        try {
            return Long.parseLong(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The parameter as a double; def when absent or not a number ("null" included). */
    public double doubleParam(String name, double def) {
        try {
            return Double.parseDouble(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** First value of a header, or null. */
    public String header(String name) {
        List<String> v = headers.get(name.toLowerCase(java.util.Locale.ROOT));
        return v == null || v.isEmpty() ? null : v.get(0);
    }
}
