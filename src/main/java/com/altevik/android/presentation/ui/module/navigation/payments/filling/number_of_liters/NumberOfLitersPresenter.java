/*
 * Holds the state and rules behind the liters step. obtainTransaction reads the product, the
 * station details, the event and the token from the launching extras. onPostAttach then pushes
 * these to the view, with a prefilled liters value and the trusted-client flag. The liters and
 * amount inputs are kept in step through the product price, and two flags stop each conversion
 * from setting off the reverse one. Next opens the prepay screen for a result. The full-tank path
 * goes through a confirmation dialog and a payment request, then opens one of two follow-up
 * screens chosen by invoice status.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.model.payee.OpInvoiceModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentDialog;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.payments.KeyPayLogKt;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.filling_in_the_process.FillingInProcessActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment.FuelInvoiceForPaymentActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel.PrepayFuelActivity;
import com.altevik.android.presentation.view_model.OpProductViewModel;

public class NumberOfLitersPresenter extends BasePresenterImpl<NumberOfLitersContract.View> implements NumberOfLitersContract.Presenter {

    private final PaymentInteractor paymentInteractor;

    /**
     * Set by obtainTransaction. Both validation methods read its price, so they need it to be
     * non-null before they run.
     */
    private OpProductViewModel currentProduct;

    private String event;

    private String fillingAddress;

    private String columnNumber;

    private String qrToken;

    /**
     * True from the start of the full-tank request until it fails. While it is set, backPressed
     * keeps the user on the screen.
     */
    private boolean toFullFuelTankInProgress;

    public NumberOfLitersPresenter(UserInteractor userInteractor, PaymentInteractor paymentInteractor) {
        super(userInteractor);
        this.paymentInteractor = paymentInteractor;
    }

    @Override
    public boolean backPressed() {
        // A running full-tank request blocks back navigation: the attention dialog is shown and
        // true tells the activity the press is consumed.
        if (toFullFuelTankInProgress) {
            getView().showDialog(ConfirmActionDialog.newInstance(
                    258,
                    getContext().getString(R.string.title_attention),
                    getContext().getString(R.string.text_init_to_top_tank_in_progress),
                    getContext().getString(R.string.title_good),
                    null
            ));
            return true;
        }
        // A normal exit asks the interactor to cancel the last order. Returning false lets the
        // activity finish.
        paymentInteractor.tryToCancelLastOrder();
        return false;
    }

    @Override
    public void nextClicked(String liters) {
        Intent prepay = new Intent(getContext(), PrepayFuelActivity.class);
        prepay.putExtra("event", event);
        // The liters text is parsed to a float before it is passed on, and request code 37 is the
        // one onActivityResult watches for.
        prepay.putExtra("liters", TextUtil.parseFloat(liters));
        getView().startViewForResult(prepay, 37);
    }

    @Override
    public boolean obtainTransaction(Bundle extras) {
        // Null extras leave the fields unchanged. The result is true only when a product and a
        // non-empty token are present.
        if (extras != null) {
            qrToken = extras.getString("qr_token");
            event = extras.getString("event");
            currentProduct = extras.getParcelable("OpProductViewModel");
            fillingAddress = extras.getString("fillingAddress");
            columnNumber = extras.getString("column_number");
        }
        return currentProduct != null && !TextUtils.isEmpty(qrToken);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A completed prepay also closes this screen.
        if (requestCode == 37 && resultCode == Activity.RESULT_OK) {
            getView().getActivityContext().finish();
        }
    }

    @Override
    public void onAttach(NumberOfLitersContract.View view) {
        super.onAttach(view);
        KeyPayLogKt.setupKeyPayLogger();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the payment interactor once the view detaches.
        paymentInteractor.dispose();
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialogInterface, View view, int which) {
        switch (dialogInterface.getRequestCode()) {

            case 239: {
                // Only button values 1 and 100 go ahead. 100 also marks the confirmation as by
                // fingerprint, and that flag is forwarded to the follow-up screen.
                if (which != 1 && which != 100) {
                    return;
                }
                final boolean confirmByFingerprint = which == 100;
                // The network check comes before any state change, so an offline attempt leaves
                // loading off and back navigation free.
                if (isNetworkUnAvailable()) {
                    getView().showLostConnectionDialog();
                    return;
                }
                // Loading and the in-progress flag are set before the request, so back presses are
                // blocked for its whole duration.
                getView().setToFullTankLoading(true);
                toFullFuelTankInProgress = true;
                paymentInteractor.toFullFuelTank(new BasePresentationSingleObserver<OpInvoiceModel>(this) {

                    @Override
                    public void onError(Throwable e) {
                        // A failure undoes the loading state and the in-progress flag before the
                        // base error handling runs.
                        NumberOfLitersPresenter.this.getView().setToFullTankLoading(false);
                        resetToFullTankProgress(NumberOfLitersPresenter.this);
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(OpInvoiceModel opInvoiceModel) {
                        KeyPayLogKt.logKeyPay(opInvoiceModel.getKeypay(), "to_full_tank");
                        // This screen is finished first and the follow-up opened second: status
                        // "pending" opens the filling-in-process screen, and any other status
                        // opens the invoice screen.
                        NumberOfLitersPresenter.this.getView().getActivityContext().finish();
                        if ("pending".equals(opInvoiceModel.getStatus())) {
                            NumberOfLitersPresenter.this.getContext().startActivity(new Intent(NumberOfLitersPresenter.this.getContext(), FillingInProcessActivity.class)
                                    .putExtra("confirm_by_fingerprint", confirmByFingerprint));
                        } else {
                            NumberOfLitersPresenter.this.getContext().startActivity(new Intent(NumberOfLitersPresenter.this.getContext(), FuelInvoiceForPaymentActivity.class)
                                    .putExtra("confirm_by_fingerprint", confirmByFingerprint));
                        }
                    }
                });
                break;
            }
            default: {
                super.onDialogClick(dialogInterface, view, which);
            }
        }
    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialogInterface) {
        super.onDialogDismiss(dialogInterface);
        switch (dialogInterface.getRequestCode()) {
            // Dismissing the dialog with request code 264 closes the screen and cancels the last
            // order, as a normal back press does.
            case 264: {
                getView().getActivityContext().finish();
                paymentInteractor.tryToCancelLastOrder();
                break;
            }
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().setCurrentProduct(currentProduct, fillingAddress, columnNumber);

        float lastFillingValue = userInteractor.getLastFillingFuelValue();
        // A stored nonzero last-filling value is prefilled as liters. Zero leaves the field empty.
        if (lastFillingValue != 0) {
            getView().setLiters(FormatUtils.formatRoundedValue(lastFillingValue, false));
        }

        userInteractor.getUser(new BasePresentationSingleObserver<UserModel>() {
            @Override
            public void onSuccess(UserModel userModel) {
                // The full-tank button is shown only for trusted clients, once the user loads.
                NumberOfLitersPresenter.this.getView().showTrustedClientUI(userModel.isTrustedClient());
            }
        });
    }

    @Override
    public void toFullFuelTankClicked() {
        // The keyboard is hidden before the confirmation dialog opens.
        getView().hideKeyboard();
        getView().showDialog(ConfirmPaymentDialog.newFullFuelTankInstance());
    }

    /**
     * False while validateUans writes the liters field. validateLiters then still sets the error
     * and the result, but skips recomputing the amount, so the two fields do not keep rewriting
     * each other.
     */
    private boolean validateLiters = true;

    @Override
    public boolean validateLiters(String text) {
        // Unless a write came from validateUans, the amount is price times liters, rounded to two
        // decimals and capped at 99999. For example, price 52.5 and 10 liters give 525, and price
        // 70 with 1500 liters gives 105000, capped to 99999. Zero clears the error and the amount.
        // Other values below 2 show the minimum error and clear the amount. Values above 1000 show
        // the maximum error but still fill the amount. Only values from 2 to 1000 return true.
        float liters = TextUtil.parseFloat(text);
        AnalyticUtilsImpl.getInstance().sendEvent("a_okkopay_litres_add");

        if (liters == 0) {
            getView().setLitersError(null);
            if (!validateLiters) {
                return false;
            }
            // validateUAN is lowered around the write, so validateUans skips writing liters back
            // if the write triggers it.
            validateUAN = false;
            getView().setUans(null);
            validateUAN = true;
            return false;
        } else if (liters < 2f) {
            getView().setLitersError(getContext().getString(R.string.error_min_2_liters));
            if (!validateLiters) {
                return false;
            }
            validateUAN = false;
            getView().setUans(null);
            validateUAN = true;
            return false;
        } else if (liters > 1000) {
            getView().setLitersError(getContext().getString(R.string.error_max_1000_liters));
            if(!validateLiters) {
                return false;
            }
            validateUAN = false;
            double uan = Math.min(Math.round((currentProduct.getPrice() * liters) * 100) / 100f, 99999f);
            getView().setUans(FormatUtils.formatRoundedValue(uan, false));
            validateUAN = true;
            return false;
        }
        getView().setLitersError(null);
        if(!validateLiters) {
            return true;
        }
        validateUAN = false;
        double uan = Math.min(Math.round((currentProduct.getPrice() * liters) * 100) / 100f, 99999f);
        getView().setUans(FormatUtils.formatRoundedValue(uan, false));
        validateUAN = true;
        return true;
    }

    /**
     * False while validateLiters writes the amount field. validateUans then skips clearing or
     * recomputing liters.
     */
    private boolean validateUAN = true;

    @Override
    public boolean validateUans(String text) {
        // An amount over 60000 shows an error and returns false, but is still converted. Liters
        // are the amount divided by price and floored to two decimals: 100 at price 30 gives 3.33,
        // and 0.01 at price 50 gives 0, which clears the liters field. A zero amount clears the
        // liters error and the liters field.
        float uan = TextUtil.parseFloat(text);
        if (uan > 60000f) {
            getView().setUanError(getContext().getString(R.string.title_no_more_then, 60000));
        } else {
            getView().setUanError(null);
        }
        if (uan == 0) {
            if (!validateUAN) {
                return false;
            }
            getView().setLitersError(null);
            validateLiters = false;
            getView().setLiters(null);
            validateLiters = true;
            return false;
        }
        if (validateUAN) {
            validateLiters = false;
            double liters = Math.floor((uan / currentProduct.getPrice()) * 100) / 100;
            getView().setLiters(liters == 0 ? null : FormatUtils.formatRoundedValue(liters, false));
            validateLiters = true;
        }

        return uan <= 60000f;
    }

    /**
     * Static helper that lets the anonymous observer in onDialogClick clear the in-progress flag.
     */
    private static void resetToFullTankProgress(NumberOfLitersPresenter numberOfLitersPresenter) {
        numberOfLitersPresenter.toFullFuelTankInProgress = false;
    }

}
