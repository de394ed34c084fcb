package com.altevik.android.presentation.ui.module.navigation.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ListView;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.choose_region.ChooseRegionActivity;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.navigation.map.filter.MapFilterActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.model.LatLng;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.backend.BackendServer;

/**
 * The map tab of a signed-in user: the device's location comes from the HMS location stand-in,
 * the partners' addresses from the backend stand-in (synced by the tab), the camera takes in the
 * device and the nearest station, the clustering puts the station on the map as a marker, and a
 * tap on the station's marker opens its details; the filter leaves the map the stations of
 * the chosen region.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.navigation.map")
public class MapFragmentTest {

    private static final String LOCATION = "stub.hms.location";
    /** The seed's station a-1 (Filling stations, Lviv-1). */
    private static final LatLng STATION = new LatLng(49.8397, 23.9950);

    private FishkaApp app;
    private String url;

    @Before
    public void setUp() throws Exception {
        app = (FishkaApp) RuntimeEnvironment.getApplication();
        url = SignedInUser.signIn(app);
        // A little south-west of the station.
        System.setProperty(LOCATION, "49.8380,23.9920");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        System.clearProperty(LOCATION);
        BackendServer.stop(url);
    }

    private static void run(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The app's main screen opened on its map tab, the stations loaded. */
    private NavigationActivity mapTab() throws InterruptedException {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class,
                new Intent(app, NavigationActivity.class).putExtra("selected_item", R.id.bnmi_bottom_nav_map))
                .setup().get();
        run(60);
        return activity;
    }

    @Test
    public void aTapOnAStationsMarkerOpensItsDetails() throws Exception {
        NavigationActivity activity = mapTab();

        MapView mapView = activity.findViewById(R.id.mv_map);
        assertNotNull("the map tab is not shown", mapView);
        AtomicReference<HuaweiMap> map = new AtomicReference<>();
        mapView.getMapAsync(map::set);
        run(1);
        Point marker = map.get().getProjection().toScreenLocation(STATION);
        assertTrue("the station is not in view", marker.x > 0 && marker.x < mapView.getWidth()
                && marker.y > 0 && marker.y < mapView.getHeight());
        long now = SystemClock.uptimeMillis();
        // A tap just above the point where the station's pin stands.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, marker.x, marker.y - 5, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, marker.x, marker.y - 5, 0));
        run(10);

        assertEquals("Filling stations",
                ((TextView) activity.findViewById(R.id.txt_map_bottom_sheet_details_name)).getText().toString());
        assertEquals("Lviv, Horodotska 100",
                ((TextView) activity.findViewById(R.id.txt_map_bottom_sheet_details_address)).getText().toString());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.MapFragmentTest.theFilterLeavesTheChosenRegionsStations")
    public void theFilterLeavesTheChosenRegionsStations() throws Exception {
        NavigationActivity activity = mapTab();
        activity.findViewById(R.id.btn_map_bottom_sheet_search_filter).performClick();
        Intent filterIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MapFilterActivity.class.getName(), filterIntent.getComponent().getClassName());

        // The filter's region picker: the first region, Kyiv.
        MapFilterActivity filter = Robolectric.buildActivity(MapFilterActivity.class, filterIntent).setup().get();
        run(20);
        filter.findViewById(R.id.crv_map_filter_choose_region).performClick();
        Intent regionIntent = shadowOf(filter).getNextStartedActivityForResult().intent;
        ChooseRegionActivity region = Robolectric.buildActivity(ChooseRegionActivity.class, regionIntent).setup().get();
        shadowOf((ListView) region.findViewById(R.id.lv_choose_region)).performItemClick(0);
        shadowOf(filter).receiveResult(regionIntent, Activity.RESULT_OK, shadowOf(region).getResultIntent());
        run(5);
        filter.findViewById(R.id.btn_map_filter_apply).performClick();
        assertTrue(filter.isFinishing());
        shadowOf(activity).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        run(20);

        List<String> listed = MainScreen.texts(activity.findViewById(R.id.rv_map_bottom_sheet_search));
        assertTrue(listed.toString(), listed.contains("Kyiv, Peremohy 50"));
        assertFalse(listed.toString(), listed.contains("Lviv, Horodotska 100"));
    }

    @Test
    @Config(instrumentedPackages = "sandbox.MapFragmentTest.aPushForAStationOnTheOpenMapShowsItsDetails")
    public void aPushForAStationOnTheOpenMapShowsItsDetails() throws Exception {
        NavigationActivity activity = mapTab();
        // A push for the station, opened while the map tab is shown, hands its section to the tab.
        activity.navigateToTab("PUSH_MAP", "a-1");
        run(10);

        assertEquals("Filling stations",
                ((TextView) activity.findViewById(R.id.txt_map_bottom_sheet_details_name)).getText().toString());
        assertEquals("Lviv, Horodotska 100",
                ((TextView) activity.findViewById(R.id.txt_map_bottom_sheet_details_address)).getText().toString());
    }
}
