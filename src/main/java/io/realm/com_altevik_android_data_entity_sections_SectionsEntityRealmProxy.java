/*
 * Maps SectionsEntity objects onto a Realm table with a nullable string column, viewSectionType,
 * and a list of links to SectionEntity rows. newProxyInstance fills the thread-local object
 * context, and realm$injectObjectContext reads it to bind a proxy to one row. The accessors then
 * read and write that row directly. The static copy, insert and insertOrUpdate paths write
 * unmanaged objects into a Realm. createDetachedCopy goes the other way and builds unmanaged
 * copies. Every path threads one identity cache through its nested SectionEntity calls, so shared
 * or cyclic references are written or copied once.
 */
package io.realm;

import com.appsflyer.internal.k;
import com.altevik.android.data.entity.sections.SectionEntity;
import com.altevik.android.data.entity.sections.SectionsEntity;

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
import java.util.Set;

import unnamed.MiscUtils;

@SuppressWarnings("all")
public class com_altevik_android_data_entity_sections_SectionsEntityRealmProxy extends SectionsEntity
    implements RealmObjectProxy, com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface {

    /**
     * Holds the native column keys for the two SectionsEntity columns, resolved from the schema
     * once and then reused by every accessor and insert path.
     */
    public static final class SectionsEntityColumnInfo extends ColumnInfo {
        long viewSectionTypeColKey;
        long elementsColKey;

        public SectionsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SectionsEntity");
            // Each key is looked up by column name in the "SectionsEntity" object schema, so a
            // renamed property must change here and in createExpectedObjectSchemaInfo together.
            this.viewSectionTypeColKey = addColumnDetails("viewSectionType", "viewSectionType", objectSchemaInfo);
            this.elementsColKey = addColumnDetails("elements", "elements", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two ColumnInfo objects describe this same class; any other
            // ColumnInfo subclass throws ClassCastException.
            final SectionsEntityColumnInfo src = (SectionsEntityColumnInfo) rawSrc;
            final SectionsEntityColumnInfo dst_ = (SectionsEntityColumnInfo) rawDst;
            dst_.viewSectionTypeColKey = src.viewSectionTypeColKey;
            dst_.elementsColKey = src.elementsColKey;
        }
    }

    /**
     * Built once when the class loads; it describes the schema this proxy expects the Realm file
     * to contain.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SectionsEntityColumnInfo columnInfo;
    private ProxyState<SectionsEntity> proxyState;
    /**
     * Lazily filled by realmGet$elements and then returned on later calls, so all callers share
     * one live RealmList over the same native list.
     */
    private RealmList<SectionEntity> elementsRealmList;

    public com_altevik_android_data_entity_sections_SectionsEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and construction flags that newProxyInstance
     * placed in the thread-local context. It returns early if proxyState is already set, so a
     * proxy is bound only once.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SectionsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SectionsEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$viewSectionType() {
        // Throws if the realm was closed or is used from the wrong thread, before any native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.viewSectionTypeColKey);
    }

    @Override
    public void realmSet$viewSectionType(String value) {
        // While the proxy is still being constructed, field initialisers may call this setter, and
        // the acceptDefaultValue flag decides whether such default values reach the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was set and
            // a) we are unmanaged, or
            // b) we are managed, but the default values have not been previously copied
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // we are either
            // a) managed and not yet updated the default values, or
            // b) unmanaged
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, unlike the plain row
                // setters used after construction.
                row.getTable().setNull(columnInfo.viewSectionTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.viewSectionTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, every write first checks that the realm is still open and on this
        // thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewSectionTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.viewSectionTypeColKey, value);
    }

    @Override
    public RealmList<SectionEntity> realmGet$elements() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (elementsRealmList != null) {
            return elementsRealmList;
        } else {
            // The RealmList wraps the native list of links, so later changes to it write straight
            // to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.elementsColKey);
            elementsRealmList = new RealmList<SectionEntity>(SectionEntity.class, osList, proxyState.getRealm$realm());
            return elementsRealmList;
        }
    }

    @Override
    public void realmSet$elements(RealmList<SectionEntity> value) {
        // Defaults applied during construction are skipped unless accepted, and they are also
        // skipped when "elements" is in the excluded field names.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("elements")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged item is first copied into the
            // realm; null and already managed items are kept as they are, because only managed
            // rows have object keys to link.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SectionEntity> original = value;
                value = new RealmList<SectionEntity>();
                for (SectionEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.elementsColKey);
        // For lists of equal lengths, each element is set directly instead of clearing the list.
        if (value != null && value.size() == osList.size()) {
            // Overwriting by index keeps the list length. For example, replacing 3 links with 3
            // others performs three setRow calls and no removes.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SectionEntity linkedObject = value.get(i);
                // Rejects objects that are unmanaged or belong to another realm, because the cast
                // below needs a managed proxy with a row.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Any size mismatch, or a null value, clears all links first; null therefore leaves an
            // empty list rather than a missing one.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SectionEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 passed to the builder matches the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SectionsEntity", false, 2, 0);
        // The three false flags leave the string column without primary key, index or required
        // constraint, so it stores null, which the setters' setNull paths rely on.
        builder.addPersistedProperty("", "viewSectionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "elements", RealmFieldType.LIST, "SectionEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SectionsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SectionsEntityColumnInfo(schemaInfo);
    }

    /**
     * The context is set before the constructor runs so that realm$injectObjectContext can find
     * it. It is cleared right after, so a later construction on this thread cannot pick up a stale
     * row. acceptDefaultValue is false, so field defaults never overwrite the existing row.
     */
    public static com_altevik_android_data_entity_sections_SectionsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SectionsEntity.class), false, Collections.<String>emptyList());
        com_altevik_android_data_entity_sections_SectionsEntityRealmProxy obj = new com_altevik_android_data_entity_sections_SectionsEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already managed by a realm at the same path; otherwise it
     * returns a copy made earlier in this operation, or a new copy. The update flag is only passed
     * on to the nested SectionEntity calls.
     */
    public static SectionsEntity copyOrUpdate(Realm realm, SectionsEntityColumnInfo columnInfo, SectionsEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's realm instance is refused rather than
                // read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SectionsEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with its string column first, then fills the link list, so the copy exists
     * in the cache before any child is copied.
     */
    public static SectionsEntity copy(Realm realm, SectionsEntityColumnInfo columnInfo, SectionsEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SectionsEntity) cachedRealmObject;
        }

        com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface realmObjectSource = (com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(SectionsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.viewSectionTypeColKey, realmObjectSource.realmGet$viewSectionType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy wraps the new row so that realmGet$elements below works on managed storage.
        com_altevik_android_data_entity_sections_SectionsEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<SectionEntity> elementsList = realmObjectSource.realmGet$elements();
        if (elementsList != null) {
            RealmList<SectionEntity> elementsRealmList = realmObjectCopy.realmGet$elements();
            // Clearing first leaves exactly the source's items; the list of a freshly built row is
            // normally already empty.
            elementsRealmList.clear();
            for (int i = 0; i < elementsList.size(); i++) {
                SectionEntity elementsItem = elementsList.get(i);
                // A cache hit means this child was already copied in this operation, so its
                // managed copy is linked again and no duplicate row is made.
                SectionEntity cacheelements = (SectionEntity) cache.get(elementsItem);
                if (cacheelements != null) {
                    elementsRealmList.add(cacheelements);
                } else {
                    // Unseen children go through SectionEntity's copyOrUpdate with the same cache
                    // and flags, which can recurse further down the graph.
                    elementsRealmList.add(com_altevik_android_data_entity_sections_SectionEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_sections_SectionEntityRealmProxy.SectionEntityColumnInfo) realm.getSchema().getColumnInfo(SectionEntity.class), elementsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through the low-level table calls and returns its object key.
     * An object that is already managed in this realm is not written again.
     */
    public static long insert(Realm realm, SectionsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey2(proxy);
            }
        }
        Table table = realm.getTable(SectionsEntity.class);
        // objKey holds the table's native pointer, which the static nativeSetString calls below
        // need.
        long objKey = table.getNativePtr();
        SectionsEntityColumnInfo columnInfo = (SectionsEntityColumnInfo) realm.getSchema().getColumnInfo(SectionsEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the links are written, so a child that refers back to this
        // object finds it and does not insert it twice.
        cache.put(object, rowIndex);
        String realmGet$viewSectionType = ((com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface) object).realmGet$viewSectionType();
        // A null string is not written, so the column keeps its default for a new row.
        if (realmGet$viewSectionType != null) {
            Table.nativeSetString(objKey, columnInfo.viewSectionTypeColKey, rowIndex, realmGet$viewSectionType, false);
        }

        RealmList<SectionEntity> elementsList = ((com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface) object).realmGet$elements();
        if (elementsList != null) {
            // Wraps the new row's link column so that each child key can be appended in source
            // order.
            OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsColKey);
            for (SectionEntity elementsItem : elementsList) {
                Long cacheItemIndexelements = cache.get(elementsItem);
                if (cacheItemIndexelements == null) {
                    // Children not yet in the cache are inserted recursively, and that call
                    // returns their new row key.
                    cacheItemIndexelements = com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insert(realm, elementsItem, cache);
                }
                elementsOsList.addRow(cacheItemIndexelements);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk version of insert: table, pointer and column info are fetched once for the whole
     * iterator, and objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SectionsEntity.class);
        long objKey = table.getNativePtr();
        SectionsEntityColumnInfo columnInfo = (SectionsEntityColumnInfo) realm.getSchema().getColumnInfo(SectionsEntity.class);
        SectionsEntity object = null;
        while (objects.hasNext()) {
            object = (SectionsEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Objects managed by this realm are only recorded with their existing key;
                        // no row is created for them.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$viewSectionType = ((com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface) object).realmGet$viewSectionType();
                if (realmGet$viewSectionType != null) {
                    Table.nativeSetString(objKey, columnInfo.viewSectionTypeColKey, rowIndex, realmGet$viewSectionType, false);
                }

                RealmList<SectionEntity> elementsList = ((com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface) object).realmGet$elements();
                if (elementsList != null) {
                    OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsColKey);
                    for (SectionEntity elementsItem : elementsList) {
                        Long cacheItemIndexelements = cache.get(elementsItem);
                        if (cacheItemIndexelements == null) {
                            cacheItemIndexelements = com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insert(realm, elementsItem, cache);
                        }
                        elementsOsList.addRow(cacheItemIndexelements);
                    }
                }

            }
        }
    }

    /**
     * Creates a new row like insert, since SectionsEntity has no primary key to match an existing
     * row. Unlike insert, it writes null strings explicitly, and it writes the list either by
     * overwriting each position or by clearing and appending.
     */
    public static long insertOrUpdate(Realm realm, SectionsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey2(proxy);
            }
        }
        Table table = realm.getTable(SectionsEntity.class);
        long objKey = table.getNativePtr();
        SectionsEntityColumnInfo columnInfo = (SectionsEntityColumnInfo) realm.getSchema().getColumnInfo(SectionsEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$viewSectionType = ((com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface) object).realmGet$viewSectionType();
        if (realmGet$viewSectionType != null) {
            Table.nativeSetString(objKey, columnInfo.viewSectionTypeColKey, rowIndex, realmGet$viewSectionType, false);
        } else {
            // Explicit null here, unlike insert, where a null string is simply left out.
            Table.nativeSetNull(objKey, columnInfo.viewSectionTypeColKey, rowIndex, false);
        }

        OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsColKey);
        RealmList<SectionEntity> elementsList = ((com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface) object).realmGet$elements();
        // The list of a newly created row starts empty, so this equal-size branch is taken only
        // when elementsList is also empty (0 == 0) and then runs no iterations.
        if (elementsList != null && elementsList.size() == elementsOsList.size()) {
            int objectsCount = elementsList.size();
            Long cacheItemIndexelements;
            // the update step stores the row key at position i and advances the index
            for (int i = 0; i < objectsCount; i = k.a(cacheItemIndexelements, elementsOsList, i, i, 1)) {
                SectionEntity elementsItem = elementsList.get(i);
                cacheItemIndexelements = cache.get(elementsItem);
                if (cacheItemIndexelements == null) {
                    cacheItemIndexelements = com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                }
            }
        } else {
            // Clears whatever the list holds and appends the key of each child, inserting or
            // updating any child that is not yet cached.
            elementsOsList.removeAll();
            if (elementsList != null) {
                for (SectionEntity elementsItem : elementsList) {
                    Long cacheItemIndexelements = cache.get(elementsItem);
                    if (cacheItemIndexelements == null) {
                        cacheItemIndexelements = com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                    }
                    elementsOsList.addRow(cacheItemIndexelements);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate, with the same per-object steps, skipping objects already in
     * the cache and recording managed ones under their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SectionsEntity.class);
        long objKey = table.getNativePtr();
        SectionsEntityColumnInfo columnInfo = (SectionsEntityColumnInfo) realm.getSchema().getColumnInfo(SectionsEntity.class);
        SectionsEntity object = null;
        while (objects.hasNext()) {
            object = (SectionsEntity) objects.next();
            // A cache hit means an earlier object or nested call already handled this one.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$viewSectionType = ((com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface) object).realmGet$viewSectionType();
                if (realmGet$viewSectionType != null) {
                    Table.nativeSetString(objKey, columnInfo.viewSectionTypeColKey, rowIndex, realmGet$viewSectionType, false);
                } else {
                    Table.nativeSetNull(objKey, columnInfo.viewSectionTypeColKey, rowIndex, false);
                }

                OsList elementsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.elementsColKey);
                RealmList<SectionEntity> elementsList = ((com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface) object).realmGet$elements();
                if (elementsList != null && elementsList.size() == elementsOsList.size()) {
                    int objectsCount = elementsList.size();
                    Long cacheItemIndexelements;
                    // the update step stores the row key at position i and advances the index
                    for (int i = 0; i < objectsCount; i = k.a(cacheItemIndexelements, elementsOsList, i, i, 1)) {
                        SectionEntity elementsItem = elementsList.get(i);
                        cacheItemIndexelements = cache.get(elementsItem);
                        if (cacheItemIndexelements == null) {
                            cacheItemIndexelements = com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                        }
                    }
                } else {
                    elementsOsList.removeAll();
                    if (elementsList != null) {
                        for (SectionEntity elementsItem : elementsList) {
                            Long cacheItemIndexelements = cache.get(elementsItem);
                            if (cacheItemIndexelements == null) {
                                cacheItemIndexelements = com_altevik_android_data_entity_sections_SectionEntityRealmProxy.insertOrUpdate(realm, elementsItem, cache);
                            }
                            elementsOsList.addRow(cacheItemIndexelements);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth; the cache maps each managed object to its copy
     * and the shallowest depth it was seen at.
     */
    @SuppressWarnings("cast")
    public static SectionsEntity createDetachedCopy(SectionsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, null is returned, and the caller stores it as
        // a list item.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SectionsEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SectionsEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object copied at depth 1 and met again at depth 2 is returned as
                // it is. If it is met again at depth 0, it is refilled so that its children can go
                // one level deeper.
                return (SectionsEntity)cachedObject.object;
            }
            unmanagedObject = (SectionsEntity)cachedObject.object;
            // The same unmanaged instance is reused, so earlier references to it see the deeper
            // refill.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface unmanagedCopy = (com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface) unmanagedObject;
        com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface realmSource = (com_altevik_android_data_entity_sections_SectionsEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$viewSectionType(realmSource.realmGet$viewSectionType());

        // Deep copy of elements
        if (currentDepth == maxDepth) {
            // At the limit, links are cut to null instead of copying children. For example, with
            // maxDepth 0 only viewSectionType is copied.
            unmanagedCopy.realmSet$elements(null);
        } else {
            RealmList<SectionEntity> managedelementsList = realmSource.realmGet$elements();
            RealmList<SectionEntity> unmanagedelementsList = new RealmList<SectionEntity>();
            unmanagedCopy.realmSet$elements(unmanagedelementsList);
            // Each child is copied one level deeper, and with the shared cache repeated children
            // map to one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedelementsList.size();
            for (int i = 0; i < size; i++) {
                SectionEntity item = com_altevik_android_data_entity_sections_SectionEntityRealmProxy.createDetachedCopy(managedelementsList.get(i), nextDepth, maxDepth, cache);
                unmanagedelementsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Prints the string value and only the size of the link list, so large child graphs are not
     * walked.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SectionsEntity = proxy[");
        stringBuilder.append("{viewSectionType:");
        stringBuilder.append(realmGet$viewSectionType() != null ? realmGet$viewSectionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{elements:");
        stringBuilder.append("RealmList<SectionEntity>[").append(realmGet$elements().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key with the usual 31 multiplier, so managed
     * proxies of the same row share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = MiscUtils.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int; for example, key 5 gives 5 ^ 0 = 5, and key 2^32
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same realm path, frozen state, realm version,
     * table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_altevik_android_data_entity_sections_SectionsEntityRealmProxy aSectionsEntity = (com_altevik_android_data_entity_sections_SectionsEntityRealmProxy)o;

        BaseRealm otherRealm = aSectionsEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are never equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the realm compare unequal, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = MiscUtils.getTableName(proxyState);
        String tableName2 = MiscUtils.getTableName(aSectionsEntity.proxyState);
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSectionsEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
