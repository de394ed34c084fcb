/*
 * Converts between the Kotlin LambdaGeofences model and QuickJS objects of the form { geofences: [
 * ... ] }, so geofence lists can pass into and out of scripts. fromJSValue walks the JS array and
 * rebuilds each place with its nested location. toJSValue builds the same shape from a model. JS
 * keys are taken from Kotlin property names through property references, so renaming a model
 * property also changes the key that scripts see.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.lambda.models.LambdaGeofencePlace
import com.fenronor.jedai.lambda.models.LambdaGeofences
import com.fenronor.jedai.lambda.models.LambdaLocation
import com.hippo.quickjs.android.JSArray
import com.hippo.quickjs.android.JSNumber
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSString
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.TypeAdapter

class GeofencesTypeAdapter : TypeAdapter<LambdaGeofences>() {
    /**
     * Required fields (name, radius and the location coordinates) are read with cast and are not
     * defaulted here. The three optional strings use as?, so a missing or non-string value yields
     * null instead.
     */
    override fun fromJSValue(depot: Depot?, context: Context, value: JSValue): LambdaGeofences {
        val jsonArray = value.cast(JSObject::class.java)
            .getProperty(LambdaGeofences::geofences.name)
            .cast(JSArray::class.java)
        val geofenceList = mutableListOf<LambdaGeofencePlace>()
        // Indices run from 0 until length, so an empty geofences array produces an empty list.
        for (i in 0 until jsonArray.length) {
            val jsonObject = jsonArray.getProperty(i).cast(JSObject::class.java)
            jsonObject.cast(JSObject::class.java).let {
                geofenceList.add(
                    LambdaGeofencePlace(
                        name = it.getProperty(LambdaGeofencePlace::name.name).cast(JSString::class.java).string,
                        location = it.getProperty(LambdaGeofencePlace::location.name).cast(JSObject::class.java)?.let {
                            LambdaLocation(
                                latitude = it.getProperty(LambdaLocation::latitude.name).cast(JSNumber::class.java).double,
                                longitude = it.getProperty(LambdaLocation::longitude.name).cast(JSNumber::class.java).double
                            )
                        },
                        radius = it.getProperty(LambdaGeofencePlace::radius.name).cast(JSNumber::class.java).double,
                        poiType = (it.getProperty(LambdaGeofencePlace::poiType.name) as? JSString)?.string,
                        brandId = (it.getProperty(LambdaGeofencePlace::brandId.name) as? JSString)?.string,
                        brandName = (it.getProperty(LambdaGeofencePlace::brandName.name) as? JSString)?.string,
                    )
                )
            }
        }
        return LambdaGeofences(geofenceList)
    }


    /**
     * Produces { geofences: [ { name, location, radius, ... }, ... ] }, with array indices
     * matching list positions.
     */
    override fun toJSValue(depot: Depot?, context: Context, value: LambdaGeofences): JSValue {
        val toLambdaGeofences = value
        return context.createJSObject().apply {
            setProperty(LambdaGeofences::geofences.name, context.createJSArray().apply {
                toLambdaGeofences.geofences.forEachIndexed { index, element ->
                    val it = element as LambdaGeofencePlace
                    this.setProperty(index, context.createJSObject().apply {
                        setProperty(LambdaGeofencePlace::name.name, context.createJSString(it.name))
                        // A null location is still written, with latitude and longitude set to
                        // 0.0. A place whose location is null therefore comes back from
                        // fromJSValue with location (0.0, 0.0), not null.
                        setProperty(LambdaGeofencePlace::location.name, context.createJSObject().apply {
                            setProperty(LambdaLocation::latitude.name, context.createJSNumber(it.location?.latitude ?: 0.0))
                            setProperty(LambdaLocation::longitude.name, context.createJSNumber(it.location?.longitude ?: 0.0))
                        })
                        setProperty(LambdaGeofencePlace::radius.name, context.createJSNumber(it.radius))
                        // Optional strings are left off when null rather than written empty.
                        // fromJSValue's as? reads the absent keys back as null, so these three
                        // fields survive a round trip.
                        it.poiType?.let { poiType -> setProperty(LambdaGeofencePlace::poiType.name, context.createJSString(poiType)) }
                        it.brandId?.let { brandId -> setProperty(LambdaGeofencePlace::brandId.name, context.createJSString(brandId)) }
                        it.brandName?.let { brandName -> setProperty(LambdaGeofencePlace::brandName.name, context.createJSString(brandName)) }
                    })
                }
            })
        }
    }
}
