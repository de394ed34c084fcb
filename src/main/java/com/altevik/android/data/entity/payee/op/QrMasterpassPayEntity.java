/*
 * Carries four payment-result strings: masked account number, reconciliation date, request order
 * id and retrieval reference number. PayInfoEntity reads the same four by key, but here Gson
 * passes parsing to the deserializer named in @JsonAdapter. Any field that is never set stays
 * null.
 */
package com.altevik.android.data.entity.payee.op;

import com.altevik.android.data.api.deserializer.payee.QrMasterpassPayDeserializer;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(QrMasterpassPayDeserializer.class)
public class QrMasterpassPayEntity {

    private String maskedAccountNo;
    private String reconciliationDate;
    private String requestOrderId;
    private String retrievalReferenceNo;

    public String getMaskedAccountNo() {
        return maskedAccountNo;
    }

    public String getReconciliationDate() {
        return reconciliationDate;
    }

    public String getRequestOrderId() {
        return requestOrderId;
    }

    public String getRetrievalReferenceNo() {
        return retrievalReferenceNo;
    }

    public void setMaskedAccountNo(String maskedAccountNo) {
        this.maskedAccountNo = maskedAccountNo;
    }

    public void setReconciliationDate(String reconciliationDate) {
        this.reconciliationDate = reconciliationDate;
    }

    public void setRequestOrderId(String requestOrderId) {
        this.requestOrderId = requestOrderId;
    }

    public void setRetrievalReferenceNo(String retrievalReferenceNo) {
        this.retrievalReferenceNo = retrievalReferenceNo;
    }
}
