/*
 * Bundles seven values (id, card number, phone contact, commission, total, sum and a long date)
 * and moves them between Android components as a Parcelable. The only constructor reads a Parcel
 * and there are no setters or getters, so instances come from parcels and are compared or printed
 * rather than edited. equals and hashCode cover all seven fields, which lets instances be matched
 * in lists and sets.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class PaymentViewModel implements Parcelable {

    private String id;

    private String cardNumber;

    private PhoneContactViewModel phoneContact;

    private float commission;

    private float total;

    private float sum;

    private long paymentDate;

    public PaymentViewModel(
            Parcel in
    ) {
        id = in.readString();
        cardNumber = in.readString();
        // Uses PhoneContactViewModel's class loader so the nested Parcelable can be instantiated
        // when unparcelled; writeToParcel writes it with writeParcelable at this same position.
        phoneContact = in.readParcelable(PhoneContactViewModel.class.getClassLoader());
        commission = in.readFloat();
        total = in.readFloat();
        sum = in.readFloat();
        // Read last, matching the final writeLong in writeToParcel.
        paymentDate = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when all seven fields match; commission and total go through
     * Float.compare, under which NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentViewModel)) return false;
        PaymentViewModel that = (PaymentViewModel) o;
        return Float.compare(that.commission, commission) == 0 &&
                Float.compare(that.total, total) == 0 &&
                sum == that.sum &&
                paymentDate == that.paymentDate &&
                Objects.equals(id, that.id) && Objects.equals(cardNumber, that.cardNumber) && Objects.equals(phoneContact, that.phoneContact);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, boxing the floats and the long.
        return Objects.hash(id, cardNumber, phoneContact, commission, total, sum, paymentDate);
    }

    @NonNull
    @Override
    public String toString() {
        return "PaymentViewModel{" +
                "id='" + id + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", phoneContact=" + phoneContact +
                ", commission=" + commission +
                ", total=" + total +
                ", sum=" + sum +
                ", paymentDate=" + paymentDate +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cardNumber);
        // Passes the flags on to the nested contact's own writeToParcel.
        dest.writeParcelable(phoneContact, flags);
        dest.writeFloat(commission);
        dest.writeFloat(total);
        dest.writeFloat(sum);
        dest.writeLong(paymentDate);
    }

    public static final Creator<PaymentViewModel> CREATOR = new Creator<PaymentViewModel>() {
        @Override
        public PaymentViewModel createFromParcel(Parcel in) {
            return new PaymentViewModel(in);
        }

        @Override
        public PaymentViewModel[] newArray(int size) {
            return new PaymentViewModel[size];
        }
    };
}
