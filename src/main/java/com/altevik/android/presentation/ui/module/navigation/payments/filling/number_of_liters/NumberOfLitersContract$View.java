package com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.OpProductViewModel;

/**
 * Passing null to the setters clears a field or hides an error. The last method toggles the
 * full-tank button.
 */
public interface NumberOfLitersContract$View extends BaseView {
    void setCurrentProduct(OpProductViewModel currentProduct, String stationAddress, String columnNumber);

    void setLiters(String liters);

    void setLitersError(String litersError);

    void setToFullTankLoading(boolean loading);

    void setUanError(String uanError);

    void setUans(String uans);

    void showTrustedClientUI(boolean isTrustedClient);
}
