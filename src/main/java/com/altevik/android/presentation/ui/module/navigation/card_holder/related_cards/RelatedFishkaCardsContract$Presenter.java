package com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.RelatedFishkaCardViewModel;

/**
 * Actions the related-cards screen forwards to its presenter. Card operations act on the card's
 * number.
 */
public interface RelatedFishkaCardsContract$Presenter extends BasePresenter<RelatedFishkaCardsContract$View> {

    void enterCard();

    void scanCard();

    void openTransactions(RelatedFishkaCardViewModel card);

    void setCardBlocked(RelatedFishkaCardViewModel card, boolean isBlocked);

    void setCardBurnBlocked(RelatedFishkaCardViewModel card, boolean isBlocked);

    void deleteCard(RelatedFishkaCardViewModel card);

    void copyCard(RelatedFishkaCardViewModel card);
}
