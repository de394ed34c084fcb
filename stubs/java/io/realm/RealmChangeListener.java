/* Stand-in for Realm's RealmChangeListener (part of the in-memory io.realm stand-in, see Realm.java). */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
