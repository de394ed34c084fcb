/*
 * Dagger factory for the survey mapper. It builds a new mapper through its no-argument constructor
 * on each get() or newInstance() call, and returns one shared factory from create().
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class SurveyViewModelMapper_Factory implements Factory<SurveyViewModelMapper> {
  @Override
  public SurveyViewModelMapper get() {
    return newInstance();
  }

  public static SurveyViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SurveyViewModelMapper newInstance() {
    return new SurveyViewModelMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialised lazily on first access to this holder class, then reused by every create() call.
     */
    private static final SurveyViewModelMapper_Factory INSTANCE = new SurveyViewModelMapper_Factory();

    public static SurveyViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
