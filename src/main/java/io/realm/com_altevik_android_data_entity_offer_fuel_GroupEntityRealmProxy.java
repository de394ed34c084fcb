/*
 * Backs a GroupEntity with a native Realm row: two nullable strings and one link to a
 * GroupValueEntity are read and written through column keys held in GroupEntityColumnInfo.
 * newProxyInstance fills a thread-local object context, and realm$injectObjectContext copies the
 * realm, row, column info and flags from it into proxyState; the constructor needs that state to
 * exist already. The static helpers move whole objects into a Realm with copyOrUpdate/copy, insert
 * and insertOrUpdate, or out of it with createDetachedCopy. Each helper takes an identity map
 * keyed by source object, so an object reached twice through links maps to one row or one copy,
 * and cycles end.
 */
package io.realm;

import com.altevik.android.data.entity.offer.fuel.GroupEntity;
import com.altevik.android.data.entity.offer.fuel.GroupValueEntity;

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

import unnamed.CommonUtils;
import unnamed.MiscUtils;

public class com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy extends GroupEntity implements RealmObjectProxy, com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxyInterface {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Realm this proxy is bound to; null until realm$injectObjectContext
     * copies them from the thread-local context.
     */
    private GroupEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names; null until injection, and
     * that null is what realm$injectObjectContext tests to decide whether to bind.
     */
    private ProxyState<GroupEntity> proxyState;

    /**
     * Resolves each property name to its native column key in the "GroupEntity" table of the given
     * schema; super(3) sizes the details for exactly these three columns.
     */
    public static final class GroupEntityColumnInfo extends ColumnInfo {
        long backgroundColorColKey;
        long secondaryBackgroundColorColKey;
        long valueColKey;

        public GroupEntityColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("GroupEntity");
            this.backgroundColorColKey = addColumnDetails("backgroundColor", "backgroundColor", objectSchemaInfo);
            this.secondaryBackgroundColorColKey = addColumnDetails("secondaryBackgroundColor", "secondaryBackgroundColor", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            GroupEntityColumnInfo groupEntityColumnInfo = (GroupEntityColumnInfo) columnInfo;
            GroupEntityColumnInfo groupEntityColumnInfo2 = (GroupEntityColumnInfo) columnInfo2;
            groupEntityColumnInfo2.backgroundColorColKey = groupEntityColumnInfo.backgroundColorColKey;
            groupEntityColumnInfo2.secondaryBackgroundColorColKey = groupEntityColumnInfo.secondaryBackgroundColorColKey;
            groupEntityColumnInfo2.valueColKey = groupEntityColumnInfo.valueColKey;
        }
    }

    /**
     * proxyState must already be set by realm$injectObjectContext before this body runs, or this
     * line throws NullPointerException. Once construction is marked finished, setters write
     * straight to the row instead of going through the default-value path.
     */
    public com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (GroupEntityColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.altevik.android.data.entity.offer.fuel.GroupEntity, io.realm.com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxyInterface
    public String realmGet$backgroundColor() {
        // The Realm is validated before each native read, so no getter touches the row without
        // that check.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.backgroundColorColKey);
    }

    @Override // com.altevik.android.data.entity.offer.fuel.GroupEntity, io.realm.com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxyInterface
    public void realmSet$backgroundColor(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.backgroundColorColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.backgroundColorColKey, str);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                // The trailing true marks the write as a default value rather than an ordinary
                // change.
                row$realm.getTable().setNull(this.columnInfo.backgroundColorColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.backgroundColorColKey, row$realm.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.altevik.android.data.entity.offer.fuel.GroupEntity, io.realm.com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxyInterface
    public String realmGet$secondaryBackgroundColor() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.secondaryBackgroundColorColKey);
    }

    @Override // com.altevik.android.data.entity.offer.fuel.GroupEntity, io.realm.com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxyInterface
    public void realmSet$secondaryBackgroundColor(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.secondaryBackgroundColorColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.secondaryBackgroundColorColKey, str);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.secondaryBackgroundColorColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.secondaryBackgroundColorColKey, row$realm.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.altevik.android.data.entity.offer.fuel.GroupEntity, io.realm.com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxyInterface
    public GroupValueEntity realmGet$value() {
        this.proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null instead of a proxy. Otherwise the linked row's key is turned
        // into a managed GroupValueEntity, with an empty excluded-field list.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.valueColKey)) {
            return null;
        }
        return (GroupValueEntity) this.proxyState.getRealm$realm().get(GroupValueEntity.class, this.proxyState.getRow$realm().getLink(this.columnInfo.valueColKey), false, Collections.emptyList());
    }

    @Override // com.altevik.android.data.entity.offer.fuel.GroupEntity, io.realm.com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxyInterface
    public void realmSet$value(GroupValueEntity groupValueEntity) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (groupValueEntity == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.valueColKey);
                return;
            } else {
                // Runs before the object is cast to RealmObjectProxy, so an object the check
                // rejects is never linked.
                this.proxyState.checkValidObject(groupValueEntity);
                this.proxyState.getRow$realm().setLink(this.columnInfo.valueColKey, ((RealmObjectProxy) groupValueEntity).realmGet$proxyState().getRow$realm().getObjectKey());
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            // An excluded "value" field leaves the link untouched during construction, even when
            // the argument is null.
            if (this.proxyState.getExcludeFields$realm().contains("value")) {
                return;
            }
            // An unmanaged value is copied into the Realm before it can be linked
            if (groupValueEntity != null && !RealmObject.isManaged(groupValueEntity)) {
                groupValueEntity = realm.copyToRealm(groupValueEntity);
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (groupValueEntity == null) {
                row$realm.nullifyLink(this.columnInfo.valueColKey);
                return;
            }
            this.proxyState.checkValidObject(groupValueEntity);
            // The key comes from the now-managed object, and the final true marks this as a
            // default-value write, matching the string setters.
            row$realm.getTable().setLink(this.columnInfo.valueColKey, row$realm.getObjectKey(), MiscUtils.getObjectKey2((RealmObjectProxy) groupValueEntity), true);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares class "GroupEntity" with room for three persisted properties and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GroupEntity", false, 3, 0);
        // The three false flags make the column neither primary key nor indexed nor required, so
        // it may hold null; the same holds for the next property.
        builder.addPersistedProperty("", "backgroundColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "secondaryBackgroundColor", RealmFieldType.STRING, false, false, false);
        // An OBJECT link to GroupValueEntity, which allows at most one target and allows none.
        builder.addPersistedLinkProperty("", "value", RealmFieldType.OBJECT, "GroupValueEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GroupEntityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new GroupEntityColumnInfo(osSchemaInfo);
    }

    /**
     * Order matters: the context is filled before the constructor so injection finds this realm
     * and row, and cleared afterwards so later constructions cannot reuse them. acceptDefaultValue
     * is false, so setters called while the object is being built change nothing.
     */
    public static com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(GroupEntity.class), false, Collections.emptyList());
        com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy proxy = new com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy();
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * A non-frozen proxy owned by a Realm on another thread is rejected. One already in a Realm at
     * the same path is returned unchanged without copying. An object the map already holds returns
     * its earlier copy. Anything else, including frozen objects and objects from a Realm at
     * another path, goes to copy. The update flag is only passed on.
     */
    public static GroupEntity copyOrUpdate(Realm realm, GroupEntityColumnInfo groupEntityColumnInfo, GroupEntity groupEntity, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((groupEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(groupEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) groupEntity;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return groupEntity;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy2 = map.get(groupEntity);
        if (realmObjectProxy2 != null) {
            return (GroupEntity) realmObjectProxy2;
        }
        return copy(realm, groupEntityColumnInfo, groupEntity, update, map, set);
    }

    /**
     * Writes both strings through an OsObjectBuilder, creates the row, wraps it in a proxy and
     * then resolves the link. A null value clears the link, a value the map already holds reuses
     * that copy, and any other value is copied recursively through the GroupValueEntity proxy.
     */
    public static GroupEntity copy(Realm realm, GroupEntityColumnInfo groupEntityColumnInfo, GroupEntity groupEntity, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(groupEntity);
        if (realmObjectProxy != null) {
            return (GroupEntity) realmObjectProxy;
        }
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(GroupEntity.class), set);
        osObjectBuilder.addString(groupEntityColumnInfo.backgroundColorColKey, groupEntity.realmGet$backgroundColor());
        osObjectBuilder.addString(groupEntityColumnInfo.secondaryBackgroundColorColKey, groupEntity.realmGet$secondaryBackgroundColor());
        com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Registered before the link is followed, so a cycle that leads back to this GroupEntity
        // finds the new proxy instead of copying it again.
        map.put(groupEntity, newProxyInstance);
        GroupValueEntity realmGet$value = groupEntity.realmGet$value();
        if (realmGet$value == null) {
            newProxyInstance.realmSet$value(null);
        } else {
            GroupValueEntity groupValueEntity = (GroupValueEntity) map.get(realmGet$value);
            if (groupValueEntity != null) {
                newProxyInstance.realmSet$value(groupValueEntity);
            } else {
                newProxyInstance.realmSet$value(com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.GroupValueEntityColumnInfo) realm.getSchema().getColumnInfo(GroupValueEntity.class), realmGet$value, update, map, set));
            }
        }
        return newProxyInstance;
    }

    /**
     * Returns the existing key when the object already lives in a Realm at the same path.
     * Otherwise it creates a new row, writes only the non-null strings, and links value by
     * inserting it first if it has no key yet. Null fields are not written.
     */
    public static long insert(Realm realm, GroupEntity groupEntity, Map<RealmModel, Long> map) {
        if ((groupEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(groupEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) groupEntity;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey2(realmObjectProxy);
            }
        }
        Table table = realm.getTable(GroupEntity.class);
        long nativePtr = table.getNativePtr();
        GroupEntityColumnInfo groupEntityColumnInfo = (GroupEntityColumnInfo) realm.getSchema().getColumnInfo(GroupEntity.class);
        long createRow = OsObject.createRow(table);
        // Recorded before the link is followed, so a cycle back to this object reuses this row
        // key.
        map.put(groupEntity, Long.valueOf(createRow));
        String realmGet$backgroundColor = groupEntity.realmGet$backgroundColor();
        if (realmGet$backgroundColor != null) {
            Table.nativeSetString(nativePtr, groupEntityColumnInfo.backgroundColorColKey, createRow, realmGet$backgroundColor, false);
        }
        String realmGet$secondaryBackgroundColor = groupEntity.realmGet$secondaryBackgroundColor();
        if (realmGet$secondaryBackgroundColor != null) {
            Table.nativeSetString(nativePtr, groupEntityColumnInfo.secondaryBackgroundColorColKey, createRow, realmGet$secondaryBackgroundColor, false);
        }
        GroupValueEntity realmGet$value = groupEntity.realmGet$value();
        if (realmGet$value != null) {
            // A value already inserted in this batch reuses its key, so two entities sharing one
            // value link to the same row.
            Long l = map.get(realmGet$value);
            if (l == null) {
                l = Long.valueOf(com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.insert(realm, realmGet$value, map));
            }
            Table.nativeSetLink(nativePtr, groupEntityColumnInfo.valueColKey, createRow, l.longValue(), false);
        }
        return createRow;
    }

    /**
     * Table, pointer and column info are fetched once for the whole batch. Objects already in the
     * map are skipped, so an entry repeated in the iterator yields one row. Managed objects at the
     * same path record their existing key and create nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(GroupEntity.class);
        long nativePtr = table.getNativePtr();
        GroupEntityColumnInfo groupEntityColumnInfo = (GroupEntityColumnInfo) realm.getSchema().getColumnInfo(GroupEntity.class);
        while (it.hasNext()) {
            GroupEntity realmModel = (GroupEntity) it.next();
            if (!map.containsKey(realmModel)) {
                if ((realmModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(realmModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(realmModel, Long.valueOf(createRow));
                String realmGet$backgroundColor = realmModel.realmGet$backgroundColor();
                if (realmGet$backgroundColor != null) {
                    Table.nativeSetString(nativePtr, groupEntityColumnInfo.backgroundColorColKey, createRow, realmGet$backgroundColor, false);
                }
                String realmGet$secondaryBackgroundColor = realmModel.realmGet$secondaryBackgroundColor();
                if (realmGet$secondaryBackgroundColor != null) {
                    Table.nativeSetString(nativePtr, groupEntityColumnInfo.secondaryBackgroundColorColKey, createRow, realmGet$secondaryBackgroundColor, false);
                }
                GroupValueEntity realmGet$value = realmModel.realmGet$value();
                if (realmGet$value != null) {
                    Long l = map.get(realmGet$value);
                    if (l == null) {
                        l = Long.valueOf(com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.insert(realm, realmGet$value, map));
                    }
                    Table.nativeSetLink(nativePtr, groupEntityColumnInfo.valueColKey, createRow, l.longValue(), false);
                }
            }
        }
    }

    /**
     * Differs from insert by writing explicit nulls for absent strings and clearing the link when
     * value is null. Every column of the new row is therefore set. A new row is created for any
     * object not already managed at this path.
     */
    public static long insertOrUpdate(Realm realm, GroupEntity groupEntity, Map<RealmModel, Long> map) {
        if ((groupEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(groupEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) groupEntity;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey2(realmObjectProxy);
            }
        }
        Table table = realm.getTable(GroupEntity.class);
        long nativePtr = table.getNativePtr();
        GroupEntityColumnInfo groupEntityColumnInfo = (GroupEntityColumnInfo) realm.getSchema().getColumnInfo(GroupEntity.class);
        long createRow = OsObject.createRow(table);
        map.put(groupEntity, Long.valueOf(createRow));
        String realmGet$backgroundColor = groupEntity.realmGet$backgroundColor();
        if (realmGet$backgroundColor != null) {
            Table.nativeSetString(nativePtr, groupEntityColumnInfo.backgroundColorColKey, createRow, realmGet$backgroundColor, false);
        } else {
            Table.nativeSetNull(nativePtr, groupEntityColumnInfo.backgroundColorColKey, createRow, false);
        }
        String realmGet$secondaryBackgroundColor = groupEntity.realmGet$secondaryBackgroundColor();
        if (realmGet$secondaryBackgroundColor != null) {
            Table.nativeSetString(nativePtr, groupEntityColumnInfo.secondaryBackgroundColorColKey, createRow, realmGet$secondaryBackgroundColor, false);
        } else {
            Table.nativeSetNull(nativePtr, groupEntityColumnInfo.secondaryBackgroundColorColKey, createRow, false);
        }
        GroupValueEntity realmGet$value = groupEntity.realmGet$value();
        if (realmGet$value != null) {
            Long l = map.get(realmGet$value);
            if (l == null) {
                // The nested value goes through its own insertOrUpdate, so it gets the same
                // explicit-null handling.
                l = Long.valueOf(com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.insertOrUpdate(realm, realmGet$value, map));
            }
            Table.nativeSetLink(nativePtr, groupEntityColumnInfo.valueColKey, createRow, l.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, groupEntityColumnInfo.valueColKey, createRow);
        }
        return createRow;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: entries already
     * mapped are ignored, and managed objects at the same path only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(GroupEntity.class);
        long nativePtr = table.getNativePtr();
        GroupEntityColumnInfo groupEntityColumnInfo = (GroupEntityColumnInfo) realm.getSchema().getColumnInfo(GroupEntity.class);
        while (it.hasNext()) {
            GroupEntity realmModel = (GroupEntity) it.next();
            if (!map.containsKey(realmModel)) {
                if ((realmModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(realmModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(realmModel, Long.valueOf(createRow));
                String realmGet$backgroundColor = realmModel.realmGet$backgroundColor();
                if (realmGet$backgroundColor != null) {
                    Table.nativeSetString(nativePtr, groupEntityColumnInfo.backgroundColorColKey, createRow, realmGet$backgroundColor, false);
                } else {
                    Table.nativeSetNull(nativePtr, groupEntityColumnInfo.backgroundColorColKey, createRow, false);
                }
                String realmGet$secondaryBackgroundColor = realmModel.realmGet$secondaryBackgroundColor();
                if (realmGet$secondaryBackgroundColor != null) {
                    Table.nativeSetString(nativePtr, groupEntityColumnInfo.secondaryBackgroundColorColKey, createRow, realmGet$secondaryBackgroundColor, false);
                } else {
                    Table.nativeSetNull(nativePtr, groupEntityColumnInfo.secondaryBackgroundColorColKey, createRow, false);
                }
                GroupValueEntity realmGet$value = realmModel.realmGet$value();
                if (realmGet$value != null) {
                    Long l = map.get(realmGet$value);
                    if (l == null) {
                        l = Long.valueOf(com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.insertOrUpdate(realm, realmGet$value, map));
                    }
                    Table.nativeSetLink(nativePtr, groupEntityColumnInfo.valueColKey, createRow, l.longValue(), false);
                } else {
                    Table.nativeNullifyLink(nativePtr, groupEntityColumnInfo.valueColKey, createRow);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The map keeps one copy per source object
     * along with the shallowest depth it was reached at. Example with maxDepth 1: the entity at
     * depth 0 is copied, its value at depth 1 is copied, and anything that value links to comes
     * back null. A source met again at the same or greater depth returns its cached copy as is.
     */
    public static GroupEntity createDetachedCopy(GroupEntity groupEntity, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        GroupEntity unmanagedCopy;
        if (currentDepth > maxDepth || groupEntity == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(groupEntity);
        if (cacheData == null) {
            unmanagedCopy = new GroupEntity();
            map.put(groupEntity, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedCopy));
        } else if (currentDepth < cacheData.minDepth) {
            unmanagedCopy = (GroupEntity) cacheData.object;
            cacheData.minDepth = currentDepth;
        } else {
            return (GroupEntity) cacheData.object;
        }
        Realm realm = (Realm) ((RealmObjectProxy) groupEntity).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$backgroundColor(groupEntity.realmGet$backgroundColor());
        unmanagedCopy.realmSet$secondaryBackgroundColor(groupEntity.realmGet$secondaryBackgroundColor());
        // The nested copy is one level deeper, which is how maxDepth limits how far links are
        // followed.
        unmanagedCopy.realmSet$value(com_altevik_android_data_entity_offer_fuel_GroupValueEntityRealmProxy.createDetachedCopy(groupEntity.realmGet$value(), currentDepth + 1, maxDepth, map));
        return unmanagedCopy;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("GroupEntity = proxy[");
        sb.append("{backgroundColor:");
        sb.append(realmGet$backgroundColor() != null ? realmGet$backgroundColor() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{secondaryBackgroundColor:");
        sb.append(realmGet$secondaryBackgroundColor() != null ? realmGet$secondaryBackgroundColor() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{value:");
        return CommonUtils.appendTwo(sb, realmGet$value() != null ? "GroupValueEntity" : "null", "}]");
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = MiscUtils.getTableName(this.proxyState);
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy other = (com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = other.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String path2 = realm$realm2.getPath();
        if (path == null) {
            if (path2 != null) {
                return false;
            }
        } else if (!path.equals(path2)) {
            return false;
        }
        // Equal paths are not enough: the frozen state and version ID must match as well.
        if (realm$realm.isFrozen() != realm$realm2.isFrozen() || !realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = MiscUtils.getTableName(this.proxyState);
        String tableName2 = MiscUtils.getTableName(other.proxyState);
        return (tableName == null ? tableName2 == null : tableName.equals(tableName2)) && this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
