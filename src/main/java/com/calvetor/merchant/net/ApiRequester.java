/*
 * Both public entry points build a GsonRequest and pass it to send, which sets the cookies, the
 * timeout and the queue. Volley then calls one of two small adapters that forward to the
 * NetCallback with the caller's actionId.
 */
package com.calvetor.merchant.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.utils.AppCache;

import java.util.Map;

/**
 * Builds a GsonRequest for MerchantApi, sends the login cookie, keeps the cookie of the login
 * reply, and hands the reply to the callback with its action id. The tag is the Volley cancel tag.
 */
public class ApiRequester {

    public static <T> void request(Class<T> clazz, NetCallback callback, String url, Map<String, String> params,
                                   String tag, int actionId, boolean logResponse) {
        // The (T) null cast exists only so listener can infer T; the value itself is never used.
        send(new GsonRequest<T>(url, params, clazz, listener(callback, actionId, (T) null),
                errorListener(callback, actionId)), url, tag, logResponse);
    }

    public static <T> void requestWithoutParams(Class<T> clazz, NetCallback callback, String url,
                                                String tag, int actionId, boolean logResponse) {
        send(new GsonRequest<T>(url, clazz, listener(callback, actionId, (T) null),
                errorListener(callback, actionId)), url, tag, logResponse);
    }

    private static <T> void send(GsonRequest<T> request, String url, String tag, boolean logResponse) {
        // The user cookie is attached unless the IS_NOT_ADD_USER_COOKIE flag in dataStore is true.
        // A missing flag counts as false.
        if (!MerchantApplication.getInstance().dataStore.getBooleanOrDefault("IS_NOT_ADD_USER_COOKIE", false)) {
            request.setCookie(AppCache.getUserCookie());
        }
        // Only a request whose url is exactly equal to MerchantApi.loginUrl saves the reply's
        // cookie. The same endpoint reached through a different string does not.
        request.setSaveCookie(MerchantApi.loginUrl.equals(url));
        request.setLogResponse(logResponse);
        // 15000 ms timeout with 0 retries, so a slow request goes to onError once instead of being
        // resent. With no retries the backoff multiplier has no effect.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MerchantApplication.getInstance().addToRequestQueue(request, tag);
    }

    private static <T> Response.Listener<T> listener(final NetCallback callback, final int actionId, T type) {
        return new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                // The typed response is handed on as Object. The callback casts it back to the
                // class it asked for, using actionId to tell the requests apart.
                callback.onSuccess(response, actionId);
            }
        };
    }

    private static Response.ErrorListener errorListener(final NetCallback callback, final int actionId) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error, actionId);
            }
        };
    }
}
