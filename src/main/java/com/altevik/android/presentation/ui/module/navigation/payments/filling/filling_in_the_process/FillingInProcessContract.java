package com.altevik.android.presentation.ui.module.navigation.payments.filling.filling_in_the_process;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface FillingInProcessContract {

    interface View extends BaseView {

        void setFillingData(float liters, float amount);
    }

    interface Presenter extends BasePresenter<FillingInProcessContract.View> {
    }
}
