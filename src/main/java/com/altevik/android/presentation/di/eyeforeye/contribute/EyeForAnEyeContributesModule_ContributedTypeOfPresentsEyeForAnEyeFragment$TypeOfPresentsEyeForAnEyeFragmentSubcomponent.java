/*
 * Dagger Android subcomponent whose injector fills the injected members of a
 * TypeOfPresentsEyeForAnEyeFragment; the nested Factory creates that injector per fragment
 * instance.
 */
package com.altevik.android.presentation.di.eyeforeye.contribute;

import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.TypeOfPresentsEyeForAnEyeFragment;

import dagger.android.AndroidInjector;

public interface EyeForAnEyeContributesModule_ContributedTypeOfPresentsEyeForAnEyeFragment$TypeOfPresentsEyeForAnEyeFragmentSubcomponent extends AndroidInjector<TypeOfPresentsEyeForAnEyeFragment> {
  interface Factory extends AndroidInjector.Factory<TypeOfPresentsEyeForAnEyeFragment> {}
}
