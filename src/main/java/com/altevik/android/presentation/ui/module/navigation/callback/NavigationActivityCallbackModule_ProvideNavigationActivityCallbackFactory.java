/*
 * Supplies the navigation activity callback to Dagger. Both get and the static provide method
 * return the callback from the module's singleton, and create hands out one shared factory that is
 * built when the holder class is first used.
 */
package com.altevik.android.presentation.ui.module.navigation.callback;

import com.altevik.android.chatbot.navigation.NavigationActivityCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationActivityCallbackModule_ProvideNavigationActivityCallbackFactory implements Factory<NavigationActivityCallback> {
  @Override
  public NavigationActivityCallback get() {
    return provideNavigationActivityCallback();
  }

  public static NavigationActivityCallbackModule_ProvideNavigationActivityCallbackFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationActivityCallback provideNavigationActivityCallback(
      ) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null callback.
    return Preconditions.checkNotNullFromProvides(NavigationActivityCallbackModule.INSTANCE.provideNavigationActivityCallback());
  }

  public abstract static class InstanceHolder {
    private static final NavigationActivityCallbackModule_ProvideNavigationActivityCallbackFactory INSTANCE = new NavigationActivityCallbackModule_ProvideNavigationActivityCallbackFactory();
  }
}
