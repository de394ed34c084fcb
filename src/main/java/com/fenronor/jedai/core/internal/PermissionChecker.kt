/*
 * Returns the given check implementation unchanged, typed as its interface.
 */
package com.fenronor.jedai.core.internal

class PermissionChecker {

    fun checkPermission(context: PermissionCheckImpl): PermissionCheck = context
}
