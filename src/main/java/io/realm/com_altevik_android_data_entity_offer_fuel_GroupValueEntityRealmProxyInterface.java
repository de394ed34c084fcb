/*
 * Declares the accessor pair for a stored record's list of ItemEntity links and the pair for its
 * single ListEntity link.
 */
package io.realm;

import com.altevik.android.data.entity.offer.fuel.ItemEntity;
import com.altevik.android.data.entity.offer.fuel.ListEntity;

public interface com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxyInterface {
    public RealmList<ItemEntity> realmGet$items();
    public void realmSet$items(RealmList<ItemEntity> value);
    public ListEntity realmGet$list();
    public void realmSet$list(ListEntity value);
}
