/*
 * Creates the single AppDatabase with the full migration chain and exposes each DAO from it, plus
 * a factory built from a map of DAO providers keyed by DAO class. OkkoDriverDbCrypto is
 * initialized while the builder is set up, before Room can run MIGRATION_5_6.
 */
package com.altevik.android.data.db_kt

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Room
import com.altevik.android.data.db_kt.base.DaoFactoryProvider
import com.altevik.android.data.db_kt.base.DaoFactoryProviderImpl
import com.altevik.android.data.db_kt.base.DatabaseDaoMarker
import com.altevik.android.data.db_kt.chatbot.AzkLocationDao
import com.altevik.android.data.db_kt.offer.OfferDao
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDao
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbCrypto
import com.altevik.android.data.db_kt.widgets.dao.WidgetsDao
import javax.inject.Provider

abstract class RoomDBModule {
    @SuppressLint("ModuleCompanionObjects")
    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Double-checked locking: the unlocked read through the volatile field returns an existing
         * instance cheaply. The second read inside synchronized stops two threads that both saw
         * null from building two databases.
         */
        fun appDatabase(context: Context): AppDatabase = INSTANCE
            ?: synchronized(this) {
                // applicationContext keeps the singleton from holding a shorter-lived Context, and
                // build() does not open the file, so migrations run later on first access.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "db_fishka")
                    .apply { OkkoDriverDbCrypto.initialize(context.applicationContext) }
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5)
                    .addMigrations(MIGRATION_5_6)
                    .addMigrations(MIGRATION_6_7)
                    .build()
                    .also { INSTANCE = it }
            }

            fun offerDao(appDatabase: AppDatabase): OfferDao {
                return appDatabase.offerDao()
            }

        fun azkLocationDao(appDatabase: AppDatabase): AzkLocationDao {
            return appDatabase.azkLocationDao()
        }

            fun okkoDriverDao(appDatabase: AppDatabase): OkkoDriverDao {
                return appDatabase.okkoDriverDao()
            }

            fun widgetsDao(appDatabase: AppDatabase): WidgetsDao {
                return appDatabase.widgetsDao()
            }

        /**
         * JvmSuppressWildcards keeps the Java signature as Provider<DatabaseDaoMarker> rather than
         * a wildcard type; the map is passed to DaoFactoryProviderImpl as given.
         */
        fun daoFactoryProvider(
            daoInstancesByKey: Map<Class<out DatabaseDaoMarker>, @JvmSuppressWildcards Provider<DatabaseDaoMarker>>
        ): DaoFactoryProvider = DaoFactoryProviderImpl(daoInstancesByKey)
    }
}
