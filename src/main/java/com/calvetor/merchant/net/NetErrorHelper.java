/*
 * Picks a localized message from the Volley error subclass. If no subclass matches, it falls back
 * to the error's own message and then to a generic unknown-error text.
 */
package com.calvetor.merchant.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.calvetor.merchant.R;

/**
 * Turns a Volley error into the text shown to the user.
 */
public class NetErrorHelper {

    public static String getErrorMessage(VolleyError error, Context context) {
        // Timeout is tested first. Volley's NoConnectionError extends NetworkError, so the next
        // branch covers both.
        if (error instanceof TimeoutError) {
            return context.getString(R.string.netErrorTimeout);
        } else if (error instanceof NoConnectionError || error instanceof NetworkError) {
            return context.getString(R.string.netErrorNoConnection);
        } else if (error instanceof ServerError || error instanceof AuthFailureError) {
            // With no networkResponse the format gets 0 as its status code instead of throwing a
            // NullPointerException.
            int code = error.networkResponse == null ? 0 : error.networkResponse.statusCode;
            return context.getString(R.string.netErrorServer, code);
        } else if (error instanceof ParseError) {
            return context.getString(R.string.netErrorParse);
        }
        // A null error or an unlisted subclass ends here. An empty or missing message gives the
        // unknown-error text.
        return parseErrorMessage(error == null ? null : error.getMessage(), context);
    }

    /**
     * Same result as getErrorMessage.
     */
    public static String parseError(VolleyError error, Context context) {
        return getErrorMessage(error, context);
    }

    public static String parseErrorMessage(String message, Context context) {
        return TextUtils.isEmpty(message) ? context.getString(R.string.netErrorUnknown) : message;
    }
}
