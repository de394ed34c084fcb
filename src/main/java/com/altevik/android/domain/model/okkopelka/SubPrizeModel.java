/*
 * Describes one sub-prize: code, name, type and description strings, three date fields, an image
 * URL, the fuel types it applies to, a used flag and a nested record of how it was used. Each
 * value is set independently through its own setter, so nothing here ties the used flag to whether
 * usedCouponInfoModel is present.
 */
package com.altevik.android.domain.model.okkopelka;

import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class SubPrizeModel {
    // Dates are held as unparsed strings, so their format and ordering are whatever the caller
    // supplies.
    private String auditDate;
    private String code;
    private String dateCreated;
    private String dateTo;
    private String description;
    private List<OkkopelkaFuelTypeModel> fuelTypes;
    private String imgUrl;
    private String name;
    private String type;
    private boolean used;
    private UsedCouponInfoModel usedCouponInfoModel;

    public SubPrizeModel() {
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

    public void setFuelTypes(List<OkkopelkaFuelTypeModel> fuelTypes) {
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

    public void setUsedCouponInfoModel(UsedCouponInfoModel usedCouponInfoModel) {
        this.usedCouponInfoModel = usedCouponInfoModel;
    }
}
