/*
 * Holds one titled group of simulate option states, whose identifier defaults to null.
 */
package com.fenronor.jedai.debugging.jema_debug.model

data class SimulateOptionsModel(
    val title : String,
    val simulateType : String,
    val simulateOptions : List<SimulateOptionsState>,
    val identifier : String? = null,
)
