/*
 * Declares getter and setter pairs for five TextValueEntity links: title, description,
 * clarification, amount and currency. Each link is read and written separately, and a null value
 * can stand for an absent link.
 */
package io.realm;

import com.altevik.android.data.entity.offer.fuel.TextValueEntity;

public interface com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxyInterface {
    public TextValueEntity realmGet$title();
    public void realmSet$title(TextValueEntity value);
    public TextValueEntity realmGet$description();
    public void realmSet$description(TextValueEntity value);
    public TextValueEntity realmGet$clarification();
    public void realmSet$clarification(TextValueEntity value);
    public TextValueEntity realmGet$amount();
    public void realmSet$amount(TextValueEntity value);
    public TextValueEntity realmGet$currency();
    public void realmSet$currency(TextValueEntity value);
}
