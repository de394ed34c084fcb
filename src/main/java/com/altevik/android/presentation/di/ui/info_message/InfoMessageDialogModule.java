/*
 * Exposes the info-message bottom sheet's InfoMessagePresenter as its
 * InfoMessageContract.Presenter, passing the injected instance through unchanged.
 */
package com.altevik.android.presentation.di.ui.info_message;

import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageContract;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessagePresenter;

public class InfoMessageDialogModule
{
    public InfoMessageContract.Presenter provideInfoMessageContractPresenter(InfoMessagePresenter presenter)
    {
        return presenter;
    }
}
