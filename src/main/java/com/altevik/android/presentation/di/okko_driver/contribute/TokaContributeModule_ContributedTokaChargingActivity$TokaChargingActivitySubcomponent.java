/*
 * Injects dependencies into TokaChargingActivity instances through the dagger.android
 * AndroidInjector contract.
 */
package com.altevik.android.presentation.di.okko_driver.contribute;

import com.altevik.android.okko_driver.ui.toka.charging.TokaChargingActivity;

import dagger.android.AndroidInjector;

public interface TokaContributeModule_ContributedTokaChargingActivity$TokaChargingActivitySubcomponent
		extends AndroidInjector<TokaChargingActivity> {
	/**
	 * Builds this injector from the activity instance passed to create.
	 */
	interface Factory extends AndroidInjector.Factory<TokaChargingActivity> {}
}
