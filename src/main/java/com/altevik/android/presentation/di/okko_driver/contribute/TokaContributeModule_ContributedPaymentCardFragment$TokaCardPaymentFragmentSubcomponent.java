/*
 * Injects dependencies into TokaCardPaymentFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.TokaCardPaymentFragment;

import dagger.android.AndroidInjector;

public interface TokaContributeModule_ContributedPaymentCardFragment$TokaCardPaymentFragmentSubcomponent
		extends AndroidInjector<TokaCardPaymentFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TokaCardPaymentFragment> {}
}
