/*
 * Hosts partner search. The SearchToolbar reports each query change, which is forwarded to the
 * presenter, and results arrive through setPartners into a two-column grid. initView finds the
 * RecyclerView, then configureView sets padding, grid, spacing, click handling and empty view, and
 * on a first launch requests results for the empty query.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.OnlinePartnersAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.decoration.ItemDecorationAlbumColumns;
import com.altevik.android.presentation.ui.widget.toolbar.SearchToolbar;
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel;

import java.util.List;

public class FishkaOnlineSearchActivity extends BaseActivity<FishkaOnlineSearchContract.Presenter>
        implements FishkaOnlineSearchContract.View, SearchToolbar.OnQueryChangeListener {

    private OnlinePartnersAdapter onlinePartnersAdapter;

    private RecyclerView rvOnlinePartners;

    @Override
    public void onQueryChange(String query) {
        // Skips forwarding when isDead() reports true, so late toolbar callbacks start no search.
        if (!isDead()) {
            getPresenter().searchPartner(query);
        }
    }

    @Override
    public void configureToolbar(@NonNull View toolbar) {
        ((SearchToolbar) toolbar).setOnQueryChangeListener(this);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        int padding = getResources().getDimensionPixelOffset(R.dimen.offset_16dp);

        rvOnlinePartners.setPadding(padding, padding, padding, padding);

        onlinePartnersAdapter = new OnlinePartnersAdapter();

        // Span count 2 matches the column count given to ItemDecorationAlbumColumns; changing one
        // without the other misaligns the 8dp spacing.
        rvOnlinePartners.setLayoutManager(new GridLayoutManager(this, 2));
        rvOnlinePartners.addItemDecoration(new ItemDecorationAlbumColumns(
                getResources().getDimensionPixelOffset(R.dimen.offset_8dp), 2));

        onlinePartnersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the partner from the item view's tag; position is not used.
                OnlinePartnerViewModel model = (OnlinePartnerViewModel) view.getTag();

                getPresenter().partnerClicked(model);
            }
        });

        onlinePartnersAdapter.setEmptyView(R.layout.layout_empty, rvOnlinePartners);
        onlinePartnersAdapter.bindToRecyclerView(rvOnlinePartners);

        // Only a fresh start issues the empty-query search; after recreation from saved state no
        // search is started here.
        if (savedInstanceState == null) {
            getPresenter().searchPartner("");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        rvOnlinePartners = (RecyclerView) findViewById(R.id.rv_search);
    }

    @Override
    public void setPartners(List<OnlinePartnerViewModel> partners) {
        // Replaces the grid contents; with an empty list the layout_empty view is shown.
        onlinePartnersAdapter.setNewData(partners);
    }
}
