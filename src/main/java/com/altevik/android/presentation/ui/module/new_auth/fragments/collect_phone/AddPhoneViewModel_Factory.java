/*
 * Supplies AddPhoneViewModel objects with no dependencies. The factory itself is a single shared
 * object from InstanceHolder, yet each get() call still constructs a new view model.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone;

import dagger.internal.Factory;

public final class AddPhoneViewModel_Factory implements Factory<AddPhoneViewModel> {
  @Override
  public AddPhoneViewModel get() {
    return newInstance();
  }

  public static AddPhoneViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AddPhoneViewModel newInstance() {
    return new AddPhoneViewModel();
  }

  /**
   * The class is abstract, so it is never instantiated. It only holds the static INSTANCE, which
   * is created when the class is first used.
   */
  public abstract static class InstanceHolder {
    private static final AddPhoneViewModel_Factory INSTANCE = new AddPhoneViewModel_Factory();

    public static AddPhoneViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
