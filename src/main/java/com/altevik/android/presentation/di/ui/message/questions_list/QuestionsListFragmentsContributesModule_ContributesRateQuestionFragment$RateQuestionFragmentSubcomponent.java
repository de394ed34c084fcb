/*
 * Dagger Android subcomponent for RateQuestionFragment: its injector supplies the fragment's
 * injected members, and the nested Factory builds that injector from the fragment itself.
 */
package com.altevik.android.presentation.di.ui.message.questions_list;

import com.altevik.android.presentation.ui.module.messages.questions_list.survey.rate_question.RateQuestionFragment;

import dagger.android.AndroidInjector;

public interface QuestionsListFragmentsContributesModule_ContributesRateQuestionFragment$RateQuestionFragmentSubcomponent extends AndroidInjector<RateQuestionFragment> {
  interface Factory extends AndroidInjector.Factory<RateQuestionFragment> {}
}
