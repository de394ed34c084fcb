/*
 * Describes one partner location for map and list display: identity, partner data, address parts,
 * coordinates, service lists and a distance, all filled through setters. It acts as a map cluster
 * item through getPosition and defines a natural sort order for lists. Distance starts at -1,
 * meaning not yet measured; compareTo puts such entries first, orders the rest by ascending
 * distance and falls back to compareByName, which orders by partner name and then by location
 * name. code and region have setters but are read only by toString.
 */
package com.altevik.android.presentation.view_model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.maps.android.clustering.ClusterItem;
import com.huawei.hms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PartnerAddressViewModel implements ClusterItem, Comparable<PartnerAddressViewModel> {

    private String id;

    private String name;

    private String code;

    private String partnerId;

    private String partnerName;

    private int partnerCategory;

    private String region;

    private String city;

    private String district;

    private String address;

    private LatLng latLng;

    private List<String> fuel;

    private List<String> additionalServices;

    /**
     * Marked nullable, as is carWash below, so callers of getRestaurants and getCarWash must
     * expect null.
     */
    @Nullable
    private List<String> restaurants;

    @Nullable
    private List<String> carWash;

    /**
     * -1 is the sentinel for an unknown distance; compareTo tests for exactly -1, so any other
     * negative value is sorted as a real distance.
     */
    private long distance = -1;

    /**
     * Sort key: unknown distances first, then shortest distance first, with names breaking ties.
     * Example: distances 300, -1 and 120 sort as -1, 120, 300.
     */
    @Override
    public int compareTo(@NonNull PartnerAddressViewModel partnerAddressViewModel) {
        if (this.distance == -1) {
            if (partnerAddressViewModel.distance == -1) {
                // расстояния одинаковые и не определены, сравниваем по имени
                return compareByName(partnerAddressViewModel);
            } else {
                // дистанция неизвестна, помещаем в начало
                return -1;
            }
        }
        // Only the other distance is unknown here, so this entry goes after it, the mirror of the
        // -1 case above.
        if (partnerAddressViewModel.distance == -1) {
            return 1;
        }
        // The sign of the difference is returned rather than the difference itself, since
        // compareTo must return an int and a long difference could exceed the int range; e.g. 500
        // - 1200 = -700 yields -1.
        long delta = this.distance - partnerAddressViewModel.distance;
        if (delta == 0) {
            // расстояние одинаковое, проверим название
            return compareByName(partnerAddressViewModel);
        } else {
            // по расстоянию
            return delta > 0 ? 1 : -1;
        }
    }

    /**
     * Orders by partnerName, then by name, with null sorting before any non-null value. Strings
     * are compared with String.compareTo, so the order is case-sensitive and by character code.
     * Example: equal partner names, with names "B" and null, return 1 from the first object
     * because the other name is null.
     */
    private int compareByName(@NonNull PartnerAddressViewModel partnerAddressViewModel) {
        int compareValue = 0;

        // проверим по названию партнера
        if (!Objects.equals(this.partnerName, partnerAddressViewModel.partnerName)) {
            if (this.partnerName == null) {
                // класть в начало если имя не определено
                return -1;
            }
            if (partnerAddressViewModel.partnerName == null) {
                return 1;
            }
            compareValue = this.partnerName.compareTo(partnerAddressViewModel.partnerName);
        }

        // если названия партнера одинаковые, проверим по названию акзс
        if (compareValue == 0) {
            // Objects.equals also treats two nulls as equal, so matching names give 0 without
            // calling compareTo.
            if (Objects.equals(this.name, partnerAddressViewModel.name)) {
                compareValue = 0;
            } else {
                if (this.name == null) {
                    return -1;
                }
                if (partnerAddressViewModel.name == null) {
                    return 1;
                }
                compareValue = this.name.compareTo(partnerAddressViewModel.name);
            }
        }

        return compareValue;
    }

    public List<String> getAdditionalServices() {
        return additionalServices;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getCarWash() {
        return carWash;
    }

    public String getCity() {
        return city;
    }

    public long getDistance() {
        return distance;
    }

    public String getDistrict() {
        return district;
    }

    public List<String> getFuel() {
        return fuel;
    }

    /**
     * Splits fuel entries by the "_coupon" substring: coupon=true keeps entries containing it and
     * false keeps the rest. Example: fuel ["x", "x_coupon"] gives ["x_coupon"] for true and ["x"]
     * for false. A null fuel list yields a new empty list, never null.
     */
    public ArrayList<String> getFuelByPaymentsType(boolean coupon) {
        ArrayList<String> result = new ArrayList<>();
        if (this.fuel != null) {
            for (String fuelType : this.fuel) {
                if (fuelType.contains("_coupon") == coupon) {
                    result.add(fuelType);
                }
            }
        }
        return result;
    }

    public String getId() {
        return id;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getName() {
        return name;
    }

    public int getPartnerCategory() {
        return partnerCategory;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    /**
     * Position used for clustering; returns the same object as getLatLng, so it is null until
     * setLatLng is called.
     */
    @Override
    public LatLng getPosition() {
        return this.latLng;
    }

    @Nullable
    public List<String> getRestaurants() {
        return restaurants;
    }

    public void setAdditionalServices(List<String> additionalServices) {
        this.additionalServices = additionalServices;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCarWash(@Nullable List<String> carWash) {
        this.carWash = carWash;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFuel(List<String> fuel) {
        this.fuel = fuel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartnerCategory(int partnerCategory) {
        this.partnerCategory = partnerCategory;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRestaurants(@Nullable List<String> restaurants) {
        this.restaurants = restaurants;
    }

    /**
     * Omits the fuel, service, restaurant and car wash lists.
     */
    @NonNull
    @Override
    public String toString() {
        return "PartnerAddressViewModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", partnerName='" + partnerName + '\'' +
                ", partnerCategory=" + partnerCategory +
                ", region='" + region + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", address='" + address + '\'' +
                ", latLng=" + latLng +
                ", distance=" + distance +
                '}';
    }
}
