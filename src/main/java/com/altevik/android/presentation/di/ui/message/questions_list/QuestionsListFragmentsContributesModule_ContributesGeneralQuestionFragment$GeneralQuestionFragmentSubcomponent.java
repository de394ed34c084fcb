/*
 * Declares the subcomponent that Dagger Android uses to inject a GeneralQuestionFragment, with a
 * nested Factory creating the injector for each fragment passed in.
 */
package com.altevik.android.presentation.di.ui.message.questions_list;

import com.altevik.android.presentation.ui.module.messages.questions_list.survey.general_question.GeneralQuestionFragment;

import dagger.android.AndroidInjector;

public interface QuestionsListFragmentsContributesModule_ContributesGeneralQuestionFragment$GeneralQuestionFragmentSubcomponent extends AndroidInjector<GeneralQuestionFragment> {
  interface Factory extends AndroidInjector.Factory<GeneralQuestionFragment> {}
}
