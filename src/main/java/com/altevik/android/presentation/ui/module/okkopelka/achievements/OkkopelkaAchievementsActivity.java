/*
 * Shows achievement progress, league months and rewards in three horizontal or vertical lists set
 * up in setupViews, with the presenter supplying data through the view methods. Tapping an
 * achievement hides the selected-league label and asks the presenter for that item. The presenter
 * then calls showSelectedLeague to show the league name again. Content stays hidden behind a
 * loading view until showContent swaps them.
 */
package com.altevik.android.presentation.ui.module.okkopelka.achievements;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.AchievementProgressAdapter;
import com.altevik.android.presentation.ui.adapters.rv.LeagueMonthAdapter;
import com.altevik.android.presentation.ui.adapters.rv.LeagueRewardAdapter;
import com.altevik.android.presentation.ui.widget.toolbar.OkkopelkaToolbar;
import com.altevik.android.presentation.view_model.AchievementProgressViewModel;
import com.altevik.android.presentation.view_model.LeagueMonthViewModel;
import com.altevik.android.presentation.view_model.LeagueRewardViewModel;

import java.util.List;

import unnamed.AchievementsHeader;
import unnamed.BaseMvpActivity;
import unnamed.DimensionUtils;
import unnamed.DrawableDividerDecoration;
import unnamed.GravitySnapHelper;
import unnamed.LeagueViewModel;

public class OkkopelkaAchievementsActivity
        extends BaseMvpActivity<OkkopelkaAchievementsPresenter>
        implements OkkopelkaAchievementsView, View.OnClickListener, AchievementProgressAdapter.ItemClickListener {

    private TextView titleText;
    private TextView monthDescriptionText;
    private TextView selectedLeagueText;
    private RecyclerView leagueRecycler;
    private RecyclerView monthRecycler;
    private RecyclerView rewardRecycler;

    private AchievementProgressAdapter achievementAdapter;
    private LeagueMonthAdapter monthAdapter;
    private LeagueRewardAdapter rewardAdapter;
    private View contentScroll;
    private View loadingView;
    private View monthContainer;

    @Override
    protected void onToolbarInflated(View toolbarView) {
        OkkopelkaToolbar toolbar = (OkkopelkaToolbar) toolbarView;
        toolbar.setBackButton(this);
        toolbar.showTitle(getString(R.string.title_okkopelka_achievements));
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        achievementAdapter = new AchievementProgressAdapter();
        leagueRecycler.setAdapter(achievementAdapter);
        // Achievement taps come back to this activity's onItemClick.
        achievementAdapter.setListener(this);
        // Sets 12dp on both sides through the item's layout params rather than the offset rect,
        // which is left empty. The margins are written again each time offsets are measured.
        leagueRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                layoutParams.leftMargin = DimensionUtils.dpToPx(12);
                layoutParams.rightMargin = DimensionUtils.dpToPx(12);
            }
        });

        GravitySnapHelper leagueSnapHelper = new GravitySnapHelper(Gravity.START);
        // Scrolling stops with an item aligned to the start edge; the month list below does the
        // same.
        leagueSnapHelper.attachToRecyclerView(leagueRecycler);

        monthAdapter = new LeagueMonthAdapter();
        monthRecycler.setAdapter(monthAdapter);
        monthRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Only a 16dp left margin, so the last month has no right margin.
                layoutParams.leftMargin = DimensionUtils.dpToPx(16);
            }
        });
        GravitySnapHelper monthSnapHelper = new GravitySnapHelper(Gravity.START);
        monthSnapHelper.attachToRecyclerView(monthRecycler);

        rewardAdapter = new LeagueRewardAdapter();
        rewardRecycler.setAdapter(rewardAdapter);
        ensureAttached();
        // Draws divider_achievement between reward rows.
        rewardRecycler.addItemDecoration(new DrawableDividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider_achievement), false, false, DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16)));
    }

    @Override
    protected void bindViews() {
        titleText = findViewById(R.id.tv_okkopelka_achievements_title);
        monthDescriptionText = findViewById(R.id.tv_achievements_month_description);
        selectedLeagueText = findViewById(R.id.tv_selected_league);
        leagueRecycler = findViewById(R.id.rv_league);
        monthRecycler = findViewById(R.id.rv_month);
        rewardRecycler = findViewById(R.id.rv_receive);
        contentScroll = findViewById(R.id.nsv_content);
        loadingView = findViewById(R.id.pb_loading);
        monthContainer = findViewById(R.id.ll_achievement_month);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_okkopelka_achievements;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setHeader(AchievementsHeader header) {
        // header and both of its strings are read as HTML, so inline markup in the title or
        // description is rendered.
        titleText.setText(Html.fromHtml(header.getTitle()));
        monthDescriptionText.setText(Html.fromHtml(header.getDescription()));
    }

    @Override
    public void showContent() {
        // Content appears and the loading view is removed from the layout in one step.
        contentScroll.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void setAchievements(List<AchievementProgressViewModel> items, Boolean isCurrent) {
        achievementAdapter.setUpperCaseActive(isCurrent);
        achievementAdapter.setNewData((items));
    }

    @Override
    public void setLeagueMonths(List<LeagueMonthViewModel> months, Boolean showMonths) {
        // showMonths is unboxed here, so it must not be null. When it is false, the adapter keeps
        // its previous months and only the container is hidden.
        if (showMonths) {
            monthAdapter.setNewData(months);
            monthContainer.setVisibility(View.VISIBLE);
        } else {
            monthContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRewards(List<LeagueRewardViewModel> rewards) {
        rewardAdapter.setNewData(rewards);
        // Replays the list's layout animation on its next layout, so new rewards animate in.
        rewardRecycler.scheduleLayoutAnimation();
    }

    @Override
    public void onItemClick(AchievementProgressViewModel item) {
        // The label stays hidden until the presenter answers with showSelectedLeague.
        selectedLeagueText.setVisibility(View.GONE);
        getPresenter().onAchievementClick(item.getId());
    }

    @Override
    public void showSelectedLeague(LeagueViewModel viewModel, int position) {
        // Shows the league name for the position the presenter passed.
        selectedLeagueText.setVisibility(View.VISIBLE);
        selectedLeagueText.setText(viewModel.getName());
        leagueRecycler.getLayoutManager().G1(position);
    }

    @Override
    public void setMonthVisible(Boolean visible) {
        // visible is unboxed, so it must not be null; visibility is written only when it changes.
        if (visible) {
            if (monthContainer.getVisibility() != View.VISIBLE) {
                monthContainer.setVisibility(View.VISIBLE);
            }
        } else {
            if (monthContainer.getVisibility() != View.GONE) {
                monthContainer.setVisibility(View.GONE);
            }
        }
    }
}
