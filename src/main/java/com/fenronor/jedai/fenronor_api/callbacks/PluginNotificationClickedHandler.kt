/*
 * Declares a functional callback given an executed flag, a nullable action and a user map.
 */
package com.fenronor.jedai.fenronor_api.callbacks

public fun interface PluginNotificationClickedHandler {
    public fun onNotificationClicked(executed: Boolean, action: String?, userObject: Map<String, Any?>)
}
