/*
 * Writes the given FenronorManager into the activity's protected field. This must happen before
 * initView, which logs through it.
 */
package com.altevik.android.presentation.ui.module.auth.onboarding;

import com.altevik.android.data.fenronor.FenronorManager;

import dagger.MembersInjector;

public abstract class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public static void injectFenronorManager(OnboardingActivity instance, FenronorManager fenronorManager) {
    instance.fenronorManager = fenronorManager;
  }
}
