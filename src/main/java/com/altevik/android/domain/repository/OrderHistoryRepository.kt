package com.altevik.android.domain.repository

import com.altevik.android.domain.model.OrderModel

import io.reactivex.Single

/**
 * Declares one read of the order history list.
 */
interface OrderHistoryRepository {

    fun getOrderHistory(): Single<List<OrderModel>>

}
