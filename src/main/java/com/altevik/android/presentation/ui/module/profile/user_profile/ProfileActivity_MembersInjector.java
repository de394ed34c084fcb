/*
 * Dagger member injector that sets the public sharedPrefsDataManager field on a ProfileActivity
 * instance.
 */
package com.altevik.android.presentation.ui.module.profile.user_profile;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.MembersInjector;

public abstract class ProfileActivity_MembersInjector
    implements MembersInjector<ProfileActivity> {
  public static void injectSharedPrefsDataManager(ProfileActivity instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    instance.sharedPrefsDataManager = sharedPrefsDataManager;
  }
}
