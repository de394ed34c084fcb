package com.altevik.android.domain.model.payee;

/**
 * A product offered at a payment point, its price in whole units.
 */
public class OpProductModel {
    private String articleCode;
    private String articleName;
    private String category;
    private String categoryCode;
    private String image;
    private float price;
    private String unit;
    private boolean alcohol;
    private boolean hasAdditionalParams;

    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isAlcohol() {
        return alcohol;
    }

    public void setAlcohol(boolean alcohol) {
        this.alcohol = alcohol;
    }

    public boolean hasAdditionalParams() {
        return hasAdditionalParams;
    }

    public void setHasAdditionalParams(boolean hasAdditionalParams) {
        this.hasAdditionalParams = hasAdditionalParams;
    }
}
