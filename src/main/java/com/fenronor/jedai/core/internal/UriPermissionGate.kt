/*
 * Returns the given DefaultUriPermissionSource unchanged, typed as UriPermissionSource.
 */
package com.fenronor.jedai.core.internal

internal class UriPermissionGate {
    fun asUriPermissionSource(permission: DefaultUriPermissionSource): UriPermissionSource {
        return permission
    }
}
