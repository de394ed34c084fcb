/*
 * Holds one transaction for display and passes it between components as a Parcelable. It carries
 * partner identifiers, two long date values, a type code, earned, burned and spent amounts, sender
 * and recipient card numbers, a fee and a countable flag. Callers fill it through setters and read
 * it through getters. The Parcel form carries seventeen values in a fixed order that the Parcel
 * constructor and writeToParcel must share, and the goods list is not among them.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TransactionViewModel implements Parcelable {

    private String id, partnerId, partnerIcon;
    /**
     * Both are plain longs copied unchanged to and from the Parcel.
     */
    private long date, completeDate;
    private int type;
    private float balanceEarned, balanceBurned, moneySpent;
    private String text;
    private String address, cardNumber;
    private String number;

    /**
     * Not written to or read from the Parcel, so an instance rebuilt from a Parcel has goods null
     * even if the sender had a list.
     */
    private List<TransactionGoodViewModel> goods;

    private String senderCardNum, recipientCardNum;
    private float transferFee;

    private boolean countable;

    public TransactionViewModel() {
    }

    /**
     * Reads the seventeen values in the same order writeToParcel writes them, while goods is
     * skipped and stays null.
     */
    public TransactionViewModel(Parcel in) {
        id = in.readString();
        partnerId = in.readString();
        partnerIcon = in.readString();
        date = in.readLong();
        completeDate = in.readLong();
        balanceEarned = in.readFloat();
        balanceBurned = in.readFloat();
        moneySpent = in.readFloat();
        text = in.readString();
        address = in.readString();
        cardNumber = in.readString();
        // type is read after cardNumber, not where it is declared: the Parcel order, not the field
        // order, is what both sides must match.
        type = in.readInt();
        number = in.readString();
        senderCardNum = in.readString();
        recipientCardNum = in.readString();
        transferFee = in.readFloat();
        // Any nonzero byte reads back as true, and writeToParcel sends 1 or 0.
        countable = in.readByte() != 0;
    }

    public static final Creator<TransactionViewModel> CREATOR = new Creator<TransactionViewModel>() {
        @Override
        public TransactionViewModel createFromParcel(Parcel in) {
            return new TransactionViewModel(in);
        }

        @Override
        public TransactionViewModel[] newArray(int size) {
            return new TransactionViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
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

    public String getCardNumber() {
        return cardNumber;
    }

    public long getDate() {
        return date;
    }

    /**
     * Returns the stored list itself, or null when setGoods was never called, as after rebuilding
     * from a Parcel.
     */
    public List<TransactionGoodViewModel> getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public float getMoneySpent() {
        return moneySpent;
    }

    public String getNumber() {
        return number;
    }

    public String getPartnerIcon() {
        return partnerIcon;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getRecipientCardNum() {
        return recipientCardNum;
    }

    public String getSenderCardNum() {
        return senderCardNum;
    }

    public String getText() {
        return text;
    }

    public float getTransferFee() {
        return transferFee;
    }

    public int getType() {
        return type;
    }

    public boolean isCountable() {
        return countable;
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

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCompleteDate(long completeDate) {
        this.completeDate = completeDate;
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }


    public void setDate(long date) {
        this.date = date;
    }


    /**
     * Stores the caller's list as it is, and only this in-memory instance keeps it, since
     * writeToParcel leaves it out.
     */
    public void setGoods(List<TransactionGoodViewModel> goods) {
        this.goods = goods;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setMoneySpent(float moneySpent) {
        this.moneySpent = moneySpent;
    }


    public void setNumber(String number) {
        this.number = number;
    }


    public void setPartnerIcon(String partnerIcon) {
        this.partnerIcon = partnerIcon;
    }


    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }


    public void setRecipientCardNum(String recipientCardNum) {
        this.recipientCardNum = recipientCardNum;
    }


    public void setSenderCardNum(String senderCardNum) {
        this.senderCardNum = senderCardNum;
    }


    public void setText(String text) {
        this.text = text;
    }


    public void setTransferFee(float transferFee) {
        this.transferFee = transferFee;
    }


    public void setType(int type) {
        this.type = type;
    }

    /**
     * Writes the seventeen values, ending with transferFee and the countable byte, and leaves
     * goods out. Any new field has to be appended here and read at the same point in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(partnerId);
        dest.writeString(partnerIcon);
        dest.writeLong(date);
        dest.writeLong(completeDate);
        dest.writeFloat(balanceEarned);
        dest.writeFloat(balanceBurned);
        dest.writeFloat(moneySpent);
        dest.writeString(text);
        dest.writeString(address);
        dest.writeString(cardNumber);
        dest.writeInt(type);
        dest.writeString(number);
        dest.writeString(senderCardNum);
        dest.writeString(recipientCardNum);
        dest.writeFloat(transferFee);
        dest.writeByte((byte) (countable ? 1 : 0));
    }
}
