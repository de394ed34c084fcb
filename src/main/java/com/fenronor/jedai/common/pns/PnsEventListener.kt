/*
 * A callback interface through which a PnsEvent is handed to its receiver.
 */
package com.fenronor.jedai.common.pns

interface PnsEventListener {
    fun onPnsEvent(event: PnsEvent)
}
