/*
 * Injects dependencies into TransactionsFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsFragment;

import dagger.android.AndroidInjector;

public interface TransactionsActivityContributeModule_ContributedTransactionsFragment$TransactionsFragmentSubcomponent
		extends AndroidInjector<TransactionsFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TransactionsFragment> {}
}
