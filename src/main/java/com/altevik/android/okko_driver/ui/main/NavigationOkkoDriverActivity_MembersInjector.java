/*
 * Dagger members-injection helper that writes the activity's sharedPrefsDataManager field
 * directly, so that field must stay visible within this package.
 */
package com.altevik.android.okko_driver.ui.main;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.MembersInjector;

public abstract class NavigationOkkoDriverActivity_MembersInjector implements MembersInjector<NavigationOkkoDriverActivity> {
  public static void injectSharedPrefsDataManager(NavigationOkkoDriverActivity instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    instance.sharedPrefsDataManager = sharedPrefsDataManager;
  }
}
