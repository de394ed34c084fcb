/*
 * One notification list item that can be passed between screens as a Parcel and shown in a
 * multi-type list adapter. getItemType returns the stored type, which the adapter uses to choose a
 * layout. Besides the scalar fields, it can carry five nested parcelable payloads
 * (spartaNotification, transaction, promocode, offer and survey), and any of them may be null. The
 * Parcel constructor, reached through CREATOR, reads fields in the order writeToParcel writes
 * them.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

public class NotificationViewModel implements MultiItemEntity, Parcelable {

    private String primaryKey;
    private long id;
    private String title;
    private long date;
    /**
     * read is parcelled as a byte, 1 for true and 0 for false. On the way back, any non-zero byte
     * counts as true.
     */
    private boolean read;
    private int incrementalId;
    private SpartaNotificationViewModel spartaNotification;
    private TransactionViewModel transaction;
    private PromoCodeModel promocode;
    private OfferViewModel offer;
    private SurveyViewModel survey;
    /**
     * type serves both as the adapter view type and as a parcelled field. It stays at the default
     * 0 until setType is called.
     */
    private int type;
    private String notificationId;

    public NotificationViewModel() {}

    /**
     * Field order here must match writeToParcel exactly. notificationId is written before type on
     * both sides, unlike their declaration order, so moving either line on one side alone would
     * read the type int as a string.
     */
    public NotificationViewModel(Parcel in) {
        primaryKey = in.readString();
        id = in.readLong();
        title = in.readString();
        date = in.readLong();
        read = in.readByte() != 0;
        incrementalId = in.readInt();
        // Each nested object is read with its own class's loader. readParcelable returns null
        // where null was written, so missing payloads stay null after the round trip.
        spartaNotification = in.readParcelable(SpartaNotificationViewModel.class.getClassLoader());
        transaction = in.readParcelable(TransactionViewModel.class.getClassLoader());
        promocode = in.readParcelable(PromoCodeModel.class.getClassLoader());
        offer = in.readParcelable(OfferViewModel.class.getClassLoader());
        survey = in.readParcelable(SurveyViewModel.class.getClassLoader());
        notificationId = in.readString();
        type = in.readInt();
    }

    public static final Creator<NotificationViewModel> CREATOR = new Creator<NotificationViewModel>() {
        @Override
        public NotificationViewModel createFromParcel(Parcel in) {
            return new NotificationViewModel(in);
        }

        @Override
        public NotificationViewModel[] newArray(int size) {
            return new NotificationViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primaryKey);
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeLong(date);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeInt(incrementalId);
        // The same flags are passed to each nested writeParcelable, so nested objects see the same
        // write context, such as a return-value write.
        dest.writeParcelable(spartaNotification, flags);
        dest.writeParcelable(transaction, flags);
        dest.writeParcelable(promocode, flags);
        dest.writeParcelable(offer, flags);
        dest.writeParcelable(survey, flags);
        dest.writeString(notificationId);
        dest.writeInt(type);
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getDate() {
        return date;
    }

    public boolean isRead() {
        return read;
    }

    public int getIncrementalId() {
        return incrementalId;
    }

    public SpartaNotificationViewModel getSpartaNotification() {
        return spartaNotification;
    }

    public TransactionViewModel getTransaction() {
        return transaction;
    }

    public PromoCodeModel getPromocode() {
        return promocode;
    }

    public OfferViewModel getOffer() {
        return offer;
    }

    public SurveyViewModel getSurvey() {
        return survey;
    }

    /**
     * Returns the stored type unchanged. Nothing here checks it against known layouts, so an
     * unknown value reaches the adapter as is.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setIncrementalId(int incrementalId) {
        this.incrementalId = incrementalId;
    }

    public void setSpartaNotification(SpartaNotificationViewModel spartaNotification) {
        this.spartaNotification = spartaNotification;
    }

    public void setTransaction(TransactionViewModel transaction) {
        this.transaction = transaction;
    }

    public void setPromocode(PromoCodeModel promocode) {
        this.promocode = promocode;
    }

    public void setOffer(OfferViewModel offer) {
        this.offer = offer;
    }

    public void setSurvey(SurveyViewModel survey) {
        this.survey = survey;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }
}
