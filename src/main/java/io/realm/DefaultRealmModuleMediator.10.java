package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Realm module mediator. Maps model classes to their generated proxy
 * instances, creating a proxy for the requested class and rejecting classes
 * that have no proxy, and reports that a transformer is applied.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a proxy for the model class clazz, bound to the given realm, row and column info.
     * acceptDefaultValue and excludeFields are not read here; they are only placed on the object
     * context for the proxy to use. The context is set before construction and always cleared
     * afterwards, so the proxy can read these values while it is being built but never after.
     * Nothing is checked before the context is set, so even a rejected class briefly occupies it.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is filled before any proxy is built so that a new proxy and its model
        // constructor can pick up the realm, row and column info from it. Moving the set after the
        // new expression would leave the proxy unbound to its row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object but must be a BaseRealm. Anything else fails here with a
            // ClassCastException, before any class lookup, and the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check sits inside the try, so an exception from it still reaches the clear
            // below and leaves no stale context behind.
            checkClass(clazz);

            // Matching uses equals, not isAssignableFrom. Only the exact model class listed here
            // gets a proxy, and a subclass of a listed model falls through to the missing-proxy
            // exception. Each branch returns a fresh proxy, so two calls for the same row never
            // share an instance. clazz.cast only converts the static type to E; it cannot fail
            // here, because each proxy class is paired with its own model class.
            if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionsEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_sections_SectionsEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_sections_SectionEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmString.class)) {
                return clazz.cast(new com_altevik_android_data_entity_realm_RealmStringRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmLong.class)) {
                return clazz.cast(new com_altevik_android_data_entity_realm_RealmLongRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmInteger.class)) {
                return clazz.cast(new com_altevik_android_data_entity_realm_RealmIntegerRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmDouble.class)) {
                return clazz.cast(new com_altevik_android_data_entity_realm_RealmDoubleRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.PhraseEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ValueEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.TextValueEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectValueEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListValueEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemValueEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupValueEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.OfferOnlineEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.offer.FuelTypeEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.info.InfoMessageStatusEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.faq.FaqAnswerEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.discount.DiscountCardEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_charity_CharityEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityCounterRemote.class)) {
                return clazz.cast(new com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.charity.CharitiesEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.VisualSettingsEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_VisualSettingsEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.UserEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_UserEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.UnreadMessagesEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.TermEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_TermEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.TargetEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_TargetEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.RewardPriceRangeEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.RewardOrderResponseEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.RewardFuelEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_RewardFuelEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.RewardEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_RewardEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.RewardCategoryEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_RewardCategoryEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.RelatedFishkaCardEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.PresentEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_PresentEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.PointSchemaEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_PointSchemaEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.PhoneContactEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_PhoneContactEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.PartnerEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_PartnerEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.PartnerAddressEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_PartnerAddressEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.OrderEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_OrderEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.NotificationEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_NotificationEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.FuelCouponEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_FuelCouponEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.FishkaCardEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_FishkaCardEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.FillingPaymentDataEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.entity.FaqEntity.class)) {
                return clazz.cast(new com_altevik_android_data_entity_FaqEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class)) {
                return clazz.cast(new com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class)) {
                return clazz.cast(new com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy());
            } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class)) {
                return clazz.cast(new com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy());
            } else {
                // This is reached for any class with no branch above. It throws rather than
                // returning null, so callers never get a null instance. Adding a model class
                // without a matching branch means every attempt to build it ends here.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or thrown, keeps the realm, row and exclusion list of
            // this call from leaking into the next object built on the same context.
            objectContext.clear();
        }
    }

    /**
     * This always reports true. It does not depend on the model classes, the realm or any runtime
     * state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
