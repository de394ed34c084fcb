/*
 * Describes a partner: display data, category, point schemas for withdrawal and deposit, distance,
 * priority and visibility. Equality and hashing cover every field. The natural order sorts by
 * distance, with -1 distances last, then by priority.
 */
package com.altevik.android.domain.model;

import java.util.List;
import java.util.Objects;

public class PartnerModel implements Comparable<PartnerModel> {
    private String id, name, categoryName, logo, image, description, url;
    /**
     * The setters store these lists as given, and equals compares them element by element in
     * order.
     */
    private List<PointSchemaModel> withdrawPointSchemas, depositPointSchemas;

    /**
     * compareTo singles out -1 and sorts it after every other distance.
     */
    private long distance;
    private int categoryId, color, priority, visibility;

    public int getCategoryId() {
        return categoryId;
    }

    public List<PointSchemaModel> getDepositPointSchemas() {
        return depositPointSchemas;
    }

    public String getDescription() {
        return description;
    }

    public long getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public String getUrl() {
        return url;
    }

    public List<PointSchemaModel> getWithdrawPointSchemas() {
        return withdrawPointSchemas;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDepositPointSchemas(List<PointSchemaModel> depositPointSchemas) {
        this.depositPointSchemas = depositPointSchemas;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setWithdrawPointSchemas(List<PointSchemaModel> withdrawPointSchemas) {
        this.withdrawPointSchemas = withdrawPointSchemas;
    }

    /**
     * All fourteen fields take part, including both schema lists, and hashCode uses the same
     * fourteen.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PartnerModel model = (PartnerModel) o;
        return categoryId == model.categoryId &&
                color == model.color &&
                distance == model.distance &&
                priority == model.priority &&
                visibility == model.visibility &&
                Objects.equals(id, model.id) &&
                Objects.equals(name, model.name) &&
                Objects.equals(categoryName, model.categoryName) &&
                Objects.equals(logo, model.logo) &&
                Objects.equals(image, model.image) &&
                Objects.equals(description, model.description) &&
                Objects.equals(url, model.url) &&
                Objects.equals(withdrawPointSchemas, model.withdrawPointSchemas) &&
                Objects.equals(depositPointSchemas, model.depositPointSchemas);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id,
                name,
                categoryId,
                categoryName,
                logo,
                image,
                description,
                url,
                color,
                withdrawPointSchemas,
                depositPointSchemas,
                distance,
                priority,
                visibility);
    }

    /**
     * Orders nearest first: distances 500 and 1200 give -1, so 500 comes first. When both
     * distances are -1 the ids decide lexicographically, which needs both ids non-null. When only
     * one is -1, that partner goes last. Equal distances fall back to the difference of the
     * priorities, so priority 2 against 5 gives -3 and the lower one comes first.
     */
    @Override
    public int compareTo(PartnerModel o) {
        if (distance==-1 && o.distance==-1)
            return id.compareTo(o.id);
        else if (distance==-1)
            return 1;
        else if (o.distance==-1)
            return -1;
        else if (distance-o.distance>0)
            return 1;
        else if (distance-o.distance<0)
            return -1;
        else
            return priority-o.priority;
    }

    /**
     * Prints only the name and the two category fields, leaving out the id, distance and schemas.
     */
    @Override
    public String toString() {
        return "PartnerModel{" +
                ", name='" + name + '\'' +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                '}';
    }
}
