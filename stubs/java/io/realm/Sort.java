/* Stand-in for Realm's Sort (part of the in-memory io.realm stand-in, see Realm.java). */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
