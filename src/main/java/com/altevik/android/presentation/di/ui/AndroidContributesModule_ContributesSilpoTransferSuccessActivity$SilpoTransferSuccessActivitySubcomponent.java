/*
 * Activity-scoped Dagger subcomponent that injects SilpoTransferSuccessActivity. Its nested
 * Factory builds the injector from the activity instance, and ActivityScope bindings are shared
 * within that one injector.
 */
package com.altevik.android.presentation.di.ui;

import com.altevik.android.common.scope.ActivityScope;
import com.altevik.android.presentation.ui.module.navigation.payments.silpo_transfer_success.SilpoTransferSuccessActivity;

import dagger.android.AndroidInjector;

@ActivityScope
public interface AndroidContributesModule_ContributesSilpoTransferSuccessActivity$SilpoTransferSuccessActivitySubcomponent extends AndroidInjector<SilpoTransferSuccessActivity> {
  interface Factory extends AndroidInjector.Factory<SilpoTransferSuccessActivity> {}
}
