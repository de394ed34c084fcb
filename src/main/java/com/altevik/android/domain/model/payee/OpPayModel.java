/*
 * Holds the result data of a payment: coffee and washer tokens, a masked account number, an
 * operation date string, an integer payment type, an rrn string and a list of cross-sale entries.
 * Each field has a getter and setter that pass values and list references through unchanged.
 */
package com.altevik.android.domain.model.payee;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class OpPayModel {
    private String coffeeToken;
    private List<CrossSale> crossSales;
    private String maskedAccountNumber;
    private String operationDate;
    /**
     * Kept as a bare int; this class attaches no meaning or allowed range to its values.
     */
    private int paymentType;
    private String rrn;
    private String washerToken;

    public String getCoffeeToken() {
        return coffeeToken;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible to every holder of
     * this model; it is null until set.
     */
    public List<CrossSale> getCrossSales() {
        return crossSales;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getRrn() {
        return rrn;
    }

    public String getWasherToken() {
        return washerToken;
    }

    public void setCoffeeToken(String coffeeToken) {
        this.coffeeToken = coffeeToken;
    }

    public void setCrossSales(List<CrossSale> crossSales) {
        this.crossSales = crossSales;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setWasherToken(String washerToken) {
        this.washerToken = washerToken;
    }

    /**
     * Declared as a non-static inner class, so every CrossSale instance is tied to an enclosing
     * OpPayModel and must be created as outer.new CrossSale().
     */
    @SuppressWarnings("FieldCanBeLocal")
    public class CrossSale {
        /**
         * Product entries as plain strings, stored and returned by reference like the outer list.
         */
        private List<String> availableProducts;
        private String bundleName;
        private String serviceName;
        private String serviceToken;

        public List<String> getAvailableProducts() {
            return availableProducts;
        }

        public String getBundleName() {
            return bundleName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceToken() {
            return serviceToken;
        }

        public void setAvailableProducts(List<String> availableProducts) {
            this.availableProducts = availableProducts;
        }

        public void setBundleName(String bundleName) {
            this.bundleName = bundleName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceToken(String serviceToken) {
            this.serviceToken = serviceToken;
        }
    }
}
