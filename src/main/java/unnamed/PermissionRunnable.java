/*
 * Wraps a single object as a Runnable. When run, it passes that object to one of six static
 * methods of the object's own class, chosen by the variant fixed at construction.
 */
package unnamed;

import com.fenronor.jedai.core.internal.enforceCallingPermission;

public final class PermissionRunnable implements Runnable {
    // Picks which call run forwards to.
    public final int variant;
    public final enforceCallingPermission permission;

    public PermissionRunnable(enforceCallingPermission permission, int variant) {
        this.variant = variant;
        this.permission = permission;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                enforceCallingPermission.e(permission);
                return;
            case 1:
                enforceCallingPermission.f(permission);
                return;
            case 2:
                enforceCallingPermission.d(permission);
                return;
            case 3:
                enforceCallingPermission.a(permission);
                return;
            case 4:
                enforceCallingPermission.c(permission);
                return;
            // Variant 5, and any value not matched above, reaches this call. Run returns nothing,
            // so any effect shows only through the wrapped object.
            default:
                enforceCallingPermission.b(permission);
        }
    }
}
