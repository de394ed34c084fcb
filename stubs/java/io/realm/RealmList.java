/*
 * Stand-in for Realm's RealmList (part of the in-memory io.realm stand-in, see Realm.java): a list field
 * of a model. Unmanaged it is a plain list; once its owner is stored it is managed, and a model object
 * added to it is stored as a row of its own.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    final List<Object> elements = new ArrayList<>();
    /** The store whose row owns this list, or null while the list is unmanaged. */
    RealmStore store;

    public RealmList() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        return (E) elements.get(location);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E set(int location, E element) {
        change();
        return (E) elements.set(location, stored(element));
    }

    @Override
    public void add(int location, E element) {
        change();
        elements.add(location, stored(element));
    }

    @SuppressWarnings("unchecked")
    @Override
    public E remove(int location) {
        change();
        return (E) elements.remove(location);
    }

    /** Deletes every object of this managed list from the Realm; the list is then empty. */
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        if (elements.isEmpty()) return false;
        List<Object> objects = new ArrayList<>(elements);
        change();
        elements.clear();
        store.delete(objects);
        return true;
    }

    private void change() {
        if (store != null) store.changeList();
    }

    private Object stored(E element) {
        return store == null ? element : store.manageElement(element);
    }
}
