/*
 * Dagger Android subcomponent that injects members into RulesEyeForAnEyeFragment; the nested
 * Factory creates the injector for each fragment instance.
 */
package com.altevik.android.presentation.di.eyeforeye.contribute;

import com.altevik.android.eyeforaneye.ui.fragment.rules.RulesEyeForAnEyeFragment;

import dagger.android.AndroidInjector;

public interface EyeForAnEyeContributesModule_ContributedRulesEyeForAnEyeFragment$RulesEyeForAnEyeFragmentSubcomponent extends AndroidInjector<RulesEyeForAnEyeFragment> {
  interface Factory extends AndroidInjector.Factory<RulesEyeForAnEyeFragment> {}
}
