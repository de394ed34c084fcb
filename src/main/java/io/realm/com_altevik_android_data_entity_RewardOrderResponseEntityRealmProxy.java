/*
 * Maps the two nullable string fields of RewardOrderResponseEntity, messageTitle and orderMessage,
 * onto rows of a Realm table. The nested column-info class resolves each field's column key from
 * the schema, and every static insert, copy and detach method and every instance accessor reads or
 * writes cells through those keys. Managed instances come from newProxyInstance, which fills the
 * per-thread object context so that realm$injectObjectContext can bind the proxy to its Realm and
 * row before any accessor runs. The bulk insert paths share a cache map from source object to row
 * key, so an object already recorded there is not written again.
 */
package io.realm;

import com.altevik.android.data.entity.RewardOrderResponseEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.MiscUtils;
import unnamed.CommonUtils;

public class com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy extends RewardOrderResponseEntity implements RealmObjectProxy, com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxyInterface {

    /**
     * Holds the column keys for the two string columns, resolved against one schema, so accessors
     * never look columns up by name.
     */
    public static final class RewardOrderResponseEntityColumnInfo extends ColumnInfo {
        long messageTitleColKey;
        long orderMessageColKey;

        public RewardOrderResponseEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RewardOrderResponseEntity");
            // addColumnDetails takes the Java field name and the stored column name (here the
            // same) and returns the key used for all later cell access.
            this.messageTitleColKey = addColumnDetails("messageTitle", "messageTitle", objectSchemaInfo);
            this.orderMessageColKey = addColumnDetails("orderMessage", "orderMessage", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            RewardOrderResponseEntityColumnInfo rewardOrderResponseEntityColumnInfo = (RewardOrderResponseEntityColumnInfo) src;
            RewardOrderResponseEntityColumnInfo rewardOrderResponseEntityColumnInfo2 = (RewardOrderResponseEntityColumnInfo) dst;
            rewardOrderResponseEntityColumnInfo2.messageTitleColKey = rewardOrderResponseEntityColumnInfo.messageTitleColKey;
            rewardOrderResponseEntityColumnInfo2.orderMessageColKey = rewardOrderResponseEntityColumnInfo.orderMessageColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs; accessors dereference them
     * without checks.
     */
    private RewardOrderResponseEntityColumnInfo columnInfo;
    private ProxyState<RewardOrderResponseEntity> proxyState;

    public static long insert(Realm realm, RewardOrderResponseEntity object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm at the same file path already has a row,
        // so its existing key is returned and nothing is written; frozen objects or ones from
        // another path fall through and get a fresh row.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey(objectProxy);
            }
        }
        Table table = realm.getTable(RewardOrderResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        RewardOrderResponseEntityColumnInfo columnInfo = (RewardOrderResponseEntityColumnInfo) realm.getSchema().getColumnInfo(RewardOrderResponseEntity.class);
        // The row is created and recorded in the cache before any field is set, so the key is
        // known even if writing a field fails.
        long createRow = OsObject.createRow(table);
        cache.put(object, createRow);
        String realmGet$messageTitle = object.realmGet$messageTitle();
        // A null field is skipped, so the cell keeps whatever value the new row was created with.
        if (realmGet$messageTitle != null) {
            // The final false marks the write as an explicit value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.messageTitleColKey, createRow, realmGet$messageTitle, false);
        }
        String realmGet$orderMessage = object.realmGet$orderMessage();
        if (realmGet$orderMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderMessageColKey, createRow, realmGet$orderMessage, false);
        }
        return createRow;
    }

    /**
     * Same flow as insert, except that null fields are written as explicit nulls instead of being
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, RewardOrderResponseEntity object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey(objectProxy);
            }
        }
        Table table = realm.getTable(RewardOrderResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        RewardOrderResponseEntityColumnInfo columnInfo = (RewardOrderResponseEntityColumnInfo) realm.getSchema().getColumnInfo(RewardOrderResponseEntity.class);
        long createRow = OsObject.createRow(table);
        cache.put(object, createRow);
        String realmGet$messageTitle = object.realmGet$messageTitle();
        if (realmGet$messageTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageTitleColKey, createRow, realmGet$messageTitle, false);
        } else {
            // Writing null explicitly makes the stored cell match the object's null field.
            Table.nativeSetNull(tableNativePtr, columnInfo.messageTitleColKey, createRow, false);
        }
        String realmGet$orderMessage = object.realmGet$orderMessage();
        if (realmGet$orderMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderMessageColKey, createRow, realmGet$orderMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderMessageColKey, createRow, false);
        }
        return createRow;
    }

    /**
     * Table, native pointer and column info are looked up once for the whole iterator instead of
     * per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RewardOrderResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        RewardOrderResponseEntityColumnInfo columnInfo = (RewardOrderResponseEntityColumnInfo) realm.getSchema().getColumnInfo(RewardOrderResponseEntity.class);
        while (it.hasNext()) {
            RewardOrderResponseEntity object = (RewardOrderResponseEntity) it.next();
            // Objects already present in the cache are skipped, so an object appearing twice in
            // the iterator gets only one row.
            if (!cache.containsKey(object)) {
                // True unless the object is an unfrozen proxy whose Realm has the same path as the
                // target; only those other objects get a new row.
                if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long createRow = OsObject.createRow(table);
                    cache.put(object, createRow);
                    String realmGet$messageTitle = object.realmGet$messageTitle();
                    if (realmGet$messageTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.messageTitleColKey, createRow, realmGet$messageTitle, false);
                    }
                    String realmGet$orderMessage = object.realmGet$orderMessage();
                    if (realmGet$orderMessage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.orderMessageColKey, createRow, realmGet$orderMessage, false);
                    }
                } else {
                    // A proxy already in this Realm file just records its existing row key, so
                    // later lookups in the cache resolve to it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    /**
     * Bulk variant of insertOrUpdate: like the bulk insert, but null fields are stored as explicit
     * nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RewardOrderResponseEntity.class);
        long tableNativePtr = table.getNativePtr();
        RewardOrderResponseEntityColumnInfo columnInfo = (RewardOrderResponseEntityColumnInfo) realm.getSchema().getColumnInfo(RewardOrderResponseEntity.class);
        while (it.hasNext()) {
            RewardOrderResponseEntity object = (RewardOrderResponseEntity) it.next();
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long createRow = OsObject.createRow(table);
                    cache.put(object, createRow);
                    String realmGet$messageTitle = object.realmGet$messageTitle();
                    if (realmGet$messageTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.messageTitleColKey, createRow, realmGet$messageTitle, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.messageTitleColKey, createRow, false);
                    }
                    String realmGet$orderMessage = object.realmGet$orderMessage();
                    if (realmGet$orderMessage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.orderMessageColKey, createRow, realmGet$orderMessage, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.orderMessageColKey, createRow, false);
                    }
                } else {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    public com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy() {
        // proxyState must already be non-null here; realm$injectObjectContext is what fills it
        // from the thread's object context.
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy; later calls leave the existing state untouched.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The context's column info is cast to this entity's type, so the context must have
            // been set for RewardOrderResponseEntity, as newProxyInstance does.
            this.columnInfo = (RewardOrderResponseEntityColumnInfo) objectContext.getColumnInfo();
            ProxyState<RewardOrderResponseEntity> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            // Copies the context's default-value flag and excluded fields, which the setters
            // consult while the object is still under construction.
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.altevik.android.data.entity.RewardOrderResponseEntity
    public String realmGet$messageTitle() {
        // checkIfValid runs before the row is touched, so a read on a closed or invalid Realm
        // fails here instead of on the row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.messageTitleColKey);
    }

    @Override // com.altevik.android.data.entity.RewardOrderResponseEntity
    public void realmSet$messageTitle(String value) {
        // After construction every write goes straight to the row, with null stored as an explicit
        // null.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageTitleColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.messageTitleColKey, value);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the cell as holding a default value rather than a user
                // write.
                row$realm.getTable().setNull(this.columnInfo.messageTitleColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.messageTitleColKey, row$realm.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.altevik.android.data.entity.RewardOrderResponseEntity
    public String realmGet$orderMessage() {
        // Same validity check and row read as realmGet$messageTitle, but on the orderMessage
        // column.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.orderMessageColKey);
    }

    @Override // com.altevik.android.data.entity.RewardOrderResponseEntity
    public void realmSet$orderMessage(String value) {
        // Follows the same construction and default-value rules as realmSet$messageTitle, applied
        // to the orderMessage column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.orderMessageColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.orderMessageColKey, value);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.orderMessageColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.orderMessageColKey, row$realm.getObjectKey(), value, true);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RewardOrderResponseEntity", false, 2, 0);
        RealmFieldType type = RealmFieldType.STRING;
        // The three false flags mark the property as not a primary key, not indexed and not
        // required, so it may hold null.
        builder.addPersistedProperty("", "messageTitle", type, false, false, false);
        builder.addPersistedProperty("", "orderMessage", type, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RewardOrderResponseEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RewardOrderResponseEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is already an unfrozen proxy of this Realm; otherwise it
     * reuses a cached copy or makes a new managed copy.
     */
    public static RewardOrderResponseEntity copyOrUpdate(Realm realm, RewardOrderResponseEntityColumnInfo columnInfo2, RewardOrderResponseEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // A live object from a Realm on another thread is rejected; a frozen one skips
                // this check and is copied.
                if (objectProxy.realmGet$proxyState().getRealm$realm().threadId == realm.threadId) {
                    if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        return object;
                    }
                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets an object met twice during one copy map to a single managed row.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (RewardOrderResponseEntity) realmObjectProxy;
        }
        return copy(realm, columnInfo2, object, update, cache, set);
    }

    /**
     * Builds the row through OsObjectBuilder with both strings set in one step, wraps it in a
     * proxy, and caches it under the source object.
     */
    public static RewardOrderResponseEntity copy(Realm realm, RewardOrderResponseEntityColumnInfo columnInfo2, RewardOrderResponseEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RewardOrderResponseEntity) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RewardOrderResponseEntity.class), set);
        builder.addString(columnInfo2.messageTitleColKey, newObject.realmGet$messageTitle());
        builder.addString(columnInfo2.orderMessageColKey, newObject.realmGet$orderMessage());
        com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmCopy);
        return realmCopy;
    }

    public static RewardOrderResponseEntity createDetachedCopy(RewardOrderResponseEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RewardOrderResponseEntity unmanagedObject;
        // Past the depth limit the copy stops and yields null; for example currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new RewardOrderResponseEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (RewardOrderResponseEntity) cachedObject.object;
        } else {
            unmanagedObject = (RewardOrderResponseEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Field values are read from the managed object and set on a plain, unmanaged instance, so
        // the copy no longer tracks the Realm.
        unmanagedObject.realmSet$messageTitle(realmObject.realmGet$messageTitle());
        unmanagedObject.realmSet$orderMessage(realmObject.realmGet$orderMessage());
        return unmanagedObject;
    }

    public static com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be set before the constructor runs, since realm$injectObjectContext
        // reads the Realm, row and column info from it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RewardOrderResponseEntity.class), false, Collections.emptyList());
        com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy obj = new com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy();
        // Clearing right after construction keeps the thread-local context from leaking into the
        // next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share Realm path, frozen state, version, table name
        // and object key.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy aRewardOrderResponseEntity = (com_altevik_android_data_entity_RewardOrderResponseEntityRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aRewardOrderResponseEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Equal rows read at different versions of the Realm are treated as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = MiscUtils.getTableName(this.proxyState);
        String otherTableName = MiscUtils.getTableName(aRewardOrderResponseEntity.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // The object key identifies the row within its table, so it is compared last, after path,
        // version and table already match.
        return this.proxyState.getRow$realm().getObjectKey() == aRewardOrderResponseEntity.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = MiscUtils.getTableName(this.proxyState);
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int i = 0;
        // Combines path and table name hashes with the usual 31 multiplier, starting from 527 (17
        // × 31).
        int result = ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits; for example key 0x100000001 gives 0x100000001 ^
        // 0x1 = 0x100000000, which casts to 0.
        if (objKey != 0) {
            i = (int) (objKey ^ (objKey >>> 32));
        }
        return (result * 31) + i;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row, since the accessors would fail
        // on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RewardOrderResponseEntity = proxy[");
        stringBuilder.append("{messageTitle:");
        stringBuilder.append(realmGet$messageTitle() != null ? realmGet$messageTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderMessage:");
        // Null fields print as the text "null"; the result has the form RewardOrderResponseEntity
        // = proxy[{messageTitle:…},{orderMessage:…}].
        return CommonUtils.appendAndToString(stringBuilder, realmGet$orderMessage() != null ? realmGet$orderMessage() : "null", "}]");
    }
}
