/*
 * Declares the Realm accessor pairs for a partner record. Its fields run from text such as name,
 * logo, color and url to an int priority, a category id and name, and a long distance.
 */
package io.realm;

import com.altevik.android.data.entity.PointSchemaEntity;

public interface com_altevik_android_data_entity_PartnerEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    /**
     * Withdraw and deposit point schemas are two separate RealmLists of linked PointSchemaEntity
     * objects, so each partner keeps its own ordered list of schemas for each direction.
     */
    public RealmList<PointSchemaEntity> realmGet$withdrawPointSchemas();
    public void realmSet$withdrawPointSchemas(RealmList<PointSchemaEntity> value);
    public RealmList<PointSchemaEntity> realmGet$depositPointSchemas();
    public void realmSet$depositPointSchemas(RealmList<PointSchemaEntity> value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    /**
     * visibility is kept as a String, not a boolean.
     */
    public String realmGet$visibility();
    public void realmSet$visibility(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public long realmGet$distance();
    public void realmSet$distance(long value);
}
