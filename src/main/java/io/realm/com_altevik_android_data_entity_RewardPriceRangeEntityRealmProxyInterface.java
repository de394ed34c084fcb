/*
 * Accessor contract for the int max and min values, implemented by the RewardPriceRangeEntity row
 * proxy.
 */
package io.realm;

public interface com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxyInterface {
    public int realmGet$max();
    public void realmSet$max(int value);
    public int realmGet$min();
    public void realmSet$min(int value);
}
