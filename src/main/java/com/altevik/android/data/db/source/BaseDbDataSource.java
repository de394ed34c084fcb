/*
 * Generic Realm data access for one entity class, which subclasses choose through getEntityClass.
 * One-shot reads and writes go through getRealm: it opens a Realm from DbSourceManager for each
 * subscription and closes it after the Single terminates. Reads use copyFromRealm so results stay
 * usable after that close. Live queries open the default Realm inside Observable.create, put a
 * change listener on an async query and close the Realm when the emitter is disposed. Subscription
 * and disposal both run on the PostExecutionThread scheduler, because Realm instances and
 * listeners are bound to the thread that opened them.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposables;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class BaseDbDataSource<Entity extends RealmModel> {

    protected final PostExecutionThread postExecutionThread;
    private final DbSourceManager dbSourceManager;

    public Single<Realm> getRealm() {
        // Deferred so that each subscription gets its own Realm. doAfterTerminate closes it only
        // after downstream map or flatMap code, which runs synchronously inside onSuccess, has
        // used it.
        return Single.defer((Callable<SingleSource<Realm>>) () -> {
            final Realm realm = dbSourceManager.getRealmInstance();
            return Single.just(realm)
                    .doAfterTerminate(() -> closeRealmIfNotClosed(realm));
        });
    }

    /**
     * Subclasses return the Realm model class that every query here targets.
     */
    public abstract Class<Entity> getEntityClass();

    /**
     * Returns the first entity whose field named key equals value. validateResult turns a missing
     * row into a DBException error instead of a null success.
     */
    public Single<Entity> get(final String key, final long value) {
        return getRealm().map(realm -> findEntityByLongKey(key, value, realm));
    }

    /**
     * Same lookup for a String field; the entity returned is a detached copy.
     */
    public Single<Entity> get(final String key, final String value) {
        return getRealm().map(realm -> findEntityByStringKey(key, value, realm));
    }

    public Single<List<Entity>> getAll() {
        return getAll(null);
    }

    /**
     * A null modifier queries every row of the entity class, and the list returned is an unmanaged
     * copy.
     */
    public Single<List<Entity>> getAll(QueryModifier<Entity> queryModifier) {
        return getRealm().map(realm -> queryAllEntities(queryModifier, realm));
    }

    public Completable save(Entity model) {
        return getRealm().flatMapCompletable(realm -> insertOrUpdateModel(model, realm));
    }

    /**
     * Deletes every stored row of the entity class, then inserts the model, inside one
     * transaction. A null model leaves the table empty.
     */
    public Completable saveAndRemoveOther(Entity model) {
        return getRealm().flatMapCompletable(realm -> replaceAllModelsInRealm(model, realm));
    }

    public Completable save(List<Entity> realmObjects) {
        return getRealm().flatMapCompletable(realm -> insertOrUpdateList(realmObjects, realm));
    }

    /**
     * Clears the table and writes the list in one transaction; a null or empty list only empties
     * it.
     */
    public Completable saveAndRemoveOther(List<Entity> realmObjects) {
        return getRealm().flatMapCompletable(realm -> replaceAllListInRealm(realmObjects, realm));
    }

    /**
     * Blocks the calling thread until the write finishes, and rethrows any failure.
     */
    public void saveStable(List<Entity> realmObjects) {
        save(realmObjects).blockingAwait();
    }

    /**
     * Completes even when no row matches, so callers cannot tell a deletion from a no-op.
     */
    public Completable remove(final String key, final long value) {
        return getRealm().flatMapCompletable(realm -> deleteEntityByKey(key, value, realm));
    }

    public Observable<List<Entity>> getListOfObservable() {
        return getListOfObservable(null);
    }

    /**
     * Emits a fresh unmanaged list each time the query's results change, starting once the async
     * query first loads. It does not complete on its own.
     */
    public Observable<List<Entity>> getListOfObservable(final QueryModifier<Entity> queryModifier) {
        return Observable.create((ObservableOnSubscribe<List<Entity>>) e ->
                subscribeListQueryObservable(queryModifier, e)
        )
                .unsubscribeOn(postExecutionThread.provideScheduler())
                .subscribeOn(postExecutionThread.provideScheduler());
    }

    /**
     * Emits a copy of the first row whenever the table changes. Empty results emit nothing,
     * because RxJava does not allow null items.
     */
    public Observable<Entity> getFirstElementObservable() {
        return Observable.create((ObservableOnSubscribe<Entity>) this::subscribeFirstElementObservable)
                .unsubscribeOn(postExecutionThread.provideScheduler())
                .subscribeOn(postExecutionThread.provideScheduler());
    }

    public BaseDbDataSource(PostExecutionThread postExecutionThread,
                            DbSourceManager dbSourceManager) {
        // Within this class, postExecutionThread is read only by getListOfObservable and
        // getFirstElementObservable.
        this.postExecutionThread = postExecutionThread;
        this.dbSourceManager = dbSourceManager;
    }

    /*+ ---------------------------------REALM OPERATIONS---------------------------------- +*/

    private Entity findEntityByLongKey(String key, long value, Realm realm) {
        // findFirst returns a managed object or null; validateResult copies it out or fails.
        return validateResult(
                realm,
                realm.where(getEntityClass())
                        .equalTo(key, value)
                        .findFirst()
        );
    }

    private Entity findEntityByStringKey(String key, String value, Realm realm) {
        return validateResult(
                realm,
                realm.where(getEntityClass())
                        .equalTo(key, value)
                        .findFirst()
        );
    }

    private List<Entity> queryAllEntities(QueryModifier<Entity> queryModifier, Realm realm) {
        RealmQuery<Entity> realmQuery = realm.where(getEntityClass());
        // The modifier receives the base query and must return the query to run, for example with
        // extra equalTo or sort clauses.
        if (queryModifier != null) {
            realmQuery = queryModifier.modifyQuery(realmQuery);
        }

        // copyFromRealm detaches the rows, so the list outlives the Realm that getRealm closes
        // afterwards.
        return realm.copyFromRealm(realmQuery.findAll());
    }

    private CompletableSource deleteEntityByKey(String key, long value, Realm realm) {
        RealmModel entityToDelete = realm.where(getEntityClass())
                .equalTo(key, value)
                .findFirst();

        // A transaction is opened only when a row matches, so a missing key writes nothing.
        if (entityToDelete != null) {
            realm.beginTransaction();
            RealmObject.deleteFromRealm(entityToDelete);
            realm.commitTransaction();
        }

        return Completable.complete();
    }


    private CompletableSource replaceAllModelsInRealm(RealmModel model, Realm realm) {
        realm.beginTransaction();
        try {
            realm.where(getEntityClass())
                    .findAll()
                    .deleteAllFromRealm();
            if (model != null) {
                realm.insert(model);
            }
            realm.commitTransaction();
        } catch (Throwable e) {
            // Cancels the open transaction before rethrowing, so a failed delete or insert rolls
            // back and the Realm is not closed mid-transaction.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw e;
        }

        return Completable.complete();
    }

    private CompletableSource replaceAllListInRealm(List<Entity> realmModels, Realm realm) {
        realm.beginTransaction();
        realm.where(getEntityClass())
                .findAll()
                .deleteAllFromRealm();

        // A null or empty list skips the insert and leaves the table cleared.
        if (realmModels != null && !realmModels.isEmpty()) {
            realm.insertOrUpdate(realmModels);
        }
        realm.commitTransaction();

        return Completable.complete();
    }

    private static void closeRealmIfNotClosed(Realm realm) {
        // Closes only when still open, so this is harmless after an earlier close.
        if (!realm.isClosed()) {
            realm.close();
        }
    }

    private static CompletableSource insertOrUpdateModel(RealmModel model, Realm realm) {
        realm.beginTransaction();
        // insertOrUpdate replaces a row with the same primary key instead of adding a duplicate.
        realm.insertOrUpdate(model);
        realm.commitTransaction();

        return Completable.complete();
    }

    private static CompletableSource insertOrUpdateList(List<? extends RealmModel> models,
                                                       Realm realm) {
        realm.beginTransaction();
        realm.insertOrUpdate(models);
        realm.commitTransaction();

        return Completable.complete();
    }

    private void subscribeListQueryObservable(final QueryModifier<Entity> queryModifier,
                                    ObservableEmitter<List<Entity>> e) {
        // Uses the default Realm rather than DbSourceManager, opened on the subscribeOn scheduler
        // thread; it stays open until the emitter is disposed.
        final Realm realm = Realm.getDefaultInstance();

        RealmQuery<Entity> realmQuery = realm.where(getEntityClass());
        if (queryModifier != null) {
            realmQuery = queryModifier.modifyQuery(realmQuery);
        }
        // findAllAsync returns at once with unloaded results; the listener fires when loading
        // finishes and again after every later change.
        final RealmResults<Entity> results = realmQuery.findAllAsync();

        final RealmChangeListener<RealmResults<Entity>> changeListener =
                        element -> emitListIfLoaded(e, realm, element);
        // Disposing the subscription removes the listener and closes the Realm, and unsubscribeOn
        // runs this on the thread that opened it.
        e.setDisposable(Disposables.fromAction(() -> closeListResults(results, changeListener, realm)));
        results.addChangeListener(changeListener);
    }

    private static <E extends RealmModel> void emitListIfLoaded(final ObservableEmitter<List<E>> e,
                                  Realm realm,
                                  RealmResults<E> results) {

        // Ignores calls made before the async query has loaded or after disposal. An empty result
        // emits a new empty list.
        if (results.isLoaded() && !e.isDisposed() && !e.isDisposed()) {
            if (results.isEmpty()) {
                e.onNext(new ArrayList<>());
            } else {
                // Subscribers get detached objects that stay valid after the Realm closes.
                e.onNext(realm.copyFromRealm(results));
            }
        }
    }

    private void subscribeFirstElementObservable(ObservableEmitter<Entity> e) {
        final Realm realm = Realm.getDefaultInstance();
        final RealmResults<Entity> results = realm.where(getEntityClass()).findAllAsync();

        final RealmChangeListener<RealmResults<Entity>> changeListener =
                element -> emitFirstElementIfLoaded(e, realm, element);
        e.setDisposable(Disposables.fromAction(() -> closeFirstElementResults(results, changeListener, realm)));
        results.addChangeListener(changeListener);
    }

    private static <E extends RealmModel> void emitFirstElementIfLoaded(final ObservableEmitter<E> e,
                                                 Realm realm,
                                                 RealmResults<E> results) {

        if (results.isLoaded() && !e.isDisposed() && !e.isDisposed()) {
            // An empty table gives no emission rather than a null one.
            E entity = results.isEmpty() ? null : results.get(0);
            if (entity != null) {
                e.onNext(realm.copyFromRealm(entity));
            }
        }
    }

    private static <E extends RealmModel> void closeFirstElementResults(RealmResults<E> results,
                                                 RealmChangeListener<RealmResults<E>> listener, Realm realm) {
        // Results become invalid once their Realm closes, so removal is attempted only while they
        // are valid; the Realm is closed either way.
        if (results.isValid()) {
            results.removeChangeListener(listener);
        }
        realm.close();
    }

    private static <E extends RealmModel> void closeListResults(RealmResults<E> results,
                                                 RealmChangeListener<RealmResults<E>> listener, Realm realm) {
        if (results.isValid()) {
            results.removeChangeListener(listener);
        }
        realm.close();
    }

    /**
     * Copies every row out of Realm. Unlike the single-entity overload, an empty result is
     * accepted here.
     */
    public List<Entity> validateResult(Realm realm, RealmResults<Entity> results) {
        return realm.copyFromRealm(results);
    }

    /**
     * Turns a missing row into a DBException, so Single callers get an error instead of a null
     * value, which a Single cannot emit.
     */
    public Entity validateResult(Realm realm, Entity entity) {
        if (entity != null) {
            return realm.copyFromRealm(entity);
        } else {
            throw new DBException("Empty result for " + getEntityClass().getSimpleName());
        }
    }

    /**
     * Callback that lets callers refine the entity query, for example by filtering or sorting,
     * before it runs.
     */
    public interface QueryModifier <Entity> {
        RealmQuery<Entity> modifyQuery(RealmQuery<Entity> query);
    }
}
