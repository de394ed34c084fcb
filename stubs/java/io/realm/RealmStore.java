/*
 * Stand-in for Realm's storage engine (part of the in-memory io.realm stand-in, see Realm.java): Realm's
 * native core has no desktop build, so the rows of one configured Realm live here, in memory, for as
 * long as the process does. The store of a configuration holds the committed rows; each Realm instance
 * (one a thread) works on a view, a RealmStore of its own whose rows are its copies of the committed
 * ones. A row is a plain instance of its model class; a managed object is the view's row itself, so a
 * change made through its setters is a change to that thread's row. A view takes in the committed rows
 * when it is made, when its thread begins a write transaction and, on a Looper thread, after each
 * commit, before its listeners run; a commit writes the view's rows back, a cancel takes the committed
 * rows again, and one write transaction runs at a time. copyFromRealm hands out detached deep copies.
 * Primary keys come from @PrimaryKey, embedded classes from @RealmClass(embedded = true); fields marked
 * @Ignore, static or transient, or of a type that Realm can't store, are not stored.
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
    /** For a view, the store whose committed rows it copies; null for that store itself. */
    final RealmStore committed;
    /** A view's rows and the committed rows that they copy, paired both ways. */
    private final Map<Object, Object> twins = new IdentityHashMap<>();
    /** The Looper of a view's thread, or null. */
    private final Handler handler;
    private final ReentrantLock writeLock = new ReentrantLock();
    /** The committed store's open views. */
    private final List<RealmStore> views = new CopyOnWriteArrayList<>();
    private final List<Listener<?>> listeners = new CopyOnWriteArrayList<>();
    /** Changes whenever the rows do (for the committed store: at each commit). */
    private volatile long version;
    /** The committed version that a view holds. */
    private long taken = -1;
    private long schemaVersion;

    private RealmStore(RealmStore committed) {
        this.committed = committed;
        Looper looper = committed == null ? null : Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
    }

    /** Opens the store that the configuration names, making it or migrating it as Realm does. */
    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getRealmFileName());
            if (store == null) {
                store = new RealmStore(null);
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
                RealmStore view = store.view();
                view.beginTransaction();
                try {
                    config.getMigration().migrate(new DynamicRealm(view), store.schemaVersion, config.getSchemaVersion());
                    view.commitTransaction();
                } catch (RuntimeException e) {
                    view.cancelTransaction();
                    throw e;
                } finally {
                    view.close();
                }
                store.schemaVersion = config.getSchemaVersion();
            }
            return store;
        }
    }

    /** A view of the committed rows for a Realm instance of the calling thread. */
    RealmStore view() {
        RealmStore view = new RealmStore(this);
        view.update();
        views.add(view);
        return view;
    }

    /** Ends a view: it takes in no more commits and its listeners stop. */
    void close() {
        listeners.clear();
        if (committed != null) committed.views.remove(this);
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

    /** Waits until no other thread is in a write transaction, then takes in what it committed. */
    void beginTransaction() {
        committed.writeLock.lock();
        if (committed.writeLock.getHoldCount() > 1) {
            committed.writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        update();
    }

    /** Writes the view's rows back; the other views take them in when they refresh. */
    void commitTransaction() {
        checkInTransaction();
        synchronized (committed) {
            copy(this, committed);
            committed.version++;
            taken = committed.version;
        }
        committed.writeLock.unlock();
        for (RealmStore view : committed.views) {
            if (view.handler != null) view.handler.post(view::committed);
        }
    }

    void cancelTransaction() {
        checkInTransaction();
        taken = -1;
        update();
        committed.writeLock.unlock();
    }

    boolean isInTransaction() {
        return committed != null && committed.writeLock.isHeldByCurrentThread();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Not in a write transaction.");
        }
    }

    void checkWrite() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** On a view's Looper after a commit: the view takes in the committed rows, then its listeners hear. */
    private void committed() {
        if (!committed.views.contains(this)) return;
        if (!isInTransaction()) update();
        for (Listener<?> listener : listeners) listener.check(false);
    }

    /** Takes in the committed rows, unless the view holds them already. */
    private void update() {
        synchronized (committed) {
            if (taken != committed.version) copy(committed, this);
            taken = committed.version;
        }
    }

    /**
     * Makes the rows of one store copies of the other's, each row in place of the twin that it had
     * (rows that the other store no longer has leave, new ones come).
     */
    private void copy(RealmStore from, RealmStore to) {
        Map<Class<?>, List<Object>> copies = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : from.tables.entrySet()) {
            List<Object> copy = new ArrayList<>();
            for (Object row : table.getValue()) {
                Object twin = twins.get(row);
                if (twin == null) {
                    twin = newInstance(table.getKey());
                    twins.put(row, twin);
                    twins.put(twin, row);
                }
                copy.add(twin);
            }
            copies.put(table.getKey(), copy);
        }
        for (Object row : to.rows) {
            Object twin = twins.get(row);
            if (twin != null && !from.rows.contains(twin)) {
                twins.remove(row);
                twins.remove(twin);
            }
        }
        for (Map.Entry<Class<?>, List<Object>> table : from.tables.entrySet()) {
            for (Object row : table.getValue()) {
                Object twin = twins.get(row);
                for (Field field : fields(table.getKey())) put(field, twin, twin(get(field, row), get(field, twin), to));
            }
        }
        to.tables.clear();
        to.tables.putAll(copies);
        to.rows.clear();
        to.byPrimaryKey.clear();
        for (Map.Entry<Class<?>, List<Object>> table : copies.entrySet()) {
            for (Object row : table.getValue()) to.index(table.getKey(), row);
        }
        to.version++;
    }

    /** A field's value as the other store holds it: its rows for rows, its own list for a list. */
    @SuppressWarnings("unchecked")
    private Object twin(Object value, Object old, RealmStore to) {
        if (value instanceof RealmModel) return twins.get(value);
        if (!(value instanceof RealmList)) return value;
        RealmList<Object> list = old instanceof RealmList ? (RealmList<Object>) old : new RealmList<>();
        list.elements.clear();
        for (Object element : (RealmList<?>) value) {
            Object twin = element instanceof RealmModel ? twins.get(element) : element;
            if (twin != null) list.elements.add(twin);
        }
        list.store = to;
        return list;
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
            version++;
        }
        done.put(source, row);
        List<Object> orphans = new ArrayList<>();
        for (Field field : fields(clazz)) {
            Object old = get(field, row);
            Object value = toStored(get(field, source), update, done);
            put(field, row, value);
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

    /** Notes that a managed RealmList is about to change. */
    synchronized void changeList() {
        checkWrite();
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
        for (List<Object> table : tables.values()) table.removeIf(gone::contains);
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
                        put(field, row, null);
                    } else if (value instanceof RealmList) {
                        List<Object> elements = ((RealmList<Object>) value).elements;
                        elements.removeIf(gone::contains);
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
        if (handler == null) {
            throw new IllegalStateException("You can't register a listener from a non-Looper thread.");
        }
        Listener<E> entry = new Listener<>(results, listener);
        listeners.add(entry);
        if (loadNow) handler.post(() -> entry.check(true));
    }

    void removeListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        listeners.removeIf(l -> l.results == results && l.listener == listener);
    }

    /** One listener on one RealmResults of the view; it hears of a commit only when the results changed. */
    private final class Listener<E> {
        final RealmResults<E> results;
        final RealmChangeListener<RealmResults<E>> listener;
        List<Object> seen;

        Listener(RealmResults<E> results, RealmChangeListener<RealmResults<E>> listener) {
            this.results = results;
            this.listener = listener;
        }

        void check(boolean first) {
            if (!listeners.contains(this)) return;
            List<Object> now = fingerprint(results);
            if (first || !now.equals(seen)) {
                seen = now;
                listener.onChange(results);
            }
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
