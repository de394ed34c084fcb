/*
 * A named, expandable group of products for list display: each added OpProductViewModel is wrapped
 * in a new OpOrderProductViewModel and appended, and the expanded flag is kept for the view to
 * toggle.
 */
package com.altevik.android.presentation.view_model;

import java.util.ArrayList;
import java.util.List;

public class ProductSectionViewModel {
    public final String name;

    /**
     * Created lazily by the first addProduct, so getProducts returns null for a section with no
     * products.
     */
    private List<OpOrderProductViewModel> products;

    private boolean expanded;

    public ProductSectionViewModel(String name) {
        this.name = name;
    }

    public void addProduct(OpProductViewModel productViewModel) {
        if (products == null) {
            products = new ArrayList<>();
        }
        products.add(new OpOrderProductViewModel(productViewModel));
    }

    public List<OpOrderProductViewModel> getProducts() {
        return products;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
