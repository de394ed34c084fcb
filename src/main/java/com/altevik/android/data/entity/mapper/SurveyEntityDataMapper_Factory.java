/*
 * Dagger factory for the survey mapper. create always hands back the same factory, and get builds
 * a separate mapper per call.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class SurveyEntityDataMapper_Factory implements Factory<SurveyEntityDataMapper> {
  @Override
  public SurveyEntityDataMapper get() {
    return newInstance();
  }

  public static SurveyEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyEntityDataMapper newInstance() {
    return new SurveyEntityDataMapper();
  }

  /**
   * Initialized on first use of create, giving one lazily created, thread-safe factory instance.
   */
  private static final class InstanceHolder {
    static final SurveyEntityDataMapper_Factory INSTANCE = new SurveyEntityDataMapper_Factory();
  }
}
