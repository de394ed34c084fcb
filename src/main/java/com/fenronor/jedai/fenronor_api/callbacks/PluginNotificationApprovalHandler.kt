/*
 * Declares a functional callback that inspects an event map and returns a Boolean.
 */
package com.fenronor.jedai.fenronor_api.callbacks

public fun interface PluginNotificationApprovalHandler {
    public fun onNotificationApproval(event: Map<String, Any?>): Boolean
}
