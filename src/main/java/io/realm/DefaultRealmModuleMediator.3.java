package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes a bulk insert to the per-class proxy helper that matches the model class of the first
 * element in the collection. The same model classes appear in two chains: one inserts a single
 * object and one takes the rest through an iterator. When a model class is added or removed, both
 * chains must change together, in the same way, and the embedded-type branch must stay in both.
 * Otherwise a collection of that class either fails before anything is written or fails after its
 * first element has been written.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Bulk insert: inspects the first model in the collection, finds its proxy
     * class by type, and hands the insert off to that proxy, then continues with
     * the remaining models through the shared iterator.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. The first element is taken from it here, so the later
        // iterator-based call starts at the second element. If the second step were given a fresh
        // iterator or the collection itself, the first object would be inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty, and in that case it is never read.
        RealmModel object = null;
        // The size is only an initial capacity, and the map grows past it if the proxies record
        // more entries. The same map goes to the single-object insert and to the iterator insert,
        // so entries recorded while the first object is written are still present while the rest
        // are written. Creating a new map between the two calls would lose them.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing, throws nothing and never touches the realm. A null
        // collection fails one line earlier with a NullPointerException from iterator().
        if (iterator.hasNext()) {
            // Only this first element decides which proxy handles the whole call. If it is null,
            // instanceof is false and getClass() then throws a NullPointerException, before
            // anything is written.
            object = iterator.next();
            // proxies are generated subclasses of the model class
            Class<?> clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();

            // Matching uses equals on the exact class, not instanceof. A plain subclass of a model
            // class that is not a RealmObjectProxy therefore matches no branch and ends in the
            // missing-proxy exception. Each cast below cannot fail, because the object's class is
            // either the matched class or, for a proxy, its direct subclass.
            if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
                // Inserts only the first object. The remaining objects are handled by the matching
                // branch of the iterator chain further down.
                com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.transaction.TransactionGoodEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionEntity.class)) {
                com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.transaction.TransactionEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionsEntity.class)) {
                com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.sections.SectionsEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionEntity.class)) {
                com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.sections.SectionEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmString.class)) {
                com_altevik_android_data_entity_realm_RealmStringRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmString) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmLong.class)) {
                com_altevik_android_data_entity_realm_RealmLongRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmLong) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmInteger.class)) {
                com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmInteger) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmDouble.class)) {
                com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmDouble) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class)) {
                com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.promo_codes.PromocodeEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class)) {
                // The embedded type is rejected on its own, before any object in the collection is
                // written, so the realm is left unchanged by this call. This check looks only at
                // the first element. Elements of this type that come later, behind a first element
                // of another type, are not inspected in this method.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.PhraseEntity.class)) {
                com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.okkopelka.PhraseEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class)) {
                com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.okkopelka.AnimationFilesEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationEntity.class)) {
                com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.okkopelka.AnimationEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.ValueEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.TextValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.TextValueEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.RedirectValueEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.RedirectEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.ListValueEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.ListEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.ItemValueEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.ItemEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.GroupValueEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.fuel.GroupEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.OfferOnlineEntity.class)) {
                com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.OfferOnlineEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.offer.FuelTypeEntity.class)) {
                com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.offer.FuelTypeEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.info.InfoMessageStatusEntity.class)) {
                com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.info.InfoMessageStatusEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.faq.FaqAnswerEntity.class)) {
                com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.faq.FaqAnswerEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.discount.DiscountCardEntity.class)) {
                com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.discount.DiscountCardEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityEntity.class)) {
                com_altevik_android_data_entity_charity_CharityEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.charity.CharityEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityCounterRemote.class)) {
                com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.insert(realm, (com.altevik.android.data.entity.charity.CharityCounterRemote) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.charity.CharitiesEntity.class)) {
                com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.charity.CharitiesEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.VisualSettingsEntity.class)) {
                com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.VisualSettingsEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.UserEntity.class)) {
                com_altevik_android_data_entity_UserEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.UserEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.UnreadMessagesEntity.class)) {
                com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.UnreadMessagesEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.TermEntity.class)) {
                com_altevik_android_data_entity_TermEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.TermEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.TargetEntity.class)) {
                com_altevik_android_data_entity_TargetEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.TargetEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.RewardPriceRangeEntity.class)) {
                com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RewardPriceRangeEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.RewardOrderResponseEntity.class)) {
                com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RewardOrderResponseEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.RewardFuelEntity.class)) {
                com_altevik_android_data_entity_RewardFuelEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RewardFuelEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.RewardEntity.class)) {
                com_altevik_android_data_entity_RewardEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RewardEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.RewardCategoryEntity.class)) {
                com_altevik_android_data_entity_RewardCategoryEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RewardCategoryEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.RelatedFishkaCardEntity.class)) {
                com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.RelatedFishkaCardEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.PresentEntity.class)) {
                com_altevik_android_data_entity_PresentEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.PresentEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.PointSchemaEntity.class)) {
                com_altevik_android_data_entity_PointSchemaEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.PointSchemaEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.PhoneContactEntity.class)) {
                com_altevik_android_data_entity_PhoneContactEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.PhoneContactEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.PartnerEntity.class)) {
                com_altevik_android_data_entity_PartnerEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.PartnerEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.PartnerAddressEntity.class)) {
                com_altevik_android_data_entity_PartnerAddressEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.PartnerAddressEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.OrderEntity.class)) {
                com_altevik_android_data_entity_OrderEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.OrderEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerEntity.class)) {
                com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.OnlinePartnerEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class)) {
                com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.OnlinePartnerCategoryEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.NotificationEntity.class)) {
                com_altevik_android_data_entity_NotificationEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.NotificationEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.FuelCouponEntity.class)) {
                com_altevik_android_data_entity_FuelCouponEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.FuelCouponEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.FishkaCardEntity.class)) {
                com_altevik_android_data_entity_FishkaCardEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.FishkaCardEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.FillingPaymentDataEntity.class)) {
                com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.FillingPaymentDataEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.FaqEntity.class)) {
                com_altevik_android_data_entity_FaqEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.FaqEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class)) {
                com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.insert(realm, (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class)) {
                com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.insert(realm, (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class)) {
                com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.insert(realm, (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity) object, cache);
            } else {
                // Any class that matches no branch, including a non-proxy subclass of a model,
                // throws here before the first write. The realm is left as it was.
                throw getMissingProxyClassException(clazz);
            }
            // A collection with one element stops after the single insert above, and no
            // iterator-based helper is called. With two or more elements, every remaining element
            // is written through one helper call.
            if (iterator.hasNext()) {
                // Chooses the iterator-based helper for the same class as the first element. The
                // remaining elements are not inspected here, so they all go to that one helper
                // whatever their own classes are. The shared cache and the partly consumed
                // iterator are passed along unchanged.
                if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
                    // The helper takes the remaining elements through the shared iterator, not as
                    // a collection, which is why the iterator had to keep its position after the
                    // first element.
                    com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionEntity.class)) {
                    com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionsEntity.class)) {
                    com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionEntity.class)) {
                    com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmString.class)) {
                    com_altevik_android_data_entity_realm_RealmStringRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmLong.class)) {
                    com_altevik_android_data_entity_realm_RealmLongRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmInteger.class)) {
                    com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmDouble.class)) {
                    com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class)) {
                    com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class)) {
                    // Matches the embedded-type check in the first chain. Both branches must be
                    // kept when the chains are edited, so that the two chains treat this class the
                    // same way.
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.PhraseEntity.class)) {
                    com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class)) {
                    com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationEntity.class)) {
                    com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.TextValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.OfferOnlineEntity.class)) {
                    com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.offer.FuelTypeEntity.class)) {
                    com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.info.InfoMessageStatusEntity.class)) {
                    com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.faq.FaqAnswerEntity.class)) {
                    com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.discount.DiscountCardEntity.class)) {
                    com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityEntity.class)) {
                    com_altevik_android_data_entity_charity_CharityEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityCounterRemote.class)) {
                    com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.charity.CharitiesEntity.class)) {
                    com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.VisualSettingsEntity.class)) {
                    com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.UserEntity.class)) {
                    com_altevik_android_data_entity_UserEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.UnreadMessagesEntity.class)) {
                    com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.TermEntity.class)) {
                    com_altevik_android_data_entity_TermEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.TargetEntity.class)) {
                    com_altevik_android_data_entity_TargetEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.RewardPriceRangeEntity.class)) {
                    com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.RewardOrderResponseEntity.class)) {
                    com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.RewardFuelEntity.class)) {
                    com_altevik_android_data_entity_RewardFuelEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.RewardEntity.class)) {
                    com_altevik_android_data_entity_RewardEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.RewardCategoryEntity.class)) {
                    com_altevik_android_data_entity_RewardCategoryEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.RelatedFishkaCardEntity.class)) {
                    com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.PresentEntity.class)) {
                    com_altevik_android_data_entity_PresentEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.PointSchemaEntity.class)) {
                    com_altevik_android_data_entity_PointSchemaEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.PhoneContactEntity.class)) {
                    com_altevik_android_data_entity_PhoneContactEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.PartnerEntity.class)) {
                    com_altevik_android_data_entity_PartnerEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.PartnerAddressEntity.class)) {
                    com_altevik_android_data_entity_PartnerAddressEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.OrderEntity.class)) {
                    com_altevik_android_data_entity_OrderEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerEntity.class)) {
                    com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class)) {
                    com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.NotificationEntity.class)) {
                    com_altevik_android_data_entity_NotificationEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.FuelCouponEntity.class)) {
                    com_altevik_android_data_entity_FuelCouponEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.FishkaCardEntity.class)) {
                    com_altevik_android_data_entity_FishkaCardEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.FillingPaymentDataEntity.class)) {
                    com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.entity.FaqEntity.class)) {
                    com_altevik_android_data_entity_FaqEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class)) {
                    com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class)) {
                    com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class)) {
                    com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else {
                    // This branch can only be reached by a class that matched the first chain and
                    // not this one, because any other class has already thrown at the first chain.
                    // By then the first object is already written, so the realm keeps that one
                    // object even though the call fails.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
