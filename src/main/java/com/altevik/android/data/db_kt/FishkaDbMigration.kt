/*
 * Holds the schema steps that Room chains to bring an older database file up to version 7. Each
 * step runs once, in version order, when the file is opened; a file at version 4 runs
 * MIGRATION_4_5, MIGRATION_5_6 and MIGRATION_6_7 in turn. Most steps only add tables or columns.
 * MIGRATION_5_6 rewrites the driver user table with its text values passed through
 * OkkoDriverDbCrypto.encrypt. That object must be initialized before the database opens.
 */
package com.altevik.android.data.db_kt

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbCrypto

/**
 * Adds three nullable INTEGER columns to offer, so existing rows get NULL in each of them.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE offer ADD acceptanceEnabled INTEGER;")
        db.execSQL("ALTER TABLE offer ADD accepted INTEGER;")
        db.execSQL("ALTER TABLE offer ADD acceptedDate INTEGER")
    }
}

/**
 * The column list, primary key and unique index name must match what Room expects for
 * OkkoDriverUserEntity, or validation fails after the step.
 */
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `okko_driver_user` (`user_id` TEXT NOT NULL, `user_phone` TEXT NOT NULL, `login` TEXT NOT NULL, `company_name` TEXT NOT NULL, `user_name` TEXT NOT NULL, `token` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, `time_changed` INTEGER NOT NULL, `need_2fa` INTEGER NOT NULL, `need_create_password` INTEGER NOT NULL, `logged_id` INTEGER NOT NULL, `current` INTEGER NOT NULL, `saved` INTEGER NOT NULL, PRIMARY KEY(`user_id`))"
        )
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_okko_driver_user_user_id` ON `okko_driver_user` (`user_id`)")
    }
}

/**
 * The widgets columns are all nullable and fuels is kept as TEXT, which the registered type
 * converter reads and writes.
 */
val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `widgets` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT,
                `userId` INTEGER,
                `balance` INTEGER,
                `card` TEXT,
                `fuels` TEXT
            )
        """.trimIndent()
        )
    }
}

/**
 * Creates the location table with every column NOT NULL and id as the text primary key.
 */
val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `azk_locations` (
                `id` TEXT NOT NULL,
                `name` TEXT NOT NULL,
                `code` TEXT NOT NULL,
                `address` TEXT NOT NULL,
                `latitude` REAL NOT NULL,
                `longitude` REAL NOT NULL,
                PRIMARY KEY(`id`)
            )
        """.trimIndent()
        )
    }
}

/**
 * SQLite cannot rewrite column values in place during a schema change, so the step copies the
 * table. It builds okko_driver_user_new, copies each row with its string columns encrypted, drops
 * the old table and renames the new one into its place.
 */
val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `okko_driver_user_new` (
                `user_id` TEXT NOT NULL,
                `user_phone` TEXT NOT NULL,
                `login` TEXT NOT NULL,
                `company_name` TEXT NOT NULL,
                `user_name` TEXT NOT NULL,
                `token` TEXT NOT NULL,
                `refresh_token` TEXT NOT NULL,
                `time_changed` INTEGER NOT NULL,
                `need_2fa` INTEGER NOT NULL,
                `need_create_password` INTEGER NOT NULL,
                `logged_id` INTEGER NOT NULL,
                `current` INTEGER NOT NULL,
                `saved` INTEGER NOT NULL,
                PRIMARY KEY(`user_id`)
            )
            """.trimIndent()
        )

        // Names every column explicitly, so the copy does not depend on the old table's column
        // order.
        val cursor = db.query(
            "SELECT " +
                    "user_id, user_phone, login, company_name, user_name, " +
                    "token, refresh_token, time_changed, need_2fa, " +
                    "need_create_password, logged_id, current, saved " +
                    "FROM okko_driver_user"
        )

        // The use block closes the cursor even if reading or inserting throws, before the old
        // table is dropped.
        cursor.use { c ->
            val userIdIndex = c.getColumnIndexOrThrow("user_id")
            val userPhoneIndex = c.getColumnIndexOrThrow("user_phone")
            val loginIndex = c.getColumnIndexOrThrow("login")
            val companyNameIndex = c.getColumnIndexOrThrow("company_name")
            val userNameIndex = c.getColumnIndexOrThrow("user_name")
            val tokenIndex = c.getColumnIndexOrThrow("token")
            val refreshTokenIndex = c.getColumnIndexOrThrow("refresh_token")
            val timeChangedIndex = c.getColumnIndexOrThrow("time_changed")
            val need2faIndex = c.getColumnIndexOrThrow("need_2fa")
            val needCreatePasswordIndex = c.getColumnIndexOrThrow("need_create_password")
            val loggedIdIndex = c.getColumnIndexOrThrow("logged_id")
            val currentIndex = c.getColumnIndexOrThrow("current")
            val savedIndex = c.getColumnIndexOrThrow("saved")

            // With no stored users the loop does nothing, and the swap below still leaves an empty
            // table of the new shape.
            while (c.moveToNext()) {
                val values = ContentValues().apply {
                    // A NULL text value becomes the encryption of "", so the NOT NULL columns of
                    // the new table always receive a value.
                    put("user_id", OkkoDriverDbCrypto.encrypt(c.getString(userIdIndex) ?: ""))
                    put("user_phone", OkkoDriverDbCrypto.encrypt(c.getString(userPhoneIndex) ?: ""))
                    put("login", OkkoDriverDbCrypto.encrypt(c.getString(loginIndex) ?: ""))
                    put(
                        "company_name",
                        OkkoDriverDbCrypto.encrypt(c.getString(companyNameIndex) ?: "")
                    )
                    put("user_name", OkkoDriverDbCrypto.encrypt(c.getString(userNameIndex) ?: ""))
                    put("token", OkkoDriverDbCrypto.encrypt(c.getString(tokenIndex) ?: ""))
                    put(
                        "refresh_token",
                        OkkoDriverDbCrypto.encrypt(c.getString(refreshTokenIndex) ?: "")
                    )
                    // The timestamp and the five flag columns are copied unchanged.
                    put("time_changed", c.getLong(timeChangedIndex))
                    put("need_2fa", c.getInt(need2faIndex))
                    put("need_create_password", c.getInt(needCreatePasswordIndex))
                    put("logged_id", c.getInt(loggedIdIndex))
                    put("current", c.getInt(currentIndex))
                    put("saved", c.getInt(savedIndex))
                }

                // With CONFLICT_REPLACE, two rows whose encrypted user_id came out equal would
                // leave only the later one instead of aborting the step.
                db.insert("okko_driver_user_new", SQLiteDatabase.CONFLICT_REPLACE, values)
            }
        }

        // Dropping the old table also drops its index, so the rename must come before the index is
        // recreated.
        db.execSQL("DROP TABLE okko_driver_user")
        db.execSQL("ALTER TABLE okko_driver_user_new RENAME TO okko_driver_user")
        // Recreates the unique index under the same name Room checks for this entity.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_okko_driver_user_user_id` ON `okko_driver_user` (`user_id`)")
    }
}

/**
 * Adds a nullable INTEGER column to offer; existing offers get NULL.
 */
val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE offer ADD COLUMN digestOffer INTEGER")
    }
}
