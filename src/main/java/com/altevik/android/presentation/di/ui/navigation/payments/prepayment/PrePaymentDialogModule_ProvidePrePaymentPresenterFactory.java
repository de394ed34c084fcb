/*
 * Implements a Dagger Factory for the prepayment presenter contract. The constructor and create()
 * store the module and the provider without resolving anything. Each get() call pulls a
 * PrePaymentPresenter from the provider and then passes it through the module method by way of the
 * static helper, which rejects null.
 */
package com.altevik.android.presentation.di.ui.navigation.payments.prepayment;

import com.altevik.android.presentation.dialog.bottom_sheet.prepay.PrePaymentContract;
import com.altevik.android.presentation.dialog.bottom_sheet.prepay.PrePaymentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PrePaymentContract.Presenter from a resolved PrePaymentPresenter via the module method.
 */
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class PrePaymentDialogModule_ProvidePrePaymentPresenterFactory
	implements
	Factory<PrePaymentContract.Presenter> {
  private final PrePaymentDialogModule module;

  private final Provider<PrePaymentPresenter> presenterProvider;

  public PrePaymentDialogModule_ProvidePrePaymentPresenterFactory(
      PrePaymentDialogModule module, Provider<PrePaymentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PrePaymentContract.Presenter get() {
    // The provider is consulted on each call, so that provider decides whether the presenter
    // instance is shared.
    return providePrePaymentPresenter(module, presenterProvider.get());
  }

  public static PrePaymentDialogModule_ProvidePrePaymentPresenterFactory create(
      PrePaymentDialogModule module, Provider<PrePaymentPresenter> presenterProvider) {
    return new PrePaymentDialogModule_ProvidePrePaymentPresenterFactory(module, presenterProvider);
  }

  public static PrePaymentContract.Presenter providePrePaymentPresenter(
      PrePaymentDialogModule module, PrePaymentPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providePrePaymentPresenter(presenter));
  }
}
