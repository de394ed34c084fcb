/*
 * Subcomponent interface through which Dagger Android injects a ChooseVariantQuestionFragment; the
 * nested Factory is what the framework calls, with the fragment, to obtain that injector.
 */
package com.altevik.android.presentation.di.ui.message.questions_list;

import com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_variant_question.ChooseVariantQuestionFragment;

import dagger.android.AndroidInjector;

public interface QuestionsListFragmentsContributesModule_ContributesChooseVariantQuestionFragment$ChooseVariantQuestionFragmentSubcomponent extends AndroidInjector<ChooseVariantQuestionFragment> {
  interface Factory extends AndroidInjector.Factory<ChooseVariantQuestionFragment> {}
}
