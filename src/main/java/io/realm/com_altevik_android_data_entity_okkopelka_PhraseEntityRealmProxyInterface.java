/*
 * Realm's accessor interface for com.altevik.android.data.entity.okkopelka.PhraseEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_okkopelka_PhraseEntityRealmProxyInterface {
    public String realmGet$phrase();
    public void realmSet$phrase(String value);
}
