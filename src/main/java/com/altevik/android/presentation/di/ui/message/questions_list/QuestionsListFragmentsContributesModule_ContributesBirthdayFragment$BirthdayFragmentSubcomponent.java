/*
 * Subcomponent contract letting Dagger Android inject a BirthdayFragment, with a nested Factory
 * that builds the injector from the fragment instance passed to it.
 */
package com.altevik.android.presentation.di.ui.message.questions_list;

import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.birthday_question.BirthdayFragment;

import dagger.android.AndroidInjector;

public interface QuestionsListFragmentsContributesModule_ContributesBirthdayFragment$BirthdayFragmentSubcomponent extends AndroidInjector<BirthdayFragment> {
  interface Factory extends AndroidInjector.Factory<BirthdayFragment> {}
}
