/*
 * Holds a payment reply read by Gson: a success flag, coffee and washer tokens, a keypay string,
 * receipt details in info and a list of cross-sale offers. Absent keys leave fields at null or
 * false.
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayEntity {

    @SerializedName("success")
    private boolean isSuccess;
    @SerializedName("coffee_token")
    private String coffeeToken;
    @SerializedName("washer_token")
    private String washerToken;

    @SerializedName("keypay")
    private String keypay;
    @SerializedName("info")
    private PayInfoEntity info;

    /**
     * Unlike the other keys this one is camelCase, "crossSales"; the field may be renamed but the
     * annotation value must match the JSON key exactly.
     */
    @SerializedName("crossSales")
    private List<CrossSale> crossSales;

    public String getCoffeeToken() {
        return coffeeToken;
    }

    public List<CrossSale> getCrossSales() {
        return crossSales;
    }

    public PayInfoEntity getInfo() {
        return info;
    }

    public String getWasherToken() {
        return washerToken;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing PayEntity, as in pay.new
     * CrossSale(); each offer carries a service name and token, a bundle name and filter strings.
     */
    public class CrossSale {

        @SerializedName("service_name")
        private String serviceName;
        @SerializedName("service_token")
        private String serviceToken;
        @SerializedName("bundle_name")
        private String bundleName;
        @SerializedName("filter")
        private List<String> filter;

        public String getBundleName() {
            return bundleName;
        }

        public List<String> getFilter() {
            return filter;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceToken() {
            return serviceToken;
        }
    }

    /**
     * Holds the "info" object, with the masked account number, reconciliation date and retrieval
     * reference all kept as strings.
     */
    public class PayInfoEntity {

        @SerializedName("masked_account_no")
        private String maskedAccountNo;
        @SerializedName("reconciliation_date")
        private String reconciliationDate;
        @SerializedName("retrieval_reference_no")
        private String retrievalReferenceNo;

        public String getMaskedAccountNo() {
            return maskedAccountNo;
        }

        public String getReconciliationDate() {
            return reconciliationDate;
        }

        public String getRetrievalReferenceNo() {
            return retrievalReferenceNo;
        }
    }
}
