/*
 * Function0 that produces the listener-subscription log text, calling the listener's toString only
 * when invoked.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.pns.PnsEventListener

internal class SubscribeListenerMessage(
    private val listener: PnsEventListener
) : Function0<Any> {

    override fun invoke() = "Subscribing PNS listener $listener"

}
