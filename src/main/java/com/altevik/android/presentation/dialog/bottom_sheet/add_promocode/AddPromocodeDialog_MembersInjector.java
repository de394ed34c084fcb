/*
 * Dagger field-injection helper that assigns PromoCodesAnalyticsImpl straight to the dialog's
 * promoCodesAnalytics field, so that field must stay accessible within this package.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.add_promocode;

import com.altevik.android.presentation.analytics.PromoCodesAnalyticsImpl;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class AddPromocodeDialog_MembersInjector implements MembersInjector<AddPromocodeDialog> {
  public static void injectPromoCodesAnalytics(AddPromocodeDialog instance,
      PromoCodesAnalyticsImpl promoCodesAnalytics) {
    instance.promoCodesAnalytics = promoCodesAnalytics;
  }
}
