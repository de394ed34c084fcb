/*
 * Transaction notification (type 4) recording a transaction's id, date, partner, earned, burned
 * and spent amounts, address, place, card number and transfer flag. All eleven of its own fields
 * are set through setters and all take part in equals and hashCode alongside the base fields.
 */
package com.altevik.android.domain.model.notification;

import java.util.Objects;

public class TransactionNotification extends BaseNotificationModel {

    /**
     * The amounts are floats and the date is a raw long; no rounding or time zone handling happens
     * here.
     */
    private String transactionId;
    private long date;
    private String partnerId;
    private String partnerIcon;
    private float balanceEarned;
    private float balanceBurned;
    private float moneySpent;
    private String address;
    private String placeId;
    private String cardNumber;
    private boolean transfer;

    public TransactionNotification(String title, String body, int incrementalId) {
        // Type code 4 is fixed; the incremental id comes from the caller.
        super(4, title, body, incrementalId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TransactionNotification that = (TransactionNotification) o;
        // The floats use Float.compare, so 0.0f and -0.0f count as different while == would treat
        // them as equal. The boolean transfer goes through Objects.equals, which boxes it and
        // compares by value.
        return date == that.date
                && Float.compare(that.balanceEarned, balanceEarned) == 0
                && Float.compare(that.balanceBurned, balanceBurned) == 0
                && Float.compare(that.moneySpent, moneySpent) == 0
                && Objects.equals(transactionId, that.transactionId)
                && Objects.equals(partnerId, that.partnerId)
                && Objects.equals(partnerIcon, that.partnerIcon)
                && Objects.equals(address, that.address)
                && Objects.equals(placeId, that.placeId)
                && Objects.equals(transfer, that.transfer)
                && Objects.equals(cardNumber, that.cardNumber);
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

    public float getMoneySpent() {
        return moneySpent;
    }

    public String getPartnerIcon() {
        return partnerIcon;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    @Override
    public int hashCode() {
        // Lists the same eleven fields as equals after the base hash, so equal transactions always
        // share a hash.
        return Objects.hash(super.hashCode(), transactionId, partnerId, partnerIcon, date, balanceEarned, balanceBurned, moneySpent, address, placeId, cardNumber, transfer);
    }

    /**
     * The getter is isTransfer; there is no getter for placeId, which is still compared and
     * hashed.
     */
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

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setMoneySpent(float moneySpent) {
        this.moneySpent = moneySpent;
    }

    public void setPartnerIcon(String partnerIcon) {
        this.partnerIcon = partnerIcon;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransfer(boolean transfer) {
        this.transfer = transfer;
    }
}
