/*
 * Performs Dagger member injection for MainFragment: each static method assigns one dependency
 * straight into a fragment field, which works because those fields are non-private and this class
 * is in the same package.
 */
package com.altevik.android.presentation.ui.module.navigation.main;

import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics;

import dagger.MembersInjector;

public abstract class MainFragment_MembersInjector implements MembersInjector<MainFragment> {

    public static void injectFenronorManager(MainFragment fragment, FenronorManager fenronorManager) {
        fragment.fenronorManager = fenronorManager;
    }

    public static void injectMainAnalytics(MainFragment fragment, MainAnalytics mainAnalytics) {
        fragment.mainAnalytics = mainAnalytics;
    }
}
