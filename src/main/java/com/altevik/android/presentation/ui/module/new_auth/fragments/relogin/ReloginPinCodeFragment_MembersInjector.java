/*
 * Sets the fragment's biometryLoginHelper by plain field assignment, so that field must be visible
 * within this package. There is no null check, and later calls overwrite earlier ones.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.relogin;

import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper;

import dagger.MembersInjector;

public abstract class ReloginPinCodeFragment_MembersInjector implements MembersInjector<ReloginPinCodeFragment> {
  public static void injectBiometryLoginHelper(ReloginPinCodeFragment instance,
      BiometryLoginHelper biometryLoginHelper) {
    instance.biometryLoginHelper = biometryLoginHelper;
  }
}
