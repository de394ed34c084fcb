/*
 * Keeps the local Realm copy of notifications in step with the server and tracks which ones are
 * read. Every operation obtains a Realm from getRealm and runs its queries inside the resulting Rx
 * stream, wrapping writes in explicit begin and commit calls. Lists from the server pass through
 * fillNotifications before being stored, so known notifications keep their read flag and
 * incrementalId, new ones get fresh incrementalIds, and partner logos are copied in. Readers
 * receive detached copies made with copyFromRealm.
 */
package com.altevik.android.data.db.source;

import android.text.TextUtils;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.NotificationEntity;
import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.model.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class NotificationsDbDataSource extends BaseDbDataSource<NotificationEntity> {

    public NotificationsDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    /**
     * Marks every stored notification read and deletes those whose primaryKey is not in ids, both
     * in one transaction; an empty ids set deletes all stored rows.
     */
    public Completable deleteOthersAndReadAll(Set<String> ids) {
        return getRealm().flatMapCompletable(realm -> {
            RealmResults<NotificationEntity> rest = realm.where(getEntityClass()).findAll();
            ArrayList<String> idsForDelete = new ArrayList<>();
            realm.beginTransaction();
            for (NotificationEntity notification : rest) {
                if (!notification.isRead())
                    notification.setRead(true);
                if (!ids.contains(notification.getPrimaryKey())) {
                    idsForDelete.add(notification.getPrimaryKey());
                }
            }
            // Keys are gathered during the loop and deleted afterwards with a single in() query
            // rather than while iterating the results; the query is skipped when nothing is to be
            // removed.
            if (!idsForDelete.isEmpty()) {
                String[] arguments = new String[idsForDelete.size()];
                idsForDelete.toArray(arguments);
                Timber.d("NotificationsDB deleted notifications: %s", Arrays.toString(arguments));
                realm.where(getEntityClass()).in("primaryKey", arguments)
                        .findAll().deleteAllFromRealm();
            }
            realm.commitTransaction();
            return Completable.complete();
        });
    }

    /**
     * Returns at most limit rows, newest timestamp first with primaryKey ascending as tie-break.
     * With 30 stored and limit 20, the first 20 sorted rows are copied one by one; with 15 stored,
     * all are copied in one call. A limit of 0 gives an empty list, and a negative limit with rows
     * stored makes the ArrayList constructor throw.
     */
    public Single<List<NotificationEntity>> getNotifications(int limit) {
        return getRealm().map(realm -> {
            RealmResults<NotificationEntity> dbNotifications = realm.where(getEntityClass())
                    .sort("timestamp", Sort.DESCENDING, "primaryKey", Sort.ASCENDING)
                    .findAll();
            if (dbNotifications.size() > limit) {
                List<NotificationEntity> notifications = new ArrayList<>(limit);
                for (int i = 0; i < limit; i++) {
                    notifications.add(realm.copyFromRealm(dbNotifications.get(i)));
                }
                return notifications;
            } else {
                return realm.copyFromRealm(dbNotifications);
            }
        });
    }

    /**
     * Emits the number of stored rows, including ones that were already read before this call.
     */
    public Single<Integer> markAllMessagesRead() {
        return getRealm().map(realm -> {
            RealmResults<NotificationEntity> dbNotifications = realm.where(getEntityClass()).findAll();
            realm.beginTransaction();
            for (NotificationEntity dbNotification : dbNotifications) {
                dbNotification.setRead(true);
            }
            realm.commitTransaction();
            return dbNotifications.size();
        });
    }

    /**
     * Fails with DBException when the key is unknown or already read, so a successful emission
     * means this call changed the flag; the result goes through validateResult.
     */
    public Single<NotificationEntity> markRead(String primaryKey) {
        return getRealm().map(realm -> {
            NotificationEntity notification = realm.where(getEntityClass())
                    .equalTo("primaryKey", primaryKey).findFirst();
            if (notification == null) {
                throw new DBException("Notification with primaryKey: " + primaryKey + " does not found");
            }
            if (notification.isRead()) {
                throw new DBException("Notification with primaryKey: " + primaryKey + " was marked read early");
            }
            realm.beginTransaction();
            notification.setRead(true);
            realm.commitTransaction();
            return validateResult(realm, notification);
        });
    }

    /**
     * Unknown keys simply match nothing; the log prints the requested count, then the matched
     * count. Emits only the rows this call switched to read.
     */
    public Single<List<NotificationEntity>> markRead(List<String> ids) {
        return getRealm().map(realm -> {
            String[] array = new String[ids.size()];
            ids.toArray(array);
            RealmResults<NotificationEntity> dbNotifications = realm.where(getEntityClass())
                    .in("primaryKey", array)
                    .findAll();
            Timber.d("markRead ids.size = [" + ids.size() + "]" + dbNotifications.size());
            return markReadAndFilterNotifications(realm, dbNotifications);
        });
    }

    /**
     * Stores one notification and emits true when its primaryKey was not stored before. An
     * existing row keeps its incrementalId; the passed entity's read flag is stored as given, and
     * the partner logo is set only when a matching partner exists.
     */
    public Single<Boolean> saveWithCheck(NotificationEntity notification) {
        return getRealm().map(realm -> {
            if (!TextUtils.isEmpty(notification.getPartnerId())) {
                PartnerEntity partner = realm.where(PartnerEntity.class)
                        .equalTo("id", notification.getPartnerId())
                        .findFirst();
                if (partner != null) {
                    notification.setPartnerIcon(partner.getLogo());
                }
            }
            NotificationEntity currentNotification = realm.where(getEntityClass())
                    .equalTo("primaryKey", notification.getPrimaryKey())
                    .findFirst();
            if (currentNotification != null) {
                notification.setIncrementalId(currentNotification.getIncrementalId());
            } else {
                Number max = realm.where(getEntityClass()).max("incrementalId");
                // Stored ids up to 7 give the new row 8; an empty table gives 0, unlike
                // fillNotifications, which starts new rows at 1.
                int currentIncrementalId = (max == null) ? 0 : max.intValue() + 1;
                notification.setIncrementalId(currentIncrementalId);
            }
            realm.beginTransaction();
            realm.insertOrUpdate(notification);
            realm.commitTransaction();
            return currentNotification == null;
        });
    }

    /**
     * Selects the notification table for every query in this class.
     */
    @Override
    public Class<NotificationEntity> getEntityClass() {
        return NotificationEntity.class;
    }

    /**
     * Stored notifications missing from the list are kept; fillNotifications mutates the incoming
     * entities before they are written.
     */
    @Override
    public Completable save(List<NotificationEntity> rawResult) {
        return getRealm().flatMapCompletable(realm -> {
            fillNotifications(realm, rawResult);
            realm.beginTransaction();
            realm.insertOrUpdate(rawResult);
            realm.commitTransaction();
            return Completable.complete();
        });
    }

    /**
     * Replaces the table contents with the list. fillNotifications must run before the delete,
     * because it reads the stored flags and ids that the delete removes.
     */
    @Override
    public Completable saveAndRemoveOther(List<NotificationEntity> rawResult) {
        return getRealm().flatMapCompletable(realm -> {
            fillNotifications(realm, rawResult);
            realm.beginTransaction();
            realm.where(getEntityClass()).findAll().deleteAllFromRealm();
            if (!rawResult.isEmpty()) {
                realm.insertOrUpdate(rawResult);
            }
            realm.commitTransaction();
            return Completable.complete();
        });
    }

    // Restores read state, incremental ids and partner icons from the stored data
    private void fillNotifications(Realm realm, List<NotificationEntity> rawResult) {
        int currentIncrementalId;
        if (rawResult == null || rawResult.isEmpty()) return;
        // The partner table is read only if at least one incoming notification names a partner.
        boolean mustCheckPartners = false;
        for (NotificationEntity notification : rawResult) {
            if (!TextUtils.isEmpty(notification.getPartnerId())) {
                mustCheckPartners = true;
                break;
            }
        }
        RealmResults<NotificationEntity> all = realm.where(getEntityClass()).findAll();
        // Snapshot of read flag and incrementalId per stored primaryKey, taken before any incoming
        // values are applied.
        Map<String, Pair<Boolean, Integer>> dbPrimaryKeyMap = new HashMap<>();
        for (NotificationEntity notification : all) {
            dbPrimaryKeyMap.put(notification.getPrimaryKey(), new Pair<>(notification.isRead(), notification.getIncrementalId()));
        }
        Map<String, String> partnerPrimaryKeyMap = new HashMap<>();
        if (mustCheckPartners) {
            List<PartnerEntity> partners = realm.copyFromRealm(realm.where(PartnerEntity.class).findAll());
            for (PartnerEntity partner : partners) {
                partnerPrimaryKeyMap.put(partner.getId(), partner.getLogo());
            }
        }
        Number max = realm.where(getEntityClass()).max("incrementalId");
        // The counter starts at the current maximum and is pre-incremented, so an empty table
        // gives new rows 1, 2, 3 and a maximum of 7 gives 8, 9, 10 in list order.
        currentIncrementalId = (max == null) ? 0 : max.intValue();
        for (NotificationEntity notification : rawResult) {
            Pair<Boolean, Integer> pair = dbPrimaryKeyMap.get(notification.getPrimaryKey());
            // The incoming read flag is always overwritten: an unstored notification becomes read,
            // a stored one keeps its stored flag.
            notification.setRead((pair == null) || pair.fst);
            notification.setIncrementalId((pair != null) ? pair.snd : ++currentIncrementalId);

            if (mustCheckPartners && !TextUtils.isEmpty(notification.getPartnerId())) {
                // A partner id with no stored partner sets the icon to null.
                notification.setPartnerIcon(partnerPrimaryKeyMap.get(notification.getPartnerId()));
            }
        }
    }

    /**
     * Sets read on each unread row and returns detached copies of just those; already-read rows
     * are only logged. With no matches, no transaction is opened and the list is empty.
     */
    private List<NotificationEntity> markReadAndFilterNotifications(Realm realm, RealmResults<NotificationEntity> dbNotifications) {
        List<NotificationEntity> result = new ArrayList<>();
        if (!dbNotifications.isEmpty()) {
            realm.beginTransaction();
            for (NotificationEntity dbNotification : dbNotifications) {
                if (!dbNotification.isRead()) {
                    dbNotification.setRead(true);
                    result.add(realm.copyFromRealm(dbNotification));
                } else {
                    Timber.d("already read [" + dbNotification.getPrimaryKey() + "]");
                }
            }
            realm.commitTransaction();
        }
        return result;
    }
}
