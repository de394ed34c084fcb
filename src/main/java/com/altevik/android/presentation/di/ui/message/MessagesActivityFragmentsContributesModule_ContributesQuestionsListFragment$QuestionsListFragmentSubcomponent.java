/*
 * Declares the Dagger Android subcomponent that injects a QuestionsListFragment; its nested
 * Factory takes the fragment instance and returns the injector for it.
 */
package com.altevik.android.presentation.di.ui.message;

import com.altevik.android.presentation.ui.module.messages.questions_list.QuestionsListFragment;

import dagger.android.AndroidInjector;

public interface MessagesActivityFragmentsContributesModule_ContributesQuestionsListFragment$QuestionsListFragmentSubcomponent extends AndroidInjector<QuestionsListFragment> {
  interface Factory extends AndroidInjector.Factory<QuestionsListFragment> {}
}
