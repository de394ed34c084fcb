/*
 * An immutable order line item: article code, amount and quantity in public final fields, plus a
 * flag for additional parameters.
 */
package com.altevik.android.domain.model.payee;

@SuppressWarnings("FieldCanBeLocal")
public class OpOrderItemModel {
    public final String articleCode;
    public final float amount;
    public final int quantity;
    public final boolean hasAdditionalParams;

    /**
     * Delegates to the four-argument constructor with hasAdditionalParams set to false.
     */
    public OpOrderItemModel(String articleCode, float amount, int quantity) {
        this(articleCode, amount, quantity, false);
    }

    public OpOrderItemModel(String articleCode, float amount, int quantity, boolean hasAdditionalParams) {
        this.articleCode = articleCode;
        this.amount = amount;
        this.quantity = quantity;
        this.hasAdditionalParams = hasAdditionalParams;
    }
}
