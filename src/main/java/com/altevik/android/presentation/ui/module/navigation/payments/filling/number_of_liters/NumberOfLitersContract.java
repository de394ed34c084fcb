package com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.OpProductViewModel;

public interface NumberOfLitersContract {

    /**
     * Passing null to the setters clears a field or hides an error. The last method toggles the
     * full-tank button.
     */
    interface View extends BaseView {
        void setCurrentProduct(OpProductViewModel currentProduct, String stationAddress, String columnNumber);

        void setLiters(String liters);

        void setLitersError(String litersError);

        void setToFullTankLoading(boolean loading);

        void setUanError(String uanError);

        void setUans(String uans);

        void showTrustedClientUI(boolean isTrustedClient);
    }

    /**
     * Called by the view. The validate methods return whether the text is acceptable and may push
     * values back.
     */
    interface Presenter extends BasePresenter<NumberOfLitersContract.View> {
        boolean backPressed();

        void nextClicked(String liters);

        void toFullFuelTankClicked();

        boolean validateLiters(String text);

        boolean validateUans(String text);
    }
}
