/*
 * Asks the Admitad service for a new URL and reduces its list response to the first entry. A null
 * Single from the service becomes an error Single. An empty list makes the mapping throw
 * ApiException, which RxJava delivers as onError.
 */
package com.altevik.android.data.api.source

import com.altevik.android.data.api.service.AdmitadService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.exception.ApiException
import io.reactivex.Single

class AdmitadApiDataSource(service: AdmitadService) :
    FishkaApiDataSource<AdmitadService>(service) {

    fun getNewAdmitadUrl(url: String?): Single<String> {
        return service.getNewUrl(url)?.map { firstAdmitadUrl(it) }
            ?: Single.error(NullPointerException("getNewUrl returned null"))
    }

    companion object {
        /**
         * For ["a", "b"] this returns "a". The empty check has to come first, because urls[0] on
         * an empty list would throw IndexOutOfBoundsException instead of the ApiException.
         */
        private val firstAdmitadUrl: (List<String>) -> String = { urls ->
            if (urls.isEmpty()) {
                throw ApiException(
                    "Admitad",
                    "Admitad returned empty array",
                    200,
                    "empty_array",
                    false,
                    ""
                )
            }
            urls[0]
        }
    }
}
