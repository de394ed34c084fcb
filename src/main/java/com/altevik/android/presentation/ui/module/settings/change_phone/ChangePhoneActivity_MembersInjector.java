/*
 * Dagger helper that sets ChangePhoneActivity's injected FenronorManager. It must have run before
 * initView, which sends the page event through that field.
 */
package com.altevik.android.presentation.ui.module.settings.change_phone;

import com.altevik.android.data.fenronor.FenronorManager;

import dagger.MembersInjector;

public abstract class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  /**
   * Writes the field directly, so fenronorManager cannot be private.
   */
  public static void injectFenronorManager(ChangePhoneActivity instance, FenronorManager fenronorManager) {
    instance.fenronorManager = fenronorManager;
  }
}
