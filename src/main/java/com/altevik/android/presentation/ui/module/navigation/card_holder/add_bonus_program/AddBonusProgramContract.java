package com.altevik.android.presentation.ui.module.navigation.card_holder.add_bonus_program;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.discount_card.DiscountPartnerViewModel;

import java.util.List;

public interface AddBonusProgramContract {

    interface View extends BaseView {

        void setPartners(List<DiscountPartnerViewModel> partners);

        void setLoading(boolean isLoading);

        void showEmptyView(boolean visible);
    }

    interface Presenter extends BasePresenter<AddBonusProgramContract.View> {

        void searchQueryChanged(String query);

        void partnerChosen(DiscountPartnerViewModel partner);
    }
}
