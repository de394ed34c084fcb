/*
 * Dagger Android subcomponent performing member injection on a DiscountCardsFragment. The nested
 * Factory builds the injector for each fragment instance passed to it.
 */
package com.altevik.android.presentation.di.ui.navigation.card.card_holder;

import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.DiscountCardsFragment;

import dagger.android.AndroidInjector;

public  interface CardHolderFragmentsContributesModule_ContributesDiscountCardsFragment$DiscountCardsFragmentSubcomponent
    extends AndroidInjector<DiscountCardsFragment> {
  public abstract  interface Factory
      extends AndroidInjector.Factory<DiscountCardsFragment> {
  }
}
