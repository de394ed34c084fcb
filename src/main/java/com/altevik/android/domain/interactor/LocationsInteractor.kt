/*
 * Turns device location data from the repository into scheduled reactive streams. The settings
 * check and the last-known location go through the base class's execute, while the continuous
 * update stream is built and subscribed here. That stream is debounced and thinned by a 100 m
 * great-circle distance test. Its subscription is kept in a field so that a new request or dispose
 * can cancel it.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseInteractor
import com.altevik.android.domain.model.LocationModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseMaybeObserver
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.repository.LocationRepository
import com.altevik.android.domain.repository.UserRepository
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LocationsInteractor(
	private val locationRepository: LocationRepository,
	userRepository: UserRepository,
	threadExecutor: ThreadExecutor,
	postExecutionThread: PostExecutionThread
) : BaseInteractor(userRepository, threadExecutor, postExecutionThread) {

	/**
	 * Threshold in meters, the same unit that calculateDistance returns.
	 */
	private val RADIUS = 100.0

	private var locationsUpdateDisposable: Disposable? = null

	/**
	 * Haversine great-circle distance in meters with a 6371 km earth radius; e.g. a 0.001 degree
	 * latitude step gives 6371 × 0.00001745 ≈ 0.111 km, so about 111 m. A null on either side
	 * returns Double.MAX_VALUE, so it never counts as nearby.
	 */
	private fun calculateDistance(loc1: LocationModel?, loc2: LocationModel?): Double {
		if (loc1 == null || loc2 == null)
			return Double.MAX_VALUE

		val r = 6371.0
		val loc2LatLngToRadians = Math.toRadians(loc2.lat - loc1.lat)
		val lng2LongToRadians = Math.toRadians(loc2.lng - loc1.lng)
		val a = Math.sin(loc2LatLngToRadians / 2) * Math.sin(loc2LatLngToRadians / 2) +
				Math.cos(Math.toRadians(loc1.lat)) * Math.cos(Math.toRadians(loc2.lat)) *
				Math.sin(lng2LongToRadians / 2) * Math.sin(lng2LongToRadians / 2)
		val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))

		return r * c * 1000 // convert to meters
	}

	fun checkLocationSettings(observer: BaseCompletableObserver) {
		val completable = locationRepository.checkLocationSettings()
		execute(completable, observer)
	}

	/**
	 * The update subscription is made with subscribeWith rather than execute, so it is disposed
	 * here before the base disposal.
	 */
	override fun dispose() {
		locationsUpdateDisposable?.takeIf { !it.isDisposed }?.dispose()
		super.dispose()
	}

	fun getLocation(observer: BaseMaybeObserver<LocationModel>) {
		val location = locationRepository.getLastLocation()
		execute(location, observer)
	}

	fun getLocations(observer: BaseObserver<LocationModel>) {
		// Cancels any earlier stream so repeated calls do not leave two subscriptions delivering
		// to observers.
		locationsUpdateDisposable?.takeIf { !it.isDisposed }?.dispose()
		locationsUpdateDisposable = locationRepository
			.getLocations()
			.debounce(5000, TimeUnit.MILLISECONDS)
			.distinctUntilChanged(::isWithinDistance)
			.subscribeOn(Schedulers.from(threadExecutor))
			.observeOn(postExecutionThread.provideScheduler())
			.subscribeWith(observer)
	}

	private fun isWithinDistance(loc1: LocationModel?, loc2: LocationModel?): Boolean {
		return calculateDistance(loc1, loc2) < RADIUS
	}

}
