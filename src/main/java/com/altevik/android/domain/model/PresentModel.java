package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * A present the user holds.
 */
public class PresentModel {
    private String id;
    private String name;
    private String icon;
    private String description;
    private int type;
    private int count;
    private long dateTo;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getDateTo() {
        return dateTo;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PresentModel that = (PresentModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(name, that.name)
                && Objects.equals(icon, that.icon)
                && Objects.equals(description, that.description)
                && type == that.type
                && count == that.count
                && dateTo == that.dateTo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, icon, description, type, count, dateTo);
    }
}
