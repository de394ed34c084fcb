/*
 * Declares getter and setter pairs for six values: five strings (deliveryType, description, id,
 * logo, name) and a float price, each setter taking its getter's type.
 */
package io.realm;

public interface com_altevik_android_data_entity_TargetEntityRealmProxyInterface {
    public String realmGet$deliveryType();
    public void realmSet$deliveryType(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public float realmGet$price();
    public void realmSet$price(float value);
}
