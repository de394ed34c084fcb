/*
 * Dagger Android subcomponent whose injector fills the injected members of a
 * PresentDetailsEyeForAnEyeFragment; the nested Factory creates that injector per fragment
 * instance.
 */
package com.altevik.android.presentation.di.eyeforeye.contribute;

import com.altevik.android.eyeforaneye.ui.fragment.present_details.PresentDetailsEyeForAnEyeFragment;

import dagger.android.AndroidInjector;

public interface EyeForAnEyeContributesModule_ContributedPresentDetailsEyeForAnEyeFragment$PresentDetailsEyeForAnEyeFragmentSubcomponent extends AndroidInjector<PresentDetailsEyeForAnEyeFragment> {
  interface Factory extends AndroidInjector.Factory<PresentDetailsEyeForAnEyeFragment> {}
}
