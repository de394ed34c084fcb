/*
 * Routes each persistence request for this module to the proxy class of one of 59 model classes.
 * The proxy is chosen through fixed if-else chains that compare Class objects, or simple-name
 * strings in getClazzImpl. Methods that receive an object first reduce it to its model class,
 * taking the superclass when the object is a managed proxy, and then call that proxy's static
 * method or constructor. The only shared state is the unmodifiable MODEL_CLASSES set, built once
 * in the static block, and the BaseRealm context that newInstance fills and clears around each
 * construction. PromoCodeCategoryEntity alone is treated as embedded.
 */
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each dispatch chain below tests its class with Class.equals, which matches only the exact model
 * class. A subclass of a model therefore falls through to the chain's final throw; only
 * hasPrimaryKeyImpl uses isAssignableFrom instead. Every 59-branch chain lists the classes in the
 * same order, and a class's position sets how many comparisons a call costs: TransactionGoodEntity
 * is found after one, and MyGoodsCouponEntity, last everywhere, after 59. A model added to the
 * module needs a branch in every chain, an add in the static block and a put in
 * getExpectedObjectSchemaInfoMap.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set of the 59 model classes this mediator serves, filled once during class
     * initialisation and never changed afterwards. getModelClasses returns this very instance, so
     * every caller shares one read-only set and none receives a copy. Membership here and the
     * branches of the dispatch methods are separate lists that must agree. A class in the set with
     * no branch would be reported as a model, yet it would fail with the missing-proxy exception
     * as soon as it was written, copied or instantiated.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 59 equals the number of add calls that follow, one per model
        // class. It is only a sizing hint for the HashSet, not a bound: a sixtieth add would still
        // succeed. An accidental duplicate add would be ignored, leaving the size unchanged and
        // the mistake unnoticed. The set is filled through this local variable so that it is
        // wrapped only after every class is in.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(59);
        // The adds follow reverse character-code order of the fully qualified class names, which
        // is also the branch order of every dispatch chain in this class. Placing a new class at
        // the matching position keeps the lists comparable line by line. A HashSet keeps no order,
        // though, so iterating MODEL_CLASSES yields hash order, and nothing may rely on the order
        // written here.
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
        // The last three classes come from a separate goods package. They are served exactly like
        // the others, and their place at the end of this list matches their place at the end of
        // every chain below.
        modelClasses.add(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class);
        modelClasses.add(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class);
        modelClasses.add(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class);
        // Only the unmodifiable view is kept. The local modelClasses goes out of scope when the
        // block ends, so no reference that allows add or remove survives initialisation. Calls
        // such as add or clear on MODEL_CLASSES throw UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Writes one model object by handing it to the static insert of its class's proxy and returns
     * that proxy's long unchanged. The class is found by the test on the next line and then by up
     * to 59 equals comparisons; nothing else here inspects the object. cache is passed on as
     * received: this method neither reads nor clears it, so a caller inserting several related
     * objects can pass one map to each call. A null object fails at getClass() with
     * NullPointerException, because instanceof is simply false for null.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are proxy subclasses of their model class
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Worked case: a managed TransactionGoodEntity is an instance of that class's proxy, whose
        // superclass is TransactionGoodEntity. The line above therefore yields
        // TransactionGoodEntity, and this first comparison matches after a single equals call. An
        // unmanaged TransactionGoodEntity reaches the same branch through getClass() directly. The
        // cast on the object cannot fail here, since the object is an instance of the class just
        // matched.
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
            return io.realm.com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.transaction.TransactionGoodEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionEntity.class)) {
            return io.realm.com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.transaction.TransactionEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionsEntity.class)) {
            // SectionsEntity here and SectionEntity in the next test differ by one letter, but the
            // test compares Class objects, so a resemblance in names never routes an object to
            // another proxy. Within each branch, the class literal, the cast and the proxy must
            // all name the same model; these three are what a maintainer has to keep aligned when
            // editing a branch.
            return io.realm.com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.sections.SectionsEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionEntity.class)) {
            return io.realm.com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.sections.SectionEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmString.class)) {
            // RealmString, RealmLong, RealmInteger and RealmDouble, the next four branches, are
            // model classes in their own right and are dispatched like any other, each to its own
            // proxy. Worked case: an unmanaged RealmLong fails the first five tests and matches
            // the sixth, so six equals calls run before its proxy's insert is reached.
            return io.realm.com_altevik_android_data_entity_realm_RealmStringRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmString) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmLong.class)) {
            return io.realm.com_altevik_android_data_entity_realm_RealmLongRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmLong) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmInteger.class)) {
            return io.realm.com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmInteger) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmDouble.class)) {
            return io.realm.com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.insert(realm, (com.altevik.android.data.entity.realm.RealmDouble) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class)) {
            // PromocodeEntity is written normally through its proxy. The next class tested,
            // PromoCodeCategoryEntity, is refused even though it sits in the same package and has
            // a similar name; only the exact Class comparison decides which of the two branches an
            // object takes.
            return io.realm.com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.promo_codes.PromocodeEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class)) {
            // PromoCodeCategoryEntity is the one class isEmbedded reports as embedded, and the
            // insert paths refuse to write it on its own. The call stops with
            // IllegalArgumentException before any proxy method runs, so nothing is written and
            // cache gains no entry. As the message states, such objects must be attached to a
            // parent; updateEmbeddedObject is the method in this mediator that accepts this class.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.PhraseEntity.class)) {
            // From here to the end of the chain, every remaining class is dispatched normally. The
            // embedded refusal above is the only branch of this method that throws for a class
            // that is listed.
            return io.realm.com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.okkopelka.PhraseEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class)) {
            return io.realm.com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.okkopelka.AnimationFilesEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationEntity.class)) {
            return io.realm.com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.okkopelka.AnimationEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ValueEntity.class)) {
            // The eleven classes from ValueEntity to GroupEntity share one package and have
            // similar names, such as ListEntity and ListValueEntity or ItemEntity and
            // ItemValueEntity. Each is still its own model with its own proxy. An object is routed
            // by its exact class, never by name or package, so a TextValueEntity never reaches the
            // ValueEntity branch above.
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
            // CharityCounterRemote lacks the Entity suffix that most listed names carry. The
            // suffix plays no part in dispatch: only the Class object is compared, and this class
            // has its own proxy like every other.
            return io.realm.com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.insert(realm, (com.altevik.android.data.entity.charity.CharityCounterRemote) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.charity.CharitiesEntity.class)) {
            return io.realm.com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.charity.CharitiesEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.VisualSettingsEntity.class)) {
            return io.realm.com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.VisualSettingsEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.entity.UserEntity.class)) {
            // Worked case: a managed UserEntity is found at position 34 of the chain, after 33
            // failed equals calls. Because the branches are mutually exclusive, moving this branch
            // earlier or later would change only that count, never which proxy handles the object.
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
            // PartnerEntity and PartnerAddressEntity, at positions 47 and 48, are separate models
            // with separate proxies. An address object is never written through the partner
            // branch, whatever the relation between the two in the data; each is dispatched on its
            // own exact class.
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
            // The three classes from the goods package close the chain. MyGoodsCouponEntity, the
            // last, is reached only after 58 failed comparisons, which makes it the costliest
            // class to dispatch in this method.
            return io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.insert(realm, (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class)) {
            return io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.insert(realm, (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity) object, cache);
        } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class)) {
            return io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.insert(realm, (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity) object, cache);
        } else {
            // Reached when the resolved class equals none of the 59 listed: for example a subclass
            // of a model, a proxy of such a subclass, or a class that belongs to another module.
            // The exception object comes from the inherited getMissingProxyClassException and is
            // thrown here. For such input this method returns no value and passes nothing to any
            // proxy.
            throw getMissingProxyClassException(clazz);
        }
    }


    /*
     * The insertOrUpdate dispatch resolves the concrete model type and forwards the insert
     * or update to the matching generated proxy class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The unchecked cast only retypes the Class reference. Generics are erased, so no check
        // runs here, and clazz is used solely in equals tests and in the missing-proxy exception.
        // The single-object insert above uses a raw Class for the same job, and both resolve an
        // object to the same class. A null object fails at getClass() with NullPointerException,
        // as in insert.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // This method names classes by their imported simple names, while insert spells out fully
        // qualified ones. Both forms denote the same Class objects, so the two chains accept and
        // reject the same inputs. Each branch calls the proxy's static insertOrUpdate rather than
        // its insert, passes cache through unchanged and returns the proxy's long as it is. Worked
        // case: an unmanaged TransactionGoodEntity matches at once and goes to that class's proxy.
        if (clazz.equals(TransactionGoodEntity.class)) {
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
            // PromocodeEntity is one of the classes hasPrimaryKeyImpl reports as keyed. This
            // method does not consult keys at all and treats keyed and unkeyed classes alike, so
            // anything insertOrUpdate does with a key happens inside the proxy it calls.
            return com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.insertOrUpdate(realm, (PromocodeEntity) object, cache);
        } else if (clazz.equals(PromoCodeCategoryEntity.class)) {
            // This is the same refusal as in insert for the embedded PromoCodeCategoryEntity. A
            // caller that switches between insert and insertOrUpdate meets the same
            // IllegalArgumentException for this class, raised before anything is written or
            // cached.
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
            // Every branch returns the proxy's long directly, with no conversion or check in
            // between. The value callers see is exactly what the proxy produced, for keyed classes
            // such as UserEntity as for unkeyed ones.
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
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.insertOrUpdate(realm, (MyGoodsCouponsCategoryEntity) object, cache);
        } else if (clazz.equals(MyGoodsCouponsCategoriesEntity.class)) {
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.insertOrUpdate(realm, (MyGoodsCouponsCategoriesEntity) object, cache);
        } else if (clazz.equals(MyGoodsCouponEntity.class)) {
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.insertOrUpdate(realm, (MyGoodsCouponEntity) object, cache);
        } else {
            // Unlisted classes fail here exactly as in insert. A class present in MODEL_CLASSES
            // but missing from this chain would also land here. For that reason each chain in this
            // mediator must carry all 59 classes, in step with the set.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert: inspects the first model in the collection, finds its proxy
     * class by type, and hands the insert off to that proxy, then continues with
     * the remaining models through the shared iterator.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The bulk path calls iterator() before anything else, so a null collection fails at once
        // with NullPointerException. This iterator is the only cursor over the input. The element
        // taken by next() below is written here, and the same iterator, now past that element, is
        // later handed to a proxy. As a result, this method reads no element twice and skips none.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves the whole batch. The single-object insert of the first element and the
        // iterator-based insert of the rest both receive this map, so entries recorded while the
        // first element is written are present when the others are written. The initial capacity
        // equals the element count; for an empty collection it is 0, which HashMap accepts, and
        // the map then goes unused.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty input: hasNext() is false, so no class is resolved, no exception is raised and
        // nothing is written; the method simply returns. Because this check comes first, even a
        // collection meant for the embedded class passes without error when it is empty.
        if (iterator.hasNext()) {
            // Only this first element decides the class for the whole batch. Worked case: for [a,
            // b, c], all RewardEntity objects, a is written by the single-object branch below at
            // position 41 of the chain, and b and c then go through RewardEntity's iterator-based
            // insert. The classes of b and c are never tested in this method, so the collection is
            // expected to hold objects of one model class.
            object = iterator.next();
            // proxies are generated subclasses of the model class
            Class<?> clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();

            // First pass: exactly one object is written, using the same single-object proxy insert
            // that the non-bulk insert method calls. The long it returns is discarded, since this
            // method returns nothing. The cast holds because the first element is an instance of
            // the class just matched.
            if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
                com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.transaction.TransactionGoodEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionEntity.class)) {
                com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.transaction.TransactionEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionsEntity.class)) {
                com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.sections.SectionsEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionEntity.class)) {
                com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insert(realm, (com.altevik.android.data.entity.sections.SectionEntity) object, cache);
            } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmString.class)) {
                // Worked case: a List of three RealmString objects resolves RealmString from its
                // first element and writes that element here. hasNext() is then true, so the
                // second chain passes the iterator to RealmString's proxy.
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
                // An embedded first element stops the whole batch before anything is written. The
                // later elements are never read, whatever their class, so a mixed collection that
                // starts with an embedded object writes nothing at all.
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
                // A first element of an unlisted class fails the call here, before the iterator
                // reaches any proxy, so none of the remaining elements is read or written.
                throw getMissingProxyClassException(clazz);
            }
            // Second pass, entered only when more elements remain. For a one-element collection
            // hasNext() is false, and the method ends right after the single write above. clazz
            // still holds the first element's class, so this chain selects the same class as the
            // first pass, now calling the proxy's iterator-based insert instead.
            if (iterator.hasNext()) {
                if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
                    // The proxy receives the iterator already positioned after the first element,
                    // together with the same cache. This method returns as soon as that call
                    // completes, so any further elements are left entirely to that proxy.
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
                    // For a batch whose first element is a MyGoodsCouponEntity, both chains run to
                    // their last branch: 59 equals calls in each pass, 118 in all, before the rest
                    // is handed to the proxy.
                    com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.insert(realm, iterator, cache);
                    return;
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // This uses the same two-pass scheme as the bulk insert, but each pass calls
        // insertOrUpdate on the proxy. The first element picks the class and is written alone. The
        // iterator, already past it, then goes with the same cache to that class's iterator-based
        // insertOrUpdate. A null collection fails at iterator() with NullPointerException; an
        // empty one returns without writing anything or raising an error.
        Iterator<? extends RealmModel> it = objects.iterator();
        RealmModel object = null;
        // The diamond form builds the same HashMap<RealmModel, Long> as the bulk insert, with the
        // element count as initial capacity. The two bulk methods differ only in which proxy entry
        // points they call.
        HashMap<RealmModel,Long> cache = new HashMap<>(objects.size());
        if (it.hasNext()) {
            object = it.next();
            // A raw Class is used here, unlike the typed variable in the single-object
            // insertOrUpdate. Since clazz only takes part in equals tests and in the exception,
            // the raw type changes nothing at run time. A null first element fails at getClass()
            // with NullPointerException.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Worked case: for a collection whose first element is a managed TransactionGoodEntity
            // proxy, getSuperclass above yields TransactionGoodEntity. This first branch then
            // writes that element, and the proxy's return value is dropped because the method is
            // void.
            if (clazz.equals(TransactionGoodEntity.class)) {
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
                // An embedded first element aborts the call before any write, as in the
                // single-object insertOrUpdate, and the later elements are not read.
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
                // An unlisted first element throws here. The iterator is never handed on, so the
                // rest of the collection stays unread.
                throw getMissingProxyClassException(clazz);
            }

            // Remaining elements, if any, are dispatched by a run of separate if statements rather
            // than an else-if chain. Each matching block returns, so at most one block runs, and
            // the order of the blocks changes only the number of tests. Control reaches the throw
            // after the last block only when no block matched.
            if (it.hasNext()) {

                // Worked case: for three TransactionGoodEntity objects, the first pass writes one
                // of them. This block then passes the iterator, now at the second element, to the
                // proxy and returns.
                if (clazz.equals(TransactionGoodEntity.class)) {
                    com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.insertOrUpdate(realm, it, cache);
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

                // PromocodeEntity is keyed according to hasPrimaryKeyImpl, yet this dispatch never
                // looks at keys. Whatever insertOrUpdate does with a key for the rest of the batch
                // happens inside the proxy.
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

                // Worked case: for a batch of UserEntity objects, the first is written by the
                // first pass, and this block, the 34th tested, hands over the rest. The 33 blocks
                // before it each test clazz and fall through.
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

                // This is the last block. A batch of MyGoodsCouponEntity objects is tested against
                // all 59 classes in each pass before its remaining elements are handed over.
                if (clazz.equals(MyGoodsCouponEntity.class)) {
                    com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.insertOrUpdate(realm, it, cache);
                    return;
                }

                // Reached only when clazz matched none of the blocks above. The exception is built
                // from that class, just as in the first pass.
                throw getMissingProxyClassException(clazz);
            }

        }
    }

    /**
     * A public no-argument constructor. The mediator has no instance fields, so every instance
     * behaves the same, and all of its state lives in the static MODEL_CLASSES set.
     */
    public DefaultRealmModuleMediator() {}

    /*
     * Generated mediator class. copyOrUpdate finds the proxy for a model's concrete type
     * and delegates the copy to it.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch looks up the column info that realm.getSchema() holds for the model class
        // and casts it to the proxy's own nested ColumnInfo type. It then passes realm, that info,
        // the object, the update flag, the cache and the import flags to the proxy's copyOrUpdate.
        // clazz.cast returns the proxy's result typed as E and throws ClassCastException if it is
        // not an instance of the model class. This method never calls createColumnInfo; it relies
        // on the info the schema returns.
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
            // Worked case: an unmanaged TransactionGoodEntity keeps getClass() as its class,
            // matches on the first test and is copied with the TransactionGoodEntity column info.
            // The update flag decides nothing in this method; like cache and flags, it reaches the
            // proxy unchanged.
            return clazz.cast(com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.TransactionGoodEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class), (com.altevik.android.data.entity.transaction.TransactionGoodEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.TransactionEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.transaction.TransactionEntity.class), (com.altevik.android.data.entity.transaction.TransactionEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionsEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.SectionsEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.sections.SectionsEntity.class), (com.altevik.android.data.entity.sections.SectionsEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.sections.SectionEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_sections_SectionEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_sections_SectionEntityRealmProxy.SectionEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.sections.SectionEntity.class), (com.altevik.android.data.entity.sections.SectionEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmString.class)) {
            // Worked case: a managed RealmString proxy resolves to RealmString through
            // getSuperclass, so copyOrUpdate reaches this fifth branch and fetches the RealmString
            // column info. The schema lookup runs inside the matched branch only, so the classes
            // tested before it cause no lookups.
            return clazz.cast(com_altevik_android_data_entity_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.realm.RealmString.class), (com.altevik.android.data.entity.realm.RealmString) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmLong.class)) {
            return clazz.cast(com_altevik_android_data_entity_realm_RealmLongRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_realm_RealmLongRealmProxy.RealmLongColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.realm.RealmLong.class), (com.altevik.android.data.entity.realm.RealmLong) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmInteger.class)) {
            return clazz.cast(com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_realm_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.realm.RealmInteger.class), (com.altevik.android.data.entity.realm.RealmInteger) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.realm.RealmDouble.class)) {
            return clazz.cast(com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_realm_RealmDoubleRealmProxy.RealmDoubleColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.realm.RealmDouble.class), (com.altevik.android.data.entity.realm.RealmDouble) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_promo_codes_PromocodeEntityRealmProxy.PromocodeEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.promo_codes.PromocodeEntity.class), (com.altevik.android.data.entity.promo_codes.PromocodeEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class)) {
            // Unlike insert and insertOrUpdate, copyOrUpdate does not refuse the embedded
            // PromoCodeCategoryEntity. It is dispatched to its proxy with its own column info like
            // any other class, and any rule about copying an embedded object on its own is left to
            // that proxy.
            return clazz.cast(com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy.PromoCodeCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class), (com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.PhraseEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxy.PhraseEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.okkopelka.PhraseEntity.class), (com.altevik.android.data.entity.okkopelka.PhraseEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxy.AnimationFilesEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.okkopelka.AnimationFilesEntity.class), (com.altevik.android.data.entity.okkopelka.AnimationFilesEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.okkopelka.AnimationEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxy.AnimationEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.okkopelka.AnimationEntity.class), (com.altevik.android.data.entity.okkopelka.AnimationEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ValueEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy.ValueEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.fuel.ValueEntity.class), (com.altevik.android.data.entity.offer.fuel.ValueEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.TextValueEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.TextValueEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.fuel.TextValueEntity.class), (com.altevik.android.data.entity.offer.fuel.TextValueEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectValueEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_RedirectValueEntityRealmProxy.RedirectValueEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.fuel.RedirectValueEntity.class), (com.altevik.android.data.entity.offer.fuel.RedirectValueEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.RedirectEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.RedirectEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.fuel.RedirectEntity.class), (com.altevik.android.data.entity.offer.fuel.RedirectEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_PersonalDiscountEntityRealmProxy.PersonalDiscountEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity.class), (com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListValueEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_ListValueEntityRealmProxy.ListValueEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.fuel.ListValueEntity.class), (com.altevik.android.data.entity.offer.fuel.ListValueEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ListEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_ListEntityRealmProxy.ListEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.fuel.ListEntity.class), (com.altevik.android.data.entity.offer.fuel.ListEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemValueEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.ItemValueEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.fuel.ItemValueEntity.class), (com.altevik.android.data.entity.offer.fuel.ItemValueEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.ItemEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy.ItemEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.fuel.ItemEntity.class), (com.altevik.android.data.entity.offer.fuel.ItemEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupValueEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.GroupValueEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.fuel.GroupValueEntity.class), (com.altevik.android.data.entity.offer.fuel.GroupValueEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.fuel.GroupEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.GroupEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.fuel.GroupEntity.class), (com.altevik.android.data.entity.offer.fuel.GroupEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.OfferOnlineEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxy.OfferOnlineEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.OfferOnlineEntity.class), (com.altevik.android.data.entity.offer.OfferOnlineEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.offer.FuelTypeEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_FuelTypeEntityRealmProxy.FuelTypeEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.offer.FuelTypeEntity.class), (com.altevik.android.data.entity.offer.FuelTypeEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.info.InfoMessageStatusEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_info_InfoMessageStatusEntityRealmProxy.InfoMessageStatusEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.info.InfoMessageStatusEntity.class), (com.altevik.android.data.entity.info.InfoMessageStatusEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.faq.FaqAnswerEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_faq_FaqAnswerEntityRealmProxy.FaqAnswerEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.faq.FaqAnswerEntity.class), (com.altevik.android.data.entity.faq.FaqAnswerEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.discount.DiscountCardEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_discount_DiscountCardEntityRealmProxy.DiscountCardEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.discount.DiscountCardEntity.class), (com.altevik.android.data.entity.discount.DiscountCardEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_charity_CharityEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_charity_CharityEntityRealmProxy.CharityEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.charity.CharityEntity.class), (com.altevik.android.data.entity.charity.CharityEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.charity.CharityCounterRemote.class)) {
            return clazz.cast(com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxy.CharityCounterRemoteColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.charity.CharityCounterRemote.class), (com.altevik.android.data.entity.charity.CharityCounterRemote) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.charity.CharitiesEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_charity_CharitiesEntityRealmProxy.CharitiesEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.charity.CharitiesEntity.class), (com.altevik.android.data.entity.charity.CharitiesEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.VisualSettingsEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_VisualSettingsEntityRealmProxy.VisualSettingsEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.VisualSettingsEntity.class), (com.altevik.android.data.entity.VisualSettingsEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.UserEntity.class)) {
            // UserEntity, keyed according to hasPrimaryKeyImpl, goes through the same call shape
            // as unkeyed classes. This mediator passes update and flags along and leaves their use
            // to the proxy.
            return clazz.cast(com_altevik_android_data_entity_UserEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_UserEntityRealmProxy.UserEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.UserEntity.class), (com.altevik.android.data.entity.UserEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.UnreadMessagesEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_UnreadMessagesEntityRealmProxy.UnreadMessagesEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.UnreadMessagesEntity.class), (com.altevik.android.data.entity.UnreadMessagesEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.TermEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_TermEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_TermEntityRealmProxy.TermEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.TermEntity.class), (com.altevik.android.data.entity.TermEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.TargetEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_TargetEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_TargetEntityRealmProxy.TargetEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.TargetEntity.class), (com.altevik.android.data.entity.TargetEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.RewardPriceRangeEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy.RewardPriceRangeEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.RewardPriceRangeEntity.class), (com.altevik.android.data.entity.RewardPriceRangeEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.RewardOrderResponseEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy.RewardOrderResponseEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.RewardOrderResponseEntity.class), (com.altevik.android.data.entity.RewardOrderResponseEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.RewardFuelEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_RewardFuelEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_RewardFuelEntityRealmProxy.RewardFuelEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.RewardFuelEntity.class), (com.altevik.android.data.entity.RewardFuelEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.RewardEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_RewardEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_RewardEntityRealmProxy.RewardEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.RewardEntity.class), (com.altevik.android.data.entity.RewardEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.RewardCategoryEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_RewardCategoryEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_RewardCategoryEntityRealmProxy.RewardCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.RewardCategoryEntity.class), (com.altevik.android.data.entity.RewardCategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.RelatedFishkaCardEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_RelatedFishkaCardEntityRealmProxy.RelatedFishkaCardEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.RelatedFishkaCardEntity.class), (com.altevik.android.data.entity.RelatedFishkaCardEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.PresentEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_PresentEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_PresentEntityRealmProxy.PresentEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.PresentEntity.class), (com.altevik.android.data.entity.PresentEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.PointSchemaEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_PointSchemaEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_PointSchemaEntityRealmProxy.PointSchemaEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.PointSchemaEntity.class), (com.altevik.android.data.entity.PointSchemaEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.PhoneContactEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_PhoneContactEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_PhoneContactEntityRealmProxy.PhoneContactEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.PhoneContactEntity.class), (com.altevik.android.data.entity.PhoneContactEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.PartnerEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_PartnerEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_PartnerEntityRealmProxy.PartnerEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.PartnerEntity.class), (com.altevik.android.data.entity.PartnerEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.PartnerAddressEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_PartnerAddressEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_PartnerAddressEntityRealmProxy.PartnerAddressEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.PartnerAddressEntity.class), (com.altevik.android.data.entity.PartnerAddressEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.OrderEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_OrderEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_OrderEntityRealmProxy.OrderEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.OrderEntity.class), (com.altevik.android.data.entity.OrderEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_OnlinePartnerEntityRealmProxy.OnlinePartnerEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.OnlinePartnerEntity.class), (com.altevik.android.data.entity.OnlinePartnerEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxy.OnlinePartnerCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.OnlinePartnerCategoryEntity.class), (com.altevik.android.data.entity.OnlinePartnerCategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.NotificationEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_NotificationEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_NotificationEntityRealmProxy.NotificationEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.NotificationEntity.class), (com.altevik.android.data.entity.NotificationEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.FuelCouponEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_FuelCouponEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_FuelCouponEntityRealmProxy.FuelCouponEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.FuelCouponEntity.class), (com.altevik.android.data.entity.FuelCouponEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.FishkaCardEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_FishkaCardEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_FishkaCardEntityRealmProxy.FishkaCardEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.FishkaCardEntity.class), (com.altevik.android.data.entity.FishkaCardEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.FillingPaymentDataEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy.FillingPaymentDataEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.FillingPaymentDataEntity.class), (com.altevik.android.data.entity.FillingPaymentDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.entity.FaqEntity.class)) {
            return clazz.cast(com_altevik_android_data_entity_FaqEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_FaqEntityRealmProxy.FaqEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.entity.FaqEntity.class), (com.altevik.android.data.entity.FaqEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class)) {
            // The goods-package classes take their column info from the schema in the same way.
            // Each cast names the ColumnInfo type nested in its own proxy, so a branch pairs one
            // proxy with exactly that proxy's info type.
            return clazz.cast(com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.MyGoodsCouponsCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class), (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class)) {
            return clazz.cast(com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.MyGoodsCouponsCategoriesEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class), (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class)) {
            return clazz.cast(com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.MyGoodsCouponEntityColumnInfo) realm.getSchema().getColumnInfo(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class), (com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity) obj, update, cache, flags));
        } else {
            // Unlisted classes throw before any schema lookup, since lookups happen only inside
            // matched branches. In that case realm.getSchema() is never called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Each proxy class name here is the model's fully qualified name with dots replaced by
     * underscores, followed by "RealmProxy". For example,
     * com.altevik.android.data.entity.realm.RealmString becomes
     * com_altevik_android_data_entity_realm_RealmStringRealmProxy. Adding, moving or renaming a model
     * class means changing its import, its condition and its proxy name together.
     */
    // Maps each Realm model class to its generated proxy and builds that proxy's column information.
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so anything it rejects never reaches the chain. A
        // class it lets through that has no branch still ends at the final throw.
        // createDetachedCopy, by contrast, makes no such call before its own chain.
        checkClass(clazz);

        // Each branch passes schemaInfo to the proxy's static createColumnInfo and returns its
        // result unchanged. This method keeps no cache of its own, so every call goes to the proxy
        // again; copyOrUpdate does not come here but reads column info from realm.getSchema().
        if (clazz.equals(TransactionGoodEntity.class)) {
            return com_altevik_android_data_entity_transaction_TransactionGoodEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransactionEntity.class)) {
            return com_altevik_android_data_entity_transaction_TransactionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionsEntity.class)) {
            return com_altevik_android_data_entity_sections_SectionsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionEntity.class)) {
            return com_altevik_android_data_entity_sections_SectionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            // Worked case: RealmString.class fails four tests and matches the fifth, so the
            // RealmString proxy builds its column info from the schemaInfo object passed in.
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
            // The embedded PromoCodeCategoryEntity gets column info like any other model. Only the
            // write paths that take it as a top-level object refuse it, so its columns are
            // described even though it is never inserted alone.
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
            // MyGoodsCouponsCategoryEntity and MyGoodsCouponsCategoriesEntity differ only by the
            // plural. Each has its own branch and its own proxy, and equals on Class keeps them
            // apart.
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyGoodsCouponsCategoriesEntity.class)) {
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyGoodsCouponEntity.class)) {
            return com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Any class not equal to one of the 59 ends here. A proxy class passed in place of its
            // model does not match under equals, so it fails here as well unless checkClass has
            // already stopped it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Hands a managed object to its proxy's createDetachedCopy with a starting depth of 0, the
     * caller's maxDepth and the caller's cache, and returns the result typed as E. No checkClass
     * call precedes the chain; the only guard is the final throw.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken unconditionally, unlike in insert and copyOrUpdate, so
        // realmObject is expected to be a managed proxy: for a FaqEntity proxy the superclass is
        // FaqEntity. An object that is not a proxy yields its parent class, which matches a branch
        // only if that parent is one of the listed models. A null realmObject throws
        // NullPointerException on this line.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // These are separate if statements rather than an else-if chain. Each returns when it
        // matches, so the effect is the same: the first equal class wins and no later test runs.
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
            // The literal 0 is the starting depth handed to the proxy beside maxDepth, so every
            // copy started through this mediator begins at depth 0; with maxDepth 0 the proxy
            // receives equal start and limit. The outer (E) cast is unchecked, so clazz.cast is
            // the only run-time type check.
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
            // The embedded PromoCodeCategoryEntity is accepted here like any other class, and a
            // managed object of it goes to its own proxy's createDetachedCopy.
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
            // Worked case: a managed UserEntity proxy has UserEntity as its superclass. It fails
            // the first 33 tests and is copied here, starting at depth 0 and limited by the
            // caller's maxDepth.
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
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.createDetachedCopy((com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoryEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.createDetachedCopy((com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity.class)) {
            return (E) clazz.cast(io.realm.com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.createDetachedCopy((com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass is none of the listed models. The exception is given that
        // superclass, not realmObject's own class, so what it receives is the parent class that
        // failed every test.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a simple class name such as "RealmString" to its model class, the reverse of
     * getSimpleClassNameImpl. The input is compared with String.equals, which is exact and
     * case-sensitive, so no trimming, package prefix or alternative spelling is accepted.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName is called for its effect alone; nothing it returns is used. If it lets a
        // null name through, the first equals call below throws NullPointerException.
        checkClassName(className);

        // Worked case: "TransactionGoodEntity" returns TransactionGoodEntity.class on the first
        // test. "transactionGoodEntity", or a fully qualified name, matches nothing and ends at
        // the final throw. The strings here are exactly those that getSimpleClassNameImpl returns
        // for the same classes, so turning a class into its name and back gives the same class.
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
            // The embedded class resolves by name like any other; being embedded affects writes
            // and updates, not name lookup.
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
            // CharityCounterRemote is looked up by its exact simple name, even though it lacks the
            // Entity suffix that most names here carry; no suffix is added or stripped.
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
            // This overload of getMissingProxyClassException receives the unmatched name string
            // rather than a Class, since no class could be resolved.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Collects, for every model class, the expected schema description its proxy reports, keyed by
     * the model class itself.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call, so each caller receives its own mutable map;
        // unlike getModelClasses, nothing is held in a static field. The capacity of 59 matches
        // the number of put calls below, one per class in MODEL_CLASSES.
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
        // The embedded PromoCodeCategoryEntity contributes its expected schema like every other
        // model. The map therefore holds one entry for each of the 59 classes, not only for the
        // classes that can be inserted alone.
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
        infoMap.put(MyGoodsCouponsCategoryEntity.class, com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyGoodsCouponsCategoriesEntity.class, com_altevik_android_data_api_models_kt_goods_MyGoodsCouponsCategoriesEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MyGoodsCouponEntity.class, com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the map itself rather than a view or copy. Changes a caller makes to it cannot
        // affect later calls, which rebuild it from the proxies.
        return infoMap;
    }


    /**
     * Maps a model class to the simple name string that getClazzImpl accepts, after checkClass. A
     * run of independent ifs returns on the first exact match.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This is the same entry check as in createColumnInfo; anything it rejects never reaches
        // the comparisons below.
        checkClass(clazz);

        // Worked case: TransactionGoodEntity.class returns "TransactionGoodEntity", which
        // getClazzImpl maps back to TransactionGoodEntity.class. The returned name drops the
        // package, so the round trip holds only while no two models share a simple name;
        // getClazzImpl could not tell two such classes apart.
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
            // The embedded class has a name like any other; being embedded changes nothing in this
            // method.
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
            // The name returned is the literal written here, not something computed from the
            // class. Renaming a model therefore means editing this string, the matching one in
            // getClazzImpl and the fully qualified one in updateEmbeddedObject together.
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
        // A class matching none of the 59 reaches this throw after 59 failed comparisons.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the shared unmodifiable set itself on every call. No copy is made, so repeated calls
     * give the identical object, and attempts to modify it throw UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("cast")
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Reports whether a class has a primary key by testing it against the 23 classes that do, in
     * the same relative order as the other chains. It uses isAssignableFrom instead of equals, so
     * a proxy class, like any other subclass of a listed class, gives true. A class matching none
     * of the 23, including an unknown one, gives false rather than an exception. A null argument
     * makes isAssignableFrom throw NullPointerException.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Worked case: TransactionEntity.class, or its proxy class, returns true on this first
        // test. Since each test returns as soon as it passes, a class that passed several tests
        // would still give true, so the order of the tests never changes the result.
        if (com.altevik.android.data.entity.transaction.TransactionEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        // PromocodeEntity is keyed, while PromoCodeCategoryEntity, the embedded class beside it in
        // MODEL_CLASSES, has no test of its own here.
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
        // CharityEntity and CharitiesEntity are both keyed, while CharityCounterRemote, listed
        // between them elsewhere, has no test in this method.
        if (com.altevik.android.data.entity.charity.CharitiesEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        // UserEntity is one of the 23 keyed classes. insertOrUpdate and copyOrUpdate never call
        // this method themselves and dispatch keyed and unkeyed classes the same way.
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
        // FillingPaymentDataEntity is the last keyed class tested. A class with no key goes
        // through all 23 tests before reaching return false.
        if (com.altevik.android.data.entity.FillingPaymentDataEntity.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Falls through for every class that passes none of the tests. Unlike the other
        // class-based methods here, this one never throws for an unknown class; it simply answers
        // false.
        return false;
    }

    /**
     * Answers with exact equals, so the argument must be the model class itself. A proxy class
     * matches nothing and ends in the missing-proxy exception rather than returning false. Every
     * listed class has its own branch: 58 return false and one returns true.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Worked case: TransactionGoodEntity.class returns false here at once. Its proxy class
        // would match no test and end at the final throw instead, which is why callers must pass
        // the model class.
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
            // This is the only true result. It agrees with the write paths: insert and
            // insertOrUpdate throw IllegalArgumentException for this class, and
            // updateEmbeddedObject accepts only this class. A new embedded model needs these
            // places changed together.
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
            // MyGoodsCouponEntity, last of the 59, returns false after 58 failed tests.
            return false;
        }
        // Unlike hasPrimaryKeyImpl, an unknown class throws here instead of yielding a default
        // answer.
        throw getMissingProxyClassException(clazz);
    }

    /*
     * Realm module mediator. Maps model classes to their generated proxy
     * instances, creating a proxy for the requested class and rejecting classes
     * that have no proxy, and reports that a transformer is applied.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from BaseRealm.objectContext. It is filled before the proxy is
        // constructed and cleared in finally afterwards. The proxy constructors take no arguments,
        // so none of realm, row, column info, the default-value flag or the excluded field names
        // is passed to them directly; these values are only placed in this context for the
        // duration of the call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here; anything that is not a BaseRealm
            // throws ClassCastException. Because this line is inside try, the finally block still
            // runs and clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass is also inside the try, so if it throws, the context filled on the line
            // above is still cleared.
            checkClass(clazz);

            // Each branch builds the class's proxy with its no-argument constructor and returns it
            // through clazz.cast, which holds because each proxy is a subclass of its model.
            // Worked case: TransactionGoodEntity.class matches at once and yields a new
            // TransactionGoodEntity proxy typed as TransactionGoodEntity.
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
                // The embedded class is instantiated like any other. newInstance draws no
                // distinction for embedded models, and the same context is filled and cleared.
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
                // Worked case: MyGoodsCouponEntity.class is the 59th test. Its proxy is built
                // while the context is filled, and the proxy is handed back only after the finally
                // block has cleared the context, because finally runs after the return value is
                // computed.
                return clazz.cast(new com_altevik_android_data_api_models_kt_goods_MyGoodsCouponEntityRealmProxy());
            } else {
                // An unlisted class throws here, and the finally block still clears the context
                // before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, normal return or exception, so values placed in the context for
            // one call do not remain there for a later one. Without it, a failed construction
            // would leave the row and column info in the context.
            objectContext.clear();
        }
    }

    /**
     * Returns the constant true. It depends on no argument or state, so every call gives the same
     * answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /*
     * A {@link io.realm.internal.RealmProxyMediator} that provides direct access to the proxy classes for all the
     * classes part of this module.
     *
     * @see io.realm.internal.RealmProxyMediator
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject,
                                                            Map<RealmModel, RealmObjectProxy> cache,
                                                            Set<ImportFlag> flags) {
        // The managed object is a generated proxy; its superclass is the model class.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        // Only managedObject decides the branch. unmanagedObject is not inspected and is used only
        // in the one branch that accepts the call. A null managedObject throws
        // NullPointerException at getClass() on the line above.
        if (clazz.equals(com.altevik.android.data.entity.transaction.TransactionGoodEntity.class)) {
            // Every listed class except PromoCodeCategoryEntity throws, with the exception built
            // from its fully qualified name written out as a string. These strings are not derived
            // from the Class object, so moving or renaming a model means editing its string here
            // as well.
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
            throw getNotEmbeddedClassException("com.altevik.android.data.entity.promo_codes.PromocodeEntity");
        } else if (clazz.equals(com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity.class)) {
            // This is the one accepted case. The unmanaged source and the managed target are both
            // cast to PromoCodeCategoryEntity and passed, with cache and import flags, to that
            // proxy's updateEmbeddedObject. Only this branch lets the method return normally. The
            // cast of unmanagedObject is checked at run time, so a source of another class throws
            // ClassCastException here.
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
            // For MyGoodsCouponEntity, the last listed class, the refusal comes after 58 failed
            // tests. Every non-embedded class ends in this same kind of refusal.
            throw getNotEmbeddedClassException("com.altevik.android.data.api.models_kt.goods.MyGoodsCouponEntity");
        } else {
            // A managedObject whose superclass is not a listed model, for example because it is
            // not a proxy at all, ends here with the missing-proxy exception rather than the
            // not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }
}
