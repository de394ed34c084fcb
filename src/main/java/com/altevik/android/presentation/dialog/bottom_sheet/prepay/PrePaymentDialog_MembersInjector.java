/*
 * Lets Dagger member injection assign the dialog's analytics field by direct assignment, which is
 * why that field is public.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.prepay;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.MembersInjector;

public abstract class PrePaymentDialog_MembersInjector implements MembersInjector<PrePaymentDialog> {
    public static void injectFuelAnalytics(PrePaymentDialog prePaymentDialog, FuelAnalytics fuelAnalytics) {
        prePaymentDialog.fuelAnalytics = fuelAnalytics;
    }
}
