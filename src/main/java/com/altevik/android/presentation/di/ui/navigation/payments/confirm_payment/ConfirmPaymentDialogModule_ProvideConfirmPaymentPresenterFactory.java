/*
 * Implements a Dagger Factory for the confirm-payment presenter contract. The constructor and
 * create() only keep the module and the presenter provider. Each get() call resolves a
 * ConfirmPaymentPresenter and then routes it through the module method by way of the static
 * helper, which throws when the result is null.
 */
package com.altevik.android.presentation.di.ui.navigation.payments.confirm_payment;

import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentContract;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConfirmPaymentContract.Presenter by resolving a ConfirmPaymentPresenter and routing it
 * through the module method.
 */
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class ConfirmPaymentDialogModule_ProvideConfirmPaymentPresenterFactory
	implements
	Factory<ConfirmPaymentContract.Presenter> {
  private final ConfirmPaymentDialogModule module;

  private final Provider<ConfirmPaymentPresenter> presenterProvider;

  public ConfirmPaymentDialogModule_ProvideConfirmPaymentPresenterFactory(
      ConfirmPaymentDialogModule module,
      Provider<ConfirmPaymentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConfirmPaymentContract.Presenter get() {
    // The provider is asked again on every call, so instance sharing is decided by that provider
    // and not by this factory.
    return provideConfirmPaymentPresenter(module, presenterProvider.get());
  }

  // Static entry point equivalent to the constructor, and nothing is resolved here.
  public static ConfirmPaymentDialogModule_ProvideConfirmPaymentPresenterFactory create(
      ConfirmPaymentDialogModule module,
      Provider<ConfirmPaymentPresenter> presenterProvider) {
    return new ConfirmPaymentDialogModule_ProvideConfirmPaymentPresenterFactory(module, presenterProvider);
  }

  public static ConfirmPaymentContract.Presenter provideConfirmPaymentPresenter(
      ConfirmPaymentDialogModule module, ConfirmPaymentPresenter presenter) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // handed to dependents.
    return Preconditions.checkNotNullFromProvides(module.provideConfirmPaymentPresenter(presenter));
  }
}
