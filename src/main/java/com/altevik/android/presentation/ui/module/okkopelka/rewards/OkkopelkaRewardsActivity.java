/*
 * Shows a list of reward categories driven by a presenter. findViews caches the title, list,
 * spinner and empty-state views, then setupContent builds the category adapter and attaches it to
 * the cached list. The presenter pushes the title, the categories and the loading state back
 * through the view callbacks. Tapping a category hands its id, category code and name back to the
 * presenter, which decides where to go next.
 */
package com.altevik.android.presentation.ui.module.okkopelka.rewards;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.OkkopelkaRewardsCategoryAdapter;
import com.altevik.android.presentation.ui.widget.toolbar.OkkopelkaToolbar;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.RewardCategory;

public class OkkopelkaRewardsActivity extends BaseActivity<OkkopelkaRewardsPresenter> implements OkkopelkaRewardsView, View.OnClickListener, OkkopelkaRewardsCategoryAdapter.RewardCategoryListener {

    private TextView titleView;
    private RecyclerView categoriesRecycler;
    private OkkopelkaRewardsCategoryAdapter categoryAdapter;
    private View loadingView;
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_okkopelka_rewards;
    }

    @Override
    protected boolean showsToolbar() {
        return true;
    }

    @Override
    protected void setupToolbar(View layout) {
        final OkkopelkaToolbar toolbar = ((OkkopelkaToolbar) layout);
        toolbar.setBackButton(this);
        toolbar.showTitle(getString(R.string.title_okkopelka_rewards));
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        // The adapter takes this activity as its category listener, and binding reads
        // categoriesRecycler, so findViews must have filled that field before this runs.
        categoryAdapter = new OkkopelkaRewardsCategoryAdapter(this);
        categoryAdapter.bindToRecyclerView(categoriesRecycler);
    }

    @Override
    protected void findViews() {
        titleView = findViewById(R.id.okkopelka_rewards_title_tv);
        categoriesRecycler = findViewById(R.id.okkopelka_category_rv);
        loadingView = findViewById(R.id.pb_loading);
        emptyView = findViewById(R.id.tv_okkopelka_empty_categories);
    }

    @Override
    public void showTitle(String title) {
        // The title arrives as HTML markup and is parsed into styled text rather than shown with
        // raw tags.
        titleView.setText(Html.fromHtml(title));
    }

    @Override
    public void showCategories(List<RewardCategory> categories) {
        // An empty list reveals the empty-state message, and the adapter still receives the list
        // so that any previous rows are replaced.
        if (categories.isEmpty()) emptyView.setVisibility(View.VISIBLE);
        categoryAdapter.setNewData(categories);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // GONE removes the spinner from the layout entirely while nothing is loading.
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRewardCategorySelected(RewardCategory rewardCategory) {
        getPresenter().openRewards(rewardCategory.getId(), rewardCategory.getCategory().getCode(), rewardCategory.getCategory().getName());
    }

    @Override
    public void onClick(View v) {

    }
}
