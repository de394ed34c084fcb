/*
 * Realm's accessor interface for com.altevik.android.data.entity.okkopelka.AnimationEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxyInterface {
    public RealmList realmGet$files();
    public RealmList realmGet$phrases();
    public String realmGet$title();
    public String realmGet$type();
    public void realmSet$files(RealmList value);
    public void realmSet$phrases(RealmList value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
}
