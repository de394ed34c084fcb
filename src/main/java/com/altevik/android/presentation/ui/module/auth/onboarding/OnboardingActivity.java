/*
 * Shows the onboarding pager with a page indicator, skip and continue controls and an enter
 * button, and leaves the decision of where to go next to the presenter. initView looks up the
 * views and logs a page view to fenronorManager. configureView reads those fields, attaches the
 * adapter and the indicator to the pager, and registers the click and page listeners. The enter
 * button's clickable flag also records whether the button is shown, so a page change animates only
 * when that state flips. Skip and enter both call getPresenter().enterClicked(), while continue
 * only advances the pager.
 */
package com.altevik.android.presentation.ui.module.auth.onboarding;

import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.altevik.android.R;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.presentation.ui.adapters.pager.OnboardingAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;

import me.relex.circleindicator.CircleIndicator;

public class OnboardingActivity extends BaseActivity<OnboardingContract.Presenter> implements OnboardingContract.View, View.OnClickListener {
    /**
     * Set from outside through OnboardingActivity_MembersInjector. initView logs through it, so it
     * must be assigned before initView runs.
     */
    protected FenronorManager fenronorManager;

    private ViewPager viewPager;
    private LinearLayout controlContainer;
    private CircleIndicator circleIndicator;
    private View btnSkip;
    private View btnNext;
    private View btnEnter;

    /**
     * Milliseconds used by both the enter button slide and the control fade, so the two animations
     * finish together.
     */
    private final long enterBtnAnimDuration = 400L;

    @Override
    public void configureView(Bundle savedInstanceState) {
        new OnboardingAdapter().setViewPager(viewPager);
        circleIndicator.setViewPager(viewPager);
        btnSkip.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnEnter.setOnClickListener(this);
        // Enter starts out unusable. The page listener reads this flag as "enter is showing", so
        // it must start false to match a first page other than index 2.
        btnEnter.setClickable(false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The enter button slides in on the last page and hides the page controls
                if (position == 2) {
                    // The guard means the animation runs once per arrival: selecting index 2 again
                    // while enter is already clickable starts no second animation. The flag is set
                    // before animating, so it matches the end state straight away.
                    if (!btnEnter.isClickable()) {
                        btnEnter.setClickable(true);
                        btnEnter.animate().translationY(0f).setDuration(enterBtnAnimDuration).setInterpolator(new OvershootInterpolator());
                        controlContainer.animate().alpha(0f).setDuration(enterBtnAnimDuration);
                    }
                } else {
                    if (btnEnter.isClickable()) {
                        btnEnter.setClickable(false);
                        // Slides enter back by the onboarding_btn_offset dimension and fades the
                        // controls back in, for example when swiping from index 2 to 1. Moves
                        // between indexes 0 and 1 skip this block because enter is already
                        // unclickable.
                        btnEnter.animate().translationY(getResources().getDimensionPixelOffset(R.dimen.onboarding_btn_offset)).setDuration(enterBtnAnimDuration);
                        controlContainer.animate().alpha(1f).setDuration(enterBtnAnimDuration);
                    }
                }
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_onboarding;
    }

    @Override
    public void initView() {
        fenronorManager.viewPage(Source.ONBOARDING.getEventName());
        viewPager = findViewById(R.id.vp_onboarding);
        controlContainer = findViewById(R.id.onboarding_control_container);
        circleIndicator = findViewById(R.id.ci_onboarding);
        btnSkip = findViewById(R.id.btn_onboarding_skip);
        btnNext = findViewById(R.id.btn_onboarding_continue);
        btnEnter = findViewById(R.id.btn_onboarding_enter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_onboarding_enter:
            case R.id.btn_onboarding_skip:
                getPresenter().enterClicked();
                break;
            // Advances one page, for example from index 0 to 1. Enter appears only through the
            // page listener once index 2 is selected.
            case R.id.btn_onboarding_continue: {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }
}
