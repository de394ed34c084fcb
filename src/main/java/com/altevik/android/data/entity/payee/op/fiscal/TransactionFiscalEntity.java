/*
 * Holds fiscal data for one transaction: two transaction ids, date-time, receipt number, line
 * items, an integer total, register, terminal and site identifiers and a masked account number.
 * Gson reads it through the adapter class named in @JsonAdapter, so field names need not match
 * JSON keys; neither this class nor its item class carries key annotations, and every value can be
 * filled through the setters.
 */
package com.altevik.android.data.entity.payee.op.fiscal;

import com.google.gson.annotations.JsonAdapter;
import com.altevik.android.data.api.deserializer.payee.TransactionFiscalDeserializer;

import java.util.List;

@JsonAdapter(TransactionFiscalDeserializer.class)
public class TransactionFiscalEntity {

    private String transactionId;
    private String fishkaTransactionId;
    private String dateTime;
    private String receiptNumber;
    private List<TransactionFiscalItemEntity> items;
    /**
     * An int here, whereas FiscalEntity keeps its total as a float; moving a value from that float
     * into this field needs a cast and drops any fraction, so 12.75 becomes 12.
     */
    private int totalAmount;
    private String aquier;
    private String zReport;
    private String fiscalNumber;
    private String approvalCode;
    private String pos;
    private String siteId;
    private String maskedAccountNo;

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getAquier() {
        return aquier;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFiscalNumber() {
        return fiscalNumber;
    }

    public String getFishkaTransactionId() {
        return fishkaTransactionId;
    }

    public List<TransactionFiscalItemEntity> getItems() {
        return items;
    }

    public String getMaskedAccountNo() {
        return maskedAccountNo;
    }

    public String getPos() {
        return pos;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getzReport() {
        return zReport;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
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

    public void setFishkaTransactionId(String fishkaTransactionId) {
        this.fishkaTransactionId = fishkaTransactionId;
    }

    public void setItems(List<TransactionFiscalItemEntity> items) {
        this.items = items;
    }

    public void setMaskedAccountNo(String maskedAccountNo) {
        this.maskedAccountNo = maskedAccountNo;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setzReport(String zReport) {
        this.zReport = zReport;
    }

    /**
     * Prints the fields in an order different from their declarations, with items and zReport
     * last; items show through the list's toString, and because the item class has no toString
     * override each element prints only as class name and hash code.
     */
    @Override
    public String toString() {
        return "TransactionFiscalEntity{" +
                "transactionId='" + transactionId + '\'' +
                ", fishkaTransactionId='" + fishkaTransactionId + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", receiptNumber='" + receiptNumber + '\'' +
                ", totalAmount=" + totalAmount +
                ", aquier='" + aquier + '\'' +
                ", fiscalNumber='" + fiscalNumber + '\'' +
                ", approvalCode='" + approvalCode + '\'' +
                ", pos='" + pos + '\'' +
                ", siteId='" + siteId + '\'' +
                ", maskedAccountNo='" + maskedAccountNo + '\'' +
                ", items=" + items +
                ", zReport='" + zReport + '\'' +
                '}';
    }

    public class TransactionFiscalItemEntity {

        /**
         * Quantity is a string while price, discount and totalAmount are ints, so quantity needs
         * parsing, turning "2" into 2, before it can be multiplied by a price.
         */
        private String quantity;
        private int price;
        private int discount;
        /**
         * Per-line total, separate from the enclosing entity's totalAmount; nothing in these
         * classes keeps the sum of item totals equal to that field.
         */
        private int totalAmount;
        private String articleCode;
        private String name;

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

        public int getTotalAmount() {
            return totalAmount;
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

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
