/*
 * Holds the options the dialog was opened with and turns them into the list of payment entries the
 * dialog shows. obtainTransaction copies the options from the arguments Bundle. onPostAttach then
 * pushes the list and any preselected id to the view. paymentTypeClicked records a new choice and
 * ends the dialog through success. selectedPaymentType is the only field changed after setup, and
 * getSelectedPaymentType resolves it to an entry.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card;

import android.os.Bundle;
import android.text.TextUtils;

import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChoosePaymentTypePresenter extends BasePresenterImpl<ChoosePaymentTypeContract.View> implements ChoosePaymentTypeContract.Presenter {

    private final PaymentInteractor paymentInteractor;

    private String selectedPaymentType;
    private boolean postPay;
    private boolean cashRegisterPay;
    private boolean googlePay;

    private float availableLitres;

    private ChoosePaymentTypeDialog.FuelPaymentWithCoupons allowed;

    public ChoosePaymentTypePresenter(UserInteractor userInteractor,
                                      PaymentInteractor paymentInteractor) {
        super(userInteractor);
        this.paymentInteractor = paymentInteractor;
    }

    @Override
    public float getAvailableLitres() {
        return availableLitres;
    }

    /**
     * Builds a new list on every call in a fixed order: type 1 for the google_pay flag, then 2 for
     * post_pay, 3 for cash_register and 4 for coupons. For example, with post_pay and
     * cash_register on, google_pay off and coupons HIDE, the result holds types 2 and 3. A null
     * coupon value also leaves out type 4.
     */
    public List<PaymentTypeAdapter.PaymentType> getPaymentTypes() {
        List<PaymentTypeAdapter.PaymentType> paymentTypes = new ArrayList<>();
        if (this.googlePay) {
            paymentTypes.add(new PaymentTypeAdapter.PaymentType(1));
        }
        if (this.postPay) {
            paymentTypes.add(new PaymentTypeAdapter.PaymentType(2));
        }
        if (this.cashRegisterPay) {
            paymentTypes.add(new PaymentTypeAdapter.PaymentType(3));
        }
        if (this.allowed == ChoosePaymentTypeDialog.FuelPaymentWithCoupons.SHOW ||
                this.allowed == ChoosePaymentTypeDialog.FuelPaymentWithCoupons.SHOW_DISABLED) {
            paymentTypes.add(new PaymentTypeAdapter.PaymentType(4));
        }
        return paymentTypes;
    }

    @Override
    public PaymentTypeAdapter.PaymentType getSelectedPaymentType() {
        // Matches the stored id against freshly built entries. An id for a method that is not
        // offered now yields null, and so does having no id at all.
        if (this.selectedPaymentType != null) {
            for (PaymentTypeAdapter.PaymentType pt : getPaymentTypes()) {
                if (Objects.equals(pt.getUniqueId(), this.selectedPaymentType))
                    return pt;
            }
        }
        return null;
    }

    @Override
    public boolean obtainTransaction(Bundle args) {
        // Null arguments leave every field at its default. Missing keys give a null id, false
        // flags and zero litres. The method returns true in every case.
        if (args != null) {
            this.selectedPaymentType = args.getString("id");
            this.postPay = args.getBoolean("post_pay");
            this.cashRegisterPay = args.getBoolean("cash_register");
            this.googlePay = args.getBoolean("google_pay");
            this.allowed = (ChoosePaymentTypeDialog.FuelPaymentWithCoupons) args.getSerializable("fuel_coupons_pay");
            this.availableLitres = args.getFloat("available_litres");
        }
        return true;
    }

    @Override
    public void onDetach() {
        // Releases the interactor's work before the base class detaches the view.
        paymentInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        // The list is set first so the adapter has rows when the selection is applied; an empty or
        // null id selects nothing.
        getView().setPaymentTypes(this.getPaymentTypes(), allowed);
        if (!TextUtils.isEmpty(this.selectedPaymentType)) {
            getView().setSelectedPaymentType(this.selectedPaymentType);
        }
    }

    @Override
    public void paymentTypeClicked(PaymentTypeAdapter.PaymentType paymentType) {
        // Stores and highlights the choice before success notifies the caller and closes the
        // dialog.
        this.selectedPaymentType = paymentType.getUniqueId();
        getView().setSelectedPaymentType(this.selectedPaymentType);
        getView().success();
    }
}
