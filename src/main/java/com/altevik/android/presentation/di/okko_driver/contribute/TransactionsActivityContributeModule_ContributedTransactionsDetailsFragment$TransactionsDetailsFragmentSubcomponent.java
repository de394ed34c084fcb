/*
 * Injects dependencies into TransactionsDetailsFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsFragment;

import dagger.android.AndroidInjector;

public interface TransactionsActivityContributeModule_ContributedTransactionsDetailsFragment$TransactionsDetailsFragmentSubcomponent
		extends AndroidInjector<TransactionsDetailsFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TransactionsDetailsFragment> {}
}
