/*
 * Lists rewards on two tabbed pages, with a row of removable filter chips and toolbar buttons for
 * filtering and searching. The presenter drives the screen. It calls setupPager to build the tabs
 * from a RewardFilter, showFilters to fill the chip row, and applyFilter to push a new filter into
 * the tab fragments and show or hide the toolbar. The activity forwards the filter button, chip
 * removal and back presses to the presenter. pagerAdapter stays null until setupPager runs, so the
 * filter button and updateTabsFilter depend on it having been called.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DimensionUtils;
import com.altevik.android.presentation.toolbox.util.TextViewUtils;
import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.adapters.rv.RewardsFilterAdapter;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.search.RewardsSearchActivity;
import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;
import com.altevik.android.presentation.view_model.RewardFilter;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.RewardsPagerAdapter;
import unnamed.RewardsTabFragment;

public class RewardAllActivity
        extends BaseActivity<RewardAllPresenter> implements RewardAllView, View.OnClickListener, RewardsFilterAdapter.OnChipRemovedListener
{
    private ViewPager            viewPager;
    private TabLayout            tabLayout;
    private CentralizedToolbar   toolbar;
    private RewardsPagerAdapter  pagerAdapter;
    private RewardsFilterAdapter filterAdapter;
    private AppBarLayout         appBar;
    private RecyclerView         filterList;

    /**
     * Puts the sort type under "sort_type"; this method itself does not read it back.
     */
    public static void start(Context context, int sortType)
    {
        Intent starter = new Intent(context, RewardAllActivity.class);
        starter.putExtra("sort_type", sortType);

        context.startActivity(starter);
    }

    /**
     * Passes the varargs flags as an int array under "intent_flags" and the class under
     * "intent_class". An empty flags call still puts a zero-length array.
     */
    public static void startWithFlags(Context context, Class<?> returnClass, int... flags)
    {
        Intent starter = new Intent(context, RewardAllActivity.class);
        starter.putExtra("intent_flags", flags);
        starter.putExtra("intent_class", returnClass);

        context.startActivity(starter);
    }

    @Override
    protected void initToolbar(View toolbar)
    {
        this.toolbar = (CentralizedToolbar) toolbar;
        // The first right button is the filter icon and the second is search; onClick tells them
        // apart by these toolbar button ids.
        this.toolbar.setRightFirstButton(this, R.drawable.ic_filter, false);
        this.toolbar.setRightSecondButton(this, R.drawable.ic_search, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        filterAdapter = new RewardsFilterAdapter(this);
        filterAdapter.bindToRecyclerView(filterList);
        hideKeyboard();
        LinearLayoutManager manager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Lays the chips out horizontally in a single scrolling row.
        filterList.setLayoutManager(manager);
    }

    @Override
    protected void bindViews()
    {
        tabLayout = findViewById(R.id.tl_activity_rewards);
        viewPager = findViewById(R.id.vp_activity_rewards);
        appBar = findViewById(R.id.apl_activity_rewards);
        filterList = findViewById(R.id.rv_all_activity_rewards_filter);
    }

    @Override
    public void showFilters(List<FilterChooseAdapter.FilterItem> filters)
    {
        filterAdapter.setNewData(filters);
    }

    @Override
    public void setupPager(RewardFilter filter)
    {
        // A new adapter is built on each call, replacing any earlier pager contents.
        pagerAdapter = new RewardsPagerAdapter(fragmentManager(), filter);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabRippleColor(null);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override

            public void onPageSelected(int position)
            {
                // Expands the collapsed app bar whenever the user switches pages, so the header is
                // visible on the new tab.
                appBar.setExpanded(true, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // The first tab gets the same evenly spaced right margin as on the friends screen: (screen
        // width - 2 × tab width) / 3.
        View child = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0);
        TextViewUtils.doOnLayout(child, (left, width) -> {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int margin = (DimensionUtils.getScreenWidth() - width * 2) / 3;
            layoutParams.setMargins(0, 0, margin, 0);
            child.requestLayout();
        });
    }

    @Override
    public void onChipRemoved()
    {
        getPresenter().onFilterChipRemoved();
    }

    @Override
    public void applyFilter(RewardFilter appliedFilter, boolean pagerVisibility)
    {
        setToolbarShown(pagerVisibility);
        // Posting delays the update until the pager has handled its pending work, giving the tab
        // fragments a chance to exist first.
        viewPager.post(() -> updateTabsFilter(appliedFilter));

    }

    private void updateTabsFilter(RewardFilter appliedFilter)
    {
        // Positions 0 and 1 are the two pages. Either fragment may still be null if it has not
        // been created, hence the checks below.
        RewardsTabFragment discountsTabs = (RewardsTabFragment) pagerAdapter.getFragment(0);
        RewardsTabFragment certificateTabs = (RewardsTabFragment) pagerAdapter.getFragment(1);

        if (discountsTabs != null)
        {
            discountsTabs.applyFilter(appliedFilter);
        }

        if (certificateTabs != null)
        {
            certificateTabs.applyFilter(appliedFilter);
        }
    }

    public void setToolbarShown(boolean show)
    {
        toolbar.setShown(show, true);
    }

    @Override
    public void onBackPressed()
    {
        // Back handling is left entirely to the presenter; the default back behaviour runs only if
        // the presenter triggers it.
        getPresenter().handleBack();
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btn_toolbar_right_first)
        {
            // Ignores the filter button until setupPager has created the adapter.
            if (pagerAdapter != null)
            {
                int currentPosition = viewPager.getCurrentItem();
                RewardsTabFragment itemFragment = (RewardsTabFragment) pagerAdapter.getFragment(currentPosition);
                // The sort type comes from the currently visible tab's fragment, so the filter
                // screen opens for that tab.
                int sortType = itemFragment.getSortType();

                getPresenter().openFilter(sortType);
            }

        }
        else if (id == R.id.btn_toolbar_right_second)
        {
            BaseActivity.launch(this, RewardsSearchActivity.class);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_rewards;
    }
}
