/*
 * Stores FillingPaymentDataEntity values in a Realm table keyed by the long userId, and exposes
 * managed instances whose getters and setters read and write that table row directly. The nested
 * column-info type resolves the key of each of the 19 columns by name once per schema. The static
 * paths copy, copyOrUpdate, update, insert and insertOrUpdate use those keys to write rows, and
 * createDetachedCopy reads a managed row back into a plain entity. A managed proxy takes its
 * realm, row and column info from the thread-local object context, which newProxyInstance and
 * copyOrUpdate fill just before constructing the proxy and clear right after. Every getter checks
 * realm validity before reading, and while construction is unfinished the setters either do
 * nothing or write with the default-value flag set.
 */
package io.realm;

import com.altevik.android.data.entity.FillingPaymentDataEntity;

import io.realm.exceptions.RealmException;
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

/**
 * FillingPaymentDataEntity 的 Realm 代理类
 */
public class com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy extends FillingPaymentDataEntity
    implements RealmObjectProxy, com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface {

    /**
     * Holds one column key per persisted field, each looked up by column name in the object
     * schema, so the proxy never assumes column positions. The copy override lets keys resolved
     * from a newer schema be moved into an instance that proxies already hold.
     */
    public static final class FillingPaymentDataEntityColumnInfo extends ColumnInfo {
        /**
         * userId is the primary-key column (see createExpectedObjectSchemaInfo), so this key is
         * also used to find existing rows in copyOrUpdate, insert and insertOrUpdate.
         */
        long userIdColKey;
        /**
         * The string columns, starting with this one, are declared nullable in the schema, which
         * is why the insert paths test them for null and the setters have a setNull branch.
         */
        long qrCodeColKey;
        long orderIdColKey;
        /**
         * pricePerLiter, points, liters, amount and amountOld are FLOAT columns, read with
         * getFloat and written with setFloat or nativeSetFloat.
         */
        long pricePerLiterColKey;
        long fillingAddressColKey;
        long columnNumberColKey;
        long articleCodeColKey;
        long articleNameColKey;
        long postpaidColKey;
        long invoiceStatusColKey;
        long keypayColKey;
        long purseColKey;
        long expireElapsedRealtimeColKey;
        long fromUnpaidOrdersColKey;
        long pointsCouldBeChangedColKey;
        long pointsColKey;
        long litersColKey;
        long amountColKey;
        long amountOldColKey;

        /**
         * Resolves every key from the schema entry named "FillingPaymentDataEntity". Adding a
         * field means adding a key field, a line here, a line in copy and a property in
         * createExpectedObjectSchemaInfo, and also raising both capacities of 19.
         */
        public FillingPaymentDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 19 equals the number of addColumnDetails calls below.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FillingPaymentDataEntity");
            // Each call passes the same string as the Java field name and as the column name, and
            // returns the key used by every read and write of that field.
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.qrCodeColKey = addColumnDetails("qrCode", "qrCode", objectSchemaInfo);
            this.orderIdColKey = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.pricePerLiterColKey = addColumnDetails("pricePerLiter", "pricePerLiter", objectSchemaInfo);
            this.fillingAddressColKey = addColumnDetails("fillingAddress", "fillingAddress", objectSchemaInfo);
            this.columnNumberColKey = addColumnDetails("columnNumber", "columnNumber", objectSchemaInfo);
            this.articleCodeColKey = addColumnDetails("articleCode", "articleCode", objectSchemaInfo);
            this.articleNameColKey = addColumnDetails("articleName", "articleName", objectSchemaInfo);
            this.postpaidColKey = addColumnDetails("postpaid", "postpaid", objectSchemaInfo);
            this.invoiceStatusColKey = addColumnDetails("invoiceStatus", "invoiceStatus", objectSchemaInfo);
            this.keypayColKey = addColumnDetails("keypay", "keypay", objectSchemaInfo);
            this.purseColKey = addColumnDetails("purse", "purse", objectSchemaInfo);
            this.expireElapsedRealtimeColKey = addColumnDetails("expireElapsedRealtime", "expireElapsedRealtime", objectSchemaInfo);
            this.fromUnpaidOrdersColKey = addColumnDetails("fromUnpaidOrders", "fromUnpaidOrders", objectSchemaInfo);
            this.pointsCouldBeChangedColKey = addColumnDetails("pointsCouldBeChanged", "pointsCouldBeChanged", objectSchemaInfo);
            this.pointsColKey = addColumnDetails("points", "points", objectSchemaInfo);
            this.litersColKey = addColumnDetails("liters", "liters", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.amountOldColKey = addColumnDetails("amountOld", "amountOld", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume the arguments are this exact column-info type; any other
            // ColumnInfo subtype makes them throw ClassCastException before anything is copied.
            final FillingPaymentDataEntityColumnInfo srcInfo = (FillingPaymentDataEntityColumnInfo) src;
            final FillingPaymentDataEntityColumnInfo dstInfo = (FillingPaymentDataEntityColumnInfo) dst;
            // Each key must be copied here; a key field left out would keep its old value in dst
            // and point reads and writes at the wrong column after a schema refresh.
            dstInfo.userIdColKey = srcInfo.userIdColKey;
            dstInfo.qrCodeColKey = srcInfo.qrCodeColKey;
            dstInfo.orderIdColKey = srcInfo.orderIdColKey;
            dstInfo.pricePerLiterColKey = srcInfo.pricePerLiterColKey;
            dstInfo.fillingAddressColKey = srcInfo.fillingAddressColKey;
            dstInfo.columnNumberColKey = srcInfo.columnNumberColKey;
            dstInfo.articleCodeColKey = srcInfo.articleCodeColKey;
            dstInfo.articleNameColKey = srcInfo.articleNameColKey;
            dstInfo.postpaidColKey = srcInfo.postpaidColKey;
            dstInfo.invoiceStatusColKey = srcInfo.invoiceStatusColKey;
            dstInfo.keypayColKey = srcInfo.keypayColKey;
            dstInfo.purseColKey = srcInfo.purseColKey;
            dstInfo.expireElapsedRealtimeColKey = srcInfo.expireElapsedRealtimeColKey;
            dstInfo.fromUnpaidOrdersColKey = srcInfo.fromUnpaidOrdersColKey;
            dstInfo.pointsCouldBeChangedColKey = srcInfo.pointsCouldBeChangedColKey;
            dstInfo.pointsColKey = srcInfo.pointsColKey;
            dstInfo.litersColKey = srcInfo.litersColKey;
            dstInfo.amountColKey = srcInfo.amountColKey;
            dstInfo.amountOldColKey = srcInfo.amountOldColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext casts the context's column info into it; every
     * accessor dereferences it.
     */
    private FillingPaymentDataEntityColumnInfo columnInfo;
    /**
     * realm$injectObjectContext treats null as "not yet injected" and fills this only once, so a
     * proxy stays bound to one realm and row for its whole life.
     */
    private ProxyState<FillingPaymentDataEntity> proxyState;

    /**
     * The body relies on proxyState already being non-null; it is filled by
     * realm$injectObjectContext from the thread-local context that newProxyInstance or
     * copyOrUpdate sets before calling new. Without that context this line throws
     * NullPointerException.
     */
    public com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy() {
        // Once construction is marked finished, isUnderConstruction turns false, the setters stop
        // using their default-value branch, and realmSet$userId starts throwing.
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps a row that already exists, such as one just created by an OsObjectBuilder. The context
     * is given acceptDefaultValue false and no excluded fields, so setters called during
     * construction are ignored and do not overwrite the row's stored values.
     */
    public static com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema, not from a caller, so the proxy uses the
        // keys resolved for that realm's file.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FillingPaymentDataEntity.class), false, Collections.<String> emptyList());
        com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy proxyObject = new com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from being
        // bound to this row by mistake.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Creates a new row from a plain object. It returns the proxy already cached for the same
     * source object, so one source maps to one row within a single operation; otherwise it gathers
     * all 19 values in an OsObjectBuilder and creates the row in one call. Null strings go into
     * the builder as given, while the primitive fields always carry a value, 0 or false if the
     * source never set them.
     */
    public static FillingPaymentDataEntity copy(Realm realm, FillingPaymentDataEntityColumnInfo columnInfo, FillingPaymentDataEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is shared with copyOrUpdate and update for the whole copy operation and maps
        // source objects to the proxies made for them.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FillingPaymentDataEntity) cachedRealmObject;
        }

        Table table = realm.getTable(FillingPaymentDataEntity.class);
        // The import flags are passed to the builder unchanged and shape how it writes the
        // collected values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.userIdColKey, newObject.realmGet$userId());
        // userId is added as well, so createNewObject creates the row with its primary key already
        // set; the userId setter itself can never change it later.
        builder.addString(columnInfo.qrCodeColKey, newObject.realmGet$qrCode());
        builder.addString(columnInfo.orderIdColKey, newObject.realmGet$orderId());
        builder.addFloat(columnInfo.pricePerLiterColKey, newObject.realmGet$pricePerLiter());
        builder.addString(columnInfo.fillingAddressColKey, newObject.realmGet$fillingAddress());
        builder.addString(columnInfo.columnNumberColKey, newObject.realmGet$columnNumber());
        builder.addString(columnInfo.articleCodeColKey, newObject.realmGet$articleCode());
        builder.addString(columnInfo.articleNameColKey, newObject.realmGet$articleName());
        builder.addBoolean(columnInfo.postpaidColKey, newObject.realmGet$postpaid());
        builder.addString(columnInfo.invoiceStatusColKey, newObject.realmGet$invoiceStatus());
        builder.addString(columnInfo.keypayColKey, newObject.realmGet$keypay());
        builder.addString(columnInfo.purseColKey, newObject.realmGet$purse());
        builder.addInteger(columnInfo.expireElapsedRealtimeColKey, newObject.realmGet$expireElapsedRealtime());
        builder.addBoolean(columnInfo.fromUnpaidOrdersColKey, newObject.realmGet$fromUnpaidOrders());
        builder.addBoolean(columnInfo.pointsCouldBeChangedColKey, newObject.realmGet$pointsCouldBeChanged());
        builder.addFloat(columnInfo.pointsColKey, newObject.realmGet$points());
        builder.addFloat(columnInfo.litersColKey, newObject.realmGet$liters());
        builder.addFloat(columnInfo.amountColKey, newObject.realmGet$amount());
        builder.addFloat(columnInfo.amountOldColKey, newObject.realmGet$amountOld());

        // createNewObject writes the row with every collected value, and newProxyInstance then
        // binds a fresh proxy to that row.
        com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        // The proxy is cached only after the row exists, so a source object reached again later in
        // the same operation returns this proxy instead of creating a duplicate row.
        cache.put(newObject, proxy);
        return proxy;
    }

    /**
     * Decides between reusing, updating and creating. First, a non-frozen managed object from
     * another thread throws, and one whose realm has the same path is returned unchanged. Next, a
     * cached source returns its proxy. Only then, if update is true, the row with the same userId
     * is looked up. Example: update true and userId 42 stored means the row for 42 is overwritten
     * by update; userId 42 absent gives -1, canUpdate becomes false, and copy creates the row.
     */
    public static FillingPaymentDataEntity copyOrUpdate(Realm realm, FillingPaymentDataEntityColumnInfo columnInfo, FillingPaymentDataEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like plain objects, even when they come
        // from this same realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so it is returned
                // without a copy; a different path on the same thread falls through and is copied
                // by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched up front but used only when an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FillingPaymentDataEntity) cachedRealmObject;
        }

        com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FillingPaymentDataEntity.class);
            // Searches the primary-key column for the source's userId; -1 means no row has that
            // value.
            long objKey = table.findFirstLong(columnInfo.userIdColKey, object.realmGet$userId());
            if (objKey == -1L) {
                // With no matching row an update is impossible, so the method falls through to
                // copy, which inserts a new row.
                canUpdate = false;
            } else {
                // The try/finally clears the context even if the proxy constructor throws, so a
                // stale row is never injected into a later proxy on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy();
                    // The new proxy is cached before update runs, so any later visit to the same
                    // source in this operation maps to this existing row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update overwrites every column of the found row with the source's values and returns
            // the proxy made above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts one object by writing native cells directly, without building a proxy, and returns
     * the row's object key. A non-frozen managed object whose realm has the same path is not
     * written again; the key from MiscUtils.getObjectKey2 is returned instead. Otherwise no row
     * with this userId may exist yet, and null strings are skipped rather than written.
     */
    public static long insert(Realm realm, FillingPaymentDataEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey2(realmObject);
            }
        }
        Table table = realm.getTable(FillingPaymentDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from the realm's own schema, so the keys match the table being
        // written.
        FillingPaymentDataEntityColumnInfo columnInfo = (FillingPaymentDataEntityColumnInfo) realm.getSchema().getColumnInfo(FillingPaymentDataEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        // The boxed copy is only used as the argument to throwDuplicatePrimaryKeyException.
        Long primaryKeyValue = object.realmGet$userId();
        // Looks up the userId in the primary-key column; -1 means it is free.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
        if (objKey == -1L) {
            // createRowWithPrimaryKey creates the row with userId already stored, which is why
            // userId is not among the columns written below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
        } else {
            // Unlike insertOrUpdate, an existing userId is an error here and the method stops by
            // throwing before any column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are written, keyed by the source object, so callers
        // can find the row made for each source.
        cache.put(object, objKey);
        String realmGet$qrCode = object.realmGet$qrCode();
        if (realmGet$qrCode != null) {
            // The final false is the default-value flag; the setters pass true for it only while a
            // proxy is still under construction.
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeColKey, objKey, realmGet$qrCode, false);
        }
        String realmGet$orderId = object.realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, objKey, realmGet$orderId, false);
        }
        // Float, boolean and long fields are always written, because primitives cannot be null.
        Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerLiterColKey, objKey, object.realmGet$pricePerLiter(), false);
        String realmGet$fillingAddress = object.realmGet$fillingAddress();
        if (realmGet$fillingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fillingAddressColKey, objKey, realmGet$fillingAddress, false);
        }
        String realmGet$columnNumber = object.realmGet$columnNumber();
        if (realmGet$columnNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnNumberColKey, objKey, realmGet$columnNumber, false);
        }
        String realmGet$articleCode = object.realmGet$articleCode();
        if (realmGet$articleCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleCodeColKey, objKey, realmGet$articleCode, false);
        }
        String realmGet$articleName = object.realmGet$articleName();
        if (realmGet$articleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleNameColKey, objKey, realmGet$articleName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.postpaidColKey, objKey, object.realmGet$postpaid(), false);
        String realmGet$invoiceStatus = object.realmGet$invoiceStatus();
        if (realmGet$invoiceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceStatusColKey, objKey, realmGet$invoiceStatus, false);
        }
        String realmGet$keypay = object.realmGet$keypay();
        if (realmGet$keypay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keypayColKey, objKey, realmGet$keypay, false);
        }
        String realmGet$purse = object.realmGet$purse();
        if (realmGet$purse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purseColKey, objKey, realmGet$purse, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireElapsedRealtimeColKey, objKey, object.realmGet$expireElapsedRealtime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fromUnpaidOrdersColKey, objKey, object.realmGet$fromUnpaidOrders(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pointsCouldBeChangedColKey, objKey, object.realmGet$pointsCouldBeChanged(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pointsColKey, objKey, object.realmGet$points(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.litersColKey, objKey, object.realmGet$liters(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, objKey, object.realmGet$amount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountOldColKey, objKey, object.realmGet$amountOld(), false);
        return objKey;
    }

    /**
     * Batch form of insert, which resolves the table, pointer and column info once for all
     * objects. Each object is skipped if it is already in the cache, recorded under its own row
     * key if it is a non-frozen managed object from a realm with the same path, and otherwise
     * inserted like the single-object insert. A userId that is already stored, or repeated by two
     * distinct objects in the iterator, throws when it is reached, after the earlier objects were
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FillingPaymentDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        FillingPaymentDataEntityColumnInfo columnInfo = (FillingPaymentDataEntityColumnInfo) realm.getSchema().getColumnInfo(FillingPaymentDataEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        FillingPaymentDataEntity object = null;
        while (objects.hasNext()) {
            object = (FillingPaymentDataEntity) objects.next();
            // A source object that appears twice in the iterator, or was handled earlier with the
            // same cache, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObject = (RealmObjectProxy) object;
                if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The key is read directly from the proxy's row here, whereas the
                    // single-object insert asks MiscUtils.getObjectKey2 for it.
                    cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Long primaryKeyValue = object.realmGet$userId();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
            } else {
                // Example: two plain objects that both carry userId 3. The first creates the row
                // for 3, the second finds it and throws here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$qrCode = object.realmGet$qrCode();
            if (realmGet$qrCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCodeColKey, objKey, realmGet$qrCode, false);
            }
            String realmGet$orderId = object.realmGet$orderId();
            if (realmGet$orderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, objKey, realmGet$orderId, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerLiterColKey, objKey, object.realmGet$pricePerLiter(), false);
            String realmGet$fillingAddress = object.realmGet$fillingAddress();
            if (realmGet$fillingAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fillingAddressColKey, objKey, realmGet$fillingAddress, false);
            }
            String realmGet$columnNumber = object.realmGet$columnNumber();
            if (realmGet$columnNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnNumberColKey, objKey, realmGet$columnNumber, false);
            }
            String realmGet$articleCode = object.realmGet$articleCode();
            if (realmGet$articleCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleCodeColKey, objKey, realmGet$articleCode, false);
            }
            String realmGet$articleName = object.realmGet$articleName();
            if (realmGet$articleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleNameColKey, objKey, realmGet$articleName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.postpaidColKey, objKey, object.realmGet$postpaid(), false);
            String realmGet$invoiceStatus = object.realmGet$invoiceStatus();
            if (realmGet$invoiceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invoiceStatusColKey, objKey, realmGet$invoiceStatus, false);
            }
            String realmGet$keypay = object.realmGet$keypay();
            if (realmGet$keypay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keypayColKey, objKey, realmGet$keypay, false);
            }
            String realmGet$purse = object.realmGet$purse();
            if (realmGet$purse != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purseColKey, objKey, realmGet$purse, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expireElapsedRealtimeColKey, objKey, object.realmGet$expireElapsedRealtime(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fromUnpaidOrdersColKey, objKey, object.realmGet$fromUnpaidOrders(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pointsCouldBeChangedColKey, objKey, object.realmGet$pointsCouldBeChanged(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.pointsColKey, objKey, object.realmGet$points(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.litersColKey, objKey, object.realmGet$liters(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, objKey, object.realmGet$amount(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountOldColKey, objKey, object.realmGet$amountOld(), false);
        }
    }

    /**
     * Upsert of one object. It finds the row by userId or creates it, then overwrites every
     * non-key column, writing null for null strings so older values are cleared. Example: stored
     * userId 7 has qrCode "A"; inserting a plain object with userId 7 and qrCode null keeps row 7
     * and sets its qrCode to null. A non-frozen managed object whose realm has the same path
     * returns the key from MiscUtils.getObjectKey2 without writing.
     */
    public static long insertOrUpdate(Realm realm, FillingPaymentDataEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return MiscUtils.getObjectKey2(realmObject);
            }
        }
        Table table = realm.getTable(FillingPaymentDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        FillingPaymentDataEntityColumnInfo columnInfo = (FillingPaymentDataEntityColumnInfo) realm.getSchema().getColumnInfo(FillingPaymentDataEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        object.realmGet$userId();
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
        // Only a missing userId creates a row; an existing one is reused and overwritten instead
        // of raising the duplicate error that insert raises.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
        }
        cache.put(object, objKey);
        // The cast throws ClassCastException if the object does not implement the proxy interface.
        String realmGet$qrCode = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$qrCode();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeColKey, objKey, realmGet$qrCode, false);
        } else {
            // Null is written explicitly so that updating an existing row clears a string the
            // source no longer has, unlike insert, which skips nulls on a fresh row.
            Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeColKey, objKey, false);
        }
        String realmGet$orderId = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, objKey, realmGet$orderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIdColKey, objKey, false);
        }
        // Primitive columns are overwritten unconditionally, so a source whose fields were never
        // set writes 0 or false over the stored values.
        Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerLiterColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$pricePerLiter(), false);
        String realmGet$fillingAddress = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$fillingAddress();
        if (realmGet$fillingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fillingAddressColKey, objKey, realmGet$fillingAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fillingAddressColKey, objKey, false);
        }
        String realmGet$columnNumber = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$columnNumber();
        if (realmGet$columnNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnNumberColKey, objKey, realmGet$columnNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnNumberColKey, objKey, false);
        }
        String realmGet$articleCode = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$articleCode();
        if (realmGet$articleCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleCodeColKey, objKey, realmGet$articleCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleCodeColKey, objKey, false);
        }
        String realmGet$articleName = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$articleName();
        if (realmGet$articleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleNameColKey, objKey, realmGet$articleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.postpaidColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$postpaid(), false);
        String realmGet$invoiceStatus = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$invoiceStatus();
        if (realmGet$invoiceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceStatusColKey, objKey, realmGet$invoiceStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceStatusColKey, objKey, false);
        }
        String realmGet$keypay = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$keypay();
        if (realmGet$keypay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keypayColKey, objKey, realmGet$keypay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keypayColKey, objKey, false);
        }
        String realmGet$purse = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$purse();
        if (realmGet$purse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purseColKey, objKey, realmGet$purse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purseColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expireElapsedRealtimeColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$expireElapsedRealtime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fromUnpaidOrdersColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$fromUnpaidOrders(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pointsCouldBeChangedColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$pointsCouldBeChanged(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pointsColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$points(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.litersColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$liters(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.amountOldColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$amountOld(), false);
        return objKey;
    }

    /**
     * Batch upsert that shares one table and column-info lookup across all objects. It skips
     * cached sources, records non-frozen managed objects from a realm with the same path under
     * their row key without writing, and otherwise finds or creates the row by userId and
     * overwrites every non-key column. When two distinct sources share a userId, the later one
     * wins because both write to the same row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FillingPaymentDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        FillingPaymentDataEntityColumnInfo columnInfo = (FillingPaymentDataEntityColumnInfo) realm.getSchema().getColumnInfo(FillingPaymentDataEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        FillingPaymentDataEntity object = null;
        while (objects.hasNext()) {
            object = (FillingPaymentDataEntity) objects.next();
            // A source already handled in this cache is not written again, even if its fields
            // changed since.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObject = (RealmObjectProxy) object;
                if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The managed object is taken as already stored; its current row values are
                    // left as they are.
                    cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            object.realmGet$userId();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
            // An existing row is reused, so repeating a userId updates that row instead of
            // failing.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
            }
            cache.put(object, objKey);
            String realmGet$qrCode = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$qrCode();
            if (realmGet$qrCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCodeColKey, objKey, realmGet$qrCode, false);
            } else {
                // Null strings become stored nulls here too, clearing values left on a reused row.
                Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeColKey, objKey, false);
            }
            String realmGet$orderId = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$orderId();
            if (realmGet$orderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIdColKey, objKey, realmGet$orderId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderIdColKey, objKey, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.pricePerLiterColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$pricePerLiter(), false);
            String realmGet$fillingAddress = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$fillingAddress();
            if (realmGet$fillingAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fillingAddressColKey, objKey, realmGet$fillingAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fillingAddressColKey, objKey, false);
            }
            String realmGet$columnNumber = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$columnNumber();
            if (realmGet$columnNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnNumberColKey, objKey, realmGet$columnNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnNumberColKey, objKey, false);
            }
            String realmGet$articleCode = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$articleCode();
            if (realmGet$articleCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleCodeColKey, objKey, realmGet$articleCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.articleCodeColKey, objKey, false);
            }
            String realmGet$articleName = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$articleName();
            if (realmGet$articleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleNameColKey, objKey, realmGet$articleName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.articleNameColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.postpaidColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$postpaid(), false);
            String realmGet$invoiceStatus = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$invoiceStatus();
            if (realmGet$invoiceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invoiceStatusColKey, objKey, realmGet$invoiceStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.invoiceStatusColKey, objKey, false);
            }
            String realmGet$keypay = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$keypay();
            if (realmGet$keypay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keypayColKey, objKey, realmGet$keypay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keypayColKey, objKey, false);
            }
            String realmGet$purse = ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$purse();
            if (realmGet$purse != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purseColKey, objKey, realmGet$purse, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purseColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expireElapsedRealtimeColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$expireElapsedRealtime(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fromUnpaidOrdersColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$fromUnpaidOrders(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pointsCouldBeChangedColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$pointsCouldBeChanged(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.pointsColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$points(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.litersColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$liters(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$amount(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountOldColKey, objKey, ((com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) object).realmGet$amountOld(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, or returns null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache records the smallest depth at which each source was
     * copied: a revisit at the same or a greater depth returns the earlier copy, and a shallower
     * revisit refills that same instance and lowers its recorded depth. Example: maxDepth 0 copies
     * at depth 0 and returns null at depth 1.
     */
    public static FillingPaymentDataEntity createDetachedCopy(FillingPaymentDataEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FillingPaymentDataEntity unmanagedObject;
        if (cachedObject == null) {
            // If the cache is not populated, this is the first time we encounter this object. Create a new instance and add
            // to cache.
            unmanagedObject = new FillingPaymentDataEntity();

            // The copy is cached before its fields are filled, so a repeated visit in the same
            // detach operation reuses this instance instead of building a second one.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object if it was reached at a lower depth, otherwise refill it at the new depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at depth 0 and reached again at depth 1 is returned as
                // is, with no refill.
                return (FillingPaymentDataEntity) cachedObject.object;
            }
            unmanagedObject = (FillingPaymentDataEntity) cachedObject.object;
            // Lowering minDepth records that the refill below happens at the shallower depth.
            cachedObject.minDepth = currentDepth;
        }
        // Both sides are used through the proxy interface: the realmGet$ calls read the managed
        // row, and the realmSet$ calls fill the unmanaged instance.
        com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface unmanagedCopy = (com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) unmanagedObject;
        com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface realmSource = (com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of userId
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());

        // Deep copy of qrCode
        unmanagedCopy.realmSet$qrCode(realmSource.realmGet$qrCode());

        // Deep copy of orderId
        unmanagedCopy.realmSet$orderId(realmSource.realmGet$orderId());

        // Deep copy of pricePerLiter
        unmanagedCopy.realmSet$pricePerLiter(realmSource.realmGet$pricePerLiter());

        // Deep copy of fillingAddress
        unmanagedCopy.realmSet$fillingAddress(realmSource.realmGet$fillingAddress());

        // Deep copy of columnNumber
        unmanagedCopy.realmSet$columnNumber(realmSource.realmGet$columnNumber());

        // Deep copy of articleCode
        unmanagedCopy.realmSet$articleCode(realmSource.realmGet$articleCode());

        // Deep copy of articleName
        unmanagedCopy.realmSet$articleName(realmSource.realmGet$articleName());

        // Deep copy of postpaid
        unmanagedCopy.realmSet$postpaid(realmSource.realmGet$postpaid());

        // Deep copy of invoiceStatus
        unmanagedCopy.realmSet$invoiceStatus(realmSource.realmGet$invoiceStatus());

        // Deep copy of keypay
        unmanagedCopy.realmSet$keypay(realmSource.realmGet$keypay());

        // Deep copy of purse
        unmanagedCopy.realmSet$purse(realmSource.realmGet$purse());

        // Deep copy of expireElapsedRealtime
        unmanagedCopy.realmSet$expireElapsedRealtime(realmSource.realmGet$expireElapsedRealtime());

        // Deep copy of fromUnpaidOrders
        unmanagedCopy.realmSet$fromUnpaidOrders(realmSource.realmGet$fromUnpaidOrders());

        // Deep copy of pointsCouldBeChanged
        unmanagedCopy.realmSet$pointsCouldBeChanged(realmSource.realmGet$pointsCouldBeChanged());

        // Deep copy of points
        unmanagedCopy.realmSet$points(realmSource.realmGet$points());

        // Deep copy of liters
        unmanagedCopy.realmSet$liters(realmSource.realmGet$liters());

        // Deep copy of amount
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());

        // Deep copy of amountOld
        unmanagedCopy.realmSet$amountOld(realmSource.realmGet$amountOld());

        // The result is the same instance stored in the cache, so callers sharing the cache see
        // one copy per source.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all 19 values of newObject and returns realmObject, the
     * proxy for that row. The userId that is written equals the stored key, because copyOrUpdate
     * found the row by that value, so the primary key does not change.
     */
    public static FillingPaymentDataEntity update(Realm realm, FillingPaymentDataEntityColumnInfo columnInfo, FillingPaymentDataEntity realmObject, FillingPaymentDataEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(FillingPaymentDataEntity.class);
        // The builder targets this realm's table and forwards the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addString(columnInfo.qrCodeColKey, newObject.realmGet$qrCode());
        builder.addString(columnInfo.orderIdColKey, newObject.realmGet$orderId());
        builder.addFloat(columnInfo.pricePerLiterColKey, newObject.realmGet$pricePerLiter());
        builder.addString(columnInfo.fillingAddressColKey, newObject.realmGet$fillingAddress());
        builder.addString(columnInfo.columnNumberColKey, newObject.realmGet$columnNumber());
        builder.addString(columnInfo.articleCodeColKey, newObject.realmGet$articleCode());
        builder.addString(columnInfo.articleNameColKey, newObject.realmGet$articleName());
        builder.addBoolean(columnInfo.postpaidColKey, newObject.realmGet$postpaid());
        builder.addString(columnInfo.invoiceStatusColKey, newObject.realmGet$invoiceStatus());
        builder.addString(columnInfo.keypayColKey, newObject.realmGet$keypay());
        builder.addString(columnInfo.purseColKey, newObject.realmGet$purse());
        builder.addInteger(columnInfo.expireElapsedRealtimeColKey, newObject.realmGet$expireElapsedRealtime());
        builder.addBoolean(columnInfo.fromUnpaidOrdersColKey, newObject.realmGet$fromUnpaidOrders());
        builder.addBoolean(columnInfo.pointsCouldBeChangedColKey, newObject.realmGet$pointsCouldBeChanged());
        builder.addFloat(columnInfo.pointsColKey, newObject.realmGet$points());
        builder.addFloat(columnInfo.litersColKey, newObject.realmGet$liters());
        builder.addFloat(columnInfo.amountColKey, newObject.realmGet$amount());
        builder.addFloat(columnInfo.amountOldColKey, newObject.realmGet$amountOld());

        // Applies the collected values to the row whose primary key matches the userId that was
        // added, instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns the schema built once at class load; the same object is shared by every caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new column-info instance for the given schema; keys are resolved in its constructor.
     */
    public static FillingPaymentDataEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FillingPaymentDataEntityColumnInfo(schemaInfo);
    }

    // Arguments after the type: isPrimaryKey, isIndexed, isRequired
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The persisted-property capacity of 19 must match the addPersistedProperty calls below
        // and the column-info capacity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FillingPaymentDataEntity", false, 19, 0);
        // userId is the only property marked as primary key, and it is required, so it can never
        // be null.
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, true, false, true);
        // Strings are declared not required, which allows the null writes made by the setters and
        // by insertOrUpdate.
        builder.addPersistedProperty("", "qrCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderId", RealmFieldType.STRING, false, false, false);
        // Float, boolean and integer properties are required, matching their Java primitive types,
        // which cannot hold null.
        builder.addPersistedProperty("", "pricePerLiter", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "fillingAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "columnNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "articleCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "articleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postpaid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "invoiceStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "keypay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "purse", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expireElapsedRealtime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fromUnpaidOrders", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "pointsCouldBeChanged", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "points", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "liters", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "amount", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "amountOld", RealmFieldType.FLOAT, false, false, true);
        return builder.build();
    }

    /**
     * Binds this proxy to the realm and row in the thread-local context. It runs at most once,
     * because a non-null proxyState returns early, so a later call cannot rebind the proxy to
     * another row. The caller must set the context beforehand, as newProxyInstance and
     * copyOrUpdate do.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info; both callers in this
        // class pass exactly that.
        columnInfo = (FillingPaymentDataEntityColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<FillingPaymentDataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called during construction write to the
        // row or are ignored; newProxyInstance and copyOrUpdate both pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter calls checkIfValid on the owning realm before reading, so a read on a realm
     * that fails that check throws instead of reaching the row.
     */
    @Override
    public long realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    /**
     * The primary key cannot change through a managed proxy: during construction the call is
     * ignored, and afterwards it checks validity and then always throws. A new userId can only be
     * set by creating a row through copy, insert or insertOrUpdate.
     */
    @Override
    public void realmSet$userId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be set for newly created objects.
            return;
        }
        // This is a primary key field. Once it has been set, it cannot be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$qrCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qrCodeColKey);
    }

    /**
     * Setter pattern shared by the string fields. During construction the call does nothing unless
     * default values are accepted; if they are, it writes through the table with the default flag
     * true. After construction it checks realm validity and writes to the row, storing null with
     * setNull, which the nullable column allows.
     */
    @Override
    public void realmSet$qrCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is reached through proxyState rather than through the public getters because
            // construction has not finished yet.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks this write as a default value, unlike the insert paths,
                // which pass false.
                row.getTable().setNull(columnInfo.qrCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.qrCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Writes made after construction go through the validity check first, so a setter on a
        // realm that fails it throws before changing the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qrCodeColKey, value);
        }
    }

    @Override
    public String realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderIdColKey);
    }

    /**
     * Same construction and null handling as realmSet$qrCode, applied to the orderId column.
     */
    @Override
    public void realmSet$orderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderIdColKey, value);
        }
    }

    /**
     * The float read from the row is returned as is; an unset required float column reads as 0.
     */
    @Override
    public float realmGet$pricePerLiter() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pricePerLiterColKey);
    }

    /**
     * Float setters have no null branch, because the column is required and the Java type is
     * primitive; otherwise they follow the same construction rules as the string setters.
     */
    @Override
    public void realmSet$pricePerLiter(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pricePerLiterColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pricePerLiterColKey, value);
    }

    @Override
    public String realmGet$fillingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fillingAddressColKey);
    }

    /**
     * Same pattern as the other nullable string setters, applied to the fillingAddress column.
     */
    @Override
    public void realmSet$fillingAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fillingAddressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fillingAddressColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fillingAddressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fillingAddressColKey, value);
        }
    }

    @Override
    public String realmGet$columnNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.columnNumberColKey);
    }

    /**
     * Same pattern as the other nullable string setters, applied to the columnNumber column.
     */
    @Override
    public void realmSet$columnNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.columnNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.columnNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.columnNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.columnNumberColKey, value);
        }
    }

    @Override
    public String realmGet$articleCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.articleCodeColKey);
    }

    /**
     * Same pattern as the other nullable string setters, applied to the articleCode column.
     */
    @Override
    public void realmSet$articleCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.articleCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.articleCodeColKey, value);
        }
    }

    @Override
    public String realmGet$articleName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.articleNameColKey);
    }

    /**
     * Same pattern as the other nullable string setters, applied to the articleName column.
     */
    @Override
    public void realmSet$articleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.articleNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.articleNameColKey, value);
        }
    }

    @Override
    public boolean realmGet$postpaid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.postpaidColKey);
    }

    /**
     * Boolean setter: skipped during construction unless default values are accepted, and
     * otherwise written directly, with no null case.
     */
    @Override
    public void realmSet$postpaid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.postpaidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.postpaidColKey, value);
    }

    @Override
    public String realmGet$invoiceStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.invoiceStatusColKey);
    }

    /**
     * Same pattern as the other nullable string setters, applied to the invoiceStatus column.
     */
    @Override
    public void realmSet$invoiceStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invoiceStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.invoiceStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invoiceStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.invoiceStatusColKey, value);
        }
    }

    @Override
    public String realmGet$keypay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keypayColKey);
    }

    /**
     * Same pattern as the other nullable string setters, applied to the keypay column.
     */
    @Override
    public void realmSet$keypay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keypayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keypayColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keypayColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keypayColKey, value);
        }
    }

    @Override
    public String realmGet$purse() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.purseColKey);
    }

    /**
     * Same pattern as the other nullable string setters, applied to the purse column.
     */
    @Override
    public void realmSet$purse(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.purseColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purseColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.purseColKey, value);
        }
    }

    /**
     * Read as a long from an INTEGER column; the schema marks it required, so it is never null.
     */
    @Override
    public long realmGet$expireElapsedRealtime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.expireElapsedRealtimeColKey);
    }

    /**
     * Long setter using setLong, with the same construction rule as the float and boolean setters.
     */
    @Override
    public void realmSet$expireElapsedRealtime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireElapsedRealtimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireElapsedRealtimeColKey, value);
    }

    @Override
    public boolean realmGet$fromUnpaidOrders() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.fromUnpaidOrdersColKey);
    }

    /**
     * Boolean setter for fromUnpaidOrders; while under construction it writes only when default
     * values are accepted.
     */
    @Override
    public void realmSet$fromUnpaidOrders(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.fromUnpaidOrdersColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.fromUnpaidOrdersColKey, value);
    }

    @Override
    public boolean realmGet$pointsCouldBeChanged() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pointsCouldBeChangedColKey);
    }

    /**
     * Boolean setter for pointsCouldBeChanged, following the same construction rule.
     */
    @Override
    public void realmSet$pointsCouldBeChanged(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pointsCouldBeChangedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.pointsCouldBeChangedColKey, value);
    }

    @Override
    public float realmGet$points() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pointsColKey);
    }

    /**
     * Float setter for points, written through setFloat like the other float columns.
     */
    @Override
    public void realmSet$points(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pointsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pointsColKey, value);
    }

    @Override
    public float realmGet$liters() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.litersColKey);
    }

    /**
     * Float setter for liters, with the same construction and validity handling.
     */
    @Override
    public void realmSet$liters(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.litersColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.litersColKey, value);
    }

    @Override
    public float realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountColKey);
    }

    /**
     * Float setter for amount; during construction without accepted defaults the value is dropped.
     */
    @Override
    public void realmSet$amount(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.amountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.amountColKey, value);
    }

    @Override
    public float realmGet$amountOld() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountOldColKey);
    }

    /**
     * Float setter for amountOld, the last of the 19 columns, using the same pattern.
     */
    @Override
    public void realmSet$amountOld(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.amountOldColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.amountOldColKey, value);
    }

    /**
     * Shows every field in schema order, for example "FillingPaymentDataEntity =
     * proxy[{userId:5},{qrCode:null},...]". A null string appears as the text null, and each
     * nullable getter is called twice, once for the test and once for the value.
     */
    @Override
    public String toString() {
        // Checking validity first returns a fixed text instead of letting a getter throw on an
        // object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FillingPaymentDataEntity = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCode:");
        stringBuilder.append(realmGet$qrCode() != null ? realmGet$qrCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricePerLiter:");
        stringBuilder.append(realmGet$pricePerLiter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fillingAddress:");
        stringBuilder.append(realmGet$fillingAddress() != null ? realmGet$fillingAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{columnNumber:");
        stringBuilder.append(realmGet$columnNumber() != null ? realmGet$columnNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleCode:");
        stringBuilder.append(realmGet$articleCode() != null ? realmGet$articleCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleName:");
        stringBuilder.append(realmGet$articleName() != null ? realmGet$articleName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postpaid:");
        stringBuilder.append(realmGet$postpaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceStatus:");
        stringBuilder.append(realmGet$invoiceStatus() != null ? realmGet$invoiceStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keypay:");
        stringBuilder.append(realmGet$keypay() != null ? realmGet$keypay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purse:");
        stringBuilder.append(realmGet$purse() != null ? realmGet$purse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireElapsedRealtime:");
        stringBuilder.append(realmGet$expireElapsedRealtime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromUnpaidOrders:");
        stringBuilder.append(realmGet$fromUnpaidOrders());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsCouldBeChanged:");
        stringBuilder.append(realmGet$pointsCouldBeChanged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points:");
        stringBuilder.append(realmGet$points());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liters:");
        stringBuilder.append(realmGet$liters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountOld:");
        stringBuilder.append(realmGet$amountOld());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, table name and object key, not from field values, so the hash
     * stays stable while fields change and agrees with equals. The key is folded into an int by
     * xoring its halves; for example, key 0x100000003 gives 3 ^ 1 = 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = MiscUtils.getTableName(proxyState);
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Starting at 17 and multiplying by 31 at each step mixes the three parts, so swapping two
        // parts changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row in the same realm snapshot: same
     * class, same realm path, same frozen state, same shared-realm version, same table name and
     * same object key. Field values are never compared.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // The exact-class test means a plain FillingPaymentDataEntity is never equal to a proxy,
        // even with identical values.
        if (getClass() != obj.getClass()) return false;
        
        com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy aFillingPaymentDataEntity = (com_altevik_android_data_entity_FillingPaymentDataEntityRealmProxy)obj;

        final BaseRealm otherRealm = aFillingPaymentDataEntity.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String otherRealmPath = otherRealm.getPath();
        final String realmPath = thisRealm.getPath();
        // The path comparison handles null paths: two null paths match, and a null path never
        // matches a non-null one.
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;
        // A live proxy and a frozen proxy of the same row are unequal, because they are bound to
        // different realm states.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Proxies from realm instances at different versions are unequal even when the path, table
        // and key all match.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = MiscUtils.getTableName(proxyState);
        String otherTableName = MiscUtils.getTableName(aFillingPaymentDataEntity.proxyState);
        
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        
        // The object key identifies the row within the table, so this is the final identity check
        // once everything above matches.
        return proxyState.getRow$realm().getObjectKey() == aFillingPaymentDataEntity.proxyState.getRow$realm().getObjectKey();
    }
}
