/*
 * Offers a static newInstance that builds ConfirmTransferFuelPresenter from a UserInteractor and a
 * ProfileInteractor through its constructor; fuelAnalytics stays unset here and is assigned by the
 * members injector.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog;

import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ConfirmTransferFuelPresenter_Factory implements Factory<ConfirmTransferFuelPresenter> {
  public static ConfirmTransferFuelPresenter newInstance(UserInteractor userInteractor,
      ProfileInteractor profileInteractor) {
    return new ConfirmTransferFuelPresenter(userInteractor, profileInteractor);
  }
}
