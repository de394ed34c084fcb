/* Stand-in for Realm's RealmModel (part of the in-memory io.realm stand-in, see Realm.java): marks a model class. */
package io.realm;

public interface RealmModel {
}
