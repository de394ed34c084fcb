/*
 * Holds five strings fixed at construction (rrn, masked account number, two tokens, operation
 * date) and a mutable list of CrossSale entries, and moves them between Android components as a
 * Parcelable. The five-argument constructor leaves the list unset, so setCrossSales must be called
 * to fill it. Writing and reading go field by field in one fixed order, and the nested CrossSale
 * type is serialized inside the parent through its own CREATOR.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class OpPayViewModel implements Parcelable {

    public final String rrn;

    public final String maskedAccountNumber;

    public final String washerToken;

    public final String coffeeToken;

    public final String operationDate;

    /**
     * Not set by the five-argument constructor, so it stays null until setCrossSales is called; a
     * null list survives the parcel round trip as null through writeTypedList and
     * createTypedArrayList.
     */
    private ArrayList<CrossSale> crossSales;

    public OpPayViewModel(String rrn,
                          String maskedAccountNumber,
                          String washerToken,
                          String coffeeToken,
                          String operationDate) {
        this.rrn = rrn;
        this.maskedAccountNumber = maskedAccountNumber;
        this.washerToken = washerToken;
        this.coffeeToken = coffeeToken;
        this.operationDate = operationDate;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one method without the
     * other shifts every later field to the wrong slot.
     */
    public OpPayViewModel(Parcel in) {
        rrn = in.readString();
        maskedAccountNumber = in.readString();
        washerToken = in.readString();
        coffeeToken = in.readString();
        operationDate = in.readString();
        // Relies on CrossSale.CREATOR to rebuild each element, so CrossSale's own read and write
        // order must also stay in step.
        crossSales = in.createTypedArrayList(CrossSale.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this object too.
     */
    public ArrayList<CrossSale> getCrossSales() {
        return crossSales;
    }

    public void setCrossSales(ArrayList<CrossSale> crossSales) {
        this.crossSales = crossSales;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rrn);
        dest.writeString(maskedAccountNumber);
        dest.writeString(washerToken);
        dest.writeString(coffeeToken);
        dest.writeString(operationDate);
        // Written last, after the five strings, matching the final read in the Parcel constructor.
        dest.writeTypedList(crossSales);
    }

    public static final Creator<OpPayViewModel> CREATOR = new Creator<OpPayViewModel>() {
        @Override
        public OpPayViewModel createFromParcel(Parcel in) {
            return new OpPayViewModel(in);
        }

        @Override
        public OpPayViewModel[] newArray(int size) {
            return new OpPayViewModel[size];
        }
    };

    /**
     * One cross-sale entry: three strings fixed at construction and a list of product strings,
     * parcelable on its own so the parent can nest it in a typed list.
     */
    public static class CrossSale
            implements Parcelable {

        public final String bundleName;

        public final String serviceName;

        public final String serviceToken;

        /**
         * Public and non-final, unlike the other fields, so callers can replace or edit it after
         * construction.
         */
        public ArrayList<String> availableProducts;

        public CrossSale(String bundleName,
                         String serviceName,
                         String serviceToken,
                         ArrayList<String> availableProducts) {
            this.bundleName = bundleName;
            this.serviceName = serviceName;
            this.serviceToken = serviceToken;
            this.availableProducts = availableProducts;
        }

        public CrossSale(Parcel in) {
            bundleName = in.readString();
            serviceName = in.readString();
            serviceToken = in.readString();
            // Pairs with writeStringList in writeToParcel; both must remain the last step of their
            // method.
            availableProducts = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints all four fields, including serviceToken and the product list, for debugging.
            return "CrossSale{" +
                    "bundleName='" + bundleName + '\'' +
                    ", serviceName='" + serviceName + '\'' +
                    ", serviceToken='" + serviceToken + '\'' +
                    ", availableProducts=" + availableProducts +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bundleName);
            dest.writeString(serviceName);
            dest.writeString(serviceToken);
            dest.writeStringList(availableProducts);
        }

        public static final Creator<CrossSale> CREATOR = new Creator<CrossSale>() {
            @Override
            public CrossSale createFromParcel(Parcel in) {
                return new CrossSale(in);
            }

            @Override
            public CrossSale[] newArray(int size) {
                return new CrossSale[size];
            }
        };
    }
}
