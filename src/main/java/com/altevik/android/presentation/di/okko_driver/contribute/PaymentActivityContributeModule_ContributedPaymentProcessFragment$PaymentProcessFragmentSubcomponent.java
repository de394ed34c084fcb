/*
 * Injects dependencies into PaymentProcessFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessFragment;

import dagger.android.AndroidInjector;

public interface PaymentActivityContributeModule_ContributedPaymentProcessFragment$PaymentProcessFragmentSubcomponent
		extends AndroidInjector<PaymentProcessFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<PaymentProcessFragment> {}
}
