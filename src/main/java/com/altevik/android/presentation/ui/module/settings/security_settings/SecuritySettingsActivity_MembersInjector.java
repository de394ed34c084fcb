/*
 * Writes the BiometryLoginHelper into the activity's public field; this has to happen before
 * configureView, which reads that field.
 */
package com.altevik.android.presentation.ui.module.settings.security_settings;

import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper;

import dagger.MembersInjector;

public abstract class SecuritySettingsActivity_MembersInjector implements MembersInjector<SecuritySettingsActivity> {
  public static void injectBiometryLoginHelper(SecuritySettingsActivity instance,
      BiometryLoginHelper biometryLoginHelper) {
    instance.biometryLoginHelper = biometryLoginHelper;
  }
}
