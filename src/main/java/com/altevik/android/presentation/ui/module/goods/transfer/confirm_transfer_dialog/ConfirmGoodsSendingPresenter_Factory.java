/*
 * Builds the presenter by passing the user and profile interactors straight to its constructor,
 * without any other setup.
 */
package com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog;

import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;

import dagger.internal.Factory;

public abstract class ConfirmGoodsSendingPresenter_Factory implements Factory<ConfirmGoodsSendingPresenter> {
  public static ConfirmGoodsSendingPresenter newInstance(UserInteractor userInteractor, ProfileInteractor profileInteractor) {
    return new ConfirmGoodsSendingPresenter(userInteractor, profileInteractor);
  }
}
