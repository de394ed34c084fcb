/*
 * Builds, when invoked, a log message announcing a personal POI lookup with the given key at the
 * given location.
 */
package com.fenronor.jedai.core.internal

import android.location.Location

internal class PersonalPoisSearchMessage(private val key: String,
                                         private val location: Location) : () -> Any? {

    override fun invoke() = "About to obtain personal POIs with ${key} key for ${location}"

}
