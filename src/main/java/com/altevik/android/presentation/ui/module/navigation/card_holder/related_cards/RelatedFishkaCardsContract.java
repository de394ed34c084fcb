package com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.view_model.RelatedFishkaCardViewModel;

import java.util.List;

public interface RelatedFishkaCardsContract {

    interface View extends BaseView<NavigationActivity> {

        void setCards(List<RelatedFishkaCardViewModel> cards);

        void setLoading(boolean isLoading);

        void setLoadingForCard(String cardNumber, boolean isLoading);

        /**
         * True only while this screen is the visible tab. The presenter uses it to hide error dialogs
         * otherwise.
         */
        boolean isDisplayed();
    }

    /**
     * Actions the related-cards screen forwards to its presenter. Card operations act on the card's
     * number.
     */
    interface Presenter extends BasePresenter<RelatedFishkaCardsContract.View> {

        void enterCard();

        void scanCard();

        void openTransactions(RelatedFishkaCardViewModel card);

        void setCardBlocked(RelatedFishkaCardViewModel card, boolean isBlocked);

        void setCardBurnBlocked(RelatedFishkaCardViewModel card, boolean isBlocked);

        void deleteCard(RelatedFishkaCardViewModel card);

        void copyCard(RelatedFishkaCardViewModel card);
    }
}
