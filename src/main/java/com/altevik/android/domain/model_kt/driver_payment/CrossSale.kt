/*
 * Pairs a bundle name with a service token, and either may be null.
 */
package com.altevik.android.domain.model_kt.driver_payment

data class CrossSale(
    val bundleName: String?,
    val serviceToken: String?
)
