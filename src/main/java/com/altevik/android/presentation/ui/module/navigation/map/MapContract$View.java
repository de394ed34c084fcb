package com.altevik.android.presentation.ui.module.navigation.map;

import com.huawei.hms.maps.CameraUpdate;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;
import com.altevik.android.presentation.view_model.PartnerViewModel;

import java.util.List;

/**
 * View side of the map screen, with NavigationActivity as its host type.
 */
public interface MapContract$View extends BaseInfoPopupView<NavigationActivity> {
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
