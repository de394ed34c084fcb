package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * A promo code of the user.
 */
public class PromocodeModel {
    private String id;
    private String name;
    private long expireDate;
    private String logo;
    private String description;
    private String bannerImage;
    private int priority;
    private String customerName;
    private String barcode;
    private String externalLink;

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

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromocodeModel that = (PromocodeModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(name, that.name)
                && expireDate == that.expireDate
                && Objects.equals(logo, that.logo)
                && Objects.equals(description, that.description)
                && Objects.equals(bannerImage, that.bannerImage)
                && priority == that.priority
                && Objects.equals(customerName, that.customerName)
                && Objects.equals(barcode, that.barcode)
                && Objects.equals(externalLink, that.externalLink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, expireDate, logo, description, bannerImage, priority, customerName, barcode, externalLink);
    }
}
