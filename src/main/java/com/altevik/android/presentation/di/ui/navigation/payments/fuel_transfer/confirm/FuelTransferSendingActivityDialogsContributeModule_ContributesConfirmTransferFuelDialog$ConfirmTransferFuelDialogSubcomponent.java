/*
 * Declares the Dagger AndroidInjector for ConfirmTransferFuelDialog, and its nested Factory
 * creates the injector that fills the dialog's injected members when it is attached.
 */
package com.altevik.android.presentation.di.ui.navigation.payments.fuel_transfer.confirm;

import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelDialog;

import dagger.android.AndroidInjector;

public interface FuelTransferSendingActivityDialogsContributeModule_ContributesConfirmTransferFuelDialog$ConfirmTransferFuelDialogSubcomponent
	extends
	AndroidInjector<ConfirmTransferFuelDialog> {
    interface Factory
    	extends
    	AndroidInjector.Factory<ConfirmTransferFuelDialog> {
    }
}
