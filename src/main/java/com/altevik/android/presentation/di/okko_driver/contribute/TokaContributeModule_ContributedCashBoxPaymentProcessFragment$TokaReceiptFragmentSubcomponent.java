/*
 * Injects dependencies into TokaReceiptFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt.TokaReceiptFragment;

import dagger.android.AndroidInjector;

public interface TokaContributeModule_ContributedCashBoxPaymentProcessFragment$TokaReceiptFragmentSubcomponent
		extends AndroidInjector<TokaReceiptFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TokaReceiptFragment> {}
}
