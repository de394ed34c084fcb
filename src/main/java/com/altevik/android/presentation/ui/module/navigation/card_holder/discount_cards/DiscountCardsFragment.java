/*
 * Shows the user's discount cards in a RecyclerView with a search field above it, and leaves all
 * data work to the presenter. Text edits go to searchQueryChanged, and both add buttons go to
 * addCardClicked. The presenter pushes results back through setDiscountCards and setLoading.
 * configureUI attaches listeners to the views that initUI looks up, so initUI must have run first.
 * The fragment also shifts the list above the on-screen keyboard, centres the empty-state block
 * under the app bar, and opens a details screen for a tapped card.
 */
package com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AnimUtils;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.DiscountCardsAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.CardHolderFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.discount_card_details.DiscountCardDetailsActivity;
import com.altevik.android.presentation.ui.widget.ShadowContentScrollHelper;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.view_model.discount_card.DiscountCardViewModel;
import com.rey.material.widget.ProgressView;

import java.util.List;

public class DiscountCardsFragment extends BaseFragment<DiscountCardsContract.Presenter, NavigationActivity> implements DiscountCardsContract.View, View.OnClickListener {

    /**
     * The top add button sits inside addDiscountCardContainer, so hiding the container also hides
     * that button.
     */
    private View addDiscountCardContainer, btnAddDiscountCardTop;
    private View searchContainer, searchShadow;
    private EditText etxtSearchField;
    private View btnClearSearchField;
    /**
     * Created in configureUI and detached in onDestroyView; it links the search shadow view to
     * list scrolling.
     */
    private ShadowContentScrollHelper shadowContentScrollHelper;
    private RecyclerView rvDiscountCards;
    private ProgressView progressView;
    private ViewGroup emptyContainer;
    private DiscountCardsAdapter discountCardsAdapter;
    private StateButton btnAddPartnerCard;

    @Override
    public int getContentView() {
        return R.layout.fragment_discount_cards;
    }

    @Override
    public void initUI() {
        addDiscountCardContainer = findViewById(R.id.discount_cards_add_discount_card_container);
        // Looked up inside the container rather than the root view, so it depends on the container
        // being found first.
        btnAddDiscountCardTop = addDiscountCardContainer.findViewById(R.id.btn_discount_cards_add_discount_card_top);
        searchContainer = findViewById(R.id.discount_cards_search_container);
        etxtSearchField = findViewById(R.id.etxt_discount_cards_search);
        btnClearSearchField = findViewById(R.id.btn_discount_cards_search_clear_search_field);
        searchShadow = findViewById(R.id.discount_cards_search_shadow);
        rvDiscountCards = findViewById(R.id.rv_discount_cards);
        progressView = findViewById(R.id.pv_discount_cards);
        emptyContainer = findViewById(R.id.discount_cards_empty_container);
        btnAddPartnerCard = findViewById(R.id.btn_discount_cards_add_discount_card);
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        btnAddDiscountCardTop.setOnClickListener(this);
        btnAddPartnerCard.setOnClickListener(this);
        // The watcher records whether the field was empty before each edit, so the clear button
        // animates only when the text changes between empty and non-empty.
        etxtSearchField.addTextChangedListener(new TextWatcher() {
            String prevText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s == null) prevText = null;
                else prevText = s.toString();
                // An empty string is turned into null, so prevText == null always means "the field
                // was empty before this edit".
                if (TextUtils.isEmpty(prevText)) prevText = null;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String queryText = String.valueOf(s);
                // Every edit is forwarded unfiltered; the presenter debounces and removes
                // duplicates itself.
                getPresenter().searchQueryChanged(queryText);
                // Typing "a" into an empty field has prevText null and query "a", so the button is
                // shown. Deleting that "a" has prevText "a" and query "", so the button is hidden.
                // Going from "a" to "ab" matches neither branch.
                if (TextUtils.isEmpty(queryText) && prevText != null) {
                    AnimUtils.performShowAnimation(btnClearSearchField, false);
                } else if (!TextUtils.isEmpty(queryText) && prevText == null) {
                    AnimUtils.performShowAnimation(btnClearSearchField, true);
                }
            }
        });
        btnClearSearchField.setOnClickListener(this);
        shadowContentScrollHelper = new ShadowContentScrollHelper(searchShadow, rvDiscountCards);
        //recycler view
        discountCardsAdapter = new DiscountCardsAdapter();
        // Binding the adapter to the list before setting the click listener means taps are routed
        // through this adapter.
        discountCardsAdapter.bindToRecyclerView(rvDiscountCards);
        discountCardsAdapter.setOnItemClickListener((adapter, view, pos) -> {
            Activity activity = getActivity();
            if (activity != null) {
                // The parent is cast to CardHolderFragment without a check, so any non-null parent
                // must be of that type or this throws.
                if (getParentFragment() != null) {
                    ((CardHolderFragment) getParentFragment()).discountCardDetailsOpened();
                }
                // Relies on the tapped item view carrying its DiscountCardViewModel as its tag;
                // any other tag type makes this cast throw ClassCastException.
                DiscountCardViewModel viewModel = (DiscountCardViewModel) view.getTag();
                Intent intent = new Intent(activity, DiscountCardDetailsActivity.class);
                intent.putExtra("id", viewModel.getId());
                startActivity(intent);
                // Called right after startActivity, so the dialog_in/dialog_out animations replace
                // the default transition for this launch.
                activity.overridePendingTransition(R.anim.dialog_in, R.anim.dialog_out);
            }
        });
    }

    @Override
    public boolean isDisplayed() {
        // True only when a parent exists and has page index 0 selected. The presenter uses this to
        // decide whether to show search error dialogs.
        return getParentFragment() != null && ((CardHolderFragment) getParentFragment()).getCurrentFragment() == 0;
    }

    @Override
    public void onKeyboardHeightChanged(int height, final int orientation) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rvDiscountCards.getLayoutParams();
        // A keyboard height of 0 clears the margin. Otherwise the bottom navigation height is
        // subtracted: a 900px keyboard with a 150px navigation dimension gives a 750px margin.
        lp.bottomMargin = height == 0 ? 0 : height - getResources().getDimensionPixelOffset(R.dimen.bottom_navigation_height);
        rvDiscountCards.requestLayout();
        // The scroll waits until the view reports its new size, so the offset passed on reflects
        // the layout after the margin change.
        ViewSizeUtil.requestViewSize(rvDiscountCards, (h, w) -> scrollListToTop(height, orientation));
    }

    public void applyAppBarTranslationsForOffset(int offset, int appBarHeight) {
        // Centres the empty block in the space left below the app bar. For example, a 2000px root,
        // a 300px app bar, a 100px offset and a 400px block give (2000 − 800) / 2 = 600px.
        float newVal = (getRootView().getHeight() - (appBarHeight + offset + emptyContainer.getHeight())) / 2f;
        emptyContainer.setTranslationY(newVal);
    }

    private void scrollListToTop(int keyboardHeight, final int screenHeight) {
        // Neither parameter is read; only the list's current vertical scroll offset goes to the
        // shadow helper.
        shadowContentScrollHelper.doTopScroll(rvDiscountCards.computeVerticalScrollOffset());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Treats the keyboard as hidden while paused, so the list does not keep a bottom gap sized
        // for a keyboard that is gone.
        onKeyboardHeightChanged(0, 0);
    }

    @Override
    public void onDestroyView() {
        // The helper is detached before the base class tears down the view, while the list and
        // shadow views still exist.
        shadowContentScrollHelper.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both add buttons, top and bottom, trigger the same presenter action.
        if (id == R.id.btn_discount_cards_add_discount_card || id == R.id.btn_discount_cards_add_discount_card_top) {
            getPresenter().addCardClicked();
        } else if (id == R.id.btn_discount_cards_search_clear_search_field) {
            // Clearing the text fires the watcher, which sends an empty query to the presenter and
            // hides the clear button.
            etxtSearchField.setText(null);
        }
    }

    @Override
    public void setDiscountCards(List<DiscountCardViewModel> cards, boolean isQueryActive) {
        discountCardsAdapter.setNewData(cards);
        // During an active search the add and search containers keep their state, so a search with
        // no hits leaves the search field on screen.
        if (!isQueryActive) {
            addDiscountCardContainer.setVisibility(cards.isEmpty() ? View.GONE : View.VISIBLE);
            searchContainer.setVisibility(cards.isEmpty() ? View.GONE : View.VISIBLE);
            // INVISIBLE rather than GONE keeps the empty block in layout, so its height is still
            // measurable in applyAppBarTranslationsForOffset.
            emptyContainer.setVisibility(cards.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        }
        // Collapses the search shadow to zero height from its top edge and makes it fully
        // transparent.
        if (cards.isEmpty()) {
            searchShadow.setPivotY(0);
            searchShadow.setScaleY(0);
            searchShadow.setAlpha(0);
        }
    }

    public void setLoading(boolean enable) {
        if (enable) {
            progressView.start();
        } else {
            progressView.stop();
        }
    }


}
