/*
 * Declares the Realm accessor pairs for a phone contact: phone, name and photo strings plus the
 * fishkaAccount and actualized boolean flags.
 */
package io.realm;

public interface com_altevik_android_data_entity_PhoneContactEntityRealmProxyInterface {
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public boolean realmGet$fishkaAccount();
    public void realmSet$fishkaAccount(boolean value);
    public boolean realmGet$actualized();
    public void realmSet$actualized(boolean value);
}
