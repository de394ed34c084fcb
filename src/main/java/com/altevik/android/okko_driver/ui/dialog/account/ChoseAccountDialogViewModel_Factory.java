package com.altevik.android.okko_driver.ui.dialog.account;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoseAccountDialogViewModel_Factory implements Factory<ChoseAccountDialogViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  public ChoseAccountDialogViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChoseAccountDialogViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static ChoseAccountDialogViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider) {
    return new ChoseAccountDialogViewModel_Factory(interactorProvider);
  }

  public static ChoseAccountDialogViewModel newInstance(OkkoDriverInteractor interactor) {
    return new ChoseAccountDialogViewModel(interactor);
  }
}
