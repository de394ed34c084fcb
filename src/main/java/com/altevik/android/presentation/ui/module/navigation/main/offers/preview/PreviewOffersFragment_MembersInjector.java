/*
 * Writes two dependencies straight into fields of a PreviewOffersFragment, so those fields must be
 * visible from this package.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.preview;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics;

import dagger.MembersInjector;

public abstract class PreviewOffersFragment_MembersInjector implements MembersInjector<PreviewOffersFragment> {
  /**
   * Plain assignment: a later call replaces the earlier value, and nothing is checked for null.
   */
  public static void injectMainAnalytics(PreviewOffersFragment instance,
      MainAnalytics mainAnalytics) {
    instance.mainAnalytics = mainAnalytics;
  }

  public static void injectSharedPrefsDataManager(PreviewOffersFragment instance,
      SharedPrefsDataManager sharedPrefsDataManager) {
    instance.sharedPrefsDataManager = sharedPrefsDataManager;
  }
}
