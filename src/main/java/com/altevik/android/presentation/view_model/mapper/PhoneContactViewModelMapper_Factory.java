/*
 * Dagger factory for the phone contact mapper. newInstance() and get() create a fresh mapper each
 * time, and create() always returns the same factory object.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class PhoneContactViewModelMapper_Factory
        implements Factory<PhoneContactViewModelMapper> {
  @Override
  public PhoneContactViewModelMapper get() {
    return newInstance();
  }

  public static PhoneContactViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PhoneContactViewModelMapper newInstance() {
    return new PhoneContactViewModelMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * The single factory lives in this holder class, which is initialised only on first use of
     * getInstance().
     */
    private static final PhoneContactViewModelMapper_Factory INSTANCE = new PhoneContactViewModelMapper_Factory();

    public static PhoneContactViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
