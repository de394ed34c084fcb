package com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter;

import com.altevik.android.domain.model.TransactionsFilter;
import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;
import com.altevik.android.presentation.view_model.PartnerViewModel;

import java.util.List;

public interface TransactionFilterContract {

  interface View extends BaseView<TransactionHistoryActivity> {

    /**
     * Times are epoch milliseconds. callFromFrom is true when the start date is being picked;
     * minDate arrives as -1 when no lower bound is known.
     */
    void showDatePickDialog(boolean callFromFrom, long currentValue, long minDate, long maxDate);

    void setDateFrom(String date);

    void setDateTo(String date);

    void setAcceptButtonEnabled(boolean enable);

    void setResetButtonEnabled(boolean enable);

    void setCards(List<FilterChooseAdapter.Variant> cards);

    void setSelectedCards(List<String> cards);

    void setTransactionWayFilter(List<FilterChooseAdapter.Variant> variants, int selected);

    void setPartners(List<PartnerViewModel> partnerList);

    /**
     * Null means every partner is selected.
     */
    void setSelectedPartners(List<String> partners);

    void callAcceptBtnAndDismiss();

  }

  interface Presenter extends BasePresenter<TransactionFilterContract.View> {

    TransactionsFilter getFilter();

    void dateFromClicked();

    void dateToClicked();

    /**
     * month is zero-based, because the presenter hands it straight to Calendar.set; isStart says
     * whether the start or the end bound is set.
     */
    void dateSelected(boolean isStart, int year, int month, int dayOfMonth);

    void resetFilterClicked();

    void acceptClicked();

    void selectedCardsChanged(List<FilterChooseAdapter.Variant> selectedVariants);

    void selectedPartnersListChanged(List<String> selected);

    void transactionWayChanged(int id);

  }
}
