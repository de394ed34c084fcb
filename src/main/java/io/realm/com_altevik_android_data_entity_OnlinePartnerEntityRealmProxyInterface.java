/*
 * Declares the getter and setter pairs through which Realm reads and writes each stored field of
 * an online partner record, one pair per field. Values are strings, an int priority, a float
 * points value and several boolean flags.
 */
package io.realm;

public interface com_altevik_android_data_entity_OnlinePartnerEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public float realmGet$points();
    public void realmSet$points(float value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$ecommerseUrl();
    public void realmSet$ecommerseUrl(String value);
    public String realmGet$payAttentionText();
    public void realmSet$payAttentionText(String value);
    public String realmGet$payAttentionTitle();
    public void realmSet$payAttentionTitle(String value);
    public boolean realmGet$percentType();
    public void realmSet$percentType(boolean value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public boolean realmGet$placeholderEcommerceUrlFormatter();
    public void realmSet$placeholderEcommerceUrlFormatter(boolean value);
    public boolean realmGet$urlWithCardNum();
    public void realmSet$urlWithCardNum(boolean value);
    public String realmGet$guid();
    public void realmSet$guid(String value);
    /**
     * Categories are a RealmList of plain Integer values rather than links to category objects, so
     * the list stores numbers only.
     */
    public RealmList<Integer> realmGet$categories();
    public void realmSet$categories(RealmList<Integer> value);
}
