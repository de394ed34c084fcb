/*
 * Declares the Dagger Android injector subcomponent for OffersFragment, along with the factory
 * that creates the injector for each fragment instance.
 */
package com.altevik.android.presentation.di.ui.navigation.main.offers;

import com.altevik.android.presentation.ui.module.navigation.main.offers.OffersFragment;

import dagger.android.AndroidInjector;

public interface OffersAllActivityFragmentsContributesModule_ContributesOffersFragment$OffersFragmentSubcomponent
        extends AndroidInjector<OffersFragment> {

    interface Factory extends AndroidInjector.Factory<OffersFragment> {
    }
}
