/*
 * Stand-in for Realm's DynamicRealm (part of the in-memory io.realm stand-in, see Realm.java): the store
 * as a migration sees it, with its classes named by their simple names.
 */
package io.realm;

public class DynamicRealm {

    final RealmStore store;
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.store = store;
        this.schema = new RealmSchema(this);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes every object of the class. */
    public void delete(String className) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be removed: " + className);
        }
        if (objectSchema.modelClass != null) store.deleteAll(objectSchema.modelClass);
    }
}
