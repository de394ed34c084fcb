/*
 * Default function that turns any missing histogram level into zero.
 */
package com.fenronor.jedai.extension

internal val HistogramZeroMapper = { _: Long -> 0L }
