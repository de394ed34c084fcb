/*
 * Realm model and Gson DTO for one transaction: identifiers and card numbers, two long timestamps,
 * float money and balance figures, a type code, flags, partner display fields and the bought goods
 * as TransactionGoodEntity rows. Gson fills the fields by the keys in the annotations, and id is
 * the Realm primary key. Every public getter and setter goes through the matching realmGet$ or
 * realmSet$ method, so a managed proxy reads and writes the database instead of these fields;
 * toString prints only the id, partner id and partner logo.
 */
package com.altevik.android.data.entity.transaction;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.com_altevik_android_data_entity_transaction_TransactionEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TransactionEntity implements RealmModel,
        com_altevik_android_data_entity_transaction_TransactionEntityRealmProxyInterface
{
    /**
     * As the primary key, id must be unique among stored transactions; Realm's copyToRealmOrUpdate
     * uses it to replace an existing row instead of adding a second one, and a plain insert with a
     * duplicate id fails.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("senderCardNum")
    private String senderCardNum;

    @SerializedName("number")
    private String number;

    /**
     * The JSON key keeps the spelling "recepientCardNum"; changing it here would stop Gson from
     * filling recipientCardNum.
     */
    @SerializedName("recepientCardNum")
    private String recipientCardNum;

    @SerializedName("partnerId")
    private String partnerId;

    /**
     * Stored as the raw long taken from the JSON; this class applies no unit conversion or
     * formatting.
     */
    @SerializedName("date")
    private long date;

    /**
     * Money fields are float and keep about seven significant digits, so 12345.67 is held as
     * 12345.669921875, and summing many of them can drift by cents.
     */
    @SerializedName("moneySpent")
    private float moneySpent;

    @SerializedName("type")
    private int type;

    @SerializedName("text")
    private String text;

    @SerializedName("transferFee")
    private float transferFee;

    @SerializedName("balanceEarned")
    private float balanceEarned;

    @SerializedName("balanceBurned")
    private float balanceBurned;

    /**
     * The JSON key "confirmationDate" lands in completeDate, which getCompleteDate and
     * setCompleteDate expose under that name.
     */
    @SerializedName("confirmationDate")
    private long completeDate;

    @SerializedName("placeId")
    private String  placeId;

    /**
     * When the JSON lacks a key, payed and countable stay false and the numeric fields stay 0, the
     * Java defaults.
     */
    @SerializedName("payed")
    private boolean payed;

    @SerializedName("countable")
    private boolean countable;

    /**
     * Address, partnerLogo and partnerColor have no SerializedName, so under Gson's default naming
     * they map to JSON keys equal to their field names.
     */
    private String address;

    private String partnerLogo;
    
    private String partnerColor;

    /**
     * Stays null when "boughtGoods" is absent and setGoods is never called, so getGoods can return
     * null.
     */
    @SerializedName("boughtGoods")
    private RealmList<TransactionGoodEntity> goods;

    /**
     * Realm needs this public no-argument constructor; when Realm builds a proxy subclass, the
     * object context is injected here before any accessor runs.
     */
    public TransactionEntity()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter below returns its realmGet$ value, so on a managed object it reads the currently
     * stored value rather than a copy taken at load time.
     */
    public String getAddress()
    {
        return realmGet$address();
    }

    public float getBalanceBurned()
    {
        return realmGet$balanceBurned();
    }

    public float getBalanceEarned()
    {
        return realmGet$balanceEarned();
    }

    public String getCardNumber()
    {
        return realmGet$cardNumber();
    }

    public long getCompleteDate()
    {
        return realmGet$completeDate();
    }

    public long getDate()
    {
        return realmGet$date();
    }

    /**
     * On a managed object the returned RealmList is live: it reflects database changes and, like
     * the object, may only be used on the thread of its Realm.
     */
    public RealmList<TransactionGoodEntity> getGoods()
    {
        return realmGet$goods();
    }

    public String getId()
    {
        return realmGet$id();
    }

    public float getMoneySpent()
    {
        return realmGet$moneySpent();
    }

    public String getNumber()
    {
        return realmGet$number();
    }

    public String getPartnerColor()
    {
        return realmGet$partnerColor();
    }

    public String getPartnerId()
    {
        return realmGet$partnerId();
    }

    public String getPartnerLogo()
    {
        return realmGet$partnerLogo();
    }

    public String getPlaceId()
    {
        return realmGet$placeId();
    }

    public String getRecipientCardNum()
    {
        return realmGet$recipientCardNum();
    }

    public String getSenderCardNum()
    {
        return realmGet$senderCardNum();
    }

    public String getText()
    {
        return realmGet$text();
    }

    public float getTransferFee()
    {
        return realmGet$transferFee();
    }

    public int getType()
    {
        return realmGet$type();
    }

    public boolean isCountable()
    {
        return realmGet$countable();
    }

    public boolean isPayed()
    {
        return realmGet$payed();
    }

    /**
     * The realmGet$ methods are the plain-instance paths; a managed proxy overrides each one, so
     * logic added here would not run for stored objects.
     */
    @Override
    public String realmGet$address()
    {
        return address;
    }

    @Override
    public float realmGet$balanceBurned()
    {
        return balanceBurned;
    }

    @Override
    public float realmGet$balanceEarned()
    {
        return balanceEarned;
    }

    @Override
    public String realmGet$cardNumber()
    {
        return cardNumber;
    }

    @Override
    public long realmGet$completeDate()
    {
        return completeDate;
    }

    @Override
    public boolean realmGet$countable()
    {
        return countable;
    }

    @Override
    public long realmGet$date()
    {
        return date;
    }

    /**
     * The raw RealmList type comes from the proxy interface; getGoods supplies the element type.
     */
    @Override
    public RealmList realmGet$goods()
    {
        return goods;
    }

    @Override
    public String realmGet$id()
    {
        return id;
    }

    @Override
    public float realmGet$moneySpent()
    {
        return moneySpent;
    }

    @Override
    public String realmGet$number()
    {
        return number;
    }

    @Override
    public String realmGet$partnerColor()
    {
        return partnerColor;
    }

    @Override
    public String realmGet$partnerId()
    {
        return partnerId;
    }

    @Override
    public String realmGet$partnerLogo()
    {
        return partnerLogo;
    }

    @Override
    public boolean realmGet$payed()
    {
        return payed;
    }

    @Override
    public String realmGet$placeId()
    {
        return placeId;
    }

    @Override
    public String realmGet$recipientCardNum()
    {
        return recipientCardNum;
    }

    @Override
    public String realmGet$senderCardNum()
    {
        return senderCardNum;
    }

    @Override
    public String realmGet$text()
    {
        return text;
    }

    @Override
    public float realmGet$transferFee()
    {
        return transferFee;
    }

    @Override
    public int realmGet$type()
    {
        return type;
    }

    /**
     * The realmSet$ methods assign fields directly on a plain instance; on a managed proxy the
     * override writes to the database and needs an open write transaction.
     */
    @Override
    public void realmSet$address(String address)
    {
        this.address = address;
    }

    @Override
    public void realmSet$balanceBurned(float balanceBurned)
    {
        this.balanceBurned = balanceBurned;
    }

    @Override
    public void realmSet$balanceEarned(float balanceEarned)
    {
        this.balanceEarned = balanceEarned;
    }

    @Override
    public void realmSet$cardNumber(String cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    @Override
    public void realmSet$completeDate(long completeDate)
    {
        this.completeDate = completeDate;
    }

    @Override
    public void realmSet$countable(boolean countable)
    {
        this.countable = countable;
    }

    @Override
    public void realmSet$date(long date)
    {
        this.date = date;
    }

    @Override
    public void realmSet$goods(RealmList goods)
    {
        this.goods = goods;
    }

    @Override
    public void realmSet$id(String id)
    {
        this.id = id;
    }

    @Override
    public void realmSet$moneySpent(float moneySpent)
    {
        this.moneySpent = moneySpent;
    }

    @Override
    public void realmSet$number(String number)
    {
        this.number = number;
    }

    @Override
    public void realmSet$partnerColor(String partnerColor)
    {
        this.partnerColor = partnerColor;
    }

    @Override
    public void realmSet$partnerId(String partnerId)
    {
        this.partnerId = partnerId;
    }

    @Override
    public void realmSet$partnerLogo(String partnerLogo)
    {
        this.partnerLogo = partnerLogo;
    }

    @Override
    public void realmSet$payed(boolean payed)
    {
        this.payed = payed;
    }

    @Override
    public void realmSet$placeId(String placeId)
    {
        this.placeId = placeId;
    }

    @Override
    public void realmSet$recipientCardNum(String recipientCardNum)
    {
        this.recipientCardNum = recipientCardNum;
    }

    @Override
    public void realmSet$senderCardNum(String senderCardNum)
    {
        this.senderCardNum = senderCardNum;
    }

    @Override
    public void realmSet$text(String text)
    {
        this.text = text;
    }

    @Override
    public void realmSet$transferFee(float transferFee)
    {
        this.transferFee = transferFee;
    }

    @Override
    public void realmSet$type(int type)
    {
        this.type = type;
    }

    /**
     * Public setters delegate to realmSet$, so the same call works on both plain and managed
     * instances.
     */
    public void setAddress(String address)
    {
        realmSet$address(address);
    }

    public void setBalanceBurned(float balanceBurned)
    {
        realmSet$balanceBurned(balanceBurned);
    }

    public void setBalanceEarned(float balanceEarned)
    {
        realmSet$balanceEarned(balanceEarned);
    }

    public void setCardNumber(String cardNumber)
    {
        realmSet$cardNumber(cardNumber);
    }

    public void setCompleteDate(long completeDate)
    {
        realmSet$completeDate(completeDate);
    }

    public void setCountable(boolean countable)
    {
        realmSet$countable(countable);
    }

    public void setDate(long date)
    {
        realmSet$date(date);
    }

    /**
     * Stores the list passed in; on a plain instance the caller's list is kept by reference.
     */
    public void setGoods(RealmList<TransactionGoodEntity> goods)
    {
        realmSet$goods(goods);
    }

    /**
     * Realm does not let the primary key of a managed object change, so set the id before the
     * object is copied into Realm.
     */
    public void setId(String id)
    {
        realmSet$id(id);
    }

    public void setMoneySpent(float moneySpent)
    {
        realmSet$moneySpent(moneySpent);
    }

    public void setNumber(String number)
    {
        realmSet$number(number);
    }

    public void setPartnerColor(String partnerColor)
    {
        realmSet$partnerColor(partnerColor);
    }

    public void setPartnerId(String partnerId)
    {
        realmSet$partnerId(partnerId);
    }

    public void setPartnerLogo(String partnerLogo)
    {
        realmSet$partnerLogo(partnerLogo);
    }

    public void setPayed(boolean payed)
    {
        realmSet$payed(payed);
    }

    public void setPlaceId(String placeId)
    {
        realmSet$placeId(placeId);
    }

    public void setRecipientCardNum(String recipientCardNum)
    {
        realmSet$recipientCardNum(recipientCardNum);
    }

    public void setSenderCardNum(String senderCardNum)
    {
        realmSet$senderCardNum(senderCardNum);
    }

    public void setText(String text)
    {
        realmSet$text(text);
    }

    public void setTransferFee(float transferFee)
    {
        realmSet$transferFee(transferFee);
    }

    public void setType(int type)
    {
        realmSet$type(type);
    }

    /**
     * Reads through realmGet$, so it also works on a managed proxy, and prints the partner logo
     * under the label partnerIcon.
     */
    @Override
    public String toString()
    {
        return "TransactionEntity{" +
                "id='" + realmGet$id() + '\'' +
                ", partnerId='" + realmGet$partnerId() + '\'' +
                ", partnerIcon='" + realmGet$partnerLogo() + '\'' +
                '}';
    }

}
