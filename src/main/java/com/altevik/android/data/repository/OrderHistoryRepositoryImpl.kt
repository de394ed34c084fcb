/*
 * Provides the user's order history by fetching it through the reward API source supplied to the
 * base repository and converting each entity with the order mapper. This path reads straight from
 * the network and does not touch the database source.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.RewardApiDataSource
import com.altevik.android.data.db.source.OrderDbDataSource
import com.altevik.android.data.entity.OrderEntity
import com.altevik.android.data.entity.mapper.OrderEntityDataMapper
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.OrderModel
import com.altevik.android.domain.repository.OrderHistoryRepository
import io.reactivex.Single

class OrderHistoryRepositoryImpl(
    mapper: OrderEntityDataMapper,
    rewardApiDataSource: RewardApiDataSource,
    dbDataSource: OrderDbDataSource,
    sharedPrefsManager: SharedPrefsDataManager
) : BaseDataRepository<OrderEntity, OrderModel, OrderDbDataSource,
        RewardApiDataSource>(
    mapper, rewardApiDataSource, dbDataSource, sharedPrefsManager
), OrderHistoryRepository{
    /**
     * A null return from the API source becomes an error Single carrying a NullPointerException,
     * so subscribers see a failure instead of a crash at call time.
     */
    override fun getOrderHistory(): Single<List<OrderModel>> {
        return apiDataSource.getOrderHistory()
            ?.map(mapper::transformFrom)
            ?: Single.error(NullPointerException("getOrderHistory call returned null"))
    }
}
