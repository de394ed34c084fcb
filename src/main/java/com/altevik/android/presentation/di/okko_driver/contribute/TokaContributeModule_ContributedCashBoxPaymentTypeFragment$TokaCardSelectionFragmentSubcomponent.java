/*
 * Injects dependencies into TokaCardSelectionFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.TokaCardSelectionFragment;

import dagger.android.AndroidInjector;

public interface TokaContributeModule_ContributedCashBoxPaymentTypeFragment$TokaCardSelectionFragmentSubcomponent
		extends AndroidInjector<TokaCardSelectionFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TokaCardSelectionFragment> {}
}
