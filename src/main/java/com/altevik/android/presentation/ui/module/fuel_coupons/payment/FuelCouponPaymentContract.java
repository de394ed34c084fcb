package com.altevik.android.presentation.ui.module.fuel_coupons.payment;

import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

public interface FuelCouponPaymentContract {

    /**
     * The activity implements this; the presenter drives the screen's content through it.
     */
    interface View extends BaseView {
        void setBalance(String balance);

        void setContactViewModel(PhoneContactViewModel phoneContactViewModel);

        void setPayLoading(boolean isLoading);

        void setPaymentSum(String formattedSum, String fuelTypeId);

        /**
         * Zero clears the points field rather than showing a number.
         */
        void setPoints(double points);

        /**
         * An empty or null error hides the error; otherwise it is shown once the field loses focus.
         */
        void setPointsError(String errorRes);

        void setSelectedPaymentType(PaymentTypeAdapter.PaymentType paymentTypeValue);

        /**
         * A null or disabled model hides the banner.
         */
        void showPulls100Banner(FeatureItemModel model);
    }

    interface Presenter extends BasePresenter<FuelCouponPaymentContract.View> {
        /**
         * True when the presenter handled back; false makes the activity do its default back.
         */
        boolean backPressed();

        boolean calculateMaxPointsPayment();

        String getPayBtnText(String points);

        void infoClicked();

        boolean isGooglePaymentAllowed();

        /**
         * A null points value means paying without points.
         */
        boolean needShowInfoBtn(String points);

        void payClicked(String points);

        /**
         * Called from the input widget's validation; the result decides whether the points field is
         * valid.
         */
        boolean validatePoints(String points);
    }
}
