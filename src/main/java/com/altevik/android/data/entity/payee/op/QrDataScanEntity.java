/*
 * Holds what a QR scan lookup returns, read by Gson: station name and address, a service name and
 * type, a price list of products and a payment credentials object. Each product is a static nested
 * class, so Gson and callers can build it without an enclosing QrDataScanEntity.
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QrDataScanEntity {

    @SerializedName("azs_name")
    private String fuelStationName;
    @SerializedName("address")
    private String fuelStationAddress;
    @SerializedName("service_name")
    private String serviceName;
    @SerializedName("type")
    private String type;
    /**
     * JSON "pricelist" lands here; it stays null, not an empty list, when the key is absent.
     */
    @SerializedName("pricelist")
    private List<ProductEntity> products;
    @SerializedName("paymentCredentials")
    private PaymentCredentials paymentCredentials;

    public String getFuelStationAddress() {
        return fuelStationAddress;
    }

    public String getFuelStationName() {
        return fuelStationName;
    }

    public PaymentCredentials getPaymentCredentials() {
        return paymentCredentials;
    }

    public List<ProductEntity> getProducts() {
        return products;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getType() {
        return type;
    }


    /**
     * One priced article; Gson maps the lowercase keys "category", "articlecode" and "articlename"
     * onto camelCase fields and "imageUrl" onto image.
     */
    public static class ProductEntity {

        @SerializedName("category")
        private String categoryCode;
        @SerializedName("articlecode")
        private String articleCode;
        @SerializedName("articlename")
        private String articleName;
        @SerializedName("imageUrl")
        private String image;
        /**
         * Held as an int, so Gson rejects a fractional JSON number such as 12.5 for this field.
         */
        @SerializedName("price")
        private int price;
        @SerializedName("unit")
        private String unit;
        @SerializedName("alcohol")
        private boolean alcohol;
        @SerializedName("categoryName")
        private String categoryName;
        @SerializedName("hasAdditionalParams")
        private boolean hasAdditionalParams;

        public String getArticleCode() {
            return articleCode;
        }

        public String getArticleName() {
            return articleName;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getImage() {
            return image;
        }

        public int getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Getter named without the usual "is" prefix, unlike isAlcohol; both return false when
         * their key is missing.
         */
        public boolean hasAdditionalParams() {
            return hasAdditionalParams;
        }

        public boolean isAlcohol() {
            return alcohol;
        }
    }
}
