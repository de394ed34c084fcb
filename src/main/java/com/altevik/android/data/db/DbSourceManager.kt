/*
 * Sets up the default Realm configuration once and lets other threads wait for that setup before
 * they open instances. initialize() must run before getRealmInstance() can return, because callers
 * block on a one-shot latch that only initialize() releases.
 */
package com.altevik.android.data.db

import android.content.Context
import android.util.Log
import io.realm.CompactOnLaunchCallback
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.log.RealmLog
import java.util.concurrent.CountDownLatch
import timber.log.Timber

class DbSourceManager(private val context: Context) {
    companion object

    private val realmReadyLatch: CountDownLatch = CountDownLatch(1)

    @Volatile
    private var isRealmInitialized = false

    fun initialize() {
        if (isRealmInitialized) return
        try {
            Realm.init(context)
            RealmLog.setLevel(Log.DEBUG)
            Realm.setDefaultConfiguration(
                RealmConfiguration.Builder()
                    .name("fishka_db.realm")
                    .schemaVersion(45L)
                    .assetFile("fishka_db.realm")
                    .migration(RealmMigrations(context))
                    .compactOnLaunch(
                        // Compact files above 18 MB that are less than half used
                        CompactOnLaunchCallback { totalBytes, usedBytes ->
                            totalBytes > 18 * 1024 * 1024 && usedBytes.toDouble() / totalBytes < 0.5
                        })
                    .build()
            )
            // Opening and closing one instance here runs migration, asset copying and compaction
            // inside initialize() instead of on the first caller.
            Realm.getDefaultInstance().close()
            // Stays false on failure, so a later initialize() call attempts setup again.
            isRealmInitialized = true
        } catch (e: Exception) {
            Timber.tag("DbSourceManager").e(e, "Realm initialization failed")
        } finally {
            // Counted down in finally so that waiting callers are released even when setup fails.
            realmReadyLatch.countDown()
        }
    }

    // Blocks until initialize() has finished.
    @Throws(InterruptedException::class)
    fun getRealmInstance(): io.realm.Realm {
        realmReadyLatch.await()
        return io.realm.Realm.getDefaultInstance()
    }
}
