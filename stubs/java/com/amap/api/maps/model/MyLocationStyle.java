// Stand-in for the AMap SDK's com.amap.api.maps.model.MyLocationStyle.
package com.amap.api.maps.model;

/**
 * How the map draws the user's own location: icon and accuracy circle colours.
 */
public final class MyLocationStyle {

    BitmapDescriptor icon;
    int strokeColor;
    int fillColor;
    float strokeWidth;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

}
