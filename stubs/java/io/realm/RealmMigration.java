/* Stand-in for Realm's RealmMigration (part of the in-memory io.realm stand-in, see Realm.java). */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
