package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Set;

/**
 * Maps each model class to its stored simple name, its primary-key flag and its embedded flag. All
 * three answers come from fixed branch lists in this class rather than from reflection on the
 * models.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * One entry per model class this module handles. The branch lists below each name 59 classes.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    @Override
    @SuppressWarnings("cast")
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison, so whatever checkClass rejects never reaches the name
        // branches.
        checkClass(clazz);

        // Matching uses equals, so only the exact model class is found. A subclass falls through
        // every branch to the exception at the end. Each branch returns the simple name without
        // its package, so two models sharing a simple name in different packages would map to the
        // same string.
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
            return "TransactionGoodEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionEntity.class)) {
            return "TransactionEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.sections.SectionsEntity.class)) {
            return "SectionsEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.sections.SectionEntity.class)) {
            return "SectionEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmString.class)) {
            return "RealmString";
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmLong.class)) {
            return "RealmLong";
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmInteger.class)) {
            return "RealmInteger";
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmDouble.class)) {
            return "RealmDouble";
        }
        if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class)) {
            return "PromocodeEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class)) {
            return "PromoCodeCategoryEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.okkopelka.PhraseEntity.class)) {
            return "PhraseEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class)) {
            return "AnimationFilesEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationEntity.class)) {
            return "AnimationEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ValueEntity.class)) {
            return "ValueEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.TextValueEntity.class)) {
            return "TextValueEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectValueEntity.class)) {
            return "RedirectValueEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectEntity.class)) {
            return "RedirectEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity.class)) {
            return "PersonalDiscountEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListValueEntity.class)) {
            return "ListValueEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListEntity.class)) {
            return "ListEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemValueEntity.class)) {
            return "ItemValueEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemEntity.class)) {
            return "ItemEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupValueEntity.class)) {
            return "GroupValueEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupEntity.class)) {
            return "GroupEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.OfferOnlineEntity.class)) {
            return "OfferOnlineEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.FuelTypeEntity.class)) {
            return "FuelTypeEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.info.InfoMessageStatusEntity.class)) {
            return "InfoMessageStatusEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.faq.FaqAnswerEntity.class)) {
            return "FaqAnswerEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.discount.DiscountCardEntity.class)) {
            return "DiscountCardEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.charity.CharityEntity.class)) {
            return "CharityEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.charity.CharityCounterRemote.class)) {
            return "CharityCounterRemote";
        }
        if (clazz.equals(com.altevik.android.data.entity.charity.CharitiesEntity.class)) {
            return "CharitiesEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.VisualSettingsEntity.class)) {
            return "VisualSettingsEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.UserEntity.class)) {
            return "UserEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.UnreadMessagesEntity.class)) {
            return "UnreadMessagesEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.TermEntity.class)) {
            return "TermEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.TargetEntity.class)) {
            return "TargetEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardPriceRangeEntity.class)) {
            return "RewardPriceRangeEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardOrderResponseEntity.class)) {
            return "RewardOrderResponseEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardFuelEntity.class)) {
            return "RewardFuelEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardEntity.class)) {
            return "RewardEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardCategoryEntity.class)) {
            return "RewardCategoryEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.RelatedFishkaCardEntity.class)) {
            return "RelatedFishkaCardEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.PresentEntity.class)) {
            return "PresentEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.PointSchemaEntity.class)) {
            return "PointSchemaEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.PhoneContactEntity.class)) {
            return "PhoneContactEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.PartnerEntity.class)) {
            return "PartnerEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.PartnerAddressEntity.class)) {
            return "PartnerAddressEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.OrderEntity.class)) {
            return "OrderEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerEntity.class)) {
            return "OnlinePartnerEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class)) {
            return "OnlinePartnerCategoryEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.NotificationEntity.class)) {
            return "NotificationEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.FuelCouponEntity.class)) {
            return "FuelCouponEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.FishkaCardEntity.class)) {
            return "FishkaCardEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.FillingPaymentDataEntity.class)) {
            return "FillingPaymentDataEntity";
        }
        if (clazz.equals(com.altevik.android.data.entity.FaqEntity.class)) {
            return "FaqEntity";
        }
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class)) {
            return "MyGoodsCouponsCategoryEntity";
        }
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class)) {
            return "MyGoodsCouponsCategoriesEntity";
        }
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class)) {
            return "MyGoodsCouponEntity";
        }
        // Reached by any class outside the 59 models listed above. A new model needs a branch here
        // and another in isEmbedded, or lookups for it throw.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    @SuppressWarnings("cast")
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Hands out the same static set on every call instead of building a new one.
        return MODEL_CLASSES;
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike the other two lookups, this one matches with isAssignableFrom, so a subclass of a
        // listed model also reports a primary key. The first hit returns, so branch order matters
        // only if one listed class extends another. There is no checkClass call here either.
        if (com.altevik.android.data.entity.transaction.TransactionEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.promo_codes.PromocodeEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.offer.OfferOnlineEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.offer.FuelTypeEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.info.InfoMessageStatusEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.discount.DiscountCardEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.charity.CharityEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.charity.CharitiesEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.UserEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.TermEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.TargetEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.RewardEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.RewardCategoryEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.RelatedFishkaCardEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.PresentEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.PhoneContactEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.PartnerEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.PartnerAddressEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.OnlinePartnerEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.NotificationEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.FuelCouponEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (com.altevik.android.data.entity.FillingPaymentDataEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        // An unknown class ends up here instead of throwing. A model left out of this list
        // therefore reads as having no primary key. 23 of the 59 models are listed; the rest are
        // keyless.
        return false;
    }

    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Also an exact equals match, so a subclass of a listed model is not recognized and throws
        // at the end. These branches name the same 59 classes as getSimpleClassNameImpl.
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.sections.SectionsEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.sections.SectionEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmString.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmLong.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmInteger.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.realm.RealmDouble.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class)) {
            // PromoCodeCategoryEntity is the only model this method reports as embedded. Every
            // other listed class returns false.
            return true;
        }
        if (clazz.equals(com.altevik.android.data.entity.okkopelka.PhraseEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ValueEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.TextValueEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectValueEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListValueEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemValueEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupValueEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.OfferOnlineEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.offer.FuelTypeEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.info.InfoMessageStatusEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.faq.FaqAnswerEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.discount.DiscountCardEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.charity.CharityEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.charity.CharityCounterRemote.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.charity.CharitiesEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.VisualSettingsEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.UserEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.UnreadMessagesEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.TermEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.TargetEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardPriceRangeEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardOrderResponseEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardFuelEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.RewardCategoryEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.RelatedFishkaCardEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.PresentEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.PointSchemaEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.PhoneContactEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.PartnerEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.PartnerAddressEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.OrderEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.NotificationEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.FuelCouponEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.FishkaCardEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.FillingPaymentDataEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.entity.FaqEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class)) {
            return false;
        }
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class)) {
            return false;
        }
        // Fails the same way as getSimpleClassNameImpl for a class that is not one of the listed
        // models.
        throw getMissingProxyClassException(clazz);
    }

}
