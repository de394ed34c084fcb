/*
 * Keeps a Realm table of phone-book contacts in step with the device contacts provider and picks
 * which contacts still need actualizing. getContacts reads numbers and names from
 * ContactsContract, normalizes each number and builds one entity per distinct number.
 * getNotActualizedContacts compares that list with the stored rows, renames, deletes or resets
 * them and returns the batch still needing work. actualizeContacts then marks such a batch
 * actualized and sets fishkaAccount on numbers found in the server list. contactsObservable
 * streams stored rows filtered by that flag and emits again on every Realm change.
 */
package com.altevik.android.data.db.source

import android.annotation.SuppressLint
import android.content.Context
import android.provider.ContactsContract
import android.text.TextUtils
import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.PhoneContactEntity
import com.altevik.android.domain.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * If context is null, getContacts finds no resolver and emits an empty list.
 */
class PhoneContactDbDataSource(postExecutionThread: PostExecutionThread, private val context: Context?, dbSourceManager: DbSourceManager) : BaseDbDataSource<PhoneContactEntity>(postExecutionThread, dbSourceManager) {
    private val TAG = "PhoneContactDb"

    override fun getEntityClass(): Class<PhoneContactEntity> {
        return PhoneContactEntity::class.java
    }

    /**
     * Linear search that matches on phone alone and returns the first index, or -1. A null contact
     * matches an entry whose phone is null.
     */
    private fun findPosition(contacts: List<PhoneContactEntity>, contact: PhoneContactEntity?): Int {
        for (i in contacts.indices) {
            if (contacts[i]?.phone == contact?.phone) {
                return i
            }
        }
        return -1
    }

    /**
     * Works in three stages and returns at the first non-empty one. First, it returns phone-book
     * numbers absent from the table. Next, it deletes rows whose number left the phone book and
     * returns rows not yet actualized. Last, when every row is actualized, it clears all flags,
     * rewrites the table and returns every row. Example: book {A,B}, table {A actualized, B not,
     * C} gives C deleted and [B] returned.
     */
    fun getNotActualizedContacts(): Single<List<PhoneContactEntity>> {
        return getContacts()
                .flatMap { contactsFromPhoneBook ->
                    getRealm().map { realm ->
                        val contactsFromDb = realm.copyFromRealm(realm.where(entityClass).findAll())
                        val newContacts = ArrayList<PhoneContactEntity>()
                        contactsFromPhoneBook.forEach {
                            val position = findPosition(contactsFromDb, it)
                            if (position == -1) {
                                newContacts.add(it)
                            } else {
                                val contactFromDb = contactsFromDb[position]

                                // A renamed contact is written back at once in its own
                                // transaction, keeping its stored flags and photo.
                                if (it?.name != contactFromDb?.name) {
                                    contactFromDb?.name = it?.name
                                    realm.beginTransaction()
                                    if (contactFromDb != null) {
                                        realm.insertOrUpdate(contactFromDb)
                                    }
                                    realm.commitTransaction()
                                }
                            }
                        }
                        // This early return skips the deletion below, so stale rows are removed
                        // only on a call that finds no new numbers.
                        if (!newContacts.isEmpty()) {
                            return@map newContacts
                        }
                        val oldContactNumbers = ArrayList<String?>()
                        val contactsForUpdate = ArrayList<PhoneContactEntity>()
                        var i = 0
                        // The index is handled by hand because removeAt shifts later items; i--
                        // keeps the next item from being skipped.
                        while (i < contactsFromDb.size) {
                            val contact = contactsFromDb[i]
                            if (findPosition(contactsFromPhoneBook, contact) == -1) {
                                oldContactNumbers.add(contact?.phone)
                                contactsFromDb.removeAt(i)
                                i--
                            } else if (contact == null || !contact.isActualized) {
                                contactsForUpdate.add(contact)
                            }
                            i++
                        }
                        if (!oldContactNumbers.isEmpty()) {
                            realm.beginTransaction()
                            realm.where(entityClass).`in`("phone", oldContactNumbers.toTypedArray()).findAll().deleteAllFromRealm()
                            realm.commitTransaction()
                        }
                        if (!contactsForUpdate.isEmpty()) {
                            return@map contactsForUpdate
                        }
                        // After this reset, the next call finds every row not actualized and
                        // returns them all again in the second stage.
                        contactsFromDb.forEach {
                            if (it != null) {
                                it.isActualized = false
                            }
                        }
                        realm.beginTransaction()
                        // On failure the open transaction is cancelled, so the Realm is not left
                        // inside it, and the error reaches the subscriber.
                        try {
                            realm.delete(entityClass)
                            realm.insert(contactsFromDb)
                            realm.commitTransaction()
                        } catch (e: Throwable) {
                            if (realm.isInTransaction) realm.cancelTransaction()
                            throw e
                        }
                        return@map contactsFromDb
                    }
                }
    }

    @SuppressLint("MissingPermission")
    private fun getContacts(): Single<List<PhoneContactEntity>> {
        // The first query maps each contact ID to its raw numbers. The second walks contacts
        // flagged as having a number and joins names and photos to those numbers.
        return Single.create { emitter ->
            val contactNumbersMap = HashMap<Long, ArrayList<String?>>()
            val applicationContext = context?.applicationContext
            val contacts = ArrayList<PhoneContactEntity>()
            // Phone numbers already added, so each number appears only once
            val addedPhoneNumbers = HashSet<String>()
            applicationContext?.contentResolver?.also {
                it.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                                ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.apply {
                    while (moveToNext()) {
                        val contactId = getLong(0)
                        var phoneNumbers: ArrayList<String?>? = contactNumbersMap[contactId]
                        if (phoneNumbers == null) {
                            phoneNumbers = ArrayList()
                            contactNumbersMap[contactId] = phoneNumbers
                        }
                        phoneNumbers.add(getString(1))
                    }
                    close()
                }

                it.query(ContactsContract.Contacts.CONTENT_URI,
                        arrayOf(ContactsContract.Contacts._ID,
                                ContactsContract.Contacts.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Contactables.PHOTO_URI),
                        "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = '1'",
                        null, null)?.apply {
                    while (moveToNext()) {
                        val contactNumbers = contactNumbersMap[getLong(0)]
                        if (contactNumbers != null && !contactNumbersMap.isEmpty()) {
                            // Contacts with no display name are skipped along with all their
                            // numbers.
                            val contactName = getString(1) ?: continue
                            val photoUri = getString(2)
                            for (contactNumber in contactNumbers) {
                                if (contactNumber == null) {
                                    continue
                                }
                                // Keeps digits only. For example, "(050) 123-45-67" becomes
                                // "0501234567".
                                val phoneNumber = contactNumber.replace("[^0-9]".toRegex(), "")
                                // Only 12-digit numbers starting 380 and 10-digit numbers starting
                                // 0 are kept; all others are dropped.
                                if (phoneNumber.length == 12 && phoneNumber.startsWith("380") || phoneNumber.length == 10 && phoneNumber.startsWith("0")) {
                                    // "380501234567" gets "+" and "0501234567" gets "+38", so both
                                    // become "+380501234567" and compare equal below.
                                    val completePhoneNumber = "${if (phoneNumber.length == 12) "+" else "+38"}$phoneNumber"

                                    // When two contacts share a number, the first in cursor order
                                    // keeps it and the later one gets no entry for it.
                                    if (!addedPhoneNumbers.contains(completePhoneNumber)) {
                                        addedPhoneNumbers.add(completePhoneNumber)
                                        val contact = PhoneContactEntity()
                                        contact.name = contactName
                                        contact.photo = photoUri
                                        contact.phone = completePhoneNumber
                                        contacts.add(contact)
                                    }
                                }
                            }
                        }
                    }

                    close()
                }
            }

            // Success is emitted even when no resolver was found; the list is then empty.
            if (!emitter.isDisposed) {
                emitter.onSuccess(contacts)
            }
        }
    }

    /**
     * findAllAsync loads in the background. The listener emits unmanaged copies sorted by name
     * once loading finishes and again after each change, and an empty list when nothing matches.
     * unsubscribeOn uses the same scheduler as subscribeOn, so the Realm is closed on the thread
     * that opened it, as Realm instances are bound to their thread.
     */
    fun contactsObservable(hasFishka: Boolean): Observable<List<PhoneContactEntity>> {
        return Observable.create<List<PhoneContactEntity>> { emitter ->
            val realm = Realm.getDefaultInstance()
            val realmResults = realm.where(entityClass).equalTo("fishkaAccount", hasFishka).sort("name").findAllAsync()
            val realmChangeListener = RealmChangeListener<RealmResults<PhoneContactEntity>> { elements ->
                if (elements.isLoaded && !emitter.isDisposed) {
                    if (elements.isEmpty()) {
                        emitter.onNext(ArrayList())
                    } else {
                        emitter.onNext(realm.copyFromRealm(elements))
                    }
                }
            }
            // The listener is removed only while the results are still valid; the Realm is closed
            // in every case.
            emitter.setDisposable(Disposables.fromAction {
                if (realmResults.isValid) {
                    realmResults.removeChangeListener(realmChangeListener)
                }
                realm.close()
            })
            // The listener is attached after the disposable is set, so cleanup is in place before
            // anything is emitted.
            realmResults.addChangeListener(realmChangeListener)
        }
                .unsubscribeOn(postExecutionThread.provideScheduler())
                .subscribeOn(postExecutionThread.provideScheduler())
    }

    /**
     * Every phone-book entry is marked actualized. One that matches a server entry by phone gets
     * fishkaAccount set and takes the server photo when that photo is not empty. Unmatched entries
     * keep their existing fishkaAccount value. All entries are then written in one transaction.
     */
    fun actualizeContacts(phonesFromPhoneBook: List<PhoneContactEntity?>, phonesFromServer: List<PhoneContactEntity?>): Completable {
        return getRealm().flatMapCompletable { realm ->
            val serverPhones = phonesFromServer.toMutableList()
            phonesFromPhoneBook.forEach {
                it?.isActualized = true
                for (i in serverPhones.indices) {
                    val serverPhone = serverPhones[i]
                    if (it?.phone == serverPhone?.phone) {
                        if (!TextUtils.isEmpty(serverPhone?.photo) && it != null) {
                            it.photo = serverPhone?.photo
                        }
                        it?.fishkaAccount = true
                        // Removing the match lets each server entry pair with at most one
                        // phone-book entry. The break is needed because removeAt shifts the
                        // indices being looped over.
                        serverPhones.removeAt(i)
                        break
                    }
                }
            }

            realm.beginTransaction()
            realm.insertOrUpdate(phonesFromPhoneBook)
            realm.commitTransaction()
            Completable.complete()
        }
    }
}
