// Stand-in for the AMap SDK's com.amap.api.maps.MapView (the real one draws tiles with a native GL renderer).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * A plain map view: a light background with the markers and the user's location drawn as dots.
 * A tap becomes a LatLng by a linear mapping around the camera target (Web-Mercator scale of the
 * camera zoom: 256 dp per world width at zoom 0); a tap on a marker dot goes to the marker-click
 * listener instead. onMapLoaded comes once after the first layout.
 */
public class MapView extends FrameLayout {

    private static final String KEY_LAT = "com.amap.api.maps.MapView.lat";
    private static final String KEY_LNG = "com.amap.api.maps.MapView.lng";
    private static final String KEY_ZOOM = "com.amap.api.maps.MapView.zoom";

    private final AMap aMap = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private boolean loaded;
    private float downX, downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClickable(true);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public AMap getMap() {
        return aMap;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            aMap.camera = new CameraPosition(new LatLng(savedInstanceState.getDouble(KEY_LAT),
                    savedInstanceState.getDouble(KEY_LNG)), savedInstanceState.getFloat(KEY_ZOOM));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble(KEY_LAT, aMap.camera.target.latitude);
        outState.putDouble(KEY_LNG, aMap.camera.target.longitude);
        outState.putFloat(KEY_ZOOM, aMap.camera.zoom);
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Does nothing here, while the real view pauses its renderer.
     */
    public void onPause() {
    }

    public void onDestroy() {
        aMap.destroy();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded) {
            loaded = true;
            aMap.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (aMap.mapLoadedListener != null) {
                        aMap.mapLoadedListener.onMapLoaded();
                    }
                }
            });
        }
    }

    /** Pixels per degree of longitude at the camera zoom. */
    private double pixelsPerDegree() {
        return 256.0 * Math.pow(2, aMap.camera.zoom) / 360.0 * density;
    }

    private double latitudeStretch() {
        return Math.max(0.01, Math.cos(Math.toRadians(aMap.camera.target.latitude)));
    }

    private float screenX(LatLng point) {
        return (float) (getWidth() / 2.0 + (point.longitude - aMap.camera.target.longitude) * pixelsPerDegree());
    }

    private float screenY(LatLng point) {
        return (float) (getHeight() / 2.0 - (point.latitude - aMap.camera.target.latitude) * pixelsPerDegree() / latitudeStretch());
    }

    private LatLng toLatLng(float x, float y) {
        double lng = aMap.camera.target.longitude + (x - getWidth() / 2.0) / pixelsPerDegree();
        // Latitude is scaled linearly by the cosine at the camera latitude rather than by a true
        // Mercator projection, so taps far from the centre drift from what the real map would
        // give.
        double lat = aMap.camera.target.latitude - (y - getHeight() / 2.0) * latitudeStretch() / pixelsPerDegree();
        return new LatLng(lat, lng);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled: drags and pinches neither pan nor zoom the camera, unlike the
        // real map's gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    tap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void tap(float x, float y) {
        float hitRadius = 16 * density;
        for (int i = aMap.markers.size() - 1; i >= 0; i--) {
            Marker marker = aMap.markers.get(i);
            if (marker.getPosition() == null) continue;
            float dx = screenX(marker.getPosition()) - x;
            float dy = screenY(marker.getPosition()) - y;
            if (dx * dx + dy * dy <= hitRadius * hitRadius) {
                if (aMap.markerClickListener != null) {
                    // The listener's return value is ignored, so returning false brings no default
                    // behaviour such as the real SDK's info window.
                    aMap.markerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (aMap.mapClickListener != null) {
            aMap.mapClickListener.onMapClick(toLatLng(x, y));
        }
    }

    /**
     * No tiles or marker icons are drawn: every marker is a red dot with a white ring, whatever
     * icon was set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 6 * density;
        if (aMap.myLocation != null) {
            LatLng me = new LatLng(aMap.myLocation.getLatitude(), aMap.myLocation.getLongitude());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(screenX(me), screenY(me), radius, paint);
        }
        for (Marker marker : aMap.markers) {
            if (marker.getPosition() == null) continue;
            float x = screenX(marker.getPosition());
            float y = screenY(marker.getPosition());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
