package com.altevik.android.presentation.ui.module.navigation.map;

import com.huawei.hms.maps.HuaweiMap;
import com.altevik.android.domain.model.PartnerAddressFilter;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;

import java.util.List;

/**
 * Presenter side of the map screen contract. BaseInfoPopupPresenter ties it to MapContract$View as
 * its view type.
 */
public interface MapContract$Presenter extends BaseInfoPopupPresenter<MapContract$View> {
    void configureGoogleMap(HuaweiMap googleMap);

    void findMyLocation();

    void eventPartnerAddressListClicked(final PartnerAddressViewModel partnerAddressViewModel);

    void addressClicked(PartnerAddressViewModel adress);

    void filterClicked();

    void applyFilter(PartnerAddressFilter filter);

    void onSelectedPartnerAdded(final String partnerId);

    /**
     * Receives the whole selection list, whereas onSelectedPartnerAdded passes a single partner
     * id.
     */
    void selectedPartnersChanged(final List<String> selectedPartners);

    void syncAddressesLib();

    void searchQueryChanged(final String searchQuery);

    void hiddenStateChanged(boolean hiddenState);

    void setFilterECharges();

    void setFilterByPartner(final String brandPartnerId);

    void showAddressDetails(final String addressId);
}
