/*
 * Dagger Android subcomponent injecting a MainFragment. The nested Factory creates the injector
 * bound to a particular fragment instance.
 */
package com.altevik.android.presentation.di.ui.navigation;

import com.altevik.android.presentation.ui.module.navigation.main.MainFragment;

import dagger.android.AndroidInjector;

public  interface NavigationActivityFragmentsContributesModule_ContributesMainFragment$MainFragmentSubcomponent
    extends AndroidInjector<MainFragment> {
  public abstract  interface Factory extends AndroidInjector.Factory<MainFragment> {
  }
}
