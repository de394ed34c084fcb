/*
 * Declares the accessor pairs Realm uses to read and write a category's int id, name and int
 * position.
 */
package io.realm;

public interface com_altevik_android_data_entity_OnlinePartnerCategoryEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
}
