package com.altevik.android.presentation.ui.module.profile.promocodes;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.view_model.PromocodeViewModel;

public interface PromocodesContract$Presenter extends BaseInfoPopupPresenter<PromocodesContract$View> {
    /**
     * Called with the tapped promocode to open its details.
     */
    void promocodeSelected(PromocodeViewModel item);

    /**
     * Reloads promocodes. Used by pull-to-refresh and after adding a promocode.
     */
    void refresh();
}
