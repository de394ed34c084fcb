/*
 * Injects dependencies into TokaChoseConnectorFragment instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorFragment;

import dagger.android.AndroidInjector;

public interface TokaContributeModule_ContributedPaymentTypeFragment$TokaChoseConnectorFragmentSubcomponent
		extends AndroidInjector<TokaChoseConnectorFragment> {
	/**
	 * Builds this injector from the fragment instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TokaChoseConnectorFragment> {}
}
