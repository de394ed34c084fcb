/*
 * Realm's accessor interface for com.altevik.android.data.entity.charity.CharityEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_charity_CharityEntityRealmProxyInterface {
    public int realmGet$amountStep();
    public String realmGet$code();
    public int realmGet$collected();
    public String realmGet$curatorDescription();
    public String realmGet$curatorEmail();
    public String realmGet$curatorName();
    public String realmGet$curatorPhone();
    public String realmGet$curatorPhoto();
    public String realmGet$curatorSkype();
    public long realmGet$dateEnd();
    public int realmGet$daysleft();
    public String realmGet$description();
    public String realmGet$dynamicLink();
    public String realmGet$id();
    public String realmGet$image();
    public int realmGet$maxAmount();
    public int realmGet$minAmount();
    public String realmGet$name();
    public int realmGet$target();
    public String realmGet$underText();
    public void realmSet$amountStep(int value);
    public void realmSet$code(String value);
    public void realmSet$collected(int value);
    public void realmSet$curatorDescription(String value);
    public void realmSet$curatorEmail(String value);
    public void realmSet$curatorName(String value);
    public void realmSet$curatorPhone(String value);
    public void realmSet$curatorPhoto(String value);
    public void realmSet$curatorSkype(String value);
    public void realmSet$dateEnd(long value);
    public void realmSet$daysleft(int value);
    public void realmSet$description(String value);
    public void realmSet$dynamicLink(String value);
    public void realmSet$id(String value);
    public void realmSet$image(String value);
    public void realmSet$maxAmount(int value);
    public void realmSet$minAmount(int value);
    public void realmSet$name(String value);
    public void realmSet$target(int value);
    public void realmSet$underText(String value);
}
