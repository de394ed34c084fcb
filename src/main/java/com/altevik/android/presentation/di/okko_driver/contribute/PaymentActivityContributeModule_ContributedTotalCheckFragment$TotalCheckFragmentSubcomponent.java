/*
 * Injects dependencies into TotalCheckFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckFragment;

import dagger.android.AndroidInjector;

public interface PaymentActivityContributeModule_ContributedTotalCheckFragment$TotalCheckFragmentSubcomponent
		extends AndroidInjector<TotalCheckFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TotalCheckFragment> {}
}
