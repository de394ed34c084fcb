/*
 * Holds one purchased good with no setters: the constructor sets all six public final fields once,
 * quantity and discount as text and directDiscount and sum as floats. articleCode is also exposed
 * through a getter.
 */
package com.altevik.android.presentation.view_model;

public class TransactionGoodViewModel {


    public final String name;
    public final String quantity;
    public final String discount;
    public final float directDiscount;
    public final float sum;
    public final String articleCode;

    public TransactionGoodViewModel(String name, String quantity, String discount, float directDiscount, float sum, String articleCode) {
        this.name = name;
        this.quantity = quantity;
        this.discount = discount;
        this.directDiscount = directDiscount;
        this.sum = sum;
        this.articleCode = articleCode;
    }

    public String getArticleCode() {
        return articleCode;
    }


}
