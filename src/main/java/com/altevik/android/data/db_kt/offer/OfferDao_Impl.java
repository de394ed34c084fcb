/*
 * Maps NewOfferEntity objects to and from rows of the SQLite table offer through Room, and exposes
 * blocking writes, RxJava Completable and Single results and a coroutine Flow. Writes bind entity
 * properties to numbered placeholders in a fixed column order. Nullable Booleans become 1, 0 or
 * NULL, and four converter objects held as fields turn lists into text. Reads walk a Cursor column
 * by column and reverse the same conversions, and every read method repeats one row-to-entity
 * mapping, so a new column must be added to both binders and to each read loop. Each write method
 * of this class acquires a reusable statement and runs it inside a transaction that commits only
 * after the statement succeeds.
 */
package com.altevik.android.data.db_kt.offer;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.altevik.android.data.db_kt.offer.converters.ButtonsDataConverter;
import com.altevik.android.data.db_kt.offer.converters.ImagesDataConverter;
import com.altevik.android.data.db_kt.offer.converters.PartnersDataConverter;
import com.altevik.android.data.db_kt.offer.converters.TimersDataConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements OfferDao on top of the one RoomDatabase handed to the constructor. Converters,
 * adapters and shared statements are created once per instance and reused across calls, so the
 * instance keeps no per-call state apart from the statement or query object that each call
 * acquires and gives back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferDao_Impl implements OfferDao {
  // Turns partner lists into one text value for storage and back again. The same instance serves
  // both the partnerIcons and the partnerIds columns, so both properties go through one list type
  // and one text format; getAllByPartnerId searches the text this converter produces.
  private final PartnersDataConverter __partnersDataConverter = new PartnersDataConverter();

  // Serializes the images list to text for the images column on write and parses it back on read.
  // When the column is NULL on read, the converter receives null and whatever it returns is set on
  // the entity unchanged.
  private final ImagesDataConverter __imagesDataConverter = new ImagesDataConverter();

  // Converter for the buttons column, used the same way as the images converter: fromButtonsList
  // in both binders and toButtonsLangList for every row read.
  private final ButtonsDataConverter __buttonsDataConverter = new ButtonsDataConverter();

  // Converter for the timers column. Only its text form is stored, so changing the converter's
  // format changes how rows already in the table decode on the next read.
  private final TimersDataConverter __timersDataConverter = new TimersDataConverter();

  // Database that every statement, transaction and cursor in this class goes through; the adapters
  // and shared statements below are bound to it in the constructor.
  private final RoomDatabase __db;

  // Writes one or more entities with INSERT OR REPLACE; insert wraps it in a transaction.
  private final EntityInsertionAdapter<NewOfferEntity> __insertionAdapterOfNewOfferEntity;

  // Deletes by id alone: its bind step reads nothing from the entity except getId, so other
  // property values play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<NewOfferEntity> __deletionAdapterOfNewOfferEntity;

  // Rewrites all 27 columns of the row whose id matches the entity's id. The id is bound twice,
  // once as the new value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<NewOfferEntity> __updateAdapterOfNewOfferEntity;

  // Reusable statement that empties the offer table. Both clearAll and clearAllCompletable acquire
  // it, run it and release it, so the two methods share the same statement holder.
  private final SharedSQLiteStatement __preparedStmtOfClearAllCompletable;

  // Reusable statement that writes the accepted column of one row. setActivated binds the flag
  // first and the id second, matching the placeholder order in its SQL.
  private final SharedSQLiteStatement __preparedStmtOfSetActivated;

  // Builds the three entity adapters and two shared statements against the given database. No SQL
  // runs here; each object only supplies its SQL text when Room asks it for a statement.
  public OfferDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // Binds placeholders 1 to 27 in the same order as the column list in createQuery. The nth bind
    // call must match the nth column name, or values land in the wrong columns.
    this.__insertionAdapterOfNewOfferEntity = new EntityInsertionAdapter<NewOfferEntity>(db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewOfferEntity entity) {
        // The id is bound without a null branch, unlike the other text properties, so an entity
        // reaching this binder needs a non-null id.
        statement.bindString(1, entity.getId());
        // type is a nullable Integer. Null becomes SQL NULL, and any other value is widened to
        // long for bindLong; for example 3 is stored as the integer 3.
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getType());
        }
        // Nullable Booleans are stored as integers in three states: true becomes 1, false becomes
        // 0 and null becomes NULL. The read methods turn any non-zero value back into true and
        // NULL back into null, so all three states survive a round trip.
        final Integer _tmp;
        if (entity.getPrivateOffer() == null) {
          _tmp = null;
        } else {
          // The ternary runs only after the null check, so unboxing getPrivateOffer cannot throw
          // here; placeholder 3 receives 1 or 0.
          _tmp = entity.getPrivateOffer() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getDigestOffer() == null) {
          _tmp_1 = null;
        } else {
          // digestOffer goes to placeholder 4 with the same three-state encoding.
          _tmp_1 = entity.getDigestOffer() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        // activated is written only by this binder and by the update adapter. setActivated changes
        // the accepted column, not this one.
        if (entity.getActivated() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getActivated() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        // extended goes to placeholder 6, encoded as 1, 0 or NULL.
        if (entity.getExtended() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getExtended() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        // Text properties follow one pattern: null binds NULL, and anything else is bound
        // unchanged as text. relatedUrl, rewardType, reward and header fill placeholders 7 to 10.
        if (entity.getRelatedUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRelatedUrl());
        }
        if (entity.getRewardType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRewardType());
        }
        // reward is stored as text, not as a number, in whatever form the entity holds it.
        if (entity.getReward() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getReward());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHeader());
        }
        // order is a primitive int, so it has no null branch and is always bound. The time-window
        // read queries sort by this column first.
        statement.bindLong(11, entity.getOrder());
        // name, description and additionalDescription fill placeholders 12 to 14; name is also the
        // last sort key in the time-window queries.
        if (entity.getName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescription());
        }
        if (entity.getAdditionalDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAdditionalDescription());
        }
        // dateStart is a nullable Long and may be stored as NULL, whereas dateFinish below is a
        // primitive long. The read queries filter on dateFinish alone, so a NULL dateStart does
        // not exclude a row.
        if (entity.getDateStart() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDateStart());
        }
        // dateFinish has no null branch; it is the value the read queries compare against the
        // caller's dateNow.
        statement.bindLong(16, entity.getDateFinish());
        // partnerIcons goes through the partners converter. A null result from the converter is
        // stored as NULL, and any other result is stored as text.
        final String _tmp_4 = __partnersDataConverter.fromPartnersList(entity.getPartnerIcons());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        // partnerIds uses the same converter as partnerIcons. getAllByPartnerId later matches
        // against exactly this stored text with LIKE, so the converter's output format decides
        // what a partner id search can find.
        final String _tmp_5 = __partnersDataConverter.fromPartnersList(entity.getPartnerIds());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_5);
        }
        // Images, buttons and timers each pass through their own converter and go to placeholders
        // 19, 20 and 21; a converter that returns null stores NULL.
        final String _tmp_6 = __imagesDataConverter.fromImagesList(entity.getImages());
        if (_tmp_6 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_6);
        }
        final String _tmp_7 = __buttonsDataConverter.fromButtonsList(entity.getButtons());
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_7);
        }
        final String _tmp_8 = __timersDataConverter.fromTimersList(entity.getTimers());
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_8);
        }
        // The chatBotsOn property is stored under the column name chat_bots, here and in the read
        // methods' column lookups. It fills placeholder 22 with the 1/0/NULL encoding.
        final Integer _tmp_9;
        if (entity.getChatBotsOn() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = entity.getChatBotsOn() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_9);
        }
        // tabFirst and tabSecond map to the columns tab_first and tab_second at placeholders 23
        // and 24.
        if (entity.getTabFirst() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getTabFirst());
        }
        if (entity.getTabSecond() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getTabSecond());
        }
        // acceptanceEnabled and accepted use the flag encoding at placeholders 25 and 26. accepted
        // is also the column that setActivated overwrites by id.
        final Integer _tmp_10;
        if (entity.getAcceptanceEnabled() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.getAcceptanceEnabled() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_10);
        }
        final Integer _tmp_11;
        if (entity.getAccepted() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = entity.getAccepted() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_11);
        }
        // acceptedDate is the last column and placeholder 27. The insert SQL ends with this
        // column, so a new column must be appended both to the list in createQuery and to this
        // binder.
        if (entity.getAcceptedDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getAcceptedDate());
        }
      }

      // Room calls this to get the SQL for the insertion statement. INSERT OR REPLACE deletes any
      // existing row that collides with the new one on a primary key or unique constraint, then
      // inserts the new row. Re-inserting an offer with the same key therefore overwrites every
      // column instead of failing.
      @Override
      @NonNull
      public String createQuery() {
        // 27 column names and 27 placeholders, listed in the same order as the bind calls above.
        return "INSERT OR REPLACE INTO `offer` (`id`,`type`,`privateOffer`,`digestOffer`,`activated`,`extended`,`relatedUrl`,`rewardType`,`reward`,`header`,`order`,`name`,`description`,`additionalDescription`,`dateStart`,`dateFinish`,`partnerIcons`,`partnerIds`,`images`,`buttons`,`timers`,`chat_bots`,`tab_first`,`tab_second`,`acceptanceEnabled`,`accepted`,`acceptedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete adapter with a single placeholder, filled with the entity id.
    this.__deletionAdapterOfNewOfferEntity = new EntityDeletionOrUpdateAdapter<NewOfferEntity>(db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewOfferEntity entity) {
        statement.bindString(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Removes the rows whose id equals the bound value; an id with no row deletes nothing and
        // raises no error.
        return "DELETE FROM `offer` WHERE `id` = ?";
      }
    };
    // Binds the same 27 values in the same positions as the insertion adapter, then binds the id
    // again as placeholder 28 for the WHERE clause. A change to one binder needs the same change
    // in the other.
    this.__updateAdapterOfNewOfferEntity = new EntityDeletionOrUpdateAdapter<NewOfferEntity>(db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewOfferEntity entity) {
        // Placeholder 1 sets id, and placeholder 28 selects the row by id; both values come from
        // getId, so this update keeps the row under the same id.
        statement.bindString(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getType());
        }
        // Flags are encoded exactly as in the insert binder. An update with a null flag writes
        // NULL, and a later read gives null back, not false.
        final Integer _tmp;
        if (entity.getPrivateOffer() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getPrivateOffer() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getDigestOffer() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getDigestOffer() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getActivated() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getActivated() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getExtended() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getExtended() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_3);
        }
        // Text columns bind NULL for null, so an update clears a stored value when the entity's
        // property is null instead of keeping the old one.
        if (entity.getRelatedUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRelatedUrl());
        }
        if (entity.getRewardType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRewardType());
        }
        if (entity.getReward() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getReward());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHeader());
        }
        statement.bindLong(11, entity.getOrder());
        if (entity.getName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescription());
        }
        if (entity.getAdditionalDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAdditionalDescription());
        }
        if (entity.getDateStart() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDateStart());
        }
        // dateFinish is always bound. The time-window queries compare it against dateNow, so an
        // update that lowers it can drop the offer from their results.
        statement.bindLong(16, entity.getDateFinish());
        final String _tmp_4 = __partnersDataConverter.fromPartnersList(entity.getPartnerIcons());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_5 = __partnersDataConverter.fromPartnersList(entity.getPartnerIds());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_5);
        }
        final String _tmp_6 = __imagesDataConverter.fromImagesList(entity.getImages());
        if (_tmp_6 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_6);
        }
        final String _tmp_7 = __buttonsDataConverter.fromButtonsList(entity.getButtons());
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_7);
        }
        // All converted lists are converted again and rewritten on every update, even unchanged
        // ones, because the SQL sets every column.
        final String _tmp_8 = __timersDataConverter.fromTimersList(entity.getTimers());
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_8);
        }
        final Integer _tmp_9;
        if (entity.getChatBotsOn() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = entity.getChatBotsOn() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_9);
        }
        if (entity.getTabFirst() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getTabFirst());
        }
        if (entity.getTabSecond() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getTabSecond());
        }
        final Integer _tmp_10;
        if (entity.getAcceptanceEnabled() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.getAcceptanceEnabled() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_10);
        }
        final Integer _tmp_11;
        if (entity.getAccepted() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = entity.getAccepted() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_11);
        }
        if (entity.getAcceptedDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getAcceptedDate());
        }
        // Placeholder 28 is the WHERE id value. If no row has this id, the update changes nothing
        // and raises no error.
        statement.bindString(28, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT: if the new values break a constraint, SQLite aborts the statement,
        // undoes its change to the row and reports the error to the caller.
        return "UPDATE OR ABORT `offer` SET `id` = ?,`type` = ?,`privateOffer` = ?,`digestOffer` = ?,`activated` = ?,`extended` = ?,`relatedUrl` = ?,`rewardType` = ?,`reward` = ?,`header` = ?,`order` = ?,`name` = ?,`description` = ?,`additionalDescription` = ?,`dateStart` = ?,`dateFinish` = ?,`partnerIcons` = ?,`partnerIds` = ?,`images` = ?,`buttons` = ?,`timers` = ?,`chat_bots` = ?,`tab_first` = ?,`tab_second` = ?,`acceptanceEnabled` = ?,`accepted` = ?,`acceptedDate` = ? WHERE `id` = ?";
      }
    };
    // Shared statement without parameters that deletes every row of offer.
    this.__preparedStmtOfClearAllCompletable = new SharedSQLiteStatement(db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offer";
        return _query;
      }
    };
    this.__preparedStmtOfSetActivated = new SharedSQLiteStatement(db) {
      @NonNull
      @Override
      public String createQuery() {
        // Parameter 1 is the accepted value and parameter 2 the id, in that order. setActivated
        // binds them by these indexes, so reordering the SQL would swap the two values.
        final String _query = "UPDATE offer SET accepted = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts the given entities through the insertion adapter inside one transaction. If any bind
  // or insert throws, the transaction rolls back and none of the entities are written. An empty
  // array runs an empty transaction and writes nothing.
  @Override
  public void insert(final NewOfferEntity... offer) {
    // Room's guard against running this blocking call from within a suspending transaction's
    // context; Room throws instead of going on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT OR REPLACE once per entity, reusing the adapter's statement
      // for the whole array.
      __insertionAdapterOfNewOfferEntity.insert(offer);
      // Marks the transaction for commit only after every entity went in. If insert throws, this
      // line is skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction never stays open; whether it commits
      // depends on setTransactionSuccessful above.
      __db.endTransaction();
    }
  }

  // Deletes every row of offer synchronously on the calling thread, inside a transaction.
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the outer try and released in its finally, so the statement goes back to its
    // holder even if beginning the transaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllCompletable.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which this method ignores; on an
        // empty table it simply deletes zero rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release lets the next caller of either clear method reuse this statement.
      __preparedStmtOfClearAllCompletable.release(_stmt);
    }
  }

  // Deferred form of clearAll. Nothing runs until the Completable is subscribed, each subscription
  // runs the delete again, and the work happens on the subscribing thread unless the caller adds a
  // scheduler.
  @Override
  public Completable clearAllCompletable() {
    // The callable returns null only to satisfy Callable<Void>. Completable.fromCallable discards
    // the value and completes, or signals an error if call throws.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same acquire, transaction and release sequence as clearAll, but without the
        // suspending-transaction check that clearAll makes first.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllCompletable.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Returning inside the inner try still runs both finally blocks, so the transaction
            // ends and the statement is released before completion is signalled.
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAllCompletable.release(_stmt);
        }
      }
    });
  }

  // Returns every offer whose dateFinish is strictly after dateNow, sorted by order, then
  // dateFinish, then name. dateNow is bound when this method is called, but the query runs only
  // when the Single is subscribed, and each subscription reads the table again.
  @Override
  public Single<List<NewOfferEntity>> getAllSingle(final long dateNow) {
    // Example: with dateNow 1000, rows with dateFinish 999 and 1000 are left out and a row with
    // 1001 is kept. Two rows with equal order are ranked by the earlier dateFinish, and ties there
    // fall back to name.
    final String _sql = "SELECT * FROM offer WHERE dateFinish > ? ORDER BY `order`, `dateFinish`, `name`";
    // Takes a query object from Room's pool sized for one argument. It stays bound to this Single
    // and goes back to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateNow);
    return RxRoom.createSingle(new Callable<List<NewOfferEntity>>() {
      @Override
      public List<NewOfferEntity> call() throws Exception {
        // Runs the query directly on the database. false tells Room not to copy the cursor into
        // memory first, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so the column order of
          // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw, and the
          // Single then fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrivateOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "privateOffer");
          final int _cursorIndexOfDigestOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "digestOffer");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
          final int _cursorIndexOfRelatedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedUrl");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAdditionalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDescription");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinish");
          final int _cursorIndexOfPartnerIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIcons");
          final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfTimers = CursorUtil.getColumnIndexOrThrow(_cursor, "timers");
          // The chatBotsOn property is read from the column named chat_bots.
          final int _cursorIndexOfChatBotsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_bots");
          final int _cursorIndexOfTabFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_first");
          final int _cursorIndexOfTabSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_second");
          final int _cursorIndexOfAcceptanceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptanceEnabled");
          final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
          final int _cursorIndexOfAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedDate");
          // Pre-sized to the row count; an empty result gives an empty list, not null.
          final List<NewOfferEntity> _result = new ArrayList<NewOfferEntity>(_cursor.getCount());
          // Builds one entity per row, in the order the SQL sorted them.
          while(_cursor.moveToNext()) {
            final NewOfferEntity _item;
            final String _tmpId;
            // id is read without a null check and passed to the constructor; every other column is
            // applied afterwards through a setter.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new NewOfferEntity(_tmpId);
            final Integer _tmpType;
            // isNull is checked before getInt so that a NULL column becomes a null Integer rather
            // than a number.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            // Flags are decoded in two steps. NULL stays null; otherwise any non-zero integer is
            // true, so a stored 1 and a stored 2 both read as true, and only 0 reads as false.
            final Integer _tmpPrivateOffer;
            if (_cursor.isNull(_cursorIndexOfPrivateOffer)) {
              _tmpPrivateOffer = null;
            } else {
              _tmpPrivateOffer = _cursor.getInt(_cursorIndexOfPrivateOffer);
            }
            final Boolean _tmpPrivateOffer_1;
            if (_tmpPrivateOffer == null) {
              _tmpPrivateOffer_1 = null;
            } else {
              _tmpPrivateOffer_1 = _tmpPrivateOffer != 0;
            }
            _item.setPrivateOffer(_tmpPrivateOffer_1);
            final Integer _tmpDigestOffer;
            if (_cursor.isNull(_cursorIndexOfDigestOffer)) {
              _tmpDigestOffer = null;
            } else {
              _tmpDigestOffer = _cursor.getInt(_cursorIndexOfDigestOffer);
            }
            final Boolean _tmpDigestOffer_1;
            if (_tmpDigestOffer == null) {
              _tmpDigestOffer_1 = null;
            } else {
              _tmpDigestOffer_1 = _tmpDigestOffer != 0;
            }
            _item.setDigestOffer(_tmpDigestOffer_1);
            final Integer _tmpActivated;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
            }
            final Boolean _tmpActivated_1;
            if (_tmpActivated == null) {
              _tmpActivated_1 = null;
            } else {
              _tmpActivated_1 = _tmpActivated != 0;
            }
            _item.setActivated(_tmpActivated_1);
            final Integer _tmpExtended;
            if (_cursor.isNull(_cursorIndexOfExtended)) {
              _tmpExtended = null;
            } else {
              _tmpExtended = _cursor.getInt(_cursorIndexOfExtended);
            }
            final Boolean _tmpExtended_1;
            if (_tmpExtended == null) {
              _tmpExtended_1 = null;
            } else {
              _tmpExtended_1 = _tmpExtended != 0;
            }
            _item.setExtended(_tmpExtended_1);
            final String _tmpRelatedUrl;
            if (_cursor.isNull(_cursorIndexOfRelatedUrl)) {
              _tmpRelatedUrl = null;
            } else {
              _tmpRelatedUrl = _cursor.getString(_cursorIndexOfRelatedUrl);
            }
            _item.setRelatedUrl(_tmpRelatedUrl);
            final String _tmpRewardType;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmpRewardType = null;
            } else {
              _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
            }
            _item.setRewardType(_tmpRewardType);
            final String _tmpReward;
            if (_cursor.isNull(_cursorIndexOfReward)) {
              _tmpReward = null;
            } else {
              _tmpReward = _cursor.getString(_cursorIndexOfReward);
            }
            _item.setReward(_tmpReward);
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            _item.setHeader(_tmpHeader);
            // order and dateFinish are read as primitives without an isNull check, matching the
            // non-null int and long properties.
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpAdditionalDescription;
            if (_cursor.isNull(_cursorIndexOfAdditionalDescription)) {
              _tmpAdditionalDescription = null;
            } else {
              _tmpAdditionalDescription = _cursor.getString(_cursorIndexOfAdditionalDescription);
            }
            _item.setAdditionalDescription(_tmpAdditionalDescription);
            // dateStart keeps NULL as a null Long, mirroring how the binders store a null
            // dateStart.
            final Long _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
            }
            _item.setDateStart(_tmpDateStart);
            final long _tmpDateFinish;
            _tmpDateFinish = _cursor.getLong(_cursorIndexOfDateFinish);
            _item.setDateFinish(_tmpDateFinish);
            final String _tmpPartnerIcons;
            if (_cursor.isNull(_cursorIndexOfPartnerIcons)) {
              _tmpPartnerIcons = null;
            } else {
              _tmpPartnerIcons = _cursor.getString(_cursorIndexOfPartnerIcons);
            }
            // The partners converter receives null when the column is NULL, and its result is set
            // unchanged, so what a missing list becomes depends on toPartnersLangList.
            _item.setPartnerIcons(__partnersDataConverter.toPartnersLangList(_tmpPartnerIcons));
            final String _tmpPartnerIds;
            if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
              _tmpPartnerIds = null;
            } else {
              _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
            }
            _item.setPartnerIds(__partnersDataConverter.toPartnersLangList(_tmpPartnerIds));
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            // Images, buttons and timers are decoded the same way, each through its own converter.
            _item.setImages(__imagesDataConverter.toImagesLangList(_tmpImages));
            final String _tmpButtons;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmpButtons = null;
            } else {
              _tmpButtons = _cursor.getString(_cursorIndexOfButtons);
            }
            _item.setButtons(__buttonsDataConverter.toButtonsLangList(_tmpButtons));
            final String _tmpTimers;
            if (_cursor.isNull(_cursorIndexOfTimers)) {
              _tmpTimers = null;
            } else {
              _tmpTimers = _cursor.getString(_cursorIndexOfTimers);
            }
            _item.setTimers(__timersDataConverter.toTimersLangList(_tmpTimers));
            final Integer _tmpChatBotsOn;
            if (_cursor.isNull(_cursorIndexOfChatBotsOn)) {
              _tmpChatBotsOn = null;
            } else {
              _tmpChatBotsOn = _cursor.getInt(_cursorIndexOfChatBotsOn);
            }
            final Boolean _tmpChatBotsOn_1;
            if (_tmpChatBotsOn == null) {
              _tmpChatBotsOn_1 = null;
            } else {
              _tmpChatBotsOn_1 = _tmpChatBotsOn != 0;
            }
            _item.setChatBotsOn(_tmpChatBotsOn_1);
            final String _tmpTabFirst;
            if (_cursor.isNull(_cursorIndexOfTabFirst)) {
              _tmpTabFirst = null;
            } else {
              _tmpTabFirst = _cursor.getString(_cursorIndexOfTabFirst);
            }
            _item.setTabFirst(_tmpTabFirst);
            final String _tmpTabSecond;
            if (_cursor.isNull(_cursorIndexOfTabSecond)) {
              _tmpTabSecond = null;
            } else {
              _tmpTabSecond = _cursor.getString(_cursorIndexOfTabSecond);
            }
            _item.setTabSecond(_tmpTabSecond);
            final Integer _tmpAcceptanceEnabled;
            if (_cursor.isNull(_cursorIndexOfAcceptanceEnabled)) {
              _tmpAcceptanceEnabled = null;
            } else {
              _tmpAcceptanceEnabled = _cursor.getInt(_cursorIndexOfAcceptanceEnabled);
            }
            final Boolean _tmpAcceptanceEnabled_1;
            if (_tmpAcceptanceEnabled == null) {
              _tmpAcceptanceEnabled_1 = null;
            } else {
              _tmpAcceptanceEnabled_1 = _tmpAcceptanceEnabled != 0;
            }
            _item.setAcceptanceEnabled(_tmpAcceptanceEnabled_1);
            final Integer _tmpAccepted;
            if (_cursor.isNull(_cursorIndexOfAccepted)) {
              _tmpAccepted = null;
            } else {
              _tmpAccepted = _cursor.getInt(_cursorIndexOfAccepted);
            }
            final Boolean _tmpAccepted_1;
            if (_tmpAccepted == null) {
              _tmpAccepted_1 = null;
            } else {
              _tmpAccepted_1 = _tmpAccepted != 0;
            }
            // accepted holds whichever value was written last for this id, by insert, by the
            // update adapter or by setActivated.
            _item.setAccepted(_tmpAccepted_1);
            final Long _tmpAcceptedDate;
            if (_cursor.isNull(_cursorIndexOfAcceptedDate)) {
              _tmpAcceptedDate = null;
            } else {
              _tmpAcceptedDate = _cursor.getLong(_cursorIndexOfAcceptedDate);
            }
            _item.setAcceptedDate(_tmpAcceptedDate);
            _result.add(_item);
          }
          // The cursor is closed in finally after this value is computed; the list holds only
          // plain entity objects and no reference to the cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object when the callable is garbage-collected. Until then dateNow
      // stays bound, so repeated subscriptions reuse the value from the original call instead of
      // the current time.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the offer with the given id, or null when there is none. While the Flow is collected, it
  // emits again each time Room reports a change to the offer table.
  @Override
  public Flow<NewOfferEntity> getById(final String id) {
    // LIMIT 1 makes the query read at most one row.
    final String _sql = "SELECT * FROM offer WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // false runs the query outside a transaction. The table list names offer, so any insert,
    // update or delete on that table triggers a new query and a new emission, even if the change
    // concerns another offer.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"offer"}, new Callable<NewOfferEntity>() {
      @Override
      public NewOfferEntity call() throws Exception {
        // Each emission runs this callable afresh, opening a new cursor and closing it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name on every run, just as in the list queries.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrivateOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "privateOffer");
          final int _cursorIndexOfDigestOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "digestOffer");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
          final int _cursorIndexOfRelatedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedUrl");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAdditionalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDescription");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinish");
          final int _cursorIndexOfPartnerIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIcons");
          final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfTimers = CursorUtil.getColumnIndexOrThrow(_cursor, "timers");
          final int _cursorIndexOfChatBotsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_bots");
          final int _cursorIndexOfTabFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_first");
          final int _cursorIndexOfTabSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_second");
          final int _cursorIndexOfAcceptanceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptanceEnabled");
          final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
          final int _cursorIndexOfAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedDate");
          final NewOfferEntity _result;
          // moveToFirst is false for an empty result, which leads to the null branch at the end
          // instead of an entity.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            // An entity is built only when a row exists; its id comes from the row, which matches
            // the bound id.
            _result = new NewOfferEntity(_tmpId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final Integer _tmpPrivateOffer;
            if (_cursor.isNull(_cursorIndexOfPrivateOffer)) {
              _tmpPrivateOffer = null;
            } else {
              _tmpPrivateOffer = _cursor.getInt(_cursorIndexOfPrivateOffer);
            }
            final Boolean _tmpPrivateOffer_1;
            if (_tmpPrivateOffer == null) {
              _tmpPrivateOffer_1 = null;
            } else {
              _tmpPrivateOffer_1 = _tmpPrivateOffer != 0;
            }
            _result.setPrivateOffer(_tmpPrivateOffer_1);
            final Integer _tmpDigestOffer;
            if (_cursor.isNull(_cursorIndexOfDigestOffer)) {
              _tmpDigestOffer = null;
            } else {
              _tmpDigestOffer = _cursor.getInt(_cursorIndexOfDigestOffer);
            }
            final Boolean _tmpDigestOffer_1;
            if (_tmpDigestOffer == null) {
              _tmpDigestOffer_1 = null;
            } else {
              _tmpDigestOffer_1 = _tmpDigestOffer != 0;
            }
            _result.setDigestOffer(_tmpDigestOffer_1);
            final Integer _tmpActivated;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
            }
            final Boolean _tmpActivated_1;
            if (_tmpActivated == null) {
              _tmpActivated_1 = null;
            } else {
              _tmpActivated_1 = _tmpActivated != 0;
            }
            _result.setActivated(_tmpActivated_1);
            final Integer _tmpExtended;
            if (_cursor.isNull(_cursorIndexOfExtended)) {
              _tmpExtended = null;
            } else {
              _tmpExtended = _cursor.getInt(_cursorIndexOfExtended);
            }
            final Boolean _tmpExtended_1;
            if (_tmpExtended == null) {
              _tmpExtended_1 = null;
            } else {
              _tmpExtended_1 = _tmpExtended != 0;
            }
            _result.setExtended(_tmpExtended_1);
            final String _tmpRelatedUrl;
            if (_cursor.isNull(_cursorIndexOfRelatedUrl)) {
              _tmpRelatedUrl = null;
            } else {
              _tmpRelatedUrl = _cursor.getString(_cursorIndexOfRelatedUrl);
            }
            _result.setRelatedUrl(_tmpRelatedUrl);
            final String _tmpRewardType;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmpRewardType = null;
            } else {
              _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
            }
            _result.setRewardType(_tmpRewardType);
            final String _tmpReward;
            if (_cursor.isNull(_cursorIndexOfReward)) {
              _tmpReward = null;
            } else {
              _tmpReward = _cursor.getString(_cursorIndexOfReward);
            }
            _result.setReward(_tmpReward);
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            _result.setHeader(_tmpHeader);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpAdditionalDescription;
            if (_cursor.isNull(_cursorIndexOfAdditionalDescription)) {
              _tmpAdditionalDescription = null;
            } else {
              _tmpAdditionalDescription = _cursor.getString(_cursorIndexOfAdditionalDescription);
            }
            _result.setAdditionalDescription(_tmpAdditionalDescription);
            final Long _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
            }
            _result.setDateStart(_tmpDateStart);
            final long _tmpDateFinish;
            _tmpDateFinish = _cursor.getLong(_cursorIndexOfDateFinish);
            _result.setDateFinish(_tmpDateFinish);
            final String _tmpPartnerIcons;
            if (_cursor.isNull(_cursorIndexOfPartnerIcons)) {
              _tmpPartnerIcons = null;
            } else {
              _tmpPartnerIcons = _cursor.getString(_cursorIndexOfPartnerIcons);
            }
            // Both partner columns go through the partners converter here as well.
            _result.setPartnerIcons(__partnersDataConverter.toPartnersLangList(_tmpPartnerIcons));
            final String _tmpPartnerIds;
            if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
              _tmpPartnerIds = null;
            } else {
              _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
            }
            _result.setPartnerIds(__partnersDataConverter.toPartnersLangList(_tmpPartnerIds));
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _result.setImages(__imagesDataConverter.toImagesLangList(_tmpImages));
            final String _tmpButtons;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmpButtons = null;
            } else {
              _tmpButtons = _cursor.getString(_cursorIndexOfButtons);
            }
            _result.setButtons(__buttonsDataConverter.toButtonsLangList(_tmpButtons));
            final String _tmpTimers;
            if (_cursor.isNull(_cursorIndexOfTimers)) {
              _tmpTimers = null;
            } else {
              _tmpTimers = _cursor.getString(_cursorIndexOfTimers);
            }
            _result.setTimers(__timersDataConverter.toTimersLangList(_tmpTimers));
            final Integer _tmpChatBotsOn;
            if (_cursor.isNull(_cursorIndexOfChatBotsOn)) {
              _tmpChatBotsOn = null;
            } else {
              _tmpChatBotsOn = _cursor.getInt(_cursorIndexOfChatBotsOn);
            }
            final Boolean _tmpChatBotsOn_1;
            if (_tmpChatBotsOn == null) {
              _tmpChatBotsOn_1 = null;
            } else {
              _tmpChatBotsOn_1 = _tmpChatBotsOn != 0;
            }
            _result.setChatBotsOn(_tmpChatBotsOn_1);
            final String _tmpTabFirst;
            if (_cursor.isNull(_cursorIndexOfTabFirst)) {
              _tmpTabFirst = null;
            } else {
              _tmpTabFirst = _cursor.getString(_cursorIndexOfTabFirst);
            }
            _result.setTabFirst(_tmpTabFirst);
            final String _tmpTabSecond;
            if (_cursor.isNull(_cursorIndexOfTabSecond)) {
              _tmpTabSecond = null;
            } else {
              _tmpTabSecond = _cursor.getString(_cursorIndexOfTabSecond);
            }
            _result.setTabSecond(_tmpTabSecond);
            final Integer _tmpAcceptanceEnabled;
            if (_cursor.isNull(_cursorIndexOfAcceptanceEnabled)) {
              _tmpAcceptanceEnabled = null;
            } else {
              _tmpAcceptanceEnabled = _cursor.getInt(_cursorIndexOfAcceptanceEnabled);
            }
            final Boolean _tmpAcceptanceEnabled_1;
            if (_tmpAcceptanceEnabled == null) {
              _tmpAcceptanceEnabled_1 = null;
            } else {
              _tmpAcceptanceEnabled_1 = _tmpAcceptanceEnabled != 0;
            }
            _result.setAcceptanceEnabled(_tmpAcceptanceEnabled_1);
            final Integer _tmpAccepted;
            if (_cursor.isNull(_cursorIndexOfAccepted)) {
              _tmpAccepted = null;
            } else {
              _tmpAccepted = _cursor.getInt(_cursorIndexOfAccepted);
            }
            final Boolean _tmpAccepted_1;
            if (_tmpAccepted == null) {
              _tmpAccepted_1 = null;
            } else {
              _tmpAccepted_1 = _tmpAccepted != 0;
            }
            _result.setAccepted(_tmpAccepted_1);
            final Long _tmpAcceptedDate;
            if (_cursor.isNull(_cursorIndexOfAcceptedDate)) {
              _tmpAcceptedDate = null;
            } else {
              _tmpAcceptedDate = _cursor.getLong(_cursorIndexOfAcceptedDate);
            }
            _result.setAcceptedDate(_tmpAcceptedDate);
          } else {
            // No row matched: the Flow emits null, so collectors must expect a missing offer, for
            // example after clearAll.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query. The id bound at call time stays fixed for every re-query that a
      // table change triggers.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // When the returned Completable is subscribed, sets the accepted column of the row with id
  // offerId to 1 for true or 0 for false, inside a transaction. Other columns, activated included,
  // are left as they are.
  @Override
  public Completable setActivated(final String offerId, final boolean accepted) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Values are bound after acquire and before the transaction. They come from the method
        // arguments captured by this callable, so every subscription writes the same pair.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetActivated.acquire();
        int _argIndex = 1;
        // Example: accepted true binds 1 and false binds 0; this method cannot write NULL to the
        // column.
        _stmt.bindLong(_argIndex, accepted ? 1L : 0L);
        _argIndex = 2;
        _stmt.bindString(_argIndex, offerId);
        try {
          __db.beginTransaction();
          try {
            // An offerId that matches no row updates zero rows, and the Completable still
            // completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so that a failing update does not leave the statement
          // checked out.
          __preparedStmtOfSetActivated.release(_stmt);
        }
      }
    });
  }

  // Same filter and ordering as getAllSingle, but returns at most count offers from the front of
  // that ordering.
  @Override
  public Single<List<NewOfferEntity>> getOfferByCount(final long dateNow, final int count) {
    // Example: with five unexpired rows and count 3, the first three in order, dateFinish, name
    // order come back. count 0 gives an empty list, and under SQLite rules a negative LIMIT means
    // no limit.
    final String _sql = "SELECT * FROM offer WHERE dateFinish > ? ORDER BY `order`, `dateFinish`, `name` LIMIT ?";
    // Pool slot for two arguments: dateNow at index 1 and count at index 2, matching the order of
    // the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateNow);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    return RxRoom.createSingle(new Callable<List<NewOfferEntity>>() {
      @Override
      public List<NewOfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrivateOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "privateOffer");
          final int _cursorIndexOfDigestOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "digestOffer");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
          final int _cursorIndexOfRelatedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedUrl");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAdditionalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDescription");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinish");
          final int _cursorIndexOfPartnerIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIcons");
          final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfTimers = CursorUtil.getColumnIndexOrThrow(_cursor, "timers");
          final int _cursorIndexOfChatBotsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_bots");
          final int _cursorIndexOfTabFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_first");
          final int _cursorIndexOfTabSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_second");
          final int _cursorIndexOfAcceptanceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptanceEnabled");
          final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
          final int _cursorIndexOfAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedDate");
          // The mapping below is the same as in getAllSingle; a column change must be applied here
          // too.
          final List<NewOfferEntity> _result = new ArrayList<NewOfferEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOfferEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new NewOfferEntity(_tmpId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Integer _tmpPrivateOffer;
            if (_cursor.isNull(_cursorIndexOfPrivateOffer)) {
              _tmpPrivateOffer = null;
            } else {
              _tmpPrivateOffer = _cursor.getInt(_cursorIndexOfPrivateOffer);
            }
            final Boolean _tmpPrivateOffer_1;
            if (_tmpPrivateOffer == null) {
              _tmpPrivateOffer_1 = null;
            } else {
              _tmpPrivateOffer_1 = _tmpPrivateOffer != 0;
            }
            _item.setPrivateOffer(_tmpPrivateOffer_1);
            final Integer _tmpDigestOffer;
            if (_cursor.isNull(_cursorIndexOfDigestOffer)) {
              _tmpDigestOffer = null;
            } else {
              _tmpDigestOffer = _cursor.getInt(_cursorIndexOfDigestOffer);
            }
            final Boolean _tmpDigestOffer_1;
            if (_tmpDigestOffer == null) {
              _tmpDigestOffer_1 = null;
            } else {
              _tmpDigestOffer_1 = _tmpDigestOffer != 0;
            }
            _item.setDigestOffer(_tmpDigestOffer_1);
            final Integer _tmpActivated;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
            }
            final Boolean _tmpActivated_1;
            if (_tmpActivated == null) {
              _tmpActivated_1 = null;
            } else {
              _tmpActivated_1 = _tmpActivated != 0;
            }
            _item.setActivated(_tmpActivated_1);
            final Integer _tmpExtended;
            if (_cursor.isNull(_cursorIndexOfExtended)) {
              _tmpExtended = null;
            } else {
              _tmpExtended = _cursor.getInt(_cursorIndexOfExtended);
            }
            final Boolean _tmpExtended_1;
            if (_tmpExtended == null) {
              _tmpExtended_1 = null;
            } else {
              _tmpExtended_1 = _tmpExtended != 0;
            }
            _item.setExtended(_tmpExtended_1);
            final String _tmpRelatedUrl;
            if (_cursor.isNull(_cursorIndexOfRelatedUrl)) {
              _tmpRelatedUrl = null;
            } else {
              _tmpRelatedUrl = _cursor.getString(_cursorIndexOfRelatedUrl);
            }
            _item.setRelatedUrl(_tmpRelatedUrl);
            final String _tmpRewardType;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmpRewardType = null;
            } else {
              _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
            }
            _item.setRewardType(_tmpRewardType);
            final String _tmpReward;
            if (_cursor.isNull(_cursorIndexOfReward)) {
              _tmpReward = null;
            } else {
              _tmpReward = _cursor.getString(_cursorIndexOfReward);
            }
            _item.setReward(_tmpReward);
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            _item.setHeader(_tmpHeader);
            // order was the first sort key in the SQL; its value is copied onto the entity, so
            // callers can see the rank that ordered the list.
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpAdditionalDescription;
            if (_cursor.isNull(_cursorIndexOfAdditionalDescription)) {
              _tmpAdditionalDescription = null;
            } else {
              _tmpAdditionalDescription = _cursor.getString(_cursorIndexOfAdditionalDescription);
            }
            _item.setAdditionalDescription(_tmpAdditionalDescription);
            final Long _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
            }
            _item.setDateStart(_tmpDateStart);
            final long _tmpDateFinish;
            _tmpDateFinish = _cursor.getLong(_cursorIndexOfDateFinish);
            _item.setDateFinish(_tmpDateFinish);
            final String _tmpPartnerIcons;
            if (_cursor.isNull(_cursorIndexOfPartnerIcons)) {
              _tmpPartnerIcons = null;
            } else {
              _tmpPartnerIcons = _cursor.getString(_cursorIndexOfPartnerIcons);
            }
            _item.setPartnerIcons(__partnersDataConverter.toPartnersLangList(_tmpPartnerIcons));
            final String _tmpPartnerIds;
            if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
              _tmpPartnerIds = null;
            } else {
              _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
            }
            _item.setPartnerIds(__partnersDataConverter.toPartnersLangList(_tmpPartnerIds));
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(__imagesDataConverter.toImagesLangList(_tmpImages));
            final String _tmpButtons;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmpButtons = null;
            } else {
              _tmpButtons = _cursor.getString(_cursorIndexOfButtons);
            }
            _item.setButtons(__buttonsDataConverter.toButtonsLangList(_tmpButtons));
            final String _tmpTimers;
            if (_cursor.isNull(_cursorIndexOfTimers)) {
              _tmpTimers = null;
            } else {
              _tmpTimers = _cursor.getString(_cursorIndexOfTimers);
            }
            _item.setTimers(__timersDataConverter.toTimersLangList(_tmpTimers));
            final Integer _tmpChatBotsOn;
            if (_cursor.isNull(_cursorIndexOfChatBotsOn)) {
              _tmpChatBotsOn = null;
            } else {
              _tmpChatBotsOn = _cursor.getInt(_cursorIndexOfChatBotsOn);
            }
            final Boolean _tmpChatBotsOn_1;
            if (_tmpChatBotsOn == null) {
              _tmpChatBotsOn_1 = null;
            } else {
              _tmpChatBotsOn_1 = _tmpChatBotsOn != 0;
            }
            _item.setChatBotsOn(_tmpChatBotsOn_1);
            final String _tmpTabFirst;
            if (_cursor.isNull(_cursorIndexOfTabFirst)) {
              _tmpTabFirst = null;
            } else {
              _tmpTabFirst = _cursor.getString(_cursorIndexOfTabFirst);
            }
            _item.setTabFirst(_tmpTabFirst);
            final String _tmpTabSecond;
            if (_cursor.isNull(_cursorIndexOfTabSecond)) {
              _tmpTabSecond = null;
            } else {
              _tmpTabSecond = _cursor.getString(_cursorIndexOfTabSecond);
            }
            _item.setTabSecond(_tmpTabSecond);
            final Integer _tmpAcceptanceEnabled;
            if (_cursor.isNull(_cursorIndexOfAcceptanceEnabled)) {
              _tmpAcceptanceEnabled = null;
            } else {
              _tmpAcceptanceEnabled = _cursor.getInt(_cursorIndexOfAcceptanceEnabled);
            }
            final Boolean _tmpAcceptanceEnabled_1;
            if (_tmpAcceptanceEnabled == null) {
              _tmpAcceptanceEnabled_1 = null;
            } else {
              _tmpAcceptanceEnabled_1 = _tmpAcceptanceEnabled != 0;
            }
            _item.setAcceptanceEnabled(_tmpAcceptanceEnabled_1);
            final Integer _tmpAccepted;
            if (_cursor.isNull(_cursorIndexOfAccepted)) {
              _tmpAccepted = null;
            } else {
              _tmpAccepted = _cursor.getInt(_cursorIndexOfAccepted);
            }
            final Boolean _tmpAccepted_1;
            if (_tmpAccepted == null) {
              _tmpAccepted_1 = null;
            } else {
              _tmpAccepted_1 = _tmpAccepted != 0;
            }
            _item.setAccepted(_tmpAccepted_1);
            final Long _tmpAcceptedDate;
            if (_cursor.isNull(_cursorIndexOfAcceptedDate)) {
              _tmpAcceptedDate = null;
            } else {
              _tmpAcceptedDate = _cursor.getLong(_cursorIndexOfAcceptedDate);
            }
            _item.setAcceptedDate(_tmpAcceptedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the two-argument query back to Room's pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Like getOfferByCount, but limited to rows whose privateOffer column is exactly 0.
  @Override
  public Single<List<NewOfferEntity>> getTopGeneralOffers(final long dateNow, final int count) {
    // privateOffer = 0 excludes rows where privateOffer is NULL, because an SQL comparison with
    // NULL is never true. An entity inserted with privateOffer null therefore appears neither here
    // nor in getTopPrivateOffers.
    final String _sql = "SELECT * FROM offer WHERE dateFinish > ? AND privateOffer = 0 ORDER BY `order`, `dateFinish`, `name` LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateNow);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    return RxRoom.createSingle(new Callable<List<NewOfferEntity>>() {
      @Override
      public List<NewOfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrivateOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "privateOffer");
          final int _cursorIndexOfDigestOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "digestOffer");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
          final int _cursorIndexOfRelatedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedUrl");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAdditionalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDescription");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinish");
          final int _cursorIndexOfPartnerIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIcons");
          final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfTimers = CursorUtil.getColumnIndexOrThrow(_cursor, "timers");
          final int _cursorIndexOfChatBotsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_bots");
          final int _cursorIndexOfTabFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_first");
          final int _cursorIndexOfTabSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_second");
          final int _cursorIndexOfAcceptanceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptanceEnabled");
          final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
          final int _cursorIndexOfAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedDate");
          // A count of 0 or a table with no unexpired non-private rows gives an empty list here.
          final List<NewOfferEntity> _result = new ArrayList<NewOfferEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOfferEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new NewOfferEntity(_tmpId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            // privateOffer is still decoded for each row even though the WHERE clause fixes it at
            // 0, so each returned entity carries false.
            final Integer _tmpPrivateOffer;
            if (_cursor.isNull(_cursorIndexOfPrivateOffer)) {
              _tmpPrivateOffer = null;
            } else {
              _tmpPrivateOffer = _cursor.getInt(_cursorIndexOfPrivateOffer);
            }
            final Boolean _tmpPrivateOffer_1;
            if (_tmpPrivateOffer == null) {
              _tmpPrivateOffer_1 = null;
            } else {
              _tmpPrivateOffer_1 = _tmpPrivateOffer != 0;
            }
            _item.setPrivateOffer(_tmpPrivateOffer_1);
            final Integer _tmpDigestOffer;
            if (_cursor.isNull(_cursorIndexOfDigestOffer)) {
              _tmpDigestOffer = null;
            } else {
              _tmpDigestOffer = _cursor.getInt(_cursorIndexOfDigestOffer);
            }
            final Boolean _tmpDigestOffer_1;
            if (_tmpDigestOffer == null) {
              _tmpDigestOffer_1 = null;
            } else {
              _tmpDigestOffer_1 = _tmpDigestOffer != 0;
            }
            _item.setDigestOffer(_tmpDigestOffer_1);
            final Integer _tmpActivated;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
            }
            final Boolean _tmpActivated_1;
            if (_tmpActivated == null) {
              _tmpActivated_1 = null;
            } else {
              _tmpActivated_1 = _tmpActivated != 0;
            }
            _item.setActivated(_tmpActivated_1);
            final Integer _tmpExtended;
            if (_cursor.isNull(_cursorIndexOfExtended)) {
              _tmpExtended = null;
            } else {
              _tmpExtended = _cursor.getInt(_cursorIndexOfExtended);
            }
            final Boolean _tmpExtended_1;
            if (_tmpExtended == null) {
              _tmpExtended_1 = null;
            } else {
              _tmpExtended_1 = _tmpExtended != 0;
            }
            _item.setExtended(_tmpExtended_1);
            final String _tmpRelatedUrl;
            if (_cursor.isNull(_cursorIndexOfRelatedUrl)) {
              _tmpRelatedUrl = null;
            } else {
              _tmpRelatedUrl = _cursor.getString(_cursorIndexOfRelatedUrl);
            }
            _item.setRelatedUrl(_tmpRelatedUrl);
            final String _tmpRewardType;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmpRewardType = null;
            } else {
              _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
            }
            _item.setRewardType(_tmpRewardType);
            final String _tmpReward;
            if (_cursor.isNull(_cursorIndexOfReward)) {
              _tmpReward = null;
            } else {
              _tmpReward = _cursor.getString(_cursorIndexOfReward);
            }
            _item.setReward(_tmpReward);
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            _item.setHeader(_tmpHeader);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpAdditionalDescription;
            if (_cursor.isNull(_cursorIndexOfAdditionalDescription)) {
              _tmpAdditionalDescription = null;
            } else {
              _tmpAdditionalDescription = _cursor.getString(_cursorIndexOfAdditionalDescription);
            }
            _item.setAdditionalDescription(_tmpAdditionalDescription);
            final Long _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
            }
            _item.setDateStart(_tmpDateStart);
            final long _tmpDateFinish;
            _tmpDateFinish = _cursor.getLong(_cursorIndexOfDateFinish);
            _item.setDateFinish(_tmpDateFinish);
            final String _tmpPartnerIcons;
            if (_cursor.isNull(_cursorIndexOfPartnerIcons)) {
              _tmpPartnerIcons = null;
            } else {
              _tmpPartnerIcons = _cursor.getString(_cursorIndexOfPartnerIcons);
            }
            _item.setPartnerIcons(__partnersDataConverter.toPartnersLangList(_tmpPartnerIcons));
            final String _tmpPartnerIds;
            if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
              _tmpPartnerIds = null;
            } else {
              _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
            }
            _item.setPartnerIds(__partnersDataConverter.toPartnersLangList(_tmpPartnerIds));
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(__imagesDataConverter.toImagesLangList(_tmpImages));
            final String _tmpButtons;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmpButtons = null;
            } else {
              _tmpButtons = _cursor.getString(_cursorIndexOfButtons);
            }
            _item.setButtons(__buttonsDataConverter.toButtonsLangList(_tmpButtons));
            final String _tmpTimers;
            if (_cursor.isNull(_cursorIndexOfTimers)) {
              _tmpTimers = null;
            } else {
              _tmpTimers = _cursor.getString(_cursorIndexOfTimers);
            }
            _item.setTimers(__timersDataConverter.toTimersLangList(_tmpTimers));
            final Integer _tmpChatBotsOn;
            if (_cursor.isNull(_cursorIndexOfChatBotsOn)) {
              _tmpChatBotsOn = null;
            } else {
              _tmpChatBotsOn = _cursor.getInt(_cursorIndexOfChatBotsOn);
            }
            final Boolean _tmpChatBotsOn_1;
            if (_tmpChatBotsOn == null) {
              _tmpChatBotsOn_1 = null;
            } else {
              _tmpChatBotsOn_1 = _tmpChatBotsOn != 0;
            }
            _item.setChatBotsOn(_tmpChatBotsOn_1);
            final String _tmpTabFirst;
            if (_cursor.isNull(_cursorIndexOfTabFirst)) {
              _tmpTabFirst = null;
            } else {
              _tmpTabFirst = _cursor.getString(_cursorIndexOfTabFirst);
            }
            _item.setTabFirst(_tmpTabFirst);
            final String _tmpTabSecond;
            if (_cursor.isNull(_cursorIndexOfTabSecond)) {
              _tmpTabSecond = null;
            } else {
              _tmpTabSecond = _cursor.getString(_cursorIndexOfTabSecond);
            }
            _item.setTabSecond(_tmpTabSecond);
            final Integer _tmpAcceptanceEnabled;
            if (_cursor.isNull(_cursorIndexOfAcceptanceEnabled)) {
              _tmpAcceptanceEnabled = null;
            } else {
              _tmpAcceptanceEnabled = _cursor.getInt(_cursorIndexOfAcceptanceEnabled);
            }
            final Boolean _tmpAcceptanceEnabled_1;
            if (_tmpAcceptanceEnabled == null) {
              _tmpAcceptanceEnabled_1 = null;
            } else {
              _tmpAcceptanceEnabled_1 = _tmpAcceptanceEnabled != 0;
            }
            _item.setAcceptanceEnabled(_tmpAcceptanceEnabled_1);
            final Integer _tmpAccepted;
            if (_cursor.isNull(_cursorIndexOfAccepted)) {
              _tmpAccepted = null;
            } else {
              _tmpAccepted = _cursor.getInt(_cursorIndexOfAccepted);
            }
            final Boolean _tmpAccepted_1;
            if (_tmpAccepted == null) {
              _tmpAccepted_1 = null;
            } else {
              _tmpAccepted_1 = _tmpAccepted != 0;
            }
            _item.setAccepted(_tmpAccepted_1);
            final Long _tmpAcceptedDate;
            if (_cursor.isNull(_cursorIndexOfAcceptedDate)) {
              _tmpAcceptedDate = null;
            } else {
              _tmpAcceptedDate = _cursor.getLong(_cursorIndexOfAcceptedDate);
            }
            _item.setAcceptedDate(_tmpAcceptedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query that holds dateNow and count.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Like getTopGeneralOffers, but keeps rows whose privateOffer equals 1.
  @Override
  public Single<List<NewOfferEntity>> getTopPrivateOffers(final long dateNow, final int count) {
    // Only the value 1 matches. The binders in this class store true as 1, so an offer inserted
    // with privateOffer true qualifies for as long as its dateFinish is after dateNow.
    final String _sql = "SELECT * FROM offer WHERE dateFinish > ? AND privateOffer = 1 ORDER BY `order`, `dateFinish`, `name` LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateNow);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    return RxRoom.createSingle(new Callable<List<NewOfferEntity>>() {
      @Override
      public List<NewOfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrivateOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "privateOffer");
          final int _cursorIndexOfDigestOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "digestOffer");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
          final int _cursorIndexOfRelatedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedUrl");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAdditionalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDescription");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinish");
          final int _cursorIndexOfPartnerIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIcons");
          final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfTimers = CursorUtil.getColumnIndexOrThrow(_cursor, "timers");
          final int _cursorIndexOfChatBotsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_bots");
          final int _cursorIndexOfTabFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_first");
          final int _cursorIndexOfTabSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_second");
          final int _cursorIndexOfAcceptanceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptanceEnabled");
          final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
          final int _cursorIndexOfAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedDate");
          final List<NewOfferEntity> _result = new ArrayList<NewOfferEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOfferEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new NewOfferEntity(_tmpId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            // Because of the WHERE clause, each entity returned here decodes privateOffer as true.
            final Integer _tmpPrivateOffer;
            if (_cursor.isNull(_cursorIndexOfPrivateOffer)) {
              _tmpPrivateOffer = null;
            } else {
              _tmpPrivateOffer = _cursor.getInt(_cursorIndexOfPrivateOffer);
            }
            final Boolean _tmpPrivateOffer_1;
            if (_tmpPrivateOffer == null) {
              _tmpPrivateOffer_1 = null;
            } else {
              _tmpPrivateOffer_1 = _tmpPrivateOffer != 0;
            }
            _item.setPrivateOffer(_tmpPrivateOffer_1);
            final Integer _tmpDigestOffer;
            if (_cursor.isNull(_cursorIndexOfDigestOffer)) {
              _tmpDigestOffer = null;
            } else {
              _tmpDigestOffer = _cursor.getInt(_cursorIndexOfDigestOffer);
            }
            final Boolean _tmpDigestOffer_1;
            if (_tmpDigestOffer == null) {
              _tmpDigestOffer_1 = null;
            } else {
              _tmpDigestOffer_1 = _tmpDigestOffer != 0;
            }
            _item.setDigestOffer(_tmpDigestOffer_1);
            final Integer _tmpActivated;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
            }
            final Boolean _tmpActivated_1;
            if (_tmpActivated == null) {
              _tmpActivated_1 = null;
            } else {
              _tmpActivated_1 = _tmpActivated != 0;
            }
            _item.setActivated(_tmpActivated_1);
            final Integer _tmpExtended;
            if (_cursor.isNull(_cursorIndexOfExtended)) {
              _tmpExtended = null;
            } else {
              _tmpExtended = _cursor.getInt(_cursorIndexOfExtended);
            }
            final Boolean _tmpExtended_1;
            if (_tmpExtended == null) {
              _tmpExtended_1 = null;
            } else {
              _tmpExtended_1 = _tmpExtended != 0;
            }
            _item.setExtended(_tmpExtended_1);
            final String _tmpRelatedUrl;
            if (_cursor.isNull(_cursorIndexOfRelatedUrl)) {
              _tmpRelatedUrl = null;
            } else {
              _tmpRelatedUrl = _cursor.getString(_cursorIndexOfRelatedUrl);
            }
            _item.setRelatedUrl(_tmpRelatedUrl);
            final String _tmpRewardType;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmpRewardType = null;
            } else {
              _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
            }
            _item.setRewardType(_tmpRewardType);
            final String _tmpReward;
            if (_cursor.isNull(_cursorIndexOfReward)) {
              _tmpReward = null;
            } else {
              _tmpReward = _cursor.getString(_cursorIndexOfReward);
            }
            _item.setReward(_tmpReward);
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            _item.setHeader(_tmpHeader);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpAdditionalDescription;
            if (_cursor.isNull(_cursorIndexOfAdditionalDescription)) {
              _tmpAdditionalDescription = null;
            } else {
              _tmpAdditionalDescription = _cursor.getString(_cursorIndexOfAdditionalDescription);
            }
            _item.setAdditionalDescription(_tmpAdditionalDescription);
            final Long _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
            }
            _item.setDateStart(_tmpDateStart);
            final long _tmpDateFinish;
            _tmpDateFinish = _cursor.getLong(_cursorIndexOfDateFinish);
            _item.setDateFinish(_tmpDateFinish);
            final String _tmpPartnerIcons;
            if (_cursor.isNull(_cursorIndexOfPartnerIcons)) {
              _tmpPartnerIcons = null;
            } else {
              _tmpPartnerIcons = _cursor.getString(_cursorIndexOfPartnerIcons);
            }
            _item.setPartnerIcons(__partnersDataConverter.toPartnersLangList(_tmpPartnerIcons));
            final String _tmpPartnerIds;
            if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
              _tmpPartnerIds = null;
            } else {
              _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
            }
            _item.setPartnerIds(__partnersDataConverter.toPartnersLangList(_tmpPartnerIds));
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(__imagesDataConverter.toImagesLangList(_tmpImages));
            final String _tmpButtons;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmpButtons = null;
            } else {
              _tmpButtons = _cursor.getString(_cursorIndexOfButtons);
            }
            _item.setButtons(__buttonsDataConverter.toButtonsLangList(_tmpButtons));
            final String _tmpTimers;
            if (_cursor.isNull(_cursorIndexOfTimers)) {
              _tmpTimers = null;
            } else {
              _tmpTimers = _cursor.getString(_cursorIndexOfTimers);
            }
            _item.setTimers(__timersDataConverter.toTimersLangList(_tmpTimers));
            final Integer _tmpChatBotsOn;
            if (_cursor.isNull(_cursorIndexOfChatBotsOn)) {
              _tmpChatBotsOn = null;
            } else {
              _tmpChatBotsOn = _cursor.getInt(_cursorIndexOfChatBotsOn);
            }
            final Boolean _tmpChatBotsOn_1;
            if (_tmpChatBotsOn == null) {
              _tmpChatBotsOn_1 = null;
            } else {
              _tmpChatBotsOn_1 = _tmpChatBotsOn != 0;
            }
            _item.setChatBotsOn(_tmpChatBotsOn_1);
            final String _tmpTabFirst;
            if (_cursor.isNull(_cursorIndexOfTabFirst)) {
              _tmpTabFirst = null;
            } else {
              _tmpTabFirst = _cursor.getString(_cursorIndexOfTabFirst);
            }
            _item.setTabFirst(_tmpTabFirst);
            final String _tmpTabSecond;
            if (_cursor.isNull(_cursorIndexOfTabSecond)) {
              _tmpTabSecond = null;
            } else {
              _tmpTabSecond = _cursor.getString(_cursorIndexOfTabSecond);
            }
            _item.setTabSecond(_tmpTabSecond);
            final Integer _tmpAcceptanceEnabled;
            if (_cursor.isNull(_cursorIndexOfAcceptanceEnabled)) {
              _tmpAcceptanceEnabled = null;
            } else {
              _tmpAcceptanceEnabled = _cursor.getInt(_cursorIndexOfAcceptanceEnabled);
            }
            final Boolean _tmpAcceptanceEnabled_1;
            if (_tmpAcceptanceEnabled == null) {
              _tmpAcceptanceEnabled_1 = null;
            } else {
              _tmpAcceptanceEnabled_1 = _tmpAcceptanceEnabled != 0;
            }
            _item.setAcceptanceEnabled(_tmpAcceptanceEnabled_1);
            final Integer _tmpAccepted;
            if (_cursor.isNull(_cursorIndexOfAccepted)) {
              _tmpAccepted = null;
            } else {
              _tmpAccepted = _cursor.getInt(_cursorIndexOfAccepted);
            }
            final Boolean _tmpAccepted_1;
            if (_tmpAccepted == null) {
              _tmpAccepted_1 = null;
            } else {
              _tmpAccepted_1 = _tmpAccepted != 0;
            }
            _item.setAccepted(_tmpAccepted_1);
            final Long _tmpAcceptedDate;
            if (_cursor.isNull(_cursorIndexOfAcceptedDate)) {
              _tmpAcceptedDate = null;
            } else {
              _tmpAcceptedDate = _cursor.getLong(_cursorIndexOfAcceptedDate);
            }
            _item.setAcceptedDate(_tmpAcceptedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all offers whose stored partnerIds text contains partnerId as a substring. There is no
  // date filter and no ORDER BY, so expired offers are included and the query does not define the
  // list order.
  @Override
  public Single<List<NewOfferEntity>> getAllByPartnerId(final String partnerId) {
    // The pattern is built in SQL as %, then partnerId, then %. Example: binding 12 matches stored
    // text that contains 12 anywhere, including inside 123. % and _ in partnerId act as LIKE
    // wildcards, and SQLite's LIKE ignores case for ASCII letters by default.
    final String _sql = "SELECT * FROM offer WHERE partnerIds LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // partnerId is bound as text and not spliced into the SQL string. A row whose partnerIds
    // column is NULL cannot match, because LIKE on NULL yields NULL.
    _statement.bindString(_argIndex, partnerId);
    return RxRoom.createSingle(new Callable<List<NewOfferEntity>>() {
      @Override
      public List<NewOfferEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrivateOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "privateOffer");
          final int _cursorIndexOfDigestOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "digestOffer");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
          final int _cursorIndexOfRelatedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedUrl");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAdditionalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDescription");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFinish");
          final int _cursorIndexOfPartnerIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIcons");
          final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfTimers = CursorUtil.getColumnIndexOrThrow(_cursor, "timers");
          final int _cursorIndexOfChatBotsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_bots");
          final int _cursorIndexOfTabFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_first");
          final int _cursorIndexOfTabSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_second");
          final int _cursorIndexOfAcceptanceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptanceEnabled");
          final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
          final int _cursorIndexOfAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedDate");
          final List<NewOfferEntity> _result = new ArrayList<NewOfferEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOfferEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new NewOfferEntity(_tmpId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Integer _tmpPrivateOffer;
            if (_cursor.isNull(_cursorIndexOfPrivateOffer)) {
              _tmpPrivateOffer = null;
            } else {
              _tmpPrivateOffer = _cursor.getInt(_cursorIndexOfPrivateOffer);
            }
            final Boolean _tmpPrivateOffer_1;
            if (_tmpPrivateOffer == null) {
              _tmpPrivateOffer_1 = null;
            } else {
              _tmpPrivateOffer_1 = _tmpPrivateOffer != 0;
            }
            _item.setPrivateOffer(_tmpPrivateOffer_1);
            final Integer _tmpDigestOffer;
            if (_cursor.isNull(_cursorIndexOfDigestOffer)) {
              _tmpDigestOffer = null;
            } else {
              _tmpDigestOffer = _cursor.getInt(_cursorIndexOfDigestOffer);
            }
            final Boolean _tmpDigestOffer_1;
            if (_tmpDigestOffer == null) {
              _tmpDigestOffer_1 = null;
            } else {
              _tmpDigestOffer_1 = _tmpDigestOffer != 0;
            }
            _item.setDigestOffer(_tmpDigestOffer_1);
            final Integer _tmpActivated;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmpActivated = null;
            } else {
              _tmpActivated = _cursor.getInt(_cursorIndexOfActivated);
            }
            final Boolean _tmpActivated_1;
            if (_tmpActivated == null) {
              _tmpActivated_1 = null;
            } else {
              _tmpActivated_1 = _tmpActivated != 0;
            }
            _item.setActivated(_tmpActivated_1);
            final Integer _tmpExtended;
            if (_cursor.isNull(_cursorIndexOfExtended)) {
              _tmpExtended = null;
            } else {
              _tmpExtended = _cursor.getInt(_cursorIndexOfExtended);
            }
            final Boolean _tmpExtended_1;
            if (_tmpExtended == null) {
              _tmpExtended_1 = null;
            } else {
              _tmpExtended_1 = _tmpExtended != 0;
            }
            _item.setExtended(_tmpExtended_1);
            final String _tmpRelatedUrl;
            if (_cursor.isNull(_cursorIndexOfRelatedUrl)) {
              _tmpRelatedUrl = null;
            } else {
              _tmpRelatedUrl = _cursor.getString(_cursorIndexOfRelatedUrl);
            }
            _item.setRelatedUrl(_tmpRelatedUrl);
            final String _tmpRewardType;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmpRewardType = null;
            } else {
              _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
            }
            _item.setRewardType(_tmpRewardType);
            final String _tmpReward;
            if (_cursor.isNull(_cursorIndexOfReward)) {
              _tmpReward = null;
            } else {
              _tmpReward = _cursor.getString(_cursorIndexOfReward);
            }
            _item.setReward(_tmpReward);
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            _item.setHeader(_tmpHeader);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpAdditionalDescription;
            if (_cursor.isNull(_cursorIndexOfAdditionalDescription)) {
              _tmpAdditionalDescription = null;
            } else {
              _tmpAdditionalDescription = _cursor.getString(_cursorIndexOfAdditionalDescription);
            }
            _item.setAdditionalDescription(_tmpAdditionalDescription);
            final Long _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
            }
            _item.setDateStart(_tmpDateStart);
            final long _tmpDateFinish;
            _tmpDateFinish = _cursor.getLong(_cursorIndexOfDateFinish);
            _item.setDateFinish(_tmpDateFinish);
            final String _tmpPartnerIcons;
            if (_cursor.isNull(_cursorIndexOfPartnerIcons)) {
              _tmpPartnerIcons = null;
            } else {
              _tmpPartnerIcons = _cursor.getString(_cursorIndexOfPartnerIcons);
            }
            _item.setPartnerIcons(__partnersDataConverter.toPartnersLangList(_tmpPartnerIcons));
            // Each matching row is mapped in full, including partnerIds, which the WHERE clause
            // matched only as raw text.
            final String _tmpPartnerIds;
            if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
              _tmpPartnerIds = null;
            } else {
              _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
            }
            // The partnerIds set here are the parsed list produced by the converter, while the
            // search compared against the text form of the same column.
            _item.setPartnerIds(__partnersDataConverter.toPartnersLangList(_tmpPartnerIds));
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(__imagesDataConverter.toImagesLangList(_tmpImages));
            final String _tmpButtons;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmpButtons = null;
            } else {
              _tmpButtons = _cursor.getString(_cursorIndexOfButtons);
            }
            _item.setButtons(__buttonsDataConverter.toButtonsLangList(_tmpButtons));
            final String _tmpTimers;
            if (_cursor.isNull(_cursorIndexOfTimers)) {
              _tmpTimers = null;
            } else {
              _tmpTimers = _cursor.getString(_cursorIndexOfTimers);
            }
            _item.setTimers(__timersDataConverter.toTimersLangList(_tmpTimers));
            final Integer _tmpChatBotsOn;
            if (_cursor.isNull(_cursorIndexOfChatBotsOn)) {
              _tmpChatBotsOn = null;
            } else {
              _tmpChatBotsOn = _cursor.getInt(_cursorIndexOfChatBotsOn);
            }
            final Boolean _tmpChatBotsOn_1;
            if (_tmpChatBotsOn == null) {
              _tmpChatBotsOn_1 = null;
            } else {
              _tmpChatBotsOn_1 = _tmpChatBotsOn != 0;
            }
            _item.setChatBotsOn(_tmpChatBotsOn_1);
            final String _tmpTabFirst;
            if (_cursor.isNull(_cursorIndexOfTabFirst)) {
              _tmpTabFirst = null;
            } else {
              _tmpTabFirst = _cursor.getString(_cursorIndexOfTabFirst);
            }
            _item.setTabFirst(_tmpTabFirst);
            final String _tmpTabSecond;
            if (_cursor.isNull(_cursorIndexOfTabSecond)) {
              _tmpTabSecond = null;
            } else {
              _tmpTabSecond = _cursor.getString(_cursorIndexOfTabSecond);
            }
            _item.setTabSecond(_tmpTabSecond);
            final Integer _tmpAcceptanceEnabled;
            if (_cursor.isNull(_cursorIndexOfAcceptanceEnabled)) {
              _tmpAcceptanceEnabled = null;
            } else {
              _tmpAcceptanceEnabled = _cursor.getInt(_cursorIndexOfAcceptanceEnabled);
            }
            final Boolean _tmpAcceptanceEnabled_1;
            if (_tmpAcceptanceEnabled == null) {
              _tmpAcceptanceEnabled_1 = null;
            } else {
              _tmpAcceptanceEnabled_1 = _tmpAcceptanceEnabled != 0;
            }
            _item.setAcceptanceEnabled(_tmpAcceptanceEnabled_1);
            final Integer _tmpAccepted;
            if (_cursor.isNull(_cursorIndexOfAccepted)) {
              _tmpAccepted = null;
            } else {
              _tmpAccepted = _cursor.getInt(_cursorIndexOfAccepted);
            }
            final Boolean _tmpAccepted_1;
            if (_tmpAccepted == null) {
              _tmpAccepted_1 = null;
            } else {
              _tmpAccepted_1 = _tmpAccepted != 0;
            }
            _item.setAccepted(_tmpAccepted_1);
            final Long _tmpAcceptedDate;
            if (_cursor.isNull(_cursorIndexOfAcceptedDate)) {
              _tmpAcceptedDate = null;
            } else {
              _tmpAcceptedDate = _cursor.getLong(_cursorIndexOfAcceptedDate);
            }
            _item.setAcceptedDate(_tmpAcceptedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object that holds the bound partnerId back to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so Room supplies no converter instances to this DAO; the four
  // converters it uses are created as fields instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
