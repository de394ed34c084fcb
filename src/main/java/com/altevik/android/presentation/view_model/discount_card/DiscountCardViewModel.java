package com.altevik.android.presentation.view_model.discount_card;

/**
 * A discount card of another programme, as the card holder lists it.
 */
public class DiscountCardViewModel {

    private long id;
    private String name;
    private String number;
    private String logo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
