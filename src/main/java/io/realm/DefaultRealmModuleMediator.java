package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This annotation marks the class as a Realm module. The class maps each model class listed in
 * MODEL_CLASSES to its generated RealmProxy class for insert.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class this module exposes to Realm, embedded types included. It is filled
     * once in the static block below and is read-only from then on.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 59 matches the number of add calls below. With the default load factor
        // of 0.75 the backing table starts at 64 slots and grows once, when the 49th entry passes
        // its threshold of 48.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(59);
        // Insertion order here has no effect, because a HashSet keeps no order. Duplicate adds
        // would be ignored silently, so the count of 59 depends on every class being distinct.
        modelClasses.add(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class);
        modelClasses.add(com.altevik.android.data.entity.transaction.TransactionEntity.class);
        modelClasses.add(com.altevik.android.data.entity.sections.SectionsEntity.class);
        modelClasses.add(com.altevik.android.data.entity.sections.SectionEntity.class);
        modelClasses.add(com.altevik.android.data.entity.realm.RealmString.class);
        modelClasses.add(com.altevik.android.data.entity.realm.RealmLong.class);
        modelClasses.add(com.altevik.android.data.entity.realm.RealmInteger.class);
        modelClasses.add(com.altevik.android.data.entity.realm.RealmDouble.class);
        modelClasses.add(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class);
        modelClasses.add(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class);
        modelClasses.add(com.altevik.android.data.entity.okkopelka.PhraseEntity.class);
        modelClasses.add(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class);
        modelClasses.add(com.altevik.android.data.entity.okkopelka.AnimationEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.fuel.ValueEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.fuel.TextValueEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.fuel.RedirectValueEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.fuel.RedirectEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.fuel.ListValueEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.fuel.ListEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.fuel.ItemValueEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.fuel.ItemEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.fuel.GroupValueEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.fuel.GroupEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.OfferOnlineEntity.class);
        modelClasses.add(com.altevik.android.data.entity.offer.FuelTypeEntity.class);
        modelClasses.add(com.altevik.android.data.entity.info.InfoMessageStatusEntity.class);
        modelClasses.add(com.altevik.android.data.entity.faq.FaqAnswerEntity.class);
        modelClasses.add(com.altevik.android.data.entity.discount.DiscountCardEntity.class);
        modelClasses.add(com.altevik.android.data.entity.charity.CharityEntity.class);
        modelClasses.add(com.altevik.android.data.entity.charity.CharityCounterRemote.class);
        modelClasses.add(com.altevik.android.data.entity.charity.CharitiesEntity.class);
        modelClasses.add(com.altevik.android.data.entity.VisualSettingsEntity.class);
        modelClasses.add(com.altevik.android.data.entity.UserEntity.class);
        modelClasses.add(com.altevik.android.data.entity.UnreadMessagesEntity.class);
        modelClasses.add(com.altevik.android.data.entity.TermEntity.class);
        modelClasses.add(com.altevik.android.data.entity.TargetEntity.class);
        modelClasses.add(com.altevik.android.data.entity.RewardPriceRangeEntity.class);
        modelClasses.add(com.altevik.android.data.entity.RewardOrderResponseEntity.class);
        modelClasses.add(com.altevik.android.data.entity.RewardFuelEntity.class);
        modelClasses.add(com.altevik.android.data.entity.RewardEntity.class);
        modelClasses.add(com.altevik.android.data.entity.RewardCategoryEntity.class);
        modelClasses.add(com.altevik.android.data.entity.RelatedFishkaCardEntity.class);
        modelClasses.add(com.altevik.android.data.entity.PresentEntity.class);
        modelClasses.add(com.altevik.android.data.entity.PointSchemaEntity.class);
        modelClasses.add(com.altevik.android.data.entity.PhoneContactEntity.class);
        modelClasses.add(com.altevik.android.data.entity.PartnerEntity.class);
        modelClasses.add(com.altevik.android.data.entity.PartnerAddressEntity.class);
        modelClasses.add(com.altevik.android.data.entity.OrderEntity.class);
        modelClasses.add(com.altevik.android.data.entity.OnlinePartnerEntity.class);
        modelClasses.add(com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class);
        modelClasses.add(com.altevik.android.data.entity.NotificationEntity.class);
        modelClasses.add(com.altevik.android.data.entity.FuelCouponEntity.class);
        modelClasses.add(com.altevik.android.data.entity.FishkaCardEntity.class);
        modelClasses.add(com.altevik.android.data.entity.FillingPaymentDataEntity.class);
        modelClasses.add(com.altevik.android.data.entity.FaqEntity.class);
        modelClasses.add(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class);
        modelClasses.add(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class);
        modelClasses.add(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class);
        // Wrapping the set keeps callers from adding or removing model classes after class
        // loading. Every class added to this set needs a matching branch in insert, or the
        // exception at its end, as PromoCodeCategoryEntity has.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Dispatches an insert to the generated proxy for the object's model class and returns
     * whatever that proxy's insert returns. The same cache map is handed unchanged to every proxy
     * call, so every entry any proxy puts in it during this insert stays visible to the caller
     * afterwards.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are proxy subclasses of their model class
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each test is exact Class equality, not instanceof, so the order of the branches does not
        // change the result. An unmanaged subclass of a listed model matches none of them and ends
        // in the exception at the bottom.
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
            // The cast always holds here: the test above proved that the object's own class, or
            // the model class behind its proxy, equals this model class.
            return io.realm.com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.transaction.TransactionGoodEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionEntity.class)) {
            return io.realm.com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.transaction.TransactionEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionsEntity.class)) {
            return io.realm.com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.sections.SectionsEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionEntity.class)) {
            return io.realm.com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.sections.SectionEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmString.class)) {
            return io.realm.com_altevik_android_data_entity_realm_RealmStringRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmString) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmLong.class)) {
            return io.realm.com_altevik_android_data_entity_realm_RealmLongRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmLong) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmInteger.class)) {
            return io.realm.com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmInteger) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmDouble.class)) {
            return io.realm.com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmDouble) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class)) {
            return io.realm.com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.promo_codes.PromocodeEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class)) {
            // PromoCodeCategoryEntity is an embedded type: it belongs to the schema through
            // MODEL_CLASSES but has no insert of its own and can only be stored through a parent
            // object. Passing one here directly always throws, whether it is managed or unmanaged.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.PhraseEntity.class)) {
            return io.realm.com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.okkopelka.PhraseEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class)) {
            return io.realm.com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.okkopelka.AnimationFilesEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationEntity.class)) {
            return io.realm.com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.okkopelka.AnimationEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ValueEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.ValueEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.TextValueEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.TextValueEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectValueEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.RedirectValueEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.RedirectEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListValueEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.ListValueEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.ListEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemValueEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.ItemValueEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.ItemEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupValueEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.GroupValueEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.GroupEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.OfferOnlineEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.OfferOnlineEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.FuelTypeEntity.class)) {
            return io.realm.com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.FuelTypeEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.info.InfoMessageStatusEntity.class)) {
            return io.realm.com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.info.InfoMessageStatusEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.faq.FaqAnswerEntity.class)) {
            return io.realm.com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.faq.FaqAnswerEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.discount.DiscountCardEntity.class)) {
            return io.realm.com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.discount.DiscountCardEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityEntity.class)) {
            return io.realm.com_altevik_android_data_entity_charity_CharityEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.charity.CharityEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityCounterRemote.class)) {
            return io.realm.com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.insert(realm, (com.altevik.android.data.entity.charity.CharityCounterRemote) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.charity.CharitiesEntity.class)) {
            return io.realm.com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.charity.CharitiesEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.VisualSettingsEntity.class)) {
            return io.realm.com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.VisualSettingsEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.UserEntity.class)) {
            return io.realm.com_altevik_android_data_entity_UserEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.UserEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.UnreadMessagesEntity.class)) {
            return io.realm.com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.UnreadMessagesEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.TermEntity.class)) {
            return io.realm.com_altevik_android_data_entity_TermEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.TermEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.TargetEntity.class)) {
            return io.realm.com_altevik_android_data_entity_TargetEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.TargetEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.RewardPriceRangeEntity.class)) {
            return io.realm.com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RewardPriceRangeEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.RewardOrderResponseEntity.class)) {
            return io.realm.com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RewardOrderResponseEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.RewardFuelEntity.class)) {
            return io.realm.com_altevik_android_data_entity_RewardFuelEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RewardFuelEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.RewardEntity.class)) {
            return io.realm.com_altevik_android_data_entity_RewardEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RewardEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.RewardCategoryEntity.class)) {
            return io.realm.com_altevik_android_data_entity_RewardCategoryEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RewardCategoryEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.RelatedFishkaCardEntity.class)) {
            return io.realm.com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RelatedFishkaCardEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.PresentEntity.class)) {
            return io.realm.com_altevik_android_data_entity_PresentEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.PresentEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.PointSchemaEntity.class)) {
            return io.realm.com_altevik_android_data_entity_PointSchemaEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.PointSchemaEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.PhoneContactEntity.class)) {
            return io.realm.com_altevik_android_data_entity_PhoneContactEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.PhoneContactEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.PartnerEntity.class)) {
            return io.realm.com_altevik_android_data_entity_PartnerEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.PartnerEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.PartnerAddressEntity.class)) {
            return io.realm.com_altevik_android_data_entity_PartnerAddressEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.PartnerAddressEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.OrderEntity.class)) {
            return io.realm.com_altevik_android_data_entity_OrderEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.OrderEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerEntity.class)) {
            return io.realm.com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.OnlinePartnerEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class)) {
            return io.realm.com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.OnlinePartnerCategoryEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.NotificationEntity.class)) {
            return io.realm.com_altevik_android_data_entity_NotificationEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.NotificationEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.FuelCouponEntity.class)) {
            return io.realm.com_altevik_android_data_entity_FuelCouponEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.FuelCouponEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.FishkaCardEntity.class)) {
            return io.realm.com_altevik_android_data_entity_FishkaCardEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.FishkaCardEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.FillingPaymentDataEntity.class)) {
            return io.realm.com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.FillingPaymentDataEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.FaqEntity.class)) {
            return io.realm.com_altevik_android_data_entity_FaqEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.FaqEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class)) {
            return io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.insert(realm, (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class)) {
            return io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.insert(realm, (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class)) {
            // Last known model class. Any class added to MODEL_CLASSES after it needs its own
            // else-if placed before the final else, or it will fall through to the exception.
            return io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.insert(realm, (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity) object, cache);
        } else {
            // This is reached for any class without a branch above, including a user subclass of a
            // listed model. getMissingProxyClassException builds the exception and this line
            // throws it; nothing is written in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

}
