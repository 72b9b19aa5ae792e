// Stand-in for the Google Maps SDK's com.google.android.gms.maps.MapFragment (not served; the real one
// needs Play services and a key).
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A native fragment showing a plain map view (MapSurfaceView); getMapAsync hands its GoogleMap to
 * the callback on the main thread.
 */
public class MapFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GoogleMap map;

    public MapFragment() {
    }

    private GoogleMap map() {
        if (map == null) {
            map = new GoogleMap(getActivity());
        }
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapSurfaceView view = new MapSurfaceView(inflater.getContext(), map());
        map().view = view;
        return view;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        final GoogleMap googleMap = map();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isRemoving() && getActivity() != null && !getActivity().isFinishing()) {
                    callback.onMapReady(googleMap);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (map != null) {
            map.view = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (map != null) {
            map.stopMyLocation();
        }
        super.onDestroy();
    }
}
