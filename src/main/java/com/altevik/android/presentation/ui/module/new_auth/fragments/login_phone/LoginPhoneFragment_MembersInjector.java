/*
 * Sets the fragment's biometryLoginHelper field by direct assignment. It does no null check, so a
 * later call replaces any earlier helper.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone;

import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper;

import dagger.MembersInjector;

public abstract class LoginPhoneFragment_MembersInjector implements MembersInjector<LoginPhoneFragment> {
  public static void injectBiometryLoginHelper(LoginPhoneFragment instance,
      BiometryLoginHelper biometryLoginHelper) {
    instance.biometryLoginHelper = biometryLoginHelper;
  }
}
