/*
 * Writes the Analytics dependency straight into LogoutDialog's package-private field, which is why
 * both classes share this package.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.logout;

import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;

import dagger.MembersInjector;

public abstract class LogoutDialog_MembersInjector implements MembersInjector<LogoutDialog> {
    public static void injectAnalytics(LogoutDialog instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
