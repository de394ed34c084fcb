package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * A {@link io.realm.internal.RealmProxyMediator} that provides direct access to the proxy classes for all the
 * classes part of this module.
 *
 * @see io.realm.internal.RealmProxyMediator
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies the field values of an unmanaged object onto an existing managed object, in place.
     * Only embedded model classes support this. Here that is PromoCodeCategoryEntity alone, and
     * every other class of the module ends in an exception. managedObject must be a generated
     * proxy instance: the class lookup below reads its superclass, so passing a plain model
     * instance yields a class that matches no branch and reaches the final else.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject,
                                                            Map<RealmModel, RealmObjectProxy> cache,
                                                            Set<ImportFlag> flags) {
        // The managed object is a generated proxy; its superclass is the model class.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        // Each test is an exact equals on the class, so a subclass of a listed model never matches
        // its parent's branch, and the order of the branches does not change which one is taken.
        // Every model class of the module needs exactly one branch here.
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
            // The helper only builds the exception; the throw happens here, so each non-embedded
            // branch leaves the method without touching either object. The argument is the fully
            // qualified class name, kept identical to the class tested just above so the message
            // names the right type.
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.transaction.TransactionGoodEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.transaction.TransactionEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionsEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.sections.SectionsEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.sections.SectionEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmString.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.realm.RealmString");
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmLong.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.realm.RealmLong");
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmInteger.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.realm.RealmInteger");
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmDouble.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.realm.RealmDouble");
        } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class)) {
            // PromocodeEntity is not embedded, even though PromoCodeCategoryEntity, the next class
            // tested, is. Only the category class takes the copy path.
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.promo_codes.PromocodeEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class)) {
            // The one embedded class in this module, handed to its own proxy. Both casts assume
            // unmanagedObject and managedObject are of this model class; an unmanagedObject of any
            // other type fails with a ClassCastException before any field is copied. The cache and
            // flags are passed through unchanged.
            com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy.updateEmbeddedObject(realm, (com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity) unmanagedObject, (com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity) managedObject, cache, flags);
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.PhraseEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.okkopelka.PhraseEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.okkopelka.AnimationFilesEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.okkopelka.AnimationEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ValueEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.fuel.ValueEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.TextValueEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.fuel.TextValueEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectValueEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.fuel.RedirectValueEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.fuel.RedirectEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListValueEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.fuel.ListValueEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.fuel.ListEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemValueEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.fuel.ItemValueEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.fuel.ItemEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupValueEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.fuel.GroupValueEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.fuel.GroupEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.OfferOnlineEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.OfferOnlineEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.offer.FuelTypeEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.offer.FuelTypeEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.info.InfoMessageStatusEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.info.InfoMessageStatusEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.faq.FaqAnswerEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.faq.FaqAnswerEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.discount.DiscountCardEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.discount.DiscountCardEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.charity.CharityEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityCounterRemote.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.charity.CharityCounterRemote");
        } else if (clazz.equals(com.altevik.android.data.entity.charity.CharitiesEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.charity.CharitiesEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.VisualSettingsEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.VisualSettingsEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.UserEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.UserEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.UnreadMessagesEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.UnreadMessagesEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.TermEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.TermEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.TargetEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.TargetEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.RewardPriceRangeEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.RewardPriceRangeEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.RewardOrderResponseEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.RewardOrderResponseEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.RewardFuelEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.RewardFuelEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.RewardEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.RewardEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.RewardCategoryEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.RewardCategoryEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.RelatedFishkaCardEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.RelatedFishkaCardEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.PresentEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.PresentEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.PointSchemaEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.PointSchemaEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.PhoneContactEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.PhoneContactEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.PartnerEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.PartnerEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.PartnerAddressEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.PartnerAddressEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.OrderEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.OrderEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.OnlinePartnerEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.OnlinePartnerCategoryEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.NotificationEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.NotificationEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.FuelCouponEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.FuelCouponEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.FishkaCardEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.FishkaCardEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.FillingPaymentDataEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.FillingPaymentDataEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.FaqEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.FaqEntity");
        } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity");
        } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity");
        } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class)) {
            throw getNotEmbeddedClassException("com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity");
        } else {
            // Reached when the superclass is not one of the module's model classes. That happens
            // for a class from another module, for a model class added without a branch here, or
            // for a managed argument that is not a proxy. For example, an unmanaged instance
            // yields its model's parent (such as RealmObject or Object), which is never listed.
            throw getMissingProxyClassException(clazz);
        }
    }
}
