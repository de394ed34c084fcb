/*
 * Declares the Dagger AndroidInjector for ChooseAZKMapFragment, and its nested Factory builds that
 * injector, which then populates the fragment's injected members.
 */
package com.altevik.android.presentation.di.ui.profile.orders.order_reward.choose_azk;

import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapFragment;

import dagger.android.AndroidInjector;

public interface ChooseAZKActivityFragmentsContributesModule_ContributesChooseAZKMapFragment$ChooseAZKMapFragmentSubcomponent
	extends
	AndroidInjector<ChooseAZKMapFragment> {
    interface Factory
	    extends
	    AndroidInjector.Factory<ChooseAZKMapFragment> {
    }
}
