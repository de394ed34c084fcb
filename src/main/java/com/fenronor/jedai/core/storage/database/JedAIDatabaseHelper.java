package com.fenronor.jedai.core.storage.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.logger.JedAILogger;

/**
 * The SDK's database, jedai.db. Its tables are made by the SDK's schema statements, which this
 * build cannot read, so the helper opens the file as it finds it; only the JemaActivity table,
 * where JEMA records what happened to each campaign, and the Visit table, from which the lambda
 * engine reads a visit's enter time, are made here, with the columns that their stores read and
 * write.
 */
public class JedAIDatabaseHelper extends SQLiteOpenHelper implements DatabaseHelper {

    public static final String DATABASE_NAME = "jedai.db";
    private static final int DATABASE_VERSION = 80;
    private static final String CREATE_JEMA_ACTIVITY = "CREATE TABLE IF NOT EXISTS JemaActivity ("
            + "_id INTEGER PRIMARY KEY, Timestamp INTEGER, TimestampLocal INTEGER, ActivityType TEXT, "
            + "CampaignIdentifier TEXT, ExtraState TEXT)";
    private static final String CREATE_VISIT = "CREATE TABLE IF NOT EXISTS Visit ("
            + "_id INTEGER PRIMARY KEY, EnterTimestamp INTEGER)";

    private final Context context;
    private final JedAILogger logger = JedAILogger.getLogger(JedAIDatabaseHelper.class);
    private volatile SQLiteDatabase openedDatabase;

    public JedAIDatabaseHelper(@NonNull Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        logger.info("onCreate: dbVersion: " + db.getVersion());
        db.execSQL(CREATE_JEMA_ACTIVITY);
        db.execSQL(CREATE_VISIT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        logger.info("About to upgrade db from: [" + oldVersion + newVersion + "] ");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        openedDatabase = db;
    }

    @NonNull
    @Override
    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabaseSafe() {
        try {
            return getWritableDatabase();
        } catch (RuntimeException e) {
            handleError(e);
            return null;
        }
    }

    @Override
    public SQLiteDatabase getReadableDatabaseSafe() {
        try {
            return getReadableDatabase();
        } catch (RuntimeException e) {
            handleError(e);
            return null;
        }
    }

    @Override
    public void handleError(Throwable t) {
        logger.error(t, "Database error");
    }

    @Override
    public boolean isOpen() {
        SQLiteDatabase db = openedDatabase;
        return db != null && db.isOpen();
    }

    /**
     * Closes the database and deletes its file.
     */
    @Override
    public void clear() {
        close();
        context.deleteDatabase(DATABASE_NAME);
    }

    /**
     * Deletes the database and opens it anew.
     */
    @Override
    public void reset() {
        clear();
        getWritableDatabase();
    }
}
