/*
 * The presenter for the confirmation dialog. obtainTransaction must read the "goods" and "phone"
 * arguments before attach, because onPostAttach passes the parsed set to the view. After attach it
 * starts the SMS retriever and registers the view's receiver from the callback, but only if a view
 * is still attached. confirmGoodsTransfer checks the network and then switches the view to loading
 * and pauses the receiver. onDetach disposes the profile interactor and unregisters the receiver.
 */
package com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.presentation.toolbox.helper.SMSBroadcastReceiverImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import java.util.Set;

import javax.inject.Inject;

public class ConfirmGoodsSendingPresenter extends BasePresenterImpl<ConfirmGoodsSendingContract.View> implements ConfirmGoodsSendingContract.Presenter {
	
	private final ProfileInteractor profileInteractor;
	private Set<GoodsItem> coupons;
	private String phoneNumber;

	@Inject
	public FuelAnalytics fuelAnalytics;

	@Inject
	public ConfirmGoodsSendingPresenter(UserInteractor userInteractor,
										ProfileInteractor profileInteractor) {
		super(userInteractor);
		this.profileInteractor = profileInteractor;
	}

// =====================================================================
// = Access level
// =====================================================================

	private void registerSmsReceiverIfViewAttached() {
		// The retriever callback is asynchronous and may arrive after the view has gone, so
		// registration is skipped in that case.
		if (isViewAttached()) getView().registerSmsReceiver();
	}

// =====================================================================
// = Lifecycle
// =====================================================================

	/**
	 * Извлекает из бандла значения "goods" и "phone"
	 *
	 * @param args - бандл с экстрами
	 * @return true - ожидаемые экстры в пакете есть, false - что то пошло не так
	 */
	@Override
	public boolean obtainTransaction(Bundle args) {
		if(args != null) {
			String goodsJson = args.getString("goods");
			coupons = new Gson().fromJson(goodsJson, new TypeToken<Set<GoodsItem>>(){}.getType());
			phoneNumber = args.getString("phone");

			// Returns true only when at least one item was parsed and the phone string is not
			// empty.
			return !coupons.isEmpty() && !TextUtils.isEmpty(phoneNumber);
		}
		return false;
	}

	@Override
	public void onPostAttach() {
		super.onPostAttach();

		getView().showGoodsItems(coupons);

		SMSBroadcastReceiverImpl.initSmsRetriever(getContext(), () -> registerSmsReceiverIfViewAttached());
	}

	@Override
	public void onDetach() {
		profileInteractor.dispose();

		// Runs before super.onDetach so that getView still returns the view.
		getView().unregisterSmsReceiver();
		super.onDetach();
	}

	@Override
	public void confirmGoodsTransfer(final String code) {
		// When offline, only the lost-connection dialog is shown and the button does not enter its
		// loading state.
		if (isNetworkUnAvailable()) {
			getView().showLostConnectionDialog();
			return;
		}

		getView().setBtnLoading(true);
		// Pausing the receiver stops an SMS that arrives during the request from submitting the
		// code a second time.
		getView().setSmsReceiverPause(true);
	}
}
