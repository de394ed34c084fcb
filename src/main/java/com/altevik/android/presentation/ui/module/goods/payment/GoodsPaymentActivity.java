/*
 * Runs the checkout screen for a set of goods, optionally as a gift to a phone contact. The goods
 * adapter reports a ShopResult after each quantity change, and handleGoodsChanged stores it,
 * passes the pay sum to the presenter, shows or hides the bottom sheet, fills the preview and
 * details panels and resets the entered points. Entered points are validated by the presenter, and
 * that result plus the agreement checkbox decide whether the pay button is enabled. The pay button
 * hands the stored ShopResult and, if paying with points, the typed points to the presenter.
 * configureView uses views that initView looks up, so initView must run first, and goodsAnalytics
 * must already be set when initView logs the page view.
 */
package com.altevik.android.presentation.ui.module.goods.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.domain.model_kt.goods.ShopResult;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.GoodsShopAdapter;
import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.goods.callback.AnalyticsCallback;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.List;
import java.util.Set;

import unnamed.SpacerHelper;

import static com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent.A_NEPAL_PAYMENT_ADD_GOODS_CLICK;
import static com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent.A_NEPAL_PAYMENT_ARROW_BACK_CLICK;
import static com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent.A_NEPAL_PAYMENT_DISCARD_GOODS_CLICK;
import static com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent.A_NEPAL_PAYMENT_ORDER_DETAILS_OPEN;
import static com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ViewPage.E_NEPAL_PAYMENT_VIEW;

/**
 * View side of the payment contract: it forwards user actions to the presenter and renders what
 * the presenter and goods adapter report back.
 */
public class GoodsPaymentActivity extends BaseActivity<GoodsPaymentContract.Presenter>
        implements GoodsPaymentContract.View, View.OnClickListener,
        InputWidget.OnValidateListener,
        ViewTreeObserver.OnScrollChangedListener {

    private CentralizedToolbar toolbar;
    private GoodsShopAdapter goodsAdapter;
    private RecyclerView rvGoogs;

    /**
     * Sheet over bottomPanel: hidden while nothing is selected, collapsed to show the price
     * preview, expanded to show the itemised details.
     */
    private BottomSheetBehavior<ViewGroup> behavior;

    private TextView txtBalance;
    private CheckBox cbAgreement;
    private TextView txtAgreement;
    private InputWidget iwPoints;
    private ViewGroup pointsWrapper;
    private CheckBox cbPayWithPoints;

    /**
     * Summary button that expands the details sheet; it is enabled only while points are valid and
     * the sheet is fully collapsed.
     */
    private StateButton btnNextTotal;
    private ViewGroup bottomPanel;

    /**
     * Pay button; enabled only when the points are valid and the agreement checkbox is checked.
     */
    private LoadingButton btnNextTotal2;

    /**
     * Latest result reported by the goods adapter; null until the first handleGoodsChanged call,
     * and read by the sheet callback and the pay click.
     */
    private ShopResult shopResult;

    private TextView tvTotalPrice;
    private TextView tvTotalPrice2;
    private TextView tvPriceBeforeDiscount;
    private TextView tvPreviewBalls;
    private View ivPreviewBalls;

    private ViewGroup detailsItems;

    private LinearLayout commonContainer;

    private TextView commonValue;
    private LinearLayout discountContainer;
    private TextView discountValue;
    private LinearLayout ballsContainer;
    private TextView ballsValue;
    private LinearLayout payBallsContainer;
    private TextView payBallsValue;

    private ImageView contactAvatar;
    private TextView contactName;
    private TextView contactPhoneNumber;
    private TextView titleBig;
    private LinearLayout contactContainer;
    private ViewGroup pointsContainer;
    private ViewGroup previewPanel;
    private ViewGroup detailsPanel;
    private View bgBottomSheetBackground;
    private ImageView btnCloseContact;

    private PhoneContactViewModel mFriendViewModel;
    private View bottomSpacer;
    private TextView detailsPanelTitle;

    /**
     * Bottom paddings for the points input, read in configureView and chosen in setPointsError by
     * whether an error is present.
     */
    private int iwBottomPaddingWithoutError;
    private int iwBottomPaddingWithError;

    /**
     * Last outcome of onHandleValidation, kept so an agreement toggle can recompute the pay button
     * without validating again; starts true.
     */
    private boolean isPointsValid = true;

    public GoodsAnalytics goodsAnalytics;

    /**
     * Serialises the goods set to JSON with Gson under the "goods" extra; no contact is attached,
     * so the screen opens in plain purchase mode.
     */
    public static Intent getLaunchIntent(@NonNull Context context, Set<GoodsItem> goodsList) {
        String listJson = new Gson().toJson(goodsList);
        Intent intent = new Intent(context, GoodsPaymentActivity.class);
        intent.putExtra("goods", listJson);
        return intent;
    }

    /**
     * Passes an already serialised goods string under the same "goods" key as the other overload,
     * plus the contact model under "PhoneContactViewModel".
     */
    public static Intent getLaunchIntent(@NonNull Context context, String goodsBuys, PhoneContactViewModel vm) {
        Intent intent = new Intent(context, GoodsPaymentActivity.class);
        intent.putExtra("goods", goodsBuys);
        intent.putExtra("PhoneContactViewModel", vm);
        return intent;
    }

    /**
     * Builds the agreement text as "text link" with one space between. Example: a 10-char text and
     * a 5-char link give a 16-char string; the first clickable span covers [0,10), the link span
     * covers [11,16), and the space at 10 belongs to neither, while the colour span covers all 16.
     */
    private void configureAgreement() {
        cbAgreement.setOnCheckedChangeListener(this::handleAgreementChanged);
        String text = getString(R.string.text_fuel_coupon_agreement);
        String linkText = getString(R.string.text_fuel_coupon_agreement_link);

        Spannable spannableString = new Spannable.Factory()
                .newSpannable(text + " " + linkText);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the plain text toggles the checkbox only while it accepts clicks, so the
                // text cannot bypass a blocked checkbox.
                if (cbAgreement.isClickable()) {
                    cbAgreement.performClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the link part is underlined; this span clears the underline ClickableSpan
                // adds by default.
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.blue_grey)),
                0,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The link part never toggles the checkbox; it only notifies the presenter.
                getPresenter().agreementClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(GoodsPaymentActivity.this, R.color.blue_grey));
            }
        }, text.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // ClickableSpan taps reach their onClick only with LinkMovementMethod set; the transparent
        // highlight removes the pressed-text background.
        txtAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        txtAgreement.setHighlightColor(Color.TRANSPARENT);
        txtAgreement.setText(spannableString);
    }

    /**
     * When the input is not empty and differs from shopResult.getPayBalls(), it is replaced by
     * that value clamped at 0. Example: typed 500 with payBalls 320 gives 320, typed 100 also
     * gives 320, and payBalls -5 gives 0, which setPoints shows as an empty field. Non-numeric
     * text would make parseInt throw.
     */
    private void correctEnteredPoints(ShopResult shopResult) {
        String enteredPoints = iwPoints.getText();
        if (!TextUtils.isEmpty(enteredPoints)) {
            int points = Integer.parseInt(enteredPoints);
            int max = shopResult.getPayBalls();
            if (points != max) {
                setPoints(max < 0 ? 0 : max);
            }
        }
    }

    @NonNull
    private AnalyticsCallback getAnalyticsCallback() {
        // Quantity steps in the list log the add and discard events; category opening logs nothing
        // on this screen.
        return new AnalyticsCallback() {
            @Override
            public void categoryOpen(@NonNull String categoryName) {
            }

            @Override
            public void decrement() {
                goodsAnalytics.event(A_NEPAL_PAYMENT_DISCARD_GOODS_CLICK);
            }

            @Override
            public void increment() {
                goodsAnalytics.event(A_NEPAL_PAYMENT_ADD_GOODS_CLICK);
            }
        };
    }

    private Consumer<ShopResult> getOnGoodsChangedCallback() {
        return this::handleGoodsChanged;
    }

    /**
     * The sheet starts hidden and appears only once handleGoodsChanged sees selected goods.
     */
    private void initBottomPanelBehavior() {
        behavior = BottomSheetBehavior.from(bottomPanel);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden state reached while goods are still selected is undone at once, so the
                // sheet only stays hidden when the selection is empty.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    //Здесь мы принудительно возвращаем открытое состояние детальной информации при скрытии слоя
                    if (shopResult.getSelectedGoods().size() > 0) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        return;
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Offset runs from 0 (collapsed) to 1 (expanded) and the crossfade completes
                // within the first quarter. Example: offset 0.1 gives preview alpha 0.6, details
                // 0.4 and background 0.2; from 0.25 on it is 0, 1 and 0.5.
                if (slideOffset <= 0.25f) {
                    previewPanel.setAlpha(1.0f - slideOffset * 4.0f);
                    detailsPanel.setAlpha(slideOffset * 4.0f);
                    bgBottomSheetBackground.setAlpha(slideOffset * 4.0f / 2.0f);
                } else {
                    previewPanel.setAlpha(0.0f);
                    detailsPanel.setAlpha(1.0f);
                    bgBottomSheetBackground.setAlpha(0.5f);
                }

                // The summary button only works while the sheet sits exactly at collapsed; the
                // dimming view is removed from layout at or below collapsed.
                btnNextTotal.setEnabled(slideOffset == 0);
                bgBottomSheetBackground.setVisibility(slideOffset <= 0 ? View.GONE : View.VISIBLE);
                // The details-open event is logged whenever the offset reports fully expanded.
                if (slideOffset == 1.0) {
                    goodsAnalytics.event(A_NEPAL_PAYMENT_ORDER_DETAILS_OPEN);
                }
            }
        });
    }

    @Override
    public void configureToolbar(@NonNull View rootView) {
        // The toolbar root view is used as is and must be a CentralizedToolbar or the cast throws.
        toolbar = (CentralizedToolbar) rootView;
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // The adapter gets the analytics callback and the goods-changed consumer, which is how
        // list changes reach handleGoodsChanged.
        goodsAdapter = new GoodsShopAdapter(getAnalyticsCallback(), getOnGoodsChangedCallback());

        detailsPanelTitle.setText(R.string.payment_coupons_title);

        rvGoogs.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_8dp)));
        goodsAdapter.bindToRecyclerView(rvGoogs);

        btnNextTotal.setOnClickListener(this);
        btnNextTotal2.setOnClickListener(this);

        btnNextTotal2.setDefaultColor(ContextCompat.getColor(this, R.color.black));
        btnNextTotal2.setPressedColor(ContextCompat.getColor(this, R.color.three_quart_black));

        // The second button is styled as a Google Pay button: its text is cleared and the brand
        // drawable set as its end icon.
        final TextView textView = btnNextTotal2.getTextView();
        textView.setText(null);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_buy_with_googlepay, 0
        );

        btnNextTotal2.invalidate();

        // Once the list is measured, handleRecyclerSizeChanged widens it and pads it by an offset
        // on each side.
        ViewSizeUtil.requestViewSize(rvGoogs, this::handleRecyclerSizeChanged);

        cbPayWithPoints.setOnCheckedChangeListener(this::handlePointsToggled);
        iwPoints.setOnValidateListener(this);
        iwPoints.setTypeface(R.font.rotondac_bold);
        iwPoints.setValidateAppearType(7);

        pointsWrapper.setOnClickListener(this);
        btnCloseContact.setOnClickListener(this);

        iwBottomPaddingWithoutError = getResources().getDimensionPixelOffset(R.dimen.offset_12dp);
        iwBottomPaddingWithError = getResources().getDimensionPixelOffset(R.dimen.offset_4dp);

        // Runs an initial validation of the points input so the buttons start from its outcome.
        iwPoints.requestValidationWithCallback();

        // Set after the initial validation, so the pay button starts disabled whatever that
        // validation returned.
        btnNextTotal2.setEnabled(false);

        configureAgreement();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_goods_coupon_payment;
    }

    @Override
    public void initView() {
        // Every view is looked up before initBottomPanelBehavior, whose callback touches the
        // panels and the summary button.
        contactContainer = findViewById(R.id.contact_container);
        titleBig = findViewById(R.id.txt_by_title);
        detailsPanelTitle = findViewById(R.id.txt_dialog_shop_title);
        contactAvatar = findViewById(R.id.img_points_transfer_sending_contact_avatar);
        contactName = findViewById(R.id.txt_points_transfer_sending_contact_name);
        contactPhoneNumber = findViewById(R.id.txt_points_transfer_sending_contact_phone_number);
        btnCloseContact = findViewById(R.id.btn_points_transfer_sending_contact_close_contact);
        rvGoogs = findViewById(R.id.rv_choose_goods_coupon_volume);
        cbPayWithPoints = findViewById(R.id.cb_goods_coupon_payment_pay_with_points);
        iwPoints = findViewById(R.id.diw_goods_coupon_payment_points);
        pointsContainer = findViewById(R.id.goods_coupon_payment_points_container);
        pointsWrapper = findViewById(R.id.goods_coupon_payment_balance_wrapper);
        txtBalance = pointsWrapper.findViewById(R.id.txt_goods_coupon_payment_balance);
        bottomSpacer = findViewById(R.id.bottom_spacer);
        btnNextTotal = findViewById(R.id.btn_choose_goods_coupon_volume_next);
        btnNextTotal2 = findViewById(R.id.btn_choose_goods_coupon_volume_next_2);
        bottomPanel = findViewById(R.id.bottom_panel);
        previewPanel = findViewById(R.id.total_panel);
        tvPreviewBalls = findViewById(R.id.txt_balls_preview_value);
        ivPreviewBalls = findViewById(R.id.iv_preview_balls);
        tvPriceBeforeDiscount = findViewById(R.id.txt_price_without_discont);
        tvTotalPrice = findViewById(R.id.txt_total_value);
        detailsPanel = findViewById(R.id.details_panel);
        detailsItems = findViewById(R.id.details_items);
        commonContainer = findViewById(R.id.ll_common_price_container);
        commonValue = findViewById(R.id.txt_common_price_value);
        discountContainer = findViewById(R.id.ll_discount_grn_container);
        discountValue = findViewById(R.id.txt_discount_grn_value);
        ballsContainer = findViewById(R.id.ll_balls_container);
        payBallsContainer = findViewById(R.id.ll_payment_balls_container);
        ballsValue = findViewById(R.id.txt_balls_value);
        payBallsValue = findViewById(R.id.txt_payment_balls_value);
        tvTotalPrice2 = findViewById(R.id.txt_shop_total_amount);
        bgBottomSheetBackground = findViewById(R.id.bottom_sheet_background);
        cbAgreement = findViewById(R.id.cb_fuel_coupon_payment_pay_agreement);
        txtAgreement = findViewById(R.id.txt_fuel_coupon_payment_pay_agreement);

        initBottomPanelBehavior();
        // Logs the page view through goodsAnalytics, so that field must be set before this method
        // runs.
        goodsAnalytics.page(E_NEPAL_PAYMENT_VIEW);
    }

    @Override
    public void onBackPressed() {
        // The back event is logged first; the presenter may consume the press, otherwise the
        // default back handling runs.
        goodsAnalytics.event(A_NEPAL_PAYMENT_ARROW_BACK_CLICK);
        if (!getPresenter().backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Tapping the balance area asks the presenter to compute the largest points payment, which
        // it returns through setPoints.
        if (id == R.id.goods_coupon_payment_balance_wrapper) {
            getPresenter().calculateMaxPointsPayment();
        } else if (id == R.id.btn_points_transfer_sending_contact_close_contact) {
            // Closing the contact acts like back, but without the back analytics event.
            if (!getPresenter().backPressed()) {
                super.onBackPressed();
            }
        } else if (id == R.id.btn_choose_goods_coupon_volume_next) {
            // The keyboard is hidden and the sheet expansion is posted 300 ms later on the clicked
            // view.
            hideKeyboard();
            v.postDelayed(this::handleBottomSheetExpand, 300);
        } else if (id == R.id.btn_choose_goods_coupon_volume_next_2) {
            // Points text is sent only when paying with points is checked; otherwise null is
            // passed along with the stored shopResult.
            getPresenter().payClicked(
                    shopResult,
                    cbPayWithPoints.isChecked() ? iwPoints.getText() : null
            );
        }
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidgetView, String text) {
        // Only the points widget is validated by the presenter; any other widget counts as invalid
        // and disables both buttons.
        boolean valid = false;
        if (inputWidgetView.getId() == R.id.diw_goods_coupon_payment_points) {
            valid = getPresenter().validatePoints(text);
        }

        btnNextTotal.setEnabled(valid);
        // Pay also needs the agreement; the same rule is applied from the other side in
        // handleAgreementChanged.
        btnNextTotal2.setEnabled(valid && cbAgreement.isChecked());

        isPointsValid = valid;

        return valid;
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        super.onKeyboardHeightChanged(height, orientation);
    }

    @Override
    public void onPause() {
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onScrollChanged() {
    }

    @Override
    public void onValidate(InputWidget validate) {
        // Totals are recalculated in the adapter with the typed points, and an empty field counts
        // as 0; text too long for an int would make parseInt throw.
        String typedPointsValue = validate.getText();

        if (!TextUtils.isEmpty(typedPointsValue)) {
            int points = Integer.parseInt(typedPointsValue);
            goodsAdapter.calculate(points);
        } else {
            goodsAdapter.calculate(0);
        }

        requestBtnValidation();
    }

    @Override
    public void requestBtnValidation() {
    }

    @Override
    public void setBalance(String balance) {
        // After a new balance is shown, the entered points are validated again.
        txtBalance.setText(balance);
        iwPoints.requestValidationWithCallback();
    }

    @Override
    public void setContactViewModel(PhoneContactViewModel friendViewModel) {
        // Gift mode: the contact is kept, the friend title and contact card are shown, and the
        // avatar loads with a placeholder and centre crop.
        this.mFriendViewModel = friendViewModel;
        titleBig.setVisibility(View.VISIBLE);
        titleBig.setText(R.string.title_for_friend);

        contactContainer.setVisibility(View.VISIBLE);

        Glide.with(getActivityContext()).load(friendViewModel.getImageUrl())
                .apply(SpacerHelper.placeholderOptions(R.drawable.img_placeholder_user_avatar).centerCrop())
                .into(contactAvatar);

        // With no name, the name line is hidden and the phone number is shown in dark bold so it
        // stands in for the name.
        if (TextUtils.isEmpty(friendViewModel.getName())) {
            contactName.setVisibility(View.GONE);
            contactPhoneNumber.setTextColor(getResources().getColor(R.color.dark));
            contactPhoneNumber.setTypeface(
                    contactPhoneNumber.getTypeface(), Typeface.BOLD);
        } else {
            contactName.setText(friendViewModel.getName());
        }
        contactPhoneNumber.setText(friendViewModel.getPhoneNumber());
    }

    @Override
    public void setGoods(List<GoodsBuyItemWrapper> goods) {
        // New data resets the totals to zero points.
        goodsAdapter.setNewData(goods);
        goodsAdapter.calculate(0);
    }

    @Override
    public void setPayLoading(boolean idLoading) {
        // While loading, the pay button shows progress and the points controls lock; when loading
        // ends they re-enable only if paying with points is checked.
        hideKeyboard();
        btnNextTotal2.setLoading(idLoading);
        pointsWrapper.setEnabled(!idLoading && cbPayWithPoints.isChecked());
        iwPoints.setEnabled(!idLoading && cbPayWithPoints.isChecked());
        cbPayWithPoints.setClickable(!idLoading);
    }

    @Override
    public void setPoints(double points) {
        // Zero clears the field instead of showing "0"; other values are formatted by FormatUtils
        // before the input is validated again.
        String pointsToShow = points == 0.0 ? null : FormatUtils.formatRoundedValue(points, false);
        iwPoints.setText(pointsToShow);
        iwPoints.requestValidationWithCallback();
    }

    @Override
    public void setPointsError(String errorPoints) {
        // The error is stored first; an empty one is hidden, and a non-empty one is shown only
        // while the input has no focus.
        iwPoints.setError(errorPoints);

        if (TextUtils.isEmpty(errorPoints)) {
            iwPoints.hideError();
        } else {
            if (!iwPoints.hasFocus()) {
                iwPoints.showError();
            }
        }

        // With no error, any running animation on the error text is cancelled and the text is
        // hidden immediately.
        if (TextUtils.isEmpty(iwPoints.getError())) {
            iwPoints.getErrorTextView().animate().setListener(null).cancel();
            iwPoints.getErrorTextView().setVisibility(View.GONE);
        }

        // The bottom padding is the no-error offset when the error is empty and the smaller
        // with-error offset otherwise.
        iwPoints.setPadding(iwPoints.getPaddingLeft(), iwPoints.getPaddingTop(),
                iwPoints.getPaddingRight(),
                TextUtils.isEmpty(iwPoints.getError()) ? iwBottomPaddingWithoutError : iwBottomPaddingWithError);
    }

    @Override
    public void setSelectedPaymentType(PaymentTypeAdapter.PaymentType paymentType) {
        requestBtnValidation();
    }

    /**
     * Each summary row is shown only when its ShopResult flag is set, though all values are
     * written every time.
     */
    private void setTotalDetailsPanel(ShopResult shopResult) {
        payBallsContainer.setVisibility(shopResult.isPayWithBallsExists() ? View.VISIBLE : View.GONE);
        commonContainer.setVisibility(shopResult.isOldPriceExist() ? View.VISIBLE : View.GONE);
        discountContainer.setVisibility(shopResult.isDiscountExist() ? View.VISIBLE : View.GONE);
        ballsContainer.setVisibility(shopResult.isBallsExist() ? View.VISIBLE : View.GONE);

        commonValue.setText(shopResult.getPriceWithoutDiscount());
        discountValue.setText(getString(R.string.minus, shopResult.getTotalDiscount()));
        payBallsValue.setText(shopResult.getPayWithBalls());
        ballsValue.setText(shopResult.getTotalEarnBallsUah());
        tvTotalPrice2.setText(shopResult.getPayPrice());

        // Item rows are rebuilt from scratch on each call, so old rows are removed first and the
        // panel matches the current selection.
        detailsItems.removeAllViews();
        Set<GoodsItem> selectedGoods = shopResult.getSelectedGoods();

        for (GoodsItem item : selectedGoods) {
            View view = View.inflate(this, R.layout.item_shop, null);
            TextView txtName = view.findViewById(R.id.txt_name);
            TextView txtCount = view.findViewById(R.id.txt_count);
            TextView txtPrice = view.findViewById(R.id.txt_price_value);
            ViewGroup llDiscount = view.findViewById(R.id.ll_discount_container);
            TextView txtDiscount = view.findViewById(R.id.txt_discount_grn_value);
            ViewGroup llBalls = view.findViewById(R.id.ll_balls_container);
            TextView txtBalls = view.findViewById(R.id.txt_balls_value);

            txtName.setText(item.getName());
            txtCount.setText(String.valueOf(item.getCount()));
            txtPrice.setText(item.getPriceFormatted());

            llDiscount.setVisibility(item.discountExist() ? View.VISIBLE : View.GONE);
            txtDiscount.setText(item.getDiscountFormatted());

            llBalls.setVisibility(item.ballsExist() ? View.VISIBLE : View.GONE);
            txtBalls.setText(item.getBallsFormattedUah());

            detailsItems.addView(view);
        }

    }

    /**
     * The struck-through original price is shown only when an old price exists; the payable price
     * is always shown.
     */
    private void setTotalPreviewPanel(ShopResult shopResult) {
        boolean hasDiscont = shopResult.isOldPriceExist();
        tvPriceBeforeDiscount.setVisibility(hasDiscont ? View.VISIBLE : View.GONE);

        String priceWithoutDiscount = getString(R.string.grn, shopResult.getPriceWithoutDiscount());
        SpannableString spannableString = new SpannableString(priceWithoutDiscount);
        spannableString.setSpan(new StrikethroughSpan(), 0, priceWithoutDiscount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPriceBeforeDiscount.setText(spannableString);
        tvTotalPrice.setText(getString(R.string.grn, shopResult.getPayPrice()));

        boolean exist = shopResult.isBallsExist();

        // With no earned balls, the text is GONE but the icon only INVISIBLE, so the icon keeps
        // its space in the layout.
        tvPreviewBalls.setVisibility(exist ? View.VISIBLE : View.GONE);
        ivPreviewBalls.setVisibility(exist ? View.VISIBLE : View.INVISIBLE);

        tvPreviewBalls.setText(getString(R.string.points, shopResult.getTotalEarnBalls()));
    }

    public void handleGoodsChanged(ShopResult shopResult) {
        // shopResult is stored before the sheet state changes, because the sheet callback reads
        // its selection on hide.
        this.shopResult = shopResult;
        getPresenter().setPaySum(shopResult.getPaySum());

        boolean selectedGoodsIsEmpty = shopResult.getSelectedGoods().isEmpty();
        // Example: the last item removed gives an empty set, so the sheet is hidden and the
        // callback, seeing the empty selection, lets it stay hidden.
        if (selectedGoodsIsEmpty) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSpacer.setVisibility(View.GONE);

        } else {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // The spacer is shown only while the sheet is on screen.
            bottomSpacer.setVisibility(View.VISIBLE);
        }

        setTotalPreviewPanel(shopResult);
        setTotalDetailsPanel(shopResult);
        // Runs last, after the panels are filled, and may rewrite the points field through
        // setPoints.
        correctEnteredPoints(shopResult);
    }

    public void handleAgreementChanged(CompoundButton buttonView, boolean isChecked) {
        // Uses the stored validity rather than validating again.
        btnNextTotal2.setEnabled(isPointsValid && isChecked);
    }

    public void handlePointsToggled(CompoundButton buttonView, boolean isChecked) {
        // A slide transition animates the points container appearing or disappearing.
        Slide slide = new Slide();
        TransitionManager.beginDelayedTransition(pointsContainer, slide);

        pointsContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);

        iwPoints.setEnabled(isChecked);

        pointsWrapper.setEnabled(isChecked);

        // Turning points off hides the keyboard, recalculates totals with 0 points and writes "0"
        // into the field, unlike setPoints, which would clear it.
        if (!isChecked) {
            hideKeyboard();
            goodsAdapter.calculate(0);
            iwPoints.setText("0");
        }

        requestBtnValidation();
    }

    public void handleBottomSheetExpand() {
        // Called after the delay posted by the summary button's click.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void handleRecyclerSizeChanged(int height, int width) {
        // Padding is added to the list's current padding, not set outright.
        int dimePixelOffset = getResources().getDimensionPixelOffset(R.dimen.offset_4dp);

        // Width gets one offset on each side, the padding grows by one offset per side, and the
        // list shifts left by one offset. For example, width 1000 px with an 8 px offset gives
        // width 1016, 8 px more padding per side, and translationX -8.
        rvGoogs.getLayoutParams().width = width + dimePixelOffset * 2;
        // Changing the width in layout params takes effect only after a new layout pass, which
        // this requests.
        rvGoogs.requestLayout();

        rvGoogs.setPadding(
                rvGoogs.getPaddingLeft() + dimePixelOffset,
                rvGoogs.getPaddingTop(),
                rvGoogs.getPaddingRight() + dimePixelOffset,
                rvGoogs.getPaddingBottom()
        );

        //Смещаем весь блок в левую сторону, чтобы первый айтем заезжал за идеальную границу
        rvGoogs.setTranslationX(-getResources().getDimensionPixelOffset(R.dimen.offset_4dp));
    }
}
