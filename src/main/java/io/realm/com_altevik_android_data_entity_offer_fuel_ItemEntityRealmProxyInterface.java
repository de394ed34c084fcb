/*
 * Declares getter and setter pairs for an item's two colour strings and its single ItemValueEntity
 * link, read and written through a stored row.
 */
package io.realm;

import com.altevik.android.data.entity.offer.fuel.ItemValueEntity;

public interface com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxyInterface {
    public String realmGet$circleColor();
    public void realmSet$circleColor(String value);
    public String realmGet$secondaryCircleColor();
    public void realmSet$secondaryCircleColor(String value);
    public ItemValueEntity realmGet$value();
    public void realmSet$value(ItemValueEntity value);
}
