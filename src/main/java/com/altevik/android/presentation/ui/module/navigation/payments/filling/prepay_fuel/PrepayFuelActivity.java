/*
 * Runs a fuel prepayment screen that shows the amount, a points balance, an optional
 * pay-with-points field and a pay button on a scrollable layout. initView must run before
 * configureView, because configureView wires listeners onto the views that initView looks up.
 * Checkbox taps, field validation and pay-button taps go to the presenter. The presenter answers
 * through setters such as setBalance, setPoints and setPointsError. requestBtnValidation is the
 * one place that brings the points checkbox, the coupons subtitle and the pay button's text and
 * enabled state into line with the chosen payment type.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentActivity;
import com.altevik.android.presentation.ui.widget.CustomScrollView;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;

/**
 * класс отвечает за отображение контента для перехода к экрану Оплатить АЗС
 */

public class PrepayFuelActivity extends BasePaymentActivity<PrepayFuelContract.Presenter> implements
        PrepayFuelContract.View,
        View.OnClickListener,
        InputWidget.OnValidateListener, ViewTreeObserver.OnScrollChangedListener {

    private CentralizedToolbar toolbar;
    private CustomScrollView scrollView;
    private TextView txtAmount;
    private TextView txtBalance;
    private TextView txtTrustedClient;
    private CheckBox cbPayWithPoints;
    private ViewGroup pointsContainer;
    private ViewGroup pointsWrapper;
    private InputWidget iwPoints;
    private ComposeView screenPaymentAttention;
    private TextView txtPayWithCouponsSubtitle;
    /**
     * Bottom padding of the points field in pixels, read from dimensions in configureView: 4dp
     * while an error is set and 12dp without one, applied by setBottomPadding.
     */
    private int iwBottomPaddingWithError;
    private int iwBottomPaddingWithoutError;

    /**
     * настраиваем нужный нам тулбар
     */
    @Override
    public void configureToolbar(@NonNull View inflate) {
        toolbar = (CentralizedToolbar) inflate;
    }

    /**
     * вызываем для настройки вью для взаимодействия после инициализации
     */
    @Override
    public void configureView(Bundle savedInstanceState) {
        super.configureView(savedInstanceState);
        AnalyticUtilsImpl.getInstance().sendEvent("e_okkopay_paymethod_view");
        // The listener is removed before it is added so that a repeated configureView call does
        // not register it twice.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        cbPayWithPoints.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
                AnalyticUtilsImpl.getInstance().sendEvent("a_okkopay_paymethod_points_click");
            // The layout change is animated only when the points field has no focus, and the pay
            // button is left out of the animation.
            if (!iwPoints.hasFocus())
                TransitionManager.beginDelayedTransition(getRootView(), new AutoTransition().excludeChildren(btnPay, true));
            pointsContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            iwPoints.setEnabled(isChecked);
            pointsWrapper.setEnabled(isChecked);
            // Unchecking the box also clears the points from the pay button text and its enabled
            // check, because requestBtnValidation reads the checkbox state.
            requestBtnValidation();
        });
        iwPoints.setOnValidateListener(this);
        iwPoints.setTypeface(R.font.rotondac_bold);
        iwPoints.setValidateAppearType(7);
        pointsWrapper.setOnClickListener(this);
        iwBottomPaddingWithoutError = getResources().getDimensionPixelOffset(R.dimen.offset_12dp);
        iwBottomPaddingWithError = getResources().getDimensionPixelOffset(R.dimen.offset_4dp);
        // Runs an initial validation so the pay button state is set before the user types
        // anything.
        iwPoints.requestValidationWithCallback();
    }

    /**
     * подключаем нужный макет к активити
     */
    @Override
    public int getContentView() {
        return R.layout.activity_prepay_fuel;
    }

    /**
     * находит вью экрана по их идентификаторам
     */
    @Override
    public void initView() {
        super.initView();
        scrollView = findViewById(R.id.sv_prepay_fuel);
        txtAmount = findViewById(R.id.txt_prepay_fuel_amount);
        txtTrustedClient = findViewById(R.id.txt_prepay_fuel_trusted_client_title);
        cbPayWithPoints = findViewById(R.id.cb_prepay_fuel_pay_with_points);
        iwPoints = findViewById(R.id.diw_prepay_fuel_points);
        pointsContainer = findViewById(R.id.prepay_fuel_points_container);
        pointsWrapper = findViewById(R.id.prepay_fuel_balance_wrapper);
        txtBalance = pointsWrapper.findViewById(R.id.txt_prepay_fuel_balance);
        screenPaymentAttention = findViewById(R.id.compose_view);
        txtPayWithCouponsSubtitle = findViewById(R.id.txt_payment_with_coupons);
    }

    /**
     * срабатывает при нажатии на кнопку назад со стрелкой в тулбаре
     */
    @Override
    public void onBackPressed() {
        AnalyticUtilsImpl.getInstance().sendEvent("a_okkopay_paymethod_arrowback");
        super.onBackPressed();
    }

    /**
     * срабатывает при нажатии на определенные объекты контекста
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.prepay_fuel_balance_wrapper:
                // Tapping the balance row asks the presenter to work out the largest points
                // payment.
                getPresenter().calculateMaxPointsPayment();
                break;
        }
    }

    /**
     * вызывает для уничтожения компонента
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scrollView != null)
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    /**
     * вызывает для проверки введеного числа
     */
    @Override
    public boolean onHandleValidation(InputWidget widget, String text) {
        switch (widget.getId()) {
            case R.id.diw_prepay_fuel_points:
                // Only the points field is validated through the presenter; any other widget id
                // falls through and is reported invalid.
                return getPresenter().validatePoints(text);
        }
        return false;
    }

    /**
     * метод вызывается при изменении контекста отображения при активации/деактивации клавиатуры
     */
    @Override
    public void onKeyboardHeightChanged(int keyboardHeight, int visibleScreenHeight) {
        super.onKeyboardHeightChanged(keyboardHeight, visibleScreenHeight);
        ((LinearLayout.LayoutParams) btnPay.getLayoutParams()).bottomMargin = getResources().getDimensionPixelOffset(keyboardHeight == 0 ? R.dimen.offset_24dp : R.dimen.offset_12dp);
        btnPay.requestLayout();
        // Scrolls to the bottom while the keyboard is open so the field and the pay button stay in
        // view.
        if (keyboardHeight != 0)
            scrollView.scrollToBottom();
    }

    //сработает при экране ожидания оплаты
    @Override
    public void onPaymentProcess(boolean isPaymentProcess) {
        // The compose overlay is shown and drawn only while a payment is in progress, and it is
        // hidden otherwise.
        screenPaymentAttention.setVisibility(isPaymentProcess ? View.VISIBLE : View.GONE);
        if (isPaymentProcess) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_okkopay_fueling_view");
            new PaymentProcessScreen(screenPaymentAttention).draw();
        }
    }

    /**
     * вызывается при прокрутке экрана
     */
    @Override
    public void onScrollChanged() {
        // The toolbar is marked selected as soon as the content is scrolled away from the top, for
        // example at scrollY 1, and it is cleared again at 0.
        toolbar.setSelected(scrollView.getScrollY() > 0);
    }

    /**
     * вызывает для валидации вводимых данных
     */
    @Override
    public void onValidate(InputWidget inputWidget) {
        requestBtnValidation();
    }

    /**
     * вызывается при нажатии на кнопку оплаты
     */
    @Override
    public void payBtnClicked(View v) {
        hideKeyboard();
        // Points text is sent only when the checkbox is checked; otherwise the presenter receives
        // null.
        getPresenter().payClicked(cbPayWithPoints.isChecked() ? iwPoints.getText() : null);
    }

    /**
     * обновляет состояние чекбокса оплаты баллами и кнопки оплаты
     */
    @Override
    public void requestBtnValidation() {
        super.requestBtnValidation();
        // For payment type 2 the checkbox stays visible but is forced off and disabled.
        // setChecked(false) fires the checkbox listener when the box was checked, and that
        // listener hides the points container.
        if (paymentTypeView.getPaymentType() != null && paymentTypeView.getPaymentType().type == 2) {
            txtPayWithCouponsSubtitle.setVisibility(View.GONE);
            cbPayWithPoints.setVisibility(View.VISIBLE);
            cbPayWithPoints.setChecked(false);
            cbPayWithPoints.setEnabled(false);
            cbPayWithPoints.setText(R.string.title_pay_by_my_points_for_postpaid);
        } else if (paymentTypeView.getPaymentType() != null && paymentTypeView.getPaymentType().type == 4) {
            cbPayWithPoints.setChecked(false);
            pointsContainer.setVisibility(View.GONE);
            cbPayWithPoints.setVisibility(View.GONE);
            txtPayWithCouponsSubtitle.setVisibility(View.VISIBLE);
        } else {
            txtPayWithCouponsSubtitle.setVisibility(View.GONE);
            cbPayWithPoints.setVisibility(View.VISIBLE);
            cbPayWithPoints.setEnabled(true);
            cbPayWithPoints.setText(R.string.title_pay_by_my_points);
        }
        btnPay.setText(getPresenter().getPayBtnText(cbPayWithPoints.isChecked() ? iwPoints.getText() : null));
        // Enabled only when the payment type is valid and, if points are checked, the points field
        // is valid too. A valid type with an unchecked box enables the button; a valid type with a
        // checked box and invalid points disables it.
        btnPay.setEnabled(!(!paymentTypeView.isValid() || (cbPayWithPoints.isChecked() && !iwPoints.isValid())));
    }

    /**
     * вызывает для установки баланса на экране
     */
    @Override
    public void setBalance(String balance) {
        txtBalance.setText(balance);
        // Validates the points field again after the balance changes, so that its error and the
        // pay button are recomputed.
        iwPoints.requestValidationWithCallback();
    }

    /**
     * вызывает для корректировки отображения кнопки оплаты
     */
    @Override
    public void setPayLoading(boolean isPayLoading) {
        super.setPayLoading(isPayLoading);
        // During loading the points controls are disabled; afterwards they come back only if the
        // checkbox is still checked.
        pointsWrapper.setEnabled(!isPayLoading && cbPayWithPoints.isChecked());
        iwPoints.setEnabled(!isPayLoading && cbPayWithPoints.isChecked());
        // Clickable rather than enabled is toggled here, so the checkbox keeps its checked look
        // while taps are ignored.
        cbPayWithPoints.setClickable(!isPayLoading);
    }

    @Override
    public void setPayWithFuelCouponsAvailable(boolean isAvailable) {
        int viewVisibility = isAvailable ? View.VISIBLE : View.GONE;
        // The arrow on the payment type view is shown only when fuel coupons are available.
        View arrow = paymentTypeView.findViewById(R.id.iv_payment_card_arrow);
        arrow.setVisibility(viewVisibility);
    }

    @Override
    public void setPaymentSum(String paymentSum) {
        txtAmount.setText(paymentSum);
    }

    @Override
    public void setPoints(float paymentSum) {
        // A value of exactly 0 clears the field instead of showing a formatted zero.
        iwPoints.setText(paymentSum == 0 ? null : FormatUtils.formatRoundedValue(paymentSum, false));
        iwPoints.requestValidationWithCallback();
    }

    //отображение ошибок при вводимыз значениях в поле
    @Override
    public void setPointsError(String errorMessage) {
        // The error text is stored first, so the hide or show call and setBottomPadding below both
        // see the new value.
        iwPoints.setError(errorMessage);
        if (TextUtils.isEmpty(errorMessage))
            iwPoints.hideError();
        else if (!iwPoints.hasFocus())
            iwPoints.showError();
        setBottomPadding(iwPoints);
    }

    @Override
    public void showTrustedClientLabel(boolean show) {
        txtTrustedClient.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    //нужен для определения размера поля текстового ввода данных
    private void setBottomPadding(InputWidget inputWidget) {
        if (TextUtils.isEmpty(inputWidget.getError())) {
            // When there is no error, any running animation on the error label is cancelled with
            // its listener detached, and then the label is hidden.
            inputWidget.getErrorTextView().animate().setListener(null).cancel();
            inputWidget.getErrorTextView().setVisibility(View.GONE);
        }
        // Only the bottom padding changes, using 12dp when the error is empty and 4dp when it is
        // set; the other three sides are kept.
        inputWidget.setPadding(inputWidget.getPaddingLeft(), inputWidget.getPaddingTop(), inputWidget.getPaddingRight(), TextUtils.isEmpty(inputWidget.getError()) ? iwBottomPaddingWithoutError : iwBottomPaddingWithError);
    }


}
