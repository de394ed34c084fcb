package com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Called by the view. The validate methods return whether the text is acceptable and may push
 * values back.
 */
public interface NumberOfLitersContract$Presenter extends BasePresenter<NumberOfLitersContract$View> {
    boolean backPressed();

    void nextClicked(String liters);

    void toFullFuelTankClicked();

    boolean validateLiters(String text);

    boolean validateUans(String text);
}
