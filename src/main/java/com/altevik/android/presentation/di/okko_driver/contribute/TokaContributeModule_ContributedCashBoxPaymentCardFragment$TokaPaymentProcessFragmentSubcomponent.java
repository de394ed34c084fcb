/*
 * Injects dependencies into TokaPaymentProcessFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process.TokaPaymentProcessFragment;

import dagger.android.AndroidInjector;

public interface TokaContributeModule_ContributedCashBoxPaymentCardFragment$TokaPaymentProcessFragmentSubcomponent
		extends AndroidInjector<TokaPaymentProcessFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TokaPaymentProcessFragment> {}
}
