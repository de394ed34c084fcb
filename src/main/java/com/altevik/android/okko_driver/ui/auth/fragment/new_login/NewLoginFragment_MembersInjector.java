/*
 * Dagger field-injection helper that puts the given SharedPrefsDataManager directly into the
 * new-login fragment's sharedPrefsDataManager field, which must be visible from this package; the
 * annotation identifies the target field.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.new_login;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class NewLoginFragment_MembersInjector implements MembersInjector<NewLoginFragment> {
  @InjectedFieldSignature("com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginFragment.sharedPrefsDataManager")
  public static void injectSharedPrefsDataManager(NewLoginFragment instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    instance.sharedPrefsDataManager = sharedPrefsDataManager;
  }
}
