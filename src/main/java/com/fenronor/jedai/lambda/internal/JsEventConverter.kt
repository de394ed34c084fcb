/*
 * Translates Kotlin event models into QuickJS objects that scripts can read as plain JS objects.
 * toJSObject picks a shape based on the event's runtime subtype and fills it with values created
 * in the given JSContext. Most location fields go through buildLocation. Optional strings and role
 * are left off when null, while missing locations are filled in with 0.0 coordinates, so scripts
 * see absent strings as undefined but absent locations as a point at 0,0. Heartbeat events and any
 * subtype not listed become empty objects.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.lambda.models.LambdaActivityEvent
import com.fenronor.jedai.lambda.models.LambdaAppSessionEvent
import com.fenronor.jedai.lambda.models.LambdaApplicationEvent
import com.fenronor.jedai.lambda.models.LambdaGeofencePlaceEvent
import com.fenronor.jedai.lambda.models.LambdaHeartbeatEvent
import com.fenronor.jedai.lambda.models.LambdaJemaEvent
import com.fenronor.jedai.lambda.models.LambdaLocation
import com.fenronor.jedai.lambda.models.LambdaVisitEvent
import com.hippo.quickjs.android.JSContext
import com.hippo.quickjs.android.JSObject

object JsEventConverter {

    /**
     * All values are created through the supplied context, and the object shape follows the first
     * matching subtype branch. Anything unmatched falls through to else.
     */
    @JvmStatic
    fun toJSObject(context: JSContext, event: LambdaJemaEvent): JSObject {
        return when (event) {
            is LambdaActivityEvent -> context.createJSObject().apply {
                setProperty("state", context.createJSString(event.state))
                val activity = event.activity
                setProperty("activity", context.createJSObject().apply {
                    setProperty("startDate", context.createJSNumber(activity.startDate))
                    setProperty("endDate", context.createJSNumber(activity.endDate))
                    setProperty("type", context.createJSString(activity.type))
                    setProperty("startLocation", buildLocation(context, activity.startLocation))
                    setProperty("stopLocation", buildLocation(context, activity.stopLocation))
                    setProperty("vehicleType", context.createJSString(activity.vehicleType))
                    // role is written only when it is non-null; otherwise scripts see it as
                    // undefined.
                    activity.role?.let { setProperty("role", context.createJSNumber(it)) }
                })
            }
            is LambdaApplicationEvent -> context.createJSObject().apply {
                setProperty("identifier", context.createJSString(event.identifier))
                // Missing parameters are exposed to the script as an empty object
                val parameters = event.parameters?.let { params ->
                    context.createJSObject().apply {
                        // The four maps are written in the order boolean, numeric, text, location
                        // into one object. A key present in more than one map ends up with the
                        // value from the later map; for example, a key found in both the numeric
                        // and text maps becomes the string.
                        for ((key, value) in params.booleanParameters) {
                            setProperty(key, context.createJSBoolean(value))
                        }
                        for ((key, value) in params.numericParameters) {
                            // Values are widened to Double because JS numbers are doubles, so
                            // integers beyond the double's exact range lose precision.
                            setProperty(key, context.createJSNumber(value.toDouble()))
                        }
                        for ((key, value) in params.textParameters) {
                            setProperty(key, context.createJSString(value))
                        }
                        for ((key, value) in params.locationParameters) {
                            setProperty(key, context.createJSObject().apply {
                                // A null location parameter still produces an object, with
                                // latitude and longitude set to 0.0.
                                setProperty("latitude", context.createJSNumber(value?.latitude ?: 0.0))
                                setProperty("longitude", context.createJSNumber(value?.longitude ?: 0.0))
                            })
                        }
                    }
                } ?: context.createJSObject()
                setProperty("parameters", parameters)
            }
            is LambdaGeofencePlaceEvent -> context.createJSObject().apply {
                setProperty("state", context.createJSString(event.state))
                setProperty("source", context.createJSString(event.source))
                setProperty("distance", context.createJSNumber(event.distance))
                setProperty("currentLocation", buildLocation(context, event.currentLocation))
                val place = event.place
                setProperty("place", context.createJSObject().apply {
                    setProperty("name", context.createJSString(place.name))
                    setProperty("location", buildLocation(context, place.location))
                    setProperty("radius", context.createJSNumber(place.radius))
                    // The optional place fields are omitted when null, while name, location and
                    // radius always appear.
                    place.poiType?.let { setProperty("poiType", context.createJSString(it)) }
                    place.brandId?.let { setProperty("brandId", context.createJSString(it)) }
                    place.brandName?.let { setProperty("brandName", context.createJSString(it)) }
                })
            }
            is LambdaVisitEvent -> context.createJSObject().apply {
                setProperty("state", context.createJSString(event.state))
                val visit = event.visit
                setProperty("visit", context.createJSObject().apply {
                    setProperty("enterDate", context.createJSNumber(visit.enterDate))
                    setProperty("exitDate", context.createJSNumber(visit.exitDate))
                    setProperty("duration", context.createJSNumber(visit.duration))
                    setProperty("location", buildLocation(context, visit.location))
                    visit.poiName?.let { setProperty("poiName", context.createJSString(it)) }
                    visit.poiType?.let { setProperty("poiType", context.createJSString(it)) }
                    visit.brandId?.let { setProperty("brandId", context.createJSString(it)) }
                    visit.brandName?.let { setProperty("brandName", context.createJSString(it)) }
                })
            }
            is LambdaHeartbeatEvent -> context.createJSObject()
            is LambdaAppSessionEvent -> context.createJSObject().apply {
                setProperty("state", context.createJSString(event.state))
                // The session duration is exposed under the key session, not duration, so scripts
                // read it as event.session.
                setProperty("session", context.createJSNumber(event.duration))
            }
            else -> context.createJSObject()
        }
    }

    /**
     * Always returns an object with both latitude and longitude. A null location gives { latitude:
     * 0.0, longitude: 0.0 }, which reads the same as a real point at 0,0.
     */
    @JvmStatic
    fun buildLocation(jsContext: JSContext, location: LambdaLocation?): JSObject {
        return with(jsContext) {
            createJSObject().apply {
                setProperty(
                    LambdaLocation::latitude.name,
                    createJSNumber(location?.latitude ?: 0.0)
                )
                setProperty(
                    LambdaLocation::longitude.name,
                    createJSNumber(location?.longitude ?: 0.0)
                )
            }
        }
    }
}
