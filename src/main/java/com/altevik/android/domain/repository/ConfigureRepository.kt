/*
 * Declares app-wide settings as synchronous getter/setter pairs covering launch count, tutorial
 * state, sync and soft-update times.
 */
package com.altevik.android.domain.repository

import io.reactivex.Completable

interface ConfigureRepository {
    /**
     * No member here turns auto-sync off; isAutoSyncEnabled only reads the flag.
     */
    fun enableAutoSync()
    fun isAutoSyncEnabled(): Boolean
    fun setLaunchCount(count: Int)
    fun getLaunchCount(): Int

    fun setTutorialCompleted(completed: Boolean)
    fun isTutorialCompleted(): Boolean

    fun getLastDictionariesSyncTime(): Long
    fun setLastDictionariesSyncTime(lastSyncTime: Long)

    fun setLastCanceledSoftUpdateVersion(version: Int)
    fun getLastCanceledSoftUpdateVersion(): Int

    fun setLastSoftUpdateTime(timestamp: Long)
    fun getLastSoftUpdateTime(): Long

    /**
     * The only member that returns an Rx type; every other one returns directly.
     */
    fun initCrashlyticUserProperty(): Completable

    fun saveWebclientFingerprint(json: String?)
}
