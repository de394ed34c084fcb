/*
 * Shows the reward preview list inside a parent MainFragment and forwards user actions to its
 * presenter. initUI looks up the views, and configureUI, which uses rvRewards and srlRewards,
 * builds the adapter with an empty view, wires swipe-to-refresh and sets up item clicks. The
 * presenter drives what is displayed through showRewards, showLoadingState, showRefreshingState
 * and showOrderListButton. Taps come back to the presenter as detail, favorite and refresh calls.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.RewardsAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.main.MainFragment;
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics;
import com.altevik.android.presentation.ui.module.profile.orders.orders_history.OrdersHistoryActivity;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.util.ViewUtil;
import com.altevik.android.presentation.view_model.RewardsVModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class PreviewRewardsFragment extends BaseFragment<PreviewRewardsContract.Presenter, NavigationActivity> implements PreviewRewardsContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These view fields stay null until initUI has run.
     */
    private View btnHistory;
    private ProgressWheel pwRewards;
    private RecyclerView rvRewards;
    private SwipeRefreshLayout srlRewards;
    private RewardsAdapter rewardsAdapter;

    /**
     * Assigned through PreviewRewardsFragment_MembersInjector.
     */
    @Inject
    public MainAnalytics mainAnalytics;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public PreviewRewardsFragment() {
    }

    private void sendEvent(String name) {
        AnalyticUtilsImpl.getInstance().sendEvent(name);
    }

    private void onRewardItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row view's tag must hold its RewardsVModel; the adapter position is not used.
        getPresenter().performRewardDetailScreen((RewardsVModel) view.getTag());
    }

    private void onOrderListButtonClick(View v) {
        sendEvent("a_main_rewards_basket_click");
        BaseActivity.startActivity(getActivityContext(), OrdersHistoryActivity.class);
    }

    private void onFavoriteClick(RewardsVModel item, boolean add) {
        getPresenter().onFavoriteClick(item, add);
    }

    /**
     * Adapts the adapter's Kotlin callback, which must return Unit, to the void favorite handler.
     */
    private Unit onFavoriteToggled(RewardsVModel item, Boolean add) {
        onFavoriteClick(item, add);
        return Unit.INSTANCE;
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        rewardsAdapter = new RewardsAdapter(this::onFavoriteToggled);
        rewardsAdapter.bindToRecyclerView(rvRewards);
        // The empty layout must have an ImageView as its first child and a TextView as its second
        // for these casts.
        LinearLayout v = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, rvRewards, false);
        ((ImageView) v.getChildAt(0)).setImageResource(R.drawable.img_placeholder_reward_large);
        ((TextView) v.getChildAt(1)).setText(R.string.title_wait_for_new_rewards);
        rewardsAdapter.setEmptyView(v);

        // This runs after setEmptyView, and the cast expects FrameLayout params by then. Only the
        // bottom margin changes, to twice the offset_80dp dimension in pixels.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin,
                getResources().getDimensionPixelOffset(R.dimen.offset_80dp) * 2);
        v.setLayoutParams(params);

        srlRewards.setColorSchemeResources(R.color.colorAccent);
        srlRewards.setOnRefreshListener(this);

        ViewUtil.INSTANCE.itemClickWithDebounce(rewardsAdapter,
                this::onRewardItemClick);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_rewards_preview;
    }

    @Override
    public void initUI() {
        rvRewards = (RecyclerView) findViewById(R.id.rv_fragment_rewards);
        srlRewards = (SwipeRefreshLayout) findViewById(R.id.srl_fragment_rewards);
        pwRewards = (ProgressWheel) findViewById(R.id.pw_fragment_rewards);
        btnHistory = findViewById(R.id.history_btn);
    }

    @Override
    public boolean isShown() {
        // The fragment counts as shown only when its parent is a MainFragment on page 1; the
        // presenter uses this to decide whether to surface reward load errors.
        return getParentFragment() != null
                && ((MainFragment) getParentFragment()).getCurrentPage() == 1;
    }

    @Override
    public void onRefresh() {
        // Lets the parent refresh its own data before the rewards reload. The presenter's refresh
        // path does not show the progress wheel, leaving the swipe spinner as the only indicator.
        if (getParentFragment() != null)
            ((MainFragment) getParentFragment()).onRefresh();
        getPresenter().refreshRewards();
    }

    @Override
    public void showLoadingState(boolean show) {
        // Showing fades the list out and displays the wheel; hiding fades the list back in.
        rvRewards.animate().alpha(show ? 0F : 1F)
                .setDuration(getResources().getInteger(R.integer.duration_medium));
        pwRewards.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOrderListButton() {
        btnHistory.setVisibility(View.VISIBLE);
        // The click listener is attached only when the button is shown, which the presenter does
        // only after a non-empty order history.
        ViewUtil.INSTANCE.clickWithDebounce(btnHistory, this::onOrderListButtonClick);
    }

    @Override
    public void showRefreshingState(boolean show) {
        srlRewards.setRefreshing(show);
    }

    @Override
    public void showRewards(List<RewardsVModel> data) {
        // Receiving data always stops the swipe spinner, so a refresh ends as soon as results
        // arrive.
        rewardsAdapter.setNewData(data);
        showRefreshingState(false);
    }
}
