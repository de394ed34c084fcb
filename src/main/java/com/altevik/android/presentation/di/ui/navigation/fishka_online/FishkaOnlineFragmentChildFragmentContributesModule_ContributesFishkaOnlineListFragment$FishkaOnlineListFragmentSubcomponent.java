/*
 * Dagger Android subcomponent that injects a FishkaOnlineListFragment. Its nested Factory, an
 * AndroidInjector.Factory, creates the injector for a given fragment instance.
 */
package com.altevik.android.presentation.di.ui.navigation.fishka_online;

import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_list.FishkaOnlineListFragment;

import dagger.android.AndroidInjector;

public  interface FishkaOnlineFragmentChildFragmentContributesModule_ContributesFishkaOnlineListFragment$FishkaOnlineListFragmentSubcomponent
    extends AndroidInjector<FishkaOnlineListFragment> {
  public abstract  interface Factory
      extends AndroidInjector.Factory<FishkaOnlineListFragment> {
  }
}
