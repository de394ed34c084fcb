/*
 * Dagger factory that supplies the confirm-payment Presenter contract. get() pulls a
 * ConfirmGoodsPaymentPresenter from the provider and passes it through the module's provide
 * method, which returns that same object as the contract type.
 */
package com.altevik.android.presentation.di.ui.goods.dialog;

import com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog.ConfirmGoodsPaymentContract;
import com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog.ConfirmGoodsPaymentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmGoodsPaymentDialogModule_ProvideConfirmPaymentPresenterFactory
    implements Factory<ConfirmGoodsPaymentContract.Presenter> {
  private final ConfirmGoodsPaymentDialogModule module;

  private final Provider<ConfirmGoodsPaymentPresenter> presenterProvider;

  public ConfirmGoodsPaymentDialogModule_ProvideConfirmPaymentPresenterFactory(
      ConfirmGoodsPaymentDialogModule module,
      Provider<ConfirmGoodsPaymentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is asked again on every call, so whether callers share one presenter depends on
   * how that provider is scoped.
   */
  @Override
  public ConfirmGoodsPaymentContract.Presenter get() {
    return provideConfirmPaymentPresenter(module, presenterProvider.get());
  }

  /**
   * Static entry point for building the factory from a module instance and a presenter provider.
   */
  public static ConfirmGoodsPaymentDialogModule_ProvideConfirmPaymentPresenterFactory create(
      ConfirmGoodsPaymentDialogModule module,
      Provider<ConfirmGoodsPaymentPresenter> presenterProvider) {
    return new ConfirmGoodsPaymentDialogModule_ProvideConfirmPaymentPresenterFactory(module, presenterProvider);
  }

  public static ConfirmGoodsPaymentContract.Presenter provideConfirmPaymentPresenter(
      ConfirmGoodsPaymentDialogModule module, ConfirmGoodsPaymentPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideConfirmPaymentPresenter(presenter));
  }
}
