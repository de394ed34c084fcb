/*
 * Holds what a scanned QR code resolved to: the product list, station name and address, a type
 * string and a service name, each set independently with no validation.
 */
package com.altevik.android.domain.model.payee;

import java.util.List;

public class OpQrDataScanModel {
    private List<OpProductModel> products;
    /**
     * No getter exists for this field; toString is the only method here that reads it.
     */
    private String fuelStationName;
    private String fuelStationAddress;
    private String type;
    private String serviceName;

    public OpQrDataScanModel() {
    }

    public String getFuelStationAddress() {
        return fuelStationAddress;
    }

    public List<OpProductModel> getProducts() {
        return products;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getType() {
        return type;
    }

    public void setFuelStationAddress(String fuelStationAddress) {
        this.fuelStationAddress = fuelStationAddress;
    }

    public void setFuelStationName(String fuelStationName) {
        this.fuelStationName = fuelStationName;
    }

    public void setProducts(List<OpProductModel> products) {
        this.products = products;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Concatenates the fields, with products shown through the list's own toString, which
        // calls each OpProductModel's toString in turn; a null list prints as null.
        return "OpQrDataScanModel{" + "products=" + products + ", fuelStationName='" + fuelStationName + '\'' + ", fuelStationAddress='" + fuelStationAddress + '\'' + ", type='" + type + '\'' + ", serviceName='" + serviceName + "'}";
    }
}
