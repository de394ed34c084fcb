/*
 * Decides whether a stored info message status is outdated compared with an incoming one, and
 * saves statuses. isInfoMessagePresent looks up the stored status by message id and keeps it only
 * while its date is empty or not earlier than the incoming date. It then reports whether nothing
 * was kept. The database source comes from BaseDataRepository.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.sorce_kt.InfoMessagesRemoteSource;
import com.altevik.android.data.db.source.InfoMessageStatusDbDataSource;
import com.altevik.android.data.entity.info.InfoMessageStatusEntity;
import com.altevik.android.data.entity.mapper.info.InfoMessageStatusEntityDataMapper;
import com.altevik.android.data.repository.base.BaseDataRepository;
import com.altevik.android.domain.model.info.InfoMessageStatusModel;
import com.altevik.android.domain.repository.InfoMessageStatusRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InfoMessageStatusRepositoryImpl extends BaseDataRepository<InfoMessageStatusEntity, InfoMessageStatusModel, InfoMessageStatusDbDataSource, InfoMessagesRemoteSource>
        implements InfoMessageStatusRepository {

    /**
     * The same mapper given to the base class, kept here under its concrete type so
     * saveInfoMessageStatus can call transformTo.
     */
    private final InfoMessageStatusEntityDataMapper infoMessageStatusEntityDataMapper;

    public InfoMessageStatusRepositoryImpl(InfoMessageStatusEntityDataMapper dataMapper,
                                           InfoMessagesRemoteSource apiDataSource,
                                           InfoMessageStatusDbDataSource dbDataSource,
                                           SharedPrefsDataManager sharedPrefsManager) {
        super(dataMapper, apiDataSource, dbDataSource, sharedPrefsManager);
        this.infoMessageStatusEntityDataMapper = dataMapper;
    }

    private boolean isOneDateBeforeAnother(String dateOne, String dateTwo) {
        final String OLD_FORMAT = "yyyy-MM-dd";

        DateFormat formatter = new SimpleDateFormat(OLD_FORMAT, Locale.getDefault());

        try {
            Date d1 = formatter.parse(dateOne);
            Date d2 = formatter.parse(dateTwo);
            return d1.before(d2);
        } catch (ParseException e) {
            // An unparsable date falls through to false. The stored entry then counts as still
            // valid, and the message is reported as not present.
            e.printStackTrace();
        }
        return false;
    }

    private boolean isInfoMessageStillValid(InfoMessageStatusModel entityFromRemote, InfoMessageStatusEntity entityFromDb) throws Exception {
        if (entityFromDb.getDate().isEmpty()) {
            return true;
        }
        // Equal dates are not before each other, so a stored status dated the same day as the
        // incoming one stays valid.
        return !isOneDateBeforeAnother(entityFromDb.getDate(), entityFromRemote.getDate());
    }

    @Override
    public Single<Boolean> isInfoMessagePresent(InfoMessageStatusModel entity) {
        // Returns true when the database has no entry for the id, or when the stored date is
        // earlier than the incoming date. Returns false when a stored entry has an empty, later,
        // equal or unparsable date.
        return dbDataSource
                .getInfoMessageStatusById(entity.getIdMessage())
                .filter(subscriber -> isInfoMessageStillValid(entity, subscriber))
                .isEmpty();
    }

    @Override
    public Completable saveInfoMessageStatus(InfoMessageStatusModel infoMessageStatus) {
        return dbDataSource.saveInfoMessageStatus(infoMessageStatusEntityDataMapper.transformTo(infoMessageStatus));
    }
}
