/*
 * Dagger Android subcomponent that performs member injection on a PreviewRewardsFragment. Its
 * nested Factory creates the injector for each given fragment instance.
 */
package com.altevik.android.presentation.di.ui.navigation.main;

import com.altevik.android.presentation.ui.module.navigation.main.rewards.preview.PreviewRewardsFragment;

import dagger.android.AndroidInjector;

public  interface MainFragmentChildFragmentsContributesModule_ContributesPreviewRewardsFragment$PreviewRewardsFragmentSubcomponent
    extends AndroidInjector<PreviewRewardsFragment> {
  public abstract  interface Factory
      extends AndroidInjector.Factory<PreviewRewardsFragment> {
  }
}
