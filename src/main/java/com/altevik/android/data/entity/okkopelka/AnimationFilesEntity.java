/*
 * One file of an animation, holding a type string and a URL. It is Gson-parsable and a Realm
 * model. Its public accessors delegate to the `realmGet$`/`realmSet$` pair, so a Realm proxy can
 * redirect them to the database.
 */
package com.altevik.android.data.entity.okkopelka;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AnimationFilesEntity implements RealmModel,
        com_altevik_android_data_entity_okkopelka_AnimationFilesEntityRealmProxyInterface {

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    /**
     * Proxy instances need their Realm object context injected before any accessor is used.
     */
    public AnimationFilesEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Returns the URL exactly as stored, without any check of its format. It is null if "url" was
     * absent.
     */
    public String getUrl() {
        return realmGet$url();
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }
}
