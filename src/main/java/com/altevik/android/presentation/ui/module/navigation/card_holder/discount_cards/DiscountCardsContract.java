package com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.view_model.discount_card.DiscountCardViewModel;

import java.util.List;

public interface DiscountCardsContract {

    interface View extends BaseView<NavigationActivity> {

        void setLoading(boolean isLoading);

        /**
         * When isQueryActive is true the list holds search results. The view then keeps the search and
         * add controls visible even when the list is empty.
         */
        void setDiscountCards(List<DiscountCardViewModel> cards, final boolean isQueryActive);

        /**
         * The presenter uses this to decide whether to show search errors.
         */
        boolean isDisplayed();

    }

    interface Presenter extends BasePresenter<DiscountCardsContract.View> {

        /**
         * Both add buttons in the view lead to this one call.
         */
        void addCardClicked();

        /**
         * Called on every text change, not debounced by the view. The presenter does its own
         * throttling.
         */
        void searchQueryChanged(String query);

    }
}
