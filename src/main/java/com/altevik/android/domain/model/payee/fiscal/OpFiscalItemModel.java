/*
 * Mutable holder for one fiscal receipt line: article code, name, discount, unit price, quantity
 * and line amount. Values go in through setters and, with no getters in the class, come out only
 * through toString.
 */
package com.altevik.android.domain.model.payee.fiscal;

public class OpFiscalItemModel {

    /**
     * Код товара
     */
    private String articleCode;
    /**
     * Название товара
     */
    private String name;
    /**
     * Скидка на товар
     */
    private float discount;
    /**
     * Цена за единицу товара
     */
    private float price;
    /**
     * Количество
     */
    private String quantity;
    /**
     * Сумма
     */
    private float amount;

    /**
     * The amount is stored as given; nothing here derives it from price, quantity or discount.
     */
    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Quantity is kept as text, unlike the float price and amount, so toString prints it in
     * quotes.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes and the floats are not; a null String
        // prints as 'null'.
        return "OpFiscalItemModel{" +
                "articleCode='" + articleCode + '\'' +
                ", name='" + name + '\'' +
                ", discount=" + discount +
                ", price=" + price +
                ", quantity='" + quantity + '\'' +
                ", amount=" + amount +
                '}';
    }
}
