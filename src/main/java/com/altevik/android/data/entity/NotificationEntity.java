/*
 * Holds one notification both as the Gson shape of its JSON and as a Realm model. Each
 * @SerializedName ties a field to its JSON key, sometimes under a different field or accessor
 * name, and Realm stores the same fields. The Realm key is not the raw uniqueId but what initIds
 * derives from it and the type, so initIds must run after the type and key are filled and before
 * the object is stored. Everything else is plain getters and setters with no checks.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class NotificationEntity implements RealmModel {

    /**
     * Compared with equals against the type, so a null type just fails the offer test; being
     * static, it is neither a Realm column nor read by Gson.
     */
    private static final String OFFER_TYPE = "OFFER";

    /**
     * For offers, initIds overwrites this with pushId, so the JSON id value is lost for them.
     */
    @SerializedName("id")
    private long id;
    /**
     * Filled from the JSON key uniqueId, then rewritten by initIds into the value Realm keys on;
     * two notifications whose final keys match collide on the same key.
     */
    @SerializedName("uniqueId")
    @PrimaryKey
    private String primaryKey;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("body")
    private String body;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("date")
    private long date;
    @SerializedName("extraData")
    private String extraData;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("bannerLogo")
    private String bannerLogo;
    /**
     * Without an annotation, Gson still maps it by its own field name, partnerIcon.
     */
    private String partnerIcon;
    @SerializedName("couponId")
    private String couponId;
    @SerializedName("barcode")
    private String barcode;
    @SerializedName("message")
    private String message;
    @SerializedName("type")
    private String type;
    @SerializedName("address")
    private String address;
    @SerializedName("externalLink")
    private String externalLink;
    @SerializedName("placeId")
    private String placeId;
    @SerializedName("typeSection")
    private String typeSection;
    /**
     * Fed by the JSON key sound, not soundType.
     */
    @SerializedName("sound")
    private String soundType;
    @SerializedName("priority")
    private int priority;
    @SerializedName("moneySpent")
    private float moneySpent;
    @SerializedName("balanceEarned")
    private float balanceEarned;
    @SerializedName("balanceBurned")
    private float balanceBurned;
    @SerializedName("transfer")
    private boolean transfer;
    @SerializedName("showChatBots")
    private boolean showChatBots;
    /**
     * Read from the JSON key fuelCalc; the is-prefixed field keeps the accessors isFuelCalc and
     * setFuelCalc.
     */
    @SerializedName("fuelCalc")
    private boolean isFuelCalc;
    @SerializedName("offerId")
    private String offerId;
    @SerializedName("notificationId")
    private String notificationId;
    @SerializedName("partnerId")
    private String partnerId;
    @SerializedName("expireDate")
    private long expireDate;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("transactionId")
    private String transactionId;
    /**
     * Not annotated, so Gson matches only a JSON key named read; without one it stays false until
     * setRead.
     */
    private boolean read;
    @SerializedName("pushId")
    private long pushId;

    /**
     * Takes its value from setIncrementalId or a JSON key of the same name; initIds does not touch
     * it.
     */
    private int incrementalId;

    /**
     * Builds the key in two steps: an offer first has its key and id replaced by pushId, then
     * every notification gets its type appended. For example, type OFFER with pushId 42 gives id
     * 42 and key "42OFFER", while type PUSH with uniqueId "abc" gives "abcPUSH". String
     * concatenation turns a null part into the text null, so a missing uniqueId yields "nullPUSH".
     * Calling again is harmless for offers, which restart from pushId, but appends the type a
     * second time for others.
     */
    public void initIds() {
        // Offers are keyed by their push id
        if (OFFER_TYPE.equals(getType())) {
            setPrimaryKey(String.valueOf(getPushId()));
            setId(getPushId());
        }

        // Runs for offers too, after the if, which is why an offer key ends in OFFER rather than
        // being the bare push id.
        setPrimaryKey(getPrimaryKey() + getType());
    }

    public String getAddress() {
        return address;
    }

    public float getBalanceBurned() {
        return balanceBurned;
    }

    public float getBalanceEarned() {
        return balanceEarned;
    }

    /**
     * Returns bannerLogo, the field behind the JSON key bannerLogo, under the name bannerImage.
     */
    public String getBannerImage() {
        return bannerLogo;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBody() {
        return body;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCouponId() {
        return couponId;
    }

    public long getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getExtraData() {
        return extraData;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIncrementalId() {
        return incrementalId;
    }

    public String getLogo() {
        return logo;
    }

    public String getMessage() {
        return message;
    }

    public float getMoneySpent() {
        return moneySpent;
    }

    public String getName() {
        return name;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getPartnerIcon() {
        return partnerIcon;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public int getPriority() {
        return priority;
    }

    public long getPushId() {
        return pushId;
    }

    public String getSoundType() {
        return soundType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getType() {
        return type;
    }

    public String getTypeSection() {
        return typeSection;
    }

    public boolean isFuelCalc() {
        return isFuelCalc;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isShowChatBots() {
        return showChatBots;
    }

    public boolean isTransfer() {
        return transfer;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBalanceBurned(float balanceBurned) {
        this.balanceBurned = balanceBurned;
    }

    public void setBalanceEarned(float balanceEarned) {
        this.balanceEarned = balanceEarned;
    }

    /**
     * Writes bannerLogo; there is no field named bannerImage.
     */
    public void setBannerImage(String bannerImage) {
        this.bannerLogo = bannerImage;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setFuelCalc(boolean fuelCalc) {
        isFuelCalc = fuelCalc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIncrementalId(int incrementalId) {
        this.incrementalId = incrementalId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMoneySpent(float moneySpent) {
        this.moneySpent = moneySpent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPartnerIcon(String partnerIcon) {
        this.partnerIcon = partnerIcon;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * initIds builds on whatever is set here: it appends the type for most notifications and
     * replaces the value entirely for offers.
     */
    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPushId(long pushId) {
        this.pushId = pushId;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSoundType(String soundType) {
        this.soundType = soundType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransfer(boolean transfer) {
        this.transfer = transfer;
    }

    /**
     * initIds reads the type, so set it first; changing it afterwards leaves a key that ends in
     * the old type.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setTypeSection(String typeSection) {
        this.typeSection = typeSection;
    }
}
