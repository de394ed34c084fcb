package com.altevik.android.domain.model;

import java.util.List;
import java.util.Objects;

/**
 * An online shop that gives points for purchases.
 */
public class OnlinePartnerModel {
    private String id;
    private String name;
    private String guid;
    private String code;
    private String logo;
    private String description;
    private List<Integer> categories;
    private int priority;
    private int position;
    private String payAttentionTitle;
    private String payAttentionText;
    private boolean urlWithCardNum;
    private String ecommerseUrl;
    private boolean placeholderEcommerceUrlFormatter;
    private boolean percentType;
    private float points;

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

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPayAttentionTitle() {
        return payAttentionTitle;
    }

    public void setPayAttentionTitle(String payAttentionTitle) {
        this.payAttentionTitle = payAttentionTitle;
    }

    public String getPayAttentionText() {
        return payAttentionText;
    }

    public void setPayAttentionText(String payAttentionText) {
        this.payAttentionText = payAttentionText;
    }

    public boolean isUrlWithCardNum() {
        return urlWithCardNum;
    }

    public void setUrlWithCardNum(boolean urlWithCardNum) {
        this.urlWithCardNum = urlWithCardNum;
    }

    public String getEcommerseUrl() {
        return ecommerseUrl;
    }

    public void setEcommerseUrl(String ecommerseUrl) {
        this.ecommerseUrl = ecommerseUrl;
    }

    public boolean isPlaceholderEcommerceUrlFormatter() {
        return placeholderEcommerceUrlFormatter;
    }

    public void setPlaceholderEcommerceUrlFormatter(boolean placeholderEcommerceUrlFormatter) {
        this.placeholderEcommerceUrlFormatter = placeholderEcommerceUrlFormatter;
    }

    public boolean isPercentType() {
        return percentType;
    }

    public void setPercentType(boolean percentType) {
        this.percentType = percentType;
    }

    public float getPoints() {
        return points;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnlinePartnerModel that = (OnlinePartnerModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(name, that.name)
                && Objects.equals(guid, that.guid)
                && Objects.equals(code, that.code)
                && Objects.equals(logo, that.logo)
                && Objects.equals(description, that.description)
                && Objects.equals(categories, that.categories)
                && priority == that.priority
                && position == that.position
                && Objects.equals(payAttentionTitle, that.payAttentionTitle)
                && Objects.equals(payAttentionText, that.payAttentionText)
                && urlWithCardNum == that.urlWithCardNum
                && Objects.equals(ecommerseUrl, that.ecommerseUrl)
                && placeholderEcommerceUrlFormatter == that.placeholderEcommerceUrlFormatter
                && percentType == that.percentType
                && Float.compare(points, that.points) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, guid, code, logo, description, categories, priority, position, payAttentionTitle, payAttentionText, urlWithCardNum, ecommerseUrl, placeholderEcommerceUrlFormatter, percentType, points);
    }
}
