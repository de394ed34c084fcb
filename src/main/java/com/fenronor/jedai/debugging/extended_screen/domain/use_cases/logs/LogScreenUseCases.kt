/*
 * Bundles the log screen's dependencies, which here is a single LogsRepo.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.logs

data class LogScreenUseCases(
    val logsRepo: LogsRepo
)
