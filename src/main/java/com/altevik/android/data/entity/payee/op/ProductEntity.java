/*
 * A product entry with code, name, category, price and unit, read by Gson from all-lowercase keys
 * such as articlecode and articlename.
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.SerializedName;

public class ProductEntity {

    @SerializedName("articlecode")
    private String articleCode;
    @SerializedName("articlename")
    private String articleName;
    @SerializedName("category")
    private String category;
    /**
     * The price is a whole int. A JSON value with a fractional part such as 12.5 makes Gson fail
     * the parse, and a missing key leaves 0.
     */
    @SerializedName("price")
    private int price;
    @SerializedName("unit")
    private String unit;

    public String getArticleCode() {
        return articleCode;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getCategory() {
        return category;
    }

    public int getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Prints price unquoted and the text fields in single quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "OpProductModel{" +
                "articleCode='" + articleCode + '\'' +
                ", articleName='" + articleName + '\'' +
                ", category='" + category + '\'' +
                ", price=" + price +
                ", unit='" + unit + '\'' +
                '}';
    }


}
