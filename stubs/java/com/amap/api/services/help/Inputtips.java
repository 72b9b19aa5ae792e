// Stand-in for the AMap search SDK's com.amap.api.services.help.Inputtips (the real one asks a remote
// service with a key); answers from the stand-in place list (stubs/data/places.json).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Input tips: the places whose name contains the keyword (case ignored), in list order. With
 * cityLimit set, only places whose address contains the query's city. The tips come on the main
 * thread with code 1000.
 */
public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        String keyword = query.keyword == null ? "" : query.keyword.trim().toLowerCase(Locale.ROOT);
        String city = query.city == null ? "" : query.city.trim().toLowerCase(Locale.ROOT);
        if (!TextUtils.isEmpty(keyword)) {
            for (PlaceList.Place place : PlaceList.all()) {
                if (!place.name.toLowerCase(Locale.ROOT).contains(keyword)) continue;
                if (query.cityLimit && !TextUtils.isEmpty(city) && !place.address.toLowerCase(Locale.ROOT).contains(city)) continue;
                tips.add(new Tip(place.name, place.address, new LatLonPoint(place.lat, place.lng)));
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, 1000);
                }
            }
        });
    }
}
