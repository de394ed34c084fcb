/*
 * Holds a fiscal record of a transaction: its transaction id and fishkaTransactionId, date and
 * time, receipt and fiscal numbers, total amount, an aquier string, approval code, pos, site id,
 * masked account, the itemized list and a zReport string. Every field has a plain getter and
 * setter, and toString renders the whole record including its items.
 */
package com.altevik.android.domain.model.payee;

import java.util.Date;
import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class TransactionFiscalModel {
    private String transactionId;
    private String fishkaTransactionId;
    /**
     * A mutable java.util.Date; getDateTime returns the same object and setDateTime stores the
     * object passed in, so changing it through either reference changes the time seen here.
     */
    private Date dateTime;
    private String receiptNumber;
    /**
     * Stored as a float, so a total such as 0.1f + 0.2f carries binary rounding; nothing here
     * rounds it to cents.
     */
    private float totalAmount;
    private String aquier;
    private String fiscalNumber;
    private String approvalCode;
    private String pos;
    private String siteId;
    private String maskedAccountNo;
    /**
     * Stored and returned by reference, and null until set.
     */
    private List<TransactionFiscalItemModel> items;
    private String zReport;

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getAquier() {
        return aquier;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public String getFiscalNumber() {
        return fiscalNumber;
    }

    public String getFishkaTransactionId() {
        return fishkaTransactionId;
    }

    public List<TransactionFiscalItemModel> getItems() {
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

    public float getTotalAmount() {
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

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setFiscalNumber(String fiscalNumber) {
        this.fiscalNumber = fiscalNumber;
    }

    public void setFishkaTransactionId(String fishkaTransactionId) {
        this.fishkaTransactionId = fishkaTransactionId;
    }

    public void setItems(List<TransactionFiscalItemModel> items) {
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

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setzReport(String zReport) {
        this.zReport = zReport;
    }

    @Override
    public String toString() {
        // dateTime is printed through Date.toString, which formats in the JVM's default time zone,
        // and items through the list's toString, which calls each item's toString; null fields
        // print as null.
        return "TransactionFiscalModel{" + "transactionId='" + transactionId + '\'' + ", fishkaTransactionId='" + fishkaTransactionId + '\'' + ", dateTime=" + dateTime + ", receiptNumber='" + receiptNumber + '\'' + ", totalAmount=" + totalAmount + ", aquier='" + aquier + '\'' + ", fiscalNumber='" + fiscalNumber + '\'' + ", approvalCode='" + approvalCode + '\'' + ", pos='" + pos + '\'' + ", siteId='" + siteId + '\'' + ", maskedAccountNo='" + maskedAccountNo + '\'' + ", items=" + items + ", zReport='" + zReport + "'}";
    }
}
