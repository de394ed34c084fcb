/*
 * Declares the Realm accessor pairs for an order record: text fields, a float price, a long
 * orderDate, an int status, and place and product ids held as strings.
 */
package io.realm;

public interface com_altevik_android_data_entity_OrderEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    /**
     * Alongside the single image string, images is a RealmList of plain String values, so several
     * strings are stored directly without a wrapper object.
     */
    public RealmList<String> realmGet$images();
    public void realmSet$images(RealmList<String> value);
    public float realmGet$price();
    public void realmSet$price(float value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public long realmGet$orderDate();
    public void realmSet$orderDate(long value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$placeId();
    public void realmSet$placeId(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$dynamicLink();
    public void realmSet$dynamicLink(String value);
}
