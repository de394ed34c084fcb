/*
 * Dagger Android subcomponent for member injection into a CardHolderFragment. The nested Factory
 * produces the injector for a given fragment.
 */
package com.altevik.android.presentation.di.ui.navigation;

import com.altevik.android.presentation.ui.module.navigation.card_holder.CardHolderFragment;

import dagger.android.AndroidInjector;

public  interface NavigationActivityFragmentsContributesModule_ContributesCardHolderFragment$CardHolderFragmentSubcomponent
    extends AndroidInjector<CardHolderFragment> {
  public abstract  interface Factory
      extends AndroidInjector.Factory<CardHolderFragment> {
  }
}
