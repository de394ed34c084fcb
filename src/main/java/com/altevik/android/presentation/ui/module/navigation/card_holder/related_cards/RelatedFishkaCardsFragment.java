/*
 * Shows the related cards in a RecyclerView with a progress indicator and an empty-state view, and
 * passes every card gesture and menu choice on to the presenter. configureUI uses the rvCards view
 * that initUI looks up, so initUI must run first. The presenter pushes state back through
 * setCards, setLoading and setLoadingForCard. Each card's overflow popup is built from a menu
 * resource and trimmed to fit the card's blocked and burn flags. Only one popup is kept at a time,
 * and it is dismissed whenever a new one opens or a new card list arrives.
 */
package com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.RelatedFishkaCardsAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.CardHolderFragment;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.view_model.RelatedFishkaCardViewModel;
import com.rey.material.widget.ProgressView;

import java.util.List;

public class RelatedFishkaCardsFragment extends BaseFragment<RelatedFishkaCardsContract.Presenter, NavigationActivity>
        implements RelatedFishkaCardsContract.View, RelatedFishkaCardsAdapter.OnCardClickListener {

    private RecyclerView rvCards;
    private ProgressView progressView;
    private View emptyView;
    private RelatedFishkaCardsAdapter cardsAdapter;
    /**
     * The popup shown last, if any; it is kept so it can be dismissed, since its click handler
     * holds the model of the card it was opened for.
     */
    private PopupMenu popup;

    /**
     * Centers emptyView in the space the app bar leaves below it: with root height 1000, emptyView
     * height 200, totalScrollRange 300 and verticalOffset -100, the translation is (1000 - 400) /
     * 2 = 300.
     */
    public void applyAppBarTranslationsForOffset(int verticalOffset, int totalScrollRange) {
        float translationY = (getRootView().getHeight() - (emptyView.getHeight() + totalScrollRange + verticalOffset)) / 2f;
        emptyView.setTranslationY(translationY);
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        // rvCards must already be set by initUI here, or this would throw a NullPointerException.
        cardsAdapter = new RelatedFishkaCardsAdapter(this);
        cardsAdapter.bindToRecyclerView(rvCards);
        int spaceItemDecoration = getResources().getDimensionPixelOffset(R.dimen.offset_14dp);
        rvCards.addItemDecoration(new SpaceItemDecoration(spaceItemDecoration));
    }

    public void enterCard() {
        getPresenter().enterCard();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_related_fishka_cards;
    }

    @Override
    public void initUI() {
        progressView = (ProgressView) findViewById(R.id.pv_related_fishka_cards);
        rvCards = (RecyclerView) findViewById(R.id.rv_related_fishka_cards);
        emptyView = findViewById(R.id.related_fishka_cards_empty_container);
    }

    @Override
    public boolean isDisplayed() {
        // The screen counts as displayed only when the parent CardHolderFragment reports page 1 as
        // current; the presenter uses this to hide error dialogs while the page is off screen. The
        // cast assumes the parent is always a CardHolderFragment.
        return getParentFragment() != null &&
                ((CardHolderFragment) getParentFragment()).getCurrentFragment() == 1;
    }

    @Override
    public void onCardClicked(RelatedFishkaCardViewModel model) {
        getPresenter().openTransactions(model);
    }

    @Override
    public void onCardLongClicked(RelatedFishkaCardViewModel model) {
        getPresenter().copyCard(model);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCardMoreClicked(View view, RelatedFishkaCardViewModel model) {
        // Closes any popup still open for another card before building the new one.
        if (popup != null) {
            popup.dismiss();
        }
        popup = new PopupMenu(getContext(), view, Gravity.CENTER);
        popup.inflate(R.menu.popup_related_card);

        Menu menu = popup.getMenu();
        // Exactly one of block and unblock is left, the one opposite to the card's current state;
        // the burn pair below is trimmed the same way by isBurnEnabled.
        if (model.isBlocked()) {
            menu.removeItem(R.id.popup_related_card_block_card);
        } else {
            menu.removeItem(R.id.popup_related_card_unblock_card);
        }
        if (model.isBurnEnabled()) {
            menu.removeItem(R.id.popup_related_card_unblock_burn);
        } else {
            menu.removeItem(R.id.popup_related_card_block_burn);
        }
        // The delete item is always removed from this menu.
        menu.removeItem(R.id.popup_related_card_delete);

        // Every choice calls the presenter with the model captured when the popup was built, not
        // with a fresh copy from the adapter.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.popup_related_card_transaction:
                    getPresenter().openTransactions(model);
                    break;
                case R.id.popup_related_card_unblock_card:
                    getPresenter().setCardBlocked(model, false);
                    break;
                case R.id.popup_related_card_block_card:
                    getPresenter().setCardBlocked(model, true);
                    break;
                case R.id.popup_related_card_unblock_burn:
                    getPresenter().setCardBurnBlocked(model, false);
                    break;
                case R.id.popup_related_card_block_burn:
                    getPresenter().setCardBurnBlocked(model, true);
                    break;
                case R.id.popup_related_card_delete:
                    getPresenter().deleteCard(model);
                    break;
            }
            return false;
        });
        popup.show();
    }

    public void scanCard() {
        getPresenter().scanCard();
    }

    @Override
    public void setCards(List<RelatedFishkaCardViewModel> cards) {
        // A list update can make the open popup's model stale, so the popup is closed first.
        if (popup != null) {
            popup.dismiss();
        }
        cardsAdapter.setCards(cards);
        // INVISIBLE rather than GONE keeps the view's measured height, which
        // applyAppBarTranslationsForOffset uses.
        emptyView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            progressView.start();
        } else {
            progressView.stop();
        }
    }

    @Override
    public void setLoadingForCard(String cardNumber, boolean isLoading) {
        cardsAdapter.setLoadingForCard(cardNumber, isLoading);
    }

    public void showCard(String cardNumber) {
        // Guards calls made before configureUI has created the adapter.
        if (cardsAdapter != null) {
            cardsAdapter.showAndAnimateCard(cardNumber);
        }
    }
}
