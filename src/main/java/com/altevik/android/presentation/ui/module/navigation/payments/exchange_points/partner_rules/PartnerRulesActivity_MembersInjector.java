/*
 * Assigns an ExchangePointsAnalytics instance directly to a PartnerRulesActivity's
 * exchangeAnalytics field, so that field must be non-private and reachable from this package.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules;

import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics;

import dagger.MembersInjector;

public abstract class PartnerRulesActivity_MembersInjector implements MembersInjector<PartnerRulesActivity> {
    public static void injectExchangeAnalytics(PartnerRulesActivity instance, ExchangePointsAnalytics exchangeAnalytics) {
        instance.exchangeAnalytics = exchangeAnalytics;
    }
}
