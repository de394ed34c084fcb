package com.altevik.android.presentation.ui.module.navigation.payments.charity;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.CharityViewModel;

public interface CharityContract$Presenter extends BasePresenter<CharityContract$View> {

    void openCharity(CharityViewModel charity);
}
