/*
 * Carries one fuel coupon order's details between screens as a Parcelable: identifiers, status,
 * fuel type, four numeric totals and payment data such as acquirer, approval code and masked card.
 * Setters fill the object, writeToParcel flattens it, and CREATOR hands a parcel to the Parcel
 * constructor to rebuild it. The writer and the reader must visit the twelve fields in one fixed
 * sequence: three strings, four floats, then five strings. Adding a field means adding it at the
 * same position on both sides.
 */
package com.altevik.android.presentation.view_model.fuel;

import android.os.Parcel;
import android.os.Parcelable;

public class FuelCouponOrderViewModel implements Parcelable {

    private String orderId;
    private String status;
    private String fuelType;
    /**
     * quantity, amount, points and balanceEarn are floats, so each keeps only about seven
     * significant decimal digits.
     */
    private float quantity;
    private float amount;
    private float points;
    private float balanceEarn;
    private String acquirerName;
    private String approvalCode;
    private String rrn;
    private String userCardMask;
    private String orderTime;

    public FuelCouponOrderViewModel() {
    }

    /**
     * Mirrors writeToParcel field for field. A null string written with writeString comes back as
     * null, so text fields left unset stay null after the round trip.
     */
    public FuelCouponOrderViewModel(Parcel in) {
        this.orderId = in.readString();
        this.status = in.readString();
        this.fuelType = in.readString();
        this.quantity = in.readFloat();
        this.amount = in.readFloat();
        this.points = in.readFloat();
        this.balanceEarn = in.readFloat();
        this.acquirerName = in.readString();
        this.approvalCode = in.readString();
        this.rrn = in.readString();
        this.userCardMask = in.readString();
        this.orderTime = in.readString();
    }

    public String getAcquirerName() {
        return acquirerName;
    }

    public float getAmount() {
        return amount;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public float getBalanceEarn() {
        return balanceEarn;
    }

    public String getFuelType() {
        return fuelType;
    }

    public float getPoints() {
        return points;
    }

    public float getQuantity() {
        return quantity;
    }

    public String getRrn() {
        return rrn;
    }

    public String getUserCardMask() {
        return userCardMask;
    }

    public void setAcquirerName(String acquirerName) {
        this.acquirerName = acquirerName;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setBalanceEarn(float balanceEarn) {
        this.balanceEarn = balanceEarn;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserCardMask(String userCardMask) {
        this.userCardMask = userCardMask;
    }

    /**
     * Zero tells Android that this parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not consulted; every field is written unconditionally, in the order
     * the Parcel constructor reads it back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderId);
        parcel.writeString(status);
        parcel.writeString(fuelType);
        parcel.writeFloat(quantity);
        parcel.writeFloat(amount);
        parcel.writeFloat(points);
        parcel.writeFloat(balanceEarn);
        parcel.writeString(acquirerName);
        parcel.writeString(approvalCode);
        parcel.writeString(rrn);
        parcel.writeString(userCardMask);
        parcel.writeString(orderTime);
    }

    /**
     * Android looks up this field by name to recreate orders from a parcel; newArray returns an
     * empty array of the given size.
     */
    public static final Parcelable.Creator<FuelCouponOrderViewModel> CREATOR =
            new Parcelable.Creator<FuelCouponOrderViewModel>() {
                public FuelCouponOrderViewModel createFromParcel(Parcel in) {
                    return new FuelCouponOrderViewModel(in);
                }

                public FuelCouponOrderViewModel[] newArray(int size) {
                    return new FuelCouponOrderViewModel[size];
                }
            };
}
