/*
 * Realm data source for FillingPaymentDataEntity rows that belong to the current user, taken to be
 * the first UserEntity stored in Realm. Each operation looks up that user first. It then reads,
 * deletes or writes the filling row whose userId matches the user's id. It passes null as the
 * PostExecutionThread and uses only the getRealm-based operations.
 */
package com.altevik.android.data.db.source;

import androidx.annotation.NonNull;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.FillingPaymentDataEntity;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.domain.exception.DBException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import javax.inject.Inject;

public class FillingPaymentDataDbDataSource extends BaseDbDataSource<FillingPaymentDataEntity> {

    @Inject
    public FillingPaymentDataDbDataSource(DbSourceManager dbSourceManager) {
        super(null, dbSourceManager);
    }

    @Override
    public Class<FillingPaymentDataEntity> getEntityClass() {
        return FillingPaymentDataEntity.class;
    }

    public Single<FillingPaymentDataEntity> getForCurrentUser() {
        return getRealm().map(this::findForCurrentUserInRealm);
    }

    public Completable deleteForCurrentUser() {
        return getRealm().flatMapCompletable(this::deleteForCurrentUserInRealm);
    }

    public Completable updateAndFillWithUserId(@NonNull FillingPaymentDataEntity fillingPaymentDataEntity) {
        return getRealm().flatMapCompletable(realm -> fillUserIdAndUpdateInRealm(fillingPaymentDataEntity, realm));
    }

    private CompletableSource deleteForCurrentUserInRealm(Realm realm) {
        RealmModel user = realm.where(UserEntity.class).findFirst();
        // With no stored user, or no matching filling row, this completes without writing
        // anything.
        if (user != null) {
            RealmModel fillingPayment = realm.where(getEntityClass())
                    .equalTo("userId", ((UserEntity) user).getId())
                    .findFirst();

            if (fillingPayment != null) {
                realm.beginTransaction();
                RealmObject.deleteFromRealm(fillingPayment);
                realm.commitTransaction();
            }
        }
        return Completable.complete();
    }

    private FillingPaymentDataEntity findForCurrentUserInRealm(Realm realm) {
        RealmModel user = realm.where(UserEntity.class).findFirst();

        // A missing user and a missing row both reach validateResult as null, so both fail the
        // Single with the same DBException.
        return validateResult(
                realm,
                user != null ?
                        realm.where(getEntityClass())
                                .equalTo("userId", ((UserEntity) user).getId())
                                .findFirst()
                        :
                        null
        );
    }

    /**
     * Changes the caller's object by setting its userId to the stored user's id before the upsert.
     * With no user it throws, which fails the returned Completable.
     */
    private static CompletableSource fillUserIdAndUpdateInRealm(FillingPaymentDataEntity fillingPaymentDataEntity, Realm realm) {
        RealmModel user = realm.where(UserEntity.class).findFirst();
        if (user != null) {
            fillingPaymentDataEntity.setUserId(((UserEntity) user).getId());
            realm.beginTransaction();
            realm.insertOrUpdate(fillingPaymentDataEntity);
            realm.commitTransaction();
        } else {
            throw new DBException("No user in DB. Can`t fill user id for FillingPaymentDataEntity");
        }
        return Completable.complete();
    }

    @Override
    public FillingPaymentDataEntity validateResult(Realm realm, FillingPaymentDataEntity entity) {
        if (entity != null) {
            return realm.copyFromRealm(entity);
        } else {
            throw new DBException("There is no active filling");
        }
    }
}
