/*
 * Injects dependencies into TokaChargingProcessFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessFragment;

import dagger.android.AndroidInjector;

public interface TokaContributeModule_ContributedPaymentCouponFragment$TokaChargingProcessFragmentSubcomponent
		extends AndroidInjector<TokaChargingProcessFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TokaChargingProcessFragment> {}
}
