/*
 * Supplies the fixed log text written after a notification click is processed.
 */
package com.fenronor.jedai.jema.internal

internal object ProcessNotificationClickedMessage : () -> Any {

    override fun invoke(): Any {
        return "processNotificationClicked: "
    }

}
