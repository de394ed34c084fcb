/*
 * Shows the user's friends as tabbed pages backed by a ViewPager. initViews attaches the pager
 * adapter, links the tab strip to it and styles both. It then waits for the first tab to be laid
 * out and adds a right margin that spreads two tabs evenly across the screen. The fields are
 * filled in bindViews and read in initViews, so that order must hold.
 */
package com.altevik.android.presentation.ui.module.navigation.friends;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DimensionUtils;
import com.altevik.android.presentation.toolbox.util.TextViewUtils;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BaseActivity;
import unnamed.FriendsPagerAdapter;
import unnamed.MvpView;

public class FriendsActivity extends BaseActivity<FriendsPresenter> implements MvpView
{
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void initToolbar(View toolbar)
    {
        ((Toolbar) toolbar).initWithTitleRes(this, R.string.title_your_friends);
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        viewPager.setAdapter(new FriendsPagerAdapter(fragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // A null ripple color removes the touch ripple on tabs.
        tabLayout.setTabRippleColor(null);
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.offset_16dp));
        viewPager.setBackgroundColor(getResources().getColor(R.color.very_light_blue));
        // Reaches the first tab view inside the TabLayout's internal strip, which is its first
        // child; this assumes that view hierarchy.
        final View child = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0);
        TextViewUtils.doOnLayout(child, new TextViewUtils.OnLayoutReadyListener()
        {
            @Override
            public void onLayoutReady(int left, int width)
            {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                // Splits the leftover width into three equal gaps for two tabs of the measured
                // width. For example, a 1080 px screen with 300 px tabs gives (1080 - 600) / 3 =
                // 160 px. If the tabs are wider than half the screen, the margin goes negative.
                int margin = (DimensionUtils.getScreenWidth() - width * 2) / 3;
                layoutParams.setMargins(0, 0, margin, 0);
                // Re-layout is needed for the changed margin to take effect.
                child.requestLayout();
            }
        });
    }

    @Override
    protected void bindViews()
    {
        viewPager = findViewById(R.id.vp_friends);
        tabLayout = findViewById(R.id.tl_friends);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_friends;
    }
}
