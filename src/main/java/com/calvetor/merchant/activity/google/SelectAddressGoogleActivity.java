/*
 * Picks an address on a map. The map loads asynchronously; once it is ready, network location
 * updates and map taps call setSelectedLocation, which stores the point, moves the camera, redraws
 * a single marker and asks for a reverse geocode. The address button sends the current point and
 * name to NearAddressGoogleActivity and takes back a refined pair. The confirm button returns the
 * place and coordinates to the caller and closes.
 */
package com.calvetor.merchant.activity.google;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.utils.AddressPicker;
import com.calvetor.merchant.view.TitleBar;

public class SelectAddressGoogleActivity extends BaseActivity implements LocationListener, OnMapReadyCallback {
    /**
     * Read from the isAr extra and true when the extra is absent.
     */
    boolean arEnabled = true;
    @Bind(R.id.btnAddress)
    Button btnAddress;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    /**
     * True until the first location update has dismissed the loading dialog and set the zoom.
     */
    private boolean firstLocationFix = true;
    private GoogleMap googleMap;
    private LocationManager locationManager;
    private MapFragment mapFragment;
    /**
     * Null until a location update, a map tap or a nearby pick sets it; both buttons do nothing
     * while it is null.
     */
    private LatLng selectedLatLng;
    /**
     * Starts empty, and both buttons also do nothing while it is empty.
     */
    String selectedPlace = "";
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvTreasureAddress)
    TextView tvTreasureAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address_google);
        ButterKnife.bind(this);
        this.arEnabled = getIntent().getBooleanExtra("isAr", true);
        setupViews();
        initMap();
    }

    private void setupViews() {
        this.titleBar.setOnBackListener(this);
    }

    private void initMap() {
        // The dialog stays up until the first location update, not only until the map is ready.
        showProgressDialog();
        this.mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.frMap);
        // Setup continues in onMapReady, and googleMap stays null until then.
        this.mapFragment.getMapAsync(this);
    }

    @OnClick({2131493279, 2131493072})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnConfirm:
                // Longitude and latitude go out as two separate double extras next to the place
                // name.
                if (this.selectedLatLng != null && !TextUtils.isEmpty(this.selectedPlace)) {
                    intent = new Intent();
                    intent.putExtra("myPlace", this.selectedPlace);
                    intent.putExtra("longitude", this.selectedLatLng.longitude);
                    intent.putExtra("latitude", this.selectedLatLng.latitude);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                return;
            case R.id.btnAddress:
                if (this.selectedLatLng != null && !TextUtils.isEmpty(this.selectedPlace)) {
                    intent = new Intent(this.mContext, NearAddressGoogleActivity.class);
                    intent.putExtra("myLatLng", this.selectedLatLng);
                    intent.putExtra("myPlace", this.selectedPlace);
                    // Request code 1 is the one onActivityResult accepts for a picked nearby
                    // address.
                    startActivityForResult(intent, 1);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // selectedLatLng is replaced only together with a non-empty placeName, so the point,
        // label, marker and camera stay in step.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            LatLng latLng = data.getParcelableExtra("latLng");
            String placeName = data.getStringExtra("placeName");
            if (!TextUtils.isEmpty(placeName)) {
                this.tvTreasureAddress.setText(placeName);
                this.selectedPlace = placeName;
                setSelectedLocation(latLng);
            }
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates keep arriving but only set the selection while nothing is chosen, so a tapped or
        // picked point is not overwritten.
        if (this.selectedLatLng == null) {
            setSelectedLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        // Center the camera only on the first location update
        if (this.firstLocationFix) {
            dismissProgressDialog();
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            // moveCamera centres the view at once, and the zoom to level 15 is then animated.
            this.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
            this.firstLocationFix = false;
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(1);
        this.googleMap.setMyLocationEnabled(true);
        // Location updates start only here, after the map exists, because onLocationChanged uses
        // googleMap.
        this.locationManager = (LocationManager) getSystemService("location");
        // Network provider, at most one update every 10000 ms and only after a move of 50 m;
        // onDestroy stops them.
        this.locationManager.requestLocationUpdates("network", 10000L, 50.0f, this);
        this.googleMap.setOnMapClickListener(new SelectAddressMapClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity closed before onMapReady ran.
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Requires googleMap, which is set before each caller can run: location updates, map taps, and
     * a nearby pick that needs an earlier selection.
     */
    void setSelectedLocation(LatLng latLng) {
        this.selectedLatLng = latLng;
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // Clearing removes earlier markers, so only the new point is marked.
        this.googleMap.clear();
        AddressPicker.addMarker(this.googleMap, latLng, -1, "", "");
        // The reply to the geocode goes to an AddressSelectListener built for this activity.
        AddressPicker.reverseGeocode(latLng, new AddressSelectListener(this));
    }
}
