/*
 * Dagger Android subcomponent whose injector fills the injected members of an
 * AutoChancesEyeForAnEyeFragment; its nested Factory creates that injector for a given fragment
 * instance.
 */
package com.altevik.android.presentation.di.eyeforeye.contribute;

import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.AutoChancesEyeForAnEyeFragment;

import dagger.android.AndroidInjector;

public interface EyeForAnEyeContributesModule_ContributedAutoChancesEyeForAnEyeFragment$AutoChancesEyeForAnEyeFragmentSubcomponent extends AndroidInjector<AutoChancesEyeForAnEyeFragment> {
  interface Factory extends AndroidInjector.Factory<AutoChancesEyeForAnEyeFragment> {}
}
