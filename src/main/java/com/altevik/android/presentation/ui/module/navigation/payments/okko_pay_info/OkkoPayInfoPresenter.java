/*
 * Presenter for the info screen that holds no state of its own and only reports an analytics event
 * when it finishes attaching to its view.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.okko_pay_info;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

public class OkkoPayInfoPresenter extends BasePresenterImpl<BaseView>
		implements OkkoPayInfoContract.Presenter {

	public OkkoPayInfoPresenter(UserInteractor interactor) {
		super(interactor);
	}

	@Override
	public void onPostAttach() {
		super.onPostAttach();

		// Sent on every onPostAttach call, so attaching the view again reports the event again.
		AnalyticUtilsImpl.getInstance().sendEvent("e_pay_info_view");
	}
}
