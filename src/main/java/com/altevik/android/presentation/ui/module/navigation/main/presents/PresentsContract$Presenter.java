package com.altevik.android.presentation.ui.module.navigation.main.presents;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.PresentViewModel;

/**
 * Screen actions. isUserWithPhone and isUserWithFio decide whether a type 3 present goes to
 * charityClicked.
 */
public interface PresentsContract$Presenter extends BasePresenter<PresentsContract$View> {
    void refresh();
    void presentClicked(PresentViewModel present);
    void charityClicked(PresentViewModel present);
    void fuelClicked();
    void goodsClicked();
    boolean isUserWithPhone();
    boolean isUserWithFio();
}
