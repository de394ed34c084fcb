/*
 * Runs the map filter screen. It keeps the filter it was opened with as currentFilter, edits a
 * working copy called modifiedFilter, fills the view's choice sections, and finally returns the
 * edited filter as JSON to the calling activity. obtainTransaction has to run before onPostAttach,
 * because onPostAttach builds modifiedFilter from currentFilter. Each edit, whether from a choice
 * section, the partner list or the region and settlement pickers, changes modifiedFilter and then
 * calls checkChanges, which compares it with defFilter and currentFilter. Partners load
 * asynchronously, and their callback fills the category section and the partner list after the
 * fixed sections are shown.
 */
package com.altevik.android.presentation.ui.module.navigation.map.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.PartnerAddressFilter;
import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.CollectionUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.choose_region.ChooseRegionActivity;
import com.altevik.android.presentation.ui.module.choose_settlement.ChooseSettlementActivity;
import com.altevik.android.presentation.view_model.mapper.PartnerViewModelMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MapFilterPresenter
        extends BasePresenterImpl<MapFilterContract.View>
        implements MapFilterContract.Presenter {
    private final PartnersInteractor partnersInteractor;
    private final PartnerViewModelMapper partnerViewModelMapper;
    /**
     * Baseline for the reset button. It starts empty, and setPartners gives it the id of every
     * loaded partner, so checkChanges compares against a baseline whose partner list holds all
     * loaded ids.
     */
    private final PartnerAddressFilter defFilter;
    /**
     * The filter received in the extras, or a new empty filter when none came.
     * manageECharConnectors adjusts it, and the save button is enabled by comparing against it.
     */
    private PartnerAddressFilter currentFilter;
    /**
     * Working copy created in onPostAttach. Every user edit lands here, and saveFilter trims it
     * and sends it back.
     */
    private PartnerAddressFilter modifiedFilter;
    /**
     * Stays null until the partners request succeeds. setPartners returns early while it is null.
     */
    private List<PartnerModel> allPartners;

    public MapFilterPresenter(UserInteractor userInteractor,
                              PartnersInteractor partnersInteractor,
                              PartnerViewModelMapper partnerViewModelMapper) {
        super(userInteractor);
        this.partnersInteractor = partnersInteractor;
        this.partnerViewModelMapper = partnerViewModelMapper;
        defFilter = new PartnerAddressFilter();
    }

    /**
     * Reset is enabled when the edits differ from the empty baseline, and save is enabled when
     * they differ from the opening filter. Both results depend on PartnerAddressFilter.equals.
     */
    private void checkChanges() {
        getView().setResetButtonEnabled(!defFilter.equals(modifiedFilter));
        getView().setSaveButtonEnabled(!currentFilter.equals(modifiedFilter));
    }

    /**
     * The connector section is shown only when one of the chosen fuel variants has the string id
     * echarge. An empty choice hides it.
     */
    private void checkIfEchargeConnectorsNeedToShow(List<FilterChooseAdapter.Variant> fuels) {
        boolean isNeedToShow = false;
        for (FilterChooseAdapter.Variant variant : fuels) {
            String id = variant.stringId;
            if (!TextUtils.isEmpty(id) && id.equals("echarge")) {
                isNeedToShow = true;
                break;
            }
        }
        getView().showTypesOfConnectors(isNeedToShow);
    }

    /**
     * These ids equal the string ids of the connector variants built in onPostAttach.
     * manageECharConnectors uses them to spot connector ids stored inside the fuel list.
     */
    private List<String> eChargeConnectors() {
        List<String> connectors = new ArrayList<>();
        connectors.add("type1");
        connectors.add("type2");
        connectors.add("chademo");
        connectors.add("ccs2");
        connectors.add("gb/t");
        return connectors;
    }

    /**
     * Maps chosen variants to their string ids. An empty choice returns null rather than an empty
     * list, so the matching filter field is set to null.
     */
    private static List<String> findVariants(List<FilterChooseAdapter.Variant> variants) {
        List<String> stringVariants = null;
        if (!variants.isEmpty()) {
            stringVariants = new ArrayList<>(variants.size());
            for (FilterChooseAdapter.Variant variant : variants) {
                stringVariants.add(variant.stringId);
            }
        }
        return stringVariants;
    }

    /**
     * Precondition: allPartners is loaded, otherwise allPartners.size() fails.
     */
    private List<String> getAllPartnerIds() {
        List<String> ids = new ArrayList<>(allPartners.size());
        for (PartnerModel partner : allPartners) {
            ids.add(partner.getId());
        }
        return ids;
    }

    /**
     * Null categories mean no category limit and return every partner id. Otherwise ids are
     * collected one category at a time, so categories [2, 5] give all partners of category 2 first
     * and then those of category 5. A category listed twice adds its partners twice.
     */
    private List<String> getPartnersIdsForCategories(List<Long> categories) {
        if (categories == null) return getAllPartnerIds();
        List<String> ids = new ArrayList<>();
        for (Long category : categories) {
            for (PartnerModel partner : allPartners) {
                if (partner.getCategoryId() == category) {
                    ids.add(partner.getId());
                }
            }
        }
        return ids;
    }

    /**
     * Used by the partners callback so that only categories with at least one loaded partner are
     * offered.
     */
    private boolean hasPartnerByCategory(int category) {
        for (PartnerModel partner : allPartners) {
            if (partner.getCategoryId() == category) return true;
        }
        return false;
    }

    /**
     * saveFilter stores connector ids inside the fuel list, and this method splits them back out.
     * Each fuel id that is a known connector is added to the connectors. If any connectors exist,
     * echarge is added to the fuels and the connector ids are removed from them. Example: fuels
     * Diesel, type2, ccs2 become fuels Diesel and echarge, with connectors type2 and ccs2. This
     * runs inside obtainTransaction, before the view sections exist.
     */
    private void manageECharConnectors() {
        if (currentFilter != null && currentFilter.getFuelTypes() != null && !currentFilter.getFuelTypes().isEmpty()) {
            List<String> connectors = eChargeConnectors();
            for (String fuel : currentFilter.getFuelTypes()) {
                if (connectors.contains(fuel)) {
                    currentFilter.addConnector(fuel);
                }
            }
            if (currentFilter.getConnectorTypes() != null && !currentFilter.getConnectorTypes().isEmpty()) {
                currentFilter.addFuelType("echarge");

                // Removal runs after echarge is added, so only the connector ids leave the fuel
                // list.
                currentFilter.getFuelTypes().removeAll(currentFilter.getConnectorTypes());
            }
            if (currentFilter.getFuelTypes() != null && currentFilter.getFuelTypes().contains("echarge")) {
                getView().setShowEcharge(true);
            }
        }
    }

    private void setAddress() {
        getView().setRegion(modifiedFilter.getRegion());
        getView().setSettlement(modifiedFilter.getSettlement());
    }

    /**
     * Shows the partners of the modified categories, or all partners when categories are null.
     * When either filter's partner selection is null or empty, it is filled with the ids derived
     * from that filter's categories, so later size checks always have a list. The view gets null
     * as the selection when the ids were derived rather than chosen. The animate flag is passed
     * only to showAdditionalFilter.
     */
    private void setPartners(boolean animate) {
        if (allPartners == null) return;
        List<String> allPartnersIds = getAllPartnerIds();
        // Keeping defFilter's partner list equal to all loaded ids is what lets checkChanges
        // compare an all-partners selection against the baseline.
        defFilter.setPartners(allPartnersIds);

        List<PartnerModel> partners = new ArrayList<>();
        if (modifiedFilter.getCategories() == null) {
            partners.addAll(allPartners);
        } else {
            for (Long category : modifiedFilter.getCategories()) {
                for (PartnerModel partner : allPartners) {
                    if (partner.getCategoryId() == category) {
                        partners.add(partner);
                    }
                }
            }
        }
        getView().setPartners(partnerViewModelMapper.transformFrom(partners));

        if (currentFilter.getPartners() == null || currentFilter.getPartners().isEmpty())
            currentFilter.setPartners(getPartnersIdsForCategories(currentFilter.getCategories()));

        if (modifiedFilter.getPartners() == null || modifiedFilter.getPartners().isEmpty()) {
            modifiedFilter.setPartners(getPartnersIdsForCategories(modifiedFilter.getCategories()));
            getView().setSelectedPartners(null);
        } else {
            getView().setSelectedPartners(modifiedFilter.getPartners());
        }

        // The extra sections appear only when exactly one partner is selected. Which section
        // appears depends on whether that id matches one of the two fixed ids compared below.
        // selectedPartnersChanged repeats the same rule.
        if(modifiedFilter.getPartners().size() == 1){
            boolean isFuelPartner = modifiedFilter.getPartners().get(0).equals("57f659e0c506e2963245b9fc");
            boolean isServicePartner = modifiedFilter.getPartners().get(0).equals("57f659e0c506e2963245b9f9");
            getView().showAdditionalFilter(isFuelPartner, isServicePartner, animate);
        } else {
            getView().showAdditionalFilter(false, false, animate);
        }
    }

    private void setPayments() {
        getView().setSelectedPayments(modifiedFilter.getPayments());
    }

    /**
     * Section numbers match the setVariants calls in onPostAttach: 2 fuels, 6 connectors, 3 car
     * wash, 4 additional services, 5 payments. Categories and restaurants have their own view
     * methods.
     */
    private void setSelectedVariants() {
        getView().setSelectedCategories(modifiedFilter.getCategories());
        getView().setSelectedVariants(2, modifiedFilter.getFuelTypes());
        getView().setSelectedVariants(6, modifiedFilter.getConnectorTypes());
        getView().setSelectedVariants(3, modifiedFilter.getCarWashTypes());
        getView().setSelectedRestaurants(modifiedFilter.getRestaurants());
        getView().setSelectedVariants(4, modifiedFilter.getAdditionalServices());
        getView().setSelectedVariants(5, modifiedFilter.getPayments());
    }

    /**
     * Sends one of two events when echarge is among the saved fuels: one when it is the only fuel,
     * the other when other fuels are also chosen. This runs after saveFilter has replaced echarge
     * with connector ids whenever connectors were chosen, so those saves send neither event.
     */
    private static void trackingFilter(PartnerAddressFilter filter) {
        List<String> fuelTypes = filter.getFuelTypes();
        if (fuelTypes != null) {
            if (fuelTypes.size() == 1 && fuelTypes.contains("echarge")) {
                AnalyticUtilsImpl.getInstance().sendEvent("a_electro_filter");
            } else if (fuelTypes.contains("echarge")) {
                AnalyticUtilsImpl.getInstance().sendEvent("a_electro_plus_filter");
            }
        }
    }

    @Override
    public void chooseChanged(int filterItem, List<FilterChooseAdapter.Variant> variants) {
        // Dispatches on the section numbers used in setVariants, and every path ends in
        // checkChanges.
        switch (filterItem) {
            // Builds the category list from the variant ids, or null when nothing is chosen. It
            // then drops the partner selection, and setPartners rebuilds the partner list and the
            // derived selection for the new categories.
            case 0:
                modifiedFilter.setPartners(null);
                List<Long> categories = null;
                if (!variants.isEmpty()) {
                    categories = new ArrayList<>(variants.size());
                    for (FilterChooseAdapter.Variant variant : variants) {
                        categories.add(variant.getId());
                    }
                }
                modifiedFilter.setCategories(categories);
                modifiedFilter.setPartners(null);
                setPartners(true);
                break;
            case 2:
                List<String> fuels = findVariants(variants);
                modifiedFilter.setFuelTypes(fuels);
                // Choosing fuels also shows or hides the connector section.
                checkIfEchargeConnectorsNeedToShow(variants);
                break;
            case 6:
                List<String> connectors = findVariants(variants);
                modifiedFilter.setConnectorTypes(connectors);
                break;
            case 3:
            case 4:
            case 5:
                // Sections 3, 4 and 5 share the same conversion, and only the target field
                // differs.
                List<String> variantList = findVariants(variants);
                switch (filterItem) {
                    case 3:
                        modifiedFilter.setCarWashTypes(variantList);
                        break;
                    case 4:
                        modifiedFilter.setAdditionalServices(variantList);
                        break;
                    case 5:
                        modifiedFilter.setPayments(variantList);
                        break;
                }
                break;
        }
        checkChanges();
    }

    @Override
    public void chooseRegionClicked() {
        // Request code 23 is matched in onActivityResult, and the current region is sent under the
        // key region.
        Intent intent = new Intent(getContext(), ChooseRegionActivity.class);
        intent.putExtra("region", modifiedFilter.getRegion());
        getView().startViewForResult(intent, 23);
    }

    @Override
    public void chooseSettlementClicked() {
        // A settlement needs a region. Without one, the region field is shaken instead of opening
        // the picker, which uses request code 24.
        if (TextUtils.isEmpty(modifiedFilter.getRegion())) {
            getView().shakeRegionField();
        } else {
            Intent intent = new Intent(getContext(), ChooseSettlementActivity.class);
            intent.putExtra("region", modifiedFilter.getRegion());
            intent.putExtra("settlement", modifiedFilter.getSettlement());
            getView().startViewForResult(intent, 24);
        }
    }

    @Override
    public boolean obtainTransaction(Bundle extras) {
        if (extras != null) {
            String filterJson = extras.getString("filter");
            if (!TextUtils.isEmpty(filterJson)) {
                Gson gson = new Gson();
                currentFilter = gson.fromJson(filterJson, PartnerAddressFilter.class);
                manageECharConnectors();
            }
        }
        if (currentFilter == null) currentFilter = new PartnerAddressFilter();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, leave the filter unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 23:
                    // Example: with region A selected and settlement S chosen, picking region B
                    // clears S, while picking A again keeps S.
                    String region = data.getStringExtra("region");
                    //если чекнули другой регион, то обнуляем город
                    if (!Objects.equals(region, modifiedFilter.getRegion())) {
                        modifiedFilter.setSettlement(null);
                    }
                    modifiedFilter.setRegion(region);

                    setAddress();
                    checkChanges();

                    break;
                case 24:
                    // The settlement picker result replaces the settlement directly, and only the
                    // settlement field is refreshed.
                    modifiedFilter.setSettlement(data.getStringExtra("settlement"));
                    getView().setSettlement(modifiedFilter.getSettlement());

                    checkChanges();
                    break;
            }
        }
    }

    @Override
    public void onDetach() {
        // Stops the pending partners request before the base detach runs.
        partnersInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        // The working filter starts from currentFilter, which obtainTransaction must already have
        // set.
        modifiedFilter = new PartnerAddressFilter(currentFilter);

        setAddress();

        // A variant holds a label and a string id, and the fuel labels here are empty. These seven
        // fuel ids are the ones saveFilter counts when it checks for seven fuel types.
        List<FilterChooseAdapter.Variant> fuels = new ArrayList<>();
        fuels.add(new FilterChooseAdapter.Variant("", "pulls100"));
        fuels.add(new FilterChooseAdapter.Variant("", "A-95_"));
        fuels.add(new FilterChooseAdapter.Variant("", "pulls95"));
        fuels.add(new FilterChooseAdapter.Variant("", "Diesel"));
        fuels.add(new FilterChooseAdapter.Variant("", "pullsD"));
        fuels.add(new FilterChooseAdapter.Variant("", "liquefiedgas"));
        fuels.add(new FilterChooseAdapter.Variant("", "echarge"));

        getView().setVariants(2, fuels);

        List<FilterChooseAdapter.Variant> connectors = new ArrayList<>();
        connectors.add(new FilterChooseAdapter.Variant("Type1", "type1"));
        connectors.add(new FilterChooseAdapter.Variant("Type2", "type2"));
        connectors.add(new FilterChooseAdapter.Variant("CHAdeMO", "chademo"));
        connectors.add(new FilterChooseAdapter.Variant("CCS 2", "ccs2"));
        connectors.add(new FilterChooseAdapter.Variant("GB/T", "gb/t"));

        getView().setVariants(6, connectors);

        List<FilterChooseAdapter.Variant> washTypes = new ArrayList<>();
        washTypes.add(new FilterChooseAdapter.Variant("Автоматична", "portcw"));
        washTypes.add(new FilterChooseAdapter.Variant("Для вантажівок", "porttw"));
        washTypes.add(new FilterChooseAdapter.Variant("Ручна", "handcarw"));

        getView().setVariants(3, washTypes);

        List<FilterChooseAdapter.Variant> additionalService = new ArrayList<>();
        additionalService.add(new FilterChooseAdapter.Variant("Банкомат", "ATM"));
        additionalService.add(new FilterChooseAdapter.Variant("Відділення", "B_office"));

        getView().setVariants(4, additionalService);

        List<FilterChooseAdapter.Variant> payments = new ArrayList<>();
        // This payment variant's string id is empty, so choosing it puts an empty string into the
        // payments list.
        payments.add(new FilterChooseAdapter.Variant("Готівка / Банківська картка", ""));
        payments.add(new FilterChooseAdapter.Variant("Паливна картка / Талони", "_coupon"));

        getView().setVariants(5, payments);

        setSelectedVariants();

        // The category section waits for this result. partners_categories is read by index, and
        // index i becomes a variant id only when some partner has category id i. The callback then
        // restores the selected categories, partners and payments and rechecks the buttons.
        partnersInteractor.getPartners(true, true, new int[]{0, 3}, new BasePresentationSingleObserver<List<PartnerModel>>() {
            @Override
            public void onSuccess(List<PartnerModel> partnerModels) {
                allPartners = partnerModels;
                String[] partnersCategories = getContext().getResources().getStringArray(R.array.partners_categories);
                List<FilterChooseAdapter.Variant> variants = new ArrayList<>();
                for (int i = 0; i < partnersCategories.length; i++) {
                    if (hasPartnerByCategory(i)) {
                        variants.add(new FilterChooseAdapter.Variant(partnersCategories[i], i));
                    }
                }
                getView().setVariants(0, variants);

                getView().setSelectedCategories(modifiedFilter.getCategories());

                setPartners(false);

                setPayments();

                checkChanges();

            }
        });

        // Payments are pushed here right away and again in the callback after partners load.
        getView().setSelectedPayments(modifiedFilter.getPayments());

    }

    @Override
    public void resetClicked() {
        modifiedFilter = new PartnerAddressFilter();
        saveFilter();
    }

    @Override
    public void saveFilter() {
        //убираем лишние параметры для фильтрации
        if (allPartners != null && modifiedFilter.getPartners() != null && modifiedFilter.getPartners().size() == allPartners.size()) {
            modifiedFilter.setPartners(null);
        }
        if (modifiedFilter.getCategories() != null && modifiedFilter.getCategories().size() == 17) {
            modifiedFilter.setCategories(null);
        }
        // With exactly one partner selected, the partner id decides which detailed fields survive.
        // With no partners or several, the fuel, car wash and restaurant fields are dropped. For
        // the id compared first, a full set of seven fuels is dropped and additional services are
        // always dropped.
        if (modifiedFilter.getPartners() != null && modifiedFilter.getPartners().size() == 1) {
            if ("57f659e0c506e2963245b9fc".equals(modifiedFilter.getPartners().get(0))) {
                if (modifiedFilter.getFuelTypes() != null && modifiedFilter.getFuelTypes().size() == 7) {
                    modifiedFilter.setFuelTypes(null);
                }
                modifiedFilter.setAdditionalServices(null);
            } else if ("57f659e0c506e2963245b9f9".equals(modifiedFilter.getPartners().get(0))) {
                modifiedFilter.setFuelTypes(null);
                modifiedFilter.setCarWashTypes(null);
                modifiedFilter.setRestaurants(null);
            } else {
                modifiedFilter.setFuelTypes(null);
                modifiedFilter.setCarWashTypes(null);
                modifiedFilter.setRestaurants(null);
                modifiedFilter.setPayments(null);
            }
        } else {
            modifiedFilter.setFuelTypes(null);
            modifiedFilter.setCarWashTypes(null);
            modifiedFilter.setRestaurants(null);
        }
        // Chosen connectors replace echarge in the fuel list. Example: fuels Diesel and echarge
        // with connector type2 are saved as Diesel and type2. manageECharConnectors reverses this
        // when the filter comes back in.
        if (modifiedFilter.getFuelTypes() != null
                && !modifiedFilter.getFuelTypes().isEmpty()
                && modifiedFilter.getFuelTypes().contains("echarge")) {
            if (modifiedFilter.getConnectorTypes() != null && !modifiedFilter.getConnectorTypes().isEmpty()) {
                modifiedFilter.getFuelTypes().remove("echarge");
                modifiedFilter.getFuelTypes().addAll(modifiedFilter.getConnectorTypes());
            }
        }
        // Connector types never leave the screen as their own field, only inside the fuel list.
        modifiedFilter.setConnectorTypes(null);

        HashMap<String, Object> propertyMap = new HashMap<>();
        // The analytics event records only whether each part is set, never its values.
        propertyMap.put("region", TextUtils.isEmpty(modifiedFilter.getRegion()) ? "not selected" : "selected");
        propertyMap.put("city", TextUtils.isEmpty(modifiedFilter.getSettlement()) ? "not selected" : "selected");
        propertyMap.put("partners", CollectionUtils.isEmpty(modifiedFilter.getPartners()) ? "not selected" : "selected");
        propertyMap.put("fuel", CollectionUtils.isEmpty(modifiedFilter.getFuelTypes()) ? "not selected" : "selected");
        propertyMap.put("car_wash", CollectionUtils.isEmpty(modifiedFilter.getCarWashTypes()) ? "not selected" : "selected");
        propertyMap.put("restaurant", CollectionUtils.isEmpty(modifiedFilter.getRestaurants()) ? "not selected" : "selected");
        AnalyticUtilsImpl.getInstance().sendEvent("e_map_filter", propertyMap);

        Intent intent = new Intent();
        // An empty filter adds no extra, so the caller gets RESULT_OK with no filter key.
        if (!modifiedFilter.isEmpty()) {
            Gson gson = new Gson();
            String filterJson = gson.toJson(modifiedFilter, PartnerAddressFilter.class);
            intent.putExtra("filter", filterJson);
        }

        trackingFilter(modifiedFilter);

        // The result goes through the view's activity, which then finishes.
        getView().getActivityContext().setResult(Activity.RESULT_OK, intent);
        getView().getActivityContext().finish();
    }

    @Override
    public void selectedPartnersChanged(List<String> partners) {
        // Clearing the partner selection falls back to every partner in the selected categories,
        // so the list is never left empty.
        if (partners.isEmpty()) {
            modifiedFilter.setPartners(getPartnersIdsForCategories(modifiedFilter.getCategories()));
        } else {
            modifiedFilter.setPartners(partners);
        }

        if(modifiedFilter.getPartners().size() == 1){
            boolean isFuelPartner = "57f659e0c506e2963245b9fc".equals(modifiedFilter.getPartners().get(0));
            boolean isServicePartner = "57f659e0c506e2963245b9f9".equals(modifiedFilter.getPartners().get(0));
            getView().showAdditionalFilter(isFuelPartner, isServicePartner, true);
        } else {
            getView().showAdditionalFilter(false, false, true);
        }

        checkChanges();
    }
}
