/*
 * Stand-in for Realm (io.realm:realm-android-library), whose native engine exists only for Android: the
 * Realm API that the app calls, over an in-memory store (RealmStore) that lives as long as the process.
 * As in Realm, a thread gets one instance per configuration, counted open by getDefaultInstance() and
 * closed by as many close() calls; each instance works on its own view of the configuration's store
 * (RealmStore), so a thread sees another's writes only once they are committed: when its instance is
 * opened, when it begins a write transaction, and on a Looper thread after each commit. Managed objects
 * are the view's model objects, queries run over them (RealmQuery), results are live (RealmResults),
 * and listeners run on the registering thread's Looper after a commit that changes their results.
 * Only one write transaction runs at a time; another thread's beginTransaction waits for its commit.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    final RealmStore store;
    private final String name;
    private int references;
    private volatile boolean closed;

    private Realm(RealmStore store, String name) {
        this.store = store;
        this.name = name;
    }

    /** Sets up Realm for the app; the default configuration is "default.realm" until one is set. */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        RealmStore store = RealmStore.open(configuration);
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.getRealmFileName());
        if (realm != null && realm.store.committed == store) {
            synchronized (realm) {
                if (!realm.closed) {
                    realm.references++;
                    return realm;
                }
            }
        }
        realm = new Realm(store.view(), configuration.getRealmFileName());
        realm.references = 1;
        instances.put(configuration.getRealmFileName(), realm);
        return realm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkIfValid();
        store.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commitTransaction();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.isInTransaction();
    }

    /** Drops the open write transaction's changes. */
    public void cancelTransaction() {
        checkIfValid();
        store.cancelTransaction();
    }

    /** Runs the transaction and commits it; if it throws, the transaction is cancelled. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.isInTransaction()) store.cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** Stores a copy of the object and of what it links to; a taken primary key is an error. */
    public void insert(RealmModel object) {
        write(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        store.checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) store.manage(checked(object), false, done);
    }

    /** Like insert, but a row with the same primary key takes the object's values. */
    public void insertOrUpdate(RealmModel object) {
        write(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        store.checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) store.manage(checked(object), true, done);
    }

    private void write(RealmModel object, boolean update) {
        checkIfValid();
        store.checkWrite();
        store.manage(checked(object), update, new IdentityHashMap<>());
    }

    private static RealmModel checked(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (RealmStore.isEmbedded(object.getClass())) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. "
                    + "They need to be attached to a parent object");
        }
        return object;
    }

    /** Deletes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.deleteAll(clazz);
    }

    /** A detached deep copy of a managed object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkManaged(realmObject);
        return (E) store.detach(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        if (realmObjects == null) return new ArrayList<>(0);
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkManaged(object);
            copies.add((E) store.detach(object, done));
        }
        return copies;
    }

    private void checkManaged(Object object) {
        if (object == null || !store.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Closes the instance when every getDefaultInstance() that handed it out has its close(); listeners
     * stop then, and a write transaction left open is cancelled, as Realm's close rolls it back.
     */
    @Override
    public synchronized void close() {
        if (closed || --references > 0) return;
        closed = true;
        INSTANCES.get().remove(name, this);
        if (store.isInTransaction()) store.cancelTransaction();
        store.close();
    }

    /** The view of the calling thread's open instance that holds this managed object, or null. */
    static RealmStore storeOf(Object object) {
        for (Realm realm : INSTANCES.get().values()) {
            if (realm.store.isManaged(object)) return realm.store;
        }
        return null;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** The work of one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }
}
