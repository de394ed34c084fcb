/*
 * Declares a Dagger Android subcomponent whose injector fills the injected members of a
 * ServerErrorDialog, with a nested Factory that builds it.
 */
package com.altevik.android.presentation.di.ui;

import com.altevik.android.presentation.dialog.bottom_sheet.server_error.ServerErrorDialog;

import dagger.android.AndroidInjector;

public interface AndroidContributesModule_ContributeServerErrorDialog$ServerErrorDialogSubcomponent extends AndroidInjector<ServerErrorDialog> {
  interface Factory extends AndroidInjector.Factory<ServerErrorDialog> {}
}
