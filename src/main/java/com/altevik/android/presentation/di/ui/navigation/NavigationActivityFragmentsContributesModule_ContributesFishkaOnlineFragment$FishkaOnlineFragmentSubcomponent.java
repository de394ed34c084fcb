/*
 * Dagger Android subcomponent that injects dependencies into a FishkaOnlineFragment. Its nested
 * Factory builds the injector for the fragment instance supplied.
 */
package com.altevik.android.presentation.di.ui.navigation;

import com.altevik.android.presentation.ui.module.navigation.fishka_online.FishkaOnlineFragment;

import dagger.android.AndroidInjector;

public  interface NavigationActivityFragmentsContributesModule_ContributesFishkaOnlineFragment$FishkaOnlineFragmentSubcomponent
    extends AndroidInjector<FishkaOnlineFragment> {
  public abstract  interface Factory
      extends AndroidInjector.Factory<FishkaOnlineFragment> {
  }
}
