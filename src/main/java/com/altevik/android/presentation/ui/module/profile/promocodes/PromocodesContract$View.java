package com.altevik.android.presentation.ui.module.profile.promocodes;

import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.view_model.PromocodeViewModel;

import java.util.List;

public interface PromocodesContract$View extends BaseInfoPopupView {
    /**
     * Receives the full, already sorted list. This replaces whatever is shown.
     */
    void setPromocodes(List<PromocodeViewModel> promocodes);
    /**
     * True hides the list while the first load is empty. False shows it again.
     */
    void showFullScreenProgress(boolean visible);
    void showRefreshing(boolean visible);

    /**
     * Controls whether pull-to-refresh can be started at all.
     */
    void enableRefreshing(boolean enabled);
}
