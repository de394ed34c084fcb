/*
 * Dagger member injection for the fragment: it assigns the given MainAnalytics to the public
 * mainAnalytics field used for notification click and shown events.
 */
package com.altevik.android.presentation.ui.module.messages.notifications_list;

import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics;

import dagger.MembersInjector;

public abstract class NotificationsListFragment_MembersInjector implements MembersInjector<NotificationsListFragment> {
    public static void injectMainAnalytics(NotificationsListFragment notificationsListFragment, MainAnalytics mainAnalytics) {
        notificationsListFragment.mainAnalytics = mainAnalytics;
    }
}
