/*
 * Dagger Android subcomponent that injects members into EyeForAnEyeActivity, with a nested Factory
 * building the injector per activity instance.
 */
package com.altevik.android.presentation.di.eyeforeye.contribute;

import com.altevik.android.eyeforaneye.ui.EyeForAnEyeActivity;

import dagger.android.AndroidInjector;

public interface EyeForAnEyeContributesModule_ContributedEyeForAnEyeActivity$EyeForAnEyeActivitySubcomponent extends AndroidInjector<EyeForAnEyeActivity> {
  interface Factory extends AndroidInjector.Factory<EyeForAnEyeActivity> {}
}
