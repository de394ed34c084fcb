/*
 * Declares the getter and setter pairs for the two color strings and the value link, which the
 * proxy class overrides to read and write its row.
 */
package io.realm;

import com.altevik.android.data.entity.offer.fuel.GroupValueEntity;

public interface com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxyInterface {
    String realmGet$backgroundColor();

    String realmGet$secondaryBackgroundColor();

    GroupValueEntity realmGet$value();

    void realmSet$backgroundColor(String str);

    void realmSet$secondaryBackgroundColor(String str);

    void realmSet$value(GroupValueEntity groupValueEntity);
}
