/*
 * Shows partner addresses on a Huawei map with two bottom sheets: a search sheet holding the
 * filter controls and the address list, and a details sheet for one chosen address. The fragment
 * is a passive view. Clicks, search text and partner selections go to the presenter, and the
 * presenter pushes data back through setPartners, setAddresses, showAddressDetails and the camera
 * methods. The MapView is created lazily, and every lifecycle forward and camera move is skipped
 * until mapViewCreated is set. Both sheets drive one shared tint over the map, and expanding the
 * details sheet locks the search sheet.
 */
package com.altevik.android.presentation.ui.module.navigation.map;

import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.LatLng;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.toolbox.util.AnimUtils;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.pager.FuelByPaymentsAdapter;
import com.altevik.android.presentation.ui.adapters.rv.PartnersAddressAdapter;
import com.altevik.android.presentation.ui.adapters.rv.PartnersFilterAdapter;
import com.altevik.android.presentation.ui.module.base.activity.OnBackPressedListener;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.base.BaseNavigationFragment;
import com.altevik.android.presentation.ui.widget.FilterButton;
import com.altevik.android.presentation.ui.widget.LockableBottomSheetBehavior;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;
import com.altevik.android.presentation.view_model.PartnerViewModel;

import java.util.List;

import kotlin.Unit;

/**
 * The activity uses the OnBackPressedListener result to decide whether back was consumed, and the
 * map delivers the HuaweiMap to onMapReady once getMapAsync finishes.
 */
public class MapFragment extends BaseNavigationFragment<MapContract.Presenter, NavigationActivity> implements MapContract.View, OnMapReadyCallback, View.OnClickListener, OnBackPressedListener {
    private MapView mapView;
    private View mapTint;
    private View btnMyLocation;
    private FilterButton fbFilter;

    private ViewGroup searchBottomSheet;
    private TabLayout tlFuel;
    private ViewPager2 vpFuel;
    private ViewGroup detailsBottomSheet;
    private RecyclerView rvPartners, rvAddresses;
    private View btnFilter, flFilter;
    private PartnersFilterAdapter partnersAdapter;
    private PartnersAddressAdapter partnersAddressAdapter;
    private EditText etxtSearch;
    private View activeFilterIndicator;
    private View btnClearSearchField;
    private TextView txtName, txtType, txtDistance, txtAddress, txtWorkTime, txtFuels, txtRestaurants, txtCarWash, txtAdditionalServices;
    private FlexboxLayout flFuels, flRestaurants, flCarWash, flAdditionalServices;
    private View btnNavigate;
    private BottomSheetBehavior bottomSheetBehaviorDetails;
    private LockableBottomSheetBehavior bottomSheetBehaviorSearch;
    /**
     * Holds null until onMapReady runs. The camera helpers catch the resulting exception instead
     * of checking for null.
     */
    private HuaweiMap googleMap;
    /**
     * Set false only while clearSearchField empties the field, so a clear started by the presenter
     * is not reported back to it as a new query.
     */
    private boolean notifySearchChange = true;
    private View loadingContainer;
    /**
     * Becomes true once mapView.onCreate has run, on the restore path or in createMapView. Until
     * then each lifecycle forward and camera call is skipped.
     */
    private boolean mapViewCreated;
    /**
     * The last slide offsets of the two sheets. Each callback reads the other sheet's value so the
     * tint alpha follows whichever sheet is further open.
     */
    private float prevSlideOffsetDetails;
    private float prevSlideOffsetSearch;

    private FuelByPaymentsAdapter fuelByPaymentsAdapter;
    private TabLayoutMediator fuelTabMediator;
    /**
     * The child view of the map found by the tag "GoogleWatermark" in onMapReady. The details
     * sheet slide moves it upward. It stays null if no view carries that tag.
     */
    private View waterMarkView;

    /**
     * Always true, so configureUI always calls setupRedesign. That hides the partner chip row and
     * the in-sheet filter frame in favour of the floating filter button.
     */
    private final boolean isNewDesignEnabled = true;

    @Override
    public boolean isHiddenState() {
        return isHidden();
    }

    @Override
    public void initUI() {
        super.initUI();
        rvPartners = (RecyclerView) findViewById(R.id.rv_map_partners);
        mapTint = findViewById(R.id.map_tint);
        mapView = findViewById(R.id.mv_map);
        btnMyLocation = findViewById(R.id.btn_map_my_location);
        fbFilter = findViewById(R.id.fb_filter);
        searchBottomSheet = findViewById(R.id.bottom_sheet_search);
        rvAddresses = searchBottomSheet.findViewById(R.id.rv_map_bottom_sheet_search);
        btnFilter = searchBottomSheet.findViewById(R.id.btn_map_bottom_sheet_search_filter);
        flFilter = searchBottomSheet.findViewById(R.id.fl_filter);
        activeFilterIndicator = searchBottomSheet.findViewById(R.id.map_bottom_sheet_search_active_filter_indicator);
        etxtSearch = searchBottomSheet.findViewById(R.id.etxt_map_bottom_sheet_search);
        btnClearSearchField = searchBottomSheet.findViewById(R.id.btn_map_bottom_sheet_search_clear_search_field);
        detailsBottomSheet = findViewById(R.id.bottom_sheet_details);
        txtName = detailsBottomSheet.findViewById(R.id.txt_map_bottom_sheet_details_name);
        txtType = detailsBottomSheet.findViewById(R.id.txt_map_bottom_sheet_details_type);
        txtDistance = detailsBottomSheet.findViewById(R.id.txt_map_bottom_sheet_details_distance);
        txtAddress = detailsBottomSheet.findViewById(R.id.txt_map_bottom_sheet_details_address);
        txtWorkTime = detailsBottomSheet.findViewById(R.id.txt_map_bottom_sheet_details_work_time);
        txtFuels = detailsBottomSheet.findViewById(R.id.txt_map_bottom_sheet_details_fuels);
        flFuels = detailsBottomSheet.findViewById(R.id.fl_map_bottom_sheet_details_fuels);
        txtRestaurants = detailsBottomSheet.findViewById(R.id.txt_map_bottom_sheet_details_restaurants);
        flRestaurants = detailsBottomSheet.findViewById(R.id.fl_map_bottom_sheet_details_restaurants);
        txtCarWash = detailsBottomSheet.findViewById(R.id.txt_map_bottom_sheet_details_car_wash);
        flCarWash = detailsBottomSheet.findViewById(R.id.fl_map_bottom_sheet_details_car_wash);
        txtAdditionalServices = detailsBottomSheet.findViewById(R.id.txt_map_bottom_sheet_details_additional_services);
        flAdditionalServices = detailsBottomSheet.findViewById(R.id.fl_map_bottom_sheet_details_additional_services);
        btnNavigate = detailsBottomSheet.findViewById(R.id.btn_map_bottom_sheet_details_navigate);
        loadingContainer = findViewById(R.id.fl_container);
        // The cast assumes the search sheet layout declares LockableBottomSheetBehavior. Any other
        // behavior class fails here with a ClassCastException.
        bottomSheetBehaviorSearch = (LockableBottomSheetBehavior) BottomSheetBehavior.from(searchBottomSheet);
        bottomSheetBehaviorDetails = BottomSheetBehavior.from(detailsBottomSheet);
        tlFuel = detailsBottomSheet.findViewById(R.id.tl_fuel);
        vpFuel = detailsBottomSheet.findViewById(R.id.vp_fuel);
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        View rootView = getRootView();
        if (rootView != null)
            rootView.setOnApplyWindowInsetsListener((v, insets) -> {
                // While the network state banner is shown the top inset is treated as 0, so the
                // sheets are not pushed down twice.
                configureStatusBarOffsets(isNetworkStateBannerShown() ? 0 : insets.getSystemWindowInsetTop());
                return insets;
            });

        // The details sheet starts collapsed, and isAddressDetailsShown and the tint logic rely on
        // that as the resting state.
        bottomSheetBehaviorDetails.setState(BottomSheetBehavior.STATE_COLLAPSED);
        MapsInitializer.setApiKey(getString(R.string.huawei_map_api_key));
        // After a restore, the map is created straight away from the saved bundle. On a fresh
        // start, creation is postponed by the duration_big integer resource through createMapView.
        if (savedInstanceState != null) {
            mapView.onCreate(savedInstanceState);
            mapViewCreated = true;
            mapView.getMapAsync(this);
        } else
            mapView.postDelayed(this::createMapView, getResources().getInteger(R.integer.duration_big));
        rvPartners.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_8dp)));
        partnersAdapter = new PartnersFilterAdapter(true, true, false, selectedPartnerIds -> {
            onSelectedPartnersChanged(selectedPartnerIds);
            return Unit.INSTANCE;
        }, id -> {
            onSelectedPartnerAdded(id);
            return Unit.INSTANCE;
        });
        partnersAdapter.bindToRecyclerView(rvPartners);
        partnersAddressAdapter = new PartnersAddressAdapter();
        partnersAddressAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // A collapsed search sheet keeps the list transparent and disabled, so clicks on it
            // are ignored in that state.
            if (bottomSheetBehaviorSearch.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                return;
            hideKeyboard();
            bottomSheetBehaviorSearch.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Each row's tag carries its PartnerAddressViewModel, and a row without a tag is
            // skipped. The presenter gets the analytics event before the address is handled.
            PartnerAddressViewModel cardViewModel = (PartnerAddressViewModel) view.getTag();
            if (cardViewModel != null) {
                getPresenter().eventPartnerAddressListClicked(cardViewModel);
                getPresenter().addressClicked(cardViewModel);
            }
        }));
        partnersAddressAdapter.setEmptyView(R.layout.layout_empty, rvAddresses);
        partnersAddressAdapter.bindToRecyclerView(rvAddresses);
        // The address list starts hidden and disabled. It fades in only when the search sheet
        // leaves the collapsed state.
        rvAddresses.setEnabled(false);
        rvAddresses.setAlpha(0f);
        bottomSheetBehaviorSearch.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The tint stays visible while either sheet is out of the collapsed state. It
                // disappears only when both are collapsed.
                mapTint.setVisibility(newState == BottomSheetBehavior.STATE_COLLAPSED && bottomSheetBehaviorDetails.getState() == BottomSheetBehavior.STATE_COLLAPSED ? View.GONE : View.VISIBLE);
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    rvAddresses.setEnabled(false);
                    rvAddresses.animate().alpha(0f);
                } else if (!rvAddresses.isEnabled()) {
                    rvAddresses.setEnabled(true);
                    rvAddresses.animate().alpha(1f);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // A falling offset means the sheet is being dragged down, so the keyboard is
                // closed to follow it.
                if (slideOffset < prevSlideOffsetSearch)
                    hideKeyboard();
                prevSlideOffsetSearch = slideOffset;
                // The tint alpha is the larger of the two sheets' offsets. For example, search at
                // 0.3 and details at 0.7 give alpha 0.7.
                mapTint.setAlpha(Math.max(slideOffset, prevSlideOffsetDetails));
            }
        });
        bottomSheetBehaviorDetails.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                mapTint.setVisibility(newState == BottomSheetBehavior.STATE_COLLAPSED && bottomSheetBehaviorSearch.getState() == BottomSheetBehavior.STATE_COLLAPSED ? View.GONE : View.VISIBLE);
                // The search sheet is locked only while the details sheet is fully expanded, and
                // it is unlocked on every other state.
                bottomSheetBehaviorSearch.setLocked(newState == BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                prevSlideOffsetDetails = slideOffset;
                mapTint.setAlpha(Math.max(slideOffset, prevSlideOffsetSearch));
                if (waterMarkView != null) {
                    // Measures how far the details sheet top has risen above the search sheet's
                    // peek height. For example, a 1000 px sheet at offset 0.5 with a 200 px peek
                    // gives 300, which lifts the watermark 300 px. A negative result leaves it in
                    // place.
                    float slidePercent = slideOffset * bottomSheet.getHeight() - bottomSheetBehaviorSearch.getPeekHeight();
                    waterMarkView.setTranslationY(-Math.max(0, slidePercent));
                }
            }
        });
        etxtSearch.addTextChangedListener(new TextWatcher() {
            String prevText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // An empty previous text is stored as null. afterTextChanged can then tell an
                // empty-to-filled or filled-to-empty change from an edit within non-empty text.
                prevText = s == null ? null : s.toString();
                if (TextUtils.isEmpty(prevText))
                    prevText = null;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = String.valueOf(s);
                if (notifySearchChange)
                    getPresenter().searchQueryChanged(text);
                // The clear button animates only when the field switches between empty and
                // non-empty. Typing into text that is already non-empty leaves the button alone.
                if (TextUtils.isEmpty(text) && prevText != null) {
                    AnimUtils.performShowAnimation(btnClearSearchField, false);
                } else if (!TextUtils.isEmpty(text) && prevText == null)
                    AnimUtils.performShowAnimation(btnClearSearchField, true);
            }
        });
        mapTint.setOnClickListener(this);
        btnMyLocation.setOnClickListener(this);
        btnClearSearchField.setOnClickListener(this);
        btnFilter.setOnClickListener(this);
        fbFilter.setOnClickListener(this);
        // The flag is always true, so setupRedesign always runs last and overrides the visibility
        // of the chip row and filter frame.
        if (isNewDesignEnabled)
            setupRedesign();
    }

    /**
     * Called from the insets listener. It pads the details sheet content below the status bar,
     * then waits for the search sheet content's size before computing peek-dependent values.
     */
    private void configureStatusBarOffsets(int systemWindowInsetTop) {
        LinearLayout partnersParent = (LinearLayout) rvPartners.getParent();
        // Clears any padding on the partner chip row's parent. Its position is set through the
        // bottom margin in applyStatusBarOffsets.
        partnersParent.setPadding(0, 0, 0, 0);
        // The top gap is 24dp plus the system inset. For example, 72 px plus a 63 px status bar
        // gives a 135 px top margin.
        int offset = getResources().getDimensionPixelOffset(R.dimen.offset_24dp) + systemWindowInsetTop;
        FrameLayout searchSheetFrame = (FrameLayout) searchBottomSheet.getChildAt(0);
        searchSheetFrame.requestLayout();
        LinearLayout detailsSheetFrame = (LinearLayout) detailsBottomSheet.getChildAt(0);
        ((FrameLayout.LayoutParams) detailsSheetFrame.getLayoutParams()).topMargin = offset;
        detailsSheetFrame.requestLayout();

        ViewSizeUtil.requestViewSize(searchSheetFrame, (height, width) -> applyStatusBarOffsets(partnersParent, searchSheetFrame, height, width));
    }

    /**
     * The height and width arguments from the size callback are not used. Only the laid-out
     * positions of the views are read here.
     */
    private void applyStatusBarOffsets(LinearLayout partnersParent, FrameLayout searchSheetFrame, int height, int width) {
        View searchField = searchBottomSheet.findViewById(R.id.map_bottom_sheet_search_field);
        // The peek shows exactly the search field plus 24dp below it. The height comes from the
        // field's parent top plus the field's bottom within that parent.
        int peekHeight = ((View)searchField.getParent()).getTop() + searchField.getBottom() + getResources().getDimensionPixelSize(R.dimen.offset_24dp);
        bottomSheetBehaviorSearch.setPeekHeight(peekHeight);
        // The search sheet may grow to the full root view height.
        bottomSheetBehaviorSearch.setMaxHeight(getRootView().getHeight());
        ((CoordinatorLayout.LayoutParams) partnersParent.getLayoutParams()).bottomMargin = peekHeight - searchSheetFrame.getTop() - getResources().getDimensionPixelSize(R.dimen.offset_4dp);
        partnersParent.requestLayout();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_map_huawei;
    }

    @Override
    public InfoMessageScreen getScreen() {
        return null;
    }

    @Override
    public void checkAndShowInfoDialog() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapViewCreated)
            mapView.onResume();
        // Asks the presenter to sync the address library on every resume, not only on the first
        // one.
        getPresenter().syncAddressesLib();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        getPresenter().hiddenStateChanged(hidden);
    }

    /**
     * Camera changes are posted to the map view's queue and dropped while the map is not created.
     * Failures, including a map that is not yet ready, are swallowed in the safe helpers.
     */
    @Override
    public void moveCamera(CameraUpdate cameraUpdate) {
        if (mapViewCreated)
            mapView.post(() -> moveCameraSafely(cameraUpdate));
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        if (mapViewCreated)
            mapView.post(() -> animateCameraSafely(cameraUpdate));
    }

    private void animateCameraSafely(CameraUpdate cameraUpdate) {
        try {
            googleMap.animateCamera(cameraUpdate);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapViewCreated)
            mapView.onStart();
    }

    @Override
    public void onStop() {
        if (mapViewCreated)
            mapView.onStop();
        super.onStop();
    }

    @Override
    public void onPause() {
        // Resets the keyboard-driven bottom margin of the address list before pausing. Passing 0
        // does not change the sheet state.
        onKeyboardHeightChanged(0, 0);
        if (mapViewCreated)
            mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mapViewCreated)
            mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        if (mapViewCreated)
            mapView.onLowMemory();
        super.onLowMemory();
    }

    /**
     * Stores the map for the camera helpers and lets the presenter configure it, including markers
     * and listeners.
     */
    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        googleMap = huaweiMap;
        waterMarkView = mapView.findViewWithTag("GoogleWatermark");
        getPresenter().configureGoogleMap(huaweiMap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.map_tint:
                // Tapping the tint behaves like back: it collapses whichever sheet is expanded.
                onBackPressed();
                break;
            case R.id.btn_map_bottom_sheet_search_clear_search_field:
                etxtSearch.setText(null);
                break;
            // The in-sheet filter button and the floating filter button lead to the same presenter
            // action.
            case R.id.btn_map_bottom_sheet_search_filter:
            case R.id.fb_filter:
                getPresenter().filterClicked();
                break;
            case R.id.btn_map_my_location:
                getPresenter().findMyLocation();
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        if (bottomSheetBehaviorSearch.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehaviorSearch.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else if (bottomSheetBehaviorDetails.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehaviorDetails.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else
            return false;
        return true;
    }

    @Override
    public void setPartners(List<PartnerViewModel> partners) {
        partnersAdapter.setNewData(partners);
    }

    @Override
    public void setSelectedPartners(List<String> partnerIds) {
        partnersAdapter.setSelectedPartners(partnerIds);
    }

    @Override
    public void setAddresses(List<PartnerAddressViewModel> addresses, boolean scrollToTop, boolean notifyDataSetChanged) {
        partnersAddressAdapter.setNewData(addresses, notifyDataSetChanged);
        if (scrollToTop)
            rvAddresses.scrollToPosition(0);
    }

    @Override
    public void showAddressDetails(PartnerAddressViewModel viewModel) {
        txtName.setText(viewModel.getPartnerName());
        // A distance of -1 means unknown and hides the distance line.
        txtDistance.setVisibility(viewModel.getDistance() != -1 ? View.VISIBLE : View.GONE);
        if (viewModel.getDistance() != -1)
            txtDistance.setText(viewModel.getDistance() > 1_000 ? viewModel.getDistance() > 15_000 ? (int) viewModel.getDistance() / 1_000 + " км" : FormatUtils.formatRoundedValue(Math.round(viewModel.getDistance() / 100f) / 10f, true) + " км" : viewModel.getDistance() + " м");
        txtAddress.setText(viewModel.getAddress());
        String[] types = getResources().getStringArray(R.array.partners_categories);
        // The category is an index into the partners_categories array. A negative or out-of-range
        // index leaves the type text empty.
        txtType.setText(viewModel.getPartnerCategory() >= 0 && viewModel.getPartnerCategory() < types.length ? types[viewModel.getPartnerCategory()] : null);
        txtWorkTime.setVisibility(View.GONE);
        if (viewModel.getFuel() == null) {
            txtFuels.setVisibility(View.GONE);
            flFuels.setVisibility(View.GONE);
        } else {
            txtFuels.setVisibility(View.GONE);
            flFuels.setVisibility(View.GONE);
        }
        if (viewModel.getRestaurants() == null) {
            txtRestaurants.setVisibility(View.GONE);
            flRestaurants.setVisibility(View.GONE);
        } else {
            txtRestaurants.setVisibility(View.VISIBLE);
            flRestaurants.setVisibility(View.VISIBLE);
            // Each FlexboxLayout child is tied to a position in the layout. Children 0 to 2 appear
            // only when the matching string is in the list.
            flRestaurants.getChildAt(0).setVisibility(viewModel.getRestaurants().contains("hot_cafe") ? View.VISIBLE : View.GONE);
            flRestaurants.getChildAt(1).setVisibility(viewModel.getRestaurants().contains("pastamia") ? View.VISIBLE : View.GONE);
            flRestaurants.getChildAt(2).setVisibility(viewModel.getRestaurants().contains("alamin") ? View.VISIBLE : View.GONE);
        }
        if (viewModel.getCarWash() == null) {
            txtCarWash.setVisibility(View.GONE);
            flCarWash.setVisibility(View.GONE);
        } else {
            txtCarWash.setVisibility(View.VISIBLE);
            flCarWash.setVisibility(View.VISIBLE);
            flCarWash.getChildAt(0).setVisibility(viewModel.getCarWash().contains("handcarw") ? View.VISIBLE : View.GONE);
            flCarWash.getChildAt(1).setVisibility(viewModel.getCarWash().contains("portcw") ? View.VISIBLE : View.GONE);
            flCarWash.getChildAt(2).setVisibility(viewModel.getCarWash().contains("porttw") ? View.VISIBLE : View.GONE);
        }
        if (viewModel.getAdditionalServices() == null) {
            txtAdditionalServices.setVisibility(View.GONE);
            flAdditionalServices.setVisibility(View.GONE);
        } else {
            txtAdditionalServices.setVisibility(View.VISIBLE);
            flAdditionalServices.setVisibility(View.VISIBLE);
            flAdditionalServices.getChildAt(0).setVisibility(viewModel.getAdditionalServices().contains("ATM") ? View.VISIBLE : View.GONE);
            flAdditionalServices.getChildAt(1).setVisibility(viewModel.getAdditionalServices().contains("B_office") ? View.VISIBLE : View.GONE);
        }
        btnNavigate.setVisibility(View.GONE);
        // The map is recentred only after the details sheet reports its size, because the visible
        // map area depends on the sheet height.
        ViewSizeUtil.requestViewSize(detailsBottomSheet, (height, width) -> showAddressOnMap(viewModel, height, width));

        // An empty or null fuel list hides both the tabs and the pager.
        if (viewModel.getFuel() == null || viewModel.getFuel().isEmpty()) {
            tlFuel.setVisibility(View.GONE);
            vpFuel.setVisibility(View.GONE);
        } else {
            tlFuel.setVisibility(View.VISIBLE);
            vpFuel.setVisibility(View.VISIBLE);
            tlFuel.setTabRippleColor(null);
            // A new adapter is built for each address. The previous mediator is detached before
            // the new adapter is set, so the old tabs are not kept linked to the pager.
            fuelByPaymentsAdapter = new FuelByPaymentsAdapter(getViewFragmentManager(), getLifecycle(), viewModel);
            if (fuelTabMediator != null)
                fuelTabMediator.detach();
            vpFuel.setAdapter(fuelByPaymentsAdapter);
            // Swiping between pages is disabled, so the page changes only through the tab strip
            // that the mediator links to the pager.
            vpFuel.setUserInputEnabled(false);
            fuelTabMediator = new TabLayoutMediator(tlFuel, vpFuel, (tab, position) -> configureFuelTab(tab, position));
            fuelTabMediator.attach();
            View child = ((ViewGroup) tlFuel.getChildAt(0)).getChildAt(0);
            // Spread the two tabs evenly across the display width
            ViewSizeUtil.requestViewSize(child, (height, width) -> {
                ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).setMargins(0, 0, (DeviceUtil.getDisplayWidth() - width * 2) / 3, 0);
                child.requestLayout();
            });
        }

        // Expanding the sheet also triggers its callback, which locks the search sheet and shows
        // the tint.
        bottomSheetBehaviorDetails.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void showActiveFilterUI(boolean show) {
        activeFilterIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        fbFilter.setFilterButtonEnabled(!show);
        rvPartners.setVisibility(View.GONE);
    }

    @Override
    public void clearSearchField() {
        // Stops the TextWatcher from reporting this programmatic clear to the presenter. The clear
        // button's show and hide animation still runs.
        notifySearchChange = false;
        etxtSearch.setText(null);
        notifySearchChange = true;
    }

    @Override
    public void hideDetailsBottomSheet() {
        bottomSheetBehaviorDetails.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void hideSearchBottomSheet() {
        bottomSheetBehaviorSearch.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public boolean isAddressDetailsShown() {
        // Any state other than collapsed, including dragging or settling, counts as shown.
        return bottomSheetBehaviorDetails.getState() != BottomSheetBehavior.STATE_COLLAPSED;
    }

    @Override
    public void clearLaunchArguments() {
        // Fragment.setArguments throws once the fragment's state has been saved, so the arguments
        // are left in place after that point.
        if (!isStateSaved())
            setArguments(null);
    }

    @Override
    public void changeLoadingState(boolean isLoading) {
        if (isLoading)
            loadingContainer.setVisibility(View.VISIBLE);
        else
            loadingContainer.setVisibility(View.GONE);
    }

    private void moveCameraSafely(CameraUpdate cameraUpdate) {
        try {
            googleMap.moveCamera(cameraUpdate);
        } catch (Exception ignored) {

        }
    }

    private void createMapView() {
        // The delayed post may fire after the fragment has gone, and in that case nothing is
        // created.
        if (isDead())
            return;
        // A fresh map gets a null bundle. It is resumed directly because this runs after the
        // fragment's onResume, which skipped the forward at that time.
        mapView.onCreate(null);
        mapViewCreated = true;
        mapView.getMapAsync(MapFragment.this);
        mapView.onResume();
    }

    private void showAddressOnMap(PartnerAddressViewModel viewModel, int bottomSheetHeight, int bottomSheetOffset) {
        // The part of the map above the details sheet. The target row sits halfway between the
        // search sheet's peek height and the top of the details sheet. For example, map 2000,
        // sheet 1200 and peek 200 give (200 + 800) / 2 = 500.
        int mapViewHeightUsable = mapView.getHeight() - bottomSheetHeight;
        int viewCenter = (bottomSheetBehaviorSearch.getPeekHeight() + mapViewHeightUsable) / 2;
        // When the sheet covers the map so much that the centre falls above the top, the map only
        // zooms onto the point.
        if (viewCenter < 0) {
            animateCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getLatLng(), 18f));
            return;
        }
        // The map first animates to zoom 18 and recentres when that finishes, but only if the
        // current zoom is more than 4 away from 18. A nearby zoom recentres at once, and a
        // cancelled zoom never recentres.
        if (googleMap != null && googleMap.getCameraPosition() != null && Math.abs(googleMap.getCameraPosition().zoom - 18) > 4)
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getLatLng(), 18f), new HuaweiMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    centerMarkerAboveSheet(viewModel.getPosition(), viewCenter);
                }

                @Override
                public void onCancel() {

                }
            });
        else
            centerMarkerAboveSheet(viewModel.getPosition(), viewCenter);
    }

    /**
     * Offsets the camera target in screen space so the marker lands 12dp below viewCenter. With
     * the centre at C and the marker at m, the new target is at m + C - viewCenter - 12dp, which
     * shifts the marker to viewCenter + 12dp.
     */
    private void centerMarkerAboveSheet(LatLng position, int viewCenter) {
        try {
            Point askedTarget = googleMap.getProjection().toScreenLocation(position);
            Point mapTarget = googleMap.getProjection().toScreenLocation(googleMap.getCameraPosition().target);
            askedTarget.set(askedTarget.x, askedTarget.y + mapTarget.y - viewCenter - getResources().getDimensionPixelOffset(R.dimen.offset_12dp));
            LatLng safeTarget = googleMap.getProjection().fromScreenLocation(askedTarget);
            // If the projection returns NaN, the camera goes straight to the marker.
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(Double.isNaN(safeTarget.latitude) ? position : safeTarget));
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onKeyboardHeightChanged(int keyboardHeight, int orientation) {
        if (rvAddresses == null)
            return;
        if (keyboardHeight != 0)
            bottomSheetBehaviorSearch.setState(BottomSheetBehavior.STATE_EXPANDED);
        ((FrameLayout.LayoutParams) rvAddresses.getLayoutParams()).bottomMargin = keyboardHeight == 0 ? 0 : keyboardHeight - getResources().getDimensionPixelOffset(R.dimen.bottom_navigation_height);
        rvAddresses.requestLayout();
    }

    private void onSelectedPartnersChanged(List<String> selectedPartnerIds) {
        getPresenter().selectedPartnersChanged(selectedPartnerIds);
    }

    private void onSelectedPartnerAdded(String id) {
        getPresenter().onSelectedPartnerAdded(id);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests a fresh insets dispatch, so the listener from configureUI runs and the status
        // bar offsets are computed.
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * The pager has only the cash and coupon pages. Any other position gets no text.
     */
    private void configureFuelTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(getContext().getText(R.string.fuel_cash));
                break;
            case 1:
                tab.setText(getContext().getText(R.string.fuel_coupon));
                break;
        }
    }

    private void setupRedesign() {
        rvPartners.setVisibility(View.GONE);
        flFilter.setVisibility(View.GONE);
        fbFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Public entry point that makes the presenter apply its e-charges filter.
     */
    public void showECharges() {
        getPresenter().setFilterECharges();
    }

    /**
     * Public entry point that makes the presenter filter the map by the given partner id.
     */
    public void showPartner(String partnerId) {
        getPresenter().setFilterByPartner(partnerId);
    }
}
