/*
 * Converts a simulated visit config into a CursorRow with raw and offset-shifted times.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.SimulatedVisitConfig

/**
 * A null end date gives 0 for both end times; the seventh and eighth fields are always 0.0 and
 * null.
 */
internal fun mapConfig(config: SimulatedVisitConfig) =
    CursorRow(
        config.startDate.time,
        config.endDate?.time ?: 0,
        config.startDate.time + config.timezoneOffset,
        config.endDate?.time?.plus(config.timezoneOffset) ?: 0,
        config.latitude,
        config.longitude,
        0.0,
        null,
        config.netCountry,
        config.simCountry
    )
