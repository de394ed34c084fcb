/*
 * Wraps one of two static NavControllerImpl checks, k for variant 0 and c otherwise, as a
 * Function1 over NavDestination, passing the captured controller along with each destination.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NavDestinationPredicate implements Function1 {
    // selects which destination check invoke() forwards to
    public final int variant;
    public final NavControllerImpl navController;

    public NavDestinationPredicate(NavControllerImpl navControllerImpl, int i) {
        this.variant = i;
        this.navController = navControllerImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.variant) {
            case 0:
                result = NavControllerImpl.k(this.navController, (NavDestination) obj);
                // Boolean.valueOf boxes the primitive result because Function1.invoke must return
                // an Object. It yields the shared Boolean.TRUE or Boolean.FALSE instance.
                return Boolean.valueOf(result);
            default:
                result = NavControllerImpl.c(this.navController, (NavDestination) obj);
                return Boolean.valueOf(result);
        }
    }
}
