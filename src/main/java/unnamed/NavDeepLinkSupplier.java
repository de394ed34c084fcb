/*
 * Produces values derived from a NavDeepLink when asked. invoke passes the stored link to one of
 * eight static functions on NavDeepLink, picked by mode, and returns their result without caching
 * it, so every call runs the function again.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function0;

public final class NavDeepLinkSupplier implements Function0 {
    public final int mode;
    public final NavDeepLink link;

    /**
     * Modes 0 to 6 each pick a distinct function. Mode 7 and any value outside 0 to 6 share the
     * last one.
     */
    public NavDeepLinkSupplier(NavDeepLink navDeepLink, int i) {
        this.mode = i;
        this.link = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return NavDeepLink.d(this.link);
            case 1:
                return NavDeepLink.c(this.link);
            case 2:
                return NavDeepLink.a(this.link);
            case 3:
                return NavDeepLink.i(this.link);
            case 4:
                return NavDeepLink.g(this.link);
            case 5:
                return NavDeepLink.b(this.link);
            case 6:
                return NavDeepLink.f(this.link);
            default:
                return NavDeepLink.e(this.link);
        }
    }
}
