/*
 * Lets the user settle on a point and an address on a map and returns them to the caller.
 * MapLocationController drives location updates and the map lifecycle. The first fix centres the
 * map, and until the user picks a place each fix updates currentLatLng and currentAddress from the
 * location's desc extra. Tapping the map starts a reverse geocode whose reply sets the address and
 * the marker. btnAddress opens NearAddressAMapActivity, whose result replaces the point and name,
 * and btnConfirm returns myPlace, longitude and latitude once both a point and an address are
 * known.
 */
package com.calvetor.merchant.activity.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.callback.OnMapEventListener;
import com.calvetor.merchant.utils.MapLocationController;
import com.calvetor.merchant.view.TitleBar;

public class SelectAddressAMapActivity extends BaseActivity implements
        AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener,
        OnMapEventListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.tvTreasureAddress)
    TextView tvTreasureAddress;
    @Bind(R.id.btnAddress)
    Button btnAddress;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;

    private AMap aMap;
    private MapLocationController mapHelper;
    /**
     * The marker for the chosen point; it is removed before a map tap or a nearby-address result
     * places a new one.
     */
    private Marker marker;
    private LatLng currentLatLng;
    /**
     * Only the first location fix moves the camera, so later fixes do not pull the view away.
     */
    private boolean firstLocation = true;
    /**
     * Both buttons do nothing until this holds a non-empty address.
     */
    private String currentAddress = "";
    /**
     * Set once the user taps the map or returns from the nearby list; after that, location fixes
     * stop overwriting currentLatLng and currentAddress.
     */
    private boolean addressPicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address_amap);
        ButterKnife.bind(this);
        initTitleBar();
        initMap(savedInstanceState);
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    private void initMap(Bundle savedInstanceState) {
        showProgressDialog();
        // The MapView gets onCreate with the saved state before getMap is called;
        // onSaveInstanceState below writes to the same bundle.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.setOnMapClickListener(this);
        // The controller receives this activity as its event listener, so location and camera
        // callbacks arrive in the methods below.
        mapHelper = new MapLocationController(mMapView, aMap, this, 13f);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded to the controller in onResume, onPause and onDestroy.
        mapHelper.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mapHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapHelper.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (aMapLocation != null) {
            if (firstLocation) {
                firstLocation = false;
                // The first fix also zooms the map to level 15.
                mapHelper.moveToLocationWithZoom(aMapLocation, 15f);
            }
            if (!addressPicked) {
                currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The address text comes from the location's desc extra; without it the point
                // still updates, but the label and the confirm state stay as they were.
                Bundle extras = aMapLocation.getExtras();
                if (extras != null) {
                    String desc = extras.getString("desc");
                    if (!TextUtils.isEmpty(desc)) {
                        btnConfirm.setEnabled(true);
                        tvTreasureAddress.setText(desc);
                        currentAddress = desc;
                    }
                }

            }

        }
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onCameraChangeStart(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // When any camera move finishes, the progress dialog closes, including the one shown in
        // initMap.
        dismissProgressDialog();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's default marker-click handling in place.
        return false;
    }

    @OnClick({R.id.btnConfirm, R.id.btnAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // Both branches need a point and a non-empty address, so taps before the first
                // usable fix are ignored.
                if (currentLatLng == null || TextUtils.isEmpty(currentAddress)) return;
                Intent intent = new Intent();
                intent.putExtra("myPlace", currentAddress);
                // The coordinates go back as two double extras, not as a LatLng.
                intent.putExtra("longitude", currentLatLng.longitude);
                intent.putExtra("latitude", currentLatLng.latitude);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btnAddress:
                if (currentLatLng == null || TextUtils.isEmpty(currentAddress)) return;
                Intent intent1 = new Intent(mContext, NearAddressAMapActivity.class);
                intent1.putExtra("myLatLng", currentLatLng);
                intent1.putExtra("myPlace", currentAddress);
                // Request code 1 links the reply to onActivityResult below.
                startActivityForResult(intent1, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                // Set even when the returned extras turn out empty, so from here on location fixes
                // no longer update the point.
                addressPicked = true;
                LatLng latLng = data.getParcelableExtra("latLng");
                String placeName = data.getStringExtra("placeName");
                // The point moves only together with a name, so the label and the point stay in step.
                if (latLng != null && !TextUtils.isEmpty(placeName)) {
                    this.currentLatLng = latLng;
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(this.currentLatLng));
                    if (marker != null) {
                        marker.remove();
                    }
                    marker = mapHelper.addMarker(this.currentLatLng, 0);
                }
                // A name without a point still updates the label and keeps the previous point.
                if (!TextUtils.isEmpty(placeName)) {
                    this.tvTreasureAddress.setText(placeName);
                    this.currentAddress = placeName;
                }
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        dismissProgressDialog();
        // Only code 1000 with a non-empty formatted address updates the state; otherwise the
        // confirm button stays disabled from onMapClick.
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                try {
                    String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    if (!TextUtils.isEmpty(address)) {
                        this.currentAddress = address;
                        btnConfirm.setEnabled(true);
                        tvTreasureAddress.setText(address);
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
                        // The marker goes at currentLatLng, which onMapClick already set to the
                        // tapped point.
                        marker = mapHelper.addMarker(currentLatLng, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

        try {
            showProgressDialog();
            if (marker != null) {
                marker.remove();
            }
            // Set before the reply arrives, so location fixes that come in meanwhile do not
            // replace the tapped point.
            addressPicked = true;
            currentLatLng = latLng;
            // Confirm stays disabled until onRegeocodeSearched supplies an address for the new
            // point.
            btnConfirm.setEnabled(false);
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            LatLonPoint lonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            // Reverse geocodes the tapped point with a radius of 200, using the AMap coordinate
            // type.
            RegeocodeQuery query = new RegeocodeQuery(lonPoint, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
