/*
 * Realm's accessor interface for com.altevik.android.data.entity.offer.OfferEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface OfferEntityRealmProxyInterface {
    public boolean realmGet$activated();
    public long realmGet$dateFinish();
    public long realmGet$dateStart();
    public String realmGet$description();
    public String realmGet$dynamicLink();
    public String realmGet$id();
    public RealmList realmGet$images();
    public String realmGet$juridicalText();
    public String realmGet$name();
    public String realmGet$partnerIcon();
    public RealmList realmGet$partnerIds();
    public int realmGet$priority();
    public boolean realmGet$privateOffer();
    public String realmGet$qrCode();
    public String realmGet$relatedUrl();
    public String realmGet$reward();
    public String realmGet$rewardType();
    public boolean realmGet$showChatBots();
    public boolean realmGet$showDuration();
    public int realmGet$type();
    public void realmSet$activated(boolean value);
    public void realmSet$dateFinish(long value);
    public void realmSet$dateStart(long value);
    public void realmSet$description(String value);
    public void realmSet$dynamicLink(String value);
    public void realmSet$id(String value);
    public void realmSet$images(RealmList value);
    public void realmSet$juridicalText(String value);
    public void realmSet$name(String value);
    public void realmSet$partnerIcon(String value);
    public void realmSet$partnerIds(RealmList value);
    public void realmSet$priority(int value);
    public void realmSet$privateOffer(boolean value);
    public void realmSet$qrCode(String value);
    public void realmSet$relatedUrl(String value);
    public void realmSet$reward(String value);
    public void realmSet$rewardType(String value);
    public void realmSet$showChatBots(boolean value);
    public void realmSet$showDuration(boolean value);
    public void realmSet$type(int value);
}
