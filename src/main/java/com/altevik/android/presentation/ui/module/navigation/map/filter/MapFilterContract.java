package com.altevik.android.presentation.ui.module.navigation.map.filter;

import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PartnerViewModel;

import java.util.List;

public interface MapFilterContract {

    /**
     * View side of the map filter screen. Integer type codes match those in chooseChanged.
     */
    interface View
            extends BaseView {

        void setPartners(List<PartnerViewModel> partners);

        void setRegion(String region);
        void setResetButtonEnabled(boolean enabled);
        void setSaveButtonEnabled(boolean enabled);
        void setSelectedCategories(List<Long> selectedCategories);
        void setSelectedPartners(List<String> selectedPartners);
        void setSelectedPayments(List<String> selectedPayments);
        void setSelectedRestaurants(List<String> selectedRestaurants);
        /**
         * selectedValues are string ids for the list named by type; unknown types are ignored.
         */
        void setSelectedVariants(int type, List<String> selectedValues);
        void setSettlement(String settlement);
        void setShowEcharge(boolean showEcharge);
        void setVariants(int type, List<FilterChooseAdapter.Variant> variants);
        void shakeRegionField();
        /**
         * Visibility of the okko and bank sections, animated when animate is true.
         */
        void showAdditionalFilter(boolean showOkko, boolean showBank, boolean animate);

        void showTypesOfConnectors(boolean showEcharge);

    }

    /**
     * Presenter side of the map filter screen. Type codes in chooseChanged match the view's codes.
     */
    interface Presenter
            extends BasePresenter<MapFilterContract.View> {

        /**
         * type is 0, 2, 4, 5 or 6, and selected holds the whole current selection for that list.
         */
        void chooseChanged(int type, List<FilterChooseAdapter.Variant> selected);

        void chooseRegionClicked();

        void chooseSettlementClicked();

        void resetClicked();

        void saveFilter();

        void selectedPartnersChanged(List<String> selected);
    }
}
