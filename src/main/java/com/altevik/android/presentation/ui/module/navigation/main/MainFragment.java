/*
 * Drives the main navigation screen: initUI binds the layout views, configureToolbar routes
 * clicks, and configureUI links the collapsing app bar, the two-tab offers/rewards pager and the
 * tab spacing. The presenter sends state back through the view methods (balance, loading shimmer,
 * profile, barcode, update dialog), and onClick forwards user actions to it by view id. A two-step
 * guide over the tabs runs through showTutorial and onGuideClicked, which share currentGuide so
 * that a back press can skip ahead. configureToolbar and configureUI read fields assigned in
 * initUI, so initUI has to run before them.
 */
package com.altevik.android.presentation.ui.module.navigation.main;

import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics.Companion.ActionEvent;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.altevik.android.R;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.dialog.bottom_sheet.internet.InternetErrorDialog;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.pager.RewardsAndOffersPagerAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.activity.OnBackPressedListener;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.base.BaseNavigationFragment;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics;
import com.altevik.android.presentation.ui.widget.GuideView;
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView;
import com.altevik.android.presentation.ui.widget.toolbar.UserToolbar;
import com.altevik.android.presentation.util.BitmapUtils;
import com.altevik.android.presentation.util.ViewUtil;
import com.altevik.android.presentation.view_model.UserViewModel;

import javax.inject.Inject;

import unnamed.MiscUtils;

/**
 * Serves as the presenter's view, the click listener for the toolbar and main buttons, the guide
 * callback, and a back handler that consumes the press while a guide is open.
 */
public class MainFragment extends BaseNavigationFragment<MainContract.Presenter, NavigationActivity> implements MainContract.View, View.OnClickListener, GuideView.GuideCallback, OnBackPressedListener {

    /**
     * Filled in by MainFragment_MembersInjector and used to report a page view whenever a tab is
     * selected.
     */
    @Inject
    protected FenronorManager fenronorManager;

    /**
     * Filled in by the injector and used in onClick to log balance, notification and driver taps.
     */
    @Inject
    public MainAnalytics mainAnalytics;

    private UserToolbar userToolbar;

    private AppBarLayout appBarLayout;
    private FrameLayout pointsContainer;
    private View btnTransactions;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private View btAnalytics;
    private View btnPrivonor;
    private View btnDriver;
    private View btnAnalytic;
    private FloatValueTextView txtFishkaPoints;
    private RewardsAndOffersPagerAdapter rewardsAndOffersPagerAdapter;
    /**
     * Holds the guide bubble on screen, or null when none is shown. While it is non-null,
     * onBackPressed consumes the back press.
     */
    private GuideView currentGuide;
    private View lShimmer;
    private View flContainer;
    /**
     * Set when showTutorial is called before tabLayout is bound. adjustTabMargins checks it once
     * the tab has been measured and then runs the tutorial.
     */
    private boolean showTutorial;
    private View btnShowMore;
    private View flShowMore;
    private LinearLayout llBarcodeMain;
    private ImageView ivBarcodeMain;
    private LinearLayout llOkkoPay;
    private FrameLayout flBarcodeMain;

    @Override
    public int getContentView() {
        return R.layout.fragment_main;
    }

    @Override
    public InfoMessageScreen getScreen() {
        return InfoMessageScreen.MAIN_SCREEN;
    }

    @Override
    public void initUI() {
        super.initUI();

        appBarLayout = findViewById(R.id.abl_main);
        pointsContainer = findViewById(R.id.main_points_container);

        btnTransactions = findViewById(R.id.btn_main_transactions);
        viewPager = findViewById(R.id.vp_main);

        tabLayout = findViewById(R.id.tl_main);
        txtFishkaPoints = findViewById(R.id.txt_main_points);
        lShimmer = findViewById(R.id.l_shimmer);
        flContainer = findViewById(R.id.fl_container);
        btAnalytics = findViewById(R.id.btn_main_analytic);
        btnPrivonor = findViewById(R.id.btn_main_arcade);
        btnDriver = findViewById(R.id.btn_main_driver);
        btnAnalytic = findViewById(R.id.btn_main_analytic);
        btnAnalytic.setId(R.id.btn_main_analytic);
        flShowMore = findViewById(R.id.fl_show_more_rewards);
        btnShowMore = findViewById(R.id.btn_show_more_rewards);
        llBarcodeMain = findViewById(R.id.ll_barcode_code_main);
        ivBarcodeMain = findViewById(R.id.iv_barcode_main);
        llOkkoPay = findViewById(R.id.ll_okko_pay);
        flBarcodeMain = findViewById(R.id.fl_barcode_main);


    }

    @Override
    public void configureToolbar(@NonNull View toolbar) {
        userToolbar = (UserToolbar) toolbar;
        userToolbar.setOnUserClickListener(this);
        userToolbar.setOnNotificationsClickListener(this);
        // All six views share one debounced listener, and onClick tells them apart by view id.
        ViewUtil.INSTANCE.clickWithDebounce(new View[]{
                btAnalytics,
                btnTransactions,
                btnPrivonor,
                btnDriver,
                llOkkoPay,
                txtFishkaPoints}, this);

        // The show-more button skips onClick and opens the full rewards list directly.
        ViewUtil.INSTANCE.clickWithDebounce(btnShowMore, this::rewardAllClicked);
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        // Fades the points block and slides it down as the app bar collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            final AccelerateInterpolator interpolator = new AccelerateInterpolator(3f);
            final float maxTranslationY = DeviceUtil.dp2px(30);

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is expanded and goes negative as it collapses,
                // so negating it gives the scrolled distance in pixels.
                float diff = -verticalOffset;

                // Runs from 0 when expanded to 1 when fully collapsed. For example, an offset of
                // -60 with a scroll range of 120 gives 0.5.
                float percent = diff / appBarLayout.getTotalScrollRange();

                userToolbar.setCollapseFraction(percent);
                // Alpha is the accelerate curve of the remaining fraction, with factor 3, meaning
                // input to the sixth power. At percent 0.5 that gives 0.5^6 ≈ 0.016, so the block
                // is almost invisible halfway through the collapse.
                pointsContainer.setAlpha(interpolator.getInterpolation(1 - percent));
                // The block follows the scroll, but its movement is capped at 30 dp converted to
                // pixels.
                pointsContainer.setTranslationY(Math.min(diff, maxTranslationY));
            }
        });

        // Uses the child fragment manager so the page fragments belong to this fragment.
        rewardsAndOffersPagerAdapter = new RewardsAndOffersPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(rewardsAndOffersPagerAdapter);
        // The tabs take their titles from the adapter and stay in step with the pager when either
        // one is swiped or tapped.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabRippleColor(null);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is offers and any other position is rewards. Only the rewards tab
                // shows the show-more footer and sends the two rewards events.
                if (tab.getPosition() == 0) {
                    fenronorManager.viewPage(Source.PROMOTIONS.getEventName());
                    flShowMore.setVisibility(View.GONE);
                } else {
                    fenronorManager.viewPage(Source.REWARDS.getEventName());
                    flShowMore.setVisibility(View.VISIBLE);
                    AnalyticUtilsImpl.getInstance().sendEvent("e_main_rewards_view");
                    AnalyticUtilsImpl.getInstance().sendEvent("a_main_rewards");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping a tab that is already selected opens the full list for that tab instead.
                BaseActivity.startActivity(getActivityContext(), tab.getPosition() == 0 ? OffersAllActivity.class : RewardsActivity.class);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page change also goes to the presenter, separately from the tab analytics
                // above.
                getPresenter().performPageSelection(position);
            }
        });

        // Takes the first tab view inside the tab strip and waits for its measured size before
        // setting its margin.
        View child = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0);
        ViewSizeUtil.requestViewSize(child,
                (tabHeight, tabWidth) -> adjustTabMargins(child, tabHeight, tabWidth));
    }

    private void adjustTabMargins(View v, int tabHeight, int tabWidth) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Splits the width left over after two tabs into three gaps and applies one gap as the
        // first tab's right margin. For example, a 1080 px display with 300 px tabs gives (1080 -
        // 600) / 3 = 160 px.
        params.setMargins(0, 0, (DeviceUtil.getDisplayWidth() - tabWidth * 2) / 3, 0);
        v.requestLayout();
        // The tab geometry is known at this point, so a deferred tutorial can be anchored.
        // Clearing the flag makes it run only once.
        if (showTutorial) {
            showTutorial();
            showTutorial = false;
        }
    }

    @Override
    public void checkAndShowInfoDialog() {
        // The base info dialog is shown only when the presenter reports a network connection.
        // Otherwise it is skipped.
        if (getPresenter().isNetworkAvailable()) {
            super.checkAndShowInfoDialog();
        }
    }

    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
    }

    public void showTutorial() {
        // tabLayout is null until initUI has run, so the request is saved in showTutorial and
        // replayed from adjustTabMargins.
        if (tabLayout != null) {
            // The first step points at the offers tab. Tag 0 tells onGuideClicked to move on to
            // the rewards step.
            currentGuide = GuideView.with(tabLayout.getTabAt(0).view)
                    .setArrowRes(R.drawable.ic_tips_shape_arrow_2)
                    .setTitle(getString(R.string.title_offers))
                    .setDescription(getString(R.string.text_tutorial_offers))
                    .setDx(0.45f)
                    .setGuideCallback(this)
                    .setDy(0.4f)
                    .build(true);
            // onGuideClicked reads this tag to decide which step comes next.
            currentGuide.setTag(0);
        } else {
            showTutorial = true;
        }
    }

    @Override
    public void onResume() {
        // The presenter reloads data each time the screen comes back, before the base resume runs.
        getPresenter().refresh();

        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears the fragment down.
        getPresenter().dispose();

        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // A back press while a guide is shown removes the guide and advances the sequence as if it
        // had been tapped. Back on step 0 opens step 1, and back on step 1 ends the tutorial.
        if (currentGuide != null) {
            currentGuide.remove(true, false, false);
            onGuideClicked(currentGuide, true);
            return true;
        }
        return false;
    }

    @Override
    public void showFishkaBalance(final String pointsRate) {
        txtFishkaPoints.setText(pointsRate);
    }

    @Override
    public void showLoading(final boolean enabled) {
        // The shimmer and the content container always have opposite visibility.
        if (enabled) {
            lShimmer.setVisibility(View.VISIBLE);
            flContainer.setVisibility(View.GONE);
        } else {
            lShimmer.setVisibility(View.GONE);
            flContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUnreadNotificationsCount(final int count, final boolean unreadChips) {
        userToolbar.showUnreadNotificationsIndicator(count, unreadChips);
    }

    @Override
    public void showProfile(UserViewModel user) {
        userToolbar.setUserAvatar(user.getPhoto());
        userToolbar.setUserName(user.getFullName());
    }

    @Override
    public void showLostConnectionDialog(Boolean canClose) {
        // The screen is marked offline before the dialog appears. canClose is passed through to
        // decide whether the dialog can be dismissed.
        onNetworkStateChanged(false);
        showDialog(InternetErrorDialog.Companion.newInstance(canClose));
    }

    @Override
    public void showPrivonorButton() {
        btnPrivonor.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBarCode(boolean show) {
        llBarcodeMain.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBarCode(String cardNumber) {
        // Drawing waits for layout so the image view has its real size. The listener removes
        // itself first, so each setBarCode call encodes once.
        ivBarcodeMain
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                ivBarcodeMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                try {
                                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                                    int width = ivBarcodeMain.getWidth();
                                    int height = ivBarcodeMain.getHeight();

                                    // Encodes the card number as EAN-13 at the view's pixel size,
                                    // with a hint map keyed on the margin hint. Content that
                                    // EAN-13 rejects throws and is caught below.
                                    Bitmap bitmap = barcodeEncoder.encodeBitmap(
                                            cardNumber,
                                            BarcodeFormat.EAN_13,
                                            width,
                                            height,
                                            MiscUtils.singletonHintMap(EncodeHintType.MARGIN)
                                    );
                                    ivBarcodeMain.setImageBitmap(BitmapUtils.INSTANCE.makeTransparent(bitmap));
                                    // Barcode taps are enabled only after a bitmap has been drawn
                                    // successfully.
                                    flBarcodeMain.setOnClickListener(MainFragment.this);
                                } catch (WriterException | IllegalArgumentException e) {
                                    // Any encoding failure hides the whole barcode block rather
                                    // than showing an empty image.
                                    llBarcodeMain.setVisibility(View.GONE);
                                }
                            }
                        });
    }

    @Override
    public void showDriverOption(boolean show) {
        int driverVisibility = show ? View.VISIBLE : View.GONE;
        btnDriver.setVisibility(driverVisibility);
    }

    @Override
    public void onClick(View view) {
        // The balance text, the toolbar avatar and name, and the transactions button all lead to
        // user info. Only the balance tap logs an event first.
        if (view.getId() == R.id.txt_main_points) {
            mainAnalytics.event(ActionEvent.A_MAIN_BALANCE_CLICK);
            getPresenter().performUserInfoClick();
        } else if ((view.getId() == R.id.user_toolbar_avatar_container) || (view.getId() == R.id.txt_user_toolbar_name) || (view.getId() == R.id.btn_main_transactions)) {
            getPresenter().performUserInfoClick();
        } else if (view.getId() == R.id.btn_user_toolbar_notifications) {
            mainAnalytics.event(ActionEvent.A_MAIN_NOTIF_CLICK);
            getPresenter().notificationsClicked();
        } else if (view.getId() == R.id.btn_main_analytic) {
            // The analytic button opens transactions, while btn_main_transactions above opens user
            // info.
            getPresenter().transactionsClicked();
        } else if (view.getId() == R.id.txt_user_toolbar_beta) {
            getPresenter().betaClicked();
        } else if (view.getId() == R.id.btn_main_arcade) {
            getPresenter().openPrivonorNavigation();
        } else if (view.getId() == R.id.btn_main_driver) {
            mainAnalytics.event(ActionEvent.A_MAIN_DRIVER_CLICK);
            getPresenter().openOkkoDriverNavigation();
        } else if (view.getId() == R.id.fl_barcode_main) {
            getPresenter().barCodeClicked();
        } else if (view.getId() == R.id.ll_okko_pay) {
            getPresenter().okkoPayClicked();
        }


    }

    @Override
    public void onGuideHidden(GuideView guideView, boolean empty) {

    }

    @Override
    public void onGuideClicked(GuideView guideView, boolean last) {
        // Tapping a guide after the fragment has detached does nothing.
        if (getActivity() != null) {
            // The tag holds the step number set when the guide was built. 0 advances to the
            // rewards-tab step, and 1 or 2 ends the tutorial.
            int tag = (int) guideView.getTag();
            if (tag == 0) {
                currentGuide = GuideView.with(tabLayout.getTabAt(1).view)
                        .setArrowRes(R.drawable.ic_tips_shape_arrow_1)
                        .setDx(-0.45f)
                        .setTitle(getString(R.string.title_rewards))
                        .setDescription(getString(R.string.text_tutorial_reward))
                        .setDy(0.4f)
                        .setGuideCallback(this)
                        .build(true);
                currentGuide.setTag(1);

            } else if (tag == 1) {
                currentGuide = null;
                // Clearing currentGuide stops back presses from being consumed, and the activity
                // is told that the tutorial is finished.
                getParentActivityInstance().mainScreenTutorialComplete();
            } else if (tag == 2) {
                currentGuide = null;
                getParentActivityInstance().mainScreenTutorialComplete();
            }
        }
    }

    @Override
    public void onRefresh() {
        // The presenter reloads quietly before the base refresh handling runs.
        getPresenter().hiddenRefresh();
        super.onRefresh();
    }

    private void rewardAllClicked(View view) {
        performRewardAllScreen();
    }

    private void softUpdateDismissed(DialogInterface dialog, int which) {
        getPresenter().softUpdateCloseClicked();
    }

    @Override
    public void showSoftUpdate(boolean enabled, boolean force) {
        // requireContext throws if the fragment is not attached. The same context is kept for the
        // positive-button callback.
        Context mContext = requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.soft_update_title);
        builder.setMessage(R.string.soft_update_text);
        builder.setPositiveButton(R.string.soft_update_positive_button, (dialog, which) -> {
            // Accepting the update hands the dialog's context to the presenter. Declining goes to
            // softUpdateDismissed.
            getPresenter().softUpdateClicked(mContext);
        });
        builder.setNegativeButton(R.string.soft_update_negative_button, this::softUpdateDismissed);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Buttons are recoloured after show(), once the dialog has created them.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }

    private void performRewardAllScreen() {
        AnalyticUtilsImpl.getInstance().sendEvent("a_main_rewards_showmore_click", "source", "from rewards");
        Intent intent = new Intent(getActivityContext(), RewardsActivity.class);
        // Opened for a result so the host activity is called back when the rewards list closes.
        getActivityContext().startActivityForResult(intent, 403);
    }
}
