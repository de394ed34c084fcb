/*
 * Stand-in for Realm's RealmObjectSchema (part of the in-memory io.realm stand-in, see Realm.java): one
 * class's fields as a migration edits them. The stored objects keep the shape of their model class, so
 * an edit changes this description, and transform changes the stored objects' values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmObjectSchema {

    private final DynamicRealm realm;
    private final String className;
    final Class<?> modelClass;
    private final Set<String> fields = new LinkedHashSet<>();
    private String primaryKey;
    private boolean embedded;

    RealmObjectSchema(DynamicRealm realm, String className, Class<?> modelClass) {
        this.realm = realm;
        this.className = className;
        this.modelClass = modelClass;
        if (modelClass != null) {
            for (Field field : RealmStore.fields(modelClass)) fields.add(field.getName());
            Field key = RealmStore.primaryKey(modelClass);
            primaryKey = key == null ? null : key.getName();
            embedded = RealmStore.isEmbedded(modelClass);
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        add(fieldName);
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) addPrimaryKey(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        add(fieldName);
        return this;
    }

    private void add(String fieldName) {
        if (!fields.add(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!fields.remove(fieldName)) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        if (fieldName.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!fields.contains(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        if (primaryKey != null) {
            throw new IllegalStateException("Field '" + primaryKey + "' has been already defined as primary key.");
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema setEmbedded(boolean embedded) {
        this.embedded = embedded;
        return this;
    }

    /** Runs the function on every stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        if (modelClass != null) {
            for (Object row : realm.store.rows(modelClass)) function.apply(new DynamicRealmObject(row));
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
