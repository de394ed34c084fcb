package io.realm;

import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity;
import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity;
import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity;
import com.altevik.android.data.entity.FaqEntity;
import com.altevik.android.data.entity.FillingPaymentDataEntity;
import com.altevik.android.data.entity.FishkaCardEntity;
import com.altevik.android.data.entity.FuelCouponEntity;
import com.altevik.android.data.entity.NotificationEntity;
import com.altevik.android.data.entity.OnlinePartnerCategoryEntity;
import com.altevik.android.data.entity.OnlinePartnerEntity;
import com.altevik.android.data.entity.OrderEntity;
import com.altevik.android.data.entity.PartnerAddressEntity;
import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.data.entity.PhoneContactEntity;
import com.altevik.android.data.entity.PointSchemaEntity;
import com.altevik.android.data.entity.PresentEntity;
import com.altevik.android.data.entity.RelatedFishkaCardEntity;
import com.altevik.android.data.entity.RewardCategoryEntity;
import com.altevik.android.data.entity.RewardEntity;
import com.altevik.android.data.entity.RewardFuelEntity;
import com.altevik.android.data.entity.RewardOrderResponseEntity;
import com.altevik.android.data.entity.RewardPriceRangeEntity;
import com.altevik.android.data.entity.TargetEntity;
import com.altevik.android.data.entity.TermEntity;
import com.altevik.android.data.entity.UnreadMessagesEntity;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.VisualSettingsEntity;
import com.altevik.android.data.entity.charity.CharitiesEntity;
import com.altevik.android.data.entity.charity.CharityCounterRemote;
import com.altevik.android.data.entity.charity.CharityEntity;
import com.altevik.android.data.entity.discount.DiscountCardEntity;
import com.altevik.android.data.entity.faq.FaqAnswerEntity;
import com.altevik.android.data.entity.info.InfoMessageStatusEntity;
import com.altevik.android.data.entity.offer.FuelTypeEntity;
import com.altevik.android.data.entity.offer.OfferOnlineEntity;
import com.altevik.android.data.entity.offer.fuel.GroupEntity;
import com.altevik.android.data.entity.offer.fuel.GroupValueEntity;
import com.altevik.android.data.entity.offer.fuel.ItemEntity;
import com.altevik.android.data.entity.offer.fuel.ItemValueEntity;
import com.altevik.android.data.entity.offer.fuel.ListEntity;
import com.altevik.android.data.entity.offer.fuel.ListValueEntity;
import com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity;
import com.altevik.android.data.entity.offer.fuel.RedirectEntity;
import com.altevik.android.data.entity.offer.fuel.RedirectValueEntity;
import com.altevik.android.data.entity.offer.fuel.TextValueEntity;
import com.altevik.android.data.entity.offer.fuel.ValueEntity;
import com.altevik.android.data.entity.okkopelka.AnimationEntity;
import com.altevik.android.data.entity.okkopelka.AnimationFilesEntity;
import com.altevik.android.data.entity.okkopelka.PhraseEntity;
import com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity;
import com.altevik.android.data.entity.promo_codes.PromocodeEntity;
import com.altevik.android.data.entity.realm.RealmDouble;
import com.altevik.android.data.entity.realm.RealmInteger;
import com.altevik.android.data.entity.realm.RealmLong;
import com.altevik.android.data.entity.realm.RealmString;
import com.altevik.android.data.entity.sections.SectionEntity;
import com.altevik.android.data.entity.sections.SectionsEntity;
import com.altevik.android.data.entity.transaction.TransactionEntity;
import com.altevik.android.data.entity.transaction.TransactionGoodEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes bulk insert-or-update calls to the proxy class that matches each model class. Every model
 * class in the dispatch tables below needs its own branch; a class with no branch ends in
 * getMissingProxyClassException.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection, picking the proxy by the class of the first object
     * only. The first object is written alone, then the rest of the same iterator goes to that
     * proxy's batch method in one call. Routing is never decided again per element, so a caller
     * should pass objects of a single model class. An empty collection writes nothing and throws
     * nothing. A null collection fails at objects.iterator(), and a null first element fails at
     * object.getClass().
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by the single-object write and the batch write. The batch call
        // therefore starts at the second element and never sees the first one again.
        Iterator<? extends RealmModel> it = objects.iterator();
        RealmModel object = null;
        // One map is handed to every proxy call in this method, so entries recorded while writing
        // the first object are still there while writing the rest. Sizing it to the collection
        // keeps a batch of, say, 200 objects from rehashing while it fills. The capacity is only a
        // hint and does not cap the number of entries.
        HashMap<RealmModel,Long> cache = new HashMap<>(objects.size());
        // Only the first element is taken here. The loop over the rest, if any, belongs to the
        // proxy chosen below.
        if (it.hasNext()) {
            object = it.next();
            // An object already managed by a Realm is an instance of a RealmObjectProxy subclass,
            // not of the model class itself. Taking the superclass maps it back to the model
            // class. Without this step, every managed object would miss every branch below and end
            // in the missing-proxy exception. An unmanaged object is used as its own class.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Matching uses exact class equality, not instanceof. A plain subclass of a model
            // class that is not a proxy matches no branch and reaches the exception at the end.
            // The order of the branches therefore does not change which one is taken.
            if (clazz.equals(TransactionGoodEntity.class)) {
                // The cast succeeds for both managed and unmanaged objects because proxy classes
                // extend the model class.
                com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.insertOrUpdate(realm, (TransactionGoodEntity) object, cache);
            } else if (clazz.equals(TransactionEntity.class)) {
                com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.insertOrUpdate(realm, (TransactionEntity) object, cache);
            } else if (clazz.equals(SectionsEntity.class)) {
                com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.insertOrUpdate(realm, (SectionsEntity) object, cache);
            } else if (clazz.equals(SectionEntity.class)) {
                com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insertOrUpdate(realm, (SectionEntity) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_altevik_android_data_entity_realm_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(RealmLong.class)) {
                com_altevik_android_data_entity_realm_RealmLongRealmProxy.insertOrUpdate(realm, (RealmLong) object, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) object, cache);
            } else if (clazz.equals(RealmDouble.class)) {
                com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.insertOrUpdate(realm, (RealmDouble) object, cache);
            } else if (clazz.equals(PromocodeEntity.class)) {
                com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.insertOrUpdate(realm, (PromocodeEntity) object, cache);
            } else if (clazz.equals(PromoCodeCategoryEntity.class)) {
                // PromoCodeCategoryEntity is refused as a top-level object, as the message says:
                // it must be attached to a parent object. Because this check runs on the first
                // element before anything is written, such a collection fails with nothing stored
                // by this call.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(PhraseEntity.class)) {
                com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.insertOrUpdate(realm, (PhraseEntity) object, cache);
            } else if (clazz.equals(AnimationFilesEntity.class)) {
                com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.insertOrUpdate(realm, (AnimationFilesEntity) object, cache);
            } else if (clazz.equals(AnimationEntity.class)) {
                com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.insertOrUpdate(realm, (AnimationEntity) object, cache);
            } else if (clazz.equals(ValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy.insertOrUpdate(realm, (ValueEntity) object, cache);
            } else if (clazz.equals(TextValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insertOrUpdate(realm, (TextValueEntity) object, cache);
            } else if (clazz.equals(RedirectValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy.insertOrUpdate(realm, (RedirectValueEntity) object, cache);
            } else if (clazz.equals(RedirectEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.insertOrUpdate(realm, (RedirectEntity) object, cache);
            } else if (clazz.equals(PersonalDiscountEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy.insertOrUpdate(realm, (PersonalDiscountEntity) object, cache);
            } else if (clazz.equals(ListValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy.insertOrUpdate(realm, (ListValueEntity) object, cache);
            } else if (clazz.equals(ListEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy.insertOrUpdate(realm, (ListEntity) object, cache);
            } else if (clazz.equals(ItemValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.insertOrUpdate(realm, (ItemValueEntity) object, cache);
            } else if (clazz.equals(ItemEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy.insertOrUpdate(realm, (ItemEntity) object, cache);
            } else if (clazz.equals(GroupValueEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.insertOrUpdate(realm, (GroupValueEntity) object, cache);
            } else if (clazz.equals(GroupEntity.class)) {
                com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insertOrUpdate(realm, (GroupEntity) object, cache);
            } else if (clazz.equals(OfferOnlineEntity.class)) {
                com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy.insertOrUpdate(realm, (OfferOnlineEntity) object, cache);
            } else if (clazz.equals(FuelTypeEntity.class)) {
                com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy.insertOrUpdate(realm, (FuelTypeEntity) object, cache);
            } else if (clazz.equals(InfoMessageStatusEntity.class)) {
                com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy.insertOrUpdate(realm, (InfoMessageStatusEntity) object, cache);
            } else if (clazz.equals(FaqAnswerEntity.class)) {
                com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy.insertOrUpdate(realm, (FaqAnswerEntity) object, cache);
            } else if (clazz.equals(DiscountCardEntity.class)) {
                com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy.insertOrUpdate(realm, (DiscountCardEntity) object, cache);
            } else if (clazz.equals(CharityEntity.class)) {
                com_altevik_android_data_entity_charity_CharityEntityRealmProxy.insertOrUpdate(realm, (CharityEntity) object, cache);
            } else if (clazz.equals(CharityCounterRemote.class)) {
                com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.insertOrUpdate(realm, (CharityCounterRemote) object, cache);
            } else if (clazz.equals(CharitiesEntity.class)) {
                com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.insertOrUpdate(realm, (CharitiesEntity) object, cache);
            } else if (clazz.equals(VisualSettingsEntity.class)) {
                com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.insertOrUpdate(realm, (VisualSettingsEntity) object, cache);
            } else if (clazz.equals(UserEntity.class)) {
                com_altevik_android_data_entity_UserEntityRealmProxy.insertOrUpdate(realm, (UserEntity) object, cache);
            } else if (clazz.equals(UnreadMessagesEntity.class)) {
                com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy.insertOrUpdate(realm, (UnreadMessagesEntity) object, cache);
            } else if (clazz.equals(TermEntity.class)) {
                com_altevik_android_data_entity_TermEntityRealmProxy.insertOrUpdate(realm, (TermEntity) object, cache);
            } else if (clazz.equals(TargetEntity.class)) {
                com_altevik_android_data_entity_TargetEntityRealmProxy.insertOrUpdate(realm, (TargetEntity) object, cache);
            } else if (clazz.equals(RewardPriceRangeEntity.class)) {
                com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy.insertOrUpdate(realm, (RewardPriceRangeEntity) object, cache);
            } else if (clazz.equals(RewardOrderResponseEntity.class)) {
                com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy.insertOrUpdate(realm, (RewardOrderResponseEntity) object, cache);
            } else if (clazz.equals(RewardFuelEntity.class)) {
                com_altevik_android_data_entity_RewardFuelEntityRealmProxy.insertOrUpdate(realm, (RewardFuelEntity) object, cache);
            } else if (clazz.equals(RewardEntity.class)) {
                com_altevik_android_data_entity_RewardEntityRealmProxy.insertOrUpdate(realm, (RewardEntity) object, cache);
            } else if (clazz.equals(RewardCategoryEntity.class)) {
                com_altevik_android_data_entity_RewardCategoryEntityRealmProxy.insertOrUpdate(realm, (RewardCategoryEntity) object, cache);
            } else if (clazz.equals(RelatedFishkaCardEntity.class)) {
                com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy.insertOrUpdate(realm, (RelatedFishkaCardEntity) object, cache);
            } else if (clazz.equals(PresentEntity.class)) {
                com_altevik_android_data_entity_PresentEntityRealmProxy.insertOrUpdate(realm, (PresentEntity) object, cache);
            } else if (clazz.equals(PointSchemaEntity.class)) {
                com_altevik_android_data_entity_PointSchemaEntityRealmProxy.insertOrUpdate(realm, (PointSchemaEntity) object, cache);
            } else if (clazz.equals(PhoneContactEntity.class)) {
                com_altevik_android_data_entity_PhoneContactEntityRealmProxy.insertOrUpdate(realm, (PhoneContactEntity) object, cache);
            } else if (clazz.equals(PartnerEntity.class)) {
                com_altevik_android_data_entity_PartnerEntityRealmProxy.insertOrUpdate(realm, (PartnerEntity) object, cache);
            } else if (clazz.equals(PartnerAddressEntity.class)) {
                com_altevik_android_data_entity_PartnerAddressEntityRealmProxy.insertOrUpdate(realm, (PartnerAddressEntity) object, cache);
            } else if (clazz.equals(OrderEntity.class)) {
                com_altevik_android_data_entity_OrderEntityRealmProxy.insertOrUpdate(realm, (OrderEntity) object, cache);
            } else if (clazz.equals(OnlinePartnerEntity.class)) {
                com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy.insertOrUpdate(realm, (OnlinePartnerEntity) object, cache);
            } else if (clazz.equals(OnlinePartnerCategoryEntity.class)) {
                com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy.insertOrUpdate(realm, (OnlinePartnerCategoryEntity) object, cache);
            } else if (clazz.equals(NotificationEntity.class)) {
                com_altevik_android_data_entity_NotificationEntityRealmProxy.insertOrUpdate(realm, (NotificationEntity) object, cache);
            } else if (clazz.equals(FuelCouponEntity.class)) {
                com_altevik_android_data_entity_FuelCouponEntityRealmProxy.insertOrUpdate(realm, (FuelCouponEntity) object, cache);
            } else if (clazz.equals(FishkaCardEntity.class)) {
                com_altevik_android_data_entity_FishkaCardEntityRealmProxy.insertOrUpdate(realm, (FishkaCardEntity) object, cache);
            } else if (clazz.equals(FillingPaymentDataEntity.class)) {
                com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy.insertOrUpdate(realm, (FillingPaymentDataEntity) object, cache);
            } else if (clazz.equals(FaqEntity.class)) {
                com_altevik_android_data_entity_FaqEntityRealmProxy.insertOrUpdate(realm, (FaqEntity) object, cache);
            } else if (clazz.equals(MyGoodsCouponsCategoryEntity.class)) {
                com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.insertOrUpdate(realm, (MyGoodsCouponsCategoryEntity) object, cache);
            } else if (clazz.equals(MyGoodsCouponsCategoriesEntity.class)) {
                com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.insertOrUpdate(realm, (MyGoodsCouponsCategoriesEntity) object, cache);
            } else if (clazz.equals(MyGoodsCouponEntity.class)) {
                com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.insertOrUpdate(realm, (MyGoodsCouponEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // With a single-element collection this block is skipped and the method ends after the
            // one write above. With more elements, the first object has already been written by
            // the time this runs, so a failure from here on can leave the first object stored and
            // the rest not.
            if (it.hasNext()) {

                // This second chain repeats the class tests of the first one, with the same order
                // and exact matching. It hands the partly consumed iterator and the same cache to
                // the batch overload of the chosen proxy. The elements that remain are passed on
                // without checking their classes here.
                if (clazz.equals(TransactionGoodEntity.class)) {
                    com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    // Each branch must return after its batch call. Otherwise control would fall
                    // through to the missing-proxy exception at the end, even though all objects
                    // were written.
                    return;
                }

                if (clazz.equals(TransactionEntity.class)) {
                    com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(SectionsEntity.class)) {
                    com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(SectionEntity.class)) {
                    com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RealmString.class)) {
                    com_altevik_android_data_entity_realm_RealmStringRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RealmLong.class)) {
                    com_altevik_android_data_entity_realm_RealmLongRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RealmInteger.class)) {
                    com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RealmDouble.class)) {
                    com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(PromocodeEntity.class)) {
                    com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(PromoCodeCategoryEntity.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                }

                if (clazz.equals(PhraseEntity.class)) {
                    com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(AnimationFilesEntity.class)) {
                    com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(AnimationEntity.class)) {
                    com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(ValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(TextValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RedirectValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RedirectEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(PersonalDiscountEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(ListValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(ListEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(ItemValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(ItemEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(GroupValueEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(GroupEntity.class)) {
                    com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(OfferOnlineEntity.class)) {
                    com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(FuelTypeEntity.class)) {
                    com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(InfoMessageStatusEntity.class)) {
                    com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(FaqAnswerEntity.class)) {
                    com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(DiscountCardEntity.class)) {
                    com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(CharityEntity.class)) {
                    com_altevik_android_data_entity_charity_CharityEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(CharityCounterRemote.class)) {
                    com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(CharitiesEntity.class)) {
                    com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(VisualSettingsEntity.class)) {
                    com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(UserEntity.class)) {
                    com_altevik_android_data_entity_UserEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(UnreadMessagesEntity.class)) {
                    com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(TermEntity.class)) {
                    com_altevik_android_data_entity_TermEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(TargetEntity.class)) {
                    com_altevik_android_data_entity_TargetEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RewardPriceRangeEntity.class)) {
                    com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RewardOrderResponseEntity.class)) {
                    com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RewardFuelEntity.class)) {
                    com_altevik_android_data_entity_RewardFuelEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RewardEntity.class)) {
                    com_altevik_android_data_entity_RewardEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RewardCategoryEntity.class)) {
                    com_altevik_android_data_entity_RewardCategoryEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(RelatedFishkaCardEntity.class)) {
                    com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(PresentEntity.class)) {
                    com_altevik_android_data_entity_PresentEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(PointSchemaEntity.class)) {
                    com_altevik_android_data_entity_PointSchemaEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(PhoneContactEntity.class)) {
                    com_altevik_android_data_entity_PhoneContactEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(PartnerEntity.class)) {
                    com_altevik_android_data_entity_PartnerEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(PartnerAddressEntity.class)) {
                    com_altevik_android_data_entity_PartnerAddressEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(OrderEntity.class)) {
                    com_altevik_android_data_entity_OrderEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(OnlinePartnerEntity.class)) {
                    com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(OnlinePartnerCategoryEntity.class)) {
                    com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(NotificationEntity.class)) {
                    com_altevik_android_data_entity_NotificationEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(FuelCouponEntity.class)) {
                    com_altevik_android_data_entity_FuelCouponEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(FishkaCardEntity.class)) {
                    com_altevik_android_data_entity_FishkaCardEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(FillingPaymentDataEntity.class)) {
                    com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(FaqEntity.class)) {
                    com_altevik_android_data_entity_FaqEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(MyGoodsCouponsCategoryEntity.class)) {
                    com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(MyGoodsCouponsCategoriesEntity.class)) {
                    com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                if (clazz.equals(MyGoodsCouponEntity.class)) {
                    com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                // This is reached only for a class that has no batch branch above. Every class
                // that has a single-object branch also has one here, so a class added to one chain
                // must be added to both in the same place.
                throw getMissingProxyClassException(clazz);
            }

        }
    }

    /**
     * A public no-argument constructor, which lets this mediator be created without any arguments.
     */
    public DefaultRealmModuleMediator() {}

}
