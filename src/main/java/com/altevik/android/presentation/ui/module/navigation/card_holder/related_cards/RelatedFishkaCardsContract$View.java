package com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.view_model.RelatedFishkaCardViewModel;

import java.util.List;

public interface RelatedFishkaCardsContract$View extends BaseView<NavigationActivity> {

    void setCards(List<RelatedFishkaCardViewModel> cards);

    void setLoading(boolean isLoading);

    void setLoadingForCard(String cardNumber, boolean isLoading);

    /**
     * True only while this screen is the visible tab. The presenter uses it to hide error dialogs
     * otherwise.
     */
    boolean isDisplayed();
}
