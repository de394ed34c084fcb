/*
 * Runs a map screen of partner addresses: it loads partners and addresses through interactors,
 * tracks the device location, and feeds a clustered map plus a sorted address list. Every change
 * to the filter, search query, selected partners, location or visibility goes through
 * filterAddressesForSelectedPartners. That method computes an UpdateModel on a computation thread,
 * and applyFilterResult applies it to the view on the main thread. Shared fields such as filter,
 * query, selectedPartnerIds, location and addressToShow are read by that background step, so
 * getUpdateModel and getFilteredAddresses are synchronized on the presenter. configureGoogleMap
 * must run before clustering can happen, because applyFilterResult skips pin updates while
 * clusterManager is null.
 */
package com.altevik.android.presentation.ui.module.navigation.map;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.VisibleNonHierarchicalDistanceBasedAlgorithm;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.LocationsInteractor;
import com.altevik.android.domain.interactor.PartnerAddressesInteractor;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.SyncInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.LocationModel;
import com.altevik.android.domain.model.PartnerAddressFilter;
import com.altevik.android.domain.model.PartnerAddressModel;
import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationMaybeObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.helper.MapClusterRenderer;
import com.altevik.android.presentation.toolbox.helper.MyLocationMarkerHelper;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.map.filter.MapFilterActivity;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;
import com.altevik.android.presentation.view_model.PartnerViewModel;
import com.altevik.android.presentation.view_model.mapper.PartnerAddressViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PartnerViewModelMapper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class MapPresenter extends BaseInfoPopupPresenterImpl<MapContract.View> implements MapContract.Presenter, ClusterManager.OnClusterItemClickListener<PartnerAddressViewModel> {
    private final LocationsInteractor locationsInteractor;
    private final PartnersInteractor partnersInteractor;
    private final PartnerAddressesInteractor partnerAddressesInteractor;
    private final PartnerAddressViewModelMapper partnerAddressViewModelMapper;
    private final PartnerViewModelMapper partnerViewModelMapper;
    private final SyncInteractor syncInteractor;
    /**
     * Set only by configureGoogleMap; while it is null, location callbacks skip marker and camera
     * work.
     */
    private HuaweiMap googleMap;
    private MyLocationMarkerHelper locationMarkerHelper;
    /**
     * When non-null, replaces selectedPartnerIds as the address selection rule; see
     * getUpdateModel.
     */
    private PartnerAddressFilter filter;

    private LocationModel location;
    private String query;
    /**
     * Id of an address whose details should open once a filter run yields pins containing it;
     * applyFilterResult clears it after one attempt.
     */
    private String addressToShow;
    /**
     * When false, the next one-shot location fix moves the marker without animating the camera;
     * findCurrentLocation sets it back to true afterwards.
     */
    private boolean zoomOnMyLocation = true;
    /**
     * Handle to the latest background filter run; each new run disposes the previous one, so only
     * the newest result reaches the view.
     */
    private Disposable filterDisposable;
    private ClusterManager<PartnerAddressViewModel> clusterManager;

    private List<PartnerViewModel> allPartners;
    private List<PartnerAddressViewModel> partnerAddresses;
    /**
     * Null means no partner selection, so every address passes; it is never stored as an empty
     * list.
     */
    private List<String> selectedPartnerIds;
    /**
     * Raised by a filter run that asks for reclustering and consumed by the first
     * applyFilterResult that has a cluster manager. A run that passes false never clears a pending
     * true.
     */
    private boolean needReCluster = true;

    public MapPresenter(LocationsInteractor locationsInteractor,
                        UserInteractor userInteractor,
                        InfoMessagesInteractor infoMessagesInteractor,
                        PartnersInteractor partnersInteractor,
                        PartnerViewModelMapper partnerViewModelMapper,
                        PartnerAddressesInteractor partnerAddressesInteractor,
                        PartnerAddressViewModelMapper partnerAddressViewModelMapper,
                        SyncInteractor syncInteractor) {
        super(userInteractor, infoMessagesInteractor);
        this.locationsInteractor = locationsInteractor;
        this.partnersInteractor = partnersInteractor;
        this.partnerViewModelMapper = partnerViewModelMapper;
        this.partnerAddressesInteractor = partnerAddressesInteractor;
        this.partnerAddressViewModelMapper = partnerAddressViewModelMapper;
        this.syncInteractor = syncInteractor;
    }

    @Override
    public void addressClicked(PartnerAddressViewModel address) {
        Timber.d("addressClicked() called with: address = [" + address + "]");

        getView().showAddressDetails(address);
    }

    @Override
    public void applyFilter(PartnerAddressFilter filter) {
        // Only stored while the screen is hidden or addresses are not loaded yet; the next filter
        // run picks it up.
        this.filter = filter;

        if (partnerAddresses != null && !getView().isHiddenState()) {
            filterAddressesForSelectedPartners(null, true, false);
        }
    }

    @Override
    public void configureGoogleMap(HuaweiMap map) {
        this.googleMap = map;
        googleMap.setMapType(HuaweiMap.MAP_TYPE_NORMAL);
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setMapToolbarEnabled(false);

        // The marker helper depends on the map, so it is rebuilt every time a new map is
        // configured.
        locationMarkerHelper = new MyLocationMarkerHelper(getContext(), googleMap);
        if (!getView().isHiddenState()) {
            if (location != null) {
                LatLng latLng = new LatLng(location.lat, location.lng);
                locationMarkerHelper.moveMarker(latLng);
                // A location known before the map was ready gives an immediate camera jump at zoom
                // 18; otherwise the camera falls back to the fixed bounds.
                getView().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            } else {
                setUALatLngBounds();
            }
        }

        // The algorithm is sized to the display and bound to the map so that, together with
        // setClusterOnlyVisibleArea, only the visible area is clustered.
        VisibleNonHierarchicalDistanceBasedAlgorithm<PartnerAddressViewModel> algorithm = new VisibleNonHierarchicalDistanceBasedAlgorithm<>(DeviceUtil.getDisplayWidth(), DeviceUtil.getDisplayHeight());
        algorithm.setMap(googleMap);

        clusterManager = new ClusterManager<>(getContext(), googleMap);
        clusterManager.setClusterOnlyVisibleArea(true);

        MapClusterRenderer clusterRenderer = new MapClusterRenderer(getContext(), googleMap, clusterManager);
        clusterManager.setRenderer(clusterRenderer);
        clusterManager.setAlgorithm(algorithm);
        // Clicks on single pins come back to onClusterItemClick; the renderer receives camera-idle
        // events through the manager.
        clusterManager.setOnClusterItemClickListener(this);
        clusterManager.setOnCameraIdleListener(clusterRenderer);

        // The map hands camera-idle and marker-click events to the cluster manager, which
        // reclusters and dispatches item clicks.
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMarkerClickListener(clusterManager);

        // Addresses may have loaded before the map existed; this run pushes them into the new
        // cluster manager.
        if (partnerAddresses != null && !getView().isHiddenState()) {
            filterAddressesForSelectedPartners(location != null ? new LatLng(location.lat, location.lng) : null, true, true);
        }
    }

    @Override
    public boolean onClusterItemClick(PartnerAddressViewModel item) {
        eventPartnerAddressPointClicked(item);
        addressClicked(item);
        // Returning true marks the click as consumed, so the map does not run its default marker
        // behaviour.
        return true;
    }

    @Override
    public void eventPartnerAddressListClicked(PartnerAddressViewModel item) {
        HashMap<String, Object> eventOptions = new HashMap<String, Object>() {{
            put("source", "partners list");
            put("partners_name", item.getPartnerName());
        }};
        AnalyticUtilsImpl.getInstance().sendEvent("e_map_partners_item_view",
                eventOptions);
    }

    public void eventPartnerAddressPointClicked(PartnerAddressViewModel item) {
        HashMap<String, Object> eventOptions = new HashMap<String, Object>() {{
            put("source", "partners map");
            put("partners_name", item.getPartnerName());
        }};
        AnalyticUtilsImpl.getInstance().sendEvent("e_map_partners_item_view",
                eventOptions);
    }

    @Override
    public void filterClicked() {
        Intent intent = new Intent(getContext(), MapFilterActivity.class);
        if (filter != null) {
            // The filter travels to the filter screen as JSON under "filter"; onActivityResult
            // case 25 reads it back from the same key.
            intent.putExtra("filter", new Gson().toJson(filter, PartnerAddressFilter.class));
        }

        getView().startViewForResult(intent, 25);
    }

    @Override
    public void findMyLocation() {
        // Request code 300 matches the case in onRequestPermissionsResult, which repeats the
        // subscribe-and-check pair once permission is granted.
        if (getView().hasPermission(Constant.LOCATION_PERMISSIONS)) {
            subscribeLocations();
            checkLocationsSettings();
        } else {
            getView().requestPermissionsSafely(300, Constant.LOCATION_PERMISSIONS);
        }
    }

    @Override
    public void getInfoMessages() {
        // do nothing
    }

    @Override
    public synchronized void hiddenStateChanged(boolean hidden) {
        // The hide branch resets the screen so that it opens clean next time; the show branch
        // restarts location tracking and refilters.
        if (hidden) {
            // 1. reset results
            filter = null;

            // 2. reset launch arguments
            getView().clearLaunchArguments();

            // 3. close bottom sheet if opened
            getView().hideDetailsBottomSheet();

            // 4. hide search bottom sheet
            getView().hideSearchBottomSheet();

            // 5. unsubscribe from locations
            locationsInteractor.dispose();

            // 6. reset selected partners
            getView().setSelectedPartners(null);
            // Reset after the view so that the next filter run, which reads this field, sees no
            // selection.
            selectedPartnerIds = null;

            // 7. reset search query
            query = null;
            getView().clearSearchField();

            // 8. store distances to the last known location
            if (location != null) {
                // Writes distances to the last location through the interactor; the empty observer
                // ignores the outcome.
                partnerAddressesInteractor.updateDistance(location.lat, location.lng, new BasePresentationCompletableObserver() {
                });

                // save partner distances changes into nearby table
                HashMap<String, Long> partnerDistances = new HashMap<>();
                // Leaves the method early when partners never loaded, which skips the
                // nearby-distance write below.
                if (allPartners == null) return;
                for (PartnerViewModel partner : allPartners) {
                    // Distances here are the ones getUpdateModel last wrote; partners with no
                    // matching address carry -1.
                    partnerDistances.put(partner.getId(), partner.getDistance());
                }
                if (!partnerDistances.isEmpty()) {
                    partnersInteractor.updateNearbyPartnerDistances(partnerDistances, new BasePresentationCompletableObserver() {
                    });
                }
            }
        } else {
            // Suppresses the zoom-to-location animation for the first fix after the screen
            // reappears, so the user's camera position is kept.
            zoomOnMyLocation = false;
            findMyLocation();
            if (partnerAddresses != null) {
                // Reclusters and reloads partners because the hide branch cleared the selection,
                // query and filter.
                filterAddressesForSelectedPartners(location != null ? new LatLng(location.lat, location.lng) : null, true, true);
            }
        }
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        if (bundle != null) {
            String filterJson = bundle.getString("filter");
            if (!TextUtils.isEmpty(filterJson)) {
                // An empty or missing "filter" string keeps any filter already set.
                filter = new Gson().fromJson(filterJson, PartnerAddressFilter.class);
            }

            // getString gives null when "address" is absent, which clears any earlier pending
            // address.
            addressToShow = bundle.getString("address");
        }

        // Always reports the bundle as handled, whether or not it carried data.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    // Request code 3 comes from the location-settings resolution in
                    // checkLocationsSettings; only a successful resolution triggers the one-shot
                    // fix.
                    findCurrentLocation();
                }
                break;
            case 4:
                // Request code 4 returns from the app settings screen opened by dialog 204;
                // permission is checked again whatever the result code.
                findMyLocation();
                break;
            case 25:
                if (resultCode == Activity.RESULT_OK) {
                    String json = data.getStringExtra("filter");
                    if (TextUtils.isEmpty(json)) {
                        // An empty JSON extra from the filter screen means the filter was cleared.
                        filter = null;
                    } else {
                        filter = new Gson().fromJson(json, PartnerAddressFilter.class);
                    }

                    // Reclusters because the filter changes which pins exist; partners are not
                    // reloaded.
                    filterAddressesForSelectedPartners(null, true, false);
                }
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Stops a running background filter so that applyFilterResult never runs against a
        // detached view.
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }

        partnerAddressesInteractor.dispose();
        locationsInteractor.dispose();
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View view, int which) {
        switch (dialog.getRequestCode()) {
            case 204:
                if (which == 1) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    // Opens this app's system settings page; the return lands in onActivityResult
                    // case 4.
                    getView().startViewForResult(intent, 4);
                }
                break;
            case 240:
                if (which == 1) {
                    // Button index 1 opens the store listing for the given package id.
                    AppUtil.openAppOnMarket(getContext(), "com.google.android.apps.maps");
                }
                break;
        }
    }

    @Override
    public void onPostAttach() {
        // Location tracking starts only while visible; hiddenStateChanged(false) starts it later
        // otherwise.
        if (!getView().isHiddenState()) {
            findMyLocation();
        }

        // The partner and address requests run independently. If addresses arrive first, that
        // run's partner list stays empty, because getUpdateModel needs allPartners for it.
        partnersInteractor.getPartners(false, true, new int[]{0, 3}, new BasePresentationSingleObserver<List<PartnerModel>>() {
            @Override
            public void onSuccess(List<PartnerModel> partnerModels) {
                allPartners = partnerViewModelMapper.transformFrom(partnerModels);
            }
        });

        partnerAddressesInteractor.getAddresses(true, new BasePresentationSingleObserver<List<PartnerAddressModel>>(this) {
            @Override
            public void onSuccess(List<PartnerAddressModel> partnerAddressModels) {
                partnerAddresses = partnerAddressViewModelMapper.transformFrom(partnerAddressModels);
                // The first run reclusters and reloads partners, measuring distance from the last
                // known location when one exists.
                filterAddressesForSelectedPartners(location != null ? new LatLng(location.lat, location.lng) : null, true, true);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 300:
                // Only the first result is checked, so the decision rests on the first permission
                // in Constant.LOCATION_PERMISSIONS.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    subscribeLocations();
                    checkLocationsSettings();
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // Dialog request code 204 is handled in onDialogClick, where button 1 opens
                    // the app settings.
                    getView().showDialog(
                            ConfirmActionDialog.newInstance(204,
                                    getContext().getString(R.string.title_add_permission),
                                    getContext().getString(R.string.text_enable_locations_in_settings),
                                    getContext().getString(R.string.title_close),
                                    getContext().getString(R.string.title_settings)));
                }
                break;
        }
    }

    @Override
    public void searchQueryChanged(String query) {
        if (query != null) {
            // Normalised to trimmed lower case because getUpdateModel compares it against
            // lower-cased names and addresses with contains.
            query = query.trim().toLowerCase();
        }
        if (TextUtils.isEmpty(query)) {
            // Whitespace-only input becomes null, meaning no search, and sends no analytics event.
            query = null;
        } else {
            AnalyticUtilsImpl.getInstance().sendEvent("a_map_search",
                    "destination",
                    query);
        }
        this.query = query;

        // A query narrows only the list, not the pins, so the run neither reclusters nor reloads
        // partners.
        filterAddressesForSelectedPartners(null, false, false);
    }

    @Override
    public void selectedPartnersChanged(List<String> partnerIds) {
        if (partnerIds != null && !partnerIds.isEmpty()) {
            // An empty list is stored as null so that getUpdateModel treats it as "all partners".
            selectedPartnerIds = partnerIds;
        } else {
            selectedPartnerIds = null;
        }

        // Selected partners only take effect while filter is null, because getUpdateModel uses
        // either the filter or the selection.
        filterAddressesForSelectedPartners(null, true, false);
    }

    @Override
    public void setFilterByPartner(String partnerId) {
        // Replaces any existing filter with a single-partner one; it is not applied until the next
        // filter run.
        filter = new PartnerAddressFilter();
        ArrayList<String> list = new ArrayList<>();
        list.add(partnerId);
        filter.setPartners(list);
    }

    @Override
    public void setFilterECharges() {
        // Builds a filter for the same fixed partner id that getFilteredAddresses checks, so its
        // fuel-type step applies, together with category 0 and one fuel type. Like
        // setFilterByPartner, it waits for the next filter run.
        filter = new PartnerAddressFilter();

        ArrayList<String> list = new ArrayList<>();
        list.add("57f659e0c506e2963245b9fc");

        ArrayList<Long> category = new ArrayList<>();
        category.add(0L);

        ArrayList<String> fuelType = new ArrayList<>();
        fuelType.add("echarge");

        filter.setPartners(list);
        filter.setCategories(category);
        filter.setFuelTypes(fuelType);
    }

    @Override
    public void showAddressDetails(String addressId) {
        // 1. reset results
        filter = null;

        // 2. preserve address id
        this.addressToShow = addressId;

        // 3. reset selected partners
        getView().setSelectedPartners(null);
        selectedPartnerIds = null;

        // 4. reset search query
        query = null;
        getView().clearSearchField();

        // Without loaded addresses, or while hidden, addressToShow is kept and opened by a later
        // run.
        if (partnerAddresses != null && !getView().isHiddenState()) {
            filterAddressesForSelectedPartners(null, true, false);
        }
    }

    @Override
    public void syncAddressesLib() {
        Timber.tag("map sync").i("syncAddressesLib: starts");
        // Loading ends only in onComplete; the error callbacks show a dialog instead.
        getView().changeLoadingState(true);
        syncInteractor.syncDictionaries(new BasePresentationCompletableObserver(this) {
            @Override
            public void onComplete() {
                Timber.i("syncAddressesLib: onComplete");
                // After a dictionary sync, partners and addresses are fetched again and refiltered
                // from scratch.
                MapPresenter.this.loadData();
                MapPresenter.this.getView().changeLoadingState(false);
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                MapPresenter.this.getView().showUnidentifiedServerErrorDialog("addresses");
            }

            @Override
            public void onApiError(ApiException e) {
                MapPresenter.this.getView().showServerErrorDialog(e);
            }
        });
    }

    /**
     * Substring test: true when any item contains value, false for a null list. For example,
     * ["x_coupon"] and "_coupon" gives true.
     */
    private boolean anyMatch(ArrayList<String> items, String value) {
        if (items == null)
            return false;

        for (String item : items) {
            if (item.contains(value))
                return true;
        }

        return false;
    }

    private void checkLocationsSettings() {
        // Settings that are already fine lead straight to a one-shot fix; a resolvable failure
        // asks the user to fix them first.
        locationsInteractor.checkLocationSettings(new BasePresentationCompletableObserver() {
            @Override
            public void onComplete() {
                findCurrentLocation();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException rae = (ResolvableApiException) e;
                    try {
                        // The resolution result returns through onActivityResult with request code
                        // 3; if it cannot be started, nothing else happens.
                        rae.startResolutionForResult(MapPresenter.this.getView().getActivityContext(), 3);
                    } catch (IntentSender.SendIntentException sendException) {
                    }
                }
            }
        });
    }

    /**
     * Runs on the computation thread. getUpdateModel returns null when the run was disposed, and
     * the emitter check keeps a cancelled run from emitting.
     */
    private void computeAndEmitUpdateModel(LatLng from, boolean reloadPartners, SingleEmitter<UpdateModel> emitter) throws Exception {
        UpdateModel model = getUpdateModel(from, query, reloadPartners, emitter);
        if (!emitter.isDisposed()) {
            emitter.onSuccess(model);
        }
    }

    /**
     * Runs on the main thread with the result of the newest filter run; a null model, from a
     * failed run, changes nothing.
     */
    private void applyFilterResult(boolean reloadPartners, LatLng from, UpdateModel updateModel, Throwable throwable) throws Exception {
        if (updateModel != null) {
            if (clusterManager != null && needReCluster) {
                // Cleared before use so that later runs passing false, such as location updates,
                // keep the existing clusters.
                needReCluster = false;

                clusterManager.clearItems();
                // The cluster manager gets the pin list, which ignores the search query, so typing
                // does not change the pins.
                clusterManager.addItems(updateModel.getPinAddressViewModels());
                clusterManager.cluster();

                if (location != null && !updateModel.getListAddressViewModels().isEmpty()) {
                    // Frames both the user and the first list entry, which comes first under the
                    // list's natural ordering, with 100 dp padding.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                            new LatLngBounds.Builder()
                                    .include(new LatLng(location.lat, location.lng))
                                    .include(updateModel.getListAddressViewModels().get(0).getLatLng()).build(), DeviceUtil.dp2px(100));
                    getView().animateCamera(cameraUpdate);
                }
            }

            if (reloadPartners) {
                getView().setPartners(updateModel.getPartners());
                getView().setSelectedPartners(selectedPartnerIds);
            }

            // search is true only when there is no query and no origin point; initial is true once
            // any location is known.
            boolean search = TextUtils.isEmpty(query) && from == null;
            boolean initial = location != null;
            getView().setAddresses(updateModel.getListAddressViewModels(), search, initial);

            // Consumed only once pins exist; an id that is not found is dropped without showing
            // anything.
            if (addressToShow != null && !updateModel.getPinAddressViewModels().isEmpty()) {
                PartnerAddressViewModel addressViewModel = null;

                for (PartnerAddressViewModel partnerAddress : updateModel.getPinAddressViewModels()) {
                    if (addressToShow.equals(partnerAddress.getId())) {
                        addressViewModel = partnerAddress;
                        break;
                    }
                }

                if (addressViewModel != null) {
                    addressClicked(addressViewModel);
                }

                addressToShow = null;
            }
        }
    }

    @Override
    public void onSelectedPartnerAdded(String partnerName) {
        AnalyticUtilsImpl.getInstance().sendEvent("e_map_partners_filter",
                "partners_name",
                partnerName);
    }

    /**
     * Applies the filter to every loaded address in stages: region and settlement, categories,
     * partners, partner-specific extras, then payments. Each removal loop steps i back after a
     * remove. For example, from [A,B,C] with B failing, B is removed at i=1, i becomes 0, and the
     * next pass checks C at index 1.
     */
    private synchronized List<PartnerAddressViewModel> getFilteredAddresses(PartnerAddressFilter filter) {
        ArrayList<PartnerAddressViewModel> result = new ArrayList<>();
        if (filter.getRegion() != null) {
            for (PartnerAddressViewModel model : partnerAddresses) {
                if (filter.getRegion().equals(model.getDistrict())) {
                    // With a settlement, an address must match both district and city; with only a
                    // region, the district alone decides.
                    if (filter.getSettlement() != null)
                        if (filter.getSettlement().equals(model.getCity()))
                            result.add(model);
                        else
                            continue;
                    else
                        result.add(model);
                }
            }
        } else {
            result.addAll(partnerAddresses);
        }

        if (filter.getCategories() != null) {
            for (int i = 0; i < result.size(); i++) {
                PartnerAddressViewModel model = result.get(i);

                // The category is widened to long because the filter stores categories as Long
                // values, so an int would never match.
                if (!filter.getCategories().contains((long) model.getPartnerCategory())) {
                    result.remove(i);
                    i--;
                }
            }
        }

        if (filter.getPartners() != null){
            for (int i = 0; i < result.size(); i++) {
                PartnerAddressViewModel model = result.get(i);

                if (!filter.getPartners().contains(model.getPartnerId())) {
                    result.remove(i);
                    i--;
                }
            }
        }

        // The extra service filters apply only when exactly one partner is chosen and it is one of
        // the two fixed ids below.
        if (filter.getPartners() != null && filter.getPartners().size() == 1) {
            if ("57f659e0c506e2963245b9fc".equals(filter.getPartners().get(0))) {
                if (filter.getFuelTypes() != null) {
                    for (int i = 0; i < result.size(); i++) {
                        // An address stays if it offers at least one of the requested fuel types;
                        // an address with a null list is removed.
                        if (!hasAtLeastOne(filter.getFuelTypes(), result.get(i).getFuel())) {
                            result.remove(i);
                            i--;
                        }
                    }
                }

                if (filter.getCarWashTypes() != null) {
                    for (int i = 0; i < result.size(); i++) {
                        if (!hasAtLeastOne(filter.getCarWashTypes(), result.get(i).getCarWash())) {
                            result.remove(i);
                            i--;
                        }
                    }
                }

                if (filter.getRestaurants() != null) {
                    for (int i = 0; i < result.size(); i++) {
                        if (!hasAtLeastOne(filter.getRestaurants(), result.get(i).getRestaurants())) {

                            result.remove(i);
                            i--;
                        }
                    }
                }
            } else if ("57f659e0c506e2963245b9f9".equals(filter.getPartners().get(0))) {
                // Additional-service filtering applies only to the second fixed partner id.
                if (filter.getAdditionalServices() != null) {
                    for (int i = 0; i < result.size(); i++) {
                        if (!hasAtLeastOne(filter.getAdditionalServices(), result.get(i).getAdditionalServices())) {
                            result.remove(i);
                            i--;
                        }
                    }
                }
            }
        }

        boolean isCoupon = false;
        if (filter .getPayments() != null) {
            if (!filter .getPayments().isEmpty()) {
                // A payment list of two entries, like an empty one, applies no payment filtering.
                if (filter .getPayments().size() != 2) {
                    if (filter .getPayments().size() != 0) {
                        try {
                            // isCoupon is true when any chosen payment contains "_coupon".
                            isCoupon = anyMatch((ArrayList<String>) filter .getPayments(), "_coupon");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        for (int i = 0; i < result.size(); i++) {
                            PartnerAddressViewModel model = result.get(i);

                            // When isCoupon is true, only addresses with some coupon fuel entry
                            // stay. Otherwise, addresses whose fuel entries all contain "_coupon"
                            // are removed, including an empty fuel list, since matchAll returns
                            // true when 0 of 0 match.
                            boolean isFuelCoupon = anyMatch((ArrayList<String>) model.getFuel(), "_coupon");
                            if (isCoupon) {
                                if (!isFuelCoupon) {
                                    result.remove(i);
                                    i--;
                                }
                            } else if (matchAll((ArrayList<String>) model.getFuel(), "_coupon")) {
                                result.remove(i);
                                i--;
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * True when any element of list occurs in subList, and false when subList is null; list must
     * be non-null. For example, [a,b] against [b,c] gives true.
     */
    private <T> boolean hasAtLeastOne(List<T> list, List<T> subList) {
        if (subList == null)
            return false;

        for (T item : list) {
            if (subList.contains(item))
                return true;
        }

        return false;
    }

    /**
     * Starts a new background computation of the filtered view state. from, when non-null, is the
     * point distances are measured from; needReCluster asks for pins to be rebuilt; reloadPartners
     * asks for the partner list to be recomputed and pushed.
     */
    private void filterAddressesForSelectedPartners(final LatLng from, boolean needReCluster, boolean reloadPartners) {
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }

        try {
            // Shows whether a filter is active. If the view call throws, the error is recorded and
            // no computation starts.
            getView().showActiveFilterUI(filter != null);
        } catch (Exception e) {
            Crashlytics.setCustomKey("Activity null", getView() == null);
            Crashlytics.recordException(e);
            return;
        }

        filterDisposable = Single.<UpdateModel>create(emitter -> computeAndEmitUpdateModel(from, reloadPartners, emitter)).subscribeOn(Schedulers.computation()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe((updateModel, throwable) -> {
                    applyFilterResult(reloadPartners, from, updateModel, throwable);
                });

        // The flag is raised only here; a call passing false leaves any earlier request in place.
        if (needReCluster)
            this.needReCluster = true;
    }

    private void findCurrentLocation() {
        // One-shot fix, unlike subscribeLocations: it moves the marker and may zoom to it, but
        // does not refilter.
        locationsInteractor.getLocation(new BasePresentationMaybeObserver<LocationModel>() {
            @Override
            public void onSuccess(LocationModel location) {
                MapPresenter.this.location = location;

                if (googleMap != null) {
                    LatLng latLng = new LatLng(MapPresenter.this.location.lat, MapPresenter.this.location.lng);
                    locationMarkerHelper.moveMarker(latLng);
                    if (!MapPresenter.this.getView().isAddressDetailsShown() && zoomOnMyLocation) {
                        MapPresenter.this.getView().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                    }
                    // Restores zooming for later fixes after a suppressed one; see
                    // hiddenStateChanged.
                    zoomOnMyLocation = true;
                }
            }

            @Override
            public void onComplete() {
                if (googleMap != null) {
                    // A Maybe that completes with no location falls back to the fixed bounds only
                    // while zoomed out below 6.
                    if (googleMap.getCameraPosition().zoom < 6) {
                        setUALatLngBounds();
                    }
                }
            }
        });
    }

    /**
     * Builds the UpdateModel and returns null as soon as the emitter is disposed. It writes
     * distances into the shared address objects and sorts partnerAddresses and allPartners in
     * place, which is why it holds the presenter lock.
     */
    private synchronized UpdateModel getUpdateModel(LatLng latLng, String query, boolean reloadPartners, SingleEmitter<UpdateModel> emitter) {
        if (emitter.isDisposed()) return null;

        UpdateModel model = new UpdateModel();
        if (latLng != null) {
            for (PartnerAddressViewModel address : partnerAddresses) {
                // The distance is in metres, truncated to long; for example, 1234.7 m is stored as
                // 1234.
                address.setDistance((long) SphericalUtil.computeDistanceBetween(address.getLatLng(), latLng));
            }
        }

        List<PartnerAddressViewModel> listAddresses;
        if (filter == null) {
            // select addresses for selected partners
            listAddresses = new ArrayList<>();
            if (selectedPartnerIds == null) {
                listAddresses.addAll(partnerAddresses);
            } else {
                for (PartnerAddressViewModel address : partnerAddresses) {
                    for (String selectedPartnerId : selectedPartnerIds) {
                        if (emitter.isDisposed()) return null;

                        // Each address is added once, at the first selected id that matches its
                        // partner id.
                        if (selectedPartnerId.equals(address.getPartnerId())) {
                            listAddresses.add(address);
                            break;
                        }
                    }
                }
            }
        } else {
            // Selected partners are ignored while a filter is set.
            listAddresses = getFilteredAddresses(filter);
        }

        // copy addresses and filter according to query
        // the copy will be used by cluster manager
        List<PartnerAddressViewModel> pinAddresses = new ArrayList<>(listAddresses);
        // The query removes entries only from listAddresses, matching partner name or address
        // text. pinAddresses was copied before, so pins keep every filtered address.
        if (!TextUtils.isEmpty(query)) {
            for (int i = 0; i < listAddresses.size(); i++) {
                if (emitter.isDisposed()) return null;

                PartnerAddressViewModel address = listAddresses.get(i);
                boolean match1 = address.getPartnerName() != null && address.getPartnerName().toLowerCase().contains(query);
                boolean match2 = address.getAddress() != null && address.getAddress().toLowerCase().contains(query);
                if (!(match1 || match2)) {
                    listAddresses.remove(i);
                    i--;
                }
            }
        }

        if (emitter.isDisposed()) return null;

        // update partners with distance
        List<PartnerViewModel> listPartners = new ArrayList<>();
        if (allPartners != null && reloadPartners && !partnerAddresses.isEmpty()) {
            // A first address distance of -1 marks distances as unknown; in that case
            // partnerAddresses is not sorted and partner distances are left as they are.
            boolean distanceExists = partnerAddresses.get(0).getDistance() != -1;
            if (distanceExists) {
                Collections.sort(partnerAddresses);
            }

            if (emitter.isDisposed()) return null;

            for (PartnerViewModel modelPartner : allPartners) {
                // Scans all loaded addresses, not only the filtered ones, so the partner list
                // covers every partner with at least one address. Each partner takes its distance
                // from its first match in the sorted list.
                for (PartnerAddressViewModel partnerAddress : partnerAddresses) {
                    // Ids are compared case-insensitively here but case-sensitively in the
                    // selection and filter steps.
                    if (modelPartner.getId().equalsIgnoreCase(partnerAddress.getPartnerId())) {
                        listPartners.add(modelPartner);
                        if (distanceExists) {
                            modelPartner.setDistance(partnerAddress.getDistance());
                        }
                        break;
                    }
                }

                if (emitter.isDisposed()) return null;
            }

            Collections.sort(allPartners);
            Collections.sort(listPartners);
        }

        model.setPartners(listPartners);

        // set partner distance to -1 metres
        if (allPartners != null && reloadPartners) {
            // Partners without any address are given distance -1 so that stale distances do not
            // stay in allPartners.
            for (PartnerViewModel partner : allPartners) {
                if (!listPartners.contains(partner)) {
                    partner.setDistance(-1);
                }
            }
        }

        // sort and assign
        Collections.sort(listAddresses);
        // Pins stay in the order filtering left them; only the list is sorted.
        model.setPinAddressViewModels(pinAddresses);
        model.setListAddressViewModels(listAddresses);

        return model;
    }

    /**
     * True when every item contains value, false for a null list; an empty list gives true, since
     * 0 matches equal 0 items.
     */
    private boolean matchAll(ArrayList<String> items, String value) {
        if (items == null)
            return false;

        int matchCount = 0;
        for (String item : items) {
            if (item.contains(value))
                matchCount++;
        }

        return matchCount == items.size();
    }

    /**
     * Repeats the two loads of onPostAttach; used after a dictionary sync.
     */
    private void loadData() {
        partnersInteractor.getPartners(false, true, new int[]{0, 3}, new BasePresentationSingleObserver<List<PartnerModel>>() {
            @Override
            public void onSuccess(List<PartnerModel> partnerModels) {
                allPartners = partnerViewModelMapper.transformFrom(partnerModels);
            }
        });

        partnerAddressesInteractor.getAddresses(true, new BasePresentationSingleObserver<List<PartnerAddressModel>>(this) {
            @Override
            public void onSuccess(List<PartnerAddressModel> partnerAddressModels) {
                partnerAddresses = partnerAddressViewModelMapper.transformFrom(partnerAddressModels);
                filterAddressesForSelectedPartners(location != null ? new LatLng(location.lat, location.lng) : null, true, true);
            }
        });
    }

    private void setUALatLngBounds() {
        // Fixed corner points used as the fallback camera view when no location is known.
        LatLngBounds.Builder cameraPositionBuilderUkraine = new LatLngBounds.Builder()
                .include(new LatLng(48.434259, 22.177856))
                .include(new LatLng(49.568755, 40.169707));
        // Padding is 10 px; moveCamera jumps without animation.
        getView().moveCamera(CameraUpdateFactory.newLatLngBounds(cameraPositionBuilderUkraine.build(), 10));
    }

    private void subscribeLocations() {
        // Continuous updates refresh distances and the partner list on every fix without
        // reclustering, because pins do not change with location.
        locationsInteractor.getLocations(new BasePresentationObserver<LocationModel>() {
            @Override
            public void onNext(LocationModel location) {
                MapPresenter.this.location = location;

                if (partnerAddresses != null) {
                    filterAddressesForSelectedPartners(new LatLng(MapPresenter.this.location.lat, MapPresenter.this.location.lng), false, true);
                }

                if (googleMap != null) {
                    LatLng latLng = new LatLng(MapPresenter.this.location.lat, MapPresenter.this.location.lng);
                    locationMarkerHelper.moveMarker(new LatLng(MapPresenter.this.location.lat, MapPresenter.this.location.lng));
                    // Zooms to the user only while the camera is zoomed out below 6 and no address
                    // details are open.
                    if (googleMap.getCameraPosition().zoom < 6 && !MapPresenter.this.getView().isAddressDetailsShown()) {
                        MapPresenter.this.getView().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
                    }
                }
            }
        });
    }

    /**
     * Update partner addresses and partners view models
     */
    public class UpdateModel {
        /**
         * Addresses given to the cluster manager: the filter or partner selection applied, but not
         * the search query.
         */
        private List<PartnerAddressViewModel> pinAddressViewModels;
        /**
         * Addresses for the list: the pin addresses narrowed by the query, then sorted by natural
         * order.
         */
        private List<PartnerAddressViewModel> listAddressViewModels;
        /**
         * Partners having at least one loaded address; left empty when partners were not reloaded
         * or not yet loaded.
         */
        private List<PartnerViewModel> partners;

        public List<PartnerAddressViewModel> getPinAddressViewModels() {
            return pinAddressViewModels;
        }

        public void setPinAddressViewModels(List<PartnerAddressViewModel> pinAddressViewModels) {
            this.pinAddressViewModels = pinAddressViewModels;
        }

        public List<PartnerAddressViewModel> getListAddressViewModels() {
            return listAddressViewModels;
        }

        public void setListAddressViewModels(List<PartnerAddressViewModel> listAddressViewModels) {
            this.listAddressViewModels = listAddressViewModels;
        }

        public List<PartnerViewModel> getPartners() {
            return partners;
        }

        public void setPartners(List<PartnerViewModel> partners) {
            this.partners = partners;
        }
    }
}
