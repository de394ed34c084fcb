package com.altevik.android.domain.repository

import com.altevik.android.domain.model.fuel_limit.FuelPersonalLimitModel

import io.reactivex.Single

/**
 * Declares one read of the personal fuel limits.
 */
interface FuelLimitRepository {

    fun getFuelPersonalLimits(): Single<FuelPersonalLimitModel>
}
