package com.altevik.android.data.entity;

import com.altevik.android.data.entity.realm.RealmString;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * One partner location, filled by PartnerAddressDeserializer. Each additional service is
 * wrapped in a RealmString.
 */
@RealmClass
public class PartnerAddressEntity implements RealmModel {

    @PrimaryKey
    private String id;
    private String partnerName;
    private String partnerId;
    private String city;
    private String district;
    private String region;
    private String address;
    private double lon;
    private double lat;
    private long distance;
    private String name;
    private String code;
    private boolean hidden;
    private boolean removed;
    private RealmList<RealmString> additionalServices;
    private int partnerCategory;
    private boolean rewardDeliveryEnabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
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

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public RealmList<RealmString> getAdditionalServices() {
        return additionalServices;
    }

    public void setAdditionalServices(RealmList<RealmString> additionalServices) {
        this.additionalServices = additionalServices;
    }

    public int getPartnerCategory() {
        return partnerCategory;
    }

    public void setPartnerCategory(int partnerCategory) {
        this.partnerCategory = partnerCategory;
    }

    public boolean isRewardDeliveryEnabled() {
        return rewardDeliveryEnabled;
    }

    public void setRewardDeliveryEnabled(boolean rewardDeliveryEnabled) {
        this.rewardDeliveryEnabled = rewardDeliveryEnabled;
    }
}
