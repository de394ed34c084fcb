/*
 * Passes FaqService.getFaq through unchanged, with no mapping or error handling of its own.
 */
package com.altevik.android.data.api.source

import com.altevik.android.data.api.service.FaqService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.FaqEntity
import io.reactivex.Single

class FaqApiDataSource(faqService: FaqService) :
    FishkaApiDataSource<FaqService>(faqService) {

    fun getFaq(): Single<List<FaqEntity>> = service.getFaq()
}
