/*
 * Injects dependencies into TransactionsActivity instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.transactions.TransactionsActivity;

import dagger.android.AndroidInjector;

public interface TransactionsActivityContributeModule_ContributedTransactionsActivity$TransactionsActivitySubcomponent
		extends AndroidInjector<TransactionsActivity> {
	/**
	 * Builds this injector from the activity instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TransactionsActivity> {}
}
