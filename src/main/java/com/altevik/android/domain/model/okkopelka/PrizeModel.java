/*
 * Pairs one category with a list of sub-prizes; both start null and are replaced by their setters,
 * which keep the references passed in.
 */
package com.altevik.android.domain.model.okkopelka;

import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class PrizeModel {
    private CategoryModel category;
    private List<SubPrizeModel> subPrizes;

    public PrizeModel() {
    }

    public void setCategory(CategoryModel category) {
        this.category = category;
    }

    public void setSubPrizes(List<SubPrizeModel> subPrizes) {
        this.subPrizes = subPrizes;
    }
}
