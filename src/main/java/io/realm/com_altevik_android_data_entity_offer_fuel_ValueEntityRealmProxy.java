/*
 * Realm-backed proxy for ValueEntity whose getters and setters read and write the columns of one
 * table row, located through the keys kept in ValueEntityColumnInfo. A proxy takes its Realm, row
 * and column info from the thread-local object context, which newProxyInstance fills and
 * realm$injectObjectContext reads during construction. Setters act one way while the proxy is
 * under construction, where defaults may be ignored and unmanaged links are first copied in, and
 * another way afterwards, when the Realm must be valid. Static helpers copy object graphs in,
 * write them straight to tables, or copy managed objects out, sharing an identity cache so
 * repeated or cyclic references resolve to one row.
 */
package io.realm;

import com.altevik.android.data.entity.offer.fuel.GroupEntity;
import com.altevik.android.data.entity.offer.fuel.RedirectEntity;
import com.altevik.android.data.entity.offer.fuel.TextValueEntity;
import com.altevik.android.data.entity.offer.fuel.ValueEntity;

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

/**
 * Extends the entity so it can be handed out wherever a ValueEntity is expected, while every
 * accessor is overridden to go through proxyState; its only instance state is the column info, the
 * proxy state and a cached list wrapper.
 */
@SuppressWarnings("all")
public class com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy extends ValueEntity
    implements RealmObjectProxy, com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface {

    /**
     * Holds the native column key of each of the 16 ValueEntity properties, resolved once from the
     * schema so that accessors can address columns by key instead of by name.
     */
    public static final class ValueEntityColumnInfo extends ColumnInfo {
        /**
         * Each key is the native key of the column with the same property name and only has
         * meaning for the schema it was resolved from.
         */
        long titleColKey;
        long validColKey;
        long moreColKey;
        long analyticsEventColKey;
        long discountIdColKey;
        long priorityColKey;
        /**
         * Key of the list column that links to GroupEntity rows; it is read through getModelList
         * rather than through a scalar getter.
         */
        long groupsColKey;
        long descriptionColKey;
        long personalColKey;
        long description2ColKey;
        long labelColKey;
        long typeColKey;
        /**
         * Key of the single-link column whose target type is RedirectEntity, not TextValueEntity
         * like the other object links.
         */
        long redirectColKey;
        long taxiColKey;
        long dateFromColKey;
        long dateToColKey;

        /**
         * Registers each property against the "ValueEntity" object schema, asking for 16 entries,
         * which is the number of addColumnDetails calls below.
         */
        public ValueEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // The class name used for the lookup is the same string that
            // createExpectedObjectSchemaInfo registers, so both must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ValueEntity");
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.validColKey = addColumnDetails("valid", "valid", objectSchemaInfo);
            this.moreColKey = addColumnDetails("more", "more", objectSchemaInfo);
            this.analyticsEventColKey = addColumnDetails("analyticsEvent", "analyticsEvent", objectSchemaInfo);
            this.discountIdColKey = addColumnDetails("discountId", "discountId", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.groupsColKey = addColumnDetails("groups", "groups", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.personalColKey = addColumnDetails("personal", "personal", objectSchemaInfo);
            this.description2ColKey = addColumnDetails("description2", "description2", objectSchemaInfo);
            this.labelColKey = addColumnDetails("label", "label", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.redirectColKey = addColumnDetails("redirect", "redirect", objectSchemaInfo);
            this.taxiColKey = addColumnDetails("taxi", "taxi", objectSchemaInfo);
            this.dateFromColKey = addColumnDetails("dateFrom", "dateFrom", objectSchemaInfo);
            this.dateToColKey = addColumnDetails("dateTo", "dateTo", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src, so one info object can take over
         * another's keys. Both arguments must be ValueEntityColumnInfo or the casts throw
         * ClassCastException. A new column key field also needs a matching line here, or the
         * destination would keep its old key.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ValueEntityColumnInfo srcInfo = (ValueEntityColumnInfo) src;
            final ValueEntityColumnInfo dstInfo = (ValueEntityColumnInfo) dst;
            dstInfo.titleColKey = srcInfo.titleColKey;
            dstInfo.validColKey = srcInfo.validColKey;
            dstInfo.moreColKey = srcInfo.moreColKey;
            dstInfo.analyticsEventColKey = srcInfo.analyticsEventColKey;
            dstInfo.discountIdColKey = srcInfo.discountIdColKey;
            dstInfo.priorityColKey = srcInfo.priorityColKey;
            dstInfo.groupsColKey = srcInfo.groupsColKey;
            dstInfo.descriptionColKey = srcInfo.descriptionColKey;
            dstInfo.personalColKey = srcInfo.personalColKey;
            dstInfo.description2ColKey = srcInfo.description2ColKey;
            dstInfo.labelColKey = srcInfo.labelColKey;
            dstInfo.typeColKey = srcInfo.typeColKey;
            dstInfo.redirectColKey = srcInfo.redirectColKey;
            dstInfo.taxiColKey = srcInfo.taxiColKey;
            dstInfo.dateFromColKey = srcInfo.dateFromColKey;
            dstInfo.dateToColKey = srcInfo.dateToColKey;
        }
    }

    /**
     * Built once when the class loads, describing the 16 persisted properties this proxy expects,
     * and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor depends on it to map a property to its
     * column.
     */
    private ValueEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the Realm, the row, the
     * default-value flag and the excluded-field list that every accessor reads.
     */
    private ProxyState<ValueEntity> proxyState;
    /**
     * Lazily created wrapper around the groups list column, reused by later realmGet$groups calls
     * on the same proxy.
     */
    private RealmList<GroupEntity> groupsRealmList;

    /**
     * Requires realm$injectObjectContext to have set proxyState earlier in construction, or this
     * call would dereference null. Once it runs the under-construction phase ends, so later setter
     * calls write directly and no longer consult the default-value flag or the excluded fields.
     */
    public com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. Because of the null check a second
     * call does nothing, so the first context seen is kept. The caller must fill the context
     * before construction, as newProxyInstance does; otherwise the proxy takes whatever the
     * thread's context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so the values read here are those the caller
        // stored on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the caller stored this class's column info; info for another model
        // would throw ClassCastException here.
        this.columnInfo = (ValueEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ValueEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false, which makes the under-construction setters return at once
        // and leaves the row's initial values untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose under-construction writes are skipped; only the link and list
        // setters consult it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the Realm for the
     * TextValueEntity at the linked object key, with default values off and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public TextValueEntity realmGet$title() {
        // checkIfValid runs first, so a closed Realm or a call from the wrong thread fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.titleColKey)) {
            return null;
        }
        // The object key comes from this row's link column; Realm.get turns it into a managed
        // instance of the target class.
        return (TextValueEntity) proxyState.getRealm$realm().get(TextValueEntity.class, proxyState.getRow$realm().getLink(columnInfo.titleColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two modes. While the proxy is under construction, the write is dropped if defaults are
     * not accepted or "title" is excluded, an unmanaged value is copied into the Realm, and the
     * link is written as a default through the table. After construction the Realm must be valid
     * and the value must already be a managed object of this Realm, since its row key is read
     * straight from its proxy state.
     */
    @Override
    public void realmSet$title(TextValueEntity value) {
        // Taken as Realm rather than BaseRealm because the construction path may call copyToRealm,
        // which only Realm provides.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("title")) {
                return;
            }
            TextValueEntity _value = value;
            // Only unmanaged objects are copied; a managed one is linked as it is. For example, a
            // fresh TextValueEntity assigned during construction becomes a new row here when
            // defaults are accepted.
            if (value != null && !RealmObject.isManaged(value)) {
                _value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            // A null value clears the link instead of writing a key.
            if (_value == null) {
                row.nullifyLink(columnInfo.titleColKey);
            } else {
                proxyState.checkValidObject(_value);
                // The trailing true marks the write as a default value; the target key comes from
                // MiscUtils.getObjectKey2 applied to the now-managed value.
                row.getTable().setLink(columnInfo.titleColKey, row.getObjectKey(), MiscUtils.getObjectKey2((RealmObjectProxy) _value), true);
            }
        } else {
            // Outside construction there is no copying, so the value passed in must already live
            // in this Realm.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.titleColKey);
            } else {
                // The object is validated before its proxy state is read for the key below.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.titleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as realmGet$title, applied to the valid column: an empty link gives null,
     * otherwise the linked TextValueEntity.
     */
    @Override
    @SuppressWarnings("cast")
    public TextValueEntity realmGet$valid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.validColKey)) {
            return null;
        }
        return (TextValueEntity) proxyState.getRealm$realm().get(TextValueEntity.class, proxyState.getRow$realm().getLink(columnInfo.validColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode write as realmSet$title, applied to the valid column and gated by a "valid"
     * entry in the excluded fields while under construction.
     */
    @Override
    public void realmSet$valid(TextValueEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("valid")) {
                return;
            }
            TextValueEntity _value = value;
            // As with title, only an unmanaged non-null value is copied into the Realm before it
            // is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                _value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (_value == null) {
                row.nullifyLink(columnInfo.validColKey);
            } else {
                proxyState.checkValidObject(_value);
                row.getTable().setLink(columnInfo.validColKey, row.getObjectKey(), MiscUtils.getObjectKey2((RealmObjectProxy) _value), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.validColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.validColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the more link in the same way: null for an empty link, otherwise the TextValueEntity
     * at the stored key.
     */
    @Override
    @SuppressWarnings("cast")
    public TextValueEntity realmGet$more() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.moreColKey)) {
            return null;
        }
        return (TextValueEntity) proxyState.getRealm$realm().get(TextValueEntity.class, proxyState.getRow$realm().getLink(columnInfo.moreColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode link write for the more column; the construction path honours a "more" entry in the
     * excluded fields, and the path after construction needs a managed value.
     */
    @Override
    public void realmSet$more(TextValueEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("more")) {
                return;
            }
            TextValueEntity _value = value;
            if (value != null && !RealmObject.isManaged(value)) {
                _value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (_value == null) {
                row.nullifyLink(columnInfo.moreColKey);
            } else {
                proxyState.checkValidObject(_value);
                row.getTable().setLink(columnInfo.moreColKey, row.getObjectKey(), MiscUtils.getObjectKey2((RealmObjectProxy) _value), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null clears the link through nullifyLink; any other value must pass checkValidObject
            // first.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.moreColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.moreColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the string column directly; the schema declares it nullable, so a stored null comes
     * back as null.
     */
    @Override
    public String realmGet$analyticsEvent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.analyticsEventColKey);
    }

    /**
     * A plain value column needs no copying. Under construction only the default-value flag gates
     * the write, which goes through the table with the default marker; afterwards the Realm is
     * checked and the row written directly. No excluded-field check applies to value columns.
     */
    @Override
    public void realmSet$analyticsEvent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is written as an explicit null through setNull, which the nullable column
            // accepts.
            if (value == null) {
                row.getTable().setNull(columnInfo.analyticsEventColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.analyticsEventColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.analyticsEventColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.analyticsEventColKey, value);
            }
        }
    }

    /**
     * Same string read as analyticsEvent, for the discountId column; null comes back unchanged.
     */
    @Override
    public String realmGet$discountId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.discountIdColKey);
    }

    /**
     * Same value-column write as realmSet$analyticsEvent, for discountId: the default-value flag
     * gates it during construction, and afterwards Realm validity is checked before the row is
     * written.
     */
    @Override
    public void realmSet$discountId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.discountIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.discountIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.discountIdColKey, value);
            }
        }
    }

    /**
     * The integer column is read as long and narrowed to int. Values written through
     * realmSet$priority always fit, but a stored 2147483648 would come back as -2147483648.
     */
    @Override
    public int realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priorityColKey);
    }

    /**
     * The int is widened to long for the integer column. There is no null case because the schema
     * marks the column as required.
     */
    @Override
    public void realmSet$priority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priorityColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.priorityColKey, value);
        }
    }

    /**
     * Built from the row's model list on the first call and then kept in groupsRealmList. The
     * wrapper stays bound to this row, so later changes to the list show through the same object.
     * checkIfValid still runs on every call, even when the cached wrapper is returned.
     */
    @Override
    public RealmList<GroupEntity> realmGet$groups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (groupsRealmList != null) {
            return groupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupsColKey);
            groupsRealmList = new RealmList<GroupEntity>(GroupEntity.class, osList, proxyState.getRealm$realm());
            return groupsRealmList;
        }
    }

    /**
     * Replaces the list contents. Under construction the write is dropped if defaults are not
     * accepted or "groups" is excluded, and an unmanaged list is rebuilt with its unmanaged items
     * copied into the Realm. Control then falls through to the same write path used after
     * construction.
     */
    @Override
    public void realmSet$groups(RealmList<GroupEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("groups")) {
                return;
            }
            // A list that is already managed is used as it is; only an unmanaged list is rebuilt.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GroupEntity> original = value;
                // The copies go into a fresh unmanaged list, so the caller's list and its items
                // are left unchanged. Null items and items that are already managed are carried
                // over as they are.
                value = new RealmList<GroupEntity>();
                for (GroupEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both modes end here: the Realm must be valid, and every element must be a valid managed
        // object before its key is used.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupsColKey);
        // When the sizes match, existing slots are overwritten in place with setRow. For example,
        // stored [a,b,c] and new [c,b,a] give three setRow calls and nothing is removed. Otherwise
        // the list is emptied and refilled, so 2 new items against 3 stored means removeAll and
        // then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GroupEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty; the column itself stays.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GroupEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * String read of the description column; the column is nullable, so null is a possible result.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Value-column write for description, with the same gating and null handling as
     * realmSet$analyticsEvent.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            }
        }
    }

    /**
     * Boolean column declared required in the schema, so there is no null case to handle.
     */
    @Override
    public boolean realmGet$personal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.personalColKey);
    }

    /**
     * Under construction the write is gated only by the default-value flag; afterwards Realm
     * validity is checked and the boolean written directly.
     */
    @Override
    public void realmSet$personal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.personalColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.personalColKey, value);
        }
    }

    /**
     * String read of the description2 column; it may return null, since the column is nullable.
     */
    @Override
    public String realmGet$description2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.description2ColKey);
    }

    /**
     * Value-column write for description2: explicit null through setNull, otherwise setString, in
     * either mode.
     */
    @Override
    public void realmSet$description2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.description2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.description2ColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.description2ColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.description2ColKey, value);
            }
        }
    }

    /**
     * Link read for label: null when the column holds no link, otherwise the TextValueEntity at
     * the stored key.
     */
    @Override
    @SuppressWarnings("cast")
    public TextValueEntity realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.labelColKey)) {
            return null;
        }
        return (TextValueEntity) proxyState.getRealm$realm().get(TextValueEntity.class, proxyState.getRow$realm().getLink(columnInfo.labelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-mode link write for label; the construction path honours a "label" exclusion and copies
     * an unmanaged value into the Realm before linking it.
     */
    @Override
    public void realmSet$label(TextValueEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("label")) {
                return;
            }
            TextValueEntity _value = value;
            if (value != null && !RealmObject.isManaged(value)) {
                _value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (_value == null) {
                row.nullifyLink(columnInfo.labelColKey);
            } else {
                proxyState.checkValidObject(_value);
                row.getTable().setLink(columnInfo.labelColKey, row.getObjectKey(), MiscUtils.getObjectKey2((RealmObjectProxy) _value), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.labelColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.labelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same narrowing as realmGet$priority: the long column value is cast to int.
     */
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    /**
     * The int widens to long; during construction the default-value flag alone decides whether the
     * write happens.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
        }
    }

    /**
     * Link read for redirect; unlike the other single links, the target class passed to Realm.get
     * is RedirectEntity.
     */
    @Override
    @SuppressWarnings("cast")
    public RedirectEntity realmGet$redirect() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.redirectColKey)) {
            return null;
        }
        return (RedirectEntity) proxyState.getRealm$realm().get(RedirectEntity.class, proxyState.getRow$realm().getLink(columnInfo.redirectColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode link write as the TextValueEntity links, with a RedirectEntity value; the copy
     * in the construction path therefore creates a RedirectEntity row.
     */
    @Override
    public void realmSet$redirect(RedirectEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("redirect")) {
                return;
            }
            RedirectEntity _value = value;
            if (value != null && !RealmObject.isManaged(value)) {
                _value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (_value == null) {
                row.nullifyLink(columnInfo.redirectColKey);
            } else {
                proxyState.checkValidObject(_value);
                row.getTable().setLink(columnInfo.redirectColKey, row.getObjectKey(), MiscUtils.getObjectKey2((RealmObjectProxy) _value), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.redirectColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.redirectColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Boolean read of the required taxi column.
     */
    @Override
    public boolean realmGet$taxi() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.taxiColKey);
    }

    /**
     * Boolean write for taxi, gated during construction only by the default-value flag.
     */
    @Override
    public void realmSet$taxi(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.taxiColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.taxiColKey, value);
        }
    }

    /**
     * Read as a full long with no narrowing, unlike priority and type.
     */
    @Override
    public long realmGet$dateFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.dateFromColKey);
    }

    /**
     * Writes the long unchanged; as with the other primitives, the column is required and has no
     * null case.
     */
    @Override
    public void realmSet$dateFrom(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateFromColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dateFromColKey, value);
        }
    }

    /**
     * Full long read of the dateTo column.
     */
    @Override
    public long realmGet$dateTo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.dateToColKey);
    }

    /**
     * Long write for dateTo, following the same two-mode pattern as dateFrom.
     */
    @Override
    public void realmSet$dateTo(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateToColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dateToColKey, value);
        }
    }

    /**
     * Declares the table layout this proxy expects. The builder is sized for 16 persisted and 0
     * computed properties, matching the 16 add calls. Each OBJECT link holds one reference to its
     * named target class, and the LIST column holds many GroupEntity links. For value properties
     * the last flag, the required flag, is true only for the int, long and boolean columns and
     * false for the four String columns. No column is flagged as primary key or indexed.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ValueEntity", false, 16, 0);
        builder.addPersistedLinkProperty("", "title", RealmFieldType.OBJECT, "TextValueEntity");
        builder.addPersistedLinkProperty("", "valid", RealmFieldType.OBJECT, "TextValueEntity");
        builder.addPersistedLinkProperty("", "more", RealmFieldType.OBJECT, "TextValueEntity");
        builder.addPersistedProperty("", "analyticsEvent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "discountId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "priority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "groups", RealmFieldType.LIST, "GroupEntity");
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "personal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "description2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "label", RealmFieldType.OBJECT, "TextValueEntity");
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "redirect", RealmFieldType.OBJECT, "RedirectEntity");
        builder.addPersistedProperty("", "taxi", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "dateFrom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dateTo", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; each call builds a fresh
     * ValueEntityColumnInfo.
     */
    public static ValueEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ValueEntityColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The order of steps matters. The thread-local context
     * is filled with the Realm, the row and this class's column info. The constructor then reads
     * it through realm$injectObjectContext. The context is cleared right afterwards, so a later
     * construction on this thread cannot pick up this row.
     */
    public static com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ValueEntity.class), false, Collections.<String>emptyList());
        com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy proxyObject = new com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Entry point for bringing a ValueEntity into a Realm. An object managed by a live, non-frozen
     * Realm on another thread is rejected with IllegalArgumentException. One managed by a Realm at
     * the same path is returned unchanged. Otherwise a copy made earlier in this operation is
     * reused from the cache, and only then is copy called. The update flag is not used here; it is
     * only passed down to the copies of linked objects.
     */
    public static ValueEntity copyOrUpdate(Realm realm, ValueEntityColumnInfo columnInfo, ValueEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged instances skip this block, so a frozen object is always
        // copied even when it comes from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives in this Realm, so no
            // copy is made. A managed object from a different path on the same thread falls
            // through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made so far, so an object reached
        // twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ValueEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject. Value columns are gathered in an OsObjectBuilder and
     * written when the row is created. The new proxy is registered in the cache before any link is
     * followed, so a linked object that points back at newObject finds this copy instead of
     * recursing forever. Each link and list element is then taken from the cache or copied with
     * its own class's copyOrUpdate.
     */
    public static ValueEntity copy(Realm realm, ValueEntityColumnInfo columnInfo, ValueEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ValueEntity) cachedRealmObject;
        }

        Table table = realm.getTable(ValueEntity.class);
        // The flags go to this builder and to every nested copyOrUpdate, so the whole graph is
        // imported under the same options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // plain fields first, links are set on the managed copy afterwards
        builder.addString(columnInfo.analyticsEventColKey, newObject.realmGet$analyticsEvent());
        builder.addString(columnInfo.discountIdColKey, newObject.realmGet$discountId());
        builder.addInteger(columnInfo.priorityColKey, Integer.valueOf(newObject.realmGet$priority()));
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addBoolean(columnInfo.personalColKey, newObject.realmGet$personal());
        builder.addString(columnInfo.description2ColKey, newObject.realmGet$description2());
        builder.addInteger(columnInfo.typeColKey, Integer.valueOf(newObject.realmGet$type()));
        builder.addBoolean(columnInfo.taxiColKey, newObject.realmGet$taxi());
        builder.addInteger(columnInfo.dateFromColKey, Long.valueOf(newObject.realmGet$dateFrom()));
        builder.addInteger(columnInfo.dateToColKey, Long.valueOf(newObject.realmGet$dateTo()));

        // By now the proxy has finished construction, so the realmSet$ link calls below take the
        // managed path and need managed values, which the cache lookups and copyOrUpdate calls
        // supply.
        com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering here, before links are followed, is what lets a cycle back to newObject
        // resolve to managedCopy.
        cache.put(newObject, managedCopy);

        TextValueEntity titleObj = newObject.realmGet$title();
        // A null link is written as an explicit null rather than skipped.
        if (titleObj == null) {
            managedCopy.realmSet$title(null);
        } else {
            // A linked object already copied in this operation is reused, so two links to one
            // source object point to one row.
            TextValueEntity cachetitle = (TextValueEntity) cache.get(titleObj);
            if (cachetitle != null) {
                managedCopy.realmSet$title(cachetitle);
            } else {
                managedCopy.realmSet$title(com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.TextValueEntityColumnInfo) realm.getSchema().getColumnInfo(TextValueEntity.class), titleObj, update, cache, flags));
            }
        }
        TextValueEntity validObj = newObject.realmGet$valid();
        if (validObj == null) {
            managedCopy.realmSet$valid(null);
        } else {
            TextValueEntity cachevalid = (TextValueEntity) cache.get(validObj);
            if (cachevalid != null) {
                managedCopy.realmSet$valid(cachevalid);
            } else {
                managedCopy.realmSet$valid(com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.TextValueEntityColumnInfo) realm.getSchema().getColumnInfo(TextValueEntity.class), validObj, update, cache, flags));
            }
        }
        TextValueEntity moreObj = newObject.realmGet$more();
        if (moreObj == null) {
            managedCopy.realmSet$more(null);
        } else {
            TextValueEntity cachemore = (TextValueEntity) cache.get(moreObj);
            if (cachemore != null) {
                managedCopy.realmSet$more(cachemore);
            } else {
                managedCopy.realmSet$more(com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.TextValueEntityColumnInfo) realm.getSchema().getColumnInfo(TextValueEntity.class), moreObj, update, cache, flags));
            }
        }
        // The new row's list is cleared and refilled in source order; a null source list leaves it
        // empty. For example, a source of [g1, g2, g1] appends three entries, and the second g1 is
        // taken from the cache.
        RealmList<GroupEntity> groupsList = newObject.realmGet$groups();
        if (groupsList != null) {
            RealmList<GroupEntity> groupsManagedList = managedCopy.realmGet$groups();
            groupsManagedList.clear();
            for (int i = 0; i < groupsList.size(); i++) {
                GroupEntity groupsItem = groupsList.get(i);
                GroupEntity cachegroups = (GroupEntity) cache.get(groupsItem);
                if (cachegroups != null) {
                    groupsManagedList.add(cachegroups);
                } else {
                    groupsManagedList.add(com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.GroupEntityColumnInfo) realm.getSchema().getColumnInfo(GroupEntity.class), groupsItem, update, cache, flags));
                }
            }
        }
        TextValueEntity labelObj = newObject.realmGet$label();
        if (labelObj == null) {
            managedCopy.realmSet$label(null);
        } else {
            TextValueEntity cachelabel = (TextValueEntity) cache.get(labelObj);
            if (cachelabel != null) {
                managedCopy.realmSet$label(cachelabel);
            } else {
                managedCopy.realmSet$label(com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.TextValueEntityColumnInfo) realm.getSchema().getColumnInfo(TextValueEntity.class), labelObj, update, cache, flags));
            }
        }
        // The redirect link follows the same cache-or-copy rule, using the RedirectEntity proxy
        // and its column info.
        RedirectEntity redirectObj = newObject.realmGet$redirect();
        if (redirectObj == null) {
            managedCopy.realmSet$redirect(null);
        } else {
            RedirectEntity cacheredirect = (RedirectEntity) cache.get(redirectObj);
            if (cacheredirect != null) {
                managedCopy.realmSet$redirect(cacheredirect);
            } else {
                managedCopy.realmSet$redirect(com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.copyOrUpdate(realm, (com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.RedirectEntityColumnInfo) realm.getSchema().getColumnInfo(RedirectEntity.class), redirectObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes one object through native table calls without creating a managed proxy, and returns
     * the new row's object key. An object already managed by a live, non-frozen Realm at the same
     * path is not written again; its existing key is returned. The key is cached before links are
     * followed, so cyclic references resolve to it. Null strings and null links are skipped,
     * leaving the fresh row's initial values, while primitive columns are always written.
     */
    public static long insert(Realm realm, ValueEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return MiscUtils.getObjectKey2((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ValueEntity.class);
        // Raw native pointer used by the static Table.native setters below; in each of them the
        // trailing false marks the write as not a default value.
        long tableNativePtr = table.getNativePtr();
        ValueEntityColumnInfo columnInfo = (ValueEntityColumnInfo) realm.getSchema().getColumnInfo(ValueEntity.class);
        // A new row is created on every call that gets this far; there is no lookup of an existing
        // row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        TextValueEntity titleObj = object.realmGet$title();
        if (titleObj != null) {
            // The key is reused if this linked object was already written in the same operation;
            // otherwise the object is inserted first and the key it returns is used.
            Long cachetitle = cache.get(titleObj);
            if (cachetitle == null) {
                cachetitle = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insert(realm, titleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.titleColKey, objKey, cachetitle, false);
        }
        TextValueEntity validObj = object.realmGet$valid();
        if (validObj != null) {
            Long cachevalid = cache.get(validObj);
            if (cachevalid == null) {
                cachevalid = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insert(realm, validObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.validColKey, objKey, cachevalid, false);
        }
        TextValueEntity moreObj = object.realmGet$more();
        if (moreObj != null) {
            Long cachemore = cache.get(moreObj);
            if (cachemore == null) {
                cachemore = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insert(realm, moreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.moreColKey, objKey, cachemore, false);
        }
        String realmGet$analyticsEvent = object.realmGet$analyticsEvent();
        if (realmGet$analyticsEvent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.analyticsEventColKey, objKey, realmGet$analyticsEvent, false);
        }
        String realmGet$discountId = object.realmGet$discountId();
        if (realmGet$discountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountIdColKey, objKey, realmGet$discountId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, object.realmGet$priority(), false);
        // Each element follows the same cache-or-insert rule, and keys are appended in list order,
        // so a repeated element appears twice with the same key.
        RealmList<GroupEntity> groupsList = object.realmGet$groups();
        if (groupsList != null) {
            OsList groupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupsColKey);
            for (GroupEntity groupsItem : groupsList) {
                Long cacheitem = cache.get(groupsItem);
                if (cacheitem == null) {
                    cacheitem = com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insert(realm, groupsItem, cache);
                }
                groupsOsList.addRow(cacheitem);
            }
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.personalColKey, objKey, object.realmGet$personal(), false);
        String realmGet$description2 = object.realmGet$description2();
        if (realmGet$description2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, objKey, realmGet$description2, false);
        }
        TextValueEntity labelObj = object.realmGet$label();
        if (labelObj != null) {
            Long cachelabel = cache.get(labelObj);
            if (cachelabel == null) {
                cachelabel = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insert(realm, labelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.labelColKey, objKey, cachelabel, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, object.realmGet$type(), false);
        RedirectEntity redirectObj = object.realmGet$redirect();
        if (redirectObj != null) {
            Long cacheredirect = cache.get(redirectObj);
            if (cacheredirect == null) {
                cacheredirect = com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.insert(realm, redirectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.redirectColKey, objKey, cacheredirect, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taxiColKey, objKey, object.realmGet$taxi(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFromColKey, objKey, object.realmGet$dateFrom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateToColKey, objKey, object.realmGet$dateTo(), false);
        return objKey;
    }

    /**
     * Same flow as insert, but every nullable column is written even when empty: null strings
     * become explicit nulls and null links are nullified. With no primary key in the schema there
     * is no existing row to find, so a new row is created each time, as in insert. Linked objects
     * go to their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ValueEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return MiscUtils.getObjectKey2((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ValueEntity.class);
        long tableNativePtr = table.getNativePtr();
        ValueEntityColumnInfo columnInfo = (ValueEntityColumnInfo) realm.getSchema().getColumnInfo(ValueEntity.class);
        long objKey = OsObject.createRow(table);
        // Cached before links are followed so that a reference back to this object gets this key
        // instead of inserting it again.
        cache.put(object, objKey);
        TextValueEntity titleObj = object.realmGet$title();
        if (titleObj != null) {
            Long cachetitle = cache.get(titleObj);
            if (cachetitle == null) {
                cachetitle = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insertOrUpdate(realm, titleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.titleColKey, objKey, cachetitle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.titleColKey, objKey);
        }
        TextValueEntity validObj = object.realmGet$valid();
        if (validObj != null) {
            Long cachevalid = cache.get(validObj);
            if (cachevalid == null) {
                cachevalid = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insertOrUpdate(realm, validObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.validColKey, objKey, cachevalid, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.validColKey, objKey);
        }
        TextValueEntity moreObj = object.realmGet$more();
        if (moreObj != null) {
            Long cachemore = cache.get(moreObj);
            if (cachemore == null) {
                cachemore = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insertOrUpdate(realm, moreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.moreColKey, objKey, cachemore, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.moreColKey, objKey);
        }
        String realmGet$analyticsEvent = object.realmGet$analyticsEvent();
        if (realmGet$analyticsEvent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.analyticsEventColKey, objKey, realmGet$analyticsEvent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.analyticsEventColKey, objKey, false);
        }
        String realmGet$discountId = object.realmGet$discountId();
        if (realmGet$discountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountIdColKey, objKey, realmGet$discountId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, object.realmGet$priority(), false);
        // The list is read from the row created just above, so its size is 0. The in-place branch
        // is therefore taken only for an empty source list, and any non-empty list goes through
        // removeAll and addRow. For example, 3 groups give removeAll on an empty list and then 3
        // addRow calls.
        OsList groupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupsColKey);
        RealmList<GroupEntity> groupsList = object.realmGet$groups();
        if (groupsList != null && groupsList.size() == groupsOsList.size()) {
            int objects = groupsList.size();
            for (int i = 0; i < objects; i++) {
                GroupEntity groupsItem = groupsList.get(i);
                Long cacheitem = cache.get(groupsItem);
                if (cacheitem == null) {
                    cacheitem = com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insertOrUpdate(realm, groupsItem, cache);
                }
                groupsOsList.setRow(i, cacheitem);
            }
        } else {
            groupsOsList.removeAll();
            if (groupsList != null) {
                for (GroupEntity groupsItem : groupsList) {
                    Long cacheitem = cache.get(groupsItem);
                    if (cacheitem == null) {
                        cacheitem = com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insertOrUpdate(realm, groupsItem, cache);
                    }
                    groupsOsList.addRow(cacheitem);
                }
            }
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.personalColKey, objKey, object.realmGet$personal(), false);
        String realmGet$description2 = object.realmGet$description2();
        if (realmGet$description2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, objKey, realmGet$description2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.description2ColKey, objKey, false);
        }
        TextValueEntity labelObj = object.realmGet$label();
        if (labelObj != null) {
            Long cachelabel = cache.get(labelObj);
            if (cachelabel == null) {
                cachelabel = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insertOrUpdate(realm, labelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.labelColKey, objKey, cachelabel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.labelColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, object.realmGet$type(), false);
        RedirectEntity redirectObj = object.realmGet$redirect();
        if (redirectObj != null) {
            Long cacheredirect = cache.get(redirectObj);
            if (cacheredirect == null) {
                cacheredirect = com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.insertOrUpdate(realm, redirectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.redirectColKey, objKey, cacheredirect, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.redirectColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taxiColKey, objKey, object.realmGet$taxi(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFromColKey, objKey, object.realmGet$dateFrom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateToColKey, objKey, object.realmGet$dateTo(), false);
        return objKey;
    }

    /**
     * Bulk form of insert over an iterator of ValueEntity objects; each element is cast, so
     * another model type in the iterator throws ClassCastException. Objects already in the cache,
     * whether seen earlier in the iterator or written as a link of an earlier object, are skipped.
     * Managed objects from the same path are recorded with their existing key and not rewritten.
     * The table, pointer and column info are looked up once, before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ValueEntity.class);
        long tableNativePtr = table.getNativePtr();
        ValueEntityColumnInfo columnInfo = (ValueEntityColumnInfo) realm.getSchema().getColumnInfo(ValueEntity.class);
        ValueEntity object = null;
        while (objects.hasNext()) {
            object = (ValueEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The existing row key is cached, so later links to this object in the same batch
                // point at its current row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Each field then follows the single-object insert rules: null strings and null links
            // are skipped, and primitives are always written.
            TextValueEntity titleObj = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$title();
            if (titleObj != null) {
                Long cachetitle = cache.get(titleObj);
                if (cachetitle == null) {
                    cachetitle = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insert(realm, titleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.titleColKey, objKey, cachetitle, false);
            }
            TextValueEntity validObj = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$valid();
            if (validObj != null) {
                Long cachevalid = cache.get(validObj);
                if (cachevalid == null) {
                    cachevalid = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insert(realm, validObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.validColKey, objKey, cachevalid, false);
            }
            TextValueEntity moreObj = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$more();
            if (moreObj != null) {
                Long cachemore = cache.get(moreObj);
                if (cachemore == null) {
                    cachemore = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insert(realm, moreObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.moreColKey, objKey, cachemore, false);
            }
            String realmGet$analyticsEvent = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$analyticsEvent();
            if (realmGet$analyticsEvent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.analyticsEventColKey, objKey, realmGet$analyticsEvent, false);
            }
            String realmGet$discountId = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$discountId();
            if (realmGet$discountId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountIdColKey, objKey, realmGet$discountId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$priority(), false);
            // As in the single insert, a non-null list is appended element by element into the new
            // row's list, in order.
            RealmList<GroupEntity> groupsList = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$groups();
            if (groupsList != null) {
                OsList groupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupsColKey);
                for (GroupEntity groupsItem : groupsList) {
                    Long cacheitem = cache.get(groupsItem);
                    if (cacheitem == null) {
                        cacheitem = com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insert(realm, groupsItem, cache);
                    }
                    groupsOsList.addRow(cacheitem);
                }
            }
            String realmGet$description = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.personalColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$personal(), false);
            String realmGet$description2 = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$description2();
            if (realmGet$description2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, objKey, realmGet$description2, false);
            }
            TextValueEntity labelObj = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$label();
            if (labelObj != null) {
                Long cachelabel = cache.get(labelObj);
                if (cachelabel == null) {
                    cachelabel = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insert(realm, labelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.labelColKey, objKey, cachelabel, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$type(), false);
            RedirectEntity redirectObj = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$redirect();
            if (redirectObj != null) {
                Long cacheredirect = cache.get(redirectObj);
                if (cacheredirect == null) {
                    cacheredirect = com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.insert(realm, redirectObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.redirectColKey, objKey, cacheredirect, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxiColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$taxi(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateFromColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$dateFrom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateToColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$dateTo(), false);
        }
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert. Within each
     * object, nullable columns are written explicitly, and every object still gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ValueEntity.class);
        long tableNativePtr = table.getNativePtr();
        ValueEntityColumnInfo columnInfo = (ValueEntityColumnInfo) realm.getSchema().getColumnInfo(ValueEntity.class);
        ValueEntity object = null;
        while (objects.hasNext()) {
            object = (ValueEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed at this path are only recorded; none of their columns are
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            TextValueEntity titleObj = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$title();
            if (titleObj != null) {
                Long cachetitle = cache.get(titleObj);
                if (cachetitle == null) {
                    cachetitle = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insertOrUpdate(realm, titleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.titleColKey, objKey, cachetitle, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.titleColKey, objKey);
            }
            TextValueEntity validObj = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$valid();
            if (validObj != null) {
                Long cachevalid = cache.get(validObj);
                if (cachevalid == null) {
                    cachevalid = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insertOrUpdate(realm, validObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.validColKey, objKey, cachevalid, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.validColKey, objKey);
            }
            TextValueEntity moreObj = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$more();
            if (moreObj != null) {
                Long cachemore = cache.get(moreObj);
                if (cachemore == null) {
                    cachemore = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insertOrUpdate(realm, moreObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.moreColKey, objKey, cachemore, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.moreColKey, objKey);
            }
            String realmGet$analyticsEvent = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$analyticsEvent();
            if (realmGet$analyticsEvent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.analyticsEventColKey, objKey, realmGet$analyticsEvent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.analyticsEventColKey, objKey, false);
            }
            String realmGet$discountId = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$discountId();
            if (realmGet$discountId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountIdColKey, objKey, realmGet$discountId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.discountIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$priority(), false);
            // As in the single-object version, the list belongs to the row just created, so it is
            // empty when its size is compared.
            OsList groupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupsColKey);
            RealmList<GroupEntity> groupsList = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$groups();
            if (groupsList != null && groupsList.size() == groupsOsList.size()) {
                int objectCount = groupsList.size();
                for (int i = 0; i < objectCount; i++) {
                    GroupEntity groupsItem = groupsList.get(i);
                    Long cacheitem = cache.get(groupsItem);
                    if (cacheitem == null) {
                        cacheitem = com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insertOrUpdate(realm, groupsItem, cache);
                    }
                    groupsOsList.setRow(i, cacheitem);
                }
            } else {
                groupsOsList.removeAll();
                if (groupsList != null) {
                    for (GroupEntity groupsItem : groupsList) {
                        Long cacheitem = cache.get(groupsItem);
                        if (cacheitem == null) {
                            cacheitem = com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.insertOrUpdate(realm, groupsItem, cache);
                        }
                        groupsOsList.addRow(cacheitem);
                    }
                }
            }
            String realmGet$description = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.personalColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$personal(), false);
            String realmGet$description2 = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$description2();
            if (realmGet$description2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, objKey, realmGet$description2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.description2ColKey, objKey, false);
            }
            TextValueEntity labelObj = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$label();
            if (labelObj != null) {
                Long cachelabel = cache.get(labelObj);
                if (cachelabel == null) {
                    cachelabel = com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.insertOrUpdate(realm, labelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.labelColKey, objKey, cachelabel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.labelColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$type(), false);
            RedirectEntity redirectObj = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$redirect();
            if (redirectObj != null) {
                Long cacheredirect = cache.get(redirectObj);
                if (cacheredirect == null) {
                    cacheredirect = com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.insertOrUpdate(realm, redirectObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.redirectColKey, objKey, cacheredirect, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.redirectColKey, objKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.taxiColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$taxi(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateFromColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$dateFrom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateToColKey, objKey, ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) object).realmGet$dateTo(), false);
        }
    }

    /**
     * Builds an unmanaged ValueEntity holding the managed object's values, following links down to
     * maxDepth. It returns null for a null object or when currentDepth exceeds maxDepth. For each
     * source object the cache records the copy and the smallest depth it was filled at. A visit at
     * the same or a greater depth returns the existing copy, while a visit at a smaller depth
     * refills that same copy so more levels below it can be included.
     */
    public static ValueEntity createDetachedCopy(ValueEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ValueEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ValueEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, with maxDepth 2, an object first reached at depth 2 had its groups set
            // to null. Reaching it again at depth 1 refills it and stores minDepth 1, so its
            // groups are copied this time; reaching it at depth 2 again returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (ValueEntity)cachedObject.object;
            }
            unmanagedObject = (ValueEntity)cachedObject.object;
            // The same unmanaged instance is refilled, so references to it taken earlier in the
            // walk see the deeper copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Links are copied one level deeper, and whatever the target class's createDetachedCopy
        // returns, including null, is stored as it is.
        unmanagedObject.realmSet$title(com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.createDetachedCopy(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$title(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$valid(com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.createDetachedCopy(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$valid(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$more(com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.createDetachedCopy(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$more(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$analyticsEvent(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$analyticsEvent());
        unmanagedObject.realmSet$discountId(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$discountId());
        unmanagedObject.realmSet$priority(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$priority());
        // At the depth limit the list is set to null rather than to an empty list. A detached copy
        // with null groups was therefore cut off there, while an empty list means the source list
        // was empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$groups(null);
        } else {
            RealmList<GroupEntity> managedgroupsList = ((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$groups();
            RealmList<GroupEntity> unmanagedgroupsList = new RealmList<GroupEntity>();
            unmanagedObject.realmSet$groups(unmanagedgroupsList);
            int nextDepth = currentDepth + 1;
            // Items are copied in order at the next depth and appended, so the detached list keeps
            // the source order and length.
            int size = managedgroupsList.size();
            for (int i = 0; i < size; i++) {
                GroupEntity item = com_altevik_android_data_entity_offer_fuel_GroupEntityRealmProxy.createDetachedCopy(managedgroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupsList.add(item);
            }
        }
        unmanagedObject.realmSet$description(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$description());
        unmanagedObject.realmSet$personal(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$personal());
        unmanagedObject.realmSet$description2(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$description2());
        unmanagedObject.realmSet$label(com_altevik_android_data_entity_offer_fuel_TextValueEntityRealmProxy.createDetachedCopy(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$label(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$type(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$type());
        // The redirect link is detached through the RedirectEntity proxy at the next depth, like
        // the TextValueEntity links.
        unmanagedObject.realmSet$redirect(com_altevik_android_data_entity_offer_fuel_RedirectEntityRealmProxy.createDetachedCopy(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$redirect(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$taxi(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$taxi());
        unmanagedObject.realmSet$dateFrom(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$dateFrom());
        unmanagedObject.realmSet$dateTo(((com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxyInterface) realmObject).realmGet$dateTo());
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary from the live row, or "Invalid object" when the proxy is no longer
     * valid. Value columns print their values and null strings print "null". Links print only
     * their target type name or "null", and the list prints its size, as in ValueEntity =
     * proxy[{title:TextValueEntity},{valid:null},...]. Every getter used here checks the Realm, so
     * the same thread rules apply as for the accessors.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ValueEntity = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? "TextValueEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valid:");
        stringBuilder.append(realmGet$valid() != null ? "TextValueEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{more:");
        stringBuilder.append(realmGet$more() != null ? "TextValueEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{analyticsEvent:");
        stringBuilder.append(realmGet$analyticsEvent() != null ? realmGet$analyticsEvent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountId:");
        stringBuilder.append(realmGet$discountId() != null ? realmGet$discountId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groups:");
        // Reading groups here also creates and caches the list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<GroupEntity>[").append(realmGet$groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personal:");
        stringBuilder.append(realmGet$personal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description2:");
        stringBuilder.append(realmGet$description2() != null ? realmGet$description2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? "TextValueEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirect:");
        stringBuilder.append(realmGet$redirect() != null ? "RedirectEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxi:");
        stringBuilder.append(realmGet$taxi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFrom:");
        stringBuilder.append(realmGet$dateFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTo:");
        stringBuilder.append(realmGet$dateTo());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm and other proxies access to this object's Realm and row, for example when
     * another object links to it and needs its key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 31 multiplier, so
     * proxies for the same row in the same file hash alike. For example, with both strings null
     * and key 5, the result goes 17, 527, 16337, then 16337*31+5 = 506452. Version and frozen
     * state are left out, so proxies that equals accepts still share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = MiscUtils.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to int by xoring its high and low halves; a key of 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have this exact class, come from Realms with the same
     * path, the same frozen state and the same version, refer to the same table and share the
     * object key. A plain unmanaged ValueEntity is never equal to a proxy, because the class check
     * fails first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy aValueEntity = (com_altevik_android_data_entity_offer_fuel_ValueEntityRealmProxy)o;

        BaseRealm otherRealm = aValueEntity.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so two frozen snapshots of the same row taken at different
        // versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = MiscUtils.getTableName(proxyState);
        String otherTableName = MiscUtils.getTableName(aValueEntity.proxyState);
        // The table name is compared null-safely, in the same way as the path.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The rows match only when the object keys are identical within the same table and Realm
        // file.
        return proxyState.getRow$realm().getObjectKey() == aValueEntity.proxyState.getRow$realm().getObjectKey();
    }
}
