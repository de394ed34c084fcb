/*
 * Converts a promo code category between its stored entity and the domain model, copying code,
 * name and priority. Both type parameters are nullable, and null input gives null output in each
 * direction.
 */
package com.altevik.android.data.entity.mapper.promo_codes

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory

class PromoCodeCategoryEntityDataMapper :
    BaseMapper<PromoCodeCategoryEntity?, PromoCodeCategory?>() {
    override fun transformFrom(entity: PromoCodeCategoryEntity?): PromoCodeCategory? {
        return entity?.let {
            PromoCodeCategory(
                code = it.code,
                name = it.name,
                priority = it.priority
            )
        }
    }

    override fun transformTo(model: PromoCodeCategory?): PromoCodeCategoryEntity? {
        return model?.let {
            // The entity is built with its no-argument constructor and then filled through mutable
            // properties, while the domain side takes constructor arguments.
            PromoCodeCategoryEntity().apply {
                code = it.code
                name = it.name
                priority = it.priority
            }
        }
    }
}
