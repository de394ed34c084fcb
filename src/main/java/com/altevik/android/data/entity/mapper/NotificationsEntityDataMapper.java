/*
 * Turns stored notification entities into domain notification objects, picking the model class
 * from the entity's type string: transactions, offers, coupons, and plain notifications, which
 * become surveys when their message parses as a JSON object. The list overload takes the base
 * class's list result and strips null entries, so unknown types drop out. Every branch builds its
 * model from title, body and incremental id, then copies id, primary key, read flag and timestamp.
 * The reverse direction returns null.
 */
package com.altevik.android.data.entity.mapper;

import android.text.TextUtils;

import com.altevik.android.data.entity.NotificationEntity;
import com.altevik.android.domain.model.notification.BaseNotificationModel;
import com.altevik.android.domain.model.notification.OfferNotification;
import com.altevik.android.domain.model.notification.PromocodeNotification;
import com.altevik.android.domain.model.notification.SimpleNotification;
import com.altevik.android.domain.model.notification.SurveyNotification;
import com.altevik.android.domain.model.notification.TransactionNotification;
import com.altevik.android.domain.model_kt.sounds.SoundType;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsEntityDataMapper extends BaseMapper<NotificationEntity, BaseNotificationModel> {

    @Inject
    public NotificationsEntityDataMapper() {
    }

    /**
     * Always returns null; callers cannot map a domain notification back to an entity.
     */
    @Override
    public NotificationEntity transformTo(BaseNotificationModel model) {
        return null;
    }

    @Override
    public List<BaseNotificationModel> transformFrom(List<NotificationEntity> list) {
        // The base class's list result is edited in place below, so that list must support remove.
        List<BaseNotificationModel> result = super.transformFrom(list);

        for (int i = 0; i < result.size(); i++) {
            // Stepping i back after a removal re-examines the slot the next element shifted into:
            // for [A, null, null, B] index 1 is removed twice and the result is [A, B], whereas a
            // plain forward loop would skip the second null.
            if (result.get(i) == null) {
                result.remove(i);
                i--;
            }
        }

        return result;
    }

    @Override
    public BaseNotificationModel transformFrom(NotificationEntity item) {
        if (item != null) {
            // A string switch needs a non-null type; an entity whose type is null throws
            // NullPointerException here.
            switch (item.getType()) {
                case "TRANSACTION":
                    TransactionNotification transaction = new TransactionNotification(item.getTitle(), item.getBody(), item.getIncrementalId());
                    transaction.setId(item.getId());
                    transaction.setPrimaryKey(item.getPrimaryKey());
                    transaction.setRead(item.isRead());
                    transaction.setTimestamp(item.getTimestamp());
                    transaction.setTransactionId(item.getTransactionId());
                    transaction.setPartnerId(item.getPartnerId());
                    transaction.setPartnerIcon(item.getPartnerIcon());
                    transaction.setCardNumber(item.getCardNumber());
                    transaction.setDate(item.getDate());
                    // Stored balances are in hundredths and become fractional units, so 1250 maps
                    // to 12.5; money spent is passed through unscaled.
                    transaction.setBalanceBurned(item.getBalanceBurned() / 100.0f);
                    transaction.setBalanceEarned(item.getBalanceEarned() / 100.0f);
                    transaction.setMoneySpent(item.getMoneySpent());
                    transaction.setAddress(item.getAddress());
                    transaction.setTransfer(item.isTransfer());
                    // SoundType.byType resolves the stored sound code; every branch except the
                    // survey one sets a sound.
                    transaction.setSound(SoundType.byType(item.getSoundType()));
                    return transaction;
                case "OFFER":
                    OfferNotification offer = new OfferNotification(item.getTitle(), item.getBody(), item.getIncrementalId());
                    offer.setId(item.getId());
                    offer.setPrimaryKey(item.getPrimaryKey());
                    offer.setRead(item.isRead());
                    offer.setTimestamp(item.getTimestamp());
                    offer.setImage(item.getImage());
                    offer.setPartnerId(item.getPartnerId());
                    offer.setPartnerIcon(item.getPartnerIcon());
                    offer.setName(item.getName());
                    offer.setOfferId(item.getOfferId());
                    offer.setFuelCalc(item.isFuelCalc());
                    offer.setShowChatBots(item.isShowChatBots());
                    offer.setSound(SoundType.byType(item.getSoundType()));
                    return offer;
                case "COUPON":
                    PromocodeNotification coupon = new PromocodeNotification(item.getTitle(), item.getBody(), item.getIncrementalId());
                    coupon.setId(item.getId());
                    coupon.setPrimaryKey(item.getPrimaryKey());
                    coupon.setRead(item.isRead());
                    coupon.setTimestamp(item.getTimestamp());
                    coupon.setCouponId(item.getCouponId());
                    coupon.setBarcode(item.getBarcode());
                    coupon.setLogo(item.getLogo());
                    coupon.setDescription(item.getDescription());
                    coupon.setExpireDate(item.getExpireDate());
                    coupon.setBannerImage(item.getBannerImage());
                    coupon.setExternalLink(item.getExternalLink());
                    coupon.setPriority(item.getPriority());
                    coupon.setSound(SoundType.byType(item.getSoundType()));
                    return coupon;
                case "NOTIFICATION":
                    // Only a non-empty message whose first character is a brace is tried as JSON;
                    // any other message, or one that fails to parse, falls through to a simple
                    // notification carrying the raw message.
                    if (!TextUtils.isEmpty(item.getMessage()) && item.getMessage().startsWith("{")) {
                        try {
                            // Each literal occurrence of the text u0022 becomes a double quote
                            // before parsing; the pattern has no regex metacharacters, so
                            // replaceAll behaves as a plain text replace.
                            String messageRaw = item.getMessage().replaceAll("u0022", "\"");
                            JSONObject jsonMessage = new JSONObject(messageRaw);
                            SurveyNotification survey = new SurveyNotification(item.getTitle(), item.getBody(), item.getIncrementalId());
                            survey.setId(item.getId());
                            survey.setPrimaryKey(item.getPrimaryKey());
                            survey.setRead(item.isRead());
                            survey.setTimestamp(item.getTimestamp());
                            survey.setNotificationId(item.getNotificationId());
                            // optString gives an empty string for a missing key, so a JSON object
                            // without these fields still yields a survey with blank values.
                            survey.setSurveyId(jsonMessage.optString("surveyId"));
                            survey.setSurveyVersion(jsonMessage.optString("surveyVersion"));
                            survey.setSurveyName(jsonMessage.optString("surveyName"));
                            return survey;
                        } catch (JSONException e) {
                            // do nothing
                        }
                    }
                    // Unlike the survey, this model keeps the message, image, type section and
                    // extra data.
                    SimpleNotification simple = new SimpleNotification(item.getTitle(), item.getBody(), item.getIncrementalId());
                    simple.setId(item.getId());
                    simple.setPrimaryKey(item.getPrimaryKey());
                    simple.setRead(item.isRead());
                    simple.setTimestamp(item.getTimestamp());
                    simple.setNotificationId(item.getNotificationId());
                    simple.setMessage(item.getMessage());
                    simple.setImage(item.getImage());
                    simple.setTypeSection(item.getTypeSection());
                    simple.setExtraData(item.getExtraData());
                    simple.setSound(SoundType.byType(item.getSoundType()));
                    return simple;
                // Unknown type strings yield null, the value the list overload removes.
                default:
                    return null;
            }
        }

        return null;
    }
}
