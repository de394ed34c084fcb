/*
 * A single callback through which an AppSessionEvent is passed to its receiver.
 */
package com.fenronor.jedai.common.session

interface AppSessionEventListener {
	fun onEvent(event: AppSessionEvent)
}
