/*
 * Supplies dependencies: the notifier and trip query API return the given objects unchanged, while
 * a new ContextHolder wraps the Context.
 */
package com.fenronor.jedai.core.internal

import android.content.Context

class ObjectFactory {

	fun createDeviceNotifier(deviceIdHolder: ConfigSource): DeviceNotifier {
		return deviceIdHolder
	}

	fun createContextHolder(context: Context): ContextHolder {
		return ContextHolder(context)
	}

    fun createTripQueryApi(tripDataQuery: TripQueryImpl): TripQueryApi {
        return tripDataQuery
    }
}
