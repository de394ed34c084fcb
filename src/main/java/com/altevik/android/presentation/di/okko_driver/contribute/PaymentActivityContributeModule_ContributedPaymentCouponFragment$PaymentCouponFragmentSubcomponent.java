/*
 * Injects dependencies into PaymentCouponFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.payment.fragment.coupon.PaymentCouponFragment;

import dagger.android.AndroidInjector;

public interface PaymentActivityContributeModule_ContributedPaymentCouponFragment$PaymentCouponFragmentSubcomponent
		extends AndroidInjector<PaymentCouponFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<PaymentCouponFragment> {}
}
