/*
 * Declares the messageTitle and orderMessage get and set accessors that the Realm proxy overrides.
 */
package io.realm;

public interface com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxyInterface {
    String realmGet$messageTitle();

    String realmGet$orderMessage();

    void realmSet$messageTitle(String str);

    void realmSet$orderMessage(String str);
}
