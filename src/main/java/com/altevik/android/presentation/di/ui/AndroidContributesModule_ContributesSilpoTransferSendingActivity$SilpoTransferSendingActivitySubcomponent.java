/*
 * Activity-scoped Dagger subcomponent that injects SilpoTransferSendingActivity. Its nested
 * Factory builds the injector from the activity instance, and ActivityScope bindings are shared
 * within that one injector.
 */
package com.altevik.android.presentation.di.ui;

import com.altevik.android.common.scope.ActivityScope;
import com.altevik.android.presentation.ui.module.navigation.payments.silpo_transfer_send.SilpoTransferSendingActivity;

import dagger.android.AndroidInjector;

@ActivityScope
public interface AndroidContributesModule_ContributesSilpoTransferSendingActivity$SilpoTransferSendingActivitySubcomponent extends AndroidInjector<SilpoTransferSendingActivity> {
  interface Factory extends AndroidInjector.Factory<SilpoTransferSendingActivity> {}
}
