/*
 * Realm's accessor interface for com.altevik.android.data.entity.sections.SectionEntity: the generated glue that the model
 * class implements, written here because the tree lacked it.
 */
package io.realm;

public interface com_altevik_android_data_entity_sections_SectionEntityRealmProxyInterface {
    public String realmGet$description();
    public String realmGet$elementType();
    public String realmGet$iconUrl();
    public String realmGet$message();
    public String realmGet$statusViewSection();
    public String realmGet$title();
    public void realmSet$description(String value);
    public void realmSet$elementType(String value);
    public void realmSet$iconUrl(String value);
    public void realmSet$message(String value);
    public void realmSet$statusViewSection(String value);
    public void realmSet$title(String value);
}
