/*
 * Gives Dagger Android a subcomponent that injects FioQuestionFragment; its nested Factory turns a
 * fragment instance into the injector that sets its dependencies.
 */
package com.altevik.android.presentation.di.ui.message.questions_list;

import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.fio_question.FioQuestionFragment;

import dagger.android.AndroidInjector;

public interface QuestionsListFragmentsContributesModule_ContributesFioQuestionFragment$FioQuestionFragmentSubcomponent extends AndroidInjector<FioQuestionFragment> {
  interface Factory extends AndroidInjector.Factory<FioQuestionFragment> {}
}
