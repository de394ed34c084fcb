/*
 * Upgrades an on-device Realm database schema one step at a time, from the version it was written
 * with to the newest one this class knows. Realm calls migrate with the stored version. The method
 * walks an ordered chain of if-blocks, each keyed to one old version. Each block edits the schema
 * through the DynamicRealm and then increments the local oldVersion, so the next block matches in
 * the same pass: a database at version 3 runs blocks 3, 4, 5 and onward in a single call. Private
 * helpers build groups of linked classes that several steps need. Static callbacks passed to
 * transform fill values into existing rows, and a weakly held Context is used by the steps that
 * reset sync timestamps in shared preferences.
 */
package com.altevik.android.data.db;

import android.content.Context;

import androidx.annotation.NonNull;

import com.altevik.android.common.constant.ConstantData;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.lang.ref.WeakReference;
import java.util.Objects;

import timber.log.Timber;

/**
 * Realm invokes migrate on this object when the stored schema version is lower than the configured
 * one. Beyond the Context reference, the instance keeps no state between calls.
 */
public class RealmMigrations implements RealmMigration {

    /**
     * Held weakly so the migration object does not keep the Context alive. It is set to null by
     * the first step that writes preferences, so any later step in the same migrate call sees null
     * and skips its own preference writes.
     */
    private WeakReference<Context> contextWeakReference;

    /**
     * The Context is needed only for building SharedPrefsDataManager. If it has been collected by
     * the time migrate runs, the preference resets are skipped and the schema changes still
     * happen.
     */
    public RealmMigrations(@NonNull Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    /**
     * oldVersion is a local copy that each block advances by one, so the blocks must stay in
     * ascending order and each must end with an increment for the chain to continue. newVersion is
     * used only in the log line; the blocks themselves fix how far the chain goes.
     */
    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        Timber.d("oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        // From version 0, the stored notifications and the unread-counter row both change shape.
        if (oldVersion == 0) {
            // Removes every stored NotificationEntity row before its new fields are added, so the
            // table starts empty under the new layout.
            realm.delete("NotificationEntity");
            // schema.get returns null when the class is not in the stored schema, and each step
            // skips its edits for such a class instead of failing.
            RealmObjectSchema notificationEntitySchema = schema.get("NotificationEntity");
            if (notificationEntitySchema != null) {
                notificationEntitySchema.addField("read", boolean.class);
                notificationEntitySchema.addField("incrementalId", int.class);
                // Runs markAsRead on every row of the class, so any notification still present
                // ends up flagged as read.
                notificationEntitySchema.transform(RealmMigrations::markAsRead);
            }

            // Replaces the boolean hasSurveys with an int count. The old values are not carried
            // over, so every row starts at the int default of 0.
            RealmObjectSchema unreadMessagesEntity = schema.get("UnreadMessagesEntity");
            if (unreadMessagesEntity != null) {
                unreadMessagesEntity
                        .removeField("hasSurveys")
                        .addField("surveysCount", int.class);
                // Each row's unreadNotificationsCount is also set to 0 by
                // resetUnreadNotificationsCount.
                unreadMessagesEntity.transform(RealmMigrations::resetUnreadNotificationsCount);
            }
            oldVersion++;
        }

        // addDiscountEntity returns early once DiscountEntity exists, so calling it here and again
        // in steps 2, 3 and 25 creates the discount classes only once.
        if (oldVersion == 1) {
            addDiscountEntity(schema);
            oldVersion++;
        }

        // Step 2 branches on whether FillingPaymentDataEntity is already present. When it is
        // missing, the user flag is added and the class is created. When it exists, only the
        // discount classes are ensured.
        if (oldVersion == 2) {
            if (schema.get("FillingPaymentDataEntity") == null) {
                RealmObjectSchema userEntity = schema.get("UserEntity");
                if (userEntity != null) {
                    userEntity.addField("trustedClient", boolean.class);
                }

                // userId is the primary key, so the table holds at most one row per user id.
                schema.create("FillingPaymentDataEntity")
                        .addField("userId", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("qrCode", String.class)
                        .addField("pricePerLiter", float.class)
                        .addField("fillingAddress", String.class)
                        .addField("columnNumber", String.class)
                        .addField("articleCode", String.class)
                        .addField("articleName", String.class)
                        .addField("postpaid", boolean.class)
                        .addField("invoiceStatus", String.class)
                        .addField("keypay", String.class)
                        .addField("purse", String.class)
                        .addField("expireElapsedRealtime", long.class)
                        .addField("pointsCouldBeChanged", boolean.class)
                        .addField("points", float.class)
                        .addField("liters", float.class)
                        .addField("amount", float.class)
                        .addField("amountOld", float.class);
            } else {
                addDiscountEntity(schema);
            }
            oldVersion++;
        }

        // Ensures DiscountEntity exists first, so the title field below has a class to go into
        // even when earlier steps were skipped.
        if (oldVersion == 3) {
            addDiscountEntity(schema);

            RealmObjectSchema discountEntity = schema.get("DiscountEntity");
            if (discountEntity != null) {
                discountEntity.addField("title", String.class);
            }
            oldVersion++;
        }

        // The hasField checks skip fields that are already present, since
        // RealmObjectSchema.addField rejects a name the class already has.
        if (oldVersion == 4) {
            RealmObjectSchema partnerAddressEntity = schema.get("PartnerAddressEntity");
            if (partnerAddressEntity != null && !partnerAddressEntity.hasField("rewardDeliveryEnabled")) {
                // New rows would get false by default, so the transform computes a starting value
                // for every existing address from its partnerId.
                partnerAddressEntity.addField("rewardDeliveryEnabled", boolean.class)
                        .transform(RealmMigrations::setRewardDeliveryEnabled);
            }

            // typeSection and extraData are added together under the single typeSection check.
            RealmObjectSchema notificationEntity = schema.get("NotificationEntity");
            if (notificationEntity != null && !notificationEntity.hasField("typeSection")) {
                notificationEntity.addField("typeSection", String.class)
                        .addField("extraData", String.class);
            }

            oldVersion++;
        }

        // Unlike most steps, this create is not guarded by an existence check.
        if (oldVersion == 5) {
            schema.create("OnlinePartnerCategoryEntity")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("position", int.class);

            RealmObjectSchema fuelDiscountEntity = schema.get("FuelDiscountEntity");
            if (fuelDiscountEntity != null && !fuelDiscountEntity.hasField("position")) {
                fuelDiscountEntity.addField("position", int.class);
            }

            oldVersion++;
        }

        // Dropping the primary key lets FishkaCardEntity hold several rows with the same former
        // key value.
        if (oldVersion == 6) {
            RealmObjectSchema fishkaCardEntity = schema.get("FishkaCardEntity");
            if (fishkaCardEntity != null) {
                fishkaCardEntity.removePrimaryKey();
            }

            oldVersion++;
        }

        // From step 7 on, most steps add one or two optional fields, each guarded by a null check
        // on the class.
        if (oldVersion == 7) {
            RealmObjectSchema rewardEntity = schema.get("RewardEntity");
            if (rewardEntity != null && !rewardEntity.hasField("maxAmountForOrder")) {
                rewardEntity.addField("maxAmountForOrder", int.class);
            }
            oldVersion++;
        }

        if (oldVersion == 8) {
            RealmObjectSchema offerEntity = schema.get("OfferEntity");
            if (offerEntity != null && !offerEntity.hasField("showChatBots")) {
                offerEntity.addField("showChatBots", boolean.class);
            }

            RealmObjectSchema notificationEntity = schema.get("NotificationEntity");
            if (notificationEntity != null && !notificationEntity.hasField("showChatBots")) {
                notificationEntity.addField("showChatBots", boolean.class);
            }

            // The two FillingPaymentDataEntity fields are checked separately, so a class that
            // already has one of them still gets the other.
            RealmObjectSchema fillingPaymentDataEntity = schema.get("FillingPaymentDataEntity");
            if (fillingPaymentDataEntity != null) {
                if (!fillingPaymentDataEntity.hasField("orderId")) {
                    fillingPaymentDataEntity.addField("orderId", String.class);
                }
                if (!fillingPaymentDataEntity.hasField("fromUnpaidOrders")) {
                    fillingPaymentDataEntity.addField("fromUnpaidOrders", boolean.class);
                }
            }

            oldVersion++;
        }

        if (oldVersion == 9) {
            RealmObjectSchema rewardEntity = schema.get("RewardEntity");
            if (rewardEntity != null && !rewardEntity.hasField("position")) {
                rewardEntity.addField("position", int.class);
            }
            oldVersion++;
        }

        // FuelCouponEntity is keyed by its list position rather than by the coupon id string.
        if (oldVersion == 10) {
            schema.create("FuelCouponEntity")
                    .addField("position", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("id", String.class)
                    .addField("expireDate", long.class)
                    .addField("type", String.class)
                    .addField("volume", double.class);

            // All FuelTypeEntity rows are deleted before a primary key is added. Every existing
            // row would get position 0, and a primary key cannot hold duplicates.
            realm.delete("FuelTypeEntity");
            RealmObjectSchema fuelTypeEntity = schema.get("FuelTypeEntity");
            if (fuelTypeEntity != null) {
                // type is removed and re-added to change its column type to String; on the
                // now-empty table nothing is lost.
                fuelTypeEntity.addField("position", int.class, FieldAttribute.PRIMARY_KEY)
                        .removeField("type")
                        .addField("type", String.class)
                        .addField("discount", float.class);
            }

            RealmObjectSchema presentEntity = schema.get("PresentEntity");
            if (presentEntity != null) {
                presentEntity.addField("position", int.class);
            }

            oldVersion++;
        }

        // No primary key is declared, so rows of this class are told apart only by their content.
        if (oldVersion == 11) {
            schema.create("RewardOrderResponseEntity")
                    .addField("orderMessage", String.class)
                    .addField("messageTitle", String.class);
            oldVersion++;
        }

        if (oldVersion == 12) {
            // addAnimationEntity skips all of its work when PhraseEntity already exists.
            addAnimationEntity(schema);
            oldVersion++;
        }

        if (oldVersion == 13) {
            RealmObjectSchema presentEntity = schema.get("PresentEntity");
            if (presentEntity != null) {
                presentEntity.addField("type", int.class);
            }
            oldVersion++;
        }

        // visibility changes type by being removed and added again. Any stored value is dropped,
        // and each row gets null in the new nullable String column.
        if (oldVersion == 14) {
            RealmObjectSchema partnerEntity = schema.get("PartnerEntity");
            if (partnerEntity != null) {
                partnerEntity.removeField("visibility")
                        .addField("visibility", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 15) {
            // Boxed types such as Integer and Boolean create nullable columns, so the primary key
            // and onceDay may be null.
            schema.create("InfoMessageEntity")
                    .addField("idMessage", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("title", String.class)
                    .addField("content", String.class)
                    .addField("urlImage", String.class)
                    .addField("textButton1", String.class)
                    .addField("typeSectionRedirectButton1", String.class)
                    .addField("urlRedirectButton1", String.class)
                    .addField("textButton2", String.class)
                    .addField("typeSectionRedirectButton2", String.class)
                    .addField("urlRedirectButton2", String.class)
                    .addField("showFrom", String.class)
                    .addField("showTo", String.class)
                    .addField("onceDay", Boolean.class)
                    .addField("androidVersionFrom", String.class)
                    .addField("androidVersionTo", String.class)
                    .addField("iosVersionFrom", String.class)
                    .addField("iosVersionTo", String.class);

            // InfoMessageStatusEntity uses the same idMessage key as InfoMessageEntity, which
            // allows at most one status row per message id.
            schema.create("InfoMessageStatusEntity")
                    .addField("idMessage", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("date", String.class);
            oldVersion++;
        }

        if (oldVersion == 16) {
            // VisualSettingsEntity is created before the link below, because addRealmObjectField
            // needs the target schema object.
            schema.create("VisualSettingsEntity")
                    .addField("backlightAroundBlock", boolean.class);

            RealmObjectSchema fuelCouponEntity = schema.get("FuelCouponEntity");
            RealmObjectSchema visualSettingsEntity = schema.get("VisualSettingsEntity");
            if (fuelCouponEntity != null && visualSettingsEntity != null) {
                // The link is added only when both classes are found.
                fuelCouponEntity.addRealmObjectField("visualSettings", visualSettingsEntity);
            }
            oldVersion++;
        }

        if (oldVersion == 17) {
            // The info class is created first and kept in a variable, so CharityCounterEntity can
            // link to it.
            RealmObjectSchema charityCounterInfoEntity = schema.create("CharityCounterInfoEntity")
                    .addField("amountTargetStuff", Integer.class)
                    .addField("targetStuff", String.class)
                    .addField("textInfo", String.class)
                    .addField("targetMoney", Integer.class)
                    .addField("redirectOfferId", String.class)
                    .addField("hiddenSection", Boolean.class);

            schema.create("CharityCounterEntity")
                    .addField("collectedStuff", Integer.class)
                    .addField("currentCollectedMoney", Integer.class)
                    .addField("timeCurrentInfo", String.class)
                    .addRealmObjectField("charityCounterInfo", charityCounterInfoEntity);
            oldVersion++;
        }

        if (oldVersion == 18) {
            RealmObjectSchema sectionEntity = schema.create("SectionEntity")
                    .addField("title", String.class)
                    .addField("message", String.class)
                    .addField("statusViewSection", String.class)
                    .addField("elementType", String.class)
                    .addField("iconUrl", String.class);

            // SectionsEntity owns an ordered list of SectionEntity objects created just above.
            schema.create("SectionsEntity")
                    .addField("viewSectionType", String.class)
                    .addRealmListField("elements", sectionEntity);
            oldVersion++;
        }

        if (oldVersion == 19) {
            RealmObjectSchema sectionEntity = schema.get("SectionEntity");
            if (sectionEntity != null) {
                sectionEntity.addField("description", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 20) {
            RealmObjectSchema onlinePartnerEntity = schema.get("OnlinePartnerEntity");
            if (onlinePartnerEntity != null) {
                // REQUIRED makes the boxed Boolean column non-nullable, so existing rows hold
                // false instead of null.
                onlinePartnerEntity.addField("placeholderEcommerceUrlFormatter", Boolean.class, FieldAttribute.REQUIRED);
            }
            oldVersion++;
        }

        if (oldVersion == 21) {
            RealmObjectSchema fuelDiscountEntity = schema.get("FuelDiscountEntity");
            if (fuelDiscountEntity != null) {
                // priority takes the place of position. Old position values are not copied, so
                // every row starts at 0.
                fuelDiscountEntity.addField("priority", Integer.class, FieldAttribute.REQUIRED)
                        .removeField("position");
            }
            oldVersion++;
        }

        if (oldVersion == 22) {
            // id is a plain int field here, not a primary key, so duplicate ids are allowed.
            schema.create("CharityCounterRemote")
                    .addField("id", int.class)
                    .addField("title", String.class)
                    .addField("description", String.class)
                    .addField("date", long.class)
                    .addField("moneyCollected", long.class)
                    .addField("moneyTarget", long.class)
                    .addField("stuffCollected", long.class)
                    .addField("stuffTarget", long.class)
                    .addField("rateCollected", long.class)
                    .addField("sectionType", String.class)
                    .addField("sectionExtraData", String.class);

            oldVersion++;
        }

        if (oldVersion == 23) {
            // The new RedirectEntity schema is kept in a variable so it can be linked from
            // FuelDiscountEntity.
            RealmObjectSchema redirectEntity = schema.create("RedirectEntity")
                    .addField("typeSection", String.class)
                    .addField("offerId", String.class)
                    .addField("url", String.class);

            RealmObjectSchema fuelDiscountEntity = schema.get("FuelDiscountEntity");
            if (fuelDiscountEntity != null) {
                fuelDiscountEntity.addRealmObjectField("redirect", redirectEntity);
            }

            RealmObjectSchema discountEntity = schema.get("DiscountEntity");
            if (discountEntity != null) {
                // discountFrom, discountTo and valueFrom go from float to String by remove and
                // re-add, which drops their stored numbers; list holds plain strings.
                discountEntity.addField("prefix", String.class)
                        .addField("units", String.class)
                        .addRealmListField("list", String.class)
                        .removeField("discountFrom")
                        .addField("discountFrom", String.class)
                        .removeField("discountTo")
                        .addField("discountTo", String.class)
                        .removeField("valueFrom")
                        .addField("valueFrom", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 24) {
            RealmObjectSchema userEntity = schema.get("UserEntity");
            if (userEntity != null) {
                userEntity.addField("undefined", boolean.class);
            }

            oldVersion++;
        }

        if (oldVersion == 25) {
            // Called again so a schema that skipped the earlier discount steps still has
            // DiscountEntity before the fields below are added.
            addDiscountEntity(schema);

            RealmObjectSchema discountEntity = schema.get("DiscountEntity");
            if (discountEntity != null) {
                discountEntity.addField("id", int.class)
                        .addField("group", int.class)
                        .addField("valueTo", String.class)
                        .addField("enabled", boolean.class);
            }

            // ProgressBarCounter is created unconditionally and linked as a single object from
            // each FuelDiscountEntity.
            RealmObjectSchema progressBarCounter = schema.create("ProgressBarCounter")
                    .addField("from", int.class)
                    .addField("divider", int.class)
                    .addField("to", int.class)
                    .addField("value", float.class);

            RealmObjectSchema fuelDiscountEntity = schema.get("FuelDiscountEntity");
            if (fuelDiscountEntity != null) {
                fuelDiscountEntity.addRealmObjectField("progressBarCounter", progressBarCounter);
            }

            oldVersion++;
        }

        if (oldVersion == 26) {
            RealmObjectSchema fuelCouponEntity = schema.get("FuelCouponEntity");
            if (fuelCouponEntity != null) {
                // volume goes from double to float by remove and re-add, so stored volumes are
                // reset to 0.
                fuelCouponEntity.removeField("volume")
                        .addField("volume", float.class);
            }

            RealmObjectSchema charityCounterRemote = schema.get("CharityCounterRemote");
            if (charityCounterRemote != null) {
                charityCounterRemote
                        .addField("title2", String.class)
                        .addField("personMoneyCollected", int.class)
                        .addField("showDuration", long.class)
                        .addField("switchDuration", int.class);
            }
            oldVersion++;
        }

        if (oldVersion == 27) {
            RealmObjectSchema fuelDiscountEntity = schema.get("FuelDiscountEntity");
            if (fuelDiscountEntity != null) {
                fuelDiscountEntity.addField("analyticsEvent", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 28) {
            RealmObjectSchema fuelDiscountEntity = schema.get("FuelDiscountEntity");
            if (fuelDiscountEntity != null) {
                fuelDiscountEntity.addField("description2", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 29) {
            // The coupon classes are created without an existence check.
            addGoodsCouponEntities(schema);
            oldVersion++;
        }

        if (oldVersion == 30) {
            RealmObjectSchema fuelDiscountEntity = schema.get("FuelDiscountEntity");
            if (fuelDiscountEntity != null) {
                fuelDiscountEntity.addField("exclusiveText", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 31) {
            RealmObjectSchema fuelTypeEntity = schema.get("FuelTypeEntity");
            if (fuelTypeEntity != null) {
                fuelTypeEntity.addField("promoDiscount", float.class)
                        .addField("promoDiscountLimit", float.class);
            }
            oldVersion++;
        }

        if (oldVersion == 32) {
            RealmObjectSchema transactionEntity = schema.get("TransactionEntity");
            if (transactionEntity != null) {
                transactionEntity
                        .addField("countable", boolean.class);
            }
            oldVersion++;
        }

        if (oldVersion == 33) {
            RealmObjectSchema unreadMessagesEntity = schema.get("UnreadMessagesEntity");
            if (unreadMessagesEntity != null) {
                // A list of primitive strings; each row starts with an empty list.
                unreadMessagesEntity.addRealmListField("readSurveyIds", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 34) {
            RealmObjectSchema promocodeEntity = schema.get("PromocodeEntity");
            if (promocodeEntity != null) {
                promocodeEntity.addField("bannerLogo", String.class)
                        .addField("externalLink", String.class)
                        .addField("priority", int.class);
            }
            RealmObjectSchema notificationEntity = schema.get("NotificationEntity");
            if (notificationEntity != null) {
                notificationEntity.addField("bannerLogo", String.class)
                        .addField("externalLink", String.class)
                        .addField("priority", int.class);
            }
            oldVersion++;
        }

        if (oldVersion == 35) {
            RealmObjectSchema charityEntity = schema.get("CharityEntity");
            if (charityEntity != null) {
                charityEntity
                        .addField("daysleft", int.class);
            }
            oldVersion++;
        }

        if (oldVersion == 36) {
            RealmObjectSchema rewardEntity = schema.get("RewardEntity");
            if (rewardEntity != null) {
                rewardEntity
                        .addField("isFavorite", boolean.class);
            }
            oldVersion++;
        }

        if (oldVersion == 37) {
            RealmObjectSchema partnerAddressEntity = schema.get("PartnerAddressEntity");
            if (partnerAddressEntity != null) {
                if (!partnerAddressEntity.hasField("removed")) {
                    partnerAddressEntity.addField("removed", boolean.class);
                }
                if (!partnerAddressEntity.hasField("hidden")) {
                    partnerAddressEntity.addField("hidden", boolean.class);
                }
            }
            // The reference is null if an earlier step in this call already used it, and get()
            // returns null if the Context was collected; either way the preference write is
            // skipped.
            if (contextWeakReference != null) {
                Context context = contextWeakReference.get();
                if (context != null) {
                    SharedPrefsDataManager sharedPrefsDataManager = new SharedPrefsDataManager(context);
                    // Sets the stored addresses sync time to ConstantData.API.DB_INIT_TIME.
                    sharedPrefsDataManager.setAddressesSyncTime(ConstantData.API.DB_INIT_TIME);
                    // Cleared after one use, so a later step in the same migrate call does not
                    // write again.
                    contextWeakReference.clear();
                    contextWeakReference = null;
                }
            }
            oldVersion++;
        }

        // FuelDiscountEntity, which links to DiscountEntity, RedirectEntity and
        // ProgressBarCounter, is removed first, and the removals drop all their rows.
        // RedirectEntity must be gone before addFuelDiscountExtendedEntity creates a new class of
        // that name with a different shape.
        if (oldVersion == 38) {

            // удаляем старые таблицы скидок и счетчиков
            schema.remove("FuelDiscountEntity");
            schema.remove("DiscountEntity");
            schema.remove("RedirectEntity");
            schema.remove("ProgressBarCounter");

            // добавляем новые расширенные таблицы со всеми возможностями описания скидки
            addFuelDiscountExtendedEntity(schema);

            oldVersion++;
        }

        if (oldVersion == 39) {
            RealmObjectSchema notificationEntity = schema.get("NotificationEntity");
            if (notificationEntity != null) {
                notificationEntity.addField("soundType", String.class);
            }
            oldVersion++;
        }

        // Adds the five fields only where missing, then fills them in every row before the primary
        // key is swapped.
        if (oldVersion == 40) {
            RealmObjectSchema promocodeEntity = schema.get("PromocodeEntity");
            if (promocodeEntity != null) {
                if (!promocodeEntity.hasField("type")) {
                    promocodeEntity.addField("type", String.class);
                }
                if (!promocodeEntity.hasField("used")) {
                    promocodeEntity.addField("used", boolean.class);
                }
                if (!promocodeEntity.hasField("price")) {
                    promocodeEntity.addField("price", Long.class);
                }
                if (!promocodeEntity.hasField("promoCodeId")) {
                    promocodeEntity.addField("promoCodeId", String.class);
                }
                if (!promocodeEntity.hasField("uniqueKey")) {
                    promocodeEntity.addField("uniqueKey", String.class);
                }
                // Must run before addPrimaryKey: without it, uniqueKey would be null in every row,
                // and the new key would then hold duplicates.
                promocodeEntity.transform(RealmMigrations::initPromoCode);

                // The old primary key has to be removed before uniqueKey can become the key.
                promocodeEntity.removePrimaryKey();
                promocodeEntity.addPrimaryKey("uniqueKey");
            }
            oldVersion++;
        }

        if (oldVersion == 41) {
            // Every stored PartnerAddressEntity row is deleted, and only when the class exists.
            if (schema.get("PartnerAddressEntity") != null) {
                realm.delete("PartnerAddressEntity");
            }
            if (contextWeakReference != null) {
                Context context = contextWeakReference.get();
                if (context != null) {
                    SharedPrefsDataManager sharedPrefsDataManager = new SharedPrefsDataManager(context);
                    // Both the addresses sync time and the dictionaries sync time are reset, the
                    // latter to 0. This write happens only if step 37 in the same call did not
                    // already consume the Context.
                    sharedPrefsDataManager.setAddressesSyncTime(ConstantData.API.DB_INIT_TIME);
                    sharedPrefsDataManager.setLastDictionariesSyncTime(0L);
                    contextWeakReference.clear();
                    contextWeakReference = null;
                }
            }
            oldVersion++;
        }

        if (oldVersion == 42) {
            // priority is a boxed Integer, so a category may have no priority.
            RealmObjectSchema promoCodeCategoryEntity = schema.create("PromoCodeCategoryEntity")
                    .addField("code", String.class)
                    .addField("name", String.class)
                    .addField("priority", Integer.class);

            // Embedded objects have no primary key and belong to exactly one parent object, here a
            // PromocodeEntity.
            promoCodeCategoryEntity.setEmbedded(true);

            RealmObjectSchema promocodeEntity = schema.get("PromocodeEntity");
            if (promocodeEntity != null) {
                promocodeEntity.addRealmListField("promoCodeCategories", promoCodeCategoryEntity);
            }
            oldVersion++;
        }

        if (oldVersion == 43) {
            RealmObjectSchema transactionGoodEntity = schema.get("TransactionGoodEntity");
            // Reuses an existing TransactionGoodEntity class or creates it, so the goods list
            // below always has an element schema.
            if (transactionGoodEntity == null) {
                transactionGoodEntity = schema.create("TransactionGoodEntity")
                        .addField("name", String.class)
                        .addField("quantity", String.class)
                        .addField("discount", String.class)
                        .addField("sum", float.class)
                        .addField("pointsEarned", float.class)
                        .addField("directDiscount", float.class)
                        .addField("articleCode", String.class);
            }

            RealmObjectSchema transactionEntity = schema.get("TransactionEntity");
            // goods is added only if missing, so transactions from a schema that already had it
            // are left untouched.
            if (transactionEntity != null && !transactionEntity.hasField("goods")) {
                transactionEntity.addRealmListField("goods", transactionGoodEntity);
            }
            oldVersion++;
        }

        // This last step adds the per-person rate field to CharityCounterRemote only if it is
        // missing.
        if (oldVersion == 44) {
            final RealmObjectSchema charityCounterRemote = schema.get("CharityCounterRemote");
            if (charityCounterRemote != null && !charityCounterRemote.hasField("ratePersonMoneyCollected")) {
                charityCounterRemote.addField("ratePersonMoneyCollected", long.class);
            }
        }
    }

    /**
     * Builds a three-level tree: a container holding a list of categories, each holding a list of
     * coupons. The classes are created leaf first, because each list field needs its element
     * schema. Nothing checks for existing classes.
     */
    private void addGoodsCouponEntities(RealmSchema schema) {
        RealmObjectSchema myGoodsCouponEntity = schema.create("MyGoodsCouponEntity")
                .addField("name", String.class)
                .addField("productCode", String.class)
                .addField("couponCode", String.class)
                .addField("image", String.class)
                .addField("priority", int.class)
                .addField("balance", double.class)
                .addField("expirationDate", long.class)
                .addField("expirationSoon", boolean.class);

        RealmObjectSchema myGoodsCouponsCategoryEntity = schema.create("MyGoodsCouponsCategoryEntity")
                .addField("name", String.class)
                .addField("code", String.class)
                .addField("priority", int.class)
                .addField("expirationSoon", boolean.class)
                .addRealmListField("coupons", myGoodsCouponEntity);

        schema.create("MyGoodsCouponsCategoriesEntity")
                .addField("position", int.class)
                .addRealmListField("categories", myGoodsCouponsCategoryEntity);
    }

    /**
     * Builds the class tree for the extended discount model, rooted at PersonalDiscountEntity.
     * TextValueEntity is shared by many single-object fields.
     */
    private void addFuelDiscountExtendedEntity(RealmSchema schema) {
        // значение парметра
        RealmObjectSchema textValueEntity = schema.create("TextValueEntity")
                .addField("backgroundColor", String.class)
                .addField("color", String.class)
                .addField("secondaryBackgroundColor", String.class)
                .addField("secondaryColor", String.class)
                .addField("value", String.class);

        // спика значений списков
        RealmObjectSchema listValueEntity = schema.create("ListValueEntity")
                .addRealmListField("listItems", String.class);

        // значение группы
        RealmObjectSchema groupValueEntity = schema.create("GroupValueEntity");

        // значение элемента групп
        RealmObjectSchema itemValueEntity = schema.create("ItemValueEntity")
                .addRealmObjectField("amount", textValueEntity)
                .addRealmObjectField("clarification", textValueEntity)
                .addRealmObjectField("currency", textValueEntity)
                .addRealmObjectField("description", textValueEntity)
                .addRealmObjectField("title", textValueEntity);

        // элемент групп
        RealmObjectSchema groupItemEntity = schema.create("ItemEntity")
                .addField("circleColor", String.class)
                .addField("secondaryCircleColor", String.class)
                .addRealmObjectField("value", itemValueEntity);

        // списки
        RealmObjectSchema groupListEntity = schema.create("ListEntity")
                .addField("color", String.class)
                .addField("secondaryColor", String.class)
                .addRealmObjectField("value", listValueEntity);

        // группы
        RealmObjectSchema groupEntity = schema.create("GroupEntity")
                .addField("backgroundColor", String.class)
                .addField("secondaryBackgroundColor", String.class)
                .addRealmObjectField("value", groupValueEntity);

        // GroupValueEntity was created empty so GroupEntity could link to it; its fields are added
        // now that ItemEntity and ListEntity exist.
        groupValueEntity
                .addRealmListField("items", groupItemEntity)
                .addRealmObjectField("list", groupListEntity);

        // ValueEntity is the root's payload: text parts, a list of groups, dates, flags and an
        // analytics event name.
        RealmObjectSchema valueEntity = schema.create("ValueEntity")
                .addRealmObjectField("title", textValueEntity)
                .addRealmObjectField("valid", textValueEntity)
                .addRealmObjectField("more", textValueEntity)
                .addField("analyticsEvent", String.class)
                .addField("discountId", String.class)
                .addField("priority", int.class)
                .addField("type", int.class)
                .addRealmListField("groups", groupEntity)
                .addField("description", String.class)
                .addField("personal", boolean.class)
                .addField("dateFrom", long.class)
                .addField("dateTo", long.class)
                .addField("description2", String.class)
                .addRealmObjectField("label", textValueEntity);

        RealmObjectSchema redirectValueEntity = schema.create("RedirectValueEntity")
                .addField("typeSection", String.class)
                .addField("url", String.class)
                .addField("extraData", String.class);

        // RedirectEntity wraps RedirectValueEntity, and this class replaces the one removed in
        // step 38.
        RealmObjectSchema redirectEntity = schema.create("RedirectEntity")
                .addRealmObjectField("value", redirectValueEntity);

        // redirect is added here because RedirectEntity only exists after the line above; taxi is
        // appended in the same chain.
        valueEntity.addRealmObjectField("redirect", redirectEntity)
                .addField("taxi", boolean.class);

        // The root class holds two colours and one ValueEntity.
        schema.create("PersonalDiscountEntity")
                .addField("backgroundColor", String.class)
                .addField("secondaryBackgroundColor", String.class)
                .addRealmObjectField("value", valueEntity);
    }

    /**
     * Creates phrases and animation files, then AnimationEntity holding lists of both.
     */
    private void addAnimationEntity(RealmSchema schema) {
        // Only PhraseEntity is checked, so when it exists the other two classes are not created
        // even if they are absent.
        if (schema.get("PhraseEntity") != null) return;

        RealmObjectSchema phraseEntity = schema.create("PhraseEntity")
                .addField("phrase", String.class);

        RealmObjectSchema animationFileEntity = schema.create("AnimationFilesEntity")
                .addField("type", String.class)
                .addField("url", String.class);

        schema.create("AnimationEntity")
                .addField("title", String.class)
                .addField("type", String.class)
                .addRealmListField("files", animationFileEntity)
                .addRealmListField("phrases", phraseEntity);
    }

    /**
     * Creates the discount, fuel-discount and present classes as one group, keyed off whether
     * DiscountEntity exists.
     */
    private void addDiscountEntity(RealmSchema schema) {
        if (schema.get("DiscountEntity") != null) return;

        RealmObjectSchema discountEntity = schema.create("DiscountEntity")
                .addField("type", int.class)
                .addField("discountFrom", float.class)
                .addField("discountTo", float.class)
                .addField("valueFrom", float.class);

        // The fuel reward link on OfferEntity and its element class are removed, along with their
        // data, in favour of FuelDiscountEntity.
        RealmObjectSchema offerEntity = schema.get("OfferEntity");
        if (offerEntity != null) {
            offerEntity.removeField("fuelRewardEntities");
        }

        schema.remove("FuelRewardPriceEntity");

        // Keyed by String id, with its discount tiers kept as a list of DiscountEntity.
        RealmObjectSchema fuelDiscountEntity = schema.create("FuelDiscountEntity")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("offerId", String.class)
                .addField("link", String.class)
                .addField("name", String.class)
                .addField("description", String.class)
                .addField("icon", String.class)
                .addField("type", int.class)
                .addField("activated", boolean.class)
                .addField("dateFrom", long.class)
                .addField("dateTo", long.class)
                .addField("counterValue", float.class)
                .addField("counterMaxValue", float.class)
                .addRealmListField("discounts", discountEntity);

        // PresentEntity is created here, which is what step 10 relies on when it adds position to
        // it.
        schema.create("PresentEntity")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class)
                .addField("description", String.class)
                .addField("icon", String.class)
                .addField("dateTo", long.class)
                .addField("count", int.class);
    }

    @SuppressWarnings("unused")
    private static void resetUnreadNotificationsCount(DynamicRealmObject unreadMessagesEntity) {
        // Sets the counter to 0 for each UnreadMessagesEntity row.
        unreadMessagesEntity.setInt("unreadNotificationsCount", 0);
    }

    @SuppressWarnings("unused")
    private static void markAsRead(DynamicRealmObject notificationEntity) {
        // Flags each row as read.
        notificationEntity.setBoolean("read", true);
    }

    @SuppressWarnings("unused")
    private static void setRewardDeliveryEnabled(DynamicRealmObject partnerAddressEntity) {
        // true only when partnerId equals the fixed id string; a null partnerId gives false,
        // because Objects.equals takes care of null.
        boolean enabled = Objects.equals("57f659e0c506e2963245b9fc", partnerAddressEntity.getString("partnerId"));
        partnerAddressEntity.set("rewardDeliveryEnabled", enabled);
    }

    @SuppressWarnings("unused")
    private static void initPromoCode(DynamicRealmObject promoCodeEntity) {
        // Gives each existing promo code default values for the fields added in step 40, then
        // derives uniqueKey for the new primary key.
        promoCodeEntity.setString("type", PromoCodeType.FREE.invoke());
        promoCodeEntity.setBoolean("used", false);
        // Stores -1 rather than leaving the boxed Long column null.
        promoCodeEntity.setLong("price", -1);
        promoCodeEntity.setString("promoCodeId", "");

        final String promocodeId = promoCodeEntity.getString("id");
        // promoCodeId was set to an empty string just above, so internalId is always empty at this
        // point.
        final String internalId = promoCodeEntity.getString("promoCodeId");
        // Joins id and internalId with an underscore, mapping null to an empty string. For id
        // "abc" the key is "abc_", and for a null id it is "_".
        promoCodeEntity.set("uniqueKey",
                (promocodeId != null ? promocodeId : "")
                        + "_"
                        + (internalId != null ? internalId : ""));
    }
}
