/*
 * Subcomponent contract for injecting a SurveyWelcomeFragment through Dagger Android; the nested
 * Factory receives the fragment and returns its AndroidInjector.
 */
package com.altevik.android.presentation.di.ui.message.questions_list;

import com.altevik.android.presentation.ui.module.messages.questions_list.survey.survey_welcome.SurveyWelcomeFragment;

import dagger.android.AndroidInjector;

public interface QuestionsListFragmentsContributesModule_ContributesSurveyWelcomeFragment$SurveyWelcomeFragmentSubcomponent extends AndroidInjector<SurveyWelcomeFragment> {
  interface Factory extends AndroidInjector.Factory<SurveyWelcomeFragment> {}
}
