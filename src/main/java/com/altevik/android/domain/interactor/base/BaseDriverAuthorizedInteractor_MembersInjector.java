/*
 * Dagger member injector that assigns the analytics dependency directly to the analytics field of
 * a BaseDriverAuthorizedInteractor after it has been constructed.
 */
package com.altevik.android.domain.interactor.base;

import com.altevik.android.domain.analytics.AnalyticsDomain;

import dagger.MembersInjector;

public abstract class BaseDriverAuthorizedInteractor_MembersInjector implements MembersInjector<BaseDriverAuthorizedInteractor> {
  public static void injectAnalytics(BaseDriverAuthorizedInteractor instance,
      AnalyticsDomain analytics) {
    instance.analytics = analytics;
  }
}
