/*
 * Assigns the analytics and view model factory fields of a BaseBottomSheetDialogKt, one field per
 * static method, by writing the field directly on the given instance. Nothing else about the
 * dialog changes.
 */
package com.altevik.android.okko_driver.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} for {@link BaseBottomSheetDialogKt}
 */
public abstract class BaseBottomSheetDialogKt_MembersInjector implements MembersInjector<BaseBottomSheetDialogKt> {

  public static void injectAnalytics(BaseBottomSheetDialogKt instance, OkkoDriverAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(BaseBottomSheetDialogKt instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
