/*
 * Declares how Dagger Android injects a ChoosePhotoQuestionFragment: this interface is the
 * subcomponent's injector, and its nested Factory creates that injector from the fragment being
 * injected.
 */
package com.altevik.android.presentation.di.ui.message.questions_list;

import com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_photo_question.ChoosePhotoQuestionFragment;

import dagger.android.AndroidInjector;

public interface QuestionsListFragmentsContributesModule_ContributesChoosePhotoQuestionFragment$ChoosePhotoQuestionFragmentSubcomponent extends AndroidInjector<ChoosePhotoQuestionFragment> {
  interface Factory extends AndroidInjector.Factory<ChoosePhotoQuestionFragment> {}
}
