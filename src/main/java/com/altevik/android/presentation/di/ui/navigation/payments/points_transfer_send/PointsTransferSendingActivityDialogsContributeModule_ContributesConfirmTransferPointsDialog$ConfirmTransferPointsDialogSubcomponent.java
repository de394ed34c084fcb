/*
 * Declares the Dagger AndroidInjector for ConfirmTransferPointsDialog, and its nested Factory
 * creates the injector that fills the dialog's injected members.
 */
package com.altevik.android.presentation.di.ui.navigation.payments.points_transfer_send;

import com.altevik.android.presentation.dialog.bottom_sheet.confirm_transfer_points.ConfirmTransferPointsDialog;

import dagger.android.AndroidInjector;

public interface PointsTransferSendingActivityDialogsContributeModule_ContributesConfirmTransferPointsDialog$ConfirmTransferPointsDialogSubcomponent
	extends
	AndroidInjector<ConfirmTransferPointsDialog> {
    interface Factory
    	extends
    	AndroidInjector.Factory<ConfirmTransferPointsDialog> {
    }
}
