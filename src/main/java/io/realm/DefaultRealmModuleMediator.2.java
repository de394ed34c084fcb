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
import java.util.Map;

/*
 * The insertOrUpdate dispatch resolves the concrete model type and forwards the insert
 * or update to the matching generated proxy class.
 */
 @io.realm.annotations.RealmModule
@SuppressWarnings("cast")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one model object into the given Realm by passing it to the proxy class generated for
     * its exact model type, and returns the long that proxy's insertOrUpdate produces. The same
     * cache map is handed to the proxy untouched, so objects written earlier in the same operation
     * are looked up through one shared map. A null object fails on the next line with a
     * NullPointerException, because getClass is called on it before any type check.
     */
    @Override
    @SuppressWarnings("unchecked")
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are instances of a generated proxy subclass, not of the model class
        // itself. Their getClass would match none of the branches below, so for a RealmObjectProxy
        // the superclass is taken instead, which is the model class. Unmanaged objects are plain
        // model instances and use getClass as is. Only one level is climbed, so the model class
        // must be the direct parent of its proxy.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Every branch uses equals on the class, not instanceof, so only an exact type match is
        // dispatched. A subclass of a listed model that has no branch of its own falls through to
        // the final else and throws. Each model class appears once, so branch order does not
        // change which proxy is picked; it only sets how many comparisons run before a match. A
        // new model class needs its own branch here, paired with its own proxy.
        if (clazz.equals(TransactionGoodEntity.class)) {
            // The cast cannot fail here: the class was just matched exactly, and a managed proxy
            // object is a subclass of this type.
            return com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.insertOrUpdate(realm, (TransactionGoodEntity) object, cache);
        } else if (clazz.equals(TransactionEntity.class)) {
            return com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.insertOrUpdate(realm, (TransactionEntity) object, cache);
        } else if (clazz.equals(SectionsEntity.class)) {
            return com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.insertOrUpdate(realm, (SectionsEntity) object, cache);
        } else if (clazz.equals(SectionEntity.class)) {
            return com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insertOrUpdate(realm, (SectionEntity) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            return com_altevik_android_data_entity_realm_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmLong.class)) {
            return com_altevik_android_data_entity_realm_RealmLongRealmProxy.insertOrUpdate(realm, (RealmLong) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            return com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(RealmDouble.class)) {
            return com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.insertOrUpdate(realm, (RealmDouble) object, cache);
        } else if (clazz.equals(PromocodeEntity.class)) {
            return com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.insertOrUpdate(realm, (PromocodeEntity) object, cache);
        } else if (clazz.equals(PromoCodeCategoryEntity.class)) {
            // PromoCodeCategoryEntity is handled as an embedded object and has no standalone
            // insert path, so passing it directly always throws. It can only be written as part of
            // the parent object that holds it, through that parent's own proxy.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(PhraseEntity.class)) {
            return com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.insertOrUpdate(realm, (PhraseEntity) object, cache);
        } else if (clazz.equals(AnimationFilesEntity.class)) {
            return com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.insertOrUpdate(realm, (AnimationFilesEntity) object, cache);
        } else if (clazz.equals(AnimationEntity.class)) {
            return com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.insertOrUpdate(realm, (AnimationEntity) object, cache);
        } else if (clazz.equals(ValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy.insertOrUpdate(realm, (ValueEntity) object, cache);
        } else if (clazz.equals(TextValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insertOrUpdate(realm, (TextValueEntity) object, cache);
        } else if (clazz.equals(RedirectValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy.insertOrUpdate(realm, (RedirectValueEntity) object, cache);
        } else if (clazz.equals(RedirectEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.insertOrUpdate(realm, (RedirectEntity) object, cache);
        } else if (clazz.equals(PersonalDiscountEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy.insertOrUpdate(realm, (PersonalDiscountEntity) object, cache);
        } else if (clazz.equals(ListValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy.insertOrUpdate(realm, (ListValueEntity) object, cache);
        } else if (clazz.equals(ListEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy.insertOrUpdate(realm, (ListEntity) object, cache);
        } else if (clazz.equals(ItemValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.insertOrUpdate(realm, (ItemValueEntity) object, cache);
        } else if (clazz.equals(ItemEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy.insertOrUpdate(realm, (ItemEntity) object, cache);
        } else if (clazz.equals(GroupValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.insertOrUpdate(realm, (GroupValueEntity) object, cache);
        } else if (clazz.equals(GroupEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insertOrUpdate(realm, (GroupEntity) object, cache);
        } else if (clazz.equals(OfferOnlineEntity.class)) {
            return com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy.insertOrUpdate(realm, (OfferOnlineEntity) object, cache);
        } else if (clazz.equals(FuelTypeEntity.class)) {
            return com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy.insertOrUpdate(realm, (FuelTypeEntity) object, cache);
        } else if (clazz.equals(InfoMessageStatusEntity.class)) {
            return com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy.insertOrUpdate(realm, (InfoMessageStatusEntity) object, cache);
        } else if (clazz.equals(FaqAnswerEntity.class)) {
            return com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy.insertOrUpdate(realm, (FaqAnswerEntity) object, cache);
        } else if (clazz.equals(DiscountCardEntity.class)) {
            return com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy.insertOrUpdate(realm, (DiscountCardEntity) object, cache);
        } else if (clazz.equals(CharityEntity.class)) {
            return com_altevik_android_data_entity_charity_CharityEntityRealmProxy.insertOrUpdate(realm, (CharityEntity) object, cache);
        } else if (clazz.equals(CharityCounterRemote.class)) {
            return com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.insertOrUpdate(realm, (CharityCounterRemote) object, cache);
        } else if (clazz.equals(CharitiesEntity.class)) {
            return com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.insertOrUpdate(realm, (CharitiesEntity) object, cache);
        } else if (clazz.equals(VisualSettingsEntity.class)) {
            return com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.insertOrUpdate(realm, (VisualSettingsEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            return com_altevik_android_data_entity_UserEntityRealmProxy.insertOrUpdate(realm, (UserEntity) object, cache);
        } else if (clazz.equals(UnreadMessagesEntity.class)) {
            return com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy.insertOrUpdate(realm, (UnreadMessagesEntity) object, cache);
        } else if (clazz.equals(TermEntity.class)) {
            return com_altevik_android_data_entity_TermEntityRealmProxy.insertOrUpdate(realm, (TermEntity) object, cache);
        } else if (clazz.equals(TargetEntity.class)) {
            return com_altevik_android_data_entity_TargetEntityRealmProxy.insertOrUpdate(realm, (TargetEntity) object, cache);
        } else if (clazz.equals(RewardPriceRangeEntity.class)) {
            return com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy.insertOrUpdate(realm, (RewardPriceRangeEntity) object, cache);
        } else if (clazz.equals(RewardOrderResponseEntity.class)) {
            return com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy.insertOrUpdate(realm, (RewardOrderResponseEntity) object, cache);
        } else if (clazz.equals(RewardFuelEntity.class)) {
            return com_altevik_android_data_entity_RewardFuelEntityRealmProxy.insertOrUpdate(realm, (RewardFuelEntity) object, cache);
        } else if (clazz.equals(RewardEntity.class)) {
            return com_altevik_android_data_entity_RewardEntityRealmProxy.insertOrUpdate(realm, (RewardEntity) object, cache);
        } else if (clazz.equals(RewardCategoryEntity.class)) {
            return com_altevik_android_data_entity_RewardCategoryEntityRealmProxy.insertOrUpdate(realm, (RewardCategoryEntity) object, cache);
        } else if (clazz.equals(RelatedFishkaCardEntity.class)) {
            return com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy.insertOrUpdate(realm, (RelatedFishkaCardEntity) object, cache);
        } else if (clazz.equals(PresentEntity.class)) {
            return com_altevik_android_data_entity_PresentEntityRealmProxy.insertOrUpdate(realm, (PresentEntity) object, cache);
        } else if (clazz.equals(PointSchemaEntity.class)) {
            return com_altevik_android_data_entity_PointSchemaEntityRealmProxy.insertOrUpdate(realm, (PointSchemaEntity) object, cache);
        } else if (clazz.equals(PhoneContactEntity.class)) {
            return com_altevik_android_data_entity_PhoneContactEntityRealmProxy.insertOrUpdate(realm, (PhoneContactEntity) object, cache);
        } else if (clazz.equals(PartnerEntity.class)) {
            return com_altevik_android_data_entity_PartnerEntityRealmProxy.insertOrUpdate(realm, (PartnerEntity) object, cache);
        } else if (clazz.equals(PartnerAddressEntity.class)) {
            return com_altevik_android_data_entity_PartnerAddressEntityRealmProxy.insertOrUpdate(realm, (PartnerAddressEntity) object, cache);
        } else if (clazz.equals(OrderEntity.class)) {
            return com_altevik_android_data_entity_OrderEntityRealmProxy.insertOrUpdate(realm, (OrderEntity) object, cache);
        } else if (clazz.equals(OnlinePartnerEntity.class)) {
            return com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy.insertOrUpdate(realm, (OnlinePartnerEntity) object, cache);
        } else if (clazz.equals(OnlinePartnerCategoryEntity.class)) {
            return com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy.insertOrUpdate(realm, (OnlinePartnerCategoryEntity) object, cache);
        } else if (clazz.equals(NotificationEntity.class)) {
            return com_altevik_android_data_entity_NotificationEntityRealmProxy.insertOrUpdate(realm, (NotificationEntity) object, cache);
        } else if (clazz.equals(FuelCouponEntity.class)) {
            return com_altevik_android_data_entity_FuelCouponEntityRealmProxy.insertOrUpdate(realm, (FuelCouponEntity) object, cache);
        } else if (clazz.equals(FishkaCardEntity.class)) {
            return com_altevik_android_data_entity_FishkaCardEntityRealmProxy.insertOrUpdate(realm, (FishkaCardEntity) object, cache);
        } else if (clazz.equals(FillingPaymentDataEntity.class)) {
            return com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy.insertOrUpdate(realm, (FillingPaymentDataEntity) object, cache);
        } else if (clazz.equals(FaqEntity.class)) {
            return com_altevik_android_data_entity_FaqEntityRealmProxy.insertOrUpdate(realm, (FaqEntity) object, cache);
        } else if (clazz.equals(MyGoodsCouponsCategoryEntity.class)) {
            // These three goods types live in a separate package from the other entities, but they
            // are dispatched the same way. Each still needs an exact class match and a proxy named
            // after its full package path.
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.insertOrUpdate(realm, (MyGoodsCouponsCategoryEntity) object, cache);
        } else if (clazz.equals(MyGoodsCouponsCategoriesEntity.class)) {
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.insertOrUpdate(realm, (MyGoodsCouponsCategoriesEntity) object, cache);
        } else if (clazz.equals(MyGoodsCouponEntity.class)) {
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.insertOrUpdate(realm, (MyGoodsCouponEntity) object, cache);
        } else {
            // Reached for any class not listed above, including null-free objects of an
            // unregistered model type. The exception comes from getMissingProxyClassException and
            // names the class that had no proxy, so nothing is written to the Realm in this case.
            throw getMissingProxyClassException(clazz);
        }
    }
}
