package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The default module, so the set of model classes this mediator serves is exactly the set of
 * branches in createDetachedCopy below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds an unmanaged, in-memory copy of a Realm model object by handing it to the proxy class
     * generated for that model. The proxy's static createDetachedCopy is called with a starting
     * depth of 0 and the caller's maxDepth, so how far linked objects are followed is set by the
     * caller, not here. The cache map is passed through unchanged to whichever proxy is chosen, so
     * the caller owns it and sees whatever entries the proxy adds. A null realmObject fails with a
     * NullPointerException at the first getClass call, before any branch is tried.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is taken as the superclass of the runtime class, not the runtime class
        // itself. This fits an argument whose runtime type is a generated proxy subclass of the
        // model. If the argument's runtime type is the model class itself, its own parent is
        // compared instead. That parent matches a branch only if it happens to be another listed
        // model, and otherwise the call ends at the exception below. Only one level up is
        // examined, so a deeper subclass chain also falls through.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Each test is exact class equality, not instanceof. Because of that, at most one branch
        // can match, and the order of the branches changes only how many comparisons run, never
        // which proxy is used. Every model class in the module needs its own branch here. A model
        // without one reaches the exception at the end even though it is otherwise registered.
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
            // clazz.cast checks the copy against the model class at run time, so a proxy returning
            // the wrong type fails here with ClassCastException. The outer (E) cast is unchecked
            // because of erasure, which is why the method carries @SuppressWarnings("cast"). The
            // explicit cast of realmObject to the model type is safe only because the equality
            // test above has already proved the superclass. The same pattern repeats in every
            // branch below.
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.transaction.TransactionGoodEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.transaction.TransactionEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.sections.SectionsEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.sections.SectionsEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.sections.SectionEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_sections_SectionEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.sections.SectionEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmString.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_realm_RealmStringRealmProxy.createDetachedCopy((com.altevik.android.data.entity.realm.RealmString) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmLong.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_realm_RealmLongRealmProxy.createDetachedCopy((com.altevik.android.data.entity.realm.RealmLong) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmInteger.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.createDetachedCopy((com.altevik.android.data.entity.realm.RealmInteger) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmDouble.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.createDetachedCopy((com.altevik.android.data.entity.realm.RealmDouble) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.promo_codes.PromocodeEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.okkopelka.PhraseEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.okkopelka.PhraseEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.okkopelka.AnimationFilesEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.okkopelka.AnimationEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ValueEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.fuel.ValueEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.TextValueEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.fuel.TextValueEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectValueEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.fuel.RedirectValueEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.fuel.RedirectEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListValueEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.fuel.ListValueEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.fuel.ListEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemValueEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.fuel.ItemValueEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.fuel.ItemEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupValueEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.fuel.GroupValueEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.fuel.GroupEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.OfferOnlineEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.OfferOnlineEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.FuelTypeEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.offer.FuelTypeEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.info.InfoMessageStatusEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.info.InfoMessageStatusEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.faq.FaqAnswerEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.faq.FaqAnswerEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.discount.DiscountCardEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.discount.DiscountCardEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.charity.CharityEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_charity_CharityEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.charity.CharityEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.charity.CharityCounterRemote.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.createDetachedCopy((com.altevik.android.data.entity.charity.CharityCounterRemote) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.charity.CharitiesEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.charity.CharitiesEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.VisualSettingsEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.VisualSettingsEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.UserEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_UserEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.UserEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.UnreadMessagesEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.UnreadMessagesEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.TermEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_TermEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.TermEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.TargetEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_TargetEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.TargetEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardPriceRangeEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.RewardPriceRangeEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardOrderResponseEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.RewardOrderResponseEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardFuelEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_RewardFuelEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.RewardFuelEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_RewardEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.RewardEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardCategoryEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_RewardCategoryEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.RewardCategoryEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.RelatedFishkaCardEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.RelatedFishkaCardEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.PresentEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_PresentEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.PresentEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.PointSchemaEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_PointSchemaEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.PointSchemaEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.PhoneContactEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_PhoneContactEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.PhoneContactEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.PartnerEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_PartnerEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.PartnerEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.PartnerAddressEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_PartnerAddressEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.PartnerAddressEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.OrderEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_OrderEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.OrderEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.OnlinePartnerEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.OnlinePartnerCategoryEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.NotificationEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_NotificationEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.NotificationEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.FuelCouponEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_FuelCouponEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.FuelCouponEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.FishkaCardEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_FishkaCardEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.FishkaCardEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.FillingPaymentDataEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.FillingPaymentDataEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.entity.FaqEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_entity_FaqEntityRealmProxy.createDetachedCopy((com.altevik.android.data.entity.FaqEntity) realmObject, 0, maxDepth, cache));
        }
        // These three model classes live in a different package from the others but are dispatched
        // exactly the same way. Package placement has no effect on the lookup, only the class
        // identity compared in each branch.
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.createDetachedCopy((com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.createDetachedCopy((com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.createDetachedCopy((com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass matches none of the listed model classes. This covers
        // classes outside this module and arguments whose runtime type is not one level below a
        // listed model. Nothing is copied and the cache is left untouched in that case, since no
        // proxy was called.
        throw getMissingProxyClassException(clazz);
    }

}
