/*
 * Stand-in for Realm's RealmObjectProxy (part of the in-memory io.realm stand-in, see io/realm/Realm.java).
 * Realm's generated proxy subclasses implement it; the stand-in stores plain model objects and makes
 * no proxies, so nothing implements it here.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
