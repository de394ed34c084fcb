/*
 * Declares the injector that supplies a MapFragment's dependencies, with the nested Factory
 * AndroidInjector needs to create it.
 */
package com.altevik.android.presentation.di.ui.navigation;

import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;

import dagger.android.AndroidInjector;

public interface NavigationActivityFragmentsContributesModule_ContributesMapFragment$MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
  interface Factory extends AndroidInjector.Factory<MapFragment> {}
}
