/*
 * Dagger Android subcomponent that injects a LogoutDialog; its nested Factory builds the injector
 * for each dialog instance.
 */
package com.altevik.android.presentation.di.ui.settings;

import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog;

import dagger.android.AndroidInjector;

public interface SettingsActivityDialogsContributesModule_ContributesLogoutDialog$LogoutDialogSubcomponent extends AndroidInjector<LogoutDialog> {

    public interface Factory extends AndroidInjector.Factory<LogoutDialog> { }

}
