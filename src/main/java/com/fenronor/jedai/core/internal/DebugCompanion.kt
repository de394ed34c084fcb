/*
 * Subclasses PoiProvider, passing the given ApiAvailability straight to its constructor and adding
 * nothing.
 */
package com.fenronor.jedai.core.internal

class DebugCompanion(
    availability: ApiAvailability
) : PoiProvider(availability)
