/*
 * Shows the rewards list with pull-to-refresh, a search field, favorite toggles and a Compose row
 * of top filters. Every user action goes to the RewardsContract presenter, and the presenter's
 * results come back through the View methods. initUI looks up views by id, and configureUI then
 * wires the adapter and listeners to them, so initUI has to run first. The public static helpers
 * forward to private instance methods and serve as targets for the listener lambdas.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.okko_driver.ui.util.TextWatcherSimple;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.RewardsAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.OnFavoriteClickListener;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.categories.TopFilters;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.view_model.FilterItem;
import com.altevik.android.presentation.view_model.RewardFilterViewModel;
import com.altevik.android.presentation.view_model.RewardsVModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;


public class RewardsFragment
        extends BaseFragment<RewardsContract.Presenter, RewardsActivity>
        implements RewardsContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read on every showRewards call for the rewardsShowSearch feature flag, so it must be
     * injected before the presenter first delivers rewards.
     */
    @Inject
    protected SharedPrefsDataManager sharedPrefsDataManager;

    private RecyclerView rvRewards;
    private SwipeRefreshLayout srlRewards;
    private ProgressWheel pwRewards;
    private RewardsAdapter rewardsAdapter;

    private ComposeView cvCategories;

    private View topSpacer;
    private View searchBar;
    private EditText etSearch;
    private View btRejectSearch;

    public static void onRewardItemClick(RewardsFragment rewardsFragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        rewardsFragment.rewardItemClicked(baseQuickAdapter, view, position);
    }

    /**
     * Returns Kotlin's Unit because the favorite callback given to RewardsAdapter in configureUI
     * expects that result.
     */
    public static Unit handleFavoriteToggle(RewardsFragment rewardsFragment, RewardsVModel rewardsVModel, Boolean favoriteState) {
        return rewardsFragment.favoriteToggled(rewardsVModel, favoriteState);
    }

    public static void clearSearchText(RewardsFragment rewardsFragment, View view) {
        rewardsFragment.clearSearchInput(view);
    }

    public static void onSearchFocusChanged(View view, boolean hasFocus) {
        logSearchBarFocus(view, hasFocus);
    }

    public static View getBtRejectSearch(RewardsFragment rewardsFragment) {
        return rewardsFragment.btRejectSearch;
    }

    private void initSearchBar() {
        etSearch.addTextChangedListener(new TextWatcherSimple() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text becomes a null query, and the clear button is hidden whenever the
                // query is empty. The presenter is queried on every change: typing "ab" calls
                // searchRewards("a") and then searchRewards("ab"), and clearing the field calls
                // searchRewards(null).
                String query = TextUtils.isEmpty(s) ? null : s.toString();
                getBtRejectSearch(RewardsFragment.this).setVisibility(TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
                getPresenter().searchRewards(query);
            }
        });

        etSearch.setOnFocusChangeListener(RewardsFragment::onSearchFocusChanged);
    }

    public static RewardsFragment newInstance(RewardFilterViewModel filter, String categories) {
        RewardsFragment rewardsFragment = new RewardsFragment();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // Gson turns a null filter into the JSON text null rather than leaving the key out.
        bundle.putString("filter", gson.toJson(filter));
        bundle.putString("categories", categories);
        rewardsFragment.setArguments(bundle);
        return rewardsFragment;
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        rewardsAdapter = new RewardsAdapter((rewardsVModel, favorite) -> handleFavoriteToggle(this, rewardsVModel, favorite));
        rewardsAdapter.bindToRecyclerView(rvRewards);
        srlRewards.setColorSchemeResources(R.color.colorAccent);
        srlRewards.setOnRefreshListener(this);
        rewardsAdapter.setOnItemClickListener((adapter, view, position) -> onRewardItemClick(this, adapter, view, position));
        btRejectSearch.setOnClickListener(view -> clearSearchText(this, view));
        initSearchBar();
    }

    private Unit favoriteToggled(RewardsVModel rewardsVModel, Boolean favoriteState) {
        // favoriteState is unboxed when passed to onFavoriteClick, so a null Boolean from the
        // adapter would throw a NullPointerException.
        onFavoriteClick(rewardsVModel, favoriteState);

        return Unit.INSTANCE;
    }

    private void rewardItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Takes the model from the clicked view's tag, not from the adapter position, so the item
        // view's tag must hold a RewardsVModel; position and adapter are unused.
        RewardsVModel r = (RewardsVModel) view.getTag();

        getPresenter().performRewardDetailScreen(r);
    }

    private void clearSearchInput(View view) {
        // Setting empty text fires the TextWatcher, which hides the clear button and sends
        // searchRewards(null), so clearing needs no extra presenter call.
        etSearch.setText("");
    }

    private static void logSearchBarFocus(View v, boolean hasFocus) {
        // Only gaining focus is logged; losing focus sends nothing.
        if (hasFocus) AnalyticUtilsImpl.getInstance().sendEvent("a_rewards_searchbar_click");
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_rewards;
    }

    @Override
    public void initUI() {
        rvRewards = (RecyclerView) findViewById(R.id.rv_fragment_rewards);
        srlRewards = (SwipeRefreshLayout) findViewById(R.id.srl_fragment_rewards);
        pwRewards = (ProgressWheel) findViewById(R.id.pw_fragment_rewards);

        cvCategories = (ComposeView) findViewById(R.id.categories);

        topSpacer = findViewById(R.id.top_spacer);
        searchBar = findViewById(R.id.search_bar);
        etSearch = (EditText) findViewById(R.id.etxt_map_bottom_sheet_search);
        btRejectSearch = findViewById(R.id.btn_reject_search);
    }

    public void onFilterChanged(RewardFilterViewModel filter) {
        getPresenter().setFilterChanged(filter);
    }

    private void onFavoriteClick(RewardsVModel reward, boolean favoriteState) {
        // The host activity is told first, when it implements OnFavoriteClickListener, and the
        // presenter second; other hosts are skipped.
        if (getActivity() instanceof OnFavoriteClickListener) {
            ((OnFavoriteClickListener) getActivity()).onFavoriteChanged();
        }

        getPresenter().onFavoriteClick(reward, favoriteState);
    }

    @Override
    public void onRefresh() {
        getPresenter().refreshRewards();
    }

    @Override
    public void showLoadingState(boolean state, boolean withProgress, boolean animation) {
        // With progress, state true shows the spinner and sets the list's alpha to 0, faded over
        // duration_medium when animation is on, and state false reverses both. Without progress,
        // the spinner is hidden and the empty view shown whatever state is, which relies on
        // initEmptyView having set that view already.
        if (withProgress) {
            pwRewards.setVisibility(state ? View.VISIBLE : View.GONE);
            if (animation) {
                rvRewards.animate().alpha(state ? 0f : 1f)
                        .setDuration(getResources().getInteger(R.integer.duration_medium));
            } else {
                rvRewards.setAlpha(state ? 0f : 1f);
            }
        } else {
            pwRewards.setVisibility(View.GONE);
            rewardsAdapter.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRefreshingState(boolean state) {
        srlRewards.setRefreshing(state);
    }

    @Override
    public void showRewards(List<RewardsVModel> rewards) {
        rewardsAdapter.setNewData(rewards);
        // The flag is checked on each delivery. When it is on, the search bar is shown and the
        // spacer hidden. When it is off, only the spacer is made visible, and the search bar keeps
        // its current visibility.
        if (sharedPrefsDataManager.getFeature("rewardsShowSearch")) {
            searchBar.setVisibility(View.VISIBLE);
            topSpacer.setVisibility(View.GONE);
        } else {
            topSpacer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEmptyView() {
        // Once an empty view is set, later calls return at once, so repeated calls change nothing.
        if (rewardsAdapter.getEmptyView() != null) return;

        // Relies on layout_empty having an ImageView as its first child and a TextView as its
        // second.
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, rvRewards, false);
        ((ImageView) emptyView.getChildAt(0)).setImageResource(R.drawable.img_placeholder_reward_large);
        ((TextView) emptyView.getChildAt(1)).setText(R.string.title_no_results_for_your_request);
        rewardsAdapter.setEmptyView(emptyView);

        // Layout params are read after setEmptyView and cast to FrameLayout params; only the
        // bottom margin is replaced, by offset_80dp, while the left, top and right margins are
        // kept.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) emptyView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin
                , layoutParams.topMargin
                , layoutParams.rightMargin
                , getResources().getDimensionPixelOffset(R.dimen.offset_80dp));
        emptyView.setLayoutParams(layoutParams);
    }

    @Override
    public void showTopFilterItems(List<FilterItem> items) {
        cvCategories.setVisibility(View.VISIBLE);
        // getPresenter() is evaluated once here, binding the click handler to the current
        // presenter; each call builds a new TopFilters for the same ComposeView and redraws it
        // with the given items.
        new TopFilters(cvCategories, getPresenter()::onTopFilterClicked).draw(items);
    }
}
