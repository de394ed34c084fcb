/*
 * Payment screen where the user picks products and may enter a points amount, acting as the view
 * side of a presenter contract. initView binds the views and configureView then builds two product
 * adapters, attaches listeners and starts with the pay button disabled, so configureView relies on
 * initView having run. Each change to the product selection, the balance or the points value
 * revalidates the points widget. Validation goes through the presenter, and the widget's validate
 * listener calls requestBtnValidation to refresh the pay button's label and enabled state.
 * setPayLoading locks the points input and the attached adapter while a payment is in progress.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.products.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.ProductSectionsAdapter;
import com.altevik.android.presentation.ui.adapters.rv.ProductsAdapter;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentActivity;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.ui.widget.input.DecimalInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;

import java.util.List;

import kotlin.Unit;

public class ProductsPaymentActivity
        extends BasePaymentActivity<ProductsPaymentContract.Presenter>
        implements ProductsPaymentContract.View,
        View.OnClickListener,
        InputWidget.OnValidateListener
{

    private RecyclerView rvProducts;
    private NestedScrollView scrollView;
    private Toolbar toolbar;
    private ProductsAdapter productsAdapter;
    private ProductSectionsAdapter productSectionsAdapter;
    private ViewGroup pointsWrapper;
    private DecimalInputWidget diwPoints;
    private TextView txtCurrentBalance;
    private View alcoholAlert;
    private ViewGroup payContainer;

    @Override
    public void closeAndReturnToScan() {
        Intent intent = new Intent(ProductsPaymentActivity.this, NavigationActivity.class);
        // NEW_TASK with CLEAR_TOP removes any activities stacked above an existing
        // NavigationActivity, so the user lands on that instance rather than a new one on top of
        // this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void configureToolbar(@NonNull View root) {
        toolbar = (Toolbar) root;
        toolbar.initDefault(this, null);

        // Assumes the toolbar's title container holds a TextView as its first child; any other
        // view type would throw a ClassCastException here.
        TextView mTitleView = (TextView) toolbar.getTitleView().getChildAt(0);
        // The dimension is already in pixels, so COMPLEX_UNIT_PX stops setTextSize from applying
        // font scaling a second time.
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_20sp));
        mTitleView.setTypeface(ResourcesCompat.getFont(this, R.font.rotondac_bold));
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        super.configureView(savedInstanceState);

        // Both adapters send selection changes to the same handler; the lambdas return
        // Unit.INSTANCE because the listener is a Kotlin function type.
        productsAdapter = new ProductsAdapter((position, total, productOrders) -> {
            onSelectedProductsChanged(position, total, productOrders);
            return Unit.INSTANCE;
        });
        productSectionsAdapter = new ProductSectionsAdapter(false, (position, total, productOrders) -> {
            onSelectedProductsChanged(position, total, productOrders);
            return Unit.INSTANCE;
        });

        rvProducts.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_8dp)));

        pointsWrapper.setOnClickListener(this);
        diwPoints.setTypeface(R.font.rotondac_bold);
        diwPoints.setOnValidateListener(this);
        diwPoints.setValidateAppearType(7);

        btnPay.setOnClickListener(this);
        // The button stays disabled until the first requestBtnValidation finds everything valid.
        btnPay.setEnabled(false);

        // The enabled flag of the alert stores its current shown state for showAlcoholAlert, so a
        // first call with show set to false does nothing.
        alcoholAlert.setEnabled(false);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_okko_products_payments;
    }

    @Override
    public void initView() {
        super.initView();
        AnalyticUtilsImpl.getInstance().sendEvent("e_cross_payment_view");

        scrollView = findViewById(R.id.nsv_okko_payment_products);
        rvProducts = findViewById(R.id.rv_okko_payment_products);
        pointsWrapper = findViewById(R.id.ll_okko_products_points_wrapper);
        diwPoints = findViewById(R.id.diw_okko_products_payment_points);
        txtCurrentBalance = findViewById(R.id.txt_okko_products_current_balance);
        alcoholAlert = findViewById(R.id.txt_okko_products_alcohol_alert);
        payContainer = findViewById(R.id.okko_products_pay_wrapper);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnalyticUtilsImpl.getInstance().sendEvent("a_cross_payment_arrow_back_click");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_okko_products_points_wrapper:
                getPresenter().calculateMaxPointsPayment();
                break;
            default:
                // Any other id, such as the pay button, is handled by the base class.
                super.onClick(v);
                break;
        }
    }

    @Override
    public boolean onHandleValidation(InputWidget input, String s) {
        switch (input.getId()) {
            case R.id.diw_okko_products_payment_points:
                return getPresenter().validatePoints(s);
        }
        return false;
    }

    @Override
    public void onKeyboardHeightChanged(int height, int oldHeight) {
        super.onKeyboardHeightChanged(height, oldHeight);
        // Posting waits until the layout reflects the new keyboard height, so the scroll uses the
        // updated content bottom.
        scrollView.post(() -> scrollContentToBottom());
    }

    @Override
    public void onValidate(InputWidget input) {
        requestBtnValidation();
    }

    @Override
    public void payBtnClicked(View v) {
        hideKeyboard();
        getPresenter().onPayClick(diwPoints.getText());
    }

    @Override
    public void requestBtnValidation() {
        super.requestBtnValidation();
        String txtPoints = diwPoints.getText();
        // The label comes from the raw points text, and enabling checks whichever adapter is
        // attached at that moment.
        btnPay.setText(getPresenter().getPayBtnText(txtPoints));
        btnPay.setEnabled(paymentTypeView.isValid() &&
                (((rvProducts.getAdapter() == productsAdapter) ? productsAdapter.isValid() : productSectionsAdapter.isValid())) &&
                (diwPoints.isValid()));
    }

    @Override
    public void setCurrentBalance(float balance) {
        txtCurrentBalance.setText(FormatUtils.formatRoundedValue(balance, false));
        // The points wrapper, which triggers the max-points calculation, becomes clickable only at
        // a balance of 10 or more; for example, 9.5 leaves it inert.
        pointsWrapper.setClickable(balance >= 10);
        diwPoints.requestValidationWithCallback();
    }

    @Override
    public void setPayLoading(boolean isLoading) {
        super.setPayLoading(isLoading);
        pointsWrapper.setEnabled(!isLoading);
        diwPoints.setEnabled(!isLoading);
        if (rvProducts.getAdapter() == productsAdapter)
            productsAdapter.setChangeEnabled(!isLoading);
        else
            productSectionsAdapter.setChangeEnabled(!isLoading);
        rvProducts.setClickable(!isLoading);
    }

    @Override
    public void setPoints(float points) {
        // A value of exactly 0 clears the field instead of showing a zero.
        diwPoints.setText((points != 0) ? FormatUtils.formatRoundedValue(points, false) : null);
        diwPoints.requestValidationWithCallback();
    }

    @Override
    public void setPointsError(String error) {
        diwPoints.setError(error);
        // A null or empty error hides the message, and any other text shows it.
        if (TextUtils.isEmpty(error)) {
            diwPoints.hideError();
        } else {
            diwPoints.showError();
        }
    }

    @Override
    public void setProducts(List<OpOrderProductViewModel> products) {
        // The adapter is set only when it is not already attached, so repeated calls just replace
        // the data.
        if (rvProducts.getAdapter() != productsAdapter)
            rvProducts.setAdapter(productsAdapter);
        productsAdapter.setNewData(products);
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void showAlcoholAlert(boolean show, boolean animate) {
        // Returns early when the requested state matches the stored one, which avoids a repeated
        // measure pass and transition.
        if (alcoholAlert.isEnabled() == show) {
            return;
        }
        alcoholAlert.setEnabled(show);

        // Waits for the pay container to have a non-zero size, because its width is needed to
        // measure the alert.
        ViewSizeUtil.doOnNextNonNullSizeLayout(payContainer, (height, width, left, top, right, bottom) -> {
            // Measuring with the container width as AT_MOST and an unspecified height gives the
            // alert's natural height even while it is GONE.
            alcoholAlert.measure(View.MeasureSpec.makeMeasureSpec(payContainer.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int alertHeight = alcoholAlert.getMeasuredHeight();
            if (animate) {
                TransitionManager.beginDelayedTransition(getRootView());
            }

            alcoholAlert.setVisibility((show) ? View.VISIBLE : View.GONE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) paymentTypeView.getLayoutParams();
            // The bottom margin is 92dp plus the alert height when the alert is shown; when hidden
            // it is 92dp plus 8dp, which is 100dp.
            int offset = (show) ? alertHeight : DeviceUtil.dp2px(8);
            layoutParams.bottomMargin = DeviceUtil.dp2px(92) + offset;
            paymentTypeView.requestLayout();
        });
    }

    private void onSelectedProductsChanged(int position, float total, List<OpOrderProductViewModel> productOrders) {
        // The presenter learns about the new order first, then the points are revalidated, because
        // the pay button's state depends on both.
        getPresenter().orderChanged(productOrders);
        diwPoints.requestValidationWithCallback();
    }

    private void scrollContentToBottom() {
        // Scrolls to the bottom edge of the scroll view's single child, which keeps the content's
        // lower part visible above the keyboard.
        scrollView.scrollTo(0, scrollView.getChildAt(0).getBottom());
    }

}
