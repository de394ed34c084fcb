/*
 * Declares the Dagger Android subcomponent for AnswerInputQuestionFragment: the nested Factory
 * receives a fragment instance and creates the AndroidInjector that fills its injected members.
 */
package com.altevik.android.presentation.di.ui.message.questions_list;

import com.altevik.android.presentation.ui.module.messages.questions_list.survey.input_answer.AnswerInputQuestionFragment;

import dagger.android.AndroidInjector;

public interface QuestionsListFragmentsContributesModule_ContributesAnswerInputQuestionFragment$AnswerInputQuestionFragmentSubcomponent extends AndroidInjector<AnswerInputQuestionFragment> {
  interface Factory extends AndroidInjector.Factory<AnswerInputQuestionFragment> {}
}
