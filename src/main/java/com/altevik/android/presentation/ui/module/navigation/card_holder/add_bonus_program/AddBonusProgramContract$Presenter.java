package com.altevik.android.presentation.ui.module.navigation.card_holder.add_bonus_program;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.discount_card.DiscountPartnerViewModel;

public interface AddBonusProgramContract$Presenter extends BasePresenter<AddBonusProgramContract$View> {

    void searchQueryChanged(String query);

    void partnerChosen(DiscountPartnerViewModel partner);
}
