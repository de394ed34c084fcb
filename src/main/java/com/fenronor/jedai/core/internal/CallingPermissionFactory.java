/*
 * Supplies a PermissionChecker for dependency injection. On each get, it passes the
 * PermissionSource the provider returns to PermissionModule.providePermissionChecker, and
 * checkNotNullFromProvides throws rather than hand on a null.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CallingPermissionFactory implements Factory {
    private final PermissionModule permission;
    private final Provider<PermissionSource> provider;

    private CallingPermissionFactory(PermissionModule permission, Provider<PermissionSource> provider) {
        this.permission = permission;
        this.provider = provider;
    }

    public static CallingPermissionFactory create(PermissionModule permission, Provider<PermissionSource> provider) {
        return new CallingPermissionFactory(permission, provider);
    }

    @Override
    public final Object get() {
        // The provider is read on every call, so any reuse of the source depends on how that
        // provider is scoped.
        return (PermissionChecker) Preconditions.checkNotNullFromProvides(permission.providePermissionChecker(provider.get()));
    }
}
