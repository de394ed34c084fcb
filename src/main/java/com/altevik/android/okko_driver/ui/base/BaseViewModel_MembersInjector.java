/*
 * Writes the logger and analytics fields of a BaseViewModel directly. The view model factories
 * call both right after constructing each instance, so constructors never see these values.
 */
package com.altevik.android.okko_driver.ui.base;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;

import dagger.MembersInjector;

public abstract class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  public static void injectFenronorLogger(BaseViewModel instance, FenronorLogger fenronorLogger) {
    instance.fenronorLogger = fenronorLogger;
  }

  public static void injectAnalytics(BaseViewModel instance, OkkoDriverAnalytics analytics) {
    instance.analytics = analytics;
  }
}
