/*
 * Parcelable fiscal receipt that nests its line items. writeToParcel writes them with
 * writeTypedList, and the Parcel constructor reads them back through
 * OpFiscalItemViewModel.CREATOR, so items are rebuilt without any class-name lookup. Like its
 * items, it can be built only from a Parcel. The header strings, the list, the total and the three
 * trailing strings must be read in the order they are written.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OpFiscalViewModel implements Parcelable {
    private String transId;
    private String dateTime;
    private String receiptNumber;
    private List<OpFiscalItemViewModel> items;
    /**
     * The receipt total is stored on its own and not summed from items here, so it may differ from
     * the sum of the items' totalAmount values.
     */
    private float totalAmount;
    private String aquier;
    private String zReport;
    private String fiscalNumber;

    public OpFiscalViewModel(Parcel in) {
        transId = in.readString();
        dateTime = in.readString();
        receiptNumber = in.readString();
        // createTypedArrayList returns null if the list was written as null. Otherwise it returns
        // a new ArrayList, calling the item CREATOR once per element.
        items = in.createTypedArrayList(OpFiscalItemViewModel.CREATOR);
        totalAmount = in.readFloat();
        aquier = in.readString();
        zReport = in.readString();
        fiscalNumber = in.readString();
    }

    public static final Creator<OpFiscalViewModel> CREATOR = new Creator<OpFiscalViewModel>() {
        @Override
        public OpFiscalViewModel createFromParcel(Parcel in) {
            return new OpFiscalViewModel(in);
        }

        @Override
        public OpFiscalViewModel[] newArray(int size) {
            return new OpFiscalViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transId);
        dest.writeString(dateTime);
        dest.writeString(receiptNumber);
        dest.writeTypedList(items);
        dest.writeFloat(totalAmount);
        dest.writeString(aquier);
        dest.writeString(zReport);
        dest.writeString(fiscalNumber);
    }

    @Override
    public String toString() {
        return "OpFiscalViewModel{" +
            "transId='" + transId + '\'' +
            ", dateTime='" + dateTime + '\'' +
            ", receiptNumber='" + receiptNumber + '\'' +
            ", items=" + items +
            ", totalAmount=" + totalAmount +
            ", aquier='" + aquier + '\'' +
            ", zReport='" + zReport + '\'' +
            ", fiscalNumber='" + fiscalNumber + '\'' +
            '}';
    }
}
