/*
 * Function0 that builds a PNS event's description text only when invoked.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.pns.PnsEvent

internal class PnsEventDescription(
    private val event: PnsEvent
) : Function0<Any> {

    override fun invoke() = "PNS event: $event"

}
