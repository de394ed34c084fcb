/*
 * Holds the header of a fiscal receipt (identifiers, a timestamp, a total, terminal and site
 * codes, a masked account number and a list of line items) and passes it between components as a
 * Parcelable. Callers fill it through setters and read it through getters. The line items travel
 * as nested TransactionFiscalItemViewModel parcels. The Parcel constructor and writeToParcel must
 * keep the same thirteen-value order, with the item list ahead of zReport.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class TransactionFiscalViewModel implements Parcelable {

    private String transactionId;
    private String fishkaTransactionId;
    /**
     * Kept as a Date object, and getDateTime returns this same reference, so a caller that mutates
     * it changes this model.
     */
    private Date dateTime;
    private String receiptNumber;
    private float totalAmount;
    private String aquier;
    private String fiscalNumber;
    private String approvalCode;
    private String pos;
    private String siteId;
    private String maskedAccountNo;
    private String zReport;
    /**
     * Package-private, so classes in this package can read or replace the list directly as well as
     * through setItems and getItems.
     */
    List<TransactionFiscalItemViewModel> items;

    public TransactionFiscalViewModel() {
    }

    public TransactionFiscalViewModel(Parcel in) {
        transactionId = in.readString();
        fishkaTransactionId = in.readString();
        // The Date goes through Java serialization rather than a primitive slot. readSerializable
        // returns a Serializable, hence the cast, and a null dateTime comes back null.
        dateTime = (Date) in.readSerializable();
        receiptNumber = in.readString();
        totalAmount = in.readFloat();
        aquier = in.readString();
        fiscalNumber = in.readString();
        approvalCode = in.readString();
        pos = in.readString();
        siteId = in.readString();
        maskedAccountNo = in.readString();
        // The items come before zReport on both sides, unlike the field declaration order. Reading
        // zReport first would misread both values.
        items = in.createTypedArrayList(TransactionFiscalItemViewModel.CREATOR);
        zReport = in.readString();
    }

    public static final Creator<TransactionFiscalViewModel> CREATOR = new Creator<TransactionFiscalViewModel>() {
        @Override
        public TransactionFiscalViewModel createFromParcel(Parcel in) {
            return new TransactionFiscalViewModel(in);
        }

        @Override
        public TransactionFiscalViewModel[] newArray(int size) {
            return new TransactionFiscalViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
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

    /**
     * Returns the stored list itself, so changes the caller makes show up in this model. It is
     * null until setItems supplies one or a Parcel carried one.
     */
    public List<TransactionFiscalItemViewModel> getItems() {
        return items;
    }

    public String getMaskedAccountNo() {
        return maskedAccountNo;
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


    public void setItems(List<TransactionFiscalItemViewModel> items) {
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
        // Each item prints through its own toString, and zReport's closing quote is appended as a
        // separate character.
        return "TransactionFiscalViewModel{" +
                "transactionId='" + transactionId + '\'' +
                ", fishkaTransactionId='" + fishkaTransactionId + '\'' +
                ", dateTime=" + dateTime +
                ", receiptNumber='" + receiptNumber + '\'' +
                ", totalAmount=" + totalAmount +
                ", aquier='" + aquier + '\'' +
                ", fiscalNumber='" + fiscalNumber + '\'' +
                ", approvalCode='" + approvalCode + '\'' +
                ", pos='" + pos + '\'' +
                ", siteId='" + siteId + '\'' +
                ", maskedAccountNo='" + maskedAccountNo + '\'' +
                ", items=" + items +
                ", zReport='" + zReport +
                '\'' +
                '}';
    }

    /**
     * Writes the thirteen values in the order the Parcel constructor reads them, with each item
     * handed to its own writeToParcel by writeTypedList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionId);
        dest.writeString(fishkaTransactionId);
        dest.writeSerializable(dateTime);
        dest.writeString(receiptNumber);
        dest.writeFloat(totalAmount);
        dest.writeString(aquier);
        dest.writeString(fiscalNumber);
        dest.writeString(approvalCode);
        dest.writeString(pos);
        dest.writeString(siteId);
        dest.writeString(maskedAccountNo);
        dest.writeTypedList(items);
        dest.writeString(zReport);
    }
}
