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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Each proxy class name here is the model's fully qualified name with dots replaced by
 * underscores, followed by "RealmProxy". For example,
 * com.altevik.android.data.entity.realm.RealmString becomes
 * com_altevik_android_data_entity_realm_RealmStringRealmProxy. Adding, moving or renaming a model
 * class means changing its import, its condition and its proxy name together.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Maps each Realm model class to its generated proxy and builds that proxy's column information.
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This check runs before any comparison, so whatever it rejects never reaches the equals
        // calls below.
        checkClass(clazz);

        // Matching uses equals on Class objects, so only the exact model class listed matches. A
        // subclass of a model, or a generated proxy class passed in place of its model, finds no
        // branch and ends in the exception at the bottom. Each class appears in exactly one
        // condition, so reordering branches never changes which ColumnInfo is returned; it changes
        // only how many comparisons run first. The chain has 59 branches, so the last class,
        // MyGoodsCouponEntity, is reached after 59 equals calls.
        if (clazz.equals(TransactionGoodEntity.class)) {
            // Every proxy's createColumnInfo returns the same ColumnInfo supertype, so pairing a
            // condition with another class's proxy still compiles. The condition and the proxy
            // call on each branch must name the same model, or that class gets another table's
            // column layout.
            return com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransactionEntity.class)) {
            return com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionsEntity.class)) {
            return com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionEntity.class)) {
            return com_altevik_android_data_entity_sections_SectionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            // The single-value wrappers RealmString, RealmLong, RealmInteger and RealmDouble are
            // model classes in their own right. Each needs its own branch and proxy like any other
            // entity.
            return com_altevik_android_data_entity_realm_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmLong.class)) {
            return com_altevik_android_data_entity_realm_RealmLongRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmInteger.class)) {
            return com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmDouble.class)) {
            return com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromocodeEntity.class)) {
            return com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromoCodeCategoryEntity.class)) {
            return com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhraseEntity.class)) {
            return com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnimationFilesEntity.class)) {
            return com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnimationEntity.class)) {
            return com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TextValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RedirectValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RedirectEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PersonalDiscountEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ListValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ListEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GroupValueEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GroupEntity.class)) {
            return com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfferOnlineEntity.class)) {
            return com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FuelTypeEntity.class)) {
            return com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InfoMessageStatusEntity.class)) {
            return com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FaqAnswerEntity.class)) {
            return com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DiscountCardEntity.class)) {
            return com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CharityEntity.class)) {
            return com_altevik_android_data_entity_charity_CharityEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CharityCounterRemote.class)) {
            return com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CharitiesEntity.class)) {
            return com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VisualSettingsEntity.class)) {
            return com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserEntity.class)) {
            return com_altevik_android_data_entity_UserEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnreadMessagesEntity.class)) {
            return com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TermEntity.class)) {
            return com_altevik_android_data_entity_TermEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TargetEntity.class)) {
            return com_altevik_android_data_entity_TargetEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardPriceRangeEntity.class)) {
            return com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardOrderResponseEntity.class)) {
            return com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardFuelEntity.class)) {
            return com_altevik_android_data_entity_RewardFuelEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardEntity.class)) {
            return com_altevik_android_data_entity_RewardEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardCategoryEntity.class)) {
            return com_altevik_android_data_entity_RewardCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RelatedFishkaCardEntity.class)) {
            return com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PresentEntity.class)) {
            return com_altevik_android_data_entity_PresentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PointSchemaEntity.class)) {
            return com_altevik_android_data_entity_PointSchemaEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhoneContactEntity.class)) {
            return com_altevik_android_data_entity_PhoneContactEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PartnerEntity.class)) {
            return com_altevik_android_data_entity_PartnerEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PartnerAddressEntity.class)) {
            return com_altevik_android_data_entity_PartnerAddressEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderEntity.class)) {
            return com_altevik_android_data_entity_OrderEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OnlinePartnerEntity.class)) {
            return com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OnlinePartnerCategoryEntity.class)) {
            return com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationEntity.class)) {
            return com_altevik_android_data_entity_NotificationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FuelCouponEntity.class)) {
            return com_altevik_android_data_entity_FuelCouponEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FishkaCardEntity.class)) {
            return com_altevik_android_data_entity_FishkaCardEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FillingPaymentDataEntity.class)) {
            return com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FaqEntity.class)) {
            return com_altevik_android_data_entity_FaqEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyGoodsCouponsCategoryEntity.class)) {
            // These goods coupon models sit in the data.api.models_kt.goods package, not under
            // data.entity like the rest. Their proxy names keep the underscore already in
            // models_kt, so a separator cannot be told apart from an underscore in the package
            // name by reading the proxy name alone.
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyGoodsCouponsCategoriesEntity.class)) {
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyGoodsCouponEntity.class)) {
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // A class reaches here only when none of the 59 conditions matched. It fails with an
            // exception rather than returning null, so a caller never receives a null ColumnInfo
            // for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }
}
