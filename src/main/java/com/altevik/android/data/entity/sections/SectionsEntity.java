/*
 * Realm model and Gson DTO for a section group: a view section type string plus the SectionEntity
 * elements under the "elements" key. Accessors route through realmGet$ and realmSet$ so that a
 * managed proxy can serve them from the database.
 */
package com.altevik.android.data.entity.sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class SectionsEntity implements RealmModel,
        com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface
{
    @SerializedName("elements")
    @Expose
    private RealmList<SectionEntity> elements;
    @SerializedName("viewSectionType")
    @Expose
    private String viewSectionType;

    public SectionsEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Leaves elements null rather than an empty list, so getElements returns null until a list
        // is set or deserialized, and callers must check for that.
        realmSet$elements(null);
    }

    /**
     * Returns the raw RealmList from realmGet$elements, typed as a List of SectionEntity.
     */
    public List<SectionEntity> getElements() {
        return realmGet$elements();
    }

    public void setElements(RealmList<SectionEntity> elements) {
        realmSet$elements(elements);
    }

    public String getViewSectionType() {
        return realmGet$viewSectionType();
    }

    public void setViewSectionType(String viewSectionType) {
        realmSet$viewSectionType(viewSectionType);
    }

    @Override
    public RealmList realmGet$elements() {
        return elements;
    }

    @Override
    public String realmGet$viewSectionType() {
        return viewSectionType;
    }

    @Override
    public void realmSet$elements(RealmList elements) {
        this.elements = elements;
    }

    @Override
    public void realmSet$viewSectionType(String viewSectionType) {
        this.viewSectionType = viewSectionType;
    }

}
