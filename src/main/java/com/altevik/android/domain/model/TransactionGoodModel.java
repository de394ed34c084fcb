/*
 * Holds one purchased item of a transaction: name, quantity, article code, discount text, sum,
 * points earned and direct discount. TransactionModel keeps a list of these, and its equals
 * compares that list through this class's equals.
 */
package com.altevik.android.domain.model;

import java.util.Objects;

public class TransactionGoodModel {
    private float sum, pointsEarned, directDiscount;
    /**
     * quantity and discount are kept as strings and compared as text, so "1" and "1.0" differ.
     */
    private String name, quantity, discount, articleCode;

    /**
     * Every field takes part. sum and pointsEarned use ==, where NaN never matches. directDiscount
     * goes through Float.equals, where NaN matches NaN and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransactionGoodModel that = (TransactionGoodModel) o;
        return sum == that.sum &&
                pointsEarned == that.pointsEarned &&
                Objects.equals(name, that.name) &&
                Objects.equals(quantity, that.quantity) &&
                Float.valueOf(directDiscount).equals(that.directDiscount) &&
                Objects.equals(discount, that.discount) &&
                Objects.equals(articleCode, that.articleCode);
    }

    public float getDirectDiscount() {
        return directDiscount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public float getSum() {
        return sum;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, quantity, discount, sum, pointsEarned, directDiscount, articleCode);
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public void setDirectDiscount(float directDiscount) {
        this.directDiscount = directDiscount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointsEarned(float pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSum(float sum) {
        this.sum = sum;
    }

    public String getArticleCode() {
        return articleCode;
    }
}
