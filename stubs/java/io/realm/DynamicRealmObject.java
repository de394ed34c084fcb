/*
 * Stand-in for Realm's DynamicRealmObject (part of the in-memory io.realm stand-in, see Realm.java): a
 * stored object read and written by field name, as a migration's transform does.
 */
package io.realm;

public class DynamicRealmObject {

    private final Object row;

    DynamicRealmObject(Object row) {
        this.row = row;
    }

    public String getString(String fieldName) {
        return (String) RealmStore.get(RealmStore.field(row.getClass(), fieldName), row);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void set(String fieldName, Object value) {
        RealmStore.put(RealmStore.field(row.getClass(), fieldName), row, value);
    }
}
