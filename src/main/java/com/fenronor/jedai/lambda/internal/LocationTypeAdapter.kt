/*
 * Converts LambdaLocation to and from a QuickJS object with latitude and longitude number
 * properties.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.lambda.models.LambdaLocation
import com.hippo.quickjs.android.JSNumber
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.TypeAdapter

class LocationTypeAdapter : TypeAdapter<LambdaLocation>() {
    override fun fromJSValue(
        depot: Depot?,
        context: Context?,
        value: JSValue?
    ): LambdaLocation? {

        // A null JSValue gives a null location. A non-null value must be an object with numeric
        // latitude and longitude, or the casts do not yield a location.
        return value?.let {
            val latitude = it.cast(JSObject::class.java)
                .getProperty("latitude")
                .cast(JSNumber::class.java)
                .double

            val longitude = it.cast(JSObject::class.java)
                .getProperty("longitude")
                .cast(JSNumber::class.java)
                .double

            LambdaLocation(latitude, longitude)
        }
    }

    override fun toJSValue(
        depot: Depot?,
        context: Context,
        value: LambdaLocation?
    ): JSValue {

        val location = value

        // A null location is still written, as an object whose coordinates are both 0.0. Reading
        // that object back gives LambdaLocation(0.0, 0.0), not null.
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

        return locationJsObject
    }
}
