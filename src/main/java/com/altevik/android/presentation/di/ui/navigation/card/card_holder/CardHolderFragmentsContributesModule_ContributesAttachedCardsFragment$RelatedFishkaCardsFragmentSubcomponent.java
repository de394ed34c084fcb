/*
 * Dagger Android subcomponent that injects a RelatedFishkaCardsFragment, even though the type name
 * mentions attached cards. Its nested Factory builds the injector per fragment instance.
 */
package com.altevik.android.presentation.di.ui.navigation.card.card_holder;

import com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards.RelatedFishkaCardsFragment;

import dagger.android.AndroidInjector;

public  interface CardHolderFragmentsContributesModule_ContributesAttachedCardsFragment$RelatedFishkaCardsFragmentSubcomponent
    extends AndroidInjector<RelatedFishkaCardsFragment> {
  public abstract  interface Factory
      extends AndroidInjector.Factory<RelatedFishkaCardsFragment> {
  }
}
