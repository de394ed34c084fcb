/*
 * Exposes location, visit, activity, geofence and distance data from JedAIApiInternal to scripts.
 * Each query method reads one value from jedaiApi and converts it into a lambda model or string,
 * passing null through when the source has none. generate() returns JavaScript that defines a
 * global JedAI object. Each of its functions forwards to the object bound under the name in key.
 * Those functions work only after the host has bound provideInstance() under that same name.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.fenronor.jedai.lambda.jedaiapi.LambdaJedAIAPI
import com.fenronor.jedai.lambda.models.LambdaActivity
import com.fenronor.jedai.lambda.models.LambdaGeofencePlace
import com.fenronor.jedai.lambda.models.LambdaGeofences
import com.fenronor.jedai.lambda.models.LambdaLocation
import com.fenronor.jedai.lambda.models.LambdaVisit

class JedAIJsApi(private val jedaiApi: JedAIApiInternal): LambdaJedAIAPI, LambdaAPIBuilder<LambdaJedAIAPI> {
    override fun lastKnownLocation(): String? {
        // The coordinates are serialized with toJs, so scripts receive a string and not an object.
        // A missing location yields null.
        return jedaiApi.lastKnownLocation?.let {
            LambdaLocation.create(it.latitude, it.longitude).toJs()
        }
    }

    override fun currentCountry(): String? {
        // An empty country string is folded into null, so scripts see a single "unknown" value.
        return jedaiApi.netCountry.takeIf { !it.isNullOrEmpty() }
    }

    override fun currentVisit(): LambdaVisit? = jedaiApi.currentVisit?.let{ LambdaVisit.create(it) }

    override fun currentActivity(): LambdaActivity? {
        val activity = jedaiApi.currentActivity
        return activity?.let { act ->
            val startLocation = jedaiApi.getLocationFromId(act.startLocationId)
            val stopLocation = jedaiApi.getLocationFromId(act.stopLocationId)
            LambdaActivity.create(act, startLocation, stopLocation)
        }
    }

    override fun lastVisit(): LambdaVisit? = jedaiApi.lastVisit?.let{ LambdaVisit.create(it) }

    /**
     * Builds the result the same way as currentActivity, resolving start and stop locations by id.
     */
    override fun lastActivity(): LambdaActivity? = jedaiApi.lastActivity?.let { act -> LambdaActivity.create(act, jedaiApi.getLocationFromId(act.startLocationId), jedaiApi.getLocationFromId(act.stopLocationId)) }

    override fun currentGeofenceList(): LambdaGeofences? {
        val list = jedaiApi.currentGeofences
        val geofenceList = list?.map {
            LambdaGeofencePlace.createLambdaGeofence(it)
        }
        // A null source list gives null, while an empty list gives an empty LambdaGeofences, so
        // scripts can tell "no data" from "no geofences".
        return geofenceList?.let { LambdaGeofences(it) }
    }

    override fun distanceFromHome(): Double = jedaiApi.distanceFromHome
    override fun distanceFromWork(): Double = jedaiApi.distanceFromWork
    override fun provideInstance(): LambdaJedAIAPI = this
    /**
     * This name is spliced into every wrapper that generate() produces, so the host must register
     * the instance under exactly this identifier.
     */
    override val key = "__jedaiImpl"
    /**
     * Every wrapper calls the method of the same name with no arguments and returns its result
     * unchanged.
     */
    override fun generate(): String {
        return """
                var JedAI = {
                    lastKnownLocation : function() {
                        return ${key}.lastKnownLocation()
                    },
                    currentCountry : function() {
                        return ${key}.currentCountry()
                    },
                    currentVisit : function() {
                        return ${key}.currentVisit()
                    },
                    currentActivity : function() {
                        return ${key}.currentActivity()
                    },
                    lastVisit : function() {
                        return ${key}.lastVisit()
                    },
                    lastActivity : function() {
                        return ${key}.lastActivity()
                    },
                    currentGeofenceList : function() {
                        return ${key}.currentGeofenceList()
                    },
                    distanceFromHome : function() {
                        return ${key}.distanceFromHome()
                    },
                    distanceFromWork : function() {
                        return ${key}.distanceFromWork()
                    }
                };
            """
    }

}
