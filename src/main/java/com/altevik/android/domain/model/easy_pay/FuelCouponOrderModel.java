package com.altevik.android.domain.model.easy_pay;

import java.util.Objects;

/**
 * A fuel coupon order, or its fiscal receipt, amounts in whole units.
 */
public class FuelCouponOrderModel {
    private String orderId;
    private String transactionId;
    private String status;
    private String fuelType;
    private float quantity;
    private float amount;
    private float points;
    private float balanceEarn;
    private String url3ds;
    private String userCardMask;
    private String orderTime;
    private String acquirerName;
    private String approvalCode;
    private String rrn;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getPoints() {
        return points;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    public float getBalanceEarn() {
        return balanceEarn;
    }

    public void setBalanceEarn(float balanceEarn) {
        this.balanceEarn = balanceEarn;
    }

    public String getUrl3ds() {
        return url3ds;
    }

    public void setUrl3ds(String url3ds) {
        this.url3ds = url3ds;
    }

    public String getUserCardMask() {
        return userCardMask;
    }

    public void setUserCardMask(String userCardMask) {
        this.userCardMask = userCardMask;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getAcquirerName() {
        return acquirerName;
    }

    public void setAcquirerName(String acquirerName) {
        this.acquirerName = acquirerName;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FuelCouponOrderModel that = (FuelCouponOrderModel) o;
        return Objects.equals(orderId, that.orderId)
                && Objects.equals(transactionId, that.transactionId)
                && Objects.equals(status, that.status)
                && Objects.equals(fuelType, that.fuelType)
                && Float.compare(quantity, that.quantity) == 0
                && Float.compare(amount, that.amount) == 0
                && Float.compare(points, that.points) == 0
                && Float.compare(balanceEarn, that.balanceEarn) == 0
                && Objects.equals(url3ds, that.url3ds)
                && Objects.equals(userCardMask, that.userCardMask)
                && Objects.equals(orderTime, that.orderTime)
                && Objects.equals(acquirerName, that.acquirerName)
                && Objects.equals(approvalCode, that.approvalCode)
                && Objects.equals(rrn, that.rrn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderId, transactionId, status, fuelType, quantity, amount, points, balanceEarn, url3ds, userCardMask, orderTime, acquirerName, approvalCode, rrn);
    }
}
