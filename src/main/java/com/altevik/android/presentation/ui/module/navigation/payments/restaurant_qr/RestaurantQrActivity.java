/*
 * Screen for paying with points: the user types an amount into the points input, the presenter
 * judges it and reports errors, and the pay button is enabled only while the input is valid. The
 * views are looked up in bindViews, and onViewsReady then wires listeners and reads paddings, so
 * bindViews must run first. Clicks on the balance row and the pay button go to the presenter,
 * which in turn calls back into setBalance, setPointsAmount, showPointsError and setLoading. When
 * the keyboard is shown the card block is hidden, and scrolling past the amount label marks the
 * toolbar view as selected.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.restaurant_qr;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AmountFormatter;
import com.altevik.android.presentation.ui.widget.CustomScrollView;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.DecimalInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

import unnamed.BaseMvpActivity;
import unnamed.ViewClickBinder;

public class RestaurantQrActivity extends BaseMvpActivity<RestaurantQrPresenter> implements RestaurantQrView,
        View.OnClickListener, InputWidget.OnValidateListener, ViewTreeObserver.OnScrollChangedListener {

    private CustomScrollView scrollView;

    private TextView amountText;
    private ViewGroup cardContainer;
    private View cardSpace;
    private DecimalInputWidget pointsInput;
    private ViewGroup balanceWrapper;
    private TextView balanceText;

    private LoadingButton payButton;

    /**
     * Holds the toolbar view captured in setupToolbar; onScrollChanged toggles its selected state.
     */
    private View rootView;

    /**
     * Bottom paddings for the points input, read once in onViewsReady; updateErrorView picks the
     * first when there is no error and the second when one is set.
     */
    private int defaultPadding;
    private int errorPadding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_restaurant_qr;
    }

    @Override
    protected void setupToolbar(View toolbar) {
        super.setupToolbar(toolbar);
        rootView = toolbar;
    }

    @Override
    protected void onViewsReady(Bundle savedInstanceState) {
        // Relies on the fields bound in bindViews.
        pointsInput.setOnValidateListener(this);
        pointsInput.setTypeface(R.font.rotondac_bold);
        pointsInput.setValidateAppearType(7);
        ViewClickBinder.setOnClickListener(balanceWrapper, this);
        ViewClickBinder.setOnClickListener(payButton, this);

        defaultPadding = getResources().getDimensionPixelOffset(R.dimen.offset_12dp);
        errorPadding = getResources().getDimensionPixelOffset(R.dimen.offset_4dp);

        // Removing before adding leaves exactly one registration even if onViewsReady runs more
        // than once.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        // Runs the first validation only after the paddings are read, since the error path ends in
        // updateErrorView, which uses them.
        pointsInput.validate();
    }

    @Override
    protected void bindViews() {
        scrollView = findViewById(R.id.sv_restaurant_qr);
        amountText = findViewById(R.id.txt_restaurant_qr_amount);
        cardContainer = findViewById(R.id.restaurant_qr_card_container);
        cardSpace = findViewById(R.id.restaurant_qr_card_space);
        pointsInput = findViewById(R.id.diw_restaurant_qr_points);
        balanceWrapper = findViewById(R.id.restaurant_qr_balance_wrapper);
        balanceText = findViewById(R.id.txt_restaurant_qr_balance);
        payButton = findViewById(R.id.btn_restaurant_qr_pay);
    }

    @Override
    public void setPayButtonText(String text) {
        payButton.setText(text);
    }

    @Override
    public void setBalance(float balance) {
        // The balance row is clickable only above 10: a balance of 10 gives false and 10.5 gives
        // true.
        balanceWrapper.setClickable(balance > 10);
        balanceText.setText(AmountFormatter.format(balance, false));
    }

    @Override
    public void setAmountLabel(String text) {
        amountText.setText(text);
    }

    @Override
    public void setPointsAmount(float amount) {
        // A zero amount clears the field instead of showing a formatted zero, and the new text is
        // validated again.
        pointsInput.setText(amount == 0 ? null : AmountFormatter.format(amount, false));
        pointsInput.validate();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int statusBarHeight) {
        super.onKeyboardHeightChanged(height, statusBarHeight);
        // A nonzero height means the keyboard is open, so the card and its spacer are hidden and
        // the scroll is reset to free space for the input.
        if (height != 0) {
            cardContainer.setVisibility(View.GONE);
            cardSpace.setVisibility(View.GONE);
            scrollView.resetScroll();
        } else {
            cardContainer.setVisibility(View.VISIBLE);
            cardSpace.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean validatePoints(InputWidget inputWidget, String value) {
        // Validation is decided by the presenter.
        return getPresenter().isPointsValid(value);
    }

    @Override
    public void showPointsError(String error) {
        pointsInput.setError(error);
        // An empty or null error hides the message. A real error is shown only while the input is
        // not focused, so it does not pop up during typing. Either way the padding is updated.
        if (TextUtils.isEmpty(error)) {
            pointsInput.hideError();
        } else if (!pointsInput.hasFocus()) {
            pointsInput.showError();
        }
        updateErrorView(pointsInput);
    }

    @Override
    public void setLoading(boolean loading) {
        payButton.setLoading(loading);
        // While loading, the balance row and the input are disabled too, so the amount cannot
        // change during a pending request.
        balanceWrapper.setEnabled(!loading);
        pointsInput.setEnabled(!loading);
    }

    /**
     * With no error, any running animation on the error text is cancelled (its listener is cleared
     * first so no end callback fires) and the text is hidden. Bottom padding then becomes
     * defaultPadding (12dp) with no error or errorPadding (4dp) with one.
     */
    private void updateErrorView(InputWidget inputWidget) {
        if (TextUtils.isEmpty(inputWidget.getError())) {
            inputWidget.getErrorTextView().animate().setListener(null).cancel();
            inputWidget.getErrorTextView().setVisibility(View.GONE);
        }
        inputWidget.setPadding(inputWidget.getPaddingLeft(), inputWidget.getPaddingTop(),
                inputWidget.getPaddingRight(), TextUtils.isEmpty(inputWidget.getError()) ? defaultPadding
                        : errorPadding);
    }

    @Override
    public void onInputChanged(InputWidget inputWidget) {
        updatePayButtonState();
    }

    private void updatePayButtonState() {
        // Called on every input change, so the button follows the input's validity at all times.
        payButton.setEnabled(pointsInput.isValid());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.restaurant_qr_balance_wrapper) {
            getPresenter().onBalanceClick();
        } else if (view.getId() == R.id.btn_restaurant_qr_pay) {
            // Passes the input's current value to the presenter; ids other than these two are
            // ignored.
            getPresenter().onPayClick(pointsInput.getValue());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // scrollView may still be null if the activity is destroyed before bindViews ran.
        if (scrollView != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    }

    @Override
    public void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        // The toolbar turns selected once the scroll passes the top of the amount label: with a
        // label top of 200, scrollY 201 selects it and 200 does not.
        this.rootView.setSelected(scrollY > amountText.getTop());
    }

}
