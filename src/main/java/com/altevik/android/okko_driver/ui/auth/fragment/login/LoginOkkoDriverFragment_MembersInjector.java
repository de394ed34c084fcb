/*
 * Dagger field-injection helper that assigns the given SharedPrefsDataManager directly to the
 * fragment's sharedPrefsDataManager field, which therefore must be visible from this package; the
 * annotation names the exact field being set.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class LoginOkkoDriverFragment_MembersInjector implements MembersInjector<LoginOkkoDriverFragment> {
  @InjectedFieldSignature("com.altevik.android.okko_driver.ui.auth.fragment.login.LoginOkkoDriverFragment.sharedPrefsDataManager")
  public static void injectSharedPrefsDataManager(LoginOkkoDriverFragment instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    instance.sharedPrefsDataManager = sharedPrefsDataManager;
  }
}
