/*
 * Stand-in for Realm's storage engine (part of the in-memory io.realm stand-in, see Realm.java): Realm's
 * native core has no desktop build, so the rows of one configured Realm live here, in memory, for as
 * long as the process does. A row is a plain instance of its model class; a managed object is that
 * instance itself, so a change made through its setters is a change to the stored row. copyFromRealm
 * hands out detached deep copies. Primary keys come from @PrimaryKey, embedded classes from
 * @RealmClass(embedded = true); fields marked @Ignore, static or transient, or of a type that Realm
 * can't store, are not stored. cancelTransaction undoes inserts, deletes and the fields that the
 * store itself wrote, not what setters changed on managed objects.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> byPrimaryKey = new HashMap<>();
    private final Set<Object> rows = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Listener<?>> listeners = new CopyOnWriteArrayList<>();
    private List<Runnable> undo;
    private volatile long version;
    private long schemaVersion;

    /** Opens the store that the configuration names, making it or migrating it as Realm does. */
    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getRealmFileName());
            if (store == null) {
                store = new RealmStore();
                store.schemaVersion = config.getSchemaVersion();
                STORES.put(config.getRealmFileName(), store);
            } else if (store.schemaVersion > config.getSchemaVersion()) {
                throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                        + " is less than last set version " + store.schemaVersion + ".");
            } else if (store.schemaVersion < config.getSchemaVersion()) {
                if (config.getMigration() == null) {
                    throw new IllegalStateException("Migration is required due to the schema version change, "
                            + "but no migration is set: " + config.getRealmFileName());
                }
                store.beginTransaction();
                try {
                    config.getMigration().migrate(new DynamicRealm(store), store.schemaVersion, config.getSchemaVersion());
                    store.commitTransaction();
                } catch (RuntimeException e) {
                    store.cancelTransaction();
                    throw e;
                }
                store.schemaVersion = config.getSchemaVersion();
            }
            return store;
        }
    }

    /** The store that holds this managed object, or null for an unmanaged one. */
    static RealmStore of(Object object) {
        synchronized (STORES) {
            for (RealmStore store : STORES.values()) {
                if (store.isManaged(object)) return store;
            }
        }
        return null;
    }

    long version() {
        return version;
    }

    synchronized boolean isManaged(Object object) {
        return rows.contains(object);
    }

    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized Set<Class<?>> classes() {
        return new java.util.LinkedHashSet<>(tables.keySet());
    }

    /* ------------------------------- transactions ------------------------------- */

    void beginTransaction() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        synchronized (this) {
            undo = new ArrayList<>();
        }
    }

    void commitTransaction() {
        checkInTransaction();
        synchronized (this) {
            undo = null;
            version++;
        }
        writeLock.unlock();
        for (Listener<?> listener : listeners) listener.post(false);
    }

    void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            for (int i = undo.size() - 1; i >= 0; i--) undo.get(i).run();
            undo = null;
            rows.clear();
            byPrimaryKey.clear();
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                for (Object row : table.getValue()) index(table.getKey(), row);
            }
            version++;
        }
        writeLock.unlock();
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    private void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not in a write transaction.");
        }
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /* ------------------------------- writes ------------------------------- */

    /**
     * Stores a copy of an unmanaged object and of the objects it links to, and returns the row. With
     * update, a row with the same primary key takes the new values; without it, that row is an error.
     */
    synchronized Object manage(Object source, boolean update, Map<Object, Object> done) {
        if (source == null || rows.contains(source)) return source;
        Object row = done.get(source);
        if (row != null) return row;
        Class<?> clazz = source.getClass();
        Field key = primaryKey(clazz);
        Object existing = key == null ? null : byPrimaryKey.computeIfAbsent(clazz, c -> new HashMap<>()).get(get(key, source));
        if (existing != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(key, source)
                    + " (" + clazz.getSimpleName() + ")");
        }
        if (existing != null) {
            row = existing;
        } else {
            row = newInstance(clazz);
            List<Object> table = tables.computeIfAbsent(clazz, c -> new ArrayList<>());
            table.add(row);
            Object added = row;
            undo.add(() -> table.removeIf(r -> r == added));
            version++;
        }
        done.put(source, row);
        List<Object> orphans = new ArrayList<>();
        for (Field field : fields(clazz)) {
            Object old = get(field, row);
            Object value = toStored(get(field, source), update, done);
            set(field, row, value);
            if (existing != null && old != value) collectEmbedded(old, orphans);
        }
        index(clazz, row);
        if (!orphans.isEmpty()) delete(orphans);
        return row;
    }

    private Object toStored(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) return manage(value, update, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmModel ? manage(element, update, done) : element);
            }
            list.store = this;
            return list;
        }
        return value;
    }

    /** Makes an element added to a managed RealmList a row of its own, as Realm does. */
    Object manageElement(Object element) {
        checkWrite();
        return element instanceof RealmModel ? manage(element, false, new IdentityHashMap<>()) : element;
    }

    /** Lets a managed RealmList that is about to change be put back by cancelTransaction. */
    synchronized void recordList(RealmList<?> list, List<Object> elements) {
        checkWrite();
        List<Object> before = new ArrayList<>(elements);
        undo.add(() -> {
            elements.clear();
            elements.addAll(before);
        });
        version++;
    }

    /**
     * Deletes the rows, and the embedded objects that they own. Links to them become null and lists
     * drop them, as in Realm; nothing else cascades.
     */
    synchronized void delete(Collection<?> victims) {
        checkWrite();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        List<Object> pending = new ArrayList<>(victims);
        while (!pending.isEmpty()) {
            Object row = pending.remove(pending.size() - 1);
            if (row == null || !rows.contains(row) || !gone.add(row)) continue;
            for (Field field : fields(row.getClass())) collectEmbedded(get(field, row), pending);
        }
        if (gone.isEmpty()) return;
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            List<Object> table = entry.getValue();
            List<Object> before = new ArrayList<>(table);
            if (table.removeIf(gone::contains)) {
                undo.add(() -> {
                    table.clear();
                    table.addAll(before);
                });
            }
        }
        for (Object row : gone) {
            rows.remove(row);
            Field key = primaryKey(row.getClass());
            if (key != null) byPrimaryKey.get(row.getClass()).remove(get(key, row));
        }
        Set<Class<?>> goneClasses = new java.util.HashSet<>();
        for (Object row : gone) goneClasses.add(row.getClass());
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            List<Field> links = new ArrayList<>();
            for (Field field : fields(entry.getKey())) {
                if (goneClasses.stream().anyMatch(target(field)::isAssignableFrom)) links.add(field);
            }
            if (links.isEmpty()) continue;
            for (Object row : entry.getValue()) {
                for (Field field : links) {
                    Object value = get(field, row);
                    if (value instanceof RealmModel && gone.contains(value)) {
                        set(field, row, null);
                    } else if (value instanceof RealmList) {
                        List<Object> elements = ((RealmList<Object>) value).elements;
                        if (elements.stream().anyMatch(gone::contains)) {
                            recordList((RealmList<?>) value, elements);
                            elements.removeIf(gone::contains);
                        }
                    }
                }
            }
        }
        version++;
    }

    void deleteAll(Class<?> clazz) {
        delete(rows(clazz));
    }

    private void collectEmbedded(Object value, List<Object> into) {
        if (value instanceof RealmModel && isEmbedded(value.getClass())) {
            into.add(value);
        } else if (value instanceof RealmList) {
            for (Object element : (RealmList<?>) value) {
                if (element instanceof RealmModel && isEmbedded(element.getClass())) into.add(element);
            }
        }
    }

    private void index(Class<?> clazz, Object row) {
        rows.add(row);
        Field key = primaryKey(clazz);
        if (key != null) byPrimaryKey.computeIfAbsent(clazz, c -> new HashMap<>()).put(get(key, row), row);
    }

    private void set(Field field, Object row, Object value) {
        Object old = get(field, row);
        if (undo != null && old != value) undo.add(() -> put(field, row, old));
        put(field, row, value);
    }

    /* ------------------------------- reads ------------------------------- */

    /** A detached deep copy of a row; objects that appear twice in the graph are copied once. */
    Object detach(Object row, Map<Object, Object> done) {
        if (row == null) return null;
        Object copy = done.get(row);
        if (copy != null) return copy;
        copy = newInstance(row.getClass());
        done.put(row, copy);
        for (Field field : fields(row.getClass())) {
            Object value = get(field, row);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmModel ? detach(element, done) : element);
                }
                value = list;
            }
            put(field, copy, value);
        }
        return copy;
    }

    /* ------------------------------- change listeners ------------------------------- */

    <E> void addListener(RealmResults<E> results, RealmChangeListener<RealmResults<E>> listener, boolean loadNow) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("You can't register a listener from a non-Looper thread.");
        }
        Listener<E> entry = new Listener<>(results, listener, new Handler(looper));
        listeners.add(entry);
        if (loadNow) entry.post(true);
    }

    void removeListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        listeners.removeIf(l -> l.results == results && l.listener == listener);
    }

    void removeListeners(Realm realm) {
        listeners.removeIf(l -> l.results.realm == realm);
    }

    /** One listener on one RealmResults; it hears of a commit only when the results changed. */
    private final class Listener<E> {
        final RealmResults<E> results;
        final RealmChangeListener<RealmResults<E>> listener;
        final Handler handler;
        List<Object> seen;

        Listener(RealmResults<E> results, RealmChangeListener<RealmResults<E>> listener, Handler handler) {
            this.results = results;
            this.listener = listener;
            this.handler = handler;
        }

        void post(boolean first) {
            handler.post(() -> {
                if (!listeners.contains(this)) return;
                List<Object> now = fingerprint(results);
                if (first || !now.equals(seen)) {
                    seen = now;
                    listener.onChange(results);
                }
            });
        }
    }

    private static List<Object> fingerprint(List<?> results) {
        List<Object> out = new ArrayList<>();
        for (Object row : results) {
            out.add(new Identity(row));
            for (Field field : fields(row.getClass())) {
                Object value = get(field, row);
                if (value instanceof RealmList) {
                    List<Object> list = new ArrayList<>();
                    for (Object element : (RealmList<?>) value) list.add(token(element));
                    out.add(list);
                } else {
                    out.add(token(value));
                }
            }
        }
        return out;
    }

    private static Object token(Object value) {
        return value instanceof RealmModel ? new Identity(value) : value;
    }

    private static final class Identity {
        final Object object;

        Identity(Object object) {
            this.object = object;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Identity && ((Identity) other).object == object;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(object);
        }
    }

    /* ------------------------------- model classes ------------------------------- */

    /** The stored fields of a model class, its superclasses' included. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || !storable(field.getType())) continue;
                    field.setAccessible(true);
                    out.add(field);
                }
            }
            return out;
        });
    }

    private static boolean storable(Class<?> type) {
        return type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class
                || type == String.class || type == Date.class || type == byte[].class
                || RealmModel.class.isAssignableFrom(type) || type == RealmList.class;
    }

    /** The model class that a field links to (for a RealmList, its element class), or Void. */
    private static Class<?> target(Field field) {
        if (RealmModel.class.isAssignableFrom(field.getType())) return field.getType();
        if (field.getType() == RealmList.class && field.getGenericType() instanceof ParameterizedType) {
            Type element = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (element instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) element)) return (Class<?>) element;
        }
        return Void.class;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static boolean isEmbedded(Class<?> clazz) {
        RealmClass realmClass = clazz.getAnnotation(RealmClass.class);
        return realmClass != null && realmClass.embedded();
    }

    static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void put(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A Realm model class needs a no-argument constructor: " + clazz, e);
        }
    }
}
