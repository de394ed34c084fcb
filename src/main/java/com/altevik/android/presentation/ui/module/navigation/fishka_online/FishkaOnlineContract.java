package com.altevik.android.presentation.ui.module.navigation.fishka_online;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.view_model.OnlinePartnerCategoryViewModel;

import java.util.List;

public interface FishkaOnlineContract {

    interface View extends BaseInfoPopupView<NavigationActivity> {
        /**
         * Takes a zero-based pager index. The fragment ignores indexes outside the adapter's range.
         */
        void openPage(int position);

        /**
         * Replaces the pager's data with this list.
         */
        void setCategories(List<OnlinePartnerCategoryViewModel> list);
    }

    interface Presenter extends BaseInfoPopupPresenter<FishkaOnlineContract.View> {
        /**
         * A null id clears any pending category request in the presenter.
         */
        void openCategory(Integer i);

        /**
         * Receives the tab title for analytics only.
         */
        void performPageSelection(String pageTitle);
    }
}
