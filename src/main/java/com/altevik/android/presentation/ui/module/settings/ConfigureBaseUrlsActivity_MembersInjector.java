/*
 * Static helpers that assign each of the activity's three injected dependencies directly into its
 * fields. This works only because those fields are package-private and this class is in the same
 * package.
 */
package com.altevik.android.presentation.ui.module.settings;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.data.db.DbSourceManager;

import dagger.MembersInjector;

/**
 * Nothing here creates an instance; each static method takes the activity to fill and sets exactly
 * one field on it.
 */
public abstract class ConfigureBaseUrlsActivity_MembersInjector implements MembersInjector<ConfigureBaseUrlsActivity> {


  public static void injectSharedPrefsDataManager(ConfigureBaseUrlsActivity instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    instance.sharedPrefsDataManager = sharedPrefsDataManager;
  }

  public static void injectSharedPrefsPayments(ConfigureBaseUrlsActivity instance,
      SharedPrefsPayments sharedPrefsPayments) {
    instance.sharedPrefsPayments = sharedPrefsPayments;
  }

  public static void injectDbSourceManager(ConfigureBaseUrlsActivity instance,
      DbSourceManager dbSourceManager) {
    instance.dbSourceManager = dbSourceManager;
  }
}
