/*
 * Injects dependencies into TokaPaymentActivity instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.toka.payment.TokaPaymentActivity;

import dagger.android.AndroidInjector;

public interface TokaContributeModule_ContributedTokaPaymentActivity$TokaPaymentActivitySubcomponent
		extends AndroidInjector<TokaPaymentActivity> {
	/**
	 * Builds this injector from the activity instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TokaPaymentActivity> {}
}
