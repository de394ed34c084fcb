package com.altevik.android.data.entity;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A partner from the dictionaries sync. Priority is its position in the server's list;
 * distance is -1 until the nearest address is known.
 */
@RealmClass
public class PartnerEntity implements RealmModel {

    @PrimaryKey
    private String id;
    private String name;
    private String logo;
    private String image;
    private String description;
    private String color;
    private RealmList<PointSchemaEntity> withdrawPointSchemas;
    private RealmList<PointSchemaEntity> depositPointSchemas;
    private int priority;
    private int visibility;
    private String url;
    private int categoryId;
    private String categoryName;
    private long distance;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public RealmList<PointSchemaEntity> getWithdrawPointSchemas() {
        return withdrawPointSchemas;
    }

    public void setWithdrawPointSchemas(RealmList<PointSchemaEntity> withdrawPointSchemas) {
        this.withdrawPointSchemas = withdrawPointSchemas;
    }

    public RealmList<PointSchemaEntity> getDepositPointSchemas() {
        return depositPointSchemas;
    }

    public void setDepositPointSchemas(RealmList<PointSchemaEntity> depositPointSchemas) {
        this.depositPointSchemas = depositPointSchemas;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }
}
