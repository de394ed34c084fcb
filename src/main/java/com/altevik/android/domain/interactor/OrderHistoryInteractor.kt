/*
 * Exposes the order history through whenAuthorizedSingle and computes how many days have passed
 * since an order, capped at a maximum the caller gives.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.OrderModel
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.OrderHistoryRepository
import com.altevik.android.domain.repository.UserRepository
import kotlin.math.min

class OrderHistoryInteractor(
    userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val orderHistoryRepository: OrderHistoryRepository
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {
    fun getOrderHistory(observer: BaseSingleObserver<List<OrderModel>>) {
        execute(whenAuthorizedSingle<List<OrderModel>>("getOrderHistory") { orderHistoryRepository.getOrderHistory() }, observer)
    }

    /**
     * Integer division by 86,400,000 ms truncates to whole days. An order placed 36 hours ago
     * gives 1, and one placed 20 days ago with maxDeliveringDays 14 gives 14. An orderDate less
     * than a day in the future gives 0.
     */
    fun getDaysAfterOrdering(orderDate: Long, maxDeliveringDays: Int): Int {
        return min(((System.currentTimeMillis() - orderDate) / (1000 * 60 * 60 * 24)).toInt(),
            maxDeliveringDays)
    }
    @JvmField
    val DELIVERY_DAYS_COUNT = 14
}
