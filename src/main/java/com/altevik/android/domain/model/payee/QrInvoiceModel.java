/*
 * An immutable pair of QR data and invoice id, both fixed in the constructor and never changed
 * afterward.
 */
package com.altevik.android.domain.model.payee;

@SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal"})
public class QrInvoiceModel {
    private final String qrData;
    private final String invoiceId;

    public QrInvoiceModel(String qrData, String invoiceId) {
        this.qrData = qrData;
        this.invoiceId = invoiceId;
    }
}
