/*
 * Converts promo codes between the Realm-backed storage entity and the domain model, and hands
 * each attached category to PromoCodeCategoryEntityDataMapper. Reading clears blank barcodes and
 * parses the stored type. Writing fills in a missing unique key and turns the category list into a
 * RealmList. Some fields change names across the boundary: bannerLogo becomes bannerImage and
 * price becomes priceKops.
 */
package com.altevik.android.data.entity.mapper.promo_codes

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity
import com.altevik.android.data.entity.promo_codes.PromocodeEntity
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType
import io.realm.RealmList

class PromoCodeEntityDataMapper(
    private val categoryMapper: PromoCodeCategoryEntityDataMapper
) : BaseMapper<PromocodeEntity, PromoCodeModel>() {
    override fun transformFrom(entity: PromocodeEntity?): PromoCodeModel? {
        return entity?.let {
            PromoCodeModel(
                uniqueKey = it.uniqueKey,
                id = it.id,
                barcode = it.barcode?.takeIf { s -> s.isNotBlank() },
                expireDate = it.expireDate,
                logo = it.logo,
                description = it.description,
                customerName = it.customerName,
                name = it.name,
                bannerImage = it.bannerLogo,
                priority = it.priority,
                externalLink = it.externalLink,
                type = PromoCodeType.parse(it.type),
                used = it.used,
                priceKops = it.price,
                promoCodeId = it.promoCodeId,
                promoCodeCategories = mapCategoriesFromEntityList(it.promoCodeCategories)
            )
        }
    }

    override fun transformTo(model: PromoCodeModel?): PromocodeEntity? {
        return model?.let {
            PromocodeEntity(
                uniqueKey = it.uniqueKey ?: "${it.id}_${it.promoCodeId}",
                id = it.id,
                barcode = it.barcode,
                expireDate = it.expireDate,
                logo = it.logo,
                description = it.description,
                customerName = it.customerName,
                name = it.name,
                bannerLogo = it.bannerImage,
                priority = it.priority,
                externalLink = it.externalLink,
                type = it.type?.invoke(),
                used = it.used,
                price = it.priceKops,
                promoCodeId = it.promoCodeId,
                promoCodeCategories = mapCategoriesToEntityList(it.promoCodeCategories)
            )
        }
    }

    /**
     * A null list gives null, and any category the category mapper returns null for is dropped.
     */
    private fun mapCategoriesFromEntityList(entities: RealmList<PromoCodeCategoryEntity>?): List<PromoCodeCategory>? {
        return entities?.mapNotNull { categoryMapper.transformFrom(it) }
    }

    /**
     * Builds a new RealmList for the entity. Null input stays null, an empty list gives an empty
     * RealmList, and null categories are skipped because the category mapper returns null for
     * them.
     */
    private fun mapCategoriesToEntityList(categories: List<PromoCodeCategory?>?): RealmList<PromoCodeCategoryEntity>? {
        return categories?.let {
            val realmList = RealmList<PromoCodeCategoryEntity>()
            it.forEach { category ->
                categoryMapper.transformTo(category)?.let { entity ->
                    realmList.add(entity)
                }
            }
            realmList
        }
    }
}
