/*
 * Holds a fiscal receipt: transaction id, date-time, receipt number, a list of line items, a float
 * total and several register identifiers. Gson reads it through the adapter class named in
 * @JsonAdapter, so field names here need not match JSON keys, and the setters give a way to fill
 * every field, including the list of inner item objects.
 */
package com.altevik.android.data.entity.payee.op.fiscal;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.altevik.android.data.api.deserializer.payee.FiscalDeserializer;

import java.util.List;

@JsonAdapter(FiscalDeserializer.class)
public class FiscalEntity {

    private String transId;
    private String dateTime;
    private String receiptNumber;
    private List<FiscalItemEntity> items;
    /**
     * Stored as a float while each item's amount and price are ints, so comparing a sum of items
     * with this total mixes integer and floating values.
     */
    private float totalAmount;
    private String aquier;
    private String zReport;
    private String fiscalNumber;

    public String getAquier() {
        return aquier;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFiscalNumber() {
        return fiscalNumber;
    }

    public List<FiscalItemEntity> getItems() {
        return items;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public String getTransId() {
        return transId;
    }

    public String getzReport() {
        return zReport;
    }

    public void setAquier(String aquier) {
        this.aquier = aquier;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFiscalNumber(String fiscalNumber) {
        this.fiscalNumber = fiscalNumber;
    }

    public void setItems(List<FiscalItemEntity> items) {
        this.items = items;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setzReport(String zReport) {
        this.zReport = zReport;
    }

    /**
     * Lists all eight fields in declaration order; items print through the list's own toString,
     * and since FiscalItemEntity does not override toString each item shows only its class name
     * and hash code.
     */
    @Override
    public String toString() {
        return "FiscalEntity{" +
                "transId='" + transId + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", receiptNumber='" + receiptNumber + '\'' +
                ", items=" + items +
                ", totalAmount=" + totalAmount +
                ", aquier='" + aquier + '\'' +
                ", zReport='" + zReport + '\'' +
                ", fiscalNumber='" + fiscalNumber + '\'' +
                '}';
    }

    public class FiscalItemEntity {

        /**
         * Quantity is kept as a string while price, amount and discount are ints, so it needs
         * parsing before any arithmetic.
         */
        @SerializedName("q-ty")
        private String quantity;
        @SerializedName("discount")
        private int discount;
        @SerializedName("amount")
        private int amount;
        @SerializedName("article_code")
        private String articleCode;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private int price;

        public int getAmount() {
            return amount;
        }

        public String getArticleCode() {
            return articleCode;
        }

        public int getDiscount() {
            return discount;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setArticleCode(String articleCode) {
            this.articleCode = articleCode;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }

}
