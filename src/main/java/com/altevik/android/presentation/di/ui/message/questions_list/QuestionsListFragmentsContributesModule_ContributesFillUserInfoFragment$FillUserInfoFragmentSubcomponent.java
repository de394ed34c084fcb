/*
 * Declares the Dagger Android subcomponent for FillUserInfoFragment, plus the nested Factory that
 * creates its injector from the fragment instance.
 */
package com.altevik.android.presentation.di.ui.message.questions_list;

import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoFragment;

import dagger.android.AndroidInjector;

public interface QuestionsListFragmentsContributesModule_ContributesFillUserInfoFragment$FillUserInfoFragmentSubcomponent extends AndroidInjector<FillUserInfoFragment> {
  interface Factory extends AndroidInjector.Factory<FillUserInfoFragment> {}
}
