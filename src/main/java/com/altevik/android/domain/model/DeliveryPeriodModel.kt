package com.altevik.android.domain.model

/**
 * The period in which a reward order can be delivered, as epoch milliseconds.
 */
class DeliveryPeriodModel(
    var beginOfDeliveryInMillis: Long = 0,
    var endOfDeliveryInMillis: Long = 0
)
