/*
 * Converts visits between LambdaVisit and QuickJS objects with matching property names, in both
 * directions. The two directions are not symmetric for the location field.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.lambda.models.LambdaLocation
import com.fenronor.jedai.lambda.models.LambdaVisit
import com.hippo.quickjs.android.JSNumber
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSString
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.TypeAdapter

class LambdaVisitTypeAdapter : TypeAdapter<LambdaVisit>() {
    /**
     * enterDate, exitDate and duration are read with cast to JSNumber, so the script object must
     * carry them as numbers. Location and the four strings are read with as?, so any missing or
     * differently typed value becomes null.
     */
    override fun fromJSValue(depot: Depot?, context: Context, value: JSValue): LambdaVisit {
        val jsObject = value.cast(JSObject::class.java)

        val enterDate = jsObject.getProperty("enterDate")
            .cast(JSNumber::class.java)
            .long

        val exitDate = jsObject.getProperty("exitDate")
            .cast(JSNumber::class.java)
            .long

        val duration = jsObject.getProperty("duration")
            .cast(JSNumber::class.java)
            .long

        // Only a real JS object counts as a location. A JS null or undefined fails the as? check
        // and leaves location null.
        val location = (jsObject.getProperty("location") as? JSObject)
            ?.let { locationProperty ->
                val latitude = locationProperty
                    .getProperty("latitude")
                    .cast(JSNumber::class.java).double

                val longitude = locationProperty
                    .getProperty("longitude")
                    .cast(JSNumber::class.java).double

                LambdaLocation(latitude, longitude)
            }

        // Each optional string is taken only when it is a JSString. A number stored under poiName,
        // for example, is dropped to null.
        val poiName = (jsObject.getProperty("poiName") as? JSString)?.getString()
        val poiType = (jsObject.getProperty("poiType") as? JSString)?.getString()
        val brandId = (jsObject.getProperty("brandId") as? JSString)?.getString()
        val brandName = (jsObject.getProperty("brandName") as? JSString)?.getString()


        val visit = LambdaVisit(
            enterDate = enterDate,
            exitDate = exitDate,
            duration = duration,
            location = location,
            poiName = poiName,
            poiType = poiType,
            brandId = brandId,
            brandName = brandName
        )

        return visit
    }

    /**
     * Writes the three numeric fields first, then the location, then each string that is set.
     */
    override fun toJSValue(depot: Depot?, context: Context, value: LambdaVisit): JSValue {

        val visit = value

        val jsVisit = context.createJSObject().apply {
            setProperty("enterDate", context.createJSNumber(visit.enterDate))
            setProperty("exitDate", context.createJSNumber(visit.exitDate))
            setProperty("duration", context.createJSNumber(visit.duration))

            val location = visit.location

            // A location object is written even when the visit has none, filled with 0.0 for both
            // coordinates. A visit with a null location therefore comes back from fromJSValue as
            // LambdaLocation(0.0, 0.0).
            val locationJsObject = context.createJSObject().apply {
                setProperty(
                    "latitude",
                    context.createJSNumber(location?.latitude ?: 0.0)
                )
                setProperty(
                    "longitude",
                    context.createJSNumber(location?.longitude ?: 0.0)
                )
            }

            setProperty("location", locationJsObject)

            // Null strings are left off the object rather than set to JS null. fromJSValue then
            // reads them back as null again.
            visit.poiName?.let {
                setProperty("poiName", context.createJSString(it))
            }

            visit.poiType?.let {
                setProperty("poiType", context.createJSString(it))
            }

            visit.brandId?.let {
                setProperty("brandId", context.createJSString(it))
            }

            visit.brandName?.let {
                setProperty("brandName", context.createJSString(it))
            }

        }


        return jsVisit
    }
}
