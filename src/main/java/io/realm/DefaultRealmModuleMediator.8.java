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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds this module's model classes to their proxy classes through two lookups: a simple class
 * name to its model class, and each model class to the schema its proxy expects. Both lookups
 * cover the same 59 classes. A model class added to or removed from one must be added to or
 * removed from the other, or a name would resolve to a class with no schema entry, or the reverse.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a model class from its simple name, with no package part, using exact,
     * case-sensitive String.equals. "TransactionGoodEntity" returns TransactionGoodEntity.class.
     * The fully qualified name, or "transactionGoodEntity", falls through to the exception at the
     * end.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name goes through the base-class check before any comparison, so whatever that check
        // rejects never reaches the chain below.
        checkClassName(className);

        // Only the first matching branch is ever taken. Two model classes from different packages
        // with the same simple name could not both be reached here. Otherwise the branch order
        // only changes how many comparisons a lookup costs, not its result.
        if (className.equals("TransactionGoodEntity")) {
            return TransactionGoodEntity.class;
        } else if (className.equals("TransactionEntity")) {
            return TransactionEntity.class;
        } else if (className.equals("SectionsEntity")) {
            return SectionsEntity.class;
        } else if (className.equals("SectionEntity")) {
            return SectionEntity.class;
        } else if (className.equals("RealmString")) {
            return RealmString.class;
        } else if (className.equals("RealmLong")) {
            return RealmLong.class;
        } else if (className.equals("RealmInteger")) {
            return RealmInteger.class;
        } else if (className.equals("RealmDouble")) {
            return RealmDouble.class;
        } else if (className.equals("PromocodeEntity")) {
            return PromocodeEntity.class;
        } else if (className.equals("PromoCodeCategoryEntity")) {
            return PromoCodeCategoryEntity.class;
        } else if (className.equals("PhraseEntity")) {
            return PhraseEntity.class;
        } else if (className.equals("AnimationFilesEntity")) {
            return AnimationFilesEntity.class;
        } else if (className.equals("AnimationEntity")) {
            return AnimationEntity.class;
        } else if (className.equals("ValueEntity")) {
            return ValueEntity.class;
        } else if (className.equals("TextValueEntity")) {
            return TextValueEntity.class;
        } else if (className.equals("RedirectValueEntity")) {
            return RedirectValueEntity.class;
        } else if (className.equals("RedirectEntity")) {
            return RedirectEntity.class;
        } else if (className.equals("PersonalDiscountEntity")) {
            return PersonalDiscountEntity.class;
        } else if (className.equals("ListValueEntity")) {
            return ListValueEntity.class;
        } else if (className.equals("ListEntity")) {
            return ListEntity.class;
        } else if (className.equals("ItemValueEntity")) {
            return ItemValueEntity.class;
        } else if (className.equals("ItemEntity")) {
            return ItemEntity.class;
        } else if (className.equals("GroupValueEntity")) {
            return GroupValueEntity.class;
        } else if (className.equals("GroupEntity")) {
            return GroupEntity.class;
        } else if (className.equals("OfferOnlineEntity")) {
            return OfferOnlineEntity.class;
        } else if (className.equals("FuelTypeEntity")) {
            return FuelTypeEntity.class;
        } else if (className.equals("InfoMessageStatusEntity")) {
            return InfoMessageStatusEntity.class;
        } else if (className.equals("FaqAnswerEntity")) {
            return FaqAnswerEntity.class;
        } else if (className.equals("DiscountCardEntity")) {
            return DiscountCardEntity.class;
        } else if (className.equals("CharityEntity")) {
            return CharityEntity.class;
        } else if (className.equals("CharityCounterRemote")) {
            return CharityCounterRemote.class;
        } else if (className.equals("CharitiesEntity")) {
            return CharitiesEntity.class;
        } else if (className.equals("VisualSettingsEntity")) {
            return VisualSettingsEntity.class;
        } else if (className.equals("UserEntity")) {
            return UserEntity.class;
        } else if (className.equals("UnreadMessagesEntity")) {
            return UnreadMessagesEntity.class;
        } else if (className.equals("TermEntity")) {
            return TermEntity.class;
        } else if (className.equals("TargetEntity")) {
            return TargetEntity.class;
        } else if (className.equals("RewardPriceRangeEntity")) {
            return RewardPriceRangeEntity.class;
        } else if (className.equals("RewardOrderResponseEntity")) {
            return RewardOrderResponseEntity.class;
        } else if (className.equals("RewardFuelEntity")) {
            return RewardFuelEntity.class;
        } else if (className.equals("RewardEntity")) {
            return RewardEntity.class;
        } else if (className.equals("RewardCategoryEntity")) {
            return RewardCategoryEntity.class;
        } else if (className.equals("RelatedFishkaCardEntity")) {
            return RelatedFishkaCardEntity.class;
        } else if (className.equals("PresentEntity")) {
            return PresentEntity.class;
        } else if (className.equals("PointSchemaEntity")) {
            return PointSchemaEntity.class;
        } else if (className.equals("PhoneContactEntity")) {
            return PhoneContactEntity.class;
        } else if (className.equals("PartnerEntity")) {
            return PartnerEntity.class;
        } else if (className.equals("PartnerAddressEntity")) {
            return PartnerAddressEntity.class;
        } else if (className.equals("OrderEntity")) {
            return OrderEntity.class;
        } else if (className.equals("OnlinePartnerEntity")) {
            return OnlinePartnerEntity.class;
        } else if (className.equals("OnlinePartnerCategoryEntity")) {
            return OnlinePartnerCategoryEntity.class;
        } else if (className.equals("NotificationEntity")) {
            return NotificationEntity.class;
        } else if (className.equals("FuelCouponEntity")) {
            return FuelCouponEntity.class;
        } else if (className.equals("FishkaCardEntity")) {
            return FishkaCardEntity.class;
        } else if (className.equals("FillingPaymentDataEntity")) {
            return FillingPaymentDataEntity.class;
        } else if (className.equals("FaqEntity")) {
            return FaqEntity.class;
        } else if (className.equals("MyGoodsCouponsCategoryEntity")) {
            return MyGoodsCouponsCategoryEntity.class;
        } else if (className.equals("MyGoodsCouponsCategoriesEntity")) {
            return MyGoodsCouponsCategoriesEntity.class;
        } else if (className.equals("MyGoodsCouponEntity")) {
            return MyGoodsCouponEntity.class;
        } else {
            // Any name not listed above ends here instead of returning null. Callers get an
            // exception built by the base class rather than an absent class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds the schema each model class is expected to have, keyed by model class and read from
     * that class's proxy. A fresh map is returned on every call, so a caller that changes it does
     * not affect later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity equals the number of entries, 59. HashMap rounds it up to a 64-slot table
        // with a resize threshold of 48 at the default 0.75 load factor. The table is therefore
        // resized once, to 128 slots, while these entries are put.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(59);
        // Each proxy class name is the model's package with dots turned into underscores, then the
        // simple name, then "RealmProxy". For example,
        // com.altevik.android.data.entity.transaction.TransactionGoodEntity gives
        // com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy. Moving a
        // model class to another package therefore changes the proxy name used on its line. A
        // HashMap keeps no insertion order, so the order of these puts has no effect on the
        // result.
        infoMap.put(TransactionGoodEntity.class, com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TransactionEntity.class, com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SectionsEntity.class, com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SectionEntity.class, com_altevik_android_data_entity_sections_SectionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmString.class, com_altevik_android_data_entity_realm_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmLong.class, com_altevik_android_data_entity_realm_RealmLongRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmInteger.class, com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDouble.class, com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromocodeEntity.class, com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromoCodeCategoryEntity.class, com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhraseEntity.class, com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnimationFilesEntity.class, com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AnimationEntity.class, com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ValueEntity.class, com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TextValueEntity.class, com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RedirectValueEntity.class, com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RedirectEntity.class, com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PersonalDiscountEntity.class, com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ListValueEntity.class, com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ListEntity.class, com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemValueEntity.class, com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemEntity.class, com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupValueEntity.class, com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupEntity.class, com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferOnlineEntity.class, com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FuelTypeEntity.class, com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoMessageStatusEntity.class, com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FaqAnswerEntity.class, com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DiscountCardEntity.class, com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CharityEntity.class, com_altevik_android_data_entity_charity_CharityEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CharityCounterRemote.class, com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CharitiesEntity.class, com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VisualSettingsEntity.class, com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserEntity.class, com_altevik_android_data_entity_UserEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UnreadMessagesEntity.class, com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TermEntity.class, com_altevik_android_data_entity_TermEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TargetEntity.class, com_altevik_android_data_entity_TargetEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardPriceRangeEntity.class, com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardOrderResponseEntity.class, com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardFuelEntity.class, com_altevik_android_data_entity_RewardFuelEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardEntity.class, com_altevik_android_data_entity_RewardEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardCategoryEntity.class, com_altevik_android_data_entity_RewardCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RelatedFishkaCardEntity.class, com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PresentEntity.class, com_altevik_android_data_entity_PresentEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PointSchemaEntity.class, com_altevik_android_data_entity_PointSchemaEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhoneContactEntity.class, com_altevik_android_data_entity_PhoneContactEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PartnerEntity.class, com_altevik_android_data_entity_PartnerEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PartnerAddressEntity.class, com_altevik_android_data_entity_PartnerAddressEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderEntity.class, com_altevik_android_data_entity_OrderEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OnlinePartnerEntity.class, com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OnlinePartnerCategoryEntity.class, com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationEntity.class, com_altevik_android_data_entity_NotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FuelCouponEntity.class, com_altevik_android_data_entity_FuelCouponEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FishkaCardEntity.class, com_altevik_android_data_entity_FishkaCardEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FillingPaymentDataEntity.class, com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FaqEntity.class, com_altevik_android_data_entity_FaqEntityRealmProxy.getExpectedObjectSchemaInfo());
        // These three classes live under data.api.models_kt.goods rather than data.entity, and
        // their proxy names follow that package. They are still registered and looked up the same
        // way as the others.
        infoMap.put(MyGoodsCouponsCategoryEntity.class, com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyGoodsCouponsCategoriesEntity.class, com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyGoodsCouponEntity.class, com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds one entry per key. Putting the same class twice would keep only the last
        // schema and leave fewer entries than the names the lookup above resolves.
        return infoMap;
    }

}
