/*
 * Details of a completed payment, parsed by Gson from snake_case keys, except requestOrderId,
 * which keeps a camelCase key. Every field is a String with a getter and a setter, and toString
 * prints all of them for logging.
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.SerializedName;

public class PayInfoEntity {

    /**
     * Each key here must match the response exactly. A key that differs leaves its field null
     * without any error.
     */
    @SerializedName("retrieval_reference_no")
    private String retrievalReferenceNo;
    @SerializedName("masked_account_no")
    private String maskedAccountNo;
    @SerializedName("approval_code")
    private String approvalCode;
    @SerializedName("merchant_name")
    private String merchantName;
    /**
     * The reconciliation date stays as raw text, and nothing here parses or validates it.
     */
    @SerializedName("reconciliation_date")
    private String reconciliationDate;
    /**
     * Unlike the other keys, this one is camelCase, so it must keep that spelling to match the
     * response.
     */
    @SerializedName("requestOrderId")
    private String requestOrderId;

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getMaskedAccountNo() {
        return maskedAccountNo;
    }

    public String getMerchantName() {
        return merchantName;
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

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setMaskedAccountNo(String maskedAccountNo) {
        this.maskedAccountNo = maskedAccountNo;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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

    /**
     * Fields are printed in declaration order with each value in single quotes. A null field
     * prints as 'null', so a missing value reads the same as the literal text null, e.g.
     * merchantName='null'.
     */
    @Override
    public String toString() {
        return "PayInfoEntity{" +
                "retrievalReferenceNo='" + retrievalReferenceNo + '\'' +
                ", maskedAccountNo='" + maskedAccountNo + '\'' +
                ", approvalCode='" + approvalCode + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", reconciliationDate='" + reconciliationDate + '\'' +
                ", requestOrderId='" + requestOrderId + '\'' +
                '}';
    }
}
