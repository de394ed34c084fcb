/*
 * Supplies an InsuranceChooserActivity with a FenronorManager by calling its setFenronorManager
 * method, so the activity receives it through a setter rather than a field assignment.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.insurance;

import com.altevik.android.data.fenronor.FenronorManager;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class InsuranceChooserActivity_MembersInjector implements MembersInjector<InsuranceChooserActivity> {
  public static void injectSetFenronorManager(InsuranceChooserActivity instance,
      FenronorManager fenronorManager) {
    instance.setFenronorManager(fenronorManager);
  }
}
