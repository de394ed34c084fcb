/*
 * Represents one transaction: ids, partner display data, card numbers for the card, sender and
 * recipient, two dates, balance amounts, a transfer fee, two flags and a list of goods. Equality
 * and hashing cover every field except countable. Goods are compared in list order through
 * TransactionGoodModel.equals. The partner id, icon, color and the three balance amounts use the
 * same names and types as in PartnerAnalyticModel.
 */
package com.altevik.android.domain.model;

import java.util.List;
import java.util.Objects;

public class TransactionModel {
    private String id, partnerId, partnerIcon, text, address, cardNumber, number, senderCardNum, recipientCardNum;
    /**
     * countable has a getter and a setter but is left out of equals, hashCode and toString.
     */
    private boolean payed, countable;
    private int partnerColor, type;
    private long date, completeDate;
    private float balanceEarned, balanceBurned, moneySpent, transferFee;
    /**
     * setGoods stores the list passed to it and getGoods returns that same list. Edits made
     * through either one change equals and hashCode, so a transaction already held in a hash-based
     * collection can no longer be found there after its goods change.
     */
    private List<TransactionGoodModel> goods;

    /**
     * Floats use Float.compare, which agrees with the boxed Float values in hashCode. Goods that
     * are null on both sides count as equal, but a null list never equals an empty one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransactionModel that = (TransactionModel) o;
        return partnerColor == that.partnerColor &&
                date == that.date &&
                completeDate == that.completeDate &&
                Float.compare(that.balanceEarned, balanceEarned) == 0 &&
                Float.compare(that.balanceBurned, balanceBurned) == 0 &&
                Float.compare(that.moneySpent, moneySpent) == 0 &&
                Float.compare(that.transferFee, transferFee) == 0 &&
                payed == that.payed &&
                type == that.type &&
                Objects.equals(id, that.id) &&
                Objects.equals(partnerId, that.partnerId) &&
                Objects.equals(partnerIcon, that.partnerIcon) &&
                Objects.equals(text, that.text) &&
                Objects.equals(address, that.address) &&
                Objects.equals(cardNumber, that.cardNumber) &&
                Objects.equals(goods, that.goods) &&
                Objects.equals(number, that.number) &&
                Objects.equals(senderCardNum, that.senderCardNum) &&
                Objects.equals(recipientCardNum, that.recipientCardNum);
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

    public long getCompleteDate() {
        return completeDate;
    }

    public long getDate() {
        return date;
    }

    public List<TransactionGoodModel> getGoods() {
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

    public int getPartnerColor() {
        return partnerColor;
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

    /**
     * Hashes the same nineteen fields that equals compares, so equal transactions always produce
     * equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id,
                partnerId,
                partnerIcon,
                partnerColor,
                date,
                completeDate,
                balanceEarned,
                balanceBurned,
                moneySpent,
                payed,
                text,
                address,
                cardNumber,
                type,
                goods,
                number,
                senderCardNum,
                recipientCardNum,
                transferFee
        );
    }

    public boolean isCountable() {
        return countable;
    }

    public boolean isPayed() {
        return payed;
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

    public void setGoods(List<TransactionGoodModel> goods) {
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

    public void setPartnerColor(int partnerColor) {
        this.partnerColor = partnerColor;
    }

    public void setPartnerIcon(String partnerIcon) {
        this.partnerIcon = partnerIcon;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPayed(boolean payed) {
        this.payed = payed;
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
     * Leaves out goods, type, payed, countable, partnerColor, number, the sender and recipient
     * card numbers, and the transfer fee. address is printed without quotes, unlike the other
     * strings.
     */
    @Override
    public String toString() {
        return "{" +
                "id='" + id + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", partnerIcon='" + partnerIcon + '\'' +
                ", date=" + date +
                ", completeDate=" + completeDate +
                ", balanceEarned=" + balanceEarned +
                ", balanceBurned=" + balanceBurned +
                ", moneySpent=" + moneySpent +
                ", text='" + text + '\'' +
                ", address=" + address +
                ", cardNumber='" + cardNumber + '\'' +
                '}';
    }
}
