/* Stand-in for Realm's Case (part of the in-memory io.realm stand-in, see Realm.java). */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
