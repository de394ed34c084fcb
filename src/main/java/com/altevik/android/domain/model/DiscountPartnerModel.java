package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * A partner whose discount card the user can store.
 */
public class DiscountPartnerModel implements Comparable<DiscountPartnerModel> {
    private long id;
    private String name;
    private String logoUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiscountPartnerModel that = (DiscountPartnerModel) o;
        return id == that.id
                && Objects.equals(name, that.name)
                && Objects.equals(logoUrl, that.logoUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, logoUrl);
    }

    /** Partners are listed by name. */
    @Override
    public int compareTo(DiscountPartnerModel other) {
        return name.compareToIgnoreCase(other.name);
    }
}
