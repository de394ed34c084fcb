/*
 * Backs RewardPriceRangeEntity objects with rows in a Realm table that has two integer columns,
 * max and min. The static insert, insertOrUpdate, copy and copyOrUpdate methods turn plain
 * instances into rows. Each records the source object in a cache the caller supplies, so one
 * instance yields one row per operation. createDetachedCopy goes the other way and copies a row
 * back into an unmanaged instance. newProxyInstance builds managed instances by staging the realm,
 * row and column info in the thread's object context before the constructor runs. The accessors
 * then read and write the row through the column keys held in the column-info object.
 */
package io.realm;

import com.altevik.android.data.entity.RewardPriceRangeEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.MiscUtils;

public class com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy extends RewardPriceRangeEntity
        implements RealmObjectProxy, com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for max and min, set by realm$injectObjectContext; every accessor read and write
     * goes through it.
     */
    private RewardPriceRangeEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the realm, the row and the construction
     * flags that every accessor relies on.
     */
    private ProxyState<RewardPriceRangeEntity> proxyState;

    /**
     * Maps the max and min properties to the column keys Realm assigned in the opened file's
     * schema.
     */
    public static final class RewardPriceRangeEntityColumnInfo extends ColumnInfo {
        long maxColKey;
        long minColKey;

        public RewardPriceRangeEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Each key is looked up in the RewardPriceRangeEntity object schema, and these fields
            // then feed every nativeSetLong, getLong and setLong call in the proxy.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RewardPriceRangeEntity");
            this.maxColKey = addColumnDetails("max", "max", objectSchemaInfo);
            this.minColKey = addColumnDetails("min", "min", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass.
            RewardPriceRangeEntityColumnInfo srcInfo = (RewardPriceRangeEntityColumnInfo) src;
            RewardPriceRangeEntityColumnInfo dstInfo = (RewardPriceRangeEntityColumnInfo) dst;
            dstInfo.maxColKey = srcInfo.maxColKey;
            dstInfo.minColKey = srcInfo.minColKey;
        }
    }

    /**
     * Writes a plain object as a new row and returns its object key. A non-frozen proxy that a
     * realm at the same path already manages is not copied: its existing key is returned, and no
     * row is created or cached.
     */
    public static long insert(Realm realm, RewardPriceRangeEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(RewardPriceRangeEntity.class);
        long tableNativePtr = table.getNativePtr();
        RewardPriceRangeEntityColumnInfo columnInfo = (RewardPriceRangeEntityColumnInfo) realm.getSchema().getColumnInfo(RewardPriceRangeEntity.class);
        long curKey = OsObject.createRow(table);
        // The object is cached before its values are written, so a later lookup of the same
        // instance in this operation finds its key.
        cache.put(object, curKey);
        // Both values are written straight through the native table pointer, with false as the
        // last argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.maxColKey, curKey, object.realmGet$max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minColKey, curKey, object.realmGet$min(), false);
        return curKey;
    }

    /**
     * Bulk form of insert that fetches the table handle and column info only once. An object
     * already in the cache is skipped, so an instance that appears twice in the iterator yields a
     * single row. A proxy managed by a realm at this path records its existing key instead of
     * getting a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RewardPriceRangeEntity.class);
        long tableNativePtr = table.getNativePtr();
        RewardPriceRangeEntityColumnInfo columnInfo = (RewardPriceRangeEntityColumnInfo) realm.getSchema().getColumnInfo(RewardPriceRangeEntity.class);
        while (objects.hasNext()) {
            RewardPriceRangeEntity object = (RewardPriceRangeEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long curKey = OsObject.createRow(table);
            cache.put(object, curKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxColKey, curKey, object.realmGet$max(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minColKey, curKey, object.realmGet$min(), false);
        }
    }

    public com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have filled
        // it from the context that newProxyInstance sets up. Marking construction finished sends
        // later setter calls down the row-writing branch instead of the under-construction one.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row from newObject's max and min and returns a managed proxy over it. If
     * newObject is already in the cache, the proxy made earlier is returned and no second row is
     * built.
     */
    public static RewardPriceRangeEntity copy(Realm realm, RewardPriceRangeEntityColumnInfo columnInfo,
                                              RewardPriceRangeEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                              Set<ImportFlag> flags) {
        RealmObjectProxy cachedObject = cache.get(newObject);
        if (cachedObject != null) {
            return ((com.altevik.android.data.entity.RewardPriceRangeEntity) cachedObject);
        } else {
            Table table = realm.getTable(com.altevik.android.data.entity.RewardPriceRangeEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.maxColKey, newObject.realmGet$max());
            builder.addInteger(columnInfo.minColKey, newObject.realmGet$min());

            // The row exists only after createNewObject; the proxy is then wrapped around it and
            // cached against the source object.
            UncheckedRow uncheckedRow = builder.createNewObject();
            com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy proxy = newProxyInstance(realm, uncheckedRow);
            cache.put(newObject, proxy);
            return proxy;
        }
    }

    /**
     * Follows the same steps as insert. The schema declares no primary key, so there is no
     * existing row to match, and an object that is not already managed here always gets a fresh
     * row.
     */
    public static long insertOrUpdate(Realm realm, RewardPriceRangeEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey(proxy);
            }
        }

        Table table = realm.getTable(RewardPriceRangeEntity.class);
        long tableNativePtr = table.getNativePtr();
        RewardPriceRangeEntityColumnInfo columnInfo = (RewardPriceRangeEntityColumnInfo) realm.getSchema().getColumnInfo(RewardPriceRangeEntity.class);
        long curKey = OsObject.createRow(table);
        cache.put(object, curKey);

        Table.nativeSetLong(tableNativePtr, columnInfo.maxColKey, curKey, object.realmGet$max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minColKey, curKey, object.realmGet$min(), false);

        return curKey;
    }

    /**
     * Bulk variant with the same skip rules as the bulk insert: cached objects are passed over,
     * same-realm proxies keep their keys, and every other object gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RewardPriceRangeEntity.class);
        long tableNativePtr = table.getNativePtr();
        RewardPriceRangeEntityColumnInfo columnInfo = (RewardPriceRangeEntityColumnInfo) realm.getSchema().getColumnInfo(RewardPriceRangeEntity.class);

        while (objects.hasNext()) {
            RewardPriceRangeEntity object = (RewardPriceRangeEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long curKey = OsObject.createRow(table);
            cache.put(object, curKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxColKey, curKey, object.realmGet$max(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minColKey, curKey, object.realmGet$min(), false);
        }
    }

    public static RewardPriceRangeEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RewardPriceRangeEntityColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Copies a managed object into a new unmanaged RewardPriceRangeEntity. It honors a depth limit
     * and reuses earlier copies from a cache keyed by source object.
     */
    public static RewardPriceRangeEntity createDetachedCopy(RewardPriceRangeEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RewardPriceRangeEntity result;
        // Beyond the limit nothing is copied: with maxDepth 0 and currentDepth 1, the result is
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cached = cache.get(realmObject);
        if (cached == null) {
            result = new RewardPriceRangeEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, result));
        } else if (currentDepth >= cached.minDepth) {
            return (RewardPriceRangeEntity) cached.object;
        } else {
            result = (RewardPriceRangeEntity) cached.object;
            cached.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // integer
        result.realmSet$max(realmObject.realmGet$max());
        result.realmSet$min(realmObject.realmGet$min());
        return result;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected layout: class RewardPriceRangeEntity with room for two persisted
        // properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RewardPriceRangeEntity", false, 2, 0);
        builder.addPersistedProperty("", "max", io.realm.RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "min", io.realm.RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Builds a managed proxy for an existing row. The realm, row and column info go into the
     * per-thread object context so the constructor path can pick them up, and default values are
     * not accepted.
     */
    public static com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy newProxyInstance(
            BaseRealm realm,
            Row row
    ) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RewardPriceRangeEntity.class), false,
                Collections.EMPTY_LIST);
        com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy realmObject = new com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy();
        // Clearing the context afterwards keeps this row from leaking into the next proxy
        // constructed on the thread.
        objectContext.clear();
        return realmObject;
    }

    /**
     * Returns a managed object for the given one and creates a row only when needed.
     */
    public static com.altevik.android.data.entity.RewardPriceRangeEntity copyOrUpdate(
            Realm realm, RewardPriceRangeEntityColumnInfo columnInfo, RewardPriceRangeEntity object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A non-frozen proxy owned by a Realm on another thread is rejected with
                // IllegalArgumentException before any path check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A realm at this path already manages the object, so the same instance is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object copied earlier in this operation returns the proxy made then, so repeated
        // references share one row.
        if (cachedRealmObject != null) {
            return (RewardPriceRangeEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }


    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key. The same row seen through a different version is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy aRealmObject = (com_altevik_android_data_entity_RewardPriceRangeEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = MiscUtils.getTableName(proxyState);
        String otherTableName = MiscUtils.getTableName(aRealmObject.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aRealmObject.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the realm path, table name and object key. equals compares these plus frozen state
     * and version, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = MiscUtils.getTableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; a key of 5 contributes 5, since its upper half is
        // zero.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per instance; a second call keeps the existing state instead of rereading the
        // thread context.
        if (this.proxyState != null) {
            return;
        }

        // Reads what newProxyInstance placed in the per-thread context, so this must run before
        // that context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RewardPriceRangeEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RewardPriceRangeEntity>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$max() {
        proxyState.getRealm$realm().checkIfValid();
        // The long is narrowed to int: a stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxColKey);
    }

    @Override
    public void realmSet$max(int value) {
        // While the proxy is under construction, writes are dropped unless it accepts default
        // values. newProxyInstance passes false, so writes made during construction never reach
        // the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Accepted defaults go through the table, with true as the last argument, rather than
            // through the row.
            row.getTable().setLong(columnInfo.maxColKey, row.getObjectKey(), value, true);
        } else {
            // After construction, checkIfValid throws if the realm can no longer be used, before
            // the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxColKey, (long) value);
        }
    }

    @Override
    public int realmGet$min() {
        proxyState.getRealm$realm().checkIfValid();
        // Same validity check and int narrowing as realmGet$max.
        return (int) proxyState.getRow$realm().getLong(columnInfo.minColKey);
    }

    @Override
    public void realmSet$min(int value) {
        // Mirrors realmSet$max for the min column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.minColKey, (long) value);
        }
    }

    @Override
    public String toString() {
        // A deleted row or a closed realm yields this fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With max 10 and min 5, this builds RewardPriceRangeEntity = proxy[{max:10},{min:5}].
        StringBuilder stringBuilder = new StringBuilder("RewardPriceRangeEntity = proxy[");
        stringBuilder.append("{max:");
        stringBuilder.append(realmGet$max());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{min:");
        stringBuilder.append(realmGet$min());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
