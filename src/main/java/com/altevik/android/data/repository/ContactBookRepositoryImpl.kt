package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.FriendsApiDataSource
import com.altevik.android.data.db.source.PhoneContactDbDataSource
import com.altevik.android.data.entity.PhoneContactEntity
import com.altevik.android.data.entity.mapper.PhoneContactEntityDataMapper
import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.PhoneContactModel
import com.altevik.android.domain.repository.ContactBookRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ContactBookRepositoryImpl(mapper: PhoneContactEntityDataMapper,
                                apiDataSource: FriendsApiDataSource,
                                localSource: PhoneContactDbDataSource,
                                sharedPrefsManager: SharedPrefsDataManager)
    : BaseDataRepository<PhoneContactEntity, PhoneContactModel, PhoneContactDbDataSource, FriendsApiDataSource>(mapper,
        apiDataSource,
        localSource,
        sharedPrefsManager),
        ContactBookRepository {

    override fun getUsersWithFishka(): Observable<List<PhoneContactModel>> {
        return contactsObservable(true)
    }

    private fun contactsObservable(hasFishka: Boolean): Observable<List<PhoneContactModel>> {
        return dbDataSource.contactsObservable(hasFishka)
                .map {
                    mapper.transformFrom(it) // map entity objects to model
                }
    }

    override fun actualizePhoneBook(): Completable {
        return dbDataSource.getNotActualizedContacts()
                .flatMapCompletable {
                    // Returning early also matters because the do-while below always runs once, so
                    // an empty list would otherwise send one empty request.
                    if (it.isEmpty()) {
                        return@flatMapCompletable Completable.complete()
                    }
                    val observablesList = mutableListOf<Completable>()
                    var phonesList = it
                    do { // we should send not more than 3000 phones in one batch request
                        val size = if (phonesList.size >= MAX_PHONES_TO_SYNC_COUNT)
                            MAX_PHONES_TO_SYNC_COUNT
                        else
                            phonesList.size
                        // Example: 7000 contacts give batches of 3000, 3000 and 1000. Both subList
                        // calls are views of the same list, so no contacts are copied.
                        val phonesBatch = phonesList.subList(0, size)
                        val actualizeContactsObservable = actualizeContacts(phonesBatch)
                        observablesList.add(actualizeContactsObservable)
                        phonesList = phonesList.subList(phonesBatch.size, phonesList.size)
                    } while (phonesList.isNotEmpty())
                    // concat subscribes to the batches one after another, so only one request is
                    // in flight at a time, and the first failing batch stops the remaining ones.
                    return@flatMapCompletable Completable.concat(observablesList)
                }
    }

    private fun actualizeContacts(phonesFromPhoneBook: List<PhoneContactEntity?>): Completable {
        // in phonesFromPhoneBook we have list of contacts with complete phone number that contain country code
        // first of all we cut the '+380' country code from the phone number
        val phoneNumbersList = phonesFromPhoneBook.map { it?.phone?.substring(4) }
        return apiDataSource.getFishkaUsers(phoneNumbersList) // send phone number without code to server to check if these phones registered in the system or not
                .flatMapCompletable { phonesFromServer ->
                    // in phonesFromServer we have list of contacts with phone number without country code
                    // we should add country code before save changes into DB
                    // you can see that we are using the same list
                    phonesFromServer.forEach { it?.phone = COUNTRY_CODE + it?.phone }
                    return@flatMapCompletable dbDataSource.actualizeContacts(phonesFromPhoneBook, phonesFromServer)
                }
    }

    override fun loadFishkaUser(phoneNumber: String?): Single<PhoneContactModel> {
        // The number is sent exactly as given, and COUNTRY_CODE is neither removed nor added here.
        return apiDataSource.getFishkaUsers(listOf(phoneNumber))
                .map {
                    // An empty result becomes an error, so the Single never succeeds without a
                    // user.
                    if (it.isEmpty()) {
                        throw ApiException(null, "User not found", 404, "USER_NOT_FOUND", false, "")
                    }
                    // Only the first match is returned, and any further matches are ignored.
                    return@map mapper.transformFrom(it[0])
                }
    }

    companion object {
        private const val MAX_PHONES_TO_SYNC_COUNT = 3000
        private const val COUNTRY_CODE = "+380"
    }
}
