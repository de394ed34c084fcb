/*
 * Supplies the two injection steps for ChangePointsSuccessActivity. The analytics object is
 * written directly into its exchangeAnalytics field. The prefs manager goes through the activity's
 * own setSharedPrefsDataManager method instead of a field write.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics;

import dagger.MembersInjector;

public abstract class ChangePointsSuccessActivity_MembersInjector implements MembersInjector<ChangePointsSuccessActivity> {

    public static void injectExchangeAnalytics(ChangePointsSuccessActivity instance, ExchangePointsAnalytics exchangeAnalytics) {
        instance.exchangeAnalytics = exchangeAnalytics;
    }

    public static void injectSetSharedPrefsDataManager(
            ChangePointsSuccessActivity instance, SharedPrefsDataManager prefsDataManager) {
        instance.setSharedPrefsDataManager(prefsDataManager);
    }
}
