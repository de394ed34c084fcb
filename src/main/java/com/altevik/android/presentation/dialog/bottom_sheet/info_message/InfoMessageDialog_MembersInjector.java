/*
 * Static helper used by dependency injection to assign the Analytics instance to the
 * package-private analytics field of InfoMessageDialog.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.info_message;

import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;

import dagger.MembersInjector;

public abstract class InfoMessageDialog_MembersInjector implements MembersInjector<InfoMessageDialog> {
    public static void injectAnalytics(InfoMessageDialog infoMessageDialog, Analytics analytics) {
        infoMessageDialog.analytics = analytics;
    }
}
