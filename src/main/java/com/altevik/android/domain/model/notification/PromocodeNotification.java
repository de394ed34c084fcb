/*
 * Promocode notification (type 3) with coupon data such as banner, barcode, logo, link, expiry,
 * description and priority. Only some of these fields decide equality: banner image, external link
 * and priority are left out, so two promos that differ only there compare equal and hash alike.
 */
package com.altevik.android.domain.model.notification;

import java.util.Objects;

public class PromocodeNotification extends BaseNotificationModel{

    private String bannerImage;
    private String barcode;
    private String couponId;
    private String logo;
    private String externalLink;
    /**
     * The expiry is kept as a raw long and compared exactly; nothing here checks it against the
     * current time.
     */
    private long expireDate;
    private String description;
    private int priority;

    public PromocodeNotification(String title, String body, int incrementalId) {
        // The type code is fixed at 3; the incremental id comes from the caller.
        super(3, title, body, incrementalId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        PromocodeNotification that = (PromocodeNotification) o;
        // The expiry date is compared by value and the four strings null-safely; all of these also
        // feed hashCode.
        return expireDate == that.expireDate
                && Objects.equals(barcode, that.barcode)
                && Objects.equals(couponId, that.couponId)
                && Objects.equals(logo, that.logo)
                && Objects.equals(description, that.description);
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDescription() {
        return description;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Priority defaults to 0 until setPriority is called and does not affect equality.
     */
    public int getPriority() {
        return priority;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, keeping equal objects hashed alike.
        return Objects.hash(super.hashCode(), barcode, couponId, logo, expireDate, description);
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
