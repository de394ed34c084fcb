/*
 * Injects dependencies into PaymentTypeFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeFragment;

import dagger.android.AndroidInjector;

public interface PaymentActivityContributeModule_ContributedPaymentTypeFragment$PaymentTypeFragmentSubcomponent
		extends AndroidInjector<PaymentTypeFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<PaymentTypeFragment> {}
}
