/*
 * Callback contract: implementers receive a JemaEvent through the single onEvent method.
 */
package com.fenronor.jedai.jema.api

interface JemaEventListener {
    fun onEvent(event: JemaEvent)
}
