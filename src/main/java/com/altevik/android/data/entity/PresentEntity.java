/*
 * Realm-stored present record that Gson fills from the JSON keys named in the annotations. Because
 * id is the Realm primary key, Realm keeps at most one stored present per id. Only type and
 * position can be changed after parsing.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class PresentEntity implements RealmModel {

    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private int type;
    @SerializedName("count")
    private int count;
    @SerializedName("dateTo")
    private long dateTo;

    /**
     * Has no SerializedName, so Gson fills it only from a JSON key literally named position.
     * Otherwise it stays 0 until setPosition assigns it.
     */
    private int position;

    public int getCount() {
        return count;
    }

    public long getDateTo() {
        return dateTo;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Replaces the type value that was parsed from JSON.
     */
    public void setType(int type) {
        this.type = type;
    }
}
