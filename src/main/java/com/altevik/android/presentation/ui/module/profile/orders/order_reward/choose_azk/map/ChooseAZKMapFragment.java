/*
 * Shows partner addresses on a Huawei map page inside the choose-AZK activity. The MapView is
 * created at once when state is being restored, or after a delay on first launch, and
 * mapViewCreated gates every lifecycle forward and camera call until then. When the map is ready
 * it goes to the presenter, which moves or animates the camera through the View methods; those
 * calls are posted to the MapView's queue. Address lists from the presenter are passed to the list
 * fragment at pager position 0. The hidden flag is saved and restored under the key "hided".
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.pager.base.FragmentStatePagerAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.ChooseAZKActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list.ChooseAZKListFragment;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;

import java.util.List;


public class ChooseAZKMapFragment extends BaseFragment<ChooseAZKMapContract.Presenter, ChooseAZKActivity> implements OnMapReadyCallback, ChooseAZKMapContract.View, View.OnClickListener {
    /**
     * Null until onMapReady. Camera calls made before that throw inside the do* methods and are
     * discarded by their catch blocks.
     */
    private HuaweiMap googleMap;
    /**
     * Assigned here only from the restored bundle, and written back in onSaveInstanceState. The
     * presenter reads it through isHiddenState().
     */
    private boolean isHiddenState;
    private View btnMyLocation;
    private MapView mapView;
    /**
     * Becomes true once mapView.onCreate has run. Until then the MapView gets no lifecycle or
     * camera calls at all.
     */
    boolean mapViewCreated;

    // Entry points used by the posted runnables to reach the private callbacks below.
    public static void runAnimateCamera(ChooseAZKMapFragment fragment, HuaweiMap.CancelableCallback callback, CameraUpdate update) {
        fragment.doAnimateCamera(callback, update);
    }

    public static void runConfigureUI(ChooseAZKMapFragment fragment) {
        fragment.doConfigureUI();
    }

    public static void runMoveCamera(ChooseAZKMapFragment fragment, CameraUpdate update) {
        fragment.doMoveCamera(update);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_choose_azk_map;
    }

    @Override
    public void initUI() {
        this.mapView = (MapView) findViewById(R.id.mv_map);
        this.btnMyLocation = findViewById(R.id.btn_choose_azk_my_location);
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        // The API key is set before either branch below creates the MapView.
        MapsInitializer.setApiKey(getString(R.string.huawei_map_api_key));
        // Restore path: the MapView is created immediately with the saved bundle, and the
        // fragment's own onStart and onResume forward later as usual.
        if (savedInstanceState != null) {
            this.isHiddenState = savedInstanceState.getBoolean("hided");
            this.mapView.onCreate(savedInstanceState);
            this.mapViewCreated = true;
            this.mapView.getMapAsync(this);
        } else {
            // First launch: creation is deferred by the duration_big resource value in
            // milliseconds. doConfigureUI then makes up for the lifecycle calls that already
            // passed.
            this.mapView.postDelayed(() -> runConfigureUI(this), getResources().getInteger(R.integer.duration_big));
        }
        this.btnMyLocation.setOnClickListener(this);
    }

    @Override // com.huawei.hms.maps.OnMapReadyCallback
    public void onMapReady(HuaweiMap map) {
        this.googleMap = map;
        // The presenter configures the map and from then on drives the camera through this view.
        getPresenter().configureGoogleMap(map);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (v.getId() == R.id.btn_choose_azk_my_location) {
            getPresenter().findMyLocation();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped when the MapView was never created, for example when the fragment is saved
        // before the delayed creation has run.
        if (this.mapViewCreated) {
            this.mapView.onSaveInstanceState(outState);
        }
        outState.putBoolean("hided", this.isHiddenState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mapViewCreated) {
            this.mapView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // The MapView is torn down before super, the reverse of onStart and onResume, which
        // forward after super.
        if (this.mapViewCreated) {
            this.mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.mapViewCreated) {
            this.mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.mapViewCreated) {
            this.mapView.onStart();
        }
    }

    @Override
    public void onStop() {
        if (this.mapViewCreated) {
            this.mapView.onStop();
        }
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        if (this.mapViewCreated) {
            this.mapView.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override // com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapContract.View
    public void moveCamera(CameraUpdate update) {
        if (this.mapViewCreated) {
            // When the MapView is not yet created the request is dropped, not queued. Otherwise it
            // runs on the view's thread after the messages already queued.
            this.mapView.post(() -> runMoveCamera(this, update));
        }
    }

    private void doMoveCamera(CameraUpdate update) {
        try {
            this.googleMap.moveCamera(update);
        } catch (Exception e) {
        }
    }

    @Override // com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapContract.View
    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    @Override // com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapContract.View
    public void animateCamera(CameraUpdate update, HuaweiMap.CancelableCallback callback) {
        if (this.mapViewCreated) {
            this.mapView.post(() -> runAnimateCamera(this, callback, update));
        }
    }

    private void doAnimateCamera(HuaweiMap.CancelableCallback callback, CameraUpdate update) {
        try {
            // A null callback selects the overload without one, so animateCamera(update) maps to
            // this branch.
            if (callback != null) {
                this.googleMap.animateCamera(update, callback);
            } else {
                this.googleMap.animateCamera(update);
            }
        } catch (Exception e) {
        }
    }

    @Override // com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapContract.View
    public boolean isHiddenState() {
        return this.isHiddenState;
    }

    @Override // com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapContract.View
    public void showAddressList(List<PartnerAddressViewModel> addresses) {
        // Either the adapter or the page-0 fragment may be absent, and then the list is silently
        // not updated. The cast assumes page 0 is always the list fragment.
        FragmentStatePagerAdapter adapter = getActivityContext().chooseAZKPagerAdapter;
        if (adapter != null) {
            ChooseAZKListFragment fragment = (ChooseAZKListFragment) adapter.getRegisteredFragment(0);
            if (fragment != null) {
                fragment.showAddressList(addresses);
            }
        }
    }

    public void onAddressClick(PartnerAddressViewModel partnerAddress) {
        getPresenter().showAddress(partnerAddress);
    }

    private void doConfigureUI() {
        // The delayed runnable can fire after the fragment is gone, so creation is skipped then.
        // mapViewCreated stays false, and later lifecycle calls stay no-ops.
        if (!isDead()) {
            // No saved state exists on this path, so the bundle is null.
            this.mapView.onCreate(null);
            this.mapViewCreated = true;
            this.mapView.getMapAsync(this);
            // Called directly because the fragment's own onStart and onResume may already have
            // passed while mapViewCreated was false.
            this.mapView.onStart();
            this.mapView.onResume();
        }
    }
}
