/*
 * Dagger Android subcomponent that injects a NotificationsListFragment. Its nested Factory creates
 * the injector for each fragment instance passed to it.
 */
package com.altevik.android.presentation.di.ui.message;

import com.altevik.android.presentation.ui.module.messages.notifications_list.NotificationsListFragment;

import dagger.android.AndroidInjector;

public  interface MessagesActivityFragmentsContributesModule_ContributesNotificationsListFragment$NotificationsListFragmentSubcomponent
    extends AndroidInjector<NotificationsListFragment> {
  public abstract  interface Factory
      extends AndroidInjector.Factory<NotificationsListFragment> {
  }
}
