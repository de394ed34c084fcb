/*
 * Dagger Android subcomponent that injects the members of a ConfirmGoodsSendingDialog. Its nested
 * Factory builds this injector for a given dialog instance, as AndroidInjector.Factory requires.
 */
package com.altevik.android.presentation.di.ui.goods.dialog;

import com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog.ConfirmGoodsSendingDialog;

import dagger.android.AndroidInjector;

public  interface GoodsSendingActivityDialogsContributeModule_ContributesConfirmGoodsTransferDialog$ConfirmGoodsSendingDialogSubcomponent
    extends AndroidInjector<ConfirmGoodsSendingDialog> {
  public abstract  interface Factory
      extends AndroidInjector.Factory<ConfirmGoodsSendingDialog> {
  }
}
