/*
 * Shows the online partner screen: a tab strip bound to a pager whose pages come from category
 * data, plus info and search buttons that each open their own activity. initUI looks up the views,
 * and configureUI then wires the adapter, tabs and listeners to them, so initUI must run first or
 * configureUI dereferences null fields. Category lists and page jumps arrive from the presenter
 * through setCategories and openPage, while page selections and category requests go back to it.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altevik.android.R;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.pager.FishkaOnlinePagerAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.base.BaseNavigationFragment;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.info.FishkaOnlineInfoActivity;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.search.FishkaOnlineSearchActivity;
import com.altevik.android.presentation.view_model.OnlinePartnerCategoryViewModel;

import java.util.List;

public class FishkaOnlineFragment extends BaseNavigationFragment<FishkaOnlineContract.Presenter, NavigationActivity> implements FishkaOnlineContract.View, View.OnClickListener {
    /**
     * View references are filled by initUI and stay null until it runs.
     */
    private View btnInfo;
    private View btnSearch;
    private FishkaOnlinePagerAdapter fishkaOnlinePagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public void configureUI(Bundle bundle) {
        // The child fragment manager makes the pager's pages belong to this fragment rather than
        // to the hosting activity.
        this.fishkaOnlinePagerAdapter = new FishkaOnlinePagerAdapter(getChildFragmentManager());
        this.viewPager.setAdapter(this.fishkaOnlinePagerAdapter);
        // Binding after setAdapter lets the tabs take their titles from the adapter's page titles.
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.setTabRippleColor(null);
        this.btnSearch.setOnClickListener(this);
        this.btnInfo.setOnClickListener(this);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Reports the newly shown page's title to the presenter. A page whose title is null or
            // empty is not reported.
            public void onPageSelected(int position) {
                CharSequence pageTitle = FishkaOnlineFragment.this.fishkaOnlinePagerAdapter.getPageTitle(position);
                if (!TextUtils.isEmpty(pageTitle)) {
                    FishkaOnlineFragment.this.getPresenter().performPageSelection(pageTitle.toString());
                }
            }
        });
    }

    @Override
    public InfoMessageScreen getScreen() {
        return InfoMessageScreen.FISHKA_ONLINE;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_online;
    }

    @Override
    public void initUI() {
        super.initUI();
        this.btnSearch = findViewById(R.id.btn_online_search);
        this.btnInfo = findViewById(R.id.btn_online_info);
        this.tabLayout = (TabLayout) findViewById(R.id.tl_online);
        this.viewPager = (ViewPager) findViewById(R.id.vp_online);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both buttons, so it dispatches on view id, and each branch sends its
        // analytics event before starting the activity.
        int id = view.getId();
        if (id == R.id.btn_online_info) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_fo_info_click");
            BaseActivity.startActivity(getContext(), FishkaOnlineInfoActivity.class);
        } else if (id == R.id.btn_online_search) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_fo_searchbar_click");
            BaseActivity.startActivity(getContext(), FishkaOnlineSearchActivity.class);
        }
    }

    public void openCategory(Integer num) {
        // The presenter may hold the id until categories have loaded.
        getPresenter().openCategory(num);
    }

    @Override
    public void openPage(int position) {
        // Positions outside the adapter's range are ignored: with 4 pages, position 4 or -1 leaves
        // the current page unchanged.
        if (position < this.fishkaOnlinePagerAdapter.getCount() && position >= 0) {
            this.viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void setCategories(List<OnlinePartnerCategoryViewModel> list) {
        // Replaces the adapter's data. The presenter calls this on every category list it
        // receives.
        this.fishkaOnlinePagerAdapter.setNewData(list);
    }
}
