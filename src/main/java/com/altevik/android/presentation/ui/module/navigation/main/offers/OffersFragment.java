/*
 * Shows a list of offers for one page of OffersAllActivity using OffersWithTwoOrientationsAdapter
 * in its vertical mode, with spacing and an empty-state placeholder. Clicks and activation results
 * go through the presenter. The presenter pushes data back through setOffers, and setActivated
 * updates a single row.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.OffersWithTwoOrientationsAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;

public class OffersFragment extends BaseFragment<OffersContract.Presenter, OffersAllActivity>
                            implements OffersContract.View {

    private RecyclerView rvOffers;
    private OffersWithTwoOrientationsAdapter offersAdapter;

    /**
     * The arguments use the same keys that OffersPresenter.obtainTransaction reads. SOURCE is
     * written only for the push case, so when it is absent the presenter falls back to -1 and the
     * push flag is false.
     */
    public static OffersFragment newInstance(boolean isPrivate, boolean isFromPush) {
        Bundle args = new Bundle();
        args.putBoolean("private", isPrivate);
        if (isFromPush) {
            args.putInt("SOURCE", 3);
        }
        OffersFragment fragment = new OffersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_offers;
    }

    @Override
    public void initUI() {
        rvOffers = (RecyclerView) findViewById(R.id.rv_offers);
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        // rvOffers must already have been set by initUI. Binding the adapter attaches it, which
        // runs its onAttachedToRecyclerView.
        offersAdapter = new OffersWithTwoOrientationsAdapter();
        offersAdapter.bindToRecyclerView(rvOffers);
        rvOffers.addItemDecoration(
                new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));
        // This relies on layout_empty having an ImageView as child 0 and a TextView as child 1. A
        // different layout order would make these casts fail.
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_empty, rvOffers, false);
        ((ImageView) emptyView.getChildAt(0)).setImageResource(R.drawable.img_placeholder_offer_large);
        ((TextView) emptyView.getChildAt(1)).setText(R.string.text_no_available_offers);
        offersAdapter.setEmptyView(emptyView);
        offersAdapter.setOnItemClickListener(this::onOfferItemClicked);
    }

    private void onOfferItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The offer comes from the tag that the adapter's convert set, not from the position
        // argument.
        getPresenter().offerClicked((OfferViewModel) view.getTag());
    }

    @Override
    public void setOffers(List<OfferViewModel> allData) {
        // Replaces the whole list. An empty list makes the adapter show the empty view set up in
        // configureUI.
        offersAdapter.setNewData(allData);
    }

    @Override
    public void setActivated(String id) {
        offersAdapter.setActivated(id);
    }
}
