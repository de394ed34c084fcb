/*
 * Realm-stored reward category. Its primary key is read from the JSON key "code" rather than "id",
 * and it is paired with a name.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class RewardCategoryEntity implements RealmModel {

    @SerializedName("code")
    @PrimaryKey
    private String id;
    @SerializedName("name")
    private String name;

    /**
     * Realm needs a public no-argument constructor once another constructor exists.
     */
    public RewardCategoryEntity() {
    }

    /**
     * Sets both fields directly, with no JSON parsing involved.
     */
    public RewardCategoryEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
