/*
 * Activity-scoped Dagger subcomponent that injects SilpoTransferInfoActivity. Its nested Factory
 * builds the injector from the activity instance, and ActivityScope bindings are shared within
 * that injector.
 */
package com.altevik.android.presentation.di.ui;

import com.altevik.android.common.scope.ActivityScope;
import com.altevik.android.presentation.ui.module.navigation.payments.silpo_transfer_info.SilpoTransferInfoActivity;

import dagger.android.AndroidInjector;

@ActivityScope
public interface AndroidContributesModule_ContributesSilpoTransferInfoActivity$SilpoTransferInfoActivitySubcomponent extends AndroidInjector<SilpoTransferInfoActivity> {
  interface Factory extends AndroidInjector.Factory<SilpoTransferInfoActivity> {}
}
