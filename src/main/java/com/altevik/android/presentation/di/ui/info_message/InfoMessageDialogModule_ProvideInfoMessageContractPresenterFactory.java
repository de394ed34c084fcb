/*
 * Dagger factory for the info-message Presenter contract. get() takes an InfoMessagePresenter from
 * the provider and passes it through the module's pass-through method.
 */
package com.altevik.android.presentation.di.ui.info_message;

import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageContract;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoMessageDialogModule_ProvideInfoMessageContractPresenterFactory
    implements Factory<InfoMessageContract.Presenter> {
  private final InfoMessageDialogModule module;

  private final Provider<InfoMessagePresenter> presenterProvider;

  public InfoMessageDialogModule_ProvideInfoMessageContractPresenterFactory(
      InfoMessageDialogModule module, Provider<InfoMessagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InfoMessageContract.Presenter get() {
    // The provider is asked again on each call, so presenter sharing follows that provider's scope
    // rather than this factory.
    return provideInfoMessageContractPresenter(module, presenterProvider.get());
  }

  /**
   * Static way to build the factory from a module instance and a presenter provider.
   */
  public static InfoMessageDialogModule_ProvideInfoMessageContractPresenterFactory create(
      InfoMessageDialogModule module, Provider<InfoMessagePresenter> presenterProvider) {
    return new InfoMessageDialogModule_ProvideInfoMessageContractPresenterFactory(module, presenterProvider);
  }

  public static InfoMessageContract.Presenter provideInfoMessageContractPresenter(
      InfoMessageDialogModule module, InfoMessagePresenter presenter) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideInfoMessageContractPresenter(presenter));
  }
}
