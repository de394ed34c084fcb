/*
 * Declares the Room database over the offer, driver user, widget and location entity tables at
 * schema version 7. Room generates its implementation, and RoomDBModule builds the single instance
 * and passes it to the four DAO accessors.
 */
package com.altevik.android.data.db_kt

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.altevik.android.data.db_kt.chatbot.AzkLocationDao
import com.altevik.android.data.db_kt.chatbot.AzkLocationEntity
import com.altevik.android.data.db_kt.offer.NewOfferEntity
import com.altevik.android.data.db_kt.offer.OfferDao
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDao
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity
import com.altevik.android.data.db_kt.widgets.converters.WidgetFuelsDataConverter
import com.altevik.android.data.db_kt.widgets.dao.WidgetsDao
import com.altevik.android.data.db_kt.widgets.entities.WidgetEntity

/**
 * Raising version means adding a Migration that reaches it in RoomDBModule, or Room fails to open
 * an older file; exportSchema false means no schema file is written at build time.
 */
@Database(
    entities = [
        NewOfferEntity::class,
        OkkoDriverUserEntity::class,
        WidgetEntity::class,
        AzkLocationEntity::class
    ],
    version = 7,
    exportSchema = false
)
/**
 * Lets Room use the conversions in WidgetFuelsDataConverter for every entity and DAO in this
 * database.
 */
@TypeConverters(WidgetFuelsDataConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun offerDao(): OfferDao
    abstract fun okkoDriverDao(): OkkoDriverDao
    abstract fun widgetsDao(): WidgetsDao
    abstract fun azkLocationDao(): AzkLocationDao

    companion object
}
