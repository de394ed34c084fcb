package com.altevik.android.presentation.ui.module.transactions.transaction_history;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.TransactionViewModel;

import java.util.List;

public interface TransactionHistoryContract {

    /**
     * Rendering calls made by the presenter. Each show* method receives the target state rather than a
     * toggle.
     */
    interface View extends BaseView {
        void enableRefreshing(boolean enable);
        void setDateRange(String dateFrom, String dateTo);
        void setTransactions(List<TransactionViewModel> list);
        void showActiveFilterIndicator(boolean anyActive, boolean animated);
        void showEmptyView(boolean show);
        void showFullScreenProgress(boolean progress);
        void showRefreshing(boolean show);
        void showViewOnlyUI(boolean viewOnly);
    }

    /**
     * Actions the transaction history screen forwards to its presenter.
     */
    interface Presenter extends BasePresenter<TransactionHistoryContract.View> {
        void refresh();
        void transactionClicked(TransactionViewModel viewModel);
        void transactionFilterClicked();
    }
}
