package com.altevik.android.presentation.ui.module.navigation.map;

import com.altevik.android.domain.model.PartnerAddressFilter;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.huawei.hms.maps.CameraUpdate;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;
import com.altevik.android.presentation.view_model.PartnerViewModel;
import com.huawei.hms.maps.HuaweiMap;

import java.util.List;

public interface MapContract {

    /**
     * View side of the map screen, with NavigationActivity as its host type.
     */
    interface View extends BaseInfoPopupView<NavigationActivity> {
        /**
         * In HMS Maps, animateCamera shows a transition, while moveCamera below applies the update
         * immediately.
         */
        void animateCamera(CameraUpdate locationUpdate);
        void clearLaunchArguments();

        void setPartners(List<PartnerViewModel> partnerExtendedViewModels);

        void setAddresses(List<PartnerAddressViewModel> addreses, final boolean useCards, final boolean singleMode);

        void moveCamera(CameraUpdate locationUpdate);

        void showActiveFilterUI(boolean filterApplied);

        void setSelectedPartners(List<String> selectedPartners);

        void changeLoadingState(boolean loadingState);

        void clearSearchField();

        void showAddressDetails(final PartnerAddressViewModel partnerAddressViewModel);

        void hideDetailsBottomSheet();

        void hideSearchBottomSheet();

        /**
         * These queries let the presenter read the view's current state instead of tracking it
         * separately.
         */
        boolean isHiddenState();

        boolean isAddressDetailsShown();
    }

    /**
     * Presenter side of the map screen contract. BaseInfoPopupPresenter ties it to MapContract.View as
     * its view type.
     */
    interface Presenter extends BaseInfoPopupPresenter<MapContract.View> {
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
}
