/*
 * Search screen that shows offers in a RecyclerView. Each SearchToolbar query change is sent to
 * the presenter's searchOffers, and results come back through setOffers into the adapter. A tapped
 * item passes the model stored in its view tag to the presenter. setActivated marks an offer by id
 * when the details screen reports that it was activated.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.OffersWithTwoOrientationsAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.ui.widget.toolbar.SearchToolbar;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;

public class OffersSearchActivity extends BaseActivity<OffersSearchContract.Presenter> implements SearchToolbar.OnQueryChangeListener,OffersSearchContract.View{
    private RecyclerView rvOffers;
    private OffersWithTwoOrientationsAdapter offersAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }

    /**
     * The toolbar view must be a SearchToolbar, or this cast throws.
     */
    @Override
    public void configureToolbar(@NonNull View view) {
        ((SearchToolbar) view).setOnQueryChangeListener(this);
    }

    @Override
    public void initView() {
        rvOffers = findViewById(R.id.rv_search);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // The list gets 16dp-offset padding on all four sides, and items are spaced with a 12dp
        // offset.
        int spacing = getResources().getDimensionPixelOffset(R.dimen.offset_16dp);
        rvOffers.setPadding(spacing, spacing, spacing, spacing);
        offersAdapter = new OffersWithTwoOrientationsAdapter();
        rvOffers.setLayoutManager(new LinearLayoutManager(this));
        offersAdapter.setOnItemClickListener(this::onItemClick);
        // The layout_empty view is shown whenever the adapter has no data, including before the
        // first result arrives.
        offersAdapter.setEmptyView(R.layout.layout_empty, rvOffers);
        offersAdapter.bindToRecyclerView(rvOffers);

        rvOffers.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));

        // An empty query loads results only on a fresh start; after recreation this first search
        // is not repeated.
        if (savedInstanceState == null) {
            getPresenter().searchOffers("");
        }
    }

    @Override
    public void onQueryChange(String text) {
        // Queries that arrive after the activity is dead are dropped.
        if (!isDead()) {
            getPresenter().searchOffers(text);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view,
                             int position) {
        // The model is read from the clicked view's tag, and the position argument is not used.
        getPresenter().offerClicked((OfferViewModel) view.getTag());
    }

    @Override
    public void setOffers(List<OfferViewModel> offers) {
        offersAdapter.setNewData(offers);
    }

    @Override
    public void setActivated(String id) {
        offersAdapter.setActivated(id);
    }
}
