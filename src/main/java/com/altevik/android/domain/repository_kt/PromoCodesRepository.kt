/*
 * Declares promo code calls: listing by PromoCodeType, loading one by id, adding a code, and
 * marking one as used or unused.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.model.AddPromocodeModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType
import io.reactivex.Completable
import io.reactivex.Single

interface PromoCodesRepository {
    fun loadPromoCodes(type: PromoCodeType, needCatch: Boolean): Single<List<PromoCodeModel>>
    fun loadPromoCode(promoCodeId: String): Single<PromoCodeModel>
    /**
     * promoCode is nullable, and the result type comes from the older model package rather than
     * model_kt.
     */
    fun addPromoCode(promoCode: String?): Single<AddPromocodeModel>
    fun getPromoCodes(type: PromoCodeType): Single<List<PromoCodeModel>>
    /**
     * The used flag lets the same call mark a code either used or not used.
     */
    fun maskAsUsed(promoCodeId: String, used: Boolean): Completable
}
