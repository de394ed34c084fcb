/* Stand-in for Realm's FieldAttribute (part of the in-memory io.realm stand-in, see Realm.java). */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
