package com.fenronor.jedai.extension.sim_detection.model

/** State of a SIM slot at a given time. */
data class SimStateEntry(
    val slotIndex: Int,
    val subId: Int?,
    val iccId: String?,
    val state: String,
    val timestamp: Long,
    val isEuicc: Int?
)
