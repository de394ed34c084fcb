/*
 * Describes an animation by a title, a type, a list of file entries and a list of phrases, and can
 * be filled from JSON by Gson or stored as a Realm model. Each public getter and setter goes
 * through a matching `realmGet$` or `realmSet$` method rather than the field. A Realm proxy
 * subclass can then override those methods to read and write the database, while a plain instance
 * just uses its own fields.
 */
package com.altevik.android.data.entity.okkopelka;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AnimationEntity implements RealmModel,
        com_altevik_android_data_entity_okkopelka_AnimationEntityRealmProxyInterface {

    /**
     * RealmList lets Realm persist the nested file objects as a linked list of records.
     */
    @SerializedName("files")
    private RealmList<AnimationFilesEntity> files;

    @SerializedName("phrases")
    private RealmList<PhraseEntity> phrases;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    /**
     * When the instance is a Realm proxy, the constructor injects the object context at once.
     * Without it the proxy could not reach its database row.
     */
    public AnimationEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calls the accessor, not the field, so a managed proxy returns live database data.
     */
    public RealmList<AnimationFilesEntity> getFiles() {
        return realmGet$files();
    }

    public RealmList<PhraseEntity> getPhrases() {
        return realmGet$phrases();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Uses a raw RealmList type to match the proxy interface. The typed public getter narrows it
     * for callers.
     */
    @Override
    public RealmList realmGet$files() {
        return files;
    }

    @Override
    public RealmList realmGet$phrases() {
        return phrases;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Setting the field directly skips Realm on a managed object. Callers should use setFiles so a
     * proxy override can run.
     */
    @Override
    public void realmSet$files(RealmList files) {
        this.files = files;
    }

    @Override
    public void realmSet$phrases(RealmList phrases) {
        this.phrases = phrases;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    public void setFiles(RealmList<AnimationFilesEntity> files) {
        realmSet$files(files);
    }

    public void setPhrases(RealmList<PhraseEntity> phrases) {
        realmSet$phrases(phrases);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(String type) {
        realmSet$type(type);
    }
}
