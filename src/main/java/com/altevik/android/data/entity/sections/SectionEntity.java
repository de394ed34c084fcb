/*
 * Realm model and Gson DTO for one section element holding six strings: title, description,
 * message, icon URL, element type and status view section. Each public getter and setter calls the
 * matching realmGet$ or realmSet$ method rather than the field, because a managed Realm proxy
 * overrides those methods to read and write the database; only on an unmanaged instance do they
 * touch the fields below.
 */
package com.altevik.android.data.entity.sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_sections_SectionEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SectionEntity implements RealmModel,
        com_altevik_android_data_entity_sections_SectionEntityRealmProxyInterface
{
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("elementType")
    @Expose
    private String elementType;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("statusViewSection")
    @Expose
    private String statusViewSection;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Realm needs this public no-argument constructor; when the instance is a generated proxy, the
     * object context is injected before any accessor is used.
     */
    public SectionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getElementType() {
        return realmGet$elementType();
    }

    public void setElementType(String elementType) {
        realmSet$elementType(elementType);
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getStatusViewSection() {
        return realmGet$statusViewSection();
    }

    public void setStatusViewSection(String statusViewSection) {
        realmSet$statusViewSection(statusViewSection);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Unmanaged read path; a managed proxy overrides this and the other realmGet$ methods, so
     * logic added here would not run for stored objects.
     */
    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$elementType() {
        return elementType;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$statusViewSection() {
        return statusViewSection;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * Unmanaged write path; on a managed proxy the overriding realmSet$ methods need an open write
     * transaction.
     */
    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$elementType(String elementType) {
        this.elementType = elementType;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$statusViewSection(String statusViewSection) {
        this.statusViewSection = statusViewSection;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

}
