/*
 * Mutable record of one fiscal operation: transaction id, date-time, receipt number, item lines,
 * total, z-report number and fiscal storage number. It is filled through setters and, with no
 * getters in the class, read back only through toString. Items are OpFiscalItemModel instances, so
 * printing this object also prints every line item.
 */
package com.altevik.android.domain.model.payee.fiscal;

import java.util.List;

public class OpFiscalModel {

    /**
     * Идентификатор транзакции
     */
    private String transId;
    /**
     * Дата и время операции
     */
    private String dateTime;
    /**
     * Номер чека
     */
    private String receiptNumber;
    /**
     * Список товаров транзакции
     */
    private List<OpFiscalItemModel> items;
    /**
     * Итоговая сумма транзакции
     */
    private float totalAmount;
    /**
     * Unlike the other fields it has no doc comment; it is set and printed like the other String
     * fields.
     */
    private String aquier;
    /**
     * Номер z-отчета
     */
    private String zReport;
    /**
     * Номер фискального накопителя
     */
    private String fiscalNumber;

    public void setAquier(String aquier) {
        this.aquier = aquier;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFiscalNumber(String fiscalNumber) {
        this.fiscalNumber = fiscalNumber;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible here and in
     * toString.
     */
    public void setItems(List<OpFiscalItemModel> items) {
        this.items = items;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    /**
     * The total is stored as given and is not checked against the sum of the item amounts.
     */
    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * The lowercase z after "set" follows the field name zReport.
     */
    public void setzReport(String zReport) {
        this.zReport = zReport;
    }

    @Override
    public String toString() {
        // Items are printed through List.toString, which calls OpFiscalItemModel.toString on each
        // element; a null list prints as null.
        return "OpFiscalModel{" +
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
}
