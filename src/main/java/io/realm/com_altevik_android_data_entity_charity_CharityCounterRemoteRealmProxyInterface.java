/*
 * Realm's accessor interface for com.altevik.android.data.entity.charity.CharityCounterRemote: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_charity_CharityCounterRemoteRealmProxyInterface {
    public long realmGet$date();
    public String realmGet$description();
    public int realmGet$id();
    public long realmGet$moneyCollected();
    public long realmGet$moneyTarget();
    public int realmGet$personMoneyCollected();
    public long realmGet$rateCollected();
    public long realmGet$ratePersonMoneyCollected();
    public String realmGet$sectionExtraData();
    public String realmGet$sectionType();
    public long realmGet$showDuration();
    public long realmGet$stuffCollected();
    public long realmGet$stuffTarget();
    public int realmGet$switchDuration();
    public String realmGet$title();
    public String realmGet$title2();
    public void realmSet$date(long value);
    public void realmSet$description(String value);
    public void realmSet$id(int value);
    public void realmSet$moneyCollected(long value);
    public void realmSet$moneyTarget(long value);
    public void realmSet$personMoneyCollected(int value);
    public void realmSet$rateCollected(long value);
    public void realmSet$ratePersonMoneyCollected(long value);
    public void realmSet$sectionExtraData(String value);
    public void realmSet$sectionType(String value);
    public void realmSet$showDuration(long value);
    public void realmSet$stuffCollected(long value);
    public void realmSet$stuffTarget(long value);
    public void realmSet$switchDuration(int value);
    public void realmSet$title(String value);
    public void realmSet$title2(String value);
}
