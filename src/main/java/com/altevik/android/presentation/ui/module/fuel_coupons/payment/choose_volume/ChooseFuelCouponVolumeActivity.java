/*
 * Runs the screen where a user picks a fuel type, enters liters and a uan amount, accepts an
 * agreement and continues to buy fuel coupons. It acts as the View for a presenter. Fuel
 * selection, Next, balance and agreement-link taps go to the presenter, which validates the input
 * fields through onHandleValidation. The presenter pushes state back through the setters for
 * title, fuel types, errors, discount and loading. Next is enabled only while both fields are
 * valid and the checkbox is checked, and both onValidate and the checkbox listener recompute that.
 * configureView relies on the views found in initView and on the toolbar from configureToolbar.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ViewPage;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.CycleInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.tabs.TabLayout;
import com.altevik.android.R;
import com.altevik.android.common.models.FuelTypeViewModel;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.ChooseFuelTypeAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseInfoPopupActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.widget.CustomScrollView;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.ToolbarLayout;
import com.altevik.android.presentation.view_model.FuelCouponInfoViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public class ChooseFuelCouponVolumeActivity
        extends BaseInfoPopupActivity<ChooseFuelCouponVolumeContract.Presenter> implements ChooseFuelCouponVolumeContract.View,
                                                                                                   ViewTreeObserver.OnScrollChangedListener,
                                                                                                   InputWidget.OnValidateListener,
                                                                                                   View.OnClickListener {

    /**
     * Set by the members injector and used for page and event reporting, including during
     * configureView, so it must be injected before that runs.
     */
    public FuelAnalytics fuelAnalytics;

    private TextView txtTitle;
    private TextView txtDiscount;
    private TabLayout tabLayout;
    private CustomScrollView scrollView;
    private ToolbarLayout toolbar;
    private View btnBack;
    private View progressView;
    private View fuelBalanceContainer;
    private TextView txtFuelBalance;
    private RecyclerView rvFuels;
    /**
     * Created in configureView, so setFuelTypes and setSelectedFuelType only work after it.
     */
    private ChooseFuelTypeAdapter fuelTypeAdapter;

    /**
     * Overlay shown while input is disabled; tapping it shakes the fuel list instead of reaching
     * the fields.
     */
    private View valueLockContainer;

    private InputWidget iwNumberOfLiters;
    private InputWidget iwUan;

    private TextView txtDesc;


    private StateButton btnNext;
    private CheckBox cbAgreement;
    private TextView txtAgreement;

    /**
     * True while the tab at position 1 is selected; it picks the analytics event names and is
     * passed to nextClicked.
     */
    private boolean buyForFriend;

    /**
     * Bottom paddings chosen by setBottomPadding, loaded in configureView as 4dp with an error and
     * 12dp without.
     */
    private int iwBottomPaddingWithError;
    private int iwBottomPaddingWithoutError;

    /**
     * Builds the text "<agreement> <link>". The first part toggles the checkbox and the second
     * calls the presenter. LinkMovementMethod is what delivers taps to ClickableSpans, and the
     * transparent highlight hides the pressed background.
     */
    private void configureAgreement() {
        cbAgreement.setOnCheckedChangeListener(this::handleAgreementChanged);

        final String firstWord = getString(R.string.text_fuel_coupon_agreement);
        final String secondWord = getString(R.string.text_fuel_coupon_agreement_link);

        Spannable txt = new Spannable.Factory().newSpannable(firstWord + " " + secondWord);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                // Forwards the tap only when the checkbox itself accepts clicks, so the text
                // cannot toggle a locked checkbox.
                if (cbAgreement.isClickable()) cbAgreement.performClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The first part sets no colour, so it keeps the foreground span's colour, without
                // an underline.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                getPresenter().agreementClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                // The link part is drawn underlined in the same blue_grey as the rest.
                ds.setColor(ContextCompat.getColor(ChooseFuelCouponVolumeActivity.this, R.color.blue_grey));
            }
        };

        // The range covers the whole first string. The space at
        // firstWord.length() belongs to neither clickable span.
        txt.setSpan(clickableSpan1, 0, firstWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan blackSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_grey));
        txt.setSpan(blackSpan, 0, txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The +1 skips the separating space, and the range runs to the end of the text.
        txt.setSpan(clickableSpan2, firstWord.length() + 1 , txt.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        txtAgreement.setHighlightColor(Color.TRANSPARENT);
        txtAgreement.setText(txt);
    }

    private void configureTabsLayout() {
        // Reports the "yourself" page up front, which matches buyForFriend starting as false.
        fuelAnalytics.page(ViewPage.BUY_COUPONES_YOURSELF_VIEW);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.buy_yoursels));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.buy_for_friend));
        tabLayout.setTabRippleColor(null);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is "buy yourself" and position 1 is "buy for friend".
                buyForFriend = tab.getPosition() == 1;
                if(buyForFriend){
                    fuelAnalytics.page(ViewPage.BUY_COUPONES_FRIEND_VIEW);
                }else {
                    fuelAnalytics.page(ViewPage.BUY_COUPONES_YOURSELF_VIEW);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // The first child of TabLayout holds the tab views. Only the first tab is measured, and it
        // gets the margin once its size is known.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        View tab = vg.getChildAt(0);
        ViewSizeUtil.requestViewSize(tab, (tabHeight, tabWidth) -> setTabMargins(tab, tabHeight, tabWidth));
    }

    // Spreads the free screen width left of the two tabs into equal gaps
    private static void setTabMargins(View tab, int tabHeight, int tabWidth) {
        // For example, a 1080px display with 300px tabs leaves 480px free, and dividing by 3 gives
        // the first tab a 160px right margin.
        int tabsWidth = DeviceUtil.getDisplayWidth() - (tabWidth * 2);
        int restWidth = tabsWidth / 3;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
        params.setMargins(0, 0, restWidth, 0);
        tab.requestLayout();
    }

    /**
     * Packs the two values under the keys SHOW_ACTION_BTN and FUEL_OPENED_FROM for the started
     * screen.
     */
    public static Intent getLaunchIntent(@NonNull Context context, boolean showActionBtn, int fuelOpenedFrom) {
        Intent intent = new Intent(context, ChooseFuelCouponVolumeActivity.class);
        intent.putExtra("SHOW_ACTION_BTN", showActionBtn);
        intent.putExtra("FUEL_OPENED_FROM", fuelOpenedFrom);
        return intent;
    }

    /**
     * Uses the isChecked argument rather than reading the checkbox, and applies the same rule as
     * onValidate.
     */
    private void handleAgreementChanged(CompoundButton button, boolean isChecked) {
        if(buyForFriend)       {fuelAnalytics.event((ActionEvent.BUY_COUPONES_FRIEND_AGREEMENT_CLICK));}
        else fuelAnalytics.event((ActionEvent.BUY_COUPONES_YOURSELF_AGREEMENT_CLICK));
        btnNext.setEnabled(iwUan.isValid() && iwNumberOfLiters.isValid() && isChecked);
    }

    private void handleBackClick(View view) {
        ChooseFuelCouponVolumeActivity.this.onBackPressed();
    }

    /**
     * Runs after rvFuels is measured. If 4dp is 8px and a column is 200px, the width becomes
     * 216px, 8px of padding is added on each side, and the list is shifted 8px left.
     */
    private void adjustFuelListWidth(int listHeight, int columnWidth) {
        int spacing = getResources().getDimensionPixelOffset(R.dimen.offset_4dp);
        rvFuels.getLayoutParams().width = (columnWidth + spacing * 2);
        rvFuels.requestLayout();
        rvFuels.setPadding(rvFuels.getPaddingLeft() + spacing, rvFuels.getPaddingTop(), rvFuels.getPaddingRight() + spacing, rvFuels.getPaddingBottom());
        rvFuels.setTranslationX(-(float) getResources().getDimensionPixelOffset(R.dimen.offset_4dp));
    }

    /**
     * Adapts the click handler to the adapter's callback, which must return Unit.
     */
    private Unit dispatchFuelTypeChanged(FuelTypeViewModel item) {
        onFuelTypeChanged(item);
        return Unit.INSTANCE;
    }

    private void onFuelTypeChanged(FuelTypeViewModel item) {
        getPresenter().fuelTypeChanged(item);
        // After a fuel is chosen, and only when neither field has focus and liters is editable,
        // focuses liters and opens the keyboard so the volume can be typed at once.
        if(item != null && !iwUan.hasFocus() && !iwNumberOfLiters.hasFocus() && iwNumberOfLiters.isEnabled()) {
            iwNumberOfLiters.getEditText().requestFocusFromTouch();
            showKeyboard();
        }
    }

    private void setBottomPadding(InputWidget inputWidget) {
        if(TextUtils.isEmpty(inputWidget.getError())) {
            // With no error, it cancels any running animation on the error view and clears its
            // listener before hiding the view.
            inputWidget.getErrorTextView().animate().setListener(null).cancel();
            inputWidget.getErrorTextView().setVisibility(View.GONE);
        }
        inputWidget.setPadding(inputWidget.getPaddingLeft(), inputWidget.getPaddingTop(), inputWidget.getPaddingRight(),
                TextUtils.isEmpty(inputWidget.getError()) ? iwBottomPaddingWithoutError : iwBottomPaddingWithError);
    }

    private void setHtmlText(TextView textView, String htmlText) {
        textView.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void configureToolbar(@NonNull View toolbar) {
        // Kept for onScrollChanged, which marks it selected once the content is scrolled.
        this.toolbar = (ToolbarLayout) toolbar;
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        txtTitle.setSelected(true);

        // Removing before adding keeps a repeated configureView from registering the listener
        // twice. The immediate call then syncs the toolbar with the current scroll.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        onScrollChanged();

        // Fuel taps reach the presenter through dispatchFuelTypeChanged.
        fuelTypeAdapter = new ChooseFuelTypeAdapter(this::dispatchFuelTypeChanged);
        rvFuels.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_8dp)));
        fuelTypeAdapter.bindToRecyclerView(rvFuels);

        iwNumberOfLiters.setOnValidateListener(this);
        iwNumberOfLiters.setTypeface(R.font.rotondac_bold);

        iwUan.setOnValidateListener(this);
        iwUan.setTypeface(R.font.rotondac_bold);

        iwNumberOfLiters.setValidateAppearType(7);
        iwUan.setValidateAppearType(7);

        btnBack.setOnClickListener(this::handleBackClick);
        fuelBalanceContainer.setOnClickListener(this);
        valueLockContainer.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        ((View) btnNext.getParent()).setVisibility(View.VISIBLE);
        ((View) cbAgreement.getParent()).setVisibility(View.VISIBLE);

        iwBottomPaddingWithoutError = getResources().getDimensionPixelOffset(R.dimen.offset_12dp);
        iwBottomPaddingWithError = getResources().getDimensionPixelOffset(R.dimen.offset_4dp);

        // Resizes the list once its size is known; see adjustFuelListWidth.
        ViewSizeUtil.requestViewSize(rvFuels, this::adjustFuelListWidth);

        configureAgreement();

        configureTabsLayout();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_choose_fuel_coupon_volume;
    }

    @Override
    public InfoMessageScreen getScreen() {
        return InfoMessageScreen.FUEL_WALLET_SECTION;
    }

    @Override
    public void initView() {
        // Only looks up views; configureView wires them.
        btnBack = findViewById(R.id.btn_choose_fuel_coupon_volume_back);
        txtTitle = findViewById(R.id.txt_choose_fuel_coupon_volume_title);
        progressView = findViewById(R.id.pw_choose_fuel_coupon_volume);
        scrollView = findViewById(R.id.sv_choose_fuel_coupon_volume);

        fuelBalanceContainer = findViewById(R.id.choose_fuel_coupon_volume_fuel_balance_container);
        txtFuelBalance = findViewById(R.id.txt_choose_fuel_coupon_volume_fuel_balance);
        rvFuels = findViewById(R.id.rv_choose_fuel_coupon_volume);

        valueLockContainer = findViewById(R.id.choose_fuel_coupon_volume_lock_view);

        iwNumberOfLiters = findViewById(R.id.diw_choose_fuel_coupon_volume_liters);
        iwUan = findViewById(R.id.diw_choose_fuel_coupon_volume_uan);

        txtDesc = findViewById(R.id.txt_choose_fuel_coupon_volume_desc);
        txtDiscount = findViewById(R.id.txt_choose_fuel_coupon_volume_discount);

        btnNext = findViewById(R.id.btn_choose_fuel_coupon_volume_next);

        cbAgreement = findViewById(R.id.cb_fuel_coupon_payment_pay_agreement);
        txtAgreement = findViewById(R.id.txt_fuel_coupon_payment_pay_agreement);


        tabLayout = findViewById(R.id.tl_buy_fuel);
        // The tabs start hidden, so buyForFriend stays false unless they are shown and switched.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Handles the three views registered in configureView; the back button has its own
        // handler.
        if(view.getId() == R.id.choose_fuel_coupon_volume_fuel_balance_container) {
            fuelAnalytics.event((ActionEvent.TALONY_WALLET_CLICK));
            getPresenter().fuelBalanceClicked();
        } else if(view.getId() == R.id.btn_choose_fuel_coupon_volume_next) {

            if(buyForFriend){fuelAnalytics.event((ActionEvent.BUY_COUPONES_FRIEND_NEXT_CLICK));}
        else fuelAnalytics.event((ActionEvent.BUY_COUPONES_YOURSELF_NEXT_CLICK));
            // Also sends the raw liters text under the key "value".
            AnalyticUtilsImpl.getInstance().sendEvent("a_pay_okko_set_liter", "value", iwNumberOfLiters.getText());


            // Passes the unparsed liters text and the tab choice to the presenter.
            getPresenter().nextClicked(iwNumberOfLiters.getText(), buyForFriend);
        } else if(view.getId() == R.id.choose_fuel_coupon_volume_lock_view) {
            // Shake the fuel list to show that it is locked
            rvFuels.clearAnimation();
            // CycleInterpolator(2) swings the fraction twice between -1 and 1 and ends at 0. So
            // the list oscillates ±4dp around -4dp and ends at -4dp, the resting offset set by
            // adjustFuelListWidth.
            rvFuels.setTranslationX(-(float) getResources().getDimensionPixelOffset(R.dimen.offset_4dp));
            rvFuels.animate()
                   .translationX(0)
                   .setDuration(getResources().getInteger(R.integer.duration_medium))
                   .setInterpolator(new CycleInterpolator(2));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the scroll listener added in configureView so it is not called after destroy.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String value) {
        // Routes by widget id; any other widget counts as invalid.
        final int id = inputWidget.getId();
        if(id == R.id.diw_choose_fuel_coupon_volume_liters) {
            return getPresenter().validateLiters(value);
        } else if(id == R.id.diw_choose_fuel_coupon_volume_uan) {
            return getPresenter().validateUans(value);
        }
        return false;
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        super.onKeyboardHeightChanged(height, orientation);

        // A height of 0 means the keyboard closed, so the description comes back. Otherwise the
        // view scrolls to the bottom and the description is hidden. A keyboard opened while
        // neither field has focus is closed.
        if(height == 0) {
            showDescription(true);
        } else {
            scrollView.scrollToBottom();
            if(!iwNumberOfLiters.hasFocus() && !iwUan.hasFocus()) hideKeyboard();
            showDescription(false);
        }
    }

    @Override
    public void onPause() {
        // Leaves the screen with the keyboard closed and the description visible.
        hideKeyboard();
        showDescription(true);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Treats the keyboard as closed after resuming, in step with onPause hiding it.
        softKeyboardStateHelper.setCurrentKeyboardHeight(0);
    }

    @Override
    public void onScrollChanged() {
        // The toolbar is marked selected as soon as the content is scrolled away from the top.
        if(scrollView.getScrollY() > 0) {
            toolbar.setSelected(true);
        } else toolbar.setSelected(false);
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        btnNext.setEnabled(iwUan.isValid() && iwNumberOfLiters.isValid() && cbAgreement.isChecked());
    }

    @Override
    public void requestFieldValidation() {
        // Validates the focused field, with liters as the default.
        if(iwUan.hasFocus()) {
            iwUan.requestValidationWithCallback();
        } else {
            iwNumberOfLiters.requestValidationWithCallback();
        }
    }

    @Override
    public void setCurrentDiscount(double discount) {
        // A zero or negative discount clears the text.
        if(discount <= 0) {
            txtDiscount.setText(null);
        } else {
            // Spaces become non-breaking so the formatted number stays on one line in the HTML
            // text, for example "1 234" becomes "1&nbsp;234".
            final String discountValue = FormatUtils.formatRoundedValue(discount, false, true).replaceAll(" ", "&nbsp;");
            setHtmlText(txtDiscount, getString(R.string.title_coupons_discount_value, discountValue));
        }
    }

    @Override
    public void setFuelCouponInfo(FuelCouponInfoViewModel couponInfoViewModel) {
        setHtmlText(txtDesc, couponInfoViewModel.getMainDescription());
    }

    @Override
    public void setFuelTypes(List<FuelTypeViewModel> types) {
        fuelTypeAdapter.setNewData(types);
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        // Disabling closes the keyboard first, and the lock overlay then intercepts taps on the
        // fields.
        if(!enabled) hideKeyboard();
        iwNumberOfLiters.setEnabled(enabled);
        iwUan.setEnabled(enabled);
        valueLockContainer.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLiters(String liters) {
        iwNumberOfLiters.setText(liters);
    }

    @Override
    public void setLitersError(String error) {
        iwNumberOfLiters.setError(error);
        // An error is shown at once only when liters has no focus, otherwise it is only set.
        // Unlike setUanError, an empty error always hides it.
        if(TextUtils.isEmpty(error)) iwNumberOfLiters.hideError();
        else if(!iwNumberOfLiters.hasFocus()) iwNumberOfLiters.showError();
        setBottomPadding(iwNumberOfLiters);
    }

    @Override
    public void setSelectedFuelType(String type) {
        fuelTypeAdapter.setSelectedFuelType(type);
    }

    @Override
    public void setTitle(String title, boolean animate) {
        // Returns early when the title text is unchanged.
        if(Objects.equals(title, String.valueOf(txtTitle.getText()))) return;
        txtTitle.setText(title);
    }

    @Override
    public void setUanError(String error) {
        iwUan.setError(error);
        if(TextUtils.isEmpty(error)) iwUan.hideError();
        else iwUan.showError();
        setBottomPadding(iwUan);
    }

    @Override
    public void setUans(String uans) {
        iwUan.setText(uans);
    }

    @Override
    public void showBalance(boolean show, String balance) {
        fuelBalanceContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        // The balance text is updated only while the container is shown.
        if(show) txtFuelBalance.setText(balance);
    }

    @Override
    public void showDescription(boolean show) {
        txtDesc.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean show, boolean animate, boolean instantly) {
        if(instantly) {
            // When instantly is true, the visibility changes below are animated with an
            // AutoTransition of duration_small.
            TransitionManager.beginDelayedTransition(getRootView(), new AutoTransition().setDuration(getResources().getInteger(R.integer.duration_small)));
        }
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The content stays laid out, as INVISIBLE rather than GONE, when animate is false.
        scrollView.getChildAt(0).setVisibility(!animate ? View.INVISIBLE : View.VISIBLE);
    }
}
