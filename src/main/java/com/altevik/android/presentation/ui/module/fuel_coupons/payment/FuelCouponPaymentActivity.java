/*
 * Runs the fuel coupon payment screen: it shows the amount and fuel icon, an optional friend
 * contact, an optional points-payment field and the pay button. The presenter pushes state in
 * through the view methods (sum, points, balance, errors, banner, contact), and the activity sends
 * user actions back (pay, balance tap, back, info). Every change to the checkbox, the points
 * validation or the payment type ends in requestBtnValidation, which rebuilds the pay button from
 * presenter answers. Whether mFriendViewModel is set picks the friend or self analytics events
 * throughout. configureView relies on the views found in initView.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.common.models.FuelTypeDefiner;
import com.altevik.android.common.models.FuelTypeViewModel;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.domain.model.PartnerAddressFilter;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.navigation.map_search.MapSearchActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.widget.CustomScrollView;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponOrderViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import unnamed.SpacerHelper;

/**
 * Acts as click listener for the pay button, balance wrapper and contact close button, as
 * validation listener for the points field, and as scroll observer that tints the toolbar.
 */
public class FuelCouponPaymentActivity extends BaseActivity<FuelCouponPaymentContract.Presenter> implements View.OnClickListener,
        FuelCouponPaymentContract.View,
        InputWidget.OnValidateListener,
        ViewTreeObserver.OnScrollChangedListener {

    /**
     * Public so the member injector can assign it; every analytics event in this screen goes
     * through it.
     */
    @Inject
    public FuelAnalytics fuelAnalytics;

    private TextView txtAmount;
    private ImageView ivFuelType;
    private CheckBox cbPayWithPoints;
    private InputWidget iwPoints;
    protected LoadingButton btnPay;
    private CentralizedToolbar toolbar;
    private CustomScrollView scrollView;
    private ImageView btnCloseContact;
    private View toolbarTitle;
    private TextView titleFriend;
    private ViewGroup pointsContainer;
    /**
     * Bottom paddings for the points field chosen in setPointsError: 12dp with no error, 4dp while
     * an error line is shown.
     */
    private int iwBottomPaddingWithoutError;
    private int iwBottomPaddingWithError;
    /**
     * Stays null until setContactViewModel runs; non-null switches every analytics event to its
     * friend variant.
     */
    private PhoneContactViewModel mFriendViewModel;
    private LinearLayout contactContainer;
    private ImageView contactAvatar;
    private TextView contactName;
    private TextView contactPhoneNumber;

    private ViewGroup pointsWrapper;
    private TextView txtBalance;
    private ComposeView pulls100Banner;

    @Override
    public int getContentView() {
        return R.layout.activity_fuel_coupon_payment;
    }

    @Override
    public void initView() {
        contactContainer = findViewById(R.id.contact_container);
        titleFriend = findViewById(R.id.txt_by_for_friend_title);
        toolbarTitle = findViewById(R.id.ts_toolbar_title);
        contactAvatar =
                findViewById(R.id.img_points_transfer_sending_contact_avatar);
        contactName = findViewById(R.id.txt_points_transfer_sending_contact_name);
        contactPhoneNumber = findViewById(R.id.txt_points_transfer_sending_contact_phone_number);
        btnCloseContact = findViewById(R.id.btn_points_transfer_sending_contact_close_contact);
        scrollView = findViewById(R.id.sv_fuel_coupon_payment);
        txtAmount = findViewById(R.id.txt_fuel_coupon_payment_amount);
        ivFuelType = findViewById(R.id.iv_fuel_coupon_payment);
        cbPayWithPoints = findViewById(R.id.cb_fuel_coupon_payment_pay_with_points);
        iwPoints = findViewById(R.id.diw_fuel_coupon_payment_points);
        pointsContainer = findViewById(R.id.fuel_coupon_payment_points_container);
        pointsWrapper = findViewById(R.id.fuel_coupon_payment_balance_wrapper);
        // Looked up inside the wrapper, because the wrapper, not the text, is the clickable area.
        txtBalance = pointsWrapper.findViewById(R.id.txt_fuel_coupon_payment_balance);
        btnPay = findViewById(R.id.btn_fuel_coupon_payment_pay);
        pulls100Banner = findViewById(R.id.pulls100Banner);
    }

    @Override
    public void configureToolbar(@NonNull View v) {
        this.toolbar = (CentralizedToolbar) v;
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // Removing before adding leaves a single registration if configureView runs more than
        // once.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);

        cbPayWithPoints.setOnCheckedChangeListener(this::onBonusCheckedChanged);
        iwPoints.setOnValidateListener(this);
        iwPoints.setTypeface(R.font.rotondac_bold);
        iwPoints.setValidateAppearType(7);
        pointsWrapper.setOnClickListener(this);
        btnCloseContact.setOnClickListener(this);
        // Read before the first validation request, since setPointsError uses them.
        iwBottomPaddingWithoutError = getResources().getDimensionPixelOffset(R.dimen.offset_12dp);
        iwBottomPaddingWithError = getResources().getDimensionPixelOffset(R.dimen.offset_4dp);
        // Runs validation through the listener set above, so the pay button state is computed
        // before any input.
        iwPoints.requestValidationWithCallback();
        btnPay.setOnClickListener(this);
    }

    // Opens the map search filtered to stations with pulls100 fuel
    private Unit openPulls100MapSearch() {
        PartnerAddressFilter partnerAddressFilter = new PartnerAddressFilter();
        ArrayList<String> partners = new ArrayList<>();
        partners.add("57f659e0c506e2963245b9fc");
        ArrayList<Long> categories = new ArrayList<>();
        categories.add(0L);
        partnerAddressFilter.setPartners(partners);
        partnerAddressFilter.setCategories(categories);
        partnerAddressFilter.addFuelType("pulls100");
        // The map search intent takes the filter as a JSON string, so it is serialized with Gson.
        String paramsJson = new Gson().toJson(partnerAddressFilter);
        startActivity(MapSearchActivity.Companion.newIntent(this, paramsJson));
        return null;
    }

    @Override
    public void showPulls100Banner(FeatureItemModel featureItemModel) {
        // A null or disabled feature hides the banner entirely.
        if (featureItemModel != null && featureItemModel.isEnabled()) {
            pulls100Banner.setVisibility(View.VISIBLE);
            new Pulls100Banner(pulls100Banner, featureItemModel, this::openPulls100MapSearch).draw();
        } else {
            pulls100Banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPaymentSum(String formattedSum, String fuelType) {
        txtAmount.setText(formattedSum);
        FuelTypeDefiner fuelTypeDefiner = FuelTypeDefiner.INSTANCE;
        ivFuelType.setImageDrawable(fuelTypeDefiner.defineCouponFuelBigDrawable(this, fuelType));
    }

    @Override
    public void setContactViewModel(PhoneContactViewModel phoneContactViewModel) {
        this.mFriendViewModel = phoneContactViewModel;
        // INVISIBLE keeps the toolbar title's space while the friend title takes its place.
        toolbarTitle.setVisibility(View.INVISIBLE);
        titleFriend.setVisibility(View.VISIBLE);
        contactContainer.setVisibility(View.VISIBLE);
        Glide.with(getActivityContext())
                .load(phoneContactViewModel.getImageUrl())
                .apply(SpacerHelper.placeholderOptions(R.drawable.img_placeholder_user_avatar)
                        .centerCrop())
                .into(contactAvatar);
        // With no name, the phone number becomes the main line: the name is hidden and the number
        // is drawn dark and bold.
        if (TextUtils.isEmpty(phoneContactViewModel.getName())) {
            contactName.setVisibility(View.GONE);
            contactPhoneNumber.setTextColor(getResources().getColor(R.color.dark));
            contactPhoneNumber.setTypeface(contactPhoneNumber.getTypeface(), Typeface.BOLD);
        } else {
            contactName.setText(phoneContactViewModel.getName());
        }
        contactPhoneNumber.setText(phoneContactViewModel.getPhoneNumber());
    }

    @Override
    public void setPayLoading(boolean loading) {
        btnPay.setLoading(loading);
        // Points controls stay enabled only while not loading and the checkbox is checked; the
        // checkbox itself cannot be toggled during loading.
        pointsWrapper.setEnabled(!loading && cbPayWithPoints.isChecked());
        iwPoints.setEnabled(!loading && cbPayWithPoints.isChecked());
        cbPayWithPoints.setClickable(!loading);
    }

    @Override
    public void setPoints(double points) {
        // Zero clears the field instead of showing "0"; revalidation then updates the pay button.
        iwPoints.setText(points == 0 ? null : FormatUtils.formatRoundedValue(points, false));
        iwPoints.requestValidationWithCallback();
    }

    @Override
    public void setBalance(String balanceStr) {
        txtBalance.setText(balanceStr);
        // A new balance can change whether the entered points are valid, so the field is
        // revalidated.
        iwPoints.requestValidationWithCallback();
    }

    @Override
    public void setPointsError(String error) {
        // The error is stored first; an empty error hides it, otherwise it is shown only when the
        // field lacks focus, so typing is not interrupted.
        iwPoints.setError(error);
        if (TextUtils.isEmpty(error)) iwPoints.hideError();
        else if (!iwPoints.hasFocus()) iwPoints.showError();

        // Any running animation on the error text is cancelled with its listener before hiding it,
        // so it cannot reappear after the error is cleared.
        if (TextUtils.isEmpty(iwPoints.getError())) {
            iwPoints.getErrorTextView().animate().setListener(null).cancel();
            iwPoints.getErrorTextView().setVisibility(View.GONE);
        }

        iwPoints.setPadding(
                iwPoints.getPaddingLeft(),
                iwPoints.getPaddingTop(),
                iwPoints.getPaddingRight(),
                TextUtils.isEmpty(iwPoints.getError()) ? iwBottomPaddingWithoutError : iwBottomPaddingWithError
        );
    }

    @Override
    public void setSelectedPaymentType(PaymentTypeAdapter.PaymentType type) {
        this.requestBtnValidation();
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        requestBtnValidation();
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String payload) {
        // Only the points field is checked by the presenter; any other widget is reported invalid.
        if (inputWidget.getId() == R.id.diw_fuel_coupon_payment_points) {
            return getPresenter().validatePoints(payload);
        }
        return false;
    }

    /**
     * Rebuilds the info button, colors, checkbox label, payment icon, button text and enabled
     * state. Points are passed only when the checkbox is checked; otherwise null means paying
     * without points.
     */
    public void requestBtnValidation() {
        showInfoBtn(getPresenter().needShowInfoBtn(cbPayWithPoints.isChecked() ? iwPoints.getText() : null));

        TextView textView = btnPay.getTextView();

        btnPay.setDefaultColor(ContextCompat.getColor(this, R.color.black));
        btnPay.setPressedColor(ContextCompat.getColor(this, R.color.three_quart_black));

        cbPayWithPoints.setEnabled(true);
        cbPayWithPoints.setText(R.string.title_pay_by_my_points);

        // The Google Pay icon sits at the end of the button text only when the presenter allows
        // that payment.
        if (getPresenter().isGooglePaymentAllowed()) {

            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_buy_with_googlepay, 0);
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        btnPay.setText(getPresenter().getPayBtnText(cbPayWithPoints.isChecked() ? iwPoints.getText() : null));
        btnPay.invalidate();
        // Disabled only when paying with points and the entry is invalid; with the checkbox
        // unchecked the button is enabled whatever the field holds.
        btnPay.setEnabled(cbPayWithPoints.isChecked() && !iwPoints.isValid() ? false : true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_fuel_coupon_payment_pay) {
            if (mFriendViewModel != null) {
                fuelAnalytics.event(ActionEvent.BUY_COUPONES_FRIEND_PAY_BUTTON_CLICK);
            } else {
                fuelAnalytics.event(ActionEvent.BUY_COUPONES_YOURSELF_PAY_BUTTON_CLICK);
            }
            hideKeyboard();
            // Unchecked checkbox sends null, so any text left in the field is ignored.
            getPresenter().payClicked(cbPayWithPoints.isChecked() ? iwPoints.getText() : null);
        } else if (v.getId() == R.id.fuel_coupon_payment_balance_wrapper) {
            // Tapping the balance asks the presenter to compute the largest points payment.
            getPresenter().calculateMaxPointsPayment();
        } else if (v.getId() == R.id.btn_points_transfer_sending_contact_close_contact) {
            fuelAnalytics.event(ActionEvent.BUY_COUPONES_FRIEND_CONTACT_CLOSE);
            // Closing the contact is treated as back: the default back runs only when the
            // presenter returns false.
            if (!getPresenter().backPressed()) super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // scrollView is still null if initView never ran.
        if (scrollView != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // A visible keyboard (height > 0) hides the fuel icon's container and shrinks the pay
        // button's bottom margin from 24dp to 12dp; scrolling to the bottom then keeps the button
        // in view.
        super.onKeyboardHeightChanged(height, orientation);
        ((View) ivFuelType.getParent()).setVisibility(height > 0 ? View.GONE : View.VISIBLE);
        ((LinearLayout.LayoutParams) btnPay.getLayoutParams()).bottomMargin =
                getResources().getDimensionPixelOffset(height == 0 ? R.dimen.offset_24dp : R.dimen.offset_12dp);
        btnPay.requestLayout();
        if (height != 0) scrollView.scrollToBottom();
    }

    private void onInfoButtonClick(View view) {
        getPresenter().infoClicked();
    }

    private void onBonusCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (mFriendViewModel != null) {
            fuelAnalytics.event(ActionEvent.BUY_COUPONES_FRIEND_BONUS_CLICK);
        } else {
            fuelAnalytics.event(ActionEvent.BUY_COUPONES_YOURSELF_BONUS_CLICK);
        }

        // The layout change is animated only when the points field is not focused, and the pay
        // button is left out of the transition.
        if (!iwPoints.hasFocus()) {
            TransitionManager.beginDelayedTransition(scrollView, new AutoTransition().excludeChildren(btnPay, true));
        }
        // The icon container is fixed at 180dp square; only its padding changes, 24dp when checked
        // and 32dp when unchecked, so the icon draws larger while points are on.
        int fuelButtonSize = DeviceUtil.dp2px(180);
        int fuelButtonPadding = getResources().getDimensionPixelOffset(isChecked ? R.dimen.offset_24dp : R.dimen.offset_32dp);

        View fuelButton = (ViewGroup) ivFuelType.getParent();
        fuelButton.getLayoutParams().width = fuelButtonSize;
        fuelButton.getLayoutParams().height = fuelButtonSize;
        fuelButton.setPadding(fuelButtonPadding, fuelButtonPadding, fuelButtonPadding, fuelButtonPadding);
        pointsContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        iwPoints.setEnabled(isChecked);
        pointsWrapper.setEnabled(isChecked);
        // Hiding the keyboard when points are turned off, since the field is disabled.
        if (!isChecked) hideKeyboard();
        requestBtnValidation();
    }

    @Override
    public void onBackPressed() {
        if (mFriendViewModel != null) {
            fuelAnalytics.event(ActionEvent.BUY_COUPONES_FRIEND_PAY_ARROW_BACK);
        } else {
            fuelAnalytics.event(ActionEvent.BUY_COUPONES_YOURSELF_PAY_ARROW_BACK);
        }
        // The presenter handles back first; the default back runs only when it returns false.
        if (!getPresenter().backPressed()) super.onBackPressed();
    }

    @Override
    public void onPause() {
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onScrollChanged() {
        // The toolbar is selected whenever the content is scrolled away from the top.
        toolbar.setSelected(scrollView.getScrollY() > 0);
    }

    private void showInfoBtn(boolean show) {
        // requestBtnValidation calls this on every change, so the toolbar is touched only when the
        // wanted state differs from the stored one.
        if (infoBtnShown == show) return;
        infoBtnShown = show;

        if (!show) {
            toolbar.resetSecondRightButton(true);
        } else {
            toolbar.setSecondRightButton(this::onInfoButtonClick, R.drawable.ic_information, true);
        }
    }

    /**
     * Starts false, so a first call with false does nothing and a first call with true adds the
     * button.
     */
    private boolean infoBtnShown;

    /**
     * Intent extra keys written by the factories below.
     */
    private static final String KEY_FUEL_COUPON = "FUEL_COUPON_ORDER";
    private static final String KEY_LITERS = "liters";
    private static final String KEY_LAUNCH_FUEL_OBJECT = "FUEL";
    private static final String KEY_PHONE_CONTACT_VIEW_MODEL = "PhoneContactViewModel";

    /**
     * Self-purchase launch: liters and fuel type, with no contact extra.
     */
    public static Intent getLaunchIntent(@NonNull Context context, float liters, FuelTypeViewModel fuelTypeViewModel) {
        Intent intent = new Intent(context, FuelCouponPaymentActivity.class);
        intent.putExtra(KEY_LITERS, liters);
        intent.putExtra(KEY_LAUNCH_FUEL_OBJECT, fuelTypeViewModel);
        return intent;
    }

    /**
     * Friend-purchase launch: same extras plus the chosen contact.
     */
    public static Intent getLaunchIntent(Context context, float liters, FuelTypeViewModel fuelTypeViewModel, PhoneContactViewModel phoneContactViewModel) {
        Intent intent = new Intent(context, FuelCouponPaymentActivity.class);
        intent.putExtra(KEY_LITERS, liters);
        intent.putExtra(KEY_LAUNCH_FUEL_OBJECT, fuelTypeViewModel);
        intent.putExtra(KEY_PHONE_CONTACT_VIEW_MODEL, phoneContactViewModel);
        return intent;
    }

    /**
     * Carries an existing coupon order under its own key in place of a fuel type.
     */
    public static Intent getLaunchIntentForDialog(@NonNull Context context, float liters, FuelCouponOrderViewModel fuelCouponOrderViewModel) {
        Intent intent = new Intent(context, FuelCouponPaymentActivity.class);
        intent.putExtra(KEY_LITERS, liters);
        intent.putExtra(KEY_FUEL_COUPON, fuelCouponOrderViewModel);
        return intent;
    }
}
