package com.altevik.android.presentation.ui.module.navigation.map.filter;

import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

import java.util.List;

/**
 * Presenter side of the map filter screen. Type codes in chooseChanged match the view's codes.
 */
public interface MapFilterContract$Presenter
        extends BasePresenter<MapFilterContract$View> {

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
