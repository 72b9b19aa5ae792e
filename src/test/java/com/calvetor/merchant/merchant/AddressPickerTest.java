/*
 * Exercises the address picker on both map branches, opened from a task screen reached from home.
 * The current position is named first, then a tapped map point. A nearby place and then a searched
 * place are picked, and the confirmed choice comes back in the result intent. The AMap test uses
 * the default sign-in. The Google test first has an area-2 account approved and signs it in.
 * Expected addresses and distances are computed with PlaceList and compared with what the screens
 * show.
 */
package com.calvetor.merchant.merchant;

import static com.calvetor.merchant.AppDriver.follow;
import static com.calvetor.merchant.AppDriver.home;
import static com.calvetor.merchant.AppDriver.idleFor;
import static com.calvetor.merchant.AppDriver.server;
import static com.calvetor.merchant.AppDriver.signIn;
import static com.calvetor.merchant.AppDriver.toast;
import static com.calvetor.merchant.AppDriver.waitFor;
import static com.calvetor.merchant.merchant.Steps.back;
import static com.calvetor.merchant.merchant.Steps.click;
import static com.calvetor.merchant.merchant.Steps.hostAt;
import static com.calvetor.merchant.merchant.Steps.pick;
import static com.calvetor.merchant.merchant.Steps.tap;
import static com.calvetor.merchant.merchant.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.MainActivity;
import com.calvetor.merchant.activity.amap.SelectAddressAMapActivity;
import com.calvetor.merchant.activity.google.SelectAddressGoogleActivity;
import com.calvetor.merchant.entitys.GoogleSearchInfo;
import com.calvetor.merchant.stub.StubMerchantApi;
import com.calvetor.merchant.utils.AppUtil;
import com.google.android.gms.maps.MapFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address picker on the AMap branch and on the Google branch. */
@RunWith(RobolectricTestRunner.class)
public class AddressPickerTest {

    /** The host stands at the Civic Center. */
    static final double LAT = 22.5431;
    static final double LNG = 114.0579;

    @Before
    public void setUp() {
        server().state().reset();
        // Each test starts from a reset server with the host placed at LAT, LNG, so the picker
        // first shows the place nearest that point.
        hostAt(LAT, LNG);
    }

    @Test
    public void amapPickerNamesTappedNearbyAndSearchedPlaces() {
        Activity task = Steps.treasure(home());
        click(task, R.id.llAddress);
        Activity picker = follow();
        assertTrue(picker instanceof SelectAddressAMapActivity);
        String here = PlaceList.nearest(LAT, LNG).describe();
        waitFor("the host's address", () -> here.equals(text(picker, R.id.tvTreasureAddress)));

        // The tap is made at offset 0, -100 on the map view. The shown address must then change,
        // and the confirm button must become enabled.
        tap(picker.findViewById(R.id.mapView), 0, -100);
        waitFor("the tapped place", () -> !here.equals(text(picker, R.id.tvTreasureAddress))
                && picker.findViewById(R.id.btnConfirm).isEnabled());
        String tapped = text(picker, R.id.tvTreasureAddress);

        click(picker, R.id.btnAddress);
        Activity near = follow();
        // The nearby screen receives the tapped point as the "myLatLng" extra; the address shown
        // after the tap must be the place nearest that point.
        com.amap.api.maps.model.LatLng point = near.getIntent().getParcelableExtra("myLatLng");
        assertEquals(PlaceList.nearest(point.latitude, point.longitude).describe(), tapped);
        ListView rows = near.findViewById(R.id.listView);
        waitFor("the places around", () -> rows.getCount() > 2);
        // Row 0 is the tapped place itself, so the distance check below starts at row 1.
        assertEquals(tapped, ((PoiItem) rows.getItemAtPosition(0)).getTitle());
        double last = 0;
        for (int i = 1; i < rows.getCount(); i++) {
            PoiItem p = (PoiItem) rows.getItemAtPosition(i);
            double d = PlaceList.distance(point.latitude, point.longitude, p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude());
            // Each row must be no farther than 1000 by PlaceList.distance and no nearer than the
            // row before it. For example, distances 120, 340, 340 pass, but 340 then 120 fails.
            assertTrue(d >= last && d <= 1000);
            last = d;
        }
        PoiItem second = (PoiItem) rows.getItemAtPosition(2);
        pick(rows, 2);
        back(picker, near);
        // On this branch the picker shows the picked row's snippet directly.
        assertEquals(second.getSnippet(), text(picker, R.id.tvTreasureAddress));

        click(picker, R.id.btnAddress);
        Activity near2 = follow();
        click(near2, R.id.ll_search);
        Activity search = follow();
        click(search, R.id.btn_confirm);
        assertEquals("Please enter a place", toast());
        ((EditText) search.findViewById(R.id.et_place)).setText("park");
        click(search, R.id.btn_confirm);
        ListView tips = search.findViewById(R.id.listView);
        // Four tips match "park"; each name is lowercased before the check, so any case matches.
        waitFor("the matching places", () -> tips.getCount() == 4);
        for (int i = 0; i < tips.getCount(); i++) {
            assertTrue(((Tip) tips.getItemAtPosition(i)).getName().toLowerCase().contains("park"));
        }
        Tip park = (Tip) tips.getItemAtPosition(1);
        pick(tips, 1);
        back(near2, search);
        ListView rows2 = near2.findViewById(R.id.listView);
        // After a search pick, the nearby list is centred on the found place, which becomes row 0.
        waitFor("the places around the found one", () -> rows2.getCount() > 1
                && park.getName().equals(((PoiItem) rows2.getItemAtPosition(0)).getTitle()));
        pick(rows2, 0);
        back(picker, near2);
        click(picker, R.id.btnConfirm);
        Intent result = org.robolectric.Shadows.shadowOf(picker).getResultIntent();
        // The result carries the tip's name and its exact coordinates, compared to within 1e-9.
        assertEquals(park.getName(), result.getStringExtra("myPlace"));
        assertEquals(park.getPoint().getLatitude(), result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(park.getPoint().getLongitude(), result.getDoubleExtra("longitude", 0), 1e-9);
        back(task, picker);
        assertEquals(park.getName(), text(task, R.id.tvHideTreasureAddress));
    }

    @Test
    public void googlePickerNamesTappedNearbyAndSearchedPlaces() {
        // "reviewing" is of area 2 (the Google branch); the operator approves it first.
        assertTrue(StubMerchantApi.review(server().state(), "reviewing", 2, ""));
        Activity audit = signIn("reviewing", "123456");
        waitFor("the approval", () -> audit.findViewById(R.id.btnComplete).isShown());
        click(audit, R.id.btnComplete);
        MainActivity home = (MainActivity) follow();
        // The area is awaited until it reads 2 before the picker opens; the next assertion expects
        // the Google activity with that area.
        waitFor("the balance with the area", () -> AppUtil.getIpArea() == 2);

        Activity task = Steps.treasure(home);
        click(task, R.id.llAddress);
        Activity picker = follow();
        assertTrue(picker instanceof SelectAddressGoogleActivity);
        idleFor(10); // the map gets ready (getMapAsync) and asks the host for fixes
        // The host position is set again after the map has become ready and asked for fixes.
        hostAt(LAT, LNG);
        String here = PlaceList.nearest(LAT, LNG).describe();
        waitFor("the host's address", () -> here.equals(text(picker, R.id.tvTreasureAddress)));

        // On this branch the map view belongs to the MapFragment in R.id.frMap, so the tap goes to
        // that fragment's view.
        tap(((MapFragment) picker.getFragmentManager().findFragmentById(R.id.frMap)).getView(), 0, -100);
        waitFor("the tapped place", () -> !here.equals(text(picker, R.id.tvTreasureAddress))
                && picker.findViewById(R.id.btnConfirm).isEnabled());
        String tapped = text(picker, R.id.tvTreasureAddress);

        click(picker, R.id.btnAddress);
        Activity near = follow();
        com.google.android.gms.maps.model.LatLng point = near.getIntent().getParcelableExtra("myLatLng");
        assertEquals(PlaceList.nearest(point.latitude, point.longitude).describe(), tapped);
        ListView rows = near.findViewById(R.id.listView);
        waitFor("the places around", () -> rows.getCount() > 2);
        // The same ordering rule as on the AMap branch; row 0 is skipped, and its name is not
        // checked here.
        double last = 0;
        for (int i = 1; i < rows.getCount(); i++) {
            GoogleSearchInfo.ResultsBean.GeometryBean.LocationBean p = ((GoogleSearchInfo.ResultsBean) rows.getItemAtPosition(i)).geometry.location;
            double d = PlaceList.distance(point.latitude, point.longitude, p.lat, p.lng);
            assertTrue(d >= last && d <= 1000);
            last = d;
        }
        GoogleSearchInfo.ResultsBean second = (GoogleSearchInfo.ResultsBean) rows.getItemAtPosition(2);
        pick(rows, 2);
        back(picker, near);
        // The picked point is named again by the geocoder.
        String secondAddress = PlaceList.nearest(second.geometry.location.lat, second.geometry.location.lng).describe();
        waitFor("the picked place", () -> secondAddress.equals(text(picker, R.id.tvTreasureAddress)));

        click(picker, R.id.btnAddress);
        Activity near2 = follow();
        click(near2, R.id.ll_search);
        Activity search = follow();
        click(search, R.id.btn_confirm);
        assertEquals("Please enter a place", toast());
        ((EditText) search.findViewById(R.id.et_place)).setText("central park");
        click(search, R.id.btn_confirm);
        ListView found = search.findViewById(R.id.listView);
        waitFor("the matching place", () -> found.getCount() == 1);
        GoogleSearchInfo.ResultsBean park = (GoogleSearchInfo.ResultsBean) found.getItemAtPosition(0);
        assertEquals("Central Park", park.name);
        pick(found, 0);
        back(near2, search);
        ListView rows2 = near2.findViewById(R.id.listView);
        // On this branch, row 0 of the nearby list is named as the place name, a space, and its
        // formatted address.
        String parkName = park.name + " " + park.formatted_address;
        waitFor("the places around the found one", () -> rows2.getCount() > 1
                && parkName.equals(((GoogleSearchInfo.ResultsBean) rows2.getItemAtPosition(0)).name));
        pick(rows2, 0);
        back(picker, near2);
        String parkAddress = PlaceList.nearest(park.geometry.location.lat, park.geometry.location.lng).describe();
        waitFor("the found place", () -> parkAddress.equals(text(picker, R.id.tvTreasureAddress)));
        click(picker, R.id.btnConfirm);
        Intent result = org.robolectric.Shadows.shadowOf(picker).getResultIntent();
        // Unlike the AMap branch, the returned place text is the address named for the found
        // point, not the place's own name.
        assertEquals(parkAddress, result.getStringExtra("myPlace"));
        assertEquals(park.geometry.location.lat, result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(park.geometry.location.lng, result.getDoubleExtra("longitude", 0), 1e-9);
        back(task, picker);
        assertEquals(parkAddress, text(task, R.id.tvHideTreasureAddress));
    }
}
