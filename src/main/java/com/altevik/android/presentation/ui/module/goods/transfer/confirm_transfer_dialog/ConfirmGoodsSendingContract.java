package com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog;

import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.goods.transfer.GoodsSendingActivity;

import java.util.Set;

public interface ConfirmGoodsSendingContract {

	interface View extends BaseView<GoodsSendingActivity> {
		void setBtnLoading(boolean isLoading);

		void showGoodsItems(Set<GoodsItem> items);

		/**
		 * The presenter pauses the receiver together with showing the loading state when a code is
		 * submitted.
		 */
		void setSmsReceiverPause(boolean pause);

		/**
		 * Called only after SMS retrieval is initialised, and only while the view is still attached.
		 */
		void registerSmsReceiver();

		void unregisterSmsReceiver();

	}

	/**
	 * Presenter side of the bottom sheet that confirms a goods transfer with an SMS code.
	 */
	interface Presenter extends BasePresenter<ConfirmGoodsSendingContract.View> {
		/**
		 * Передаем код потдверждая передачу товаров
		 */
		void confirmGoodsTransfer(String code);
	}
}
