/*
 * Implements a Dagger Factory for the choose-payment-type presenter contract. Each get() call asks
 * presenterProvider for a ChoosePaymentTypePresenter. It then passes that presenter through the
 * module method by way of the static helper, which rejects a null result. The constructor and
 * create() only store the module and the provider, and nothing is resolved until get() runs.
 */
package com.altevik.android.presentation.di.ui.navigation.payments.choose_credit_card;

import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypeContract;
import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChoosePaymentTypeContract.Presenter by resolving a ChoosePaymentTypePresenter and
 * passing it through the module method.
 */
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class ChooseCreditCardDialogModule_ProvideChooseCreditCardPresenterFactory
	implements
	Factory<ChoosePaymentTypeContract.Presenter> {
  private final ChooseCreditCardDialogModule module;

  private final Provider<ChoosePaymentTypePresenter> presenterProvider;

  public ChooseCreditCardDialogModule_ProvideChooseCreditCardPresenterFactory(
      ChooseCreditCardDialogModule module,
      Provider<ChoosePaymentTypePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChoosePaymentTypeContract.Presenter get() {
    // The provider is queried on every call, so whether callers share one presenter depends on the
    // provider passed in.
    return provideChooseCreditCardPresenter(module, presenterProvider.get());
  }

  // Static entry point that is equivalent to the constructor and does no resolution of its own.
  public static ChooseCreditCardDialogModule_ProvideChooseCreditCardPresenterFactory create(
      ChooseCreditCardDialogModule module,
      Provider<ChoosePaymentTypePresenter> presenterProvider) {
    return new ChooseCreditCardDialogModule_ProvideChooseCreditCardPresenterFactory(module, presenterProvider);
  }

  public static ChoosePaymentTypeContract.Presenter provideChooseCreditCardPresenter(
      ChooseCreditCardDialogModule module, ChoosePaymentTypePresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(module.provideChooseCreditCardPresenter(presenter));
  }
}
