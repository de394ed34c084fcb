/*
 * Writes the FenronorManager into TrustedDevicesActivity's protected field, which it can reach
 * because both classes share a package.
 */
package com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices;

import com.altevik.android.data.fenronor.FenronorManager;

import dagger.MembersInjector;

public abstract class TrustedDevicesActivity_MembersInjector implements
    MembersInjector<TrustedDevicesActivity> {
  public static void injectFenronorManager(TrustedDevicesActivity instance,
      FenronorManager fenronorManager) {
    instance.fenronorManager = fenronorManager;
  }
}
