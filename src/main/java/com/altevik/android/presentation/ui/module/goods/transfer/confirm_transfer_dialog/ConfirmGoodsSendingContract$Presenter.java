package com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Presenter side of the bottom sheet that confirms a goods transfer with an SMS code.
 */
public interface ConfirmGoodsSendingContract$Presenter extends BasePresenter<ConfirmGoodsSendingContract$View> {
	/**
	 * Передаем код потдверждая передачу товаров
	 */
	void confirmGoodsTransfer(String code);
}
