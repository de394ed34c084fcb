/*
 * Lists the user's rewards under two tabs, active and used, with the data for each coming from the
 * presenter. setupContent binds both tab buttons and shows the active rewards first. Each tab tap
 * swaps the button backgrounds, changes the empty-state text and rebuilds the list. Tapping a
 * reward passes it to the presenter, and a result for request code 41 with RESULT_OK resets the
 * task to the Okkopelka main screen.
 */
package com.altevik.android.presentation.ui.module.okkopelka.rewards_list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.OkkopelkaRewardsListAdapter;
import com.altevik.android.presentation.ui.module.okkopelka.main.OkkopelkaActivity;
import com.altevik.android.presentation.ui.widget.toolbar.OkkopelkaToolbar;
import com.altevik.android.presentation.view_model.SubPrizeViewModel;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.DrawableHelper;
import unnamed.ViewClickBinder;

public class OkkopelkaRewardsListActivity extends BaseActivity<OkkopelkaRewardsListPresenter> implements OkkopelkaRewardsListView,
        View.OnClickListener, OkkopelkaRewardsListAdapter.OnRewardClickListener {

    private TextView activeButton;
    private TextView usedButton;
    private RecyclerView rewardsRecycler;
    private TextView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_okkopelka_rewards_list;
    }

    @Override
    protected boolean showsToolbar() {
        return true;
    }

    @Override
    protected void setupToolbar(View layout) {
        final OkkopelkaToolbar toolbar = ((OkkopelkaToolbar) layout);
        toolbar.setBackButton(this);
        toolbar.showTitle(getPresenter().getTitle());
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        ViewClickBinder.bind(activeButton, this);
        ViewClickBinder.bind(usedButton, this);
        // Active rewards are the default tab, so the list is filled once here before any button is
        // pressed.
        showRewards(getPresenter().getActiveRewards());
    }

    @Override
    protected void findViews() {
        activeButton = findViewById(R.id.btn_okkopelka_active);
        usedButton = findViewById(R.id.btn_okkopelka_used);
        rewardsRecycler = findViewById(R.id.okkopelka_reward_rv);
        emptyView = findViewById(R.id.tv_okkopelka_empty_list);
    }

    @Override
    public void onRewardClicked(SubPrizeViewModel reward) {
        getPresenter().onRewardSelected(reward);
    }

    /**
     * A new adapter is created and bound on every call, replacing the one previously on
     * rewardsRecycler, so switching tabs never mixes rows from both lists. The empty-state view is
     * visible exactly when prizes is empty, and a null list would throw on isEmpty.
     */
    private void showRewards(ArrayList<SubPrizeViewModel> prizes) {
        emptyView.setVisibility(prizes.isEmpty() ? View.VISIBLE : View.GONE);
        BaseQuickAdapter<SubPrizeViewModel, BaseViewHolder> adapter = new OkkopelkaRewardsListAdapter(this);
        adapter.bindToRecyclerView(rewardsRecycler);
        adapter.setNewData(prizes);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code together with RESULT_OK triggers the reset, and every other
        // result is left to the handling in super.
        if (requestCode == 41 && resultCode == Activity.RESULT_OK) {
            // The activities in this affinity are closed before the main screen opens, so it does
            // not sit on top of the rewards screens.
            finishAffinity();
            BaseActivity.openScreen(OkkopelkaRewardsListActivity.this, OkkopelkaActivity.class);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_okkopelka_active:
                // The empty-state text is set before showRewards, so it is already correct when an
                // empty list makes that view visible.
                emptyView.setText(getString(R.string.okkopelka_text_rewards_list_empty));
                activeButton.setBackground(DrawableHelper.getDrawable(getResources(), R.drawable.bg_okkopelka_rewards_active, getApplicationContext().getTheme()));
                usedButton.setBackground(DrawableHelper.getDrawable(getResources(), R.drawable.bg_okkopelka_rewards_deactivated, getApplicationContext().getTheme()));
                showRewards(getPresenter().getActiveRewards());
                break;
            case R.id.btn_okkopelka_used:
                emptyView.setText(getString(R.string.okkopelka_text_rewards_list_empty_used));
                usedButton.setBackground(DrawableHelper.getDrawable(getResources(), R.drawable.bg_okkopelka_rewards_active, getApplicationContext().getTheme()));
                activeButton.setBackground(DrawableHelper.getDrawable(getResources(), R.drawable.bg_okkopelka_rewards_deactivated, getApplicationContext().getTheme()));
                final ArrayList<SubPrizeViewModel> subPrizesUsed = getPresenter().getUsedRewards();
                showRewards(subPrizesUsed);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after super has written its entries discards all of them, view
        // hierarchy state included, so a recreated activity starts without any restored state.
        outState.clear();
    }
}
