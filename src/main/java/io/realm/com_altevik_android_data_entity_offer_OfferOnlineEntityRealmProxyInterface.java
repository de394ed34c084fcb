/*
 * Realm's accessor interface for com.altevik.android.data.entity.offer.OfferOnlineEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_offer_OfferOnlineEntityRealmProxyInterface {
    public long realmGet$dateFinish();
    public long realmGet$dateStart();
    public String realmGet$ecommmerceUrl();
    public String realmGet$folPartnerId();
    public String realmGet$id();
    public String realmGet$image();
    public String realmGet$name();
    public String realmGet$partnerIcon();
    public int realmGet$priority();
    public boolean realmGet$showTimer();
    public String realmGet$value();
    public int realmGet$valueType();
    public void realmSet$dateFinish(long value);
    public void realmSet$dateStart(long value);
    public void realmSet$ecommmerceUrl(String value);
    public void realmSet$folPartnerId(String value);
    public void realmSet$id(String value);
    public void realmSet$image(String value);
    public void realmSet$name(String value);
    public void realmSet$partnerIcon(String value);
    public void realmSet$priority(int value);
    public void realmSet$showTimer(boolean value);
    public void realmSet$value(String value);
    public void realmSet$valueType(int value);
}
