package com.altevik.android.presentation.view_model;

import java.util.List;

/**
 * An online shop partner as the list, the search and the details screen show it.
 */
public class OnlinePartnerViewModel {

    private String id;
    private String guid;
    private String code;
    private String name;
    private String description;
    private String logo;
    private String payAttentionTitle;
    private String payAttentionText;
    private boolean urlWithCardNum;
    private int priority;
    private List<Integer> categories;
    private String ecommerseUrl;
    private float points;
    private boolean percentType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public String getEcommerseUrl() {
        return ecommerseUrl;
    }

    public void setEcommerseUrl(String ecommerseUrl) {
        this.ecommerseUrl = ecommerseUrl;
    }

    public float getPoints() {
        return points;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    public boolean isPercentType() {
        return percentType;
    }

    public void setPercentType(boolean percentType) {
        this.percentType = percentType;
    }
}
