/*
 * Declares the Dagger Android injector subcomponent for OffersSearchActivity, along with the
 * factory that builds one for a given activity instance.
 */
package com.altevik.android.presentation.di.ui;

import com.altevik.android.presentation.ui.module.navigation.main.offers.search.OffersSearchActivity;

import dagger.android.AndroidInjector;

public interface AndroidContributesModule_ContributesOffersSearchActivity$OffersSearchActivitySubcomponent
        extends AndroidInjector<OffersSearchActivity> {

    interface Factory extends AndroidInjector.Factory<OffersSearchActivity> {
    }
}
