/*
 * Sets up process-wide services once. onCreate hands the app context to AppUtil, creates the
 * DiskCache and PreferenceHelper stores, publishes the singleton and applies the saved language.
 * Activities register through addActivity and removeActivity so that finishAllActivities can close
 * them together. Network calls share one Volley queue, created on first use, and each request
 * carries a tag that cancelAll later matches.
 */
package com.calvetor.merchant;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.DiskCache;
import com.calvetor.merchant.utils.LanguageUtil;
import com.calvetor.merchant.utils.PreferenceHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * MerchantApplication初始化
 */
public class MerchantApplication extends Application {

    /**
     * Tag given to requests queued with no tag or an empty one, so cancelAll(TAG) reaches them.
     */
    public static final String TAG = "VolleyPatterns";

    /**
     * A singleton instance of the application class for easy access in other places
     */
    private static MerchantApplication instance = null;
    /**
     * Filled only through addActivity and shrunk only through removeActivity; finishAllActivities
     * walks it.
     */
    private List<Activity> activities = new LinkedList<Activity>();

    /**
     * Global request queue for Volley
     */
    private RequestQueue requestQueue;
    /**
     * DiskCache Util
     */
    public DiskCache spUtil;
    public PreferenceHelper dataStore;

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil.getInstance().setContext(this);
        spUtil = DiskCache.create(getApplicationContext());
        dataStore = new PreferenceHelper<>(getApplicationContext());
        //init instance
        instance = this;
        // The saved language is applied to this process's resources before any activity is
        // created.
        LanguageUtil.updateLocale(getResources(), getSharedPreferences("languageSetting", MODE_PRIVATE).getString("language", ""));
    }

    public static synchronized MerchantApplication getInstance() {
        return instance;
    }

    public void finishAllActivities() {
        try {
            // An exception from any finish() ends the loop early; the catch prints it, and later
            // activities in the list stay open.
            for (Activity activity : activities) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addActivity(Activity activity) {
        if (activities == null) {
            activities = new LinkedList<Activity>();
        }
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // List.remove drops only the first match, so an activity added twice is still listed once
        // after one removal.
        if (activity != null) {
            activities.remove(activity);
        }
    }

    public RequestQueue getRequestQueue() {
        // Built on the first request, so cancelAll before any request finds null and does nothing.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelAll(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
