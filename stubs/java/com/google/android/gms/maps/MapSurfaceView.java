// Part of the stand-in for the Google Maps SDK (com.google.android.gms.maps, not served): the view a
// MapFragment shows in place of the real tile renderer.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * A plain map: a light background with markers and the my-location point as dots. A tap becomes a
 * LatLng by a linear mapping around the camera target (Web-Mercator scale of the camera zoom:
 * 256 dp per world width at zoom 0) and goes to the map-click listener.
 */
class MapSurfaceView extends View {

    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private float downX, downY;

    MapSurfaceView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE4));
    }

    private double pixelsPerDegree() {
        return 256.0 * Math.pow(2, map.zoom) / 360.0 * density;
    }

    private double latitudeStretch() {
        return Math.max(0.01, Math.cos(Math.toRadians(map.target.latitude)));
    }

    private float screenX(LatLng point) {
        return (float) (getWidth() / 2.0 + (point.longitude - map.target.longitude) * pixelsPerDegree());
    }

    /**
     * The latitude scale is Mercator's at the camera target only, so far-off points drift from
     * where the Maps SDK would place them.
     */
    private float screenY(LatLng point) {
        return (float) (getHeight() / 2.0 - (point.latitude - map.target.latitude) * pixelsPerDegree() / latitudeStretch());
    }

    private LatLng toLatLng(float x, float y) {
        double lng = map.target.longitude + (x - getWidth() / 2.0) / pixelsPerDegree();
        double lat = map.target.latitude - (y - getHeight() / 2.0) * latitudeStretch() / pixelsPerDegree();
        return new LatLng(lat, lng);
    }

    /**
     * Only taps are handled; drags and pinches neither pan nor zoom, unlike the Maps SDK.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    if (map.mapClickListener != null) {
                        map.mapClickListener.onMapClick(toLatLng(event.getX(), event.getY()));
                    }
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

    /**
     * Markers are plain dots, with no icon, title or info window, unlike the Maps SDK.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 6 * density;
        if (map.myLocation != null) {
            LatLng me = new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x42, 0x85, 0xF4));
            canvas.drawCircle(screenX(me), screenY(me), radius, paint);
        }
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) continue;
            float x = screenX(marker.getPosition());
            float y = screenY(marker.getPosition());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0xEA, 0x43, 0x35));
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
