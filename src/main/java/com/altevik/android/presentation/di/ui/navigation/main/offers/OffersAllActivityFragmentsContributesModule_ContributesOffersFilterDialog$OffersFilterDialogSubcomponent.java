/*
 * Declares the Dagger AndroidInjector for OffersFilterDialog, and its nested Factory builds that
 * injector, which then supplies the dialog's injected members.
 */
package com.altevik.android.presentation.di.ui.navigation.main.offers;

import com.altevik.android.presentation.dialog.bottom_sheet.offer_filter.OffersFilterDialog;

import dagger.android.AndroidInjector;

public interface OffersAllActivityFragmentsContributesModule_ContributesOffersFilterDialog$OffersFilterDialogSubcomponent
	extends
	AndroidInjector<OffersFilterDialog> {
    interface Factory
    	extends
    	AndroidInjector.Factory<OffersFilterDialog> {
    }
}
