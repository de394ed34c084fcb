/*
 * Declares the Dagger Android subcomponent that injects a SurveyFragment, and the nested Factory
 * that creates it from the fragment instance.
 */
package com.altevik.android.presentation.di.ui.message.questions_list;

import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyFragment;

import dagger.android.AndroidInjector;

public interface QuestionsListFragmentsContributesModule_ContributesSurveyFragment$SurveyFragmentSubcomponent extends AndroidInjector<SurveyFragment> {
  interface Factory extends AndroidInjector.Factory<SurveyFragment> {}
}
