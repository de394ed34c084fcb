/*
 * Realm's accessor interface for com.altevik.android.data.entity.charity.CharitiesEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_charity_CharitiesEntityRealmProxyInterface {
    public int realmGet$accomplished();
    public int realmGet$collected();
    public String realmGet$description();
    public int realmGet$durationDays();
    public int realmGet$durationMonths();
    public int realmGet$durationYears();
    public int realmGet$id();
    public String realmGet$image();
    public int realmGet$participants();
    public String realmGet$subDescription();
    public String realmGet$subTitle();
    public String realmGet$title();
    public void realmSet$accomplished(int value);
    public void realmSet$collected(int value);
    public void realmSet$description(String value);
    public void realmSet$durationDays(int value);
    public void realmSet$durationMonths(int value);
    public void realmSet$durationYears(int value);
    public void realmSet$id(int value);
    public void realmSet$image(String value);
    public void realmSet$participants(int value);
    public void realmSet$subDescription(String value);
    public void realmSet$subTitle(String value);
    public void realmSet$title(String value);
}
