package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.pager.ChooseAZKPagerAdapter;
import com.altevik.android.presentation.ui.adapters.pager.base.FragmentStatePagerAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

/**
 * Fuel station chooser for a reward order: a list tab and a map tab of the stations in the
 * caller's "region" extra. The map tab returns the chosen station as the activity result
 * ("fuel_station_address", "delivery_place_id"). The screen has no presenter of its own; the
 * tab fragments hold the logic.
 */
public class ChooseAZKActivity extends BaseActivity<ChooseAZKPresenter> implements BaseView {

    public ViewPager viewPager;
    public FragmentStatePagerAdapter chooseAZKPagerAdapter;
    private TabLayout tabLayout;

    @Override
    public int getContentView() {
        return R.layout.activity_choose_azk;
    }

    @Override
    public void configureToolbar(@NonNull android.view.View v) {
        ((Toolbar) v).initDefault(this, R.string.title_choose_fuel_station);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_choose_azk);
        tabLayout = findViewById(R.id.tl_choose_azk);
    }

    @Override
    public void configureView(@Nullable Bundle savedInstanceState) {
        chooseAZKPagerAdapter = new ChooseAZKPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(chooseAZKPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public String getChosenRegion() {
        return getIntent().getStringExtra("region");
    }
}
