/*
 * Declares contact-book access: a stream of contacts, a lookup by phone, and a refresh.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.PhoneContactModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ContactBookRepository {

    /**
     * An Observable can emit many lists over time, unlike the one-shot Single lookup below.
     */
    fun getUsersWithFishka(): Observable<List<PhoneContactModel>>
    fun loadFishkaUser(phoneNumber: String?): Single<PhoneContactModel>
    fun actualizePhoneBook(): Completable
}
