/*
 * Converts LambdaActivity between Kotlin and QuickJS objects keyed by the model's property names,
 * so scripts can receive and return activity records. fromJSValue reads each property and passes
 * the values positionally to the constructor, and toJSValue writes the same keys back. Start and
 * stop locations are nested { latitude, longitude } objects. role is the only field treated as
 * optional in both directions.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.lambda.models.LambdaActivity
import com.fenronor.jedai.lambda.models.LambdaLocation
import com.hippo.quickjs.android.JSNumber
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSString
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.TypeAdapter

class LambdaActivityTypeAdapter  : TypeAdapter<LambdaActivity>() {

    /**
     * Arguments are positional, so their order must match LambdaActivity's constructor: startDate,
     * endDate, type, startLocation, stopLocation, vehicleType, role. Both dates are read as long.
     */
    override fun fromJSValue(depot: Depot?, context: Context, value: JSValue): LambdaActivity {
        val activityObject = value.cast(JSObject::class.java)
        return LambdaActivity(
            activityObject.getProperty(LambdaActivity::startDate.name).cast(JSNumber::class.java).long,
            activityObject.getProperty(LambdaActivity::endDate.name).cast(JSNumber::class.java).long,
            activityObject.getProperty(LambdaActivity::type.name).cast(JSString::class.java).string,
            activityObject.getProperty(LambdaActivity::startLocation.name).cast(JSObject::class.java)?.let {
                LambdaLocation(
                    latitude = it.getProperty(LambdaLocation::latitude.name).cast(JSNumber::class.java).double,
                    longitude = it.getProperty(LambdaLocation::longitude.name).cast(JSNumber::class.java).double
                )
            },
            activityObject.getProperty(LambdaActivity::stopLocation.name).cast(JSObject::class.java)?.let {
                LambdaLocation(
                    latitude = it.getProperty(LambdaLocation::latitude.name).cast(JSNumber::class.java).double,
                    longitude = it.getProperty(LambdaLocation::longitude.name).cast(JSNumber::class.java).double
                )
            },
            activityObject.getProperty(LambdaActivity::vehicleType.name).cast(JSString::class.java).string,
            (activityObject.getProperty(LambdaActivity::role.name) as? JSNumber)?.int,
        )
    }

    override fun toJSValue(depot: Depot?, context: Context, value: LambdaActivity): JSValue {
        val activity = value
        return context.createJSObject().apply {
            setProperty(LambdaActivity::startDate.name, context.createJSNumber(activity.startDate))
            setProperty(LambdaActivity::endDate.name, context.createJSNumber(activity.endDate))
            setProperty(LambdaActivity::type.name, context.createJSString(activity.type))
            // Null start or stop locations are written as { latitude: 0.0, longitude: 0.0 }, so
            // reading the result back gives a location at 0,0 instead of null.
            setProperty(LambdaActivity::startLocation.name,
                context.createJSObject().apply {
                    this.setProperty(LambdaLocation::latitude.name, context.createJSNumber(activity.startLocation?.latitude ?: 0.0))
                    this.setProperty(LambdaLocation::longitude.name, context.createJSNumber(activity.startLocation?.longitude ?: 0.0))
            })
            setProperty(LambdaActivity::stopLocation.name,
                context.createJSObject().apply {
                    this.setProperty(LambdaLocation::latitude.name, context.createJSNumber(activity.stopLocation?.latitude ?: 0.0))
                    this.setProperty(LambdaLocation::longitude.name, context.createJSNumber(activity.stopLocation?.longitude ?: 0.0))
                })
            setProperty(LambdaActivity::vehicleType.name, context.createJSString(activity.vehicleType))
            // role is left off when null, and fromJSValue reads the absent key back as null.
            activity.role?.let { setProperty(LambdaActivity::role.name, context.createJSNumber(it)) }
        }
    }
}
