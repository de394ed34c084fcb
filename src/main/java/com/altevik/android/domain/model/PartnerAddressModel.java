package com.altevik.android.domain.model;

import java.util.List;
import java.util.Objects;

/**
 * A partner's station or shop with its place and services.
 */
public class PartnerAddressModel {
    private String id;
    private String name;
    private String code;
    private String partnerId;
    private String partnerName;
    private String address;
    private int partnerCategory;
    private String region;
    private String city;
    private String district;
    private double lat;
    private double lon;
    private long distance;
    private List<String> additionalServices;
    private boolean rewardDeliveryEnabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPartnerCategory() {
        return partnerCategory;
    }

    public void setPartnerCategory(int partnerCategory) {
        this.partnerCategory = partnerCategory;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public List<String> getAdditionalServices() {
        return additionalServices;
    }

    public void setAdditionalServices(List<String> additionalServices) {
        this.additionalServices = additionalServices;
    }

    public boolean isRewardDeliveryEnabled() {
        return rewardDeliveryEnabled;
    }

    public void setRewardDeliveryEnabled(boolean rewardDeliveryEnabled) {
        this.rewardDeliveryEnabled = rewardDeliveryEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PartnerAddressModel that = (PartnerAddressModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(name, that.name)
                && Objects.equals(code, that.code)
                && Objects.equals(partnerId, that.partnerId)
                && Objects.equals(partnerName, that.partnerName)
                && Objects.equals(address, that.address)
                && partnerCategory == that.partnerCategory
                && Objects.equals(region, that.region)
                && Objects.equals(city, that.city)
                && Objects.equals(district, that.district)
                && Double.compare(lat, that.lat) == 0
                && Double.compare(lon, that.lon) == 0
                && distance == that.distance
                && Objects.equals(additionalServices, that.additionalServices)
                && rewardDeliveryEnabled == that.rewardDeliveryEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, code, partnerId, partnerName, address, partnerCategory, region, city, district, lat, lon, distance, additionalServices, rewardDeliveryEnabled);
    }
}
