/*
 * Dagger Android subcomponent that injects a PreviewOffersFragment. Its nested Factory builds the
 * injector for whichever fragment instance it receives.
 */
package com.altevik.android.presentation.di.ui.navigation.main;

import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersFragment;

import dagger.android.AndroidInjector;

public  interface MainFragmentChildFragmentsContributesModule_ContributesPreviewOffersFragment$PreviewOffersFragmentSubcomponent
    extends AndroidInjector<PreviewOffersFragment> {
  public abstract  interface Factory
      extends AndroidInjector.Factory<PreviewOffersFragment> {
  }
}
