/*
 * Declares the Dagger AndroidInjector for ChooseAZKListFragment, and its nested Factory builds
 * that injector, which then populates the fragment's injected fields and methods.
 */
package com.altevik.android.presentation.di.ui.profile.orders.order_reward.choose_azk;

import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list.ChooseAZKListFragment;

import dagger.android.AndroidInjector;

public interface ChooseAZKActivityFragmentsContributesModule_ContributesChooseAZKListFragment$ChooseAZKListFragmentSubcomponent
	extends
	AndroidInjector<ChooseAZKListFragment> {
    interface Factory
    	extends
    	AndroidInjector.Factory<ChooseAZKListFragment> {
    }
}
