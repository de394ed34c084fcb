package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * A partner discount card the user stored. Cards sort by name, ignoring case; cards without a name
 * come last.
 */
public class DiscountCardModel implements Comparable<DiscountCardModel> {
    private long id;
    private String name;
    private String number;
    private String logo;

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public int compareTo(DiscountCardModel o) {
        if (name == null) return o.name == null ? 0 : 1;
        if (o.name == null) return -1;
        return name.compareToIgnoreCase(o.name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiscountCardModel that = (DiscountCardModel) o;
        return id == that.id
                && Objects.equals(name, that.name)
                && Objects.equals(number, that.number)
                && Objects.equals(logo, that.logo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, number, logo);
    }
}
