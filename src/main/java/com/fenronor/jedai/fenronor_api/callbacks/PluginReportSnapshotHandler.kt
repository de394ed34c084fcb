/*
 * Declares a functional callback that receives string keys mapped to nested value maps.
 */
package com.fenronor.jedai.fenronor_api.callbacks

public fun interface PluginReportSnapshotHandler {
    public fun onReportSnapshot(payload: Map<String, Map<String, Any?>>)
}
