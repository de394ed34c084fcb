/*
 * Dagger members-injection helper for ApplicationSuccessActivity: its one static method writes the
 * given NavigationActivityCallback straight into the activity's field, replacing whatever value
 * was there before.
 */
package com.altevik.android.chatbot.ui.success;

import com.altevik.android.chatbot.navigation.NavigationActivityCallback;

import dagger.MembersInjector;

public abstract class ApplicationSuccessActivity_MembersInjector implements MembersInjector<ApplicationSuccessActivity> {
  public static void injectNavigationActivityCallback(ApplicationSuccessActivity instance,
      NavigationActivityCallback navigationActivityCallback) {
    instance.navigationActivityCallback = navigationActivityCallback;
  }
}
