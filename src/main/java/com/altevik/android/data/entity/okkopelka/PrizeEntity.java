/*
 * Groups one category with its list of sub-prizes, both parsed by Gson.
 */
package com.altevik.android.data.entity.okkopelka;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrizeEntity {

    @SerializedName("category")
    private CategoryEntity category;

    /**
     * The JSON key is "prizes". Each element is parsed as a SubPrizeEntity, and the field is null
     * if the key is absent.
     */
    @SerializedName("prizes")
    private List<SubPrizeEntity> subPrizes;

    public CategoryEntity getCategory() {
        return category;
    }

    public List<SubPrizeEntity> getSubPrizes() {
        return subPrizes;
    }

    public void setCategory(CategoryEntity category) {
        this.category = category;
    }

    public void setSubPrizes(List<SubPrizeEntity> subPrizes) {
        this.subPrizes = subPrizes;
    }
}
