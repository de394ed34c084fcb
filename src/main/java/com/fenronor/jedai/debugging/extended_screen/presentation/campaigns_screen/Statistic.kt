/*
 * Supplies a fixed, ordered set of six campaign statistic entries, each with a label, a count that
 * starts at zero, and a sentence explaining it.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen

object Statistic {
    /**
     * A List of Triples kept in declared order: first is the label, second the count, third the
     * description.
     */
    val defaultStatisticMap = listOf(
        Triple(
            "Detected",
            0,
            "The campaign conditions are met, except notification limit"
        ),
        Triple(
            "Triggered",
            0,
            "The campaign was triggered, passing notification limit conditions"
        ),
        Triple(
            "Accepted",
            0,
            "The campaign notification was shown to the user"
        ),
        Triple(
            "Clicked",
            0,
            "The notification was clicked"
        ),
        Triple(
            "Conversion",
            0,
            "The campaign conversion event occurred"
        ),
        Triple(
            "TimeOut",
            0,
            "The notification timeout has passed"
        )
    )
}
