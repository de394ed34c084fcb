/*
 * Reads and writes partner address rows in Realm, each through the Realm handed out by getRealm
 * and returned as an RxJava Single or Completable. The two reads return only rows with both
 * removed and hidden false. syncAddresses deletes stored rows for incoming addresses flagged
 * removed or hidden, along with their additional services, and upserts the other addresses in the
 * same transaction. updateDistance stores, on every address, its haversine great-circle distance
 * from a given point, worked out by the private helpers at the end.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.PartnerAddressEntity
import com.altevik.android.domain.executor.PostExecutionThread

import io.reactivex.Completable
import io.reactivex.Single

class PartnerAddressDbDataSource(postExecutionThread: PostExecutionThread, dbSourceManager: DbSourceManager)
    : BaseDbDataSource<PartnerAddressEntity>(postExecutionThread, dbSourceManager) {

    override fun getEntityClass(): Class<PartnerAddressEntity> {
        return PartnerAddressEntity::class.java
    }

    fun getAddresses(): Single<List<PartnerAddressEntity>> {
        return getRealm().map { realm ->
            validateResult(realm, realm.where(getEntityClass())
                    .equalTo("removed", false)
                    .and().equalTo("hidden", false).findAll())
        }
    }

    /**
     * partnerId goes to the query as given, null included.
     */
    fun getAddressesById(partnerId: String?): Single<List<PartnerAddressEntity>> {
        return getRealm().map { realm ->
            validateResult(realm, realm.where(getEntityClass())
                    .equalTo("removed", false)
                    .and().equalTo("hidden", false)
                    .and().equalTo("partnerId", partnerId).findAll())
        }
    }

    fun syncAddresses(syncEntity: List<PartnerAddressEntity?>?): Completable {
        // A null input becomes an empty list, and working on a copy lets flagged items be dropped
        // without changing the caller's list.
        val addresses = syncEntity?.toMutableList() ?: mutableListOf()
        return getRealm().flatMapCompletable {
            // Removed or hidden addresses are deleted from the db instead of being saved
            val removedIds = mutableListOf<String>()
            var i = 0
            while (i < addresses.size) {
                val item = addresses[i]
                if (item?.isRemoved == true || item?.isHidden == true) {
                    // A flagged item with a null id is still left out of the insert, but no stored
                    // row is deleted for it.
                    item?.id?.let(removedIds::add)
                    // The post-decrement cancels the i++ below, so after removing at index 2 the
                    // loop checks index 2 again and does not skip the element that moved into it.
                    addresses.removeAt(i--)
                }
                i++
            }
            val old = it.where(getEntityClass()).`in`("id", removedIds.toTypedArray()).findAll()
            it.beginTransaction()
            if (!old.isEmpty()) {
                for (addressEntity in old) {
                    // Realm does not cascade deletes, so linked additional service rows are
                    // removed before their address rows.
                    if(addressEntity.additionalServices != null && addressEntity.additionalServices!!.isNotEmpty()){
                        addressEntity.additionalServices!!.deleteAllFromRealm()
                    }
                }
                old.deleteAllFromRealm()
            }
            // Runs even when every row was flagged, in which case it inserts an empty list.
            it.insertOrUpdate(addresses)
            it.commitTransaction()
            Completable.complete()
        }
    }

    fun updateDistance(lat: Double, lng: Double): Completable {
        return getRealm().flatMapCompletable { realm ->
            val addresses = realm.where(getEntityClass()).findAll()
            realm.beginTransaction()
            addresses.forEach {
                // toLong truncates toward zero, so 1523.9 m is stored as 1523.
                it.distance = computeDistanceBetween(lat, lng, it.lat, it.lon).toLong()
            }
            realm.commitTransaction()
            Completable.complete()
        }
    }

    // Great-circle distance in meters (haversine formula)
    private fun computeDistanceBetween(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double): Double {
        // 6371009 is the mean Earth radius in meters, and multiplying it by the central angle in
        // radians gives the arc length.
        return 6371009.0 * distanceRadians(Math.toRadians(fromLat), Math.toRadians(fromLng), Math.toRadians(toLat), Math.toRadians(toLng))
    }

    private fun distanceRadians(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        // For two points 1 degree of latitude apart on the same meridian, only hav(Δlat) is
        // nonzero, the angle comes back as 0.0174533 rad, and the distance is about 111195 m.
        return arcHav(havDistance(lat1, lat2, lng1 - lng2))
    }

    private fun hav(x: Double): Double {
        val sinHalf = Math.sin(x * 0.5)
        return sinHalf * sinHalf
    }

    private fun havDistance(lat1: Double, lat2: Double, dLng: Double): Double {
        // Haversine of the central angle, from 0 for the same point to 1 for opposite points.
        return hav(lat1 - lat2) + Math.cos(lat1) * Math.cos(lat2) * hav(dLng)
    }

    private fun arcHav(x: Double): Double {
        // Inverse haversine, 2·asin(√x), which turns the value back into an angle in radians.
        return 2.0 * Math.asin(Math.sqrt(x))
    }
}
