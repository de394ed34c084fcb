/*
 * Function0 that produces the listener-unsubscription log text, calling the listener's toString
 * only when invoked.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.pns.PnsEventListener

internal class UnsubscribeListenerMessage(
    private val listener: PnsEventListener
) : Function0<Any> {

    override fun invoke() = "UnSubscribing PNS listener $listener"

}
