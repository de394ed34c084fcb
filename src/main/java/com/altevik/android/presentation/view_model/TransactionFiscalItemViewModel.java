/*
 * Holds one line of a fiscal receipt (an article code, a name and four float amounts), filled
 * through setters and passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor move the six values in one fixed order, which both must keep.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionFiscalItemViewModel implements Parcelable {

    private String articleCode;
    private String name;
    private float price;
    private float discount;
    private float totalAmount;
    private float quantity;

    /**
     * Leaves the strings null and every amount at 0 until the setters fill them.
     */
    public TransactionFiscalItemViewModel() {
    }

    /**
     * Reads the six values in exactly the order writeToParcel writes them. A mismatch would put
     * the price into the discount slot and so on, since nothing in the Parcel is named.
     */
    public TransactionFiscalItemViewModel(Parcel in) {
        articleCode = in.readString();
        name = in.readString();
        price = in.readFloat();
        discount = in.readFloat();
        totalAmount = in.readFloat();
        quantity = in.readFloat();
    }

    public static final Creator<TransactionFiscalItemViewModel> CREATOR = new Creator<TransactionFiscalItemViewModel>() {
        @Override
        public TransactionFiscalItemViewModel createFromParcel(Parcel in) {
            return new TransactionFiscalItemViewModel(in);
        }

        @Override
        public TransactionFiscalItemViewModel[] newArray(int size) {
            return new TransactionFiscalItemViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public float getDiscount() {
        return discount;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public float getQuantity() {
        return quantity;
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


    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }


    /**
     * The total is stored as given: nothing here derives it from price, quantity and discount, so
     * a caller that changes those must set it again.
     */
    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Strings are wrapped in single quotes, so a null name prints as 'null'.
     */
    @Override
    public String toString() {
        return "TransactionFiscalItemViewModel{" +
                "articleCode='" + articleCode + '\'' +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", discount=" + discount +
                ", totalAmount=" + totalAmount +
                ", quantity=" + quantity +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(articleCode);
        dest.writeString(name);
        dest.writeFloat(price);
        dest.writeFloat(discount);
        dest.writeFloat(totalAmount);
        dest.writeFloat(quantity);
    }
}
