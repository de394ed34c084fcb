/*
 * Drives a map filter screen where the user picks a region and settlement, categories, partners,
 * fuel and connector types, additional services and payment options. initView looks up every view,
 * and configureView then relies on those fields to attach listeners, title animation and list
 * adapters. The presenter pushes data in through the setter methods. User choices flow back
 * through onChooseChanged, the partners callback and onClick. List sections are identified by
 * integer type codes 0, 2, 4, 5 and 6, which setVariants, setSelectedVariants and onChooseChanged
 * share. showAdditionalFilter hides or shows whole sections, combining its arguments with the
 * stored connector flag.
 */
package com.altevik.android.presentation.ui.module.navigation.map.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.appbar.AppBarLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.adapters.rv.FuelChooseAdapter;
import com.altevik.android.presentation.ui.adapters.rv.PartnersFilterAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.ChooseAddressView;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.view_model.PartnerViewModel;

import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

public class MapFilterActivity
        extends BaseActivity<MapFilterContract.Presenter>
        implements MapFilterContract.View, View.OnClickListener,
                   FilterChooseAdapter.OnChooseChangeListener {

    private View btnBack;

    private View btnReset;

    private AppBarLayout appBarLayout;

    private TextView txtTitle;

    private ChooseAddressView cavRegion;

    private View btnChooseSettlement;

    private View settlementEmptyContainer;

    private View selectedSettlementContainer;

    private TextView txtSelectedSettlement;

    private RecyclerView rvCategories;

    private RecyclerView rvPayment;

    private RecyclerView rvPartners;

    private TextView txtTypesOfFuel;

    private RecyclerView rvTypesOfFuel;

    private TextView txtTypesOfConnector;

    private RecyclerView rvTypesOfConnector;

    private TextView txtCarWash;

    private RecyclerView rvCarWash;

    private RecyclerView rvRestaurants;

    private TextView txtAdditionalServices;

    private RecyclerView rvAdditionalServices;

    private StateButton btnApply;

    private View txtMapFilterPayment;

    /**
     * Horizontal distance in pixels that the title moves when the app bar is fully collapsed, read
     * from a 32dp dimension.
     */
    private int titleOffset;
    /**
     * Vertical distance the title moves when fully collapsed, 5% of the measured title height; it
     * stays 0 until the size callback runs.
     */
    private int titleHeightDifference;


    /**
     * The adapter instances double as section keys: onChooseChanged compares the reporting adapter
     * by reference against these fields to pick a type code.
     */
    private FilterChooseAdapter categoriesAdapter;
    private PartnersFilterAdapter partnersAdapter;
    private FuelChooseAdapter typesOfFuelAdapter;
    private FilterChooseAdapter typesOfConnectorsAdapter;
    private FilterChooseAdapter additionalServicesAdapter;
    private FilterChooseAdapter paymentAdapter;
    /**
     * Remembered connector-section flag, set by setShowEcharge and showTypesOfConnectors and read
     * by showAdditionalFilter.
     */
    private boolean isEchargeShow;


    @Override
    public void configureView(Bundle savedInstanceState) {
        titleOffset = getResources().getDimensionPixelSize(R.dimen.offset_32dp);

        // The title height feeds titleHeightDifference, which applyAppBarOffset scales on every
        // scroll step, so the vertical part of the title motion depends on this callback having
        // run.
        ViewSizeUtil.requestViewSize(
                txtTitle,
                (viewHeight, viewWidth) -> computeTitleHeightDifference(viewHeight, viewWidth));

        // Recomputes the title's position and scale on every offset change of the app bar, so the
        // title follows the collapse continuously.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) ->
                applyAppBarOffset(appBarLayout1, verticalOffset));

        btnBack.setOnClickListener(this);
        btnReset.setOnClickListener(this);

        cavRegion.setTitle(getString(R.string.title_region), getString(R.string.title_choose_region));
        cavRegion.updateView();
        cavRegion.setOnClickListener(this);
        btnChooseSettlement.setOnClickListener(this);

        rvCategories.addItemDecoration(
                new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));

        // Categories, connectors, additional services and payment share this flag combination,
        // while the fuel adapter below is built with a different one.
        categoriesAdapter = new FilterChooseAdapter(this, false, true, false);
        categoriesAdapter.bindToRecyclerView(rvCategories);

        rvPartners.addItemDecoration(
                new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));
        // Partners report selection through their own lambda rather than onChooseChanged, so
        // partner changes reach the presenter as string ids, not as variants.
        partnersAdapter = new PartnersFilterAdapter(true, true, false,
                (selected) -> applyPartnersSelection(selected), null);
        partnersAdapter.bindToRecyclerView(rvPartners);

        rvTypesOfFuel.addItemDecoration(
                new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));

        typesOfFuelAdapter = new FuelChooseAdapter(this, true, false, false);
        typesOfFuelAdapter.bindToRecyclerView(rvTypesOfFuel);

        rvTypesOfConnector.addItemDecoration(new SpaceItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));

        typesOfConnectorsAdapter = new FilterChooseAdapter(this, false, true, false);
        typesOfConnectorsAdapter.bindToRecyclerView(rvTypesOfConnector);

        // Car wash and restaurants get spacing but no adapter here; only their visibility is
        // managed later in this class.
        rvCarWash.addItemDecoration(
                new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));

        rvRestaurants.addItemDecoration(
                new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));

        rvAdditionalServices.addItemDecoration(
                new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));

        additionalServicesAdapter = new FilterChooseAdapter(this, false, true, false);
        additionalServicesAdapter.bindToRecyclerView(rvAdditionalServices);

        rvPayment.addItemDecoration(
                new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));

        paymentAdapter = new FilterChooseAdapter(this, false, true, false);
        paymentAdapter.bindToRecyclerView(rvPayment);

        btnApply.setOnClickListener(this);
    }

    private void applyAppBarOffset(AppBarLayout appBarLayout, int offset) {
        // The vertical offset runs from 0 when expanded down to minus the total scroll range when
        // collapsed, so this gives 0..1. Example: a range of 200 and an offset of -100 give 0.5;
        // with titleOffset 96 px the title shifts 48 px right.
        float offsetPercent = ((float) -offset) / appBarLayout.getTotalScrollRange();

        float translationX = titleOffset * offsetPercent;
        float translationY = titleHeightDifference * offsetPercent;
        txtTitle.setTranslationX((int) translationX);
        // Negated so the title moves up as the bar collapses; the int casts drop fractional
        // pixels.
        txtTitle.setTranslationY(-(int) translationY);

        // Shrinks linearly from full size to 70% at full collapse; at offsetPercent 0.5 the scale
        // is 0.85.
        float scale = 1 - (0.3f * offsetPercent);
        txtTitle.setScaleX(scale);
        txtTitle.setScaleY(scale);
    }

    private void computeTitleHeightDifference(int viewHeight, int viewWidth) {
        // Only the height is used: a title 100 px tall gives a 5 px vertical shift at full
        // collapse.
        int heightOffset = (int) (viewHeight * 0.05);
        titleHeightDifference = heightOffset;
    }

    /**
     * Adapts the Kotlin callback, which must return Unit, to the presenter call below.
     */
    private Unit applyPartnersSelection(List<String> selected) {
        onSelectedPartnersChanged(selected);
        return Unit.INSTANCE;
    }

    private void onSelectedPartnersChanged(List<String> selected) {
        getPresenter().selectedPartnersChanged(selected);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_map_filter;
    }

    @Override
    public void initView() {
        btnBack = findViewById(R.id.btn_map_filter_back);
        btnReset = findViewById(R.id.btn_map_filter_reset);
        appBarLayout = findViewById(R.id.abl_map_filter);
        txtTitle = findViewById(R.id.txt_map_filter_title);
        cavRegion = findViewById(R.id.crv_map_filter_choose_region);
        btnChooseSettlement = findViewById(R.id.btn_map_filter_choose_city);
        settlementEmptyContainer = findViewById(R.id.map_filter_settlement_empty_container);
        selectedSettlementContainer = findViewById(R.id.map_filter_settlement_container);
        txtSelectedSettlement = findViewById(R.id.txt_map_filter_settlement);
        rvCategories = findViewById(R.id.rv_map_filter_categories);
        rvPayment = findViewById(R.id.rv_map_filter_payment);
        rvPartners = findViewById(R.id.rv_map_filter_partners);
        txtTypesOfFuel = findViewById(R.id.txt_map_filter_types_of_fuel);
        rvTypesOfFuel = findViewById(R.id.rv_map_filter_types_of_fuel);
        txtTypesOfConnector = findViewById(R.id.tv_types_of_connectors_title);
        rvTypesOfConnector = findViewById(R.id.rv_map_filter_types_of_connectors);
        txtCarWash = findViewById(R.id.txt_map_filter_car_wash);
        rvCarWash = findViewById(R.id.rv_map_filter_car_wash);
        rvRestaurants = findViewById(R.id.rv_map_filter_restaurants);
        txtAdditionalServices = findViewById(R.id.txt_map_filter_additional_services);
        rvAdditionalServices = findViewById(R.id.rv_map_filter_additional_services);
        btnApply = findViewById(R.id.btn_map_filter_apply);
        txtMapFilterPayment = findViewById(R.id.txt_map_filter_payment);
    }

    @Override
    public void onChooseChanged(
            @NonNull RecyclerView.Adapter<?> adapter,
            @NonNull List<FilterChooseAdapter.Variant> variants) {
        // Stays -1 for any adapter not listed, and then nothing is forwarded; codes 1 and 3 are
        // never produced here.
        int type = -1;
        if (adapter == categoriesAdapter) {
            type = 0;
        } else if (adapter == typesOfFuelAdapter) {
            type = 2;
        } else if (adapter == additionalServicesAdapter) {
            type = 4;
        } else if (adapter == paymentAdapter) {
            type = 5;
        } else if (adapter == typesOfConnectorsAdapter) {
            type = 6;
        }

        if (type >= 0) {
            getPresenter().chooseChanged(type, variants);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so only these five ids react; the region view is matched by its
        // crv_ layout id.
        if (v.getId() == R.id.btn_map_filter_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_map_filter_reset) {
            getPresenter().resetClicked();
        } else if (v.getId() == R.id.crv_map_filter_choose_region) {
            getPresenter().chooseRegionClicked();
        } else if (v.getId() == R.id.btn_map_filter_choose_city) {
            getPresenter().chooseSettlementClicked();
        } else if (v.getId() == R.id.btn_map_filter_apply) {
            getPresenter().saveFilter();
        }
    }

    @Override
    public void setPartners(List<PartnerViewModel> partners) {
        partnersAdapter.setNewData(partners);
    }

    @Override
    public void setRegion(String region) {
        cavRegion.setAddress(region);
    }

    @Override
    public void setResetButtonEnabled(boolean enabled) {
        // Fades the reset button to half opacity when disabled so the state is visible as well as
        // enforced.
        btnReset.animate().alpha(enabled ? 1f : 0.5f);
        btnReset.setEnabled(enabled);
    }

    @Override
    public void setSaveButtonEnabled(boolean enabled) {
        btnApply.setEnabled(enabled);
    }

    @Override
    public void setSelectedCategories(List<Long> selectedCategories) {
        // Categories are selected by numeric ids, while the other sections use string ids.
        categoriesAdapter.setCheckedItemsByIds(selectedCategories);
    }

    @Override
    public void setSelectedPartners(List<String> selectedPartners) {
        partnersAdapter.setSelectedPartners(selectedPartners);
    }

    @Override
    public void setSelectedPayments(List<String> selectedPayments) {
        paymentAdapter.setCheckedItemsByStringIds(selectedPayments);
    }

    @Override
    public void setSelectedRestaurants(List<String> selectedRestaurants) {
    }

    @Override
    public void setSelectedVariants(int type, List<String> selectedValues) {
        // Uses the same type codes as onChooseChanged; categories (0) are not handled here and go
        // through setSelectedCategories, and unknown codes are ignored.
        switch (type) {
            case 2:
                // The fuel adapter exposes its own method name for string-id selection.
                typesOfFuelAdapter.setCheckedItemsWithStringIds(selectedValues);
                break;
            case 4:
                additionalServicesAdapter.setCheckedItemsByStringIds(selectedValues);
                break;
            case 5:
                paymentAdapter.setCheckedItemsByStringIds(selectedValues);
                break;
            case 6:
                typesOfConnectorsAdapter.setCheckedItemsByStringIds(selectedValues);
                break;
        }
    }

    @Override
    public void setSettlement(String settlement) {
        // Null and empty strings both count as no settlement and show the empty placeholder
        // instead of the text.
        if (TextUtils.isEmpty(settlement)) {
            settlementEmptyContainer.setVisibility(View.VISIBLE);
            selectedSettlementContainer.setVisibility(View.GONE);
        } else {
            settlementEmptyContainer.setVisibility(View.GONE);
            selectedSettlementContainer.setVisibility(View.VISIBLE);

            txtSelectedSettlement.setText(settlement);
        }
    }

    @Override
    public void setShowEcharge(boolean showEcharge) {
        // Only stores the flag; the connector views change on the next showAdditionalFilter or
        // showTypesOfConnectors call.
        isEchargeShow = showEcharge;
    }

    @Override
    public void setVariants(int type, List<FilterChooseAdapter.Variant> variants) {
        // Replaces the whole list of one section; codes outside 0, 2, 4, 5 and 6 leave every
        // adapter unchanged.
        switch (type) {
            case 0:
                categoriesAdapter.setNewData(variants);
                break;
            case 2:
                typesOfFuelAdapter.setNewData(variants);
                break;
            case 4:
                additionalServicesAdapter.setNewData(variants);
                break;
            case 5:
                paymentAdapter.setNewData(variants);
                break;
            case 6:
                typesOfConnectorsAdapter.setNewData(variants);
                break;
        }
    }

    @Override
    public void shakeRegionField() {
        // Resetting first makes repeated shakes start from rest. CycleInterpolator(2) runs two
        // sine cycles, so the field swings around 4dp and ends back at 0.
        cavRegion.setTranslationX(0);
        cavRegion.animate()
                .translationX(getResources().getDimension(R.dimen.offset_4dp))
                .setDuration(getResources().getInteger(R.integer.duration_medium))
                .setInterpolator(new CycleInterpolator(2));
    }

    @Override
    public void showAdditionalFilter(boolean showOkko, boolean showBank, boolean showAnimate) {
        Timber.d("showAdditionalFilter showOkko = [" + showOkko + "], showBank = [" + showBank + "], animate = [" + showAnimate + "]");

        if (showAnimate) {
            // Animates the visibility changes made below within the parent of the car wash title.
            // The lists are excluded so their items do not animate individually.
            ViewGroup root = ((ViewGroup) txtCarWash.getParent());

            TransitionManager.beginDelayedTransition(
                    root,
                    new AutoTransition()
                            .excludeChildren(rvCategories, true)
                            .excludeChildren(rvTypesOfFuel, true)
                            .excludeChildren(rvCarWash, true)
                            .excludeChildren(rvRestaurants, true)
                            .excludeChildren(rvAdditionalServices, true)
                            .excludeChildren(rvPartners, true)
                            .excludeChildren(rvPayment, true)
                            .excludeChildren(rvTypesOfConnector, true)
            );
        }

        // showOkko governs the fuel, car wash, restaurant and payment sections together.
        int okkoVisibility = showOkko ? View.VISIBLE : View.GONE;
        txtTypesOfFuel.setVisibility(okkoVisibility);
        rvTypesOfFuel.setVisibility(okkoVisibility);

        // Connectors appear only when both showOkko and the stored connector flag are true; either
        // being false hides them.
        boolean showEcharge = showOkko && isEchargeShow;
        int echargeVisibility = showEcharge ? View.VISIBLE : View.GONE;
        txtTypesOfConnector.setVisibility(echargeVisibility);
        rvTypesOfConnector.setVisibility(echargeVisibility);
        // When connectors become visible and the fuel list has items, the fuel list scrolls to its
        // last entry; with 5 items it targets position 4.
        if (echargeVisibility == View.VISIBLE && typesOfFuelAdapter.getItemCount() > 0) {
            rvTypesOfFuel.smoothScrollToPosition(typesOfFuelAdapter.getItemCount() - 1);
        }

        rvCarWash.setVisibility(okkoVisibility);
        rvRestaurants.setVisibility(okkoVisibility);

        // showBank alone governs the additional services section.
        int bankVisibility = showBank ? View.VISIBLE : View.GONE;
        txtAdditionalServices.setVisibility(bankVisibility);
        rvAdditionalServices.setVisibility(bankVisibility);

        if (showOkko) {
            rvPayment.setVisibility(View.VISIBLE);
            txtMapFilterPayment.setVisibility(View.VISIBLE);
        } else {
            rvPayment.setVisibility(View.GONE);
            txtMapFilterPayment.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTypesOfConnectors(boolean show) {
        // Unlike showAdditionalFilter, this shows connectors regardless of showOkko; it also
        // updates the stored flag, so a later showAdditionalFilter call uses this value.
        isEchargeShow = show;
        boolean showEcharge = show;
        int echargeVisibility = showEcharge ? View.VISIBLE : View.GONE;
        txtTypesOfConnector.setVisibility(echargeVisibility);
        rvTypesOfConnector.setVisibility(echargeVisibility);
    }
}
