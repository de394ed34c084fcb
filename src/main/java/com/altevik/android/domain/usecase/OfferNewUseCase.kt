/*
 * Passes the string parameter straight to the offer repository and returns its flow of results
 * unchanged, with no mapping, caching or error handling.
 */
package com.altevik.android.domain.usecase

import com.altevik.android.domain.model_kt.offer.OfferDomainModel
import com.altevik.android.domain.network.Result
import com.altevik.android.domain.repository_kt.OfferNewRepository
import kotlinx.coroutines.flow.Flow

class OfferNewUseCase(private val repository: OfferNewRepository) {

    fun execute(parameter: String): Flow<Result<OfferDomainModel>> {
        return repository.getOffer(parameter)
    }
}
