/*
 * Declares location access: a continuous stream, the last known fix, and a settings check.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.LocationModel

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

interface LocationRepository {

    fun getLocations(): Observable<LocationModel>

    /**
     * A Maybe can complete without emitting a location, so callers must handle the empty case.
     */
    fun getLastLocation(): Maybe<LocationModel>

    /**
     * Completable: a settings problem can only surface as an error.
     */
    fun checkLocationSettings(): Completable
}
