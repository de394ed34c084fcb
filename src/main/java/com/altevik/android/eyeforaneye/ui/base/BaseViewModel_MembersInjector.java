package com.altevik.android.eyeforaneye.ui.base;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics;

import dagger.MembersInjector;

/**
 * Fields are set after construction, so BaseViewModel constructors cannot rely on the logger or
 * analytics.
 */
public abstract class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  public static void injectFenronorLogger(BaseViewModel instance, FenronorLogger fenronorLogger) {
    instance.fenronorLogger = fenronorLogger;
  }

  public static void injectAnalytics(BaseViewModel instance, EyeForAnEyeAnalytics analytics) {
    instance.analytics = analytics;
  }
}
