/*
 * Shows the partner addresses for the region chosen in the activity as clustered map markers and
 * as a list, and lets the user pick one to send back to the calling activity. onPostAttach loads
 * the addresses, configureGoogleMap sets up the map and the cluster manager, and location updates
 * arrive separately. These can arrive in any order, so the map, the list and the last location are
 * shared fields, and each step checks which of them is already set. The load path, the map path
 * and the location path all go through filterAddressesForSelectedPartners, which sorts a copy off
 * the main thread and hands it to updateFilteredAddresses. Tapping a marker, or the end of
 * showAddress's camera animation, opens a choose dialog. Its positive button returns the address
 * and id as extras with RESULT_OK.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.maps.android.SphericalUtil;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.VisibleNonHierarchicalDistanceBasedAlgorithm;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.domain.interactor.LocationsInteractor;
import com.altevik.android.domain.interactor.PartnerAddressesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.LocationModel;
import com.altevik.android.domain.model.PartnerAddressModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ChooseAzkDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationMaybeObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.helper.MapClusterRenderer;
import com.altevik.android.presentation.toolbox.helper.MyLocationMarkerHelper;
import com.altevik.android.presentation.toolbox.util.CollectionUtils;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;
import com.altevik.android.presentation.view_model.mapper.PartnerAddressViewModelMapper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseAZKMapPresenter extends BasePresenterImpl<ChooseAZKMapContract.View>
        implements ChooseAZKMapContract.Presenter,
        HuaweiMap.OnCameraMoveListener,
        HuaweiMap.OnCameraMoveCanceledListener,
        ClusterManager.OnClusterItemClickListener<PartnerAddressViewModel> {

    /**
     * Request code shared by the choose dialogs opened from showAddress and onClusterItemClick;
     * onDialogClick matches it to read the picked address and id.
     */
    private static final int DIALOG_REQUEST_CODE_AZK = 10;

    private final PartnerAddressViewModelMapper partnerAddressViewModelMapper;
    private final PartnerAddressesInteractor partnerAddressesInteractor;
    private final LocationsInteractor locationsInteractor;

    /**
     * Sort still in flight, if any; each new sort disposes the previous one so only the latest
     * result reaches the view, and onDetach disposes it as well.
     */
    private Disposable filterDisposable;
    /**
     * Null until configureGoogleMap runs; while null, updateFilteredAddresses updates the list but
     * skips rebuilding markers.
     */
    private ClusterManager<PartnerAddressViewModel> clusterManager;

    /**
     * Set only in configureGoogleMap; null means the map is not ready yet, so showAddress defers
     * its address and the location callbacks skip marker and camera work.
     */
    private HuaweiMap googleMap;
    /**
     * Mapped addresses from onPostAttach; stays null after an empty load, so no sort is ever
     * started. Sorts work on a copy, but the copy holds the same item objects, whose distances are
     * set in place.
     */
    private List<PartnerAddressViewModel> partnerAddressViewModelList;
    /**
     * Latest fix from either the one-shot lookup or the update stream; used as the sort origin
     * when addresses arrive or the map is configured.
     */
    private LocationModel location;
    /**
     * Read in onPostAttach; when set and a first address exists, configureGoogleMap centres on
     * that address at zoom 8 instead of the fixed bounds.
     */
    private String region;

    /**
     * Address asked for before the map existed; configureGoogleMap replays it, and showAddress
     * clears it once the animation starts.
     */
    private PartnerAddressViewModel addressToShow;

    /**
     * Saved across recreation. Once a result sorted by location has been delivered, location updates stop
     * re-sorting the list.
     */
    private boolean isAddressesSortedByLocation;
    /**
     * First address of the loaded list, used only as the initial camera target.
     */
    private PartnerAddressModel partnerAddressModel;
    /**
     * Created together with the map, so location callbacks touch it only after checking that the
     * map is set.
     */
    private MyLocationMarkerHelper locationMarkerHelper;

    public ChooseAZKMapPresenter(final PartnerAddressViewModelMapper partnerAddressViewModelMapper,
                                 final PartnerAddressesInteractor partnerAddressesInteractor,
                                 final LocationsInteractor locationsInteractor,
                                 UserInteractor userInteractor) {
        super(userInteractor);

        this.partnerAddressViewModelMapper = partnerAddressViewModelMapper;
        this.partnerAddressesInteractor = partnerAddressesInteractor;
        this.locationsInteractor = locationsInteractor;
    }

    /**
     * Sorts a snapshot of the loaded list by distance from locationLatLng on the computation
     * scheduler and delivers it on the main thread. A null location skips the distance pass, so
     * items keep any distance from an earlier sort. The list field must be non-null, as the copy
     * constructor needs it; every caller checks or has just set it. Location updates pass false
     * for reload, which re-sorts the view's list without rebuilding markers.
     */
    private void filterAddressesForSelectedPartners(LatLng locationLatLng, final boolean isClustersReloadNeeded) {
        // Cancels the previous sort; sortByDistance polls isDisposed, so it stops early and never
        // emits the stale result.
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }

        final LatLng latLng = locationLatLng;
        // Copies so the background sort never reorders the shared list that later calls snapshot.
        final ArrayList<PartnerAddressViewModel> addresses = new ArrayList<>(partnerAddressViewModelList);
        filterDisposable = Single.create(new SingleOnSubscribe<List<PartnerAddressViewModel>>() {
            @Override
            public void subscribe(SingleEmitter<List<PartnerAddressViewModel>> emitter) throws Exception {
                sortByDistance(latLng, addresses, emitter);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<List<PartnerAddressViewModel>, Throwable>() {
                    // The BiConsumer receives either the list or an error; on error the list is
                    // null and updateFilteredAddresses ignores it.
                    @Override
                    public void accept(List<PartnerAddressViewModel> sortedAddresses, Throwable throwable) throws Exception {
                        // A sort without a location still sets the flag inside
                        // updateFilteredAddresses, so it is put back here. Example: addresses load
                        // before any fix, the flag stays false, and the first fix then triggers a
                        // real distance sort.
                        final boolean wasSortedByLocation = isAddressesSortedByLocation;
                        updateFilteredAddresses(isClustersReloadNeeded, sortedAddresses);
                        if (latLng == null) {
                            isAddressesSortedByLocation = wasSortedByLocation;
                        }
                    }
                });
    }

    /**
     * Turns off the built-in controls and tilt, then picks the first camera target: a deferred
     * address, else the first loaded address at zoom 8 when a region is set, else the fixed
     * bounds. Camera moves are skipped while the view reports its hidden state.
     */
    @Override
    public void configureGoogleMap(HuaweiMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setMapType(HuaweiMap.MAP_TYPE_NORMAL);
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setMapToolbarEnabled(false);

        locationMarkerHelper = new MyLocationMarkerHelper(getContext(), googleMap);
        if (!getView().isHiddenState()) {
            if (addressToShow != null) {
                showAddress(addressToShow);
            } else if (region != null && partnerAddressModel!=null){
                getView().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(partnerAddressModel.getLat(), partnerAddressModel.getLon()), 8));
            } else {
                setUALatLngBounds();
            }
        }

        // Clusters only what fits the visible area, using the display size in pixels; the
        // algorithm needs the map to read the current viewport.
        VisibleNonHierarchicalDistanceBasedAlgorithm visibleAlgorithm = new VisibleNonHierarchicalDistanceBasedAlgorithm<PartnerAddressViewModel>(DeviceUtil.getDisplayWidth(), DeviceUtil.getDisplayHeight());
        visibleAlgorithm.setMap(googleMap);

        clusterManager = new ClusterManager<>(getContext(), googleMap);
        clusterManager.setClusterOnlyVisibleArea(true);

        MapClusterRenderer clusterRenderer = new MapClusterRenderer(getContext(), googleMap, clusterManager);
        clusterManager.setRenderer(clusterRenderer);
        clusterManager.setAlgorithm(visibleAlgorithm);
        clusterManager.setOnClusterItemClickListener(this);

        // Camera idle events go from the map to the cluster manager and then to the renderer, so
        // reclustering follows every pan or zoom. Marker taps go through the cluster manager to
        // onClusterItemClick.
        clusterManager.setOnCameraIdleListener(clusterRenderer);
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMarkerClickListener(clusterManager);

        // Addresses that loaded before the map existed have no markers yet; this replays the sort
        // with reload so the clusters get built.
        if (partnerAddressViewModelList != null && !getView().isHiddenState()) {
            LatLng latLng = null;
            if (location != null) {
                latLng = new LatLng(location.lat, location.lng);
            }
            filterAddressesForSelectedPartners(latLng, true);
        }
    }

    /**
     * With permission, starts the update stream and checks the device location settings; otherwise
     * requests permission with code 300, which onRequestPermissionsResult handles.
     */
    @Override
    @SuppressLint("LogNotTimber")
    public void findMyLocation() {

        if (getView().hasPermission(Constant.LOCATION_PERMISSIONS)) {

            subscribeLocations();

            checkLocationsSettings();
        } else {
            getView().requestPermissionsSafely(300, Constant.LOCATION_PERMISSIONS);
        }
    }

    /**
     * Success leads to a one-shot lookup. A resolvable failure starts the settings resolution with
     * request code 3, and an OK result comes back through onActivityResult to findCurrentLocation.
     * Other errors are dropped, since default error dialogs are switched off.
     */
    private void checkLocationsSettings() {

        locationsInteractor.checkLocationSettings(new BasePresentationCompletableObserver(ChooseAZKMapPresenter.this) {
            @Override
            public void onComplete() {
                findCurrentLocation();
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof ResolvableApiException) {
                    ResolvableApiException resolvableApiException = (ResolvableApiException) throwable;
                    try {
                        resolvableApiException.startResolutionForResult(getView().getActivityContext(), 3);
                    } catch (IntentSender.SendIntentException sendIntentException) {
                        // Ignore the error.
                    }
                }
            }

            @Override
            public boolean showDefaultErrorDialogs() {
                return false;
            }
        });
    }

    /**
     * One-shot lookup. A fix moves the marker and zooms to 18. If no fix arrives, Maybe completes
     * empty instead, and the camera falls back to the fixed bounds only while it is still zoomed
     * out below 6.
     */
    private void findCurrentLocation() {

        locationsInteractor.getLocation(new BasePresentationMaybeObserver<LocationModel>() {
            @Override
            public void onSuccess(LocationModel locationModel) {
                location = locationModel;
                if (googleMap != null) {
                    LatLng currentLatLng = new LatLng(location.lat, location.lng);
                    locationMarkerHelper.moveMarker(currentLatLng);
                    getView().animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18));
                }
            }

            @Override
            public void onComplete() {
                if (googleMap != null && googleMap.getCameraPosition().zoom < 6) {
                    setUALatLngBounds();
                }
            }
        });
    }

    /**
     * Fits the camera to the rectangle spanned by two fixed corners with 10 px padding; moveCamera
     * jumps without animating.
     */
    private void setUALatLngBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder()
                .include(new LatLng(48.434259, 22.177856))
                .include(new LatLng(49.568755, 40.169707));
        getView().moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));
    }

    /**
     * Each update stores the fix and re-sorts the list without rebuilding markers until a located
     * sort has been delivered. It then moves the marker, and zooms to 18 only while the zoom is
     * below 6, leaving a closer camera alone.
     */
    private void subscribeLocations() {

        locationsInteractor.getLocations(new BasePresentationObserver<LocationModel>() {
            @Override
            public void onNext(LocationModel locationModel) {

                location = locationModel;
                if (partnerAddressViewModelList != null) {
                    if (!isAddressesSortedByLocation) {
                        filterAddressesForSelectedPartners(new LatLng(location.lat, location.lng), false);
                    }
                }
                if (googleMap != null) {
                    LatLng currentLatLng = new LatLng(location.lat, location.lng);
                    locationMarkerHelper.moveMarker(currentLatLng);
                    if (googleMap.getCameraPosition().zoom < 6)
                        getView().animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18));
                }

            }
        });
    }

    /**
     * Code 3 comes from the settings resolution in checkLocationsSettings. Code 4 comes back from
     * the app details screen opened in onDialogClick, after which the permission check runs again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Location settings resolution
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    // All required changes were successfully made
                    findCurrentLocation();
                }
                break;
            // Return from the app details settings screen
            case 4:
                findMyLocation();
        }
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        // Key shared with restoreInstanceState.
        outState.putBoolean("sorted_addresses_by_location", isAddressesSortedByLocation);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // A missing key reads as false, which lets the next location update sort by distance
        // again.
        isAddressesSortedByLocation = savedInstanceState.getBoolean("sorted_addresses_by_location");
    }

    /**
     * Disposes the pending sort before the base detach so it cannot deliver to a detached view;
     * both interactors are disposed too.
     */
    @Override
    public void onDetach() {

        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }
        partnerAddressesInteractor.dispose();
        locationsInteractor.dispose();

        super.onDetach();
    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onCameraMoveCanceled() {

    }

    /**
     * Only code 300 from findMyLocation is handled, and only the first result is read. Granted (0)
     * starts updates and the settings check as findMyLocation does. Denied (-1) shows a dialog
     * with code 204, whose positive button opens the app settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 300:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 0) {
                    break;
                }
                switch (grantResults[0]) {
                    case 0:
                        subscribeLocations();
                        checkLocationsSettings();
                        break;
                    case -1:
                        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(204,
                                getContext().getString(R.string.title_add_permission),
                                getContext().getString(R.string.text_enable_locations_in_settings),
                                getContext().getString(R.string.title_close),
                                getContext().getString(R.string.title_settings));
                        getView().showDialog(dialog);
                        break;
                }
                break;
        }
    }

    /**
     * Loads addresses for the region chosen in the activity. An empty result leaves the list field
     * unset, so no sort, markers or list follow.
     */
    @Override
    public void onPostAttach() {
        region = getView().getActivityContext().getChosenRegion();

        partnerAddressesInteractor.getFuelStationAddressesByRegion(region,true, new BasePresentationSingleObserver<List<PartnerAddressModel>>(this) {
            @Override
            public void onSuccess(List<PartnerAddressModel> partnerAddressModels) {
                if (!CollectionUtils.isEmpty(partnerAddressModels)) {
                    partnerAddressModel=partnerAddressModels.get(0);
                    partnerAddressViewModelList = partnerAddressViewModelMapper.transformFrom(partnerAddressModels);
                    // Uses the last known fix as sort origin if one already arrived; otherwise
                    // sorts without a distance pass until an update comes.
                    filterAddressesForSelectedPartners(location != null ? new LatLng(location.lat, location.lng) : null, true);
                }

            }
        });
    }

    /**
     * A null list, from a failed sort, is ignored. Clusters are rebuilt only when asked for and
     * once the map exists. The sorted flag is set after a delivered result; the caller restores
     * it when the sort ran without a location.
     */
    private void updateFilteredAddresses(boolean isClustersReloadNeeded, List<PartnerAddressViewModel> partnerAddressViewModels) {
        if (partnerAddressViewModels == null) {
            return;
        }
        if (clusterManager != null && isClustersReloadNeeded) {
            clusterManager.clearItems();
            clusterManager.addItems(partnerAddressViewModels);
            clusterManager.cluster();
        }
        isAddressesSortedByLocation = true;
        getView().showAddressList(partnerAddressViewModels);
    }

    /**
     * Stamps each address with its distance to latLng in metres, truncated to a long, then sorts
     * by the items' natural order and emits. Example: an address 1234.7 m away gets distance 1234.
     * isDisposed is checked before, during and after the work, so a cancelled sort stops without
     * emitting.
     */
    private static void sortByDistance(LatLng latLng, List<PartnerAddressViewModel> addresses, SingleEmitter<List<PartnerAddressViewModel>> emitter) throws Exception {
        if (!emitter.isDisposed()) {
            if (latLng != null) {
                for (PartnerAddressViewModel address : addresses) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    address.setDistance((long) SphericalUtil.computeDistanceBetween(address.getLatLng(), latLng));
                }
            }
            if (!emitter.isDisposed()) {
                Collections.sort(addresses);
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(addresses);
                }
            }
        }
    }

    /**
     * Without a map, stores the address for configureGoogleMap to replay. Otherwise zooms to it at
     * 18, and when the animation finishes while the activity's pager shows page 1, opens the
     * choose dialog. A cancelled animation opens nothing.
     */
    @Override
    public void showAddress(final PartnerAddressViewModel address) {
        if (googleMap == null) {
            addressToShow = address;
            return;
        }

        addressToShow = null;
        getView().animateCamera(CameraUpdateFactory.newLatLngZoom(address.getLatLng(), 18), new HuaweiMap.CancelableCallback() {
            @Override
            public void onFinish() {
                if (getView().getActivityContext().viewPager.getCurrentItem() == 1) {
                    getView().showDialog(ChooseAzkDialog.newInstance(DIALOG_REQUEST_CODE_AZK, address.getId(), address.getAddress()));
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Code 204 opens this app's details settings for result 4. The choose dialog's code sends its
     * address and id back as extras and finishes the activity, but only when both are non-empty.
     */
    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View v, int which) {
        // Positive button
        if (which == 1) {
            int requestCode = dialog.getRequestCode();
            switch (requestCode) {
                case 204:
                    Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    appSettingsIntent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    getView().startViewForResult(appSettingsIntent, 4);
                    break;
                case DIALOG_REQUEST_CODE_AZK:
                    if (dialog instanceof ChooseAzkDialog) {
                        ChooseAzkDialog chooseAzkDialog = (ChooseAzkDialog) dialog;
                        final String azk = chooseAzkDialog.address;
                        final String id = chooseAzkDialog.azkId;

                        if (!TextUtils.isEmpty(azk) && !TextUtils.isEmpty(id)) {
                            final Intent intent = new Intent();
                            intent.putExtra("fuel_station_address", azk);
                            intent.putExtra("delivery_place_id", id);
                            getView().getActivityContext().setResult(Activity.RESULT_OK, intent);
                            getView().getActivityContext().finish();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Opens the choose dialog for the tapped marker; returning true consumes the tap, so the map's
     * default marker handling does not run.
     */
    @Override
    public boolean onClusterItemClick(final PartnerAddressViewModel item) {
        final String azk = item.getAddress();
        final String id = item.getId();

        getView().showDialog(ChooseAzkDialog.newInstance(DIALOG_REQUEST_CODE_AZK, id, azk));
        return true;
    }
}
