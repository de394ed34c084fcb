package com.altevik.android.presentation.view_model.offer;

import java.util.ArrayList;
import java.util.List;

/**
 * An additional fuel discount (type 4) as AdditionalFuelDiscountViewModelMapper fills it. The mapper
 * copies no discounts and no activation, so the list stays empty and the flag false.
 */
public class AdditionalFuelDiscountViewModel {
    private String id;
    private String offerId;
    private String link;
    private String name;
    private String description;
    private String description2;
    private float counterValue;
    private float counterMaxValue;
    private boolean activated;
    private final List<Object> discounts = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public float getCounterValue() {
        return counterValue;
    }

    public void setCounterValue(float counterValue) {
        this.counterValue = counterValue;
    }

    public float getCounterMaxValue() {
        return counterMaxValue;
    }

    public void setCounterMaxValue(float counterMaxValue) {
        this.counterMaxValue = counterMaxValue;
    }

    public boolean isActivated() {
        return activated;
    }

    public List<Object> getDiscounts() {
        return discounts;
    }
}
