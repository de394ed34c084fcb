/*
 * Injects dependencies into TokaPaymentSuccessFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success.TokaPaymentSuccessFragment;

import dagger.android.AndroidInjector;

public interface TokaContributeModule_ContributedPaymentProcessFragment$TokaPaymentSuccessFragmentSubcomponent
		extends AndroidInjector<TokaPaymentSuccessFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TokaPaymentSuccessFragment> {}
}
