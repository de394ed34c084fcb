/*
 * Dagger Android subcomponent that injects members into MainEyeForAnEyeFragment; the nested
 * Factory creates the injector for each fragment instance.
 */
package com.altevik.android.presentation.di.eyeforeye.contribute;

import com.altevik.android.eyeforaneye.ui.fragment.main.MainEyeForAnEyeFragment;

import dagger.android.AndroidInjector;

public interface EyeForAnEyeContributesModule_ContributedMainEyeForAnEyeFragment$MainEyeForAnEyeFragmentSubcomponent extends AndroidInjector<MainEyeForAnEyeFragment> {
  interface Factory extends AndroidInjector.Factory<MainEyeForAnEyeFragment> {}
}
