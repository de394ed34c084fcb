/*
 * Binds a NavController to one of two of its static callbacks as a no-argument Kotlin function. Id
 * 0 picks the first callback, any other id picks the second, and invoke() returns that callback's
 * result.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class NavControllerSupplier implements Function0 {
    // Selects which NavController callback invoke() forwards to.
    public final int id;
    public final NavController navController;

    public NavControllerSupplier(NavController navController, int i) {
        this.id = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return NavController.b(this.navController);
            default:
                return NavController.e(this.navController);
        }
    }
}
