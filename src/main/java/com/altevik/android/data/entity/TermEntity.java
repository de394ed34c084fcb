/*
 * Realm-stored block of title and text, keyed by its position. It has no Gson annotations, so any
 * JSON mapping would use the field names as written.
 */
package com.altevik.android.data.entity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class TermEntity implements RealmModel {

    private String title;
    private String text;
    /**
     * Position is the primary key, so two terms cannot be stored with the same position.
     */
    @PrimaryKey
    private int position;

    public int getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
