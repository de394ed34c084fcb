/*
 * Dagger member-injection helpers that set SplashActivity's two @Inject fields by direct
 * assignment. This works because those fields are protected and this class is in the same package.
 */
package com.altevik.android.presentation.ui.module.auth.splash;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.fenronor.FenronorManager;

import dagger.MembersInjector;

public abstract class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public static void injectFenronorManager(SplashActivity instance, FenronorManager fenronorManager) {
    instance.fenronorManager = fenronorManager;
  }

  public static void injectSharedPrefsDataManager(SplashActivity instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    instance.sharedPrefsDataManager = sharedPrefsDataManager;
  }
}
