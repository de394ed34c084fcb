/*
 * Declares the Realm accessor pairs for a partner address record. The record names its partner
 * through the partnerId and partnerName strings instead of linking a partner object. Location is
 * stored as double lat and lon with a long distance, and hidden and removed are separate boolean
 * flags.
 */
package io.realm;

import com.altevik.android.data.entity.realm.RealmString;

public interface com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$partnerName();
    public void realmSet$partnerName(String value);
    public String realmGet$partnerId();
    public void realmSet$partnerId(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public double realmGet$lon();
    public void realmSet$lon(double value);
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public long realmGet$distance();
    public void realmSet$distance(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public boolean realmGet$hidden();
    public void realmSet$hidden(boolean value);
    public boolean realmGet$removed();
    public void realmSet$removed(boolean value);
    /**
     * additionalServices holds RealmString objects rather than plain String values, so each entry
     * is a separate stored object of that class.
     */
    public RealmList<RealmString> realmGet$additionalServices();
    public void realmSet$additionalServices(RealmList<RealmString> value);
    /**
     * partnerCategory is a bare int, not a link to a category object.
     */
    public int realmGet$partnerCategory();
    public void realmSet$partnerCategory(int value);
    public boolean realmGet$rewardDeliveryEnabled();
    public void realmSet$rewardDeliveryEnabled(boolean value);
}
