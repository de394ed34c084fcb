/*
 * Dagger Android subcomponent that injects members into MyPresentsEyeForAnEyeFragment; the nested
 * Factory creates the injector for each fragment instance.
 */
package com.altevik.android.presentation.di.eyeforeye.contribute;

import com.altevik.android.eyeforaneye.ui.fragment.my_presents.MyPresentsEyeForAnEyeFragment;

import dagger.android.AndroidInjector;

public interface EyeForAnEyeContributesModule_ContributedMyPresentsEyeForAnEyeFragment$MyPresentsEyeForAnEyeFragmentSubcomponent extends AndroidInjector<MyPresentsEyeForAnEyeFragment> {
  interface Factory extends AndroidInjector.Factory<MyPresentsEyeForAnEyeFragment> {}
}
