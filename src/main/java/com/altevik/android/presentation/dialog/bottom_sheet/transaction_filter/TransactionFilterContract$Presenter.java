package com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter;

import com.altevik.android.domain.model.TransactionsFilter;
import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

import java.util.List;

public interface TransactionFilterContract$Presenter extends BasePresenter<TransactionFilterContract$View> {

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
