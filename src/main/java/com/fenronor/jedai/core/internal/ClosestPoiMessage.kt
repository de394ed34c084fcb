/*
 * Builds, when invoked, a log message naming the id of the POI held in a shared reference and the
 * location it is closest to.
 */
package com.fenronor.jedai.core.internal

import android.location.Location
import com.fenronor.jedai.common.poi.Poi
import kotlin.jvm.internal.Ref

internal class ClosestPoiMessage(private val closest: Ref.ObjectRef<Poi?>,
                                 private val location: Location) : () -> Any? {

    /**
     * Reads closest.element at call time, so it reports whatever the reference holds then; an
     * empty reference prints "null" as the id.
     */
    override fun invoke() = "${closest.element?.id} is the closest one to ${location}"

}
