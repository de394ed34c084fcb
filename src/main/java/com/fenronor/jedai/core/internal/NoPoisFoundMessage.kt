/*
 * Builds, when invoked, a log message saying no POIs were found for the given key and location.
 */
package com.fenronor.jedai.core.internal

import android.location.Location

internal class NoPoisFoundMessage(private val key: String,
                                  private val location: Location) : () -> Any? {

    override fun invoke() = "No POIs found with ${key} key for ${location}"

}
