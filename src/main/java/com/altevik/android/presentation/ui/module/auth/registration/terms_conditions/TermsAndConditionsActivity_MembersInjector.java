/*
 * Writes the FenronorManager into the activity's protected field. initView logs the terms page
 * view through it, so this must run first.
 */
package com.altevik.android.presentation.ui.module.auth.registration.terms_conditions;

import com.altevik.android.data.fenronor.FenronorManager;

import dagger.MembersInjector;

public abstract class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  public static void injectFenronorManager(TermsAndConditionsActivity instance,
      FenronorManager fenronorManager) {
    instance.fenronorManager = fenronorManager;
  }
}
