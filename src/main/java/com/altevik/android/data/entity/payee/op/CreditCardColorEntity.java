/*
 * Pairs a card number with a color, read by Gson under the keys cardNum and color. An entity's
 * identity is its card number alone.
 */
package com.altevik.android.data.entity.payee.op;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class CreditCardColorEntity {
    @SerializedName("cardNum")
    private String cardNum;
    @SerializedName("color")
    private String color;

    public CreditCardColorEntity(String cardNum, String color) {
        this.cardNum = cardNum;
        this.color = color;
    }

    /**
     * Equality ignores color. Entities with cardNum "1234" and colors "red" and "blue" are equal,
     * so a HashSet keeps only one of them and List.contains matches on the number alone. hashCode
     * uses the same field so the two stay consistent, and a null cardNum equals another null
     * cardNum through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CreditCardColorEntity that = (CreditCardColorEntity) o;
        return Objects.equals(cardNum, that.cardNum);
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getColor() {
        return color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardNum);
    }

    @Override
    public String toString() {
        return "CreditCardColorEntity{" +
                "cardNum='" + cardNum + '\'' +
                ", color='" + color + '\'' +
                '}';
    }

    public CreditCardColorEntity() {
    }
}
