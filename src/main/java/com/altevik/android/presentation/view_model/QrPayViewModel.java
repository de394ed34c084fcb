/*
 * Carries four strings (retrieval reference, masked account, reconciliation date, request order
 * id) between Android components as a Parcelable. It is built only from a Parcel and has no
 * getters or setters, so its content can be reached only through the parcel and toString.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class QrPayViewModel implements Parcelable {

    private String retrievalReferenceNo;

    private String maskedAccountNo;

    private String reconciliationDate;

    private String requestOrderId;

    /**
     * Reads the four strings in the same order writeToParcel writes them; reordering either side
     * swaps values between fields.
     */
    public QrPayViewModel(Parcel in) {
        retrievalReferenceNo = in.readString();
        maskedAccountNo = in.readString();
        reconciliationDate = in.readString();
        requestOrderId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "QrMasterpassPayEntity{" +
                "retrievalReferenceNo='" + retrievalReferenceNo + '\'' +
                ", maskedAccountNo='" + maskedAccountNo + '\'' +
                ", reconciliationDate='" + reconciliationDate + '\'' +
                ", requestOrderId='" + requestOrderId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads: reference, account, date, order id.
        dest.writeString(retrievalReferenceNo);
        dest.writeString(maskedAccountNo);
        dest.writeString(reconciliationDate);
        dest.writeString(requestOrderId);
    }

    public static final Creator<QrPayViewModel> CREATOR = new Creator<QrPayViewModel>() {
        @Override
        public QrPayViewModel createFromParcel(Parcel in) {
            return new QrPayViewModel(in);
        }

        @Override
        public QrPayViewModel[] newArray(int size) {
            return new QrPayViewModel[size];
        }
    };
}
