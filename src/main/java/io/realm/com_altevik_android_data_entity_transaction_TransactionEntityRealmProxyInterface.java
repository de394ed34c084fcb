/*
 * Declares the get and set accessor pairs for the TransactionEntity fields, which its generated
 * proxy implements. The copy and insert code casts objects to this interface to read and write
 * values. The fields are nullable strings, int type, long date and completeDate, float amounts,
 * boolean payed and countable flags, and a RealmList of TransactionGoodEntity links.
 */
package io.realm;

import com.altevik.android.data.entity.transaction.TransactionGoodEntity;

public interface com_altevik_android_data_entity_transaction_TransactionEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$placeId();
    public void realmSet$placeId(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * Primitive getters such as this one cannot return null, unlike the String accessors.
     */
    public int realmGet$type();
    public void realmSet$type(int value);
    public long realmGet$date();
    public void realmSet$date(long value);
    public long realmGet$completeDate();
    public void realmSet$completeDate(long value);
    public float realmGet$balanceBurned();
    public void realmSet$balanceBurned(float value);
    public float realmGet$balanceEarned();
    public void realmSet$balanceEarned(float value);
    /**
     * The only link field here, a RealmList, holds references to other objects, not plain values.
     */
    public RealmList<TransactionGoodEntity> realmGet$goods();
    public void realmSet$goods(RealmList<TransactionGoodEntity> value);
    public float realmGet$moneySpent();
    public void realmSet$moneySpent(float value);
    public float realmGet$transferFee();
    public void realmSet$transferFee(float value);
    public String realmGet$cardNumber();
    public void realmSet$cardNumber(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$partnerId();
    public void realmSet$partnerId(String value);
    public boolean realmGet$payed();
    public void realmSet$payed(boolean value);
    public boolean realmGet$countable();
    public void realmSet$countable(boolean value);
    public String realmGet$partnerLogo();
    public void realmSet$partnerLogo(String value);
    public String realmGet$partnerColor();
    public void realmSet$partnerColor(String value);
    public String realmGet$senderCardNum();
    public void realmSet$senderCardNum(String value);
    public String realmGet$recipientCardNum();
    public void realmSet$recipientCardNum(String value);
}
