/*
 * Describes one parsed prize entry: type, name, image, description, fuel types, a code, a used
 * flag, three date strings, and nested info about how a coupon was used. Gson fills every field
 * from the matching JSON key. Accessors read and replace the fields with no checks.
 */
package com.altevik.android.data.entity.okkopelka;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubPrizeEntity {

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("imgUrl")
    private String imgUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("fuelTypes")
    private List<OkkopelkaFuelTypeEntity> fuelTypes;

    /**
     * Gson leaves this false when "used" is absent, so an unknown state reads as unused.
     */
    @SerializedName("used")
    private boolean used;

    @SerializedName("code")
    private String code;

    /**
     * Dates are kept as raw strings with no parsing here. Any ordering or comparison needs the
     * format to be parsed by the caller.
     */
    @SerializedName("auditDate")
    private String auditDate;

    @SerializedName("dateTo")
    private String dateTo;

    @SerializedName("dateCreated")
    private String dateCreated;

    /**
     * The field name adds an "Entity" suffix to the JSON key "usedCouponInfo". It stays null when
     * the key is absent.
     */
    @SerializedName("usedCouponInfo")
    private UsedCouponInfoEntity usedCouponInfoEntity;

    public String getAuditDate() {
        return auditDate;
    }

    public String getCode() {
        return code;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getDescription() {
        return description;
    }

    public List<OkkopelkaFuelTypeEntity> getFuelTypes() {
        return fuelTypes;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public UsedCouponInfoEntity getUsedCouponInfoEntity() {
        return usedCouponInfoEntity;
    }

    /**
     * A boolean getter uses the "is" prefix, which gives isUsed instead of getUsed.
     */
    public boolean isUsed() {
        return used;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFuelTypes(List<OkkopelkaFuelTypeEntity> fuelTypes) {
        this.fuelTypes = fuelTypes;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setUsedCouponInfoEntity(UsedCouponInfoEntity usedCouponInfoEntity) {
        this.usedCouponInfoEntity = usedCouponInfoEntity;
    }
}
