/*
 * Reads, replaces and edits the single stored user in Realm, and clears user-related tables on
 * logout. Each operation starts from the inherited realm Single, which supplies a Realm instance,
 * and does its query and writes inside map or flatMapCompletable on that instance. Field setters
 * go through getUserAndRealm, so the managed UserEntity reaches them together with the Realm that
 * owns it, and they wrap their edits in beginTransaction and commitTransaction on that Realm. The
 * replacing writers delete the stored user rows and insert the given object inside one
 * transaction, so the swap is committed as a whole.
 */
package com.altevik.android.data.db.source

import android.text.TextUtils

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.FaqEntity
import com.altevik.android.data.entity.FishkaCardEntity
import com.altevik.android.data.entity.FuelCouponEntity
import com.altevik.android.data.entity.NotificationEntity
import com.altevik.android.data.entity.PresentEntity
import com.altevik.android.data.entity.RelatedFishkaCardEntity
import com.altevik.android.data.entity.RewardEntity
import com.altevik.android.data.entity.RewardFuelEntity
import com.altevik.android.data.entity.TargetEntity
import com.altevik.android.data.entity.UnreadMessagesEntity
import com.altevik.android.data.entity.UserEntity
import com.altevik.android.data.entity.charity.CharityEntity
import com.altevik.android.data.entity.discount.DiscountCardEntity
import com.altevik.android.data.entity.faq.FaqAnswerEntity
import com.altevik.android.data.entity.offer.OfferOnlineEntity
import com.altevik.android.data.entity.offer.fuel.GroupEntity
import com.altevik.android.data.entity.offer.fuel.GroupValueEntity
import com.altevik.android.data.entity.offer.fuel.ItemEntity
import com.altevik.android.data.entity.offer.fuel.ItemValueEntity
import com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity
import com.altevik.android.data.entity.offer.fuel.TextValueEntity
import com.altevik.android.data.entity.offer.fuel.ValueEntity
import com.altevik.android.data.entity.promo_codes.PromocodeEntity
import com.altevik.android.data.entity.realm.RealmInteger
import com.altevik.android.data.entity.realm.RealmLong
import com.altevik.android.data.entity.transaction.TransactionEntity
import com.altevik.android.domain.constant.Social
import com.altevik.android.domain.exception.DBException
import com.altevik.android.domain.executor.PostExecutionThread

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmObject

class UserDbDataSource(postExecutionThread: PostExecutionThread, dbSourceManager: DbSourceManager) : BaseDbDataSource<UserEntity>(postExecutionThread, dbSourceManager) {

    /**
     * Base-class queries read entityClass, which resolves to UserEntity through this override.
     */
    override fun getEntityClass() = UserEntity::class.java

    /**
     * Looks only at the first UserEntity row. That row, which is null when the table is empty, is
     * passed with the Realm to validateResult.
     */
    fun getUser(): Single<UserEntity> {
        return realm
                .map { r -> validateResult(r, r.where(entityClass).findFirst()) }
    }

    /**
     * Pairs the managed user with the Realm it came from, because a managed object can only be
     * changed inside a transaction on its own Realm. An empty table becomes a DBException error on
     * the Single.
     */
    private fun getUserAndRealm(): Single<Pair<Realm, UserEntity>> {
        return realm
                .map { r ->
                    val entity = r.where(entityClass).findFirst()
                            ?: throw DBException("Empty result. No user found in db")
                    return@map Pair(r, entity)
                }
    }

    /**
     * Blocks the calling thread until the Realm query finishes. Any error, including one from
     * obtaining the Realm, is reported as false rather than thrown.
     */
    fun hasUser(): Boolean {
        return realm
                .map { r -> r.where(entityClass).findFirst() != null }
                .onErrorReturnItem(false)
                .blockingGet()
    }

    /**
     * All deletions run in one transaction, so the commit removes every listed table at once.
     */
    fun logout(withUser: Boolean): Completable {
        return realm
                .flatMapCompletable { realm ->
                    realm.beginTransaction()

                    realm.delete(RealmLong::class.java)
                    realm.delete(RealmInteger::class.java)
                    realm.delete(OfferOnlineEntity::class.java)
                    realm.delete(FishkaCardEntity::class.java)
                    realm.delete(DiscountCardEntity::class.java)
                    realm.delete(PromocodeEntity::class.java)
                    realm.delete(PresentEntity::class.java)
                    realm.delete(RewardEntity::class.java)
                    realm.delete(RewardFuelEntity::class.java)
                    realm.delete(TargetEntity::class.java)
                    realm.delete(TransactionEntity::class.java)
                    realm.delete(UnreadMessagesEntity::class.java)
                    realm.delete(CharityEntity::class.java)
                    realm.delete(FaqEntity::class.java)
                    realm.delete(FaqAnswerEntity::class.java)
                    realm.delete(PersonalDiscountEntity::class.java)
                    realm.delete(TextValueEntity::class.java)
                    realm.delete(ItemValueEntity::class.java)
                    realm.delete(ItemEntity::class.java)
                    realm.delete(GroupValueEntity::class.java)
                    realm.delete(GroupEntity::class.java)
                    realm.delete(ValueEntity::class.java)
                    realm.delete(NotificationEntity::class.java)
                    realm.delete(RelatedFishkaCardEntity::class.java)
                    realm.delete(FuelCouponEntity::class.java)

                    // With withUser false the UserEntity row survives. For example, after
                    // logout(false) hasUser still returns true while cards, coupons and
                    // transactions are gone.
                    if (withUser)
                        realm.delete(UserEntity::class.java)

                    realm.commitTransaction()

                    Completable.complete()
                }
    }

    /**
     * A null argument throws synchronously when the method is called, not as an error of the
     * returned Completable.
     */
    override fun saveAndRemoveOther(userEntity: UserEntity?): Completable {
        if (userEntity == null) throw IllegalArgumentException("userEntity is null")

        return realm
                .flatMapCompletable { realm ->
                    val results = realm.where(entityClass).findAll()
                    realm.beginTransaction()
                    try {
                        results.deleteAllFromRealm()
                        realm.insert(userEntity)
                        realm.commitTransaction()
                    } catch (e: Throwable) {
                        // Cancelling only when a transaction is open avoids a second exception
                        // that would hide e. The original error is then rethrown into the
                        // Completable.
                        if (realm.isInTransaction) realm.cancelTransaction()
                        throw e
                    }
                    Completable.complete()
                }
    }

    /**
     * setPhone, setPhoto and setSocialId follow the same pattern: the user is found first, one
     * field of the managed object is written, and the transaction is committed. If no user exists,
     * the DBException fails the Completable before any transaction is opened.
     */
    fun setPhone(phone: String?): Completable {
        return getUserAndRealm()
                .flatMapCompletable { pair ->
                    pair.first.beginTransaction()
                    pair.second.phone = phone
                    pair.first.commitTransaction()
                    Completable.complete()
                }
    }

    fun setPhoto(photo: String?): Completable {
        return getUserAndRealm()
                .flatMapCompletable {
                    it.first.beginTransaction()
                    it.second.photo = photo
                    it.first.commitTransaction()
                    Completable.complete()
                }
    }

    fun setSocialId(social: Social?, id: String?): Completable {
        return getUserAndRealm()
                .flatMapCompletable {
                    it.first.beginTransaction()
                    // Only googleId is written here; the social argument is not read.
                    it.second.googleId = id
                    it.first.commitTransaction()
                    Completable.complete()
                }
    }

    /**
     * Null input throws at call time. Otherwise the stored user is patched in place rather than
     * replaced, so fields not listed below keep their stored values.
     */
    fun updateProfile(userEntity: UserEntity?): Completable {
        if (userEntity == null) throw IllegalArgumentException("userEntity is null")
        return getUserAndRealm()
                .flatMapCompletable {
                    val realm = it.first
                    val user = it.second

                    realm.beginTransaction()

                    // Name, surname and email are copied only when they are non-empty. For
                    // example, an incoming name of "" leaves the stored name unchanged.
                    if (!TextUtils.isEmpty(userEntity.name)) {
                        user.name = userEntity.name
                    }

                    if (!TextUtils.isEmpty(userEntity.surname)) {
                        user.surname = userEntity.surname
                    }

                    if (!TextUtils.isEmpty(userEntity.email)) {
                        user.email = userEntity.email
                    }

                    // Birthday and genderId are copied only when they are non-null, converted with
                    // toLong and toInt.
                    userEntity.birthday?.let { user.birthday = it.toLong() }

                    // These address fields are always copied, so a null city in the input clears
                    // the stored city.
                    user.patronymic = userEntity.patronymic
                    user.region = userEntity.region
                    user.city = userEntity.city
                    user.district = userEntity.district
                    user.street = userEntity.street
                    user.flatNum = userEntity.flatNum
                    user.buildNum = userEntity.buildNum
                    user.postCode = userEntity.postCode
                    userEntity.genderId?.let { user.genderId = it.toInt() }
                    realm.commitTransaction()

                    return@flatMapCompletable Completable.complete()
                }
    }

    /**
     * Unlike updateProfile, this replaces the whole stored object with the given one. The existing
     * row is read before the transaction opens.
     */
    fun updateUser(userEntity: UserEntity?): Completable {
        if (userEntity == null) throw IllegalArgumentException("userEntity is null")

        return realm.flatMapCompletable { r ->
            val oldUser = r.where(entityClass).findFirst()

            r.beginTransaction()
            try {
                // Same user without a phone: keep the locally stored gender, birthday and password
                if (oldUser != null && oldUser.id == userEntity.id && TextUtils.isEmpty(userEntity.phone)) {
                    // These values are copied while oldUser is still valid. Once deleteFromRealm
                    // runs, reading a field of the deleted managed object throws.
                    userEntity.genderId = oldUser.genderId
                    userEntity.birthday = oldUser.birthday
                    userEntity.password = oldUser.password
                }

                // Only the first user row found is deleted before the insert. When the table is
                // empty, the insert simply adds the new user.
                oldUser?.let { RealmObject.deleteFromRealm(it) }

                r.insert(userEntity)
                r.commitTransaction()
            } catch (e: Throwable) {
                if (r.isInTransaction) r.cancelTransaction()
                throw e
            }
            Completable.complete()
        }
    }
}
