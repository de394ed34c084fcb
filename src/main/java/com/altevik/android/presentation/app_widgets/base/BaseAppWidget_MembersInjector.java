/*
 * Fills the two injectable fields of a BaseAppWidget, the widgets analytics helper and the user
 * interactor. Each static method writes exactly one field, so the two calls are independent and
 * can be made in either order.
 */
package com.altevik.android.presentation.app_widgets.base;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.new_auth.analytics.WidgetsAnalytics;

import dagger.MembersInjector;

public abstract class BaseAppWidget_MembersInjector implements MembersInjector<BaseAppWidget> {
  public static void injectWidgetsAnalytics(BaseAppWidget instance,
      WidgetsAnalytics widgetsAnalytics) {
    instance.widgetsAnalytics = widgetsAnalytics;
  }

  /**
   * Overwrites any interactor already stored on the instance.
   */
  public static void injectUserInteractor(BaseAppWidget instance, UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
