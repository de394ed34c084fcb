/*
 * Declares the info screen's presenter type, which adds nothing to the base presenter contract for
 * a plain BaseView.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.okko_pay_info;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface OkkoPayInfoContract {

	interface Presenter extends BasePresenter<BaseView> {

	}
}
