/* Stand-in for Realm's RealmObject (part of the in-memory io.realm stand-in, see Realm.java): a base of model classes. */
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    public RealmObject() {
    }

    /** Deletes a managed object from its Realm; it must be called inside a write transaction. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = Realm.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(Collections.singletonList(object));
    }
}
