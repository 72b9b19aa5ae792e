/*
 * Builds a Volley request whose JSON reply body Gson parses into a class given by the caller, then
 * hands it to a listener. The three constructors differ only in HTTP method and form parameters.
 * The headers carry fixed content settings and the app language, plus a cookie if one was set.
 * When saving is enabled, the reply's Set-Cookie value is written to app storage.
 */
package com.calvetor.merchant.net;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.utils.LanguageUtil;
import com.calvetor.merchant.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {

    private final Response.Listener<T> listener;

    private Gson gson = new Gson();

    private Class<T> clazz;
    private Map<String, String> params;
    /**
     * setCookie and getHeaders share this map, so a cookie set before sending goes out with the
     * fixed headers.
     */
    Map<String, String> headers = new HashMap<>();
    private boolean saveCookie;
    private boolean logResponse=false;
    /**
     * 构造以GET方式请求的Request
     *
     * @param clazz            需要解析成的目标类
     */
    public GsonRequest(String url, Class<T> clazz,
                       Response.Listener<T> listener, Response.ErrorListener errListener) {
        // GET passes null params, and getParams later replaces them with an empty map.
        this(Method.GET, url, null, clazz, listener, errListener);

    }

    /**
     * 构造以POST方式请求的Reqeust
     *
     * @param clazz            需要解析成的目标类
     */
    public GsonRequest(String url, Map<String, String> params,
                       Class<T> clazz, Response.Listener<T> listener,
                       Response.ErrorListener errListener) {
        this(Method.POST, url, params, clazz, listener, errListener);
    }

    /**
     * 构造以某种方式请求的Reqeust
     *
     * @param clazz            需要解析成的目标类
     */
    public GsonRequest(int method, String url, Map<String, String> params,
                       Class<T> clazz, Response.Listener<T> listener,

                       Response.ErrorListener errListener) {
        super(method, url, errListener);
        this.clazz = clazz;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
       // Each call writes into the same map, so repeated calls overwrite these keys instead of
       // adding duplicates.
       headers.put("Charset", "UTF-8");
        headers.put("Connection", "Keep-Alive");
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        String language=LanguageUtil.getLanguage();
        headers.put("pwallet-language",language);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // The map is created lazily, so Volley always gets one, even for GET requests built
        // without params.
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> result;
        try {
            Map<String, String> responseHeaders = response.headers;
            // The body charset comes from the reply's Content-Type header.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(responseHeaders));
            if(saveCookie){
                // If the reply has no Set-Cookie header, get returns null and that null is what is
                // passed on for storing.
                String rawCookies = responseHeaders.get("Set-Cookie");
                MerchantApplication.getInstance().dataStore.putString2("USER_COOKIE",rawCookies);
            }
            if(logResponse){
                LogUtils.e("response："+jsonString);
            }
            // Cache headers from the reply go into the success result so Volley can apply its
            // cache rules.
            result = Response.success(gson.fromJson(jsonString, clazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both an unknown charset and malformed JSON become a ParseError, which Volley sends
            // to the error listener.
            result = Response.error(new ParseError(e));
        }catch (JsonSyntaxException e){
            result = Response.error(new ParseError(e));
        }

        return result;
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    public void setCookie(String cookie) {
        headers.put("Cookie", cookie);
    }

    public void setSaveCookie(boolean saveCookie) {
        this.saveCookie = saveCookie;
    }

    public void setLogResponse(boolean logResponse) {
        this.logResponse = logResponse;
    }
}
