/*
 * Dagger member-injection helper that assigns the MainAnalytics field of a PreviewRewardsFragment,
 * which needs that field to be non-private.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.preview;

import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics;

import dagger.MembersInjector;

@SuppressWarnings("UnusedDeclaration")
public abstract class PreviewRewardsFragment_MembersInjector implements MembersInjector<PreviewRewardsFragment> {
    public static void injectMainAnalytics(PreviewRewardsFragment instance, MainAnalytics mainAnalytics) {
        instance.mainAnalytics = mainAnalytics;
    }
}
