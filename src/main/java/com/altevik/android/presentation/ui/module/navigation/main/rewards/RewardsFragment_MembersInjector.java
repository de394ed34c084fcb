/*
 * Sets the fragment's sharedPrefsDataManager field directly with the given value, with no check or
 * copying.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.MembersInjector;

public abstract class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
    public static void injectSharedPrefsDataManager(RewardsFragment instance,
        SharedPrefsDataManager sharedPrefsDataManager) {
        instance.sharedPrefsDataManager = sharedPrefsDataManager;
    }
}
