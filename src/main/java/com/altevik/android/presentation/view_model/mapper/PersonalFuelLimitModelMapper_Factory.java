/*
 * Dagger factory for the fuel limit mapper. get() and newInstance() build a new mapper on every
 * call, while create() returns one shared factory.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class PersonalFuelLimitModelMapper_Factory
        implements Factory<PersonalFuelLimitModelMapper> {
  @Override
  public PersonalFuelLimitModelMapper get() {
    return newInstance();
  }

  public static PersonalFuelLimitModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PersonalFuelLimitModelMapper newInstance() {
    return new PersonalFuelLimitModelMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * Kept in a nested holder class, so the shared factory is built only when getInstance() first
     * loads that class.
     */
    private static final PersonalFuelLimitModelMapper_Factory INSTANCE = new PersonalFuelLimitModelMapper_Factory();

    public static PersonalFuelLimitModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
