/*
 * Maps the PartnerAddressEntity model onto a Realm table row. Each instance is a managed proxy
 * whose realmGet$ and realmSet$ accessors read and write the row through the column keys held in a
 * PartnerAddressEntityColumnInfo. Static helpers move objects into a Realm in two ways.
 * copyOrUpdate chooses between copy and update by looking up the string id primary key and returns
 * proxies, while insert and insertOrUpdate write one object or an iterator straight into native
 * columns. createDetachedCopy goes the other way and builds plain objects down to a depth limit.
 * The additionalServices list of RealmString links is the only relation: every helper fills it
 * only after the parent is in the shared identity cache, and hands each item to the RealmString
 * proxy.
 */
package io.realm;

import com.appsflyer.internal.k;
import com.altevik.android.data.entity.PartnerAddressEntity;
import com.altevik.android.data.entity.realm.RealmString;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import unnamed.MiscUtils;

/**
 * Managed proxy subclass of PartnerAddressEntity. Its instances keep no field values of their own:
 * every accessor goes through proxyState to the bound Row. The one exception is
 * additionalServices, whose RealmList wrapper is kept after the first access.
 */
public class com_altevik_android_data_entity_PartnerAddressEntityRealmProxy
        extends com.altevik.android.data.entity.PartnerAddressEntity
        implements RealmObjectProxy, com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and returned by
     * getExpectedObjectSchemaInfo, so every caller gets the same description of the 17 properties.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Creates a new row for an object that is not yet in this Realm and returns a proxy for it.
     * The scalars go in through one OsObjectBuilder, the proxy is registered in cache, and only
     * then is additionalServices filled item by item. It does not check for an existing row with
     * the same id. copyOrUpdate routes here only when no update was asked for or no row matched.
     */
    public static PartnerAddressEntity copy(
            Realm realm, PartnerAddressEntityColumnInfo columnInfo, PartnerAddressEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // The cache maps source objects to the proxies already made for them in this operation.
        // Returning the cached proxy keeps one source object from producing two rows when it is
        // reached twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PartnerAddressEntity) cachedRealmObject;
        }

        // The builder collects every scalar value and creates the row with all of them at once in
        // createNewObject, rather than setting columns one by one on an existing row.
        Table table = realm.getTable(PartnerAddressEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, object.realmGet$id());
        builder.addString(columnInfo.nameColKey, object.realmGet$name());
        builder.addString(columnInfo.codeColKey, object.realmGet$code());
        builder.addString(columnInfo.partnerIdColKey, object.realmGet$partnerId());
        builder.addString(columnInfo.partnerNameColKey, object.realmGet$partnerName());
        // partnerCategory is an int in the model but is stored in an INTEGER column, so addInteger
        // widens it; realmGet$partnerCategory narrows it back.
        builder.addInteger(columnInfo.partnerCategoryColKey, object.realmGet$partnerCategory());
        builder.addString(columnInfo.regionColKey, object.realmGet$region());
        builder.addString(columnInfo.cityColKey, object.realmGet$city());
        builder.addString(columnInfo.districtColKey, object.realmGet$district());
        builder.addString(columnInfo.addressColKey, object.realmGet$address());
        // lat and lon are required DOUBLE columns, so the primitive values are passed straight to
        // the builder with no null handling.
        builder.addDouble(columnInfo.latColKey, object.realmGet$lat());
        builder.addDouble(columnInfo.lonColKey, object.realmGet$lon());
        builder.addBoolean(columnInfo.rewardDeliveryEnabledColKey, object.realmGet$rewardDeliveryEnabled());
        builder.addBoolean(columnInfo.removedColKey, object.realmGet$removed());
        builder.addBoolean(columnInfo.hiddenColKey, object.realmGet$hidden());
        // distance is a long and is stored without conversion. The numeric fields and the three
        // booleans are declared required in the schema, so the builder always gets a primitive
        // value for them.
        builder.addInteger(columnInfo.distanceColKey, object.realmGet$distance());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_altevik_android_data_entity_PartnerAddressEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache is keyed by the source object, so a later reference to the same source in this
        // operation resolves to this proxy instead of creating a second row.
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmString> additionalServicesList = object.realmGet$additionalServices();
        // A null source list leaves the new row's list as the builder created it, because no list
        // value was added to the builder above.
        if (additionalServicesList != null) {
            RealmList<RealmString> additionalServicesRealmList = realmObjectCopy.realmGet$additionalServices();
            // The freshly created managed list is cleared before items are appended, so the result
            // holds exactly the source items in source order.
            additionalServicesRealmList.clear();
            for (int i = 0; i < additionalServicesList.size(); i++) {
                RealmString itemsItem = additionalServicesList.get(i);
                // An item that is already mapped in cache from earlier in this operation is linked
                // to its existing managed copy instead of being copied again.
                RealmString cacheItem = (RealmString) cache.get(itemsItem);
                if (cacheItem != null) {
                    additionalServicesRealmList.add(cacheItem);
                } else {
                    // An unmapped item goes through the RealmString proxy's copyOrUpdate with the
                    // same update flag and cache, so it follows the same copy-or-update choice as
                    // the parent.
                    additionalServicesRealmList.add(com_altevik_android_data_entity_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), itemsItem, update, cache, flags));
                }
            }
        }

        // The result is the managed proxy, not the argument; callers must use it to see the stored
        // data.
        return realmObjectCopy;
    }

    /**
     * Entry point for putting a PartnerAddressEntity into realm. An object already managed by this
     * Realm comes back unchanged, and an object from a Realm on another thread is rejected.
     * Otherwise update decides between two paths: a row with the same id is overwritten through
     * update, or a new row is made through copy.
     */
    public static PartnerAddressEntity copyOrUpdate(Realm realm, PartnerAddressEntityColumnInfo columnInfo, PartnerAddressEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so a frozen object from this same Realm file is
        // treated like an unmanaged one and copied or updated by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread fails
                // with IllegalArgumentException even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives here, so no copy is
                // made and the cache is not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The constructor learns which realm, row and column info to bind from this thread-local
        // object context. It is filled just before construction below and cleared right after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A second visit to the same source object in one operation returns the proxy made on the
        // first visit.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PartnerAddressEntity) cachedRealmObject;
        }
        com.altevik.android.data.entity.PartnerAddressEntity realmResult = null;
        // canUpdate starts as the caller's request and drops to false when no row carries this id,
        // which turns the update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PartnerAddressEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is a valid primary key value here, so the lookup searches for the row
            // whose id column is null instead of matching a string.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // Example: update is true and the id is "p1", but no row has that id. NO_MATCH sets
            // canUpdate to false, and the object is created through copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set so the constructor below binds to the matched row. With
                    // acceptDefaultValue false, setters called while the proxy is under
                    // construction return without writing, so stored values are kept.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmResult = new io.realm.com_altevik_android_data_entity_PartnerAddressEntityRealmProxy();
                    // The proxy for the existing row is cached before update runs, so any later
                    // lookup of this source object in the same operation resolves to it.
                    cache.put(object, (RealmObjectProxy) realmResult);
                } finally {
                    // The finally block clears the context even if construction throws, so the
                    // next proxy created on this thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        // update overwrites the matched row with the argument's values, while copy creates a new
        // row. realmResult is non-null only on the update path.
        return (canUpdate) ? update(realm, columnInfo, realmResult, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes one object straight into native columns without creating a proxy, and returns the
     * object key of its row. Unlike insertOrUpdate it refuses an id that is already stored. It
     * skips null strings, leaving those columns at the new row's initial value.
     */
    public static long insert(Realm realm, PartnerAddressEntity object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by this same Realm file is not written again; its
        // existing key is returned and the cache is left as it was.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return MiscUtils.getObjectKey2(proxy);
                }
            }
        }
        Table table = realm.getTable(PartnerAddressEntity.class);
        // The raw native pointer feeds the static Table.native calls below, which write to the row
        // by key without going through a Row object.
        long tableNativePtr = table.getNativePtr();
        PartnerAddressEntityColumnInfo columnInfo = (PartnerAddressEntityColumnInfo) realm.getSchema().getColumnInfo(PartnerAddressEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Null and non-null ids need different lookups because the id column is nullable. Either
        // lookup returns NO_MATCH when no row has that id.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row; a match goes to throwDuplicatePrimaryKeyException.
        // Example: inserting two objects that both have id "a" writes the first one and fails on
        // the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any list item is inserted, so a nested insert that meets
        // this object again uses this row instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }
        String realmGet$partnerId = object.realmGet$partnerId();
        if (realmGet$partnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, realmGet$partnerId, false);
        }
        String realmGet$partnerName = object.realmGet$partnerName();
        if (realmGet$partnerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, realmGet$partnerName, false);
        }
        // partnerCategory is written on every insert, as are lat, lon, the booleans and distance,
        // because primitives have no null value to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.partnerCategoryColKey, rowIndex, object.realmGet$partnerCategory(), false);
        String realmGet$region = object.realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionColKey, rowIndex, realmGet$region, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        String realmGet$district = object.realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, rowIndex, realmGet$district, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, rowIndex, object.realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, rowIndex, object.realmGet$lon(), false);

        // Each list item is resolved to a RealmString row key and appended in source order. The
        // key comes from the cache if this operation already inserted the item, or from inserting
        // it now.
        RealmList<RealmString> additionalServicesList = object.realmGet$additionalServices();
        if (additionalServicesList != null) {
            // The OsList is the native link list on the new row; appending to it writes the links
            // directly.
            OsList additionalServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalServicesColKey);
            for (RealmString realmStringItem : additionalServicesList) {
                Long cacheItemIndexadditionalServices = cache.get(realmStringItem);
                if (cacheItemIndexadditionalServices == null) {
                    // The nested insert gets the same cache map, so rows it records can be seen by
                    // later lookups in this operation.
                    cacheItemIndexadditionalServices = com_altevik_android_data_entity_realm_RealmStringRealmProxy.insert(realm, realmStringItem, cache);
                }
                additionalServicesOsList.addRow(cacheItemIndexadditionalServices);
            }
        }

        // The booleans and distance are written after the list. Each call sets only its own column
        // on the same row key.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.rewardDeliveryEnabledColKey, rowIndex, object.realmGet$rewardDeliveryEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.removedColKey, rowIndex, object.realmGet$removed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, rowIndex, object.realmGet$hidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, object.realmGet$distance(), false);
        // The result is the object key of the new row, the same key that was stored in cache for
        // this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once and
     * reused for every object from the iterator. Each object follows the same steps as the
     * single-object insert, including the duplicate id check. Nothing is returned; the row keys
     * are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PartnerAddressEntity.class);
        long tableNativePtr = table.getNativePtr();
        PartnerAddressEntityColumnInfo columnInfo = (PartnerAddressEntityColumnInfo) realm.getSchema().getColumnInfo(PartnerAddressEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in cache, such as the same instance listed twice in the iterator,
            // are skipped, so each one is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this same Realm is only recorded under its existing
                        // object key; no columns are written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            // Elements arrive typed as RealmModel, so each field is read through a cast to the
            // generated proxy interface rather than through the entity type.
            String primaryKeyValue = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, an object whose id is already in the table fails here.
                // That includes an id written by a different instance earlier in this same batch.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The key is cached before the list is handled, for the same reason as in the
            // single-object insert.
            cache.put(object, rowIndex);
            String realmGet$name = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$code = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            }
            String realmGet$partnerId = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$partnerId();
            if (realmGet$partnerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, realmGet$partnerId, false);
            }
            String realmGet$partnerName = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$partnerName();
            if (realmGet$partnerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, realmGet$partnerName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.partnerCategoryColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$partnerCategory(), false);
            String realmGet$region = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$region();
            if (realmGet$region != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regionColKey, rowIndex, realmGet$region, false);
            }
            String realmGet$city = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            }
            String realmGet$district = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, rowIndex, realmGet$district, false);
            }
            String realmGet$address = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$lat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$lon(), false);

            RealmList<RealmString> additionalServicesList = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$additionalServices();
            if (additionalServicesList != null) {
                // A fresh OsList is created for each object because it is bound to that object's
                // row.
                OsList additionalServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalServicesColKey);
                for (RealmString realmStringItem : additionalServicesList) {
                    Long cacheItemIndexadditionalServices = cache.get(realmStringItem);
                    if (cacheItemIndexadditionalServices == null) {
                        cacheItemIndexadditionalServices = com_altevik_android_data_entity_realm_RealmStringRealmProxy.insert(realm, realmStringItem, cache);
                    }
                    additionalServicesOsList.addRow(cacheItemIndexadditionalServices);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.rewardDeliveryEnabledColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$rewardDeliveryEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.removedColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$removed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$hidden(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$distance(), false);
        }
    }

    /**
     * Writes one object straight into native columns and returns its row's object key, reusing the
     * row whose id matches or creating one. The row may hold old data, so every nullable string is
     * written as a value or as null, and the link list is rewritten to match the source.
     */
    public static long insertOrUpdate(Realm realm, PartnerAddressEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return MiscUtils.getObjectKey2(proxy);
                }
            }
        }
        Table table = realm.getTable(PartnerAddressEntity.class);
        long tableNativePtr = table.getNativePtr();
        PartnerAddressEntityColumnInfo columnInfo = (PartnerAddressEntityColumnInfo) realm.getSchema().getColumnInfo(PartnerAddressEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A match is not an error here: the existing row is overwritten column by column. Its
        // object key stays the same, and so do any links that point at it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Writing null explicitly clears old data. Example: the stored row has name "Old" and
            // the new object has name null. Without this branch, "Old" would remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        String realmGet$partnerId = object.realmGet$partnerId();
        if (realmGet$partnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, realmGet$partnerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, false);
        }
        String realmGet$partnerName = object.realmGet$partnerName();
        if (realmGet$partnerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, realmGet$partnerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, false);
        }
        // partnerCategory has no null branch: it is a primitive int, and the column is declared
        // required.
        Table.nativeSetLong(tableNativePtr, columnInfo.partnerCategoryColKey, rowIndex, object.realmGet$partnerCategory(), false);
        String realmGet$region = object.realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionColKey, rowIndex, realmGet$region, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionColKey, rowIndex, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        String realmGet$district = object.realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, rowIndex, realmGet$district, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, rowIndex, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, rowIndex, object.realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, rowIndex, object.realmGet$lon(), false);

        // The link list is fetched before the source list is examined, because its current size
        // decides between replacing in place and clearing and refilling.
        OsList additionalServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalServicesColKey);
        RealmList<RealmString> additionalServicesList = object.realmGet$additionalServices();
        // The sizes must match exactly. A null source list never takes this branch; it ends with
        // an empty stored list in the else branch.
        if (additionalServicesList != null && additionalServicesList.size() == additionalServicesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as we cannot
            // rely on the order of the elements.
            int objects = additionalServicesList.size();
            Long cacheItemIndexadditionalServices;
            for (int i = 0; i < objects; i = k.a(cacheItemIndexadditionalServices, additionalServicesOsList, i, i, 1)) {
                // Each element's RealmString row key is taken from cache, or produced by the
                // RealmString proxy's insertOrUpdate with the same cache.
                RealmString realmStringItem = additionalServicesList.get(i);
                cacheItemIndexadditionalServices = cache.get(realmStringItem);
                if (cacheItemIndexadditionalServices == null) {
                    cacheItemIndexadditionalServices = com_altevik_android_data_entity_realm_RealmStringRealmProxy.insertOrUpdate(realm, realmStringItem, cache);
                }
            }
        } else {
            // Otherwise, delete everything and update the list.
            additionalServicesOsList.removeAll();
            // After removeAll, a null source list leaves the stored list empty. Example: three
            // stored links and a new list of two differ in size, so all three are removed and the
            // two are appended in order.
            if (additionalServicesList != null) {
                for (RealmString realmStringItem : additionalServicesList) {
                    Long cacheItemIndexadditionalServices = cache.get(realmStringItem);
                    if (cacheItemIndexadditionalServices == null) {
                        cacheItemIndexadditionalServices = com_altevik_android_data_entity_realm_RealmStringRealmProxy.insertOrUpdate(realm, realmStringItem, cache);
                    }
                    // Items are appended in source order, so the stored list ends up with the same
                    // order as the model's list.
                    additionalServicesOsList.addRow(cacheItemIndexadditionalServices);
                }
            }
        }

        // The remaining primitives are written unconditionally, so once this returns every column
        // of the row reflects the source object.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.rewardDeliveryEnabledColKey, rowIndex, object.realmGet$rewardDeliveryEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.removedColKey, rowIndex, object.realmGet$removed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, rowIndex, object.realmGet$hidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, object.realmGet$distance(), false);
        // The same key is returned whether the row was found or created, and it was already stored
        // in cache.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table and column lookups done once for the whole
     * iterator. For each object it reuses or creates the row by id, writes null for strings that
     * are null in the source, and rebuilds additionalServices.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PartnerAddressEntity.class);
        long tableNativePtr = table.getNativePtr();
        PartnerAddressEntityColumnInfo columnInfo = (PartnerAddressEntityColumnInfo) realm.getSchema().getColumnInfo(PartnerAddressEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skipping cached objects means an instance that appears twice in the iterator is
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this same Realm keeps its row untouched; only its
                        // key is recorded so later lookups find it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            String primaryKeyValue = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // There is no duplicate check. If two different objects in the batch share an id, the
            // later one overwrites the same row, so its values win.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The key is cached before string and list handling, so nested item writes can find
            // this object's row.
            cache.put(object, rowIndex);
            String realmGet$name = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$code = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
            }
            String realmGet$partnerId = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$partnerId();
            if (realmGet$partnerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, realmGet$partnerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, false);
            }
            String realmGet$partnerName = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$partnerName();
            if (realmGet$partnerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, realmGet$partnerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partnerNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.partnerCategoryColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$partnerCategory(), false);
            String realmGet$region = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$region();
            if (realmGet$region != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regionColKey, rowIndex, realmGet$region, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.regionColKey, rowIndex, false);
            }
            String realmGet$city = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
            }
            String realmGet$district = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColKey, rowIndex, realmGet$district, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtColKey, rowIndex, false);
            }
            String realmGet$address = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$lat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$lon(), false);

            // Fetched for each object because the list belongs to that object's row; its size is
            // compared with the source list just below.
            OsList additionalServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalServicesColKey);
            RealmList<RealmString> additionalServicesList = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$additionalServices();
            // Same rule as the single-object form: equal non-null sizes take the first branch, and
            // anything else clears the stored list first.
            if (additionalServicesList != null && additionalServicesList.size() == additionalServicesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as we cannot
                // rely on the order of the elements.
                int objectsCount = additionalServicesList.size();
                Long cacheItemIndexadditionalServices;
                for (int i = 0; i < objectsCount; i = k.a(cacheItemIndexadditionalServices, additionalServicesOsList, i, i, 1)) {
                    // The item is read by position, and its key is taken from cache or created
                    // through the RealmString proxy's insertOrUpdate.
                    RealmString realmStringItem = additionalServicesList.get(i);
                    cacheItemIndexadditionalServices = cache.get(realmStringItem);
                    if (cacheItemIndexadditionalServices == null) {
                        cacheItemIndexadditionalServices = com_altevik_android_data_entity_realm_RealmStringRealmProxy.insertOrUpdate(realm, realmStringItem, cache);
                    }
                }
            } else {
                // Otherwise, delete everything and update the list.
                additionalServicesOsList.removeAll();
                // A null source list stops after removeAll, so the stored list is left empty.
                if (additionalServicesList != null) {
                    for (RealmString realmStringItem : additionalServicesList) {
                        Long cacheItemIndexadditionalServices = cache.get(realmStringItem);
                        if (cacheItemIndexadditionalServices == null) {
                            cacheItemIndexadditionalServices = com_altevik_android_data_entity_realm_RealmStringRealmProxy.insertOrUpdate(realm, realmStringItem, cache);
                        }
                        // Links are appended in the order of the source list.
                        additionalServicesOsList.addRow(cacheItemIndexadditionalServices);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.rewardDeliveryEnabledColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$rewardDeliveryEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.removedColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$removed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$hidden(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) object).realmGet$distance(), false);
        }
    }

    /**
     * Builds a standalone PartnerAddressEntity from a managed one, following additionalServices to
     * at most maxDepth levels. The cache maps each managed object to its copy and to the
     * shallowest depth it was reached at. A shared object is therefore copied once, and is filled
     * again, deeper, if it is met again nearer the root.
     */
    public static PartnerAddressEntity createDetachedCopy(PartnerAddressEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PartnerAddressEntity unmanagedObject;
        // First visit: a new plain object is made and cached with the current depth before its
        // fields are filled, so a reference back to it during the recursion returns this same
        // instance.
        if (cachedObject == null) {
            unmanagedObject = new PartnerAddressEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 1 and met again at depth 2 is returned
                // as it is. If it is met again at depth 0, it falls through, keeps the same
                // instance, and is filled again so its list can go one level deeper.
                return (PartnerAddressEntity)cachedObject.object;
            }
            unmanagedObject = (PartnerAddressEntity)cachedObject.object;
            // After minDepth is lowered, any later visit at this depth or deeper returns the
            // cached copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface unmanagedCopy = (com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) unmanagedObject;
        com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface realmSource = (com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) realmObject;
        // Scalar fields are copied through the managed getters, which read the source proxy's row,
        // so the source must still be valid here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$partnerId(realmSource.realmGet$partnerId());
        unmanagedCopy.realmSet$partnerName(realmSource.realmGet$partnerName());
        unmanagedCopy.realmSet$partnerCategory(realmSource.realmGet$partnerCategory());
        unmanagedCopy.realmSet$region(realmSource.realmGet$region());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$district(realmSource.realmGet$district());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());
        unmanagedCopy.realmSet$lon(realmSource.realmGet$lon());

        // Deep copy of additionalServices
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed at all, and the copy's list is null
            // rather than empty. Example: with maxDepth 0, the top object gets a null
            // additionalServices.
            unmanagedCopy.realmSet$additionalServices(null);
        } else {
            RealmList<RealmString> managedadditionalServicesList = ((com_altevik_android_data_entity_PartnerAddressEntityRealmProxyInterface) realmObject).realmGet$additionalServices();
            RealmList<RealmString> unmanagedadditionalServicesList = new RealmList<RealmString>();
            // A new unmanaged RealmList is attached first and filled afterwards; the items keep
            // the managed list's order.
            unmanagedCopy.realmSet$additionalServices(unmanagedadditionalServicesList);
            // Items sit one level below their parent, so they are copied with currentDepth plus
            // one.
            int nextDepth = currentDepth + 1;
            int size = managedadditionalServicesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the same cache map passed along, and
                // its result is appended even when that result is null.
                RealmString item = com_altevik_android_data_entity_realm_RealmStringRealmProxy.createDetachedCopy(managedadditionalServicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedadditionalServicesList.add(item);
            }
        }

        // The remaining scalars are copied regardless of depth; only the list depends on maxDepth.
        unmanagedCopy.realmSet$rewardDeliveryEnabled(realmSource.realmGet$rewardDeliveryEnabled());
        unmanagedCopy.realmSet$removed(realmSource.realmGet$removed());
        unmanagedCopy.realmSet$hidden(realmSource.realmGet$hidden());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());

        // The plain object is returned; it keeps no link to the Realm or the source row.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. It loads the thread's object context with the realm,
     * the row and this class's column info, constructs the proxy while that context is set, and
     * then clears the context.
     */
    public static com_altevik_android_data_entity_PartnerAddressEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With acceptDefaultValue false, setters invoked while the proxy is under construction
        // return without writing. The empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PartnerAddressEntity.class), false, Collections.<String>emptyList());
        io.realm.com_altevik_android_data_entity_PartnerAddressEntityRealmProxy obj = new io.realm.com_altevik_android_data_entity_PartnerAddressEntityRealmProxy();
        // The context is cleared right after construction, so the next object built on this thread
        // does not bind to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the stored row that realmObject already points to with every value of newObject,
     * the id included, and returns realmObject. All values, the link list among them, go into one
     * OsObjectBuilder and are applied together by updateExistingTopLevelObject.
     */
    public static PartnerAddressEntity update(Realm realm, PartnerAddressEntityColumnInfo columnInfo, PartnerAddressEntity realmObject, PartnerAddressEntity newObject, Map<RealmModel, RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        Table table = realm.getTable(PartnerAddressEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.codeColKey, newObject.realmGet$code());
        builder.addString(columnInfo.partnerIdColKey, newObject.realmGet$partnerId());
        builder.addString(columnInfo.partnerNameColKey, newObject.realmGet$partnerName());
        builder.addInteger(columnInfo.partnerCategoryColKey, newObject.realmGet$partnerCategory());
        builder.addString(columnInfo.regionColKey, newObject.realmGet$region());
        builder.addString(columnInfo.cityColKey, newObject.realmGet$city());
        builder.addString(columnInfo.districtColKey, newObject.realmGet$district());
        builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
        builder.addDouble(columnInfo.latColKey, newObject.realmGet$lat());
        builder.addDouble(columnInfo.lonColKey, newObject.realmGet$lon());
        // Each list item is resolved to a managed RealmString before the builder gets the list:
        // cached items are reused, and the rest go through the RealmString proxy's copyOrUpdate.
        RealmList<RealmString> additionalServicesList = newObject.realmGet$additionalServices();
        if (additionalServicesList != null) {
            RealmList<RealmString> additionalServicesManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < additionalServicesList.size(); i++) {
                RealmString additionalServicesItem = additionalServicesList.get(i);
                RealmString cacheadditionalServices = (RealmString) cache.get(additionalServicesItem);
                if (cacheadditionalServices != null) {
                    additionalServicesManagedCopy.add(cacheadditionalServices);
                } else {
                    // Items are always passed with update true, matching the update path this
                    // method belongs to.
                    additionalServicesManagedCopy.add(com_altevik_android_data_entity_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), additionalServicesItem, true, cache, flags));
                }
            }
            // The managed list replaces the stored list as one builder value rather than through
            // item-by-item edits on the row.
            builder.addObjectList(columnInfo.additionalServicesColKey, additionalServicesManagedCopy);
        } else {
            // A null source list is stored as an empty list, so updating with null removes every
            // existing link instead of keeping them.
            builder.addObjectList(columnInfo.additionalServicesColKey, new RealmList<RealmString>());
        }
        builder.addBoolean(columnInfo.rewardDeliveryEnabledColKey, newObject.realmGet$rewardDeliveryEnabled());
        builder.addBoolean(columnInfo.removedColKey, newObject.realmGet$removed());
        builder.addBoolean(columnInfo.hiddenColKey, newObject.realmGet$hidden());
        builder.addInteger(columnInfo.distanceColKey, newObject.realmGet$distance());

        // The collected values are written in this one call; until it runs, the stored row is
        // unchanged.
        builder.updateExistingTopLevelObject();
        // realmObject is returned rather than a new proxy. It already points at the updated row,
        // so reads through it see the new values.
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // columnInfo must be set here because every accessor reads its column keys from it.
        this.columnInfo = (PartnerAddressEntityColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<PartnerAddressEntity>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // These two values decide how setters behave while the proxy is under construction:
        // whether defaults are written at all, and which fields are skipped.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext; static helpers use it to get the
        // owning realm and row of a managed object.
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writing through the table by object key with true marks this as a default value;
                // every setter below uses the same pattern.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, the Realm is validated before the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    @Override
    public String realmGet$partnerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partnerIdColKey);
    }

    @Override
    public void realmSet$partnerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.partnerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partnerIdColKey, value);
    }

    @Override
    public String realmGet$partnerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partnerNameColKey);
    }

    @Override
    public void realmSet$partnerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.partnerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partnerNameColKey, value);
    }

    @Override
    public int realmGet$partnerCategory() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps its low 32 bits. Example: a stored
        // 4294967301 reads back as 5. Values written through realmSet$partnerCategory are ints, so
        // they come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.partnerCategoryColKey);
    }

    @Override
    public void realmSet$partnerCategory(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.partnerCategoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.partnerCategoryColKey, value);
    }

    @Override
    public String realmGet$region() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionColKey);
    }

    @Override
    public void realmSet$region(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.regionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionColKey, value);
    }

    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
    }

    @Override
    public String realmGet$district() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.districtColKey);
    }

    @Override
    public void realmSet$district(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtColKey, value);
    }

    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    @Override
    public double realmGet$lat() {
        proxyState.getRealm$realm().checkIfValid();
        // lat is a required DOUBLE column, so the value read is never null and the cast leaves it
        // unchanged.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latColKey);
    }

    @Override
    public void realmSet$lat(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latColKey, value);
    }

    @Override
    public double realmGet$lon() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lonColKey);
    }

    @Override
    public void realmSet$lon(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lonColKey, value);
    }

    @Override
    public RealmList<RealmString> realmGet$additionalServices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (additionalServicesRealmList != null) {
            return additionalServicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.additionalServicesColKey);
            additionalServicesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return additionalServicesRealmList;
        }
    }

    @Override
    public void realmSet$additionalServices(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("additionalServices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    // Null entries and items that are already managed go in as they are; only
                    // unmanaged items are copied with copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the construction path does not return here. It falls through
        // to the same list rewrite that a normal call performs.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.additionalServicesColKey);
        // For lists of equal lengths, we need to set each element directly as we cannot
        // rely on the order of the elements.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes replace each position with setRow, so the list keeps its length.
            // Example: stored [A, B] and value [B, C] leaves [B, C].
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is checked through proxyState before its row key is read through the
                // RealmObjectProxy cast, which needs a managed item.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes or a null value clear the list first; a null value then leaves it
            // empty.
            osList.removeAll();

            if (value == null) {
                return;
            }
            for (RealmModel linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$rewardDeliveryEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // rewardDeliveryEnabled is a required BOOLEAN, read as a primitive.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.rewardDeliveryEnabledColKey);
    }

    @Override
    public void realmSet$rewardDeliveryEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.rewardDeliveryEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.rewardDeliveryEnabledColKey, value);
    }

    @Override
    public boolean realmGet$removed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.removedColKey);
    }

    @Override
    public void realmSet$removed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.removedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.removedColKey, value);
    }

    @Override
    public boolean realmGet$hidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hiddenColKey);
    }

    @Override
    public void realmSet$hidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hiddenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hiddenColKey, value);
    }

    @Override
    public long realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        // distance is stored as a long and read back without any narrowing, unlike
        // partnerCategory.
        return (long) proxyState.getRow$realm().getLong(columnInfo.distanceColKey);
    }

    @Override
    public void realmSet$distance(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.distanceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.distanceColKey, value);
    }

    /**
     * Declares the 17 persisted properties in order, giving each its name and type and, for
     * non-link properties, the primary key, index and required flags. The 17 passed to the Builder
     * matches the number of addPersisted calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PartnerAddressEntity", false, 17, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        // partnerId, region and city are the three indexed columns.
        builder.addPersistedProperty("", "partnerId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "partnerName", RealmFieldType.STRING, false, false, false);
        // Every primitive-backed property is marked required, and all the strings are optional.
        builder.addPersistedProperty("", "partnerCategory", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "region", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "district", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "lon", RealmFieldType.DOUBLE, false, false, true);
        // A link list to the RealmString table; link properties are declared without flags.
        builder.addPersistedLinkProperty("", "additionalServices", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("", "rewardDeliveryEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "removed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "distance", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load; no new schema object is built per call.
        return expectedObjectSchemaInfo;
    }

    public static PartnerAddressEntityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // The column keys are resolved from the schema info passed in, by property name.
        return new PartnerAddressEntityColumnInfo(osSchemaInfo);
    }

    /**
     * Holds the column key for each persisted property, resolved by name. Proxies read their keys
     * from here on every access, and copy lets an existing instance be refreshed from another in
     * place.
     */
    public static final class PartnerAddressEntityColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;
        long codeColKey;
        long partnerIdColKey;
        long partnerNameColKey;
        long partnerCategoryColKey;
        long regionColKey;
        long cityColKey;
        long districtColKey;
        long addressColKey;
        long latColKey;
        long lonColKey;
        long additionalServicesColKey;
        long rewardDeliveryEnabledColKey;
        long removedColKey;
        long hiddenColKey;
        long distanceColKey;

        public PartnerAddressEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 is the number of columns registered below.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PartnerAddressEntity");
            // Each key is looked up by property name in the PartnerAddressEntity object schema;
            // both name arguments are the same for every field here.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.partnerIdColKey = addColumnDetails("partnerId", "partnerId", objectSchemaInfo);
            this.partnerNameColKey = addColumnDetails("partnerName", "partnerName", objectSchemaInfo);
            this.partnerCategoryColKey = addColumnDetails("partnerCategory", "partnerCategory", objectSchemaInfo);
            this.regionColKey = addColumnDetails("region", "region", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.districtColKey = addColumnDetails("district", "district", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.latColKey = addColumnDetails("lat", "lat", objectSchemaInfo);
            this.lonColKey = addColumnDetails("lon", "lon", objectSchemaInfo);
            this.additionalServicesColKey = addColumnDetails("additionalServices", "additionalServices", objectSchemaInfo);
            this.rewardDeliveryEnabledColKey = addColumnDetails("rewardDeliveryEnabled", "rewardDeliveryEnabled", objectSchemaInfo);
            this.removedColKey = addColumnDetails("removed", "removed", objectSchemaInfo);
            this.hiddenColKey = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PartnerAddressEntityColumnInfo src = (PartnerAddressEntityColumnInfo) rawSrc;
            final PartnerAddressEntityColumnInfo dst = (PartnerAddressEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.codeColKey = src.codeColKey;
            dst.partnerIdColKey = src.partnerIdColKey;
            dst.partnerNameColKey = src.partnerNameColKey;
            dst.partnerCategoryColKey = src.partnerCategoryColKey;
            dst.regionColKey = src.regionColKey;
            dst.cityColKey = src.cityColKey;
            dst.districtColKey = src.districtColKey;
            dst.addressColKey = src.addressColKey;
            dst.latColKey = src.latColKey;
            dst.lonColKey = src.lonColKey;
            dst.additionalServicesColKey = src.additionalServicesColKey;
            dst.rewardDeliveryEnabledColKey = src.rewardDeliveryEnabledColKey;
            dst.removedColKey = src.removedColKey;
            dst.hiddenColKey = src.hiddenColKey;
            dst.distanceColKey = src.distanceColKey;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread's object context; every accessor depends on
     * it.
     */
    private PartnerAddressEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It becomes non-null on
     * injection, which is also what makes injection run only once.
     */
    private ProxyState<PartnerAddressEntity> proxyState;
    /**
     * Cache for realmGet$additionalServices, so the same list wrapper is returned each time.
     */
    private RealmList<RealmString> additionalServicesRealmList;

    /**
     * proxyState must already be set when this body runs; each construction in this class is
     * preceded by filling the object context. After this line, setters write through the row
     * instead of following the construction rules.
     */
    public com_altevik_android_data_entity_PartnerAddressEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PartnerAddressEntity = proxy[");
        stringBuilder.append("{id:");
        // Null strings are printed as the text null; primitives are appended directly.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerId:");
        stringBuilder.append(realmGet$partnerId() != null ? realmGet$partnerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerName:");
        stringBuilder.append(realmGet$partnerName() != null ? realmGet$partnerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerCategory:");
        stringBuilder.append(realmGet$partnerCategory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(realmGet$region() != null ? realmGet$region() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{district:");
        stringBuilder.append(realmGet$district() != null ? realmGet$district() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lon:");
        stringBuilder.append(realmGet$lon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalServices:");
        // Only the list size is printed, not its items, so toString does not read the RealmString
        // rows.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$additionalServices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardDeliveryEnabled:");
        stringBuilder.append(realmGet$rewardDeliveryEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removed:");
        stringBuilder.append(realmGet$removed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_altevik_android_data_entity_PartnerAddressEntityRealmProxy aPartnerAddressEntity = (com_altevik_android_data_entity_PartnerAddressEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPartnerAddressEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The versions must match, so the same row seen through two Realm instances pinned at
        // different versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String rowObjectClassName = MiscUtils.getTableName(proxyState);
        String otherRowObjectClassName = MiscUtils.getTableName(aPartnerAddressEntity.proxyState);
        if (rowObjectClassName != null ? !rowObjectClassName.equals(otherRowObjectClassName) : otherRowObjectClassName != null) return false;

        // The object key is the last check; it identifies the row within the table already matched
        // above.
        if (proxyState.getRow$realm().getObjectKey() != aPartnerAddressEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = MiscUtils.getTableName(proxyState);
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its high and low halves. Example: key
        // 4294967297, with high half 1 and low half 1, contributes 0.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }

}
