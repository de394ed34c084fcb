/*
 * Contract for receiving each ApplicationEvent handed to onEvent.
 */
package com.fenronor.jedai.common

interface ApplicationEventListener {
	fun onEvent(event: ApplicationEvent)
}
