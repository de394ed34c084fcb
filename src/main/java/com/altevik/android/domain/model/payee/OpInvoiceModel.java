/*
 * Describes a payment invoice: ids, station name, current and previous amounts, keypay, status,
 * ttl, creation and expiry times, payment name, purse and points. Values are set one by one
 * through setters. equals and hashCode cover all thirteen fields, so two instances match only when
 * every field is equal.
 */
package com.altevik.android.domain.model.payee;

import java.util.Objects;

public class OpInvoiceModel {
    private String id;
    private String orderId;
    private String fuelStationName;
    private float amount;
    private float amountOld;
    private String keypay;
    private String status;
    private long ttl;
    private long creationTime;
    private long expireElapsedRealtime;
    private String paymentName;
    private String purse;
    private float points;

    public OpInvoiceModel() {
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain
     * OpInvoiceModel, even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OpInvoiceModel that = (OpInvoiceModel) o;
        // Floats are compared with Float.compare rather than ==, so two NaN amounts count as equal
        // while 0.0f and -0.0f do not; strings go through Objects.equals, so two null ids match.
        return Float.compare(that.amount, amount) == 0 && Float.compare(that.amountOld, amountOld) == 0 && ttl == that.ttl && creationTime == that.creationTime && expireElapsedRealtime == that.expireElapsedRealtime && Float.compare(that.points, points) == 0 && Objects.equals(id, that.id) && Objects.equals(orderId, that.orderId) && Objects.equals(fuelStationName, that.fuelStationName) && Objects.equals(keypay, that.keypay) && Objects.equals(status, that.status) && Objects.equals(paymentName, that.paymentName) && Objects.equals(purse, that.purse);
    }

    public float getAmount() {
        return amount;
    }

    public float getAmountOld() {
        return amountOld;
    }

    public long getExpireElapsedRealtime() {
        return expireElapsedRealtime;
    }

    public String getId() {
        return id;
    }

    public String getKeypay() {
        return keypay;
    }

    public String getOrderId() {
        return orderId;
    }

    public float getPoints() {
        return points;
    }

    public String getPurse() {
        return purse;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, which keeps equal objects on equal
        // hashes. Because every setter changes a hashed field, an instance changed after being put
        // in a HashSet or used as a HashMap key will no longer be found there.
        return Objects.hash(id, orderId, amount, amountOld, fuelStationName, keypay, status, ttl, creationTime, expireElapsedRealtime, paymentName, purse, points);
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setAmountOld(float amountOld) {
        this.amountOld = amountOld;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setExpireElapsedRealtime(long expireElapsedRealtime) {
        this.expireElapsedRealtime = expireElapsedRealtime;
    }

    public void setFuelStationName(String fuelStationName) {
        this.fuelStationName = fuelStationName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeypay(String keypay) {
        this.keypay = keypay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    public void setPurse(String purse) {
        this.purse = purse;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }
}
