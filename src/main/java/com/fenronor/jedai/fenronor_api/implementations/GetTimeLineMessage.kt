/*
 * Fixed label for the timeline request; the trailing dollar sign is literal.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal object GetTimeLineMessage : () -> String {
    override fun invoke():String {
        return "getTimeLine: $"
    }
}
