package com.altevik.android.presentation.ui.module.profile.promocodes;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.view_model.PromocodeViewModel;

import java.util.List;

public interface PromocodesContract {

    interface View extends BaseInfoPopupView {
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

    interface Presenter extends BaseInfoPopupPresenter<PromocodesContract.View> {
        /**
         * Called with the tapped promocode to open its details.
         */
        void promocodeSelected(PromocodeViewModel item);

        /**
         * Reloads promocodes. Used by pull-to-refresh and after adding a promocode.
         */
        void refresh();
    }
}
