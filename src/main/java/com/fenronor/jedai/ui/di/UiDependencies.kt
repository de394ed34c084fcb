/*
 * Dagger factory for the app's manifest meta-data: each get() takes a Context from the provider
 * and returns the ApplicationInfo meta-data Bundle of the app's own package.
 */
package com.fenronor.jedai.ui.di

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class UiDependencies(
    private val module: UiModule,
    private val contextProvider: Provider<Context>
) : Factory<Bundle> {
    override fun get(): Bundle {
        val context = contextProvider.get()
        // GET_META_DATA is needed here, because without it the metaData field is not filled in.
        val applicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val metaData: Bundle = applicationInfo.metaData
        return Preconditions.checkNotNullFromProvides(metaData)
    }
}
