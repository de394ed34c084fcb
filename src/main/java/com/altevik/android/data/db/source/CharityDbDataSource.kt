/*
 * Reads and writes locally stored charity data in Realm: a wrapper record with the charity list,
 * the individual charity records, and a single charity counter record. Every operation runs inside
 * a map or flatMapCompletable on the inherited realm stream, so the work happens only when the
 * returned Single or Completable is subscribed. Reads return detached copies. Writes merge or
 * replace records inside one transaction per call. The charities getter also deletes expired
 * charities, and update keeps the stored set equal to the latest list by id.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.charity.CharitiesEntity
import com.altevik.android.data.entity.charity.CharityCounterRemote
import com.altevik.android.data.entity.charity.CharityEntity
import com.altevik.android.domain.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmObject

class CharityDbDataSource(postExecutionThread: PostExecutionThread,
                          dbSourceManager: DbSourceManager) :
        BaseDbDataSource<CharityEntity>(postExecutionThread, dbSourceManager) {

    override fun getEntityClass(): Class<CharityEntity> {
        return CharityEntity::class.java
    }

    val charities: Single<CharitiesEntity>
        get() = realm.map { realm ->
            val entityExist = realm.where(CharitiesEntity::class.java).findFirst()

            // The stored wrapper is detached with copyFromRealm so that setting its charities
            // below does not write to a managed object outside a transaction; with no stored
            // wrapper an empty one is used.
            val entity = entityExist?.let { realm.copyFromRealm(it) } ?: CharitiesEntity()

            // These results are live, so after the deletions are committed the list holds only
            // charities whose dateEnd is not earlier than millis.
            val list = realm.where(entityClass).findAll()
            val millis = System.currentTimeMillis()

            // Drop charities whose collection period is over
            realm.beginTransaction()
            list.forEach {
                // Example: dateEnd 1000 and millis 2000 means the charity is deleted; dateEnd
                // equal to millis keeps it.
                if (it.dateEnd < millis) {
                    RealmObject.deleteFromRealm(it)
                }
            }
            realm.commitTransaction()

            // When nothing survives, the wrapper keeps the charities it already had, or none for a
            // fresh wrapper.
            if (!list.isEmpty()) {
                entity.charities = realm.copyFromRealm(list)
            }

            entity
        }

    fun getCharityByCode(code: String?): Single<CharityEntity> {
        // A query with no match gives null, which is handed to validateResult together with the
        // realm.
        return realm.map { realm -> validateResult(realm, realm.where(entityClass).equalTo("code", code).findFirst()) }
    }

    fun getCharityById(id: String?): Single<CharityEntity> {
        return realm.map { realm -> validateResult(realm, realm.where(entityClass).equalTo("id", id).findFirst()) }
    }

    /**
     * Only the first stored counter is returned, as a one-element list. With none stored the
     * thrown IllegalArgumentException ends the Single with an error.
     */
    val charityCounter: Single<List<CharityCounterRemote>>
        get() = realm.map { realm ->
            val result = realm.where(CharityCounterRemote::class.java).findFirst()
                    ?: throw IllegalArgumentException("donateEntity is null")
            val list: MutableList<CharityCounterRemote> = mutableListOf()
            val entity = realm.copyFromRealm(result)
            list.add(entity)
            list
        }

    /**
     * Linear scan that returns the first element whose id equals the given id, or null. A null
     * list gives null, and a null id matches an element with a null id.
     */
    private fun findCharity(id: String?, charities: List<CharityEntity?>?): CharityEntity? {
        charities?.forEach {
            if (it?.id == id) {
                return it
            }
        }
        return null
    }

    /**
     * Merges a new charity list into storage in one transaction. Example: stored ids A and B, new
     * ids A and C: B is deleted, A's fields are overwritten in place, and C is inserted. A null or
     * empty list deletes every stored charity. In both cases the wrapper is saved afterwards.
     */
    fun update(entity: CharitiesEntity): Completable {
        return realm.flatMapCompletable { realm ->
            val entities = realm.where(entityClass).findAll()

            realm.beginTransaction()
            if (entity.charities != null && !entity.charities!!.isEmpty()) {
                // Remove stored charities that are absent from the new list
                entities.forEach {
                    if (findCharity(it.id, entity.charities) == null) {
                        RealmObject.deleteFromRealm(it)
                    }
                }

                // Since entities is live, the deleted records are no longer candidates when
                // matching the new items.
                entity.charities!!.forEach { item ->
                    val find = findCharity(item.id, entities)
                    if (find == null) {
                        realm.insertOrUpdate(item)
                    } else {
                        // Only these six fields are copied onto an existing managed record; any
                        // other field keeps its stored value.
                        find.name = item.name
                        find.code = item.code
                        find.image = item.image
                        find.collected = item.collected
                        find.target = item.target
                        find.dateEnd = item.dateEnd
                    }
                }
            } else {
                realm.delete(entityClass)
            }
            realm.insertOrUpdate(entity)
            realm.commitTransaction()

            Completable.complete()
        }
    }

    /**
     * Only the first list element is used. With a null or empty list every stored counter is
     * deleted, and otherwise the single counter is updated or created.
     */
    fun updateCharityCounter(list: List<CharityCounterRemote>?): Completable{
        val entity: CharityCounterRemote? = if(list != null && list.isNotEmpty()) list[0] else null
        return realm.flatMapCompletable { realm ->
            if(entity != null){
                var resultCounter = realm.where(CharityCounterRemote::class.java).findFirst()

                // The transaction opens before the field assignments because a stored counter is a
                // managed object that can only be changed inside one.
                realm.beginTransaction()
                if(resultCounter ==  null){
                    // A new counter is unmanaged until insertOrUpdate below writes it.
                    resultCounter = CharityCounterRemote()
                }
                resultCounter.id = entity.id
                resultCounter.date = entity.date
                resultCounter.title = entity.title
                resultCounter.title2 = entity.title2
                resultCounter.personMoneyCollected = entity.personMoneyCollected
                resultCounter.showDuration = entity.showDuration
                resultCounter.switchDuration = entity.switchDuration
                resultCounter.description = entity.description
                resultCounter.moneyCollected = entity.moneyCollected
                resultCounter.moneyTarget = entity.moneyTarget
                resultCounter.stuffCollected = entity.stuffCollected
                resultCounter.stuffTarget = entity.stuffTarget
                resultCounter.rateCollected = entity.rateCollected
                resultCounter.ratePersonMoneyCollected = entity.ratePersonMoneyCollected
                resultCounter.sectionType = entity.sectionType
                resultCounter.sectionExtraData = entity.sectionExtraData

                realm.insertOrUpdate(resultCounter)
                realm.commitTransaction()
            } else {
                realm.beginTransaction()
                realm.delete(CharityCounterRemote::class.java)
                realm.commitTransaction()
            }


            Completable.complete()
        }
    }
}
