/*
 * Gives goods coupon data to the domain layer, mixing a database cache with direct API calls.
 * Coupon categories are fetched from the API and saved over the old cached rows, and a preference
 * flag is set to record that at least one load happened. They are then read back from the database
 * either once or as a stream of changes. Only the first stored categories entity is mapped. Coupon
 * info and the goods shop come straight from the API and are never cached.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity
import com.altevik.android.data.api.source.GoodsShopApiDataSource
import com.altevik.android.data.db.source.GoodsCouponDbDataSource
import com.altevik.android.data.entity.mapper.GoodsCouponEntityDataMapper
import com.altevik.android.data.entity.mapper.GoodsCouponInfoEntityDataMapper
import com.altevik.android.data.entity.mapper.goods_shop.GoodsShopResponseMapper
import com.altevik.android.data.entity.mapper.receipt.ReceiptBeanMapper
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.GoodsCouponInfoModel
import com.altevik.android.domain.model.MyGoodsCouponsCategoriesModel
import com.altevik.android.domain.model.MyGoodsCouponsCategoryModel
import com.altevik.android.domain.model_kt.goods_shop.GoodsShopModel
import com.altevik.android.domain.repository.GoodsCouponsRepository
import io.reactivex.Observable
import io.reactivex.Single

class GoodsCouponsRepositoryImpl(
    apiDataSource: GoodsShopApiDataSource,
    dbDataSource: GoodsCouponDbDataSource,
    sharedPrefsDataManager: SharedPrefsDataManager,
    mapper: GoodsCouponEntityDataMapper,
    private val goodsCouponInfoEntityDataMapper: GoodsCouponInfoEntityDataMapper,
    private val receiptBeanMapper: ReceiptBeanMapper,
    private val goodsShopResponseMapper: GoodsShopResponseMapper
) : BaseDataRepository<MyGoodsCouponsCategoriesEntity, MyGoodsCouponsCategoriesModel, GoodsCouponDbDataSource, GoodsShopApiDataSource>(
    mapper,
    apiDataSource,
    dbDataSource,
    sharedPrefsDataManager
), GoodsCouponsRepository {

    override fun getCoupons(): Single<MyGoodsCouponsCategoriesModel> {
        return dbDataSource.all
            .map(::mapCoupons)
    }

    /**
     * Not stored locally, so every call is a network request.
     */
    override fun getGoodsCouponInfo(): Single<GoodsCouponInfoModel> {
        return apiDataSource.getGoodsCouponInfo()
            .map(goodsCouponInfoEntityDataMapper::transformFrom)
    }

    /**
     * This flag is set only by loadAndSaveCoupons, after its save has finished.
     */
    override fun isCouponsLoadedAtLeastOneTime(): Boolean {
        return sharedPrefsManager.isGoodsCouponsLoadedAtLeastOneTime()
    }

    /**
     * The save blocks inside map on whatever thread runs the Single, and a save error reaches the
     * subscriber as an error.
     */
    override fun loadAndSaveCoupons(): Single<MyGoodsCouponsCategoriesModel> {
        return apiDataSource.getMyGoodsCoupons()
            .map { categories ->
                dbDataSource.saveAndRemoveOther(categories!!).blockingAwait()
                // Reached only when the save succeeded, so the flag never claims a load whose save
                // failed.
                sharedPrefsManager.setGoodsCouponsLoaded()
                // Maps the API result directly instead of reading it back from the database.
                return@map mapper.transformFrom(categories)
            }
    }

    /**
     * Not cached, so every call goes to the network.
     */
    override fun loadGoodsShop(): Single<GoodsShopModel> {
        return apiDataSource.loadGoodsShop()
            .map(goodsShopResponseMapper::transformFrom)
    }

    override fun subscribeOnCoupons(): Observable<MyGoodsCouponsCategoriesModel> {
        // Emits a new model each time the database list emits, mapping only its first entity.
        return dbDataSource.listOfObservable
            .map(::mapSubscribedCoupons)
    }

    private fun mapSubscribedCoupons(result: List<MyGoodsCouponsCategoriesEntity>): MyGoodsCouponsCategoriesModel {
        // On an empty list this hands null to the mapper, unlike mapCoupons, which builds an empty
        // model itself.
        return mapper.transformFrom(result.getOrNull(0))
    }

    private fun mapCoupons(result: List<MyGoodsCouponsCategoriesEntity>): MyGoodsCouponsCategoriesModel {
        // With no cached rows, for example before the first load, this returns a model with an
        // empty categories list instead of calling the mapper. Any rows after the first are
        // ignored.
        return if (result.isEmpty()) MyGoodsCouponsCategoriesModel().apply {
            categories = ArrayList<MyGoodsCouponsCategoryModel>()
        }
        else mapper.transformFrom(result[0])
    }
}
