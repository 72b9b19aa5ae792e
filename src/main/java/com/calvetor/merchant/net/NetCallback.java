package com.calvetor.merchant.net;

import com.android.volley.VolleyError;

/**
 * Reply of a MerchantApi call; actionId is the id the caller passed, so one screen can tell its
 * requests apart.
 */
public interface NetCallback {
    void onSuccess(Object response, int actionId);

    void onError(VolleyError error, int actionId);
}
