package com.altevik.android.presentation.view_model;

/**
 * A category tab of the online partners.
 */
public class OnlinePartnerCategoryViewModel {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
