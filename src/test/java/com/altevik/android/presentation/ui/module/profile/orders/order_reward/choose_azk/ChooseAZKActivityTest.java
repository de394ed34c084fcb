package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.data.repository.PartnersAddressesRepositoryImpl;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.dialog.bottom_sheet.ChooseAzkDialog;
import com.altevik.android.presentation.SignedInUser;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.model.LatLng;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

/**
 * The fuel-station chooser of a reward order, for a signed-in user whose app has synced the
 * stations from the backend stand-in: the list tab shows the region's stations and a tap on one
 * offers it on the map tab; "my location" takes the device's location from the HMS location
 * stand-in, the clustering puts the stations on the map as markers, and a tap on a station's
 * marker offers that station.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp",
        instrumentedPackages = "com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk")
public class ChooseAZKActivityTest {

    private static final String LOCATION = "stub.hms.location";
    /** The seed's station a-1 (Lviv-1, Lviv, Horodotska 100). */
    private static final LatLng STATION = new LatLng(49.8397, 23.9950);

    private FishkaApp app;
    private String url;

    @Before
    public void setUp() throws Exception {
        app = (FishkaApp) RuntimeEnvironment.getApplication();
        url = SignedInUser.signIn(app);
        ((PartnersAddressesRepositoryImpl) SignedInUser.provided(app, "partnersAddressesRepositoryImplProvider"))
                .syncAddressesByMillis().blockingAwait();
        // About 100 m south of the station.
        System.setProperty(LOCATION, "49.8388,23.9950");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        System.clearProperty(LOCATION);
        BackendServer.stop(url);
    }

    /** The station that the screen offers to choose, in its open dialog. */
    private static ChooseAzkDialog offered(ChooseAZKActivity activity) {
        ChooseAzkDialog offered = null;
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof ChooseAzkDialog) offered = (ChooseAzkDialog) shown;
        }
        assertNotNull("no station is offered", offered);
        assertEquals("a-1", offered.getArguments().getString("delivery_place_id"));
        assertEquals("Lviv, Horodotska 100", offered.getArguments().getString("fuel_station_address"));
        return offered;
    }

    @Test
    public void aStationTappedInTheListOrOnTheMapIsOffered() throws Exception {
        ActivityController<ChooseAZKActivity> screen = Robolectric.buildActivity(ChooseAZKActivity.class,
                new Intent(app, ChooseAZKActivity.class).putExtra("region", "Lviv")).create();
        ChooseAZKActivity activity = screen.start().postCreate(null).resume().visible().get();
        SignedInUser.run(20);

        RecyclerView list = activity.findViewById(R.id.rv_choose_azk_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Lviv-1", ((TextView) list.getChildAt(0).findViewById(R.id.txt_item_azk)).getText().toString());
        list.getChildAt(0).performClick();
        SignedInUser.run(10);
        assertEquals(1, activity.viewPager.getCurrentItem());
        ChooseAzkDialog fromList = offered(activity);

        activity.findViewById(R.id.btn_choose_azk_my_location).performClick();
        SignedInUser.run(20);
        MapView mapView = activity.findViewById(R.id.mv_map);
        AtomicReference<HuaweiMap> map = new AtomicReference<>();
        mapView.getMapAsync(map::set);
        SignedInUser.run(1);
        assertEquals(49.8388, map.get().getCameraPosition().target.latitude, 1e-6);
        // A tap just above the point where the station's pin stands.
        Point pin = map.get().getProjection().toScreenLocation(STATION);
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pin.x, pin.y - 5, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, pin.x, pin.y - 5, 0));
        SignedInUser.run(5);

        assertNotSame(fromList, offered(activity));
    }
}
