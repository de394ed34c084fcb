package com.fenronor.jedai.extension

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Records media store changes (new, changed or deleted images and videos) into mediastore_data
 * while DeepMs runs (enable_write_MediaStore).
 */
object MediaStoreTracker {

    private val observers = ArrayList<ContentObserver>()

    @JvmStatic
    fun registerObservers(context: Context) {
        val appContext = context.applicationContext
        unregisterObservers(appContext)
        observe(appContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image")
        observe(appContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video")
    }

    @JvmStatic
    fun unregisterObservers(context: Context) {
        for (observer in observers) {
            context.contentResolver.unregisterContentObserver(observer)
        }
        observers.clear()
    }

    private fun observe(context: Context, collection: Uri, type: String) {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                record(context, selfChange, uri ?: collection, type)
            }
        }
        context.contentResolver.registerContentObserver(collection, true, observer)
        observers.add(observer)
    }

    private fun record(context: Context, selfChange: Boolean, uri: Uri, type: String) {
        if (StatsDatabase.stateFlagJ == 0) {
            return
        }
        val fileId = try {
            ContentUris.parseId(uri)
        } catch (e: Exception) {
            -1L
        }
        var exists = false
        if (fileId >= 0) {
            try {
                context.contentResolver.query(uri, null, null, null, null)?.use { exists = it.count > 0 }
            } catch (e: Exception) {
                e.toString()
            }
        }
        val values = ContentValues()
        values.put("timestamp", DeepMs.currentLocalTimeMillis())
        values.put("self", if (selfChange) 1 else 0)
        values.put("file_id", fileId)
        values.put("uri", uri.toString())
        values.put("download", if (uri.toString().contains("download", ignoreCase = true)) 1 else 0)
        values.put("count", 1)
        values.put("deleted", if (fileId >= 0 && !exists) 1 else 0)
        values.put("type", type)
        StatsDatabase.getInstance(context).insertAsync("mediastore_data", values)
    }
}
