/*
 * Writes the injected SharedPrefsDataManager straight into the activity's package-visible field,
 * which the activity reads for its feature flag and saved list or grid choice.
 */
package com.altevik.android.presentation.ui.module.profile.promocodes;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.MembersInjector;

public abstract class PromocodesActivity_MembersInjector implements MembersInjector<PromocodesActivity> {
  public static void injectSharedPrefsDataManager(PromocodesActivity instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    instance.sharedPrefsDataManager = sharedPrefsDataManager;
  }
}
