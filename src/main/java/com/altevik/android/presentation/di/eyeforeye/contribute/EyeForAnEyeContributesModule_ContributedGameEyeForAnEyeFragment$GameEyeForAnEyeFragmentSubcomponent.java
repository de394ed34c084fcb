/*
 * Dagger Android subcomponent that injects members into GameEyeForAnEyeFragment; the nested
 * Factory creates the injector for each fragment instance.
 */
package com.altevik.android.presentation.di.eyeforeye.contribute;

import com.altevik.android.eyeforaneye.ui.fragment.game.GameEyeForAnEyeFragment;

import dagger.android.AndroidInjector;

public interface EyeForAnEyeContributesModule_ContributedGameEyeForAnEyeFragment$GameEyeForAnEyeFragmentSubcomponent extends AndroidInjector<GameEyeForAnEyeFragment> {
  interface Factory extends AndroidInjector.Factory<GameEyeForAnEyeFragment> {}
}
