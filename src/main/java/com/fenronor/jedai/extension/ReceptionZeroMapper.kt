/*
 * Default function that gives zero samples for any missing reception level.
 */
package com.fenronor.jedai.extension

internal val ReceptionZeroMapper = { _: Long -> 0L }
