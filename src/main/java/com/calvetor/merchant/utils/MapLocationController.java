/*
 * Connects an AMap map to a continuous AMap location client. The constructor styles the
 * my-location marker, sets the starting zoom, and registers this object as the map's location
 * source and as its load, camera and marker listener. It then starts locating in high-accuracy
 * mode every 2000 ms. Each successful fix is stored in lastLocation and sent both to the map's
 * OnLocationChangedListener, which exists only between activate and deactivate, and to
 * mapCallback. Camera, load and marker events are passed on to mapCallback. The host must call
 * onResume, onPause and onDestroy in step with its own lifecycle.
 */
package com.calvetor.merchant.utils;

import android.graphics.Color;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.R;
import com.calvetor.merchant.callback.OnMapEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 地图定位
 */
public class MapLocationController implements AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, LocationSource {

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private AMapLocation lastLocation;

    private AMap aMap;

    private MapView mapView;
    private UiSettings uiSettings;
    private OnLocationChangedListener sourceListener = null;
    private OnMapEventListener mapCallback;
    /**
     * A value of 0 or less means the default zoom of 15.
     */
    private float zoomLevel = 0;
    /**
     * When true, the location dot has no image and both the my-location layer and its button are
     * disabled.
     */
    private boolean hideLocationIcon = false;

    public MapLocationController(MapView mapView, AMap aMap, OnMapEventListener mapCallback) {
        this(mapView, aMap, mapCallback, false);
    }

    public MapLocationController(MapView mapView, AMap aMap, OnMapEventListener mapCallback, boolean hideLocationIcon) {
        this(mapView, aMap, mapCallback, 0, hideLocationIcon);
    }

    public MapLocationController(MapView mapView, AMap aMap, OnMapEventListener mapCallback, float zoomLevel) {
        this(mapView, aMap, mapCallback, zoomLevel, false);
    }

    public MapLocationController(MapView mapView, AMap aMap, OnMapEventListener mapCallback, float zoomLevel, boolean hideLocationIcon) {
        this.mapView = mapView;
        this.aMap = aMap;
        this.mapCallback = mapCallback;
        this.zoomLevel = zoomLevel;
        this.hideLocationIcon = hideLocationIcon;

        // Settings and listeners are applied before locating starts, so the first fix already
        // finds the map configured.
        initSettings();
        startLocationClient();
    }

    private void initSettings() {
        uiSettings = aMap.getUiSettings();
        setupLocationStyle();
    }

    /**
     * 自定义系统定位蓝点
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        View view = LayoutInflater.from(MerchantApplication.getInstance()).inflate(R.layout.marker_view, null);
        ImageView imgView = (ImageView) view.findViewById(R.id.ivMark);
        if (hideLocationIcon) {
            // Resource 0 leaves the image view empty, so the marker icon shows nothing.
            imgView.setImageResource(0);
        } else {
            imgView.setImageResource(R.drawable.iv_current_position);
        }
        // 自定义这个定位蓝点，图标，精度圆圈颜色和边框颜色都可以自定义
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
        // An alpha of 0 makes the accuracy circle invisible; the stroke width below has no visible
        // effect.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);//设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);

        if (zoomLevel > 0) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));//设置缩放级别
        }

        // 设置定位监听
        aMap.setLocationSource(this);
        if (hideLocationIcon) {
            uiSettings.setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(false);
        } else {
            uiSettings.setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);    //可触发定位并显示当前位置
        }
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        uiSettings.setZoomControlsEnabled(false);
        setupMapListeners();
    }

    private void setupMapListeners() {
        //监听地图加载完成
        aMap.setOnMapLoadedListener(this);
        //监听地图移动
        aMap.setOnCameraChangeListener(this);
        //点击marker回调
        aMap.setOnMarkerClickListener(this);
    }

    /**
     * 开始定位
     */
    private void startLocationClient() {
        locationClient = new AMapLocationClient(MerchantApplication.getInstance());
        locationOption = new AMapLocationClientOption();
        //设置定位监听
        locationClient.setLocationListener(this);
        //设置为高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否需要显示地址信息
        locationOption.setNeedAddress(true);

        /**
         * 设置是否只定位一次
         */
        locationOption.setOnceLocation(false);
        /**
         * 设置是否强制刷新WIFI
         */
        locationOption.setWifiActiveScan(true);
        /**
         * 设置是否允许模拟位置
         */
        locationOption.setMockEnable(false);
        /**
         * 定位间隔，单位是毫秒
         */
        locationOption.setInterval(2000);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位请求
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                // Keeps the latest successful fix, which moveToLocation and moveToLocationWithZoom
                // read for the camera target.
                lastLocation = aMapLocation;
                // sourceListener is null while the map has the location source deactivated.
                if (null != sourceListener) {
                    sourceListener.onLocationChanged(lastLocation);
                }
                // Called on every successful fix with no null check, so mapCallback must not be
                // null.
                mapCallback.onLocationChanged(aMapLocation);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                LogUtils.logError("aMapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                LogUtils.logMessage("定位失败");
            }


        }
    }

    /**
     * Passes the fix's latitude and longitude through CoordinateConverter.wgs84ToGcj02 and writes
     * the result into a new AMapLocation built from the same Location.
     */
    public AMapLocation convertToAMapLocation(Location location) {
        LatLng gdLatLng = CoordinateConverter.wgs84ToGcj02(new LatLng(location.getLatitude(), location.getLongitude()));
        AMapLocation amapLocation = new AMapLocation(location);
        amapLocation.setLatitude(gdLatLng.latitude);
        amapLocation.setLongitude(gdLatLng.longitude);
        return amapLocation;
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        sourceListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        sourceListener = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        mapCallback.onCameraChangeStart(cameraPosition);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        mapCallback.onCameraChangeFinish(cameraPosition);
    }

    /**
     * 监听地图加载完成
     */
    @Override
    public void onMapLoaded() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));//设置缩放级别
        mapCallback.onMapLoaded();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        mapCallback.onMarkerClick(marker);

        // Returning true marks the click as handled, so the map does not run its own default
        // marker behaviour.
        return true;
    }

    /**
     * The camera centres on lastLocation at zoom 11, while mapLocation is the value passed to the
     * dot. This needs at least one successful fix and an active location source, otherwise it
     * throws a NullPointerException.
     */
    public void moveToLocation(AMapLocation mapLocation) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 11));//设置缩放级别
        sourceListener.onLocationChanged(mapLocation);
    }

    /**
     * Same as moveToLocation, but the caller chooses the zoom level.
     */
    public void moveToLocationWithZoom(AMapLocation mapLocation, float zoom) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), zoom));//设置缩放级别
        sourceListener.onLocationChanged(mapLocation);
    }

    /**
     * 随宿主的生命周期调用以下方法
     */
    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    /**
     * Stops locating and then destroys the client, after the map view has been destroyed. The
     * controller must not be used afterwards.
     */
    public void onDestroy() {
        mapView.onDestroy();
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    /**
     * Returns null when the map or the position is missing. Otherwise it returns a draggable
     * marker whose icon shows orderCount.
     */
    public Marker addMarker(LatLng latLng, int orderCount) {
        Marker aMarker = null;
        if (aMap == null || latLng == null) {
            return null;
        }
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.draggable(true);
        options.perspective(true);// 设置Marker覆盖物是否近大远小
        aMarker = aMap.addMarker(options);
        aMarker.setIcon(createMarkerIcon(orderCount));

        return aMarker;
    }

    private BitmapDescriptor createMarkerIcon(int orderCount) {
        // A new view is inflated on every call and rendered into a bitmap by fromView.
        View view = LayoutInflater.from(MerchantApplication.getInstance()).inflate(R.layout.marker_view, null);
        TextView tvCount = (TextView) view.findViewById(R.id.tvMark);
        ImageView ivMark = (ImageView) view.findViewById(R.id.ivMark);
        ivMark.setImageResource(R.drawable.iv_marker);
        // A count of zero or less leaves the text as the layout defines it.
        if (orderCount > 0) {
            tvCount.setText(orderCount + "");
        }
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(view);
        return markerIcon;
    }
}
