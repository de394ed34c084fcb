/*
 * Runs the liters-entry step of a fuel payment. The screen shows the selected product's fuel icon,
 * the station address and the column number, with one input for liters and one for the money
 * amount, plus Next and full-tank buttons. initView binds the views that every later method uses.
 * Input text goes through onHandleValidation to the presenter, which writes results back through
 * setLiters, setUans and the two error setters. onValidate then enables Next from the validity of
 * both inputs. Clicks and back presses are forwarded to the presenter, which decides where
 * navigation goes.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.models.FuelTypeDefiner;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.CustomScrollView;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;
import com.altevik.android.presentation.view_model.OpProductViewModel;

public class NumberOfLitersActivity extends BaseActivity<NumberOfLitersContract.Presenter>
        implements NumberOfLitersContract.View, View.OnClickListener, InputWidget.OnValidateListener, ViewTreeObserver.OnScrollChangedListener {

    private final String TAG = NumberOfLitersActivity.class.getSimpleName();

    private CustomScrollView scrollView;

    private CentralizedToolbar toolbar;
    private ImageView ivFuelType;
    private TextView txtStationAddress;
    private TextView txtColumnNumber;
    private InputWidget iwNumberOfLiters;
    private InputWidget iwUan;
    private LoadingButton btnToFullTank;
    private LoadingButton btnNext;

    /**
     * Bottom padding that setBottomPadding applies to an input: the smaller value while an error
     * is shown, the larger one otherwise. Both are read at the end of configureView and stay zero
     * until it has run.
     */
    private int iwBottomPaddingWithError;
    private int iwBottomPaddingWithoutError;

    /**
     * Focuses the liters field and opens the keyboard. configureView queues it with post, so it
     * runs on a later pass of the main thread rather than during setup.
     */
    private void requestLitersFocus() {
        iwNumberOfLiters.getEditText().requestFocus();
        showKeyboard();
    }

    /**
     * Matches an input's spacing to its stored error. With no error text it cancels any running
     * animation on the error label and hides the label. The listener is cleared first so it is not
     * notified of the cancel. The bottom padding is then set from the two offsets, and the other
     * sides keep their values.
     */
    private void setBottomPadding(InputWidget inputWidget) {
        if (TextUtils.isEmpty(inputWidget.getError())) {
            inputWidget.getErrorTextView().animate().setListener(null).cancel();
            inputWidget.getErrorTextView().setVisibility(View.GONE);
        }
        inputWidget.setPadding(
                inputWidget.getPaddingLeft(),
                inputWidget.getPaddingTop(),
                inputWidget.getPaddingRight(),
                TextUtils.isEmpty(inputWidget.getError()) ? iwBottomPaddingWithoutError : iwBottomPaddingWithError

        );
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        AnalyticUtilsImpl.getInstance().sendEvent("e_okkopay_addlitres");

        // Removing the listener before adding it keeps one registration if configureView runs more
        // than once. onDestroy removes it again.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        iwNumberOfLiters.setOnValidateListener(this);
        iwNumberOfLiters.setTypeface(R.font.rotondac_bold);
        iwUan.setOnValidateListener(this);
        iwUan.setTypeface(R.font.rotondac_bold);
        iwNumberOfLiters.setValidateAppearType(7);
        iwUan.setValidateAppearType(7);
        btnToFullTank.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        // Skipped when the activity is recreated from saved state, so the keyboard is only forced
        // open on a fresh start.
        if(savedInstanceState == null){
            iwNumberOfLiters.getEditText().post(() -> requestLitersFocus());
        }

        iwBottomPaddingWithoutError = getResources().getDimensionPixelOffset(R.dimen.offset_12dp);
        iwBottomPaddingWithError = getResources().getDimensionPixelOffset(R.dimen.offset_4dp);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_number_of_liters;
    }

    @Override
    public void configureToolbar(@NonNull View toolbar) {
        this.toolbar = (CentralizedToolbar) toolbar;
    }

    @Override
    public void initView() {
        scrollView = (CustomScrollView) findViewById(R.id.sv_number_of_liters);
        ivFuelType = (ImageView) findViewById(R.id.iv_number_of_liters_fuel_type);
        txtStationAddress = (TextView) findViewById(R.id.txt_number_of_liters_station_address);
        txtColumnNumber = (TextView) findViewById(R.id.txt_number_of_liters_column_number);
        iwNumberOfLiters = (InputWidget) findViewById(R.id.diw_number_of_liters);
        iwUan = (InputWidget) findViewById(R.id.diw_number_of_liters_uan);
        btnToFullTank = (LoadingButton) findViewById(R.id.btn_number_of_liters_to_full_tank);
        btnNext = (LoadingButton) findViewById(R.id.btn_number_of_liters_next);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBackPressed() {
        // backPressed returns true when the presenter handled the press itself, as it does while a
        // full-tank request runs. Only otherwise is the event logged and the default back handling
        // allowed to close the activity.
        if (!getPresenter().backPressed()) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_okkopay_arrowback");
            super.onBackPressed();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_number_of_liters_to_full_tank: {
                getPresenter().toFullFuelTankClicked();
                break;
            }
            case R.id.btn_number_of_liters_next: {
                AnalyticUtilsImpl.getInstance().sendEvent("a_okkopay_next_click");
                // Both analytics events go out before the presenter call, and the second carries
                // the raw liters text as its value.
                AnalyticUtilsImpl.getInstance().sendEvent("a_pay_okko_set_liter", "value", iwNumberOfLiters.getText());
                getPresenter().nextClicked(iwNumberOfLiters.getText());
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // scrollView is still null if initView never ran, so the guard avoids a crash during early
        // teardown.
        if (scrollView != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    }

    /**
     * Sends each input's check to the matching presenter method and returns its boolean to the
     * widget. Any other widget is reported as invalid.
     */
    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String extractedText) {
        switch (inputWidget.getId()) {
            case R.id.diw_number_of_liters: {
                return getPresenter().validateLiters(extractedText);
            }
            case R.id.diw_number_of_liters_uan: {
                return getPresenter().validateUans(extractedText);
            }
        }
        return false;
    }

    @Override
    public void onKeyboardHeightChanged(int open, int orientation) {
        super.onKeyboardHeightChanged(open, orientation);
        // A nonzero value means the keyboard is open, and scrolling to the bottom keeps the end of
        // the form in view above it.
        if (open != 0) {
            scrollView.scrollToBottom();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onScrollChanged() {
        // The toolbar is marked selected whenever the content is scrolled away from the top, and
        // unselected at a scroll offset of 0.
        toolbar.setSelected(scrollView.getScrollY() > 0);
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        // Runs after either input validates. Next is enabled only when both the liters and the
        // amount fields report valid, no matter which one changed.
        btnNext.setEnabled(iwUan.isValid() && iwNumberOfLiters.isValid());
    }

    @Override
    public void setCurrentProduct(OpProductViewModel product, String stationAddress, String columnNumber) {
        Drawable fuelTypeDrawable = FuelTypeDefiner.INSTANCE.defineFuelType(this, product.getArticleCode());
        // When no icon is found for the product's article code, the image is hidden instead of
        // being left empty.
        if (fuelTypeDrawable == null) {
            ivFuelType.setVisibility(View.GONE);
        } else {
            ivFuelType.setImageDrawable(fuelTypeDrawable);
        }
        txtStationAddress.setText(stationAddress);
        txtColumnNumber.setText(columnNumber);
    }

    @Override
    public void setLiters(String liters) {
        iwNumberOfLiters.setText(liters);
    }

    @Override
    public void setLitersError(String litersError) {
        iwNumberOfLiters.setError(litersError);
        // An empty or null message hides the error. A non-empty one is displayed only while the
        // field lacks focus. In both cases the text is stored through setError, and the padding
        // follows the stored error.
        if(TextUtils.isEmpty(litersError)){
            iwNumberOfLiters.hideError();
        } else {
            if(!iwNumberOfLiters.hasFocus()) {
                iwNumberOfLiters.showError();
            }
        }
        setBottomPadding(iwNumberOfLiters);
    }

    @Override
    public void setToFullTankLoading(boolean loading) {
        // While the full-tank request runs, this button shows loading, Next ignores clicks and
        // both inputs are disabled; false restores them. Next's enabled state from onValidate is
        // not touched here.
        btnToFullTank.setLoading(loading);
        btnNext.setClickable(!loading);
        iwNumberOfLiters.setEnabled(!loading);
        iwUan.setEnabled(!loading);
    }

    @Override
    public void setUanError(String uanError) {
        iwUan.setError(uanError);
        // Unlike setLitersError, a non-empty amount error is shown whether or not the field has
        // focus.
        if(TextUtils.isEmpty(uanError)){
            iwUan.hideError();
        } else {
            iwUan.showError();
        }
        setBottomPadding(iwUan);
    }

    @Override
    public void setUans(String uans) {
        iwUan.setText(uans);
    }

    @Override
    public void showTrustedClientUI(boolean visible) {
        // INVISIBLE rather than GONE keeps the button's space in the layout when trusted-client
        // access is absent.
        btnToFullTank.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

}
