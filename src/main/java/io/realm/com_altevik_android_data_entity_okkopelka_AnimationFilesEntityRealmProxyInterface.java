/*
 * Realm's accessor interface for com.altevik.android.data.entity.okkopelka.AnimationFilesEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxyInterface {
    public String realmGet$type();
    public String realmGet$url();
    public void realmSet$type(String value);
    public void realmSet$url(String value);
}
