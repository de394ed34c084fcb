/*
 * Supplies CardsActivityViewModel objects through Dagger's Factory interface; every get call
 * builds a fresh view model with no dependencies.
 */
package com.altevik.android.okko_driver.ui.cards;

import dagger.internal.Factory;

public final class CardsActivityViewModel_Factory implements Factory<CardsActivityViewModel> {
  @Override
  public CardsActivityViewModel get() {
    return newInstance();
  }

  public static CardsActivityViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static CardsActivityViewModel newInstance() {
    return new CardsActivityViewModel();
  }

  /**
   * Holder idiom: INSTANCE is made once, when instance() is first called, and create always
   * returns that same object.
   */
  public abstract static class InstanceHolder {
    private static final CardsActivityViewModel_Factory INSTANCE = new CardsActivityViewModel_Factory();

    public static CardsActivityViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
