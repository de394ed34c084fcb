/*
 * Stand-in for Realm's RealmResults (part of the in-memory io.realm stand-in, see Realm.java): the live
 * result of a query. It runs its query again whenever its thread's view of the store has changed since
 * it last looked (a write of its own, or a commit that the view took in); an iterator walks a snapshot,
 * as Realm's does.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    final Realm realm;
    private final RealmQuery<E> query;
    private final boolean async;
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        this.async = async;
    }

    private List<E> rows() {
        long now = realm.store.version();
        if (rows == null || now != version) {
            rows = query.evaluate();
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    /** Queries run at once here, so async results are loaded when they are handed out. */
    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        List<E> victims = new ArrayList<>(rows());
        realm.store.delete(victims);
        return !victims.isEmpty();
    }

    /**
     * The listener runs on this thread's Looper after each commit that changes these results, and,
     * for results from findAllAsync, once when they have loaded.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.checkIfValid();
        realm.store.addListener(this, listener, async);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.store.removeListener(this, listener);
    }
}
