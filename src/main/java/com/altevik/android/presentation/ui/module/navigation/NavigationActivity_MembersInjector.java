/*
 * Static setters that write the four dependencies of NavigationActivity straight into its fields,
 * as Dagger member injection. The class is abstract and keeps no state, so it is used only through
 * these methods.
 */
package com.altevik.android.presentation.ui.module.navigation;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper;

import dagger.MembersInjector;

public abstract class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
    /**
     * Each setter assigns the field directly, so the field must be reachable from this package and
     * stays unset until the setter runs.
     */
    public static void injectFenronorManager(NavigationActivity navigationActivity, FenronorManager fenronorManager) {
        navigationActivity.fenronorManager = fenronorManager;
    }

    public static void injectBiometryLoginHelper(NavigationActivity navigationActivity, BiometryLoginHelper biometryLoginHelper) {
        navigationActivity.biometryLoginHelper = biometryLoginHelper;
    }

    public static void injectMainAnalytics(NavigationActivity navigationActivity, MainAnalytics mainAnalytics) {
        navigationActivity.mainAnalytics = mainAnalytics;
    }

    public static void injectSharedPrefsDataManager(NavigationActivity navigationActivity, SharedPrefsDataManager sharedPrefsDataManager) {
        navigationActivity.sharedPrefsDataManager = sharedPrefsDataManager;
    }
}
