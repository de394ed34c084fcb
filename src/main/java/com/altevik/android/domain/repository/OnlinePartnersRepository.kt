/*
 * Declares online-partner access: Observable partner lists, optionally by category, a sync,
 * lookups by id or query, categories, and URL conversion.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.OnlinePartnerCategoryModel
import com.altevik.android.domain.model.OnlinePartnerModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface OnlinePartnersRepository {

    fun subscribeOnPartners(): Observable<List<OnlinePartnerModel>>

    /**
     * This overload narrows the stream to one category, given as an Int id.
     */
    fun subscribeOnPartners(category: Int): Observable<List<OnlinePartnerModel>>

    fun syncPartners(): Completable

    fun getPartner(id: String?): Single<OnlinePartnerModel>

    /**
     * The query may be null.
     */
    fun getPartners(query: String?): Single<List<OnlinePartnerModel>>

    fun loadCategories(): Single<List<OnlinePartnerCategoryModel>>

    fun getCategories(): Single<List<OnlinePartnerCategoryModel>>

    /**
     * Takes a nullable URL and emits a new URL as a String.
     */
    fun getNewAdmitadUrl(url: String?): Single<String>
}
