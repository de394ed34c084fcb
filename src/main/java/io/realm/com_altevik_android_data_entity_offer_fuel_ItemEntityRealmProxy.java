/*
 * Binds the ItemEntity model to a stored row: the getters and setters read and write two nullable
 * string columns and one link to an ItemValueEntity, through column keys kept in
 * ItemEntityColumnInfo. newProxyInstance fills the per-thread object context, constructs the proxy
 * and clears the context again. realm$injectObjectContext reads that context, so it must run while
 * the context is still set. The static copy, copyOrUpdate, insert and insertOrUpdate methods move
 * objects into a Realm and recurse into the linked ItemValueEntity proxy, sharing one cache map so
 * an object met twice maps to one row. createDetachedCopy goes the other way, building unmanaged
 * objects down to a depth limit.
 */
package io.realm;

import com.altevik.android.data.entity.offer.fuel.ItemEntity;
import com.altevik.android.data.entity.offer.fuel.ItemValueEntity;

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

public class com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy extends ItemEntity
    implements RealmObjectProxy, com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxyInterface {

    /**
     * Holds the key of each of the three ItemEntity columns, looked up once by name in the schema,
     * so the accessors never search by column name on each call.
     */
    public static final class ItemEntityColumnInfo extends ColumnInfo {
        long circleColorColKey;
        long secondaryCircleColorColKey;
        long valueColKey;

        public ItemEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemEntity");
            this.circleColorColKey = this.addColumnDetails("circleColor", "circleColor", objectSchemaInfo);
            this.secondaryCircleColorColKey = this.addColumnDetails("secondaryCircleColor", "secondaryCircleColor", objectSchemaInfo);
            this.valueColKey = this.addColumnDetails("value", "value", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ItemEntityColumnInfo src = (ItemEntityColumnInfo) rawSrc;
            final ItemEntityColumnInfo dst = (ItemEntityColumnInfo) rawDst;
            dst.circleColorColKey = src.circleColorColKey;
            dst.secondaryCircleColorColKey = src.secondaryCircleColorColKey;
            dst.valueColKey = src.valueColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them.
     */
    private ItemEntityColumnInfo columnInfo;
    private ProxyState<ItemEntity> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it
     * before this line runs, or it throws NullPointerException.
     */
    public com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls no-ops, so the first context injected stays bound to this proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance set just before constructing this
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ItemEntityColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<ItemEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$circleColor() {
        // Throws if the owning Realm can't be used here, before any row read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.circleColorColKey);
    }

    @Override
    public void realmSet$circleColor(String value) {
        // While the proxy is still under construction, writes come from ItemEntity's own field
        // setup. If acceptDefaultValue is false, which is what newProxyInstance passes, they are
        // dropped so the stored value survives.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the trailing true flag, marking the write as a
                // default value rather than a normal change.
                row.getTable().setNull(columnInfo.circleColorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.circleColorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path once construction has finished: validate the Realm, then write null or the
        // string straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.circleColorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.circleColorColKey, value);
        }
    }

    @Override
    public String realmGet$secondaryCircleColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.secondaryCircleColorColKey);
    }

    @Override
    public void realmSet$secondaryCircleColor(String value) {
        // Same construction rules as realmSet$circleColor, applied to the secondary colour column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secondaryCircleColorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.secondaryCircleColorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secondaryCircleColorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.secondaryCircleColorColKey, value);
        }
    }

    @Override
    public ItemValueEntity realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null rather than a proxy around a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.valueColKey)) {
            return null;
        }
        // getLink gives the key of the target row, which the Realm wraps in a new ItemValueEntity
        // proxy on each call.
        return proxyState.getRealm$realm().get(ItemValueEntity.class, proxyState.getRow$realm().getLink(columnInfo.valueColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$value(ItemValueEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in the context's exclude set is left untouched while the object is
            // being constructed.
            if (proxyState.getExcludeFields$realm().contains("value")) {
                return;
            }
            // An unmanaged value is first copied into this Realm, and the managed copy, not the
            // argument, becomes the link target.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.valueColKey);
            } else {
                // Rejects a value that isn't a valid object this Realm can link to.
                proxyState.checkValidObject(value);
                // The key from MiscUtils.getObjectKey2 is stored as the link target, with the
                // default flag set.
                row.getTable().setLink(columnInfo.valueColKey, row.getObjectKey(), MiscUtils.getObjectKey2((RealmObjectProxy) value), true);
            }
            return;
        }

        // Outside construction nothing is copied, so the value must already be a managed proxy;
        // otherwise checkValidObject or the cast below fails.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.valueColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.valueColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the expected ItemEntity table: 3 persisted and 0 computed properties, matching
        // the three add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ItemEntity", false, 3, 0);
        builder.addPersistedProperty("", "circleColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "secondaryCircleColor", RealmFieldType.STRING, false, false, false);
        // The link column points at the ItemValueEntity table.
        builder.addPersistedLinkProperty("", "value", RealmFieldType.OBJECT, "ItemValueEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ItemEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemEntityColumnInfo(schemaInfo);
    }

    /**
     * Builds a new row for an object not yet stored, then sets its link. The cache maps each
     * source object to the proxy already made for it during this copy.
     */
    public static ItemEntity copy(Realm realm, ItemEntityColumnInfo columnInfo, ItemEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A source object met earlier in the same copy returns the earlier proxy, so no second row
        // is made.
        if (cachedRealmObject != null) {
            return (ItemEntity) cachedRealmObject;
        }
        final Table table = realm.getTable(ItemEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The strings go into the builder so the row is created with them already filled.
        builder.addString(columnInfo.circleColorColKey, newObject.realmGet$circleColor());
        builder.addString(columnInfo.secondaryCircleColorColKey, newObject.realmGet$secondaryCircleColor());

        final UncheckedRow row = builder.createNewObject();
        com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Registered before recursing into the link, so a cycle that leads back to newObject
        // reuses this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        final ItemValueEntity valueObj = newObject.realmGet$value();
        // The link is set through the setter after the row exists; construction has finished by
        // now, so the setter's normal path runs.
        if (valueObj == null) {
            realmObjectCopy.realmSet$value(null);
        } else {
            ItemValueEntity cachevalue = (ItemValueEntity) cache.get(valueObj);
            if (cachevalue != null) {
                realmObjectCopy.realmSet$value(cachevalue);
            } else {
                // Copies the linked object through its own proxy class with the same cache and
                // flags, so shared targets are stored once.
                realmObjectCopy.realmSet$value(com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.ItemValueEntityColumnInfo) realm.getSchema().getColumnInfo(ItemValueEntity.class), valueObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object unchanged when it is a live proxy of the same Realm file. A proxy from
     * another thread throws. Frozen objects skip these checks and get copied.
     */
    public static ItemEntity copyOrUpdate(Realm realm, ItemEntityColumnInfo columnInfo, ItemEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // Reuses a proxy already made for this object earlier in the same copy.
        if (cachedRealmObject != null) {
            return (ItemEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns an unmanaged copy, or null past maxDepth or for null input. With maxDepth 1, the
     * ItemEntity at depth 0 and its value at depth 1 are copied, while the value's own links at
     * depth 2 come back null.
     */
    public static ItemEntity createDetachedCopy(ItemEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemEntity();
            // Records the depth at which this object was first copied, so later visits can tell
            // whether they reach deeper.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and reached again at depth 1 is refilled
            // from depth 1, which lets its links go one level deeper; reached again at depth 3,
            // the cached copy is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItemEntity) cachedObject.object;
            }
            unmanagedObject = (ItemEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$circleColor(realmObject.realmGet$circleColor());
        unmanagedObject.realmSet$secondaryCircleColor(realmObject.realmGet$secondaryCircleColor());
        // The link is copied one level deeper with the same cache.
        unmanagedObject.realmSet$value(com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.createDetachedCopy(realmObject.realmGet$value(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Returns the row key for the object and records each inserted object's key in the cache.
     */
    public static long insert(Realm realm, ItemEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already stored in this Realm file keeps its existing key and no new row is
            // made.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey2(objProxy);
            }
        }
        Table table = realm.getTable(ItemEntity.class);
        long tableNativePtr = table.getNativePtr();
        ItemEntityColumnInfo columnInfo = (ItemEntityColumnInfo) realm.getSchema().getColumnInfo(ItemEntity.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the link is followed, so the recursive insert can find this row.
        cache.put(object, rowIndex);
        String realmGet$circleColor = object.realmGet$circleColor();
        // A null string is simply not written, so the new row keeps its default for that column.
        if (realmGet$circleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.circleColorColKey, rowIndex, realmGet$circleColor, false);
        }
        String realmGet$secondaryCircleColor = object.realmGet$secondaryCircleColor();
        if (realmGet$secondaryCircleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryCircleColorColKey, rowIndex, realmGet$secondaryCircleColor, false);
        }

        ItemValueEntity valueObj = object.realmGet$value();
        if (valueObj != null) {
            // A linked object inserted earlier in this call reuses its key instead of getting a
            // second row.
            Long cachevalue = cache.get(valueObj);
            if (cachevalue == null) {
                cachevalue = com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.insert(realm, valueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.valueColKey, rowIndex, cachevalue, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Every element is cast to ItemEntity, so any other model type in the
     * iterator throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemEntity.class);
        long tableNativePtr = table.getNativePtr();
        ItemEntityColumnInfo columnInfo = (ItemEntityColumnInfo) realm.getSchema().getColumnInfo(ItemEntity.class);
        ItemEntity object = null;
        while (objects.hasNext()) {
            object = (ItemEntity) objects.next();
            // Duplicates in the iterator, or objects inserted through earlier links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored here only gets its existing key recorded.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$circleColor = ((com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxyInterface) object).realmGet$circleColor();
            if (realmGet$circleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.circleColorColKey, rowIndex, realmGet$circleColor, false);
            }
            String realmGet$secondaryCircleColor = ((com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxyInterface) object).realmGet$secondaryCircleColor();
            if (realmGet$secondaryCircleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryCircleColorColKey, rowIndex, realmGet$secondaryCircleColor, false);
            }

            ItemValueEntity valueObj = ((com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxyInterface) object).realmGet$value();
            if (valueObj != null) {
                Long cachevalue = cache.get(valueObj);
                if (cachevalue == null) {
                    cachevalue = com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.insert(realm, valueObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.valueColKey, rowIndex, cachevalue, false);
            }
        }
    }

    /**
     * Unlike insert, this writes null strings explicitly and clears an absent link. A new row is
     * still made for every object not already stored in this Realm file, since the schema has no
     * primary key.
     */
    public static long insertOrUpdate(Realm realm, ItemEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey2(objProxy);
            }
        }
        Table table = realm.getTable(ItemEntity.class);
        long tableNativePtr = table.getNativePtr();
        ItemEntityColumnInfo columnInfo = (ItemEntityColumnInfo) realm.getSchema().getColumnInfo(ItemEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$circleColor = object.realmGet$circleColor();
        if (realmGet$circleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.circleColorColKey, rowIndex, realmGet$circleColor, false);
        } else {
            // Writes null explicitly instead of leaving the column's default.
            Table.nativeSetNull(tableNativePtr, columnInfo.circleColorColKey, rowIndex, false);
        }
        String realmGet$secondaryCircleColor = object.realmGet$secondaryCircleColor();
        if (realmGet$secondaryCircleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryCircleColorColKey, rowIndex, realmGet$secondaryCircleColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryCircleColorColKey, rowIndex, false);
        }

        ItemValueEntity valueObj = object.realmGet$value();
        if (valueObj != null) {
            Long cachevalue = cache.get(valueObj);
            if (cachevalue == null) {
                // The linked object goes through insertOrUpdate too, so its nulls are written the
                // same way.
                cachevalue = com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.insertOrUpdate(realm, valueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.valueColKey, rowIndex, cachevalue, false);
        } else {
            // An absent link is cleared explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.valueColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemEntity.class);
        long tableNativePtr = table.getNativePtr();
        ItemEntityColumnInfo columnInfo = (ItemEntityColumnInfo) realm.getSchema().getColumnInfo(ItemEntity.class);
        ItemEntity object = null;
        while (objects.hasNext()) {
            object = (ItemEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$circleColor = ((com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxyInterface) object).realmGet$circleColor();
            if (realmGet$circleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.circleColorColKey, rowIndex, realmGet$circleColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.circleColorColKey, rowIndex, false);
            }
            String realmGet$secondaryCircleColor = ((com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxyInterface) object).realmGet$secondaryCircleColor();
            if (realmGet$secondaryCircleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryCircleColorColKey, rowIndex, realmGet$secondaryCircleColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.secondaryCircleColorColKey, rowIndex, false);
            }

            ItemValueEntity valueObj = ((com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxyInterface) object).realmGet$value();
            if (valueObj != null) {
                Long cachevalue = cache.get(valueObj);
                if (cachevalue == null) {
                    cachevalue = com_altevik_android_data_entity_offer_fuel_ItemValueEntityRealmProxy.insertOrUpdate(realm, valueObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.valueColKey, rowIndex, cachevalue, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.valueColKey, rowIndex);
            }
        }
    }

    public static com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag makes the setters drop writes made during construction. The empty list
        // excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItemEntity.class), false, Collections.<String> emptyList());
        com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy obj = new com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread can't pick up
        // this row and Realm.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when their Realm path, frozen state, version, table name and
     * object key all match; the same row read at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy aItemEntity = (com_altevik_android_data_entity_offer_fuel_ItemEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aItemEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = MiscUtils.getTableName(proxyState);
        String otherTableName = MiscUtils.getTableName(aItemEntity.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aItemEntity.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Uses only the path, table name and key, which equal proxies always share, so it stays
        // consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = MiscUtils.getTableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 4294967297 gives 4294967296
        // after the XOR, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted or closed object returns fixed text and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("circleColor:");
        stringBuilder.append(realmGet$circleColor() != null ? realmGet$circleColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("secondaryCircleColor:");
        stringBuilder.append(realmGet$secondaryCircleColor() != null ? realmGet$secondaryCircleColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("value:");
        // The link is shown only by its type name, so printing never walks into linked objects.
        stringBuilder.append(realmGet$value() != null ? "ItemValueEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
