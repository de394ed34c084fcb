/*
 * Tests a string against a captured NavDeepLink as a Function1 that returns a boxed Boolean.
 * variant 0 uses NavDestinationImpl.d, and any other value uses c.
 */
package unnamed;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class NavDeepLinkMatcher implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final NavDeepLink deepLink;

    public NavDeepLinkMatcher(NavDeepLink navDeepLink, int i) {
        this.variant = i;
        this.deepLink = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The input is cast without a check, so a non-String argument throws ClassCastException
        // before either branch.
        String link = (String) obj;
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(NavDestinationImpl.d(this.deepLink, link));
            default:
                return Boolean.valueOf(NavDestinationImpl.c(this.deepLink, link));
        }
    }
}
