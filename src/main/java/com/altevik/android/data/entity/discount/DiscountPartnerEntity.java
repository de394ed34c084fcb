package com.altevik.android.data.entity.discount;

import com.google.gson.annotations.SerializedName;

/**
 * A partner that issues discount cards, as the partner search returns it.
 */
public class DiscountPartnerEntity {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("logoUrl")
    private String logoUrl;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
