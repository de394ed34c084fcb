package com.altevik.android.presentation.ui.module.transactions.transaction_history;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.TransactionViewModel;

/**
 * Actions the transaction history screen forwards to its presenter.
 */
public interface TransactionHistoryContract$Presenter extends BasePresenter<TransactionHistoryContract$View> {
    void refresh();
    void transactionClicked(TransactionViewModel viewModel);
    void transactionFilterClicked();
}
