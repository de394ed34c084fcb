/*
 * Dagger Android subcomponent that performs member injection into a TransactionsFilterDialog.
 */
package com.altevik.android.presentation.di.ui.transactions.transactions_history;

import com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter.TransactionsFilterDialog;

import dagger.android.AndroidInjector;

public interface TransactionsHistoryDialogsContributesModule_ContributesTransactionsFilterDialog$TransactionsFilterDialogSubcomponent extends AndroidInjector<TransactionsFilterDialog> {

    /**
     * Factory through which dagger.android creates this injector for a given
     * TransactionsFilterDialog instance.
     */
    public interface Factory extends AndroidInjector.Factory<TransactionsFilterDialog> { }

}
