package com.altevik.android.presentation.ui.module.navigation.payments.filling.filling_in_the_process;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface FillingInProcessContract$Presenter extends BasePresenter<FillingInProcessContract$View> {
}
