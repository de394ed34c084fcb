/*
 * Declares the Dagger AndroidInjector for RewardsFragment, and its nested Factory builds that
 * injector, which then fills the fragment's injected members.
 */
package com.altevik.android.presentation.di.ui.navigation.main.rewards;

import com.altevik.android.presentation.ui.module.navigation.main.rewards.RewardsFragment;

import dagger.android.AndroidInjector;

public interface RewardsAllActivityFragmentsContributesModule_ContributesRewardsFragment$RewardsFragmentSubcomponent
	extends
	AndroidInjector<RewardsFragment> {
    interface Factory
	    extends
	    AndroidInjector.Factory<RewardsFragment> {
    }
}
