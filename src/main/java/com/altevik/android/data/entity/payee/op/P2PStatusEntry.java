/*
 * Describes one operation between a source card and a target card or user, parsed by Gson from
 * snake_case keys. Every value is a String except status, which is an int, and the setters let
 * code build or adjust entries without JSON.
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.SerializedName;

public class P2PStatusEntry {

    @SerializedName("action")
    private String action;
    /**
     * The amount is kept as text. Gson accepts either a JSON number or a JSON string here, so
     * callers must parse it before doing any arithmetic.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("card_name")
    private String cardName;
    @SerializedName("card_pan")
    private String cardPan;
    /**
     * The "_to" keys hold the receiving side's values, paired with card_pan and card_type for the
     * sending side.
     */
    @SerializedName("card_pan_to")
    private String cardPanTo;
    @SerializedName("card_type")
    private String cardType;
    @SerializedName("card_type_to")
    private String cardTypeTo;
    @SerializedName("currency")
    private String currency;
    /**
     * The date is stored exactly as received, and no format is applied or checked here.
     */
    @SerializedName("date")
    private String date;
    /**
     * The JSON key is opis, not description, so renaming the field is safe only while this
     * annotation keeps the server's key.
     */
    @SerializedName("opis")
    private String description;
    @SerializedName("payment")
    private String payment;
    /**
     * Because status is a primitive, a missing key leaves it at 0, so 0 cannot be told apart from
     * an absent status. A JSON string holding only digits is accepted, but other text makes
     * parsing fail.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("user_to")
    private String userTo;

    public String getAction() {
        return action;
    }

    public String getAmount() {
        return amount;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardPan() {
        return cardPan;
    }

    public String getCardPanTo() {
        return cardPanTo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeTo() {
        return cardTypeTo;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getPayment() {
        return payment;
    }

    public int getStatus() {
        return status;
    }

    public String getUserTo() {
        return userTo;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardPan(String cardPan) {
        this.cardPan = cardPan;
    }

    public void setCardPanTo(String cardPanTo) {
        this.cardPanTo = cardPanTo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeTo(String cardTypeTo) {
        this.cardTypeTo = cardTypeTo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserTo(String userTo) {
        this.userTo = userTo;
    }
}
