/*
 * Wraps a nullable FiscalDomain list, so callers must handle both null and empty.
 */
package com.altevik.android.domain.model_kt.driver

data class TotalCheckCrossSaleDomainModel(
    val fiscals: List<FiscalDomain>?
)
