/*
 * Holds a QR invoice reply read by Gson: the "invoice_id" and a value stored under the literal
 * JSON key "string".
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.SerializedName;

public class QrInvoiceEntity {

    @SerializedName("invoice_id")
    private String invoiceId;
    @SerializedName("string")
    private String string;

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getString() {
        return string;
    }

}
