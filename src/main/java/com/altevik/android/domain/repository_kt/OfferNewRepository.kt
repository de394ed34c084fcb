/*
 * Loads one offer by id as a Flow whose items are Result wrappers around OfferDomainModel.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.model_kt.offer.OfferDomainModel
import com.altevik.android.domain.network.Result
import kotlinx.coroutines.flow.Flow

interface OfferNewRepository {
    fun getOffer(offerId: String): Flow<Result<OfferDomainModel>>
}
