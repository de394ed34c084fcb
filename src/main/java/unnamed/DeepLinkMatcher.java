/*
 * Turns a Bundle check into a Kotlin predicate over a String key and boxes the boolean result.
 * Variant 0 calls NavDeepLink.h and any other value calls NavDestinationImpl.a, each with the
 * stored bundle and the key.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class DeepLinkMatcher implements Function1 {
    public final int variant;
    public final Bundle bundle;

    public DeepLinkMatcher(int i, Bundle bundle) {
        this.variant = i;
        this.bundle = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches assign matches, so the single return after the switch always has a value
        // to box.
        boolean matches;
        switch (this.variant) {
            case 0:
                matches = NavDeepLink.h(this.bundle, (String) obj);
                break;
            default:
                matches = NavDestinationImpl.a(this.bundle, (String) obj);
                break;
        }
        return Boolean.valueOf(matches);
    }
}
