/*
 * Dagger field-injection helper that writes the given SharedPrefsDataManager straight into the
 * activity's sharedPrefsDataManager field, so that field must be visible from this package; the
 * annotation records the exact field it targets.
 */
package com.altevik.android.okko_driver.ui.auth;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class AuthOkkoDriverActivity_MembersInjector implements MembersInjector<AuthOkkoDriverActivity> {
  @InjectedFieldSignature("com.altevik.android.okko_driver.ui.auth.AuthOkkoDriverActivity.sharedPrefsDataManager")
  public static void injectSharedPrefsDataManager(AuthOkkoDriverActivity instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    instance.sharedPrefsDataManager = sharedPrefsDataManager;
  }
}
