/*
 * Makes a promo code category, with its code, name and priority, readable and writable from a
 * Realm database row, and copies it into and out of Realm as an embedded object. Instances read
 * and write their row through proxyState and columnInfo. Both are filled by
 * realm$injectObjectContext from the thread-local context that newProxyInstance sets just before
 * construction and clears just after. The static insert, copy, update and detached-copy helpers
 * move field values between plain objects and rows, using identity maps so each source object is
 * handled once per operation. PromoCodeCategoryEntityColumnInfo resolves the column keys that
 * every accessor indexes by.
 */
package io.realm;

import com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import unnamed.MiscUtils;
import unnamed.ComposeHelpers;

public class com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy extends PromoCodeCategoryEntity implements RealmObjectProxy, com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxyInterface {
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for code, name and priority, taken from the thread-local context when the
     * context is injected.
     */
    private PromoCodeCategoryEntityColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<PromoCodeCategoryEntity> proxyState;

    public com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy() {
        // proxyState must already be set when this line runs, because dereferencing it would
        // otherwise throw. From here on, setters write to the row directly instead of taking the
        // construction path.
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Returns early on a repeat call, so a proxy keeps the Realm and row it was first given.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance set on this thread. Its column info is cast to
        // this type, so it must describe a promo code category.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (PromoCodeCategoryEntityColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<PromoCodeCategoryEntity> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity, io.realm.com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxyInterface
    public String realmGet$code() {
        // Checks the Realm before reading, so a read on an unusable Realm fails here instead of
        // touching the row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.codeColKey);
    }

    @Override // com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity, io.realm.com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxyInterface
    public void realmSet$code(String str) {
        // Once construction is finished, the value goes straight into the row, and null clears the
        // column rather than storing a string.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.codeColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.codeColKey, str);
                return;
            }
        }
        // During construction, values are written only when the context allows default values.
        // newProxyInstance passes false, so setters called while building such a proxy change
        // nothing.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // Writes through the table by the row's object key, with a trailing true flag, rather than
        // through the row setters used after construction.
        Row row$realm = this.proxyState.getRow$realm();
        if (str == null) {
            row$realm.getTable().setNull(this.columnInfo.codeColKey, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setString(this.columnInfo.codeColKey, row$realm.getObjectKey(), str, true);
        }
    }

    @Override // com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity, io.realm.com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxyInterface
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
    }

    @Override // com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity, io.realm.com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxyInterface
    public void realmSet$name(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, str);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row$realm = this.proxyState.getRow$realm();
        if (str == null) {
            row$realm.getTable().setNull(this.columnInfo.nameColKey, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setString(this.columnInfo.nameColKey, row$realm.getObjectKey(), str, true);
        }
    }

    @Override // com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity, io.realm.com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxyInterface
    public Integer realmGet$priority() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null column yields null instead of 0, which the boxed Integer return type allows.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.priorityColKey)) {
            return null;
        }
        // The column holds a long that is narrowed to int. A stored 3 returns Integer 3, but a
        // value outside the int range would wrap.
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.priorityColKey));
    }

    @Override // com.altevik.android.data.entity.promo_codes.PromoCodeCategoryEntity, io.realm.com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxyInterface
    public void realmSet$priority(Integer num) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.priorityColKey);
                return;
            } else {
                // The int is widened to long for storage, so any Integer round-trips unchanged
                // through the getter.
                this.proxyState.getRow$realm().setLong(this.columnInfo.priorityColKey, num.intValue());
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row$realm = this.proxyState.getRow$realm();
        if (num == null) {
            row$realm.getTable().setNull(this.columnInfo.priorityColKey, row$realm.getObjectKey(), true);
        } else {
            row$realm.getTable().setLong(this.columnInfo.priorityColKey, row$realm.getObjectKey(), num.intValue(), true);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects. The class name given here must match the name
        // PromoCodeCategoryEntityColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PromoCodeCategoryEntity", true, 3, 0);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "priority", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PromoCodeCategoryEntityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PromoCodeCategoryEntityColumnInfo(osSchemaInfo);
    }

    /**
     * Writes an unmanaged object as a new embedded row under the parent identified by table and
     * the two keys. Only non-null fields are written, so a null field leaves the new column at its
     * default.
     */
    public static long insert(Realm realm, Table table, long j, long j2, PromoCodeCategoryEntity promoCodeCategoryEntity, Map<RealmModel, Long> map) {
        long nativePtr = realm.getTable(PromoCodeCategoryEntity.class).getNativePtr();
        PromoCodeCategoryEntityColumnInfo promoCodeCategoryEntityColumnInfo = (PromoCodeCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(PromoCodeCategoryEntity.class);
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, j2, j);
        // Records the new object key against the source object so the caller's map can find it
        // again.
        map.put(promoCodeCategoryEntity, Long.valueOf(createEmbeddedObject));
        String realmGet$code = promoCodeCategoryEntity.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(nativePtr, promoCodeCategoryEntityColumnInfo.codeColKey, createEmbeddedObject, realmGet$code, false);
        }
        String realmGet$name = promoCodeCategoryEntity.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, promoCodeCategoryEntityColumnInfo.nameColKey, createEmbeddedObject, realmGet$name, false);
        }
        Integer realmGet$priority = promoCodeCategoryEntity.realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetLong(nativePtr, promoCodeCategoryEntityColumnInfo.priorityColKey, createEmbeddedObject, realmGet$priority.longValue(), false);
        }
        return createEmbeddedObject;
    }

    /**
     * Does the same as insert, except that null fields are written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, Table table, long j, long j2, PromoCodeCategoryEntity promoCodeCategoryEntity, Map<RealmModel, Long> map) {
        // A live proxy already stored in a Realm at the same path is not rewritten; its existing
        // key is returned instead. Frozen objects always take the full write path.
        if ((promoCodeCategoryEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(promoCodeCategoryEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) promoCodeCategoryEntity;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey2(realmObjectProxy);
            }
        }
        long nativePtr = realm.getTable(PromoCodeCategoryEntity.class).getNativePtr();
        PromoCodeCategoryEntityColumnInfo promoCodeCategoryEntityColumnInfo = (PromoCodeCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(PromoCodeCategoryEntity.class);
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, j2, j);
        map.put(promoCodeCategoryEntity, Long.valueOf(createEmbeddedObject));
        String realmGet$code = promoCodeCategoryEntity.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(nativePtr, promoCodeCategoryEntityColumnInfo.codeColKey, createEmbeddedObject, realmGet$code, false);
        } else {
            Table.nativeSetNull(nativePtr, promoCodeCategoryEntityColumnInfo.codeColKey, createEmbeddedObject, false);
        }
        String realmGet$name = promoCodeCategoryEntity.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, promoCodeCategoryEntityColumnInfo.nameColKey, createEmbeddedObject, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, promoCodeCategoryEntityColumnInfo.nameColKey, createEmbeddedObject, false);
        }
        Integer realmGet$priority = promoCodeCategoryEntity.realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetLong(nativePtr, promoCodeCategoryEntityColumnInfo.priorityColKey, createEmbeddedObject, realmGet$priority.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, promoCodeCategoryEntityColumnInfo.priorityColKey, createEmbeddedObject, false);
        }
        return createEmbeddedObject;
    }

    /**
     * Returns a managed object for the input, copying only when needed. The map caches copies made
     * during one operation, so a source object that is reached twice produces one copy.
     */
    public static PromoCodeCategoryEntity copyOrUpdate(Realm realm, PromoCodeCategoryEntityColumnInfo promoCodeCategoryEntityColumnInfo, PromoCodeCategoryEntity promoCodeCategoryEntity, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((promoCodeCategoryEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(promoCodeCategoryEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) promoCodeCategoryEntity;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Rejects objects whose Realm belongs to another thread before any path comparison
                // is made.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return promoCodeCategoryEntity;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = map.get(promoCodeCategoryEntity);
        if (cachedProxy != null) {
            return (PromoCodeCategoryEntity) cachedProxy;
        }
        return copy(realm, promoCodeCategoryEntityColumnInfo, promoCodeCategoryEntity, z, map, set);
    }

    /**
     * Builds a new row from the object's three field values in one OsObjectBuilder call, then
     * wraps that row in a fresh proxy.
     */
    public static PromoCodeCategoryEntity copy(Realm realm, PromoCodeCategoryEntityColumnInfo promoCodeCategoryEntityColumnInfo, PromoCodeCategoryEntity promoCodeCategoryEntity, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(promoCodeCategoryEntity);
        if (realmObjectProxy != null) {
            return (PromoCodeCategoryEntity) realmObjectProxy;
        }
        Table table = realm.getTable(PromoCodeCategoryEntity.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(promoCodeCategoryEntityColumnInfo.codeColKey, promoCodeCategoryEntity.realmGet$code());
        osObjectBuilder.addString(promoCodeCategoryEntityColumnInfo.nameColKey, promoCodeCategoryEntity.realmGet$name());
        osObjectBuilder.addInteger(promoCodeCategoryEntityColumnInfo.priorityColKey, promoCodeCategoryEntity.realmGet$priority());
        com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Caches the proxy against the source, so later references to the same source reuse it.
        map.put(promoCodeCategoryEntity, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * The argument order is swapped on purpose: the first entity supplies the values, and the
     * second, managed entity receives them through update.
     */
    public static void updateEmbeddedObject(Realm realm, PromoCodeCategoryEntity promoCodeCategoryEntity, PromoCodeCategoryEntity promoCodeCategoryEntity2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        update(realm, (PromoCodeCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(PromoCodeCategoryEntity.class), promoCodeCategoryEntity2, promoCodeCategoryEntity, map, set);
    }

    /**
     * Reads all three fields from the second entity and writes them into the existing embedded row
     * of the first, which must be a proxy for the cast to succeed.
     */
    public static PromoCodeCategoryEntity update(Realm realm, PromoCodeCategoryEntityColumnInfo promoCodeCategoryEntityColumnInfo, PromoCodeCategoryEntity promoCodeCategoryEntity, PromoCodeCategoryEntity promoCodeCategoryEntity2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.getTable(PromoCodeCategoryEntity.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(promoCodeCategoryEntityColumnInfo.codeColKey, promoCodeCategoryEntity2.realmGet$code());
        osObjectBuilder.addString(promoCodeCategoryEntityColumnInfo.nameColKey, promoCodeCategoryEntity2.realmGet$name());
        osObjectBuilder.addInteger(promoCodeCategoryEntityColumnInfo.priorityColKey, promoCodeCategoryEntity2.realmGet$priority());
        osObjectBuilder.updateExistingEmbeddedObject((RealmObjectProxy) promoCodeCategoryEntity);
        return promoCodeCategoryEntity;
    }

    /**
     * Makes an unmanaged copy, where i is the current depth and i2 the maximum. Past the maximum
     * depth, or for a null input, the result is null.
     */
    public static PromoCodeCategoryEntity createDetachedCopy(PromoCodeCategoryEntity promoCodeCategoryEntity, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        PromoCodeCategoryEntity promoCodeCategoryEntity2;
        if (i > i2 || promoCodeCategoryEntity == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(promoCodeCategoryEntity);
        if (cacheData == null) {
            promoCodeCategoryEntity2 = new PromoCodeCategoryEntity();
            map.put(promoCodeCategoryEntity, new RealmObjectProxy.CacheData<>(i, promoCodeCategoryEntity2));
        } else if (i >= cacheData.minDepth) {
            return (PromoCodeCategoryEntity) cacheData.object;
        } else {
            PromoCodeCategoryEntity promoCodeCategoryEntity3 = (PromoCodeCategoryEntity) cacheData.object;
            cacheData.minDepth = i;
            promoCodeCategoryEntity2 = promoCodeCategoryEntity3;
        }
        Realm realm = (Realm) ((RealmObjectProxy) promoCodeCategoryEntity).realmGet$proxyState().getRealm$realm();
        // The copy is a plain entity, so these setters only fill its fields and never reach a row.
        promoCodeCategoryEntity2.realmSet$code(promoCodeCategoryEntity.realmGet$code());
        promoCodeCategoryEntity2.realmSet$name(promoCodeCategoryEntity.realmGet$name());
        promoCodeCategoryEntity2.realmSet$priority(promoCodeCategoryEntity.realmGet$priority());
        return promoCodeCategoryEntity2;
    }

    public static com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context that the constructor reads through
        // realm$injectObjectContext. Default values are off and no fields are excluded.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(PromoCodeCategoryEntity.class), false, Collections.emptyList());
        com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy com_altevik_android_data_entity_promo_codes_promocodecategoryentityrealmproxy = new com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy();
        // Clears the context right after construction, so a later proxy cannot pick up this row by
        // mistake.
        realmObjectContext.clear();
        return com_altevik_android_data_entity_promo_codes_promocodecategoryentityrealmproxy;
    }

    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = MiscUtils.getTableName(this.proxyState);
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // Combines the Realm path, the table name and the object key. The key's high 32 bits are
        // XOR-ed into its low bits before it is cast to int.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only proxies of exactly this class can be equal; a plain entity with the same values is
        // not.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy com_altevik_android_data_entity_promo_codes_promocodecategoryentityrealmproxy = (com_altevik_android_data_entity_promo_codes_PromoCodeCategoryEntityRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = com_altevik_android_data_entity_promo_codes_promocodecategoryentityrealmproxy.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String path2 = realm$realm2.getPath();
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        // Objects from the same file still differ if only one is frozen or if they were read at
        // different Realm versions.
        if (realm$realm.isFrozen() != realm$realm2.isFrozen() || !realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = MiscUtils.getTableName(this.proxyState);
        String tableName2 = MiscUtils.getTableName(com_altevik_android_data_entity_promo_codes_promocodecategoryentityrealmproxy.proxyState);
        if (tableName != null) {
            if (!tableName.equals(tableName2)) {
                return false;
            }
        } else if (tableName2 != null) {
            return false;
        }
        // With the same Realm, version and table, the object key alone decides equality.
        return this.proxyState.getRow$realm().getObjectKey() == com_altevik_android_data_entity_promo_codes_promocodecategoryentityrealmproxy.proxyState.getRow$realm().getObjectKey();
    }

    public String toString() {
        // An invalid object is printed without reading any fields, since the getters would check
        // validity.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null fields are printed as the text null, so the layout stays fixed, for example
        // {code:A1},{name:null}.
        return ComposeHelpers.appendToString(new StringBuilder("PromoCodeCategoryEntity = proxy[{code:")
                .append(realmGet$code() != null ? realmGet$code() : "null").append("},{name:")
                .append(realmGet$name() != null ? realmGet$name() : "null").append("},{priority:"),
                realmGet$priority() != null ? realmGet$priority() : "null", "}]");
    }

    /**
     * Holds the table's column keys for the three fields. Accessors and the static helpers index
     * rows by these keys.
     */
    public static final class PromoCodeCategoryEntityColumnInfo extends ColumnInfo {
        long codeColKey;
        long nameColKey;
        long priorityColKey;

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            PromoCodeCategoryEntityColumnInfo promoCodeCategoryEntityColumnInfo = (PromoCodeCategoryEntityColumnInfo) columnInfo;
            PromoCodeCategoryEntityColumnInfo promoCodeCategoryEntityColumnInfo2 = (PromoCodeCategoryEntityColumnInfo) columnInfo2;
            promoCodeCategoryEntityColumnInfo2.codeColKey = promoCodeCategoryEntityColumnInfo.codeColKey;
            promoCodeCategoryEntityColumnInfo2.nameColKey = promoCodeCategoryEntityColumnInfo.nameColKey;
            promoCodeCategoryEntityColumnInfo2.priorityColKey = promoCodeCategoryEntityColumnInfo.priorityColKey;
        }

        public PromoCodeCategoryEntityColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(3);
            // Looks up the schema by the table name that createExpectedObjectSchemaInfo declares,
            // so the two names must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("PromoCodeCategoryEntity");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
        }
    }
}
