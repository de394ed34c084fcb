/*
 * Declares the getter and setter pairs for viewSectionType and elements that
 * SectionsEntityRealmProxy implements and casts objects to.
 */
package io.realm;

import com.altevik.android.data.entity.sections.SectionEntity;

public interface com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface {
    public String realmGet$viewSectionType();
    public void realmSet$viewSectionType(String value);
    public RealmList<SectionEntity> realmGet$elements();
    public void realmSet$elements(RealmList<SectionEntity> value);
}
