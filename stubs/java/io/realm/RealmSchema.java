/*
 * Stand-in for Realm's RealmSchema (part of the in-memory io.realm stand-in, see Realm.java): the classes
 * that a migration sees. A stored class describes its own fields; one that the migration creates has
 * no rows until the app stores some.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final DynamicRealm realm;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
        for (Class<?> clazz : realm.store.classes()) {
            classes.put(clazz.getSimpleName(), new RealmObjectSchema(realm, clazz.getSimpleName(), clazz));
        }
    }

    /** The class of that name, or null. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(realm, className, null);
        classes.put(className, schema);
        return schema;
    }

    /** Removes the class with all its objects. */
    public void remove(String className) {
        RealmObjectSchema schema = classes.remove(className);
        if (schema == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        if (schema.modelClass != null) realm.store.deleteAll(schema.modelClass);
    }
}
