/*
 * Defines the contract between the transaction details screen and its presenter. The presenter
 * supplies the transaction id and opens the check. The view receives the date, goods, transaction
 * data and visibility switches.
 */
package com.altevik.android.presentation.ui.module.transactions.transaction_details;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.TransactionGoodViewModel;
import com.altevik.android.presentation.view_model.TransactionViewModel;

import java.util.List;

public interface TransactionDetailsContract {
  /**
   * The presenter is bound to this contract's View, so it can call only the setters and toggles
   * declared below.
   */
  interface Presenter extends BasePresenter<TransactionDetailsContract.View> {

    String getTransactionId();

    void openCheck();
  }

  interface View extends BaseView {

    void setDate(String s);

    void setGoods(List<TransactionGoodViewModel> list);

    void setTransaction(TransactionViewModel model);

    void showCheckButton(boolean isVisible);

    void showCompleteDateContainer(boolean b);

    void showGoodsLoadProgress(boolean b);
  }
}
